/*
 * Only StartActivity's exitDialog is dismissed and the activity keeps running, unlike
 * ExitClickListener, which also calls finishAffinity.
 */
package unnamed;

import android.view.View;

import com.ixrotix.ipl2023.cricketprediction.Activity.StartActivity;

/**
 * The exit dialog's continue button: closes the dialog and stays.
 */
public class ContinueClickListener implements View.OnClickListener {
    private final StartActivity activity;

    public ContinueClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // exitDialog must be assigned on the activity before this button can be tapped.
        activity.exitDialog.dismiss();
    }
}
