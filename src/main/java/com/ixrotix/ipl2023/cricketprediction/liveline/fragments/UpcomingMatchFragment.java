/*
 * Only an exact "upcoming" status passes; rows with no result show their date.
 */
package com.ixrotix.ipl2023.cricketprediction.liveline.fragments;

import com.ixrotix.ipl2023.cricketprediction.R;

/**
 * Lists the upcoming matches.
 */
public class UpcomingMatchFragment extends ListScreen {
    public UpcomingMatchFragment() {
        super(R.string.upcoming, "upcoming");
    }
}
