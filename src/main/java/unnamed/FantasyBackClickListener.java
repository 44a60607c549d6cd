/*
 * finish closes Fantasy_Activity and returns to whatever screen is below it in the back stack; the
 * tapped view is not used.
 */
package unnamed;

import android.view.View;

import com.ixrotix.ipl2023.cricketprediction.liveline.activities.Fantasy_Activity;

/**
 * The fantasy screen's back button: closes the screen.
 */
public class FantasyBackClickListener implements View.OnClickListener {
    private final Fantasy_Activity activity;

    public FantasyBackClickListener(Fantasy_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
