/*
 * The filter is exact and case-sensitive on "completed"; these rows show the result text instead
 * of the date when one is present.
 */
package com.ixrotix.ipl2023.cricketprediction.liveline.fragments;

import com.ixrotix.ipl2023.cricketprediction.R;

/**
 * Lists the completed matches, with their results.
 */
public class ResultsFragment extends ListScreen {
    public ResultsFragment() {
        super(R.string.results, "completed");
    }
}
