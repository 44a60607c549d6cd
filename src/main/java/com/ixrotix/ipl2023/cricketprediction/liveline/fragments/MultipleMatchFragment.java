/*
 * Passing a null status makes MatchAdapter keep every match, and the series string becomes the
 * title.
 */
package com.ixrotix.ipl2023.cricketprediction.liveline.fragments;

import com.ixrotix.ipl2023.cricketprediction.R;

/**
 * Lists all matches of the feed, with their series.
 */
public class MultipleMatchFragment extends ListScreen {
    public MultipleMatchFragment() {
        super(R.string.series, null);
    }
}
