/*
 * The dialog is dismissed before finishAffinity so it is not left attached to a finishing window;
 * finishAffinity ends StartActivity and the activities below it in the task.
 */
package unnamed;

import android.view.View;

import com.ixrotix.ipl2023.cricketprediction.Activity.StartActivity;

/**
 * The exit dialog's exit button: closes the dialog and leaves the app.
 */
public class ExitClickListener implements View.OnClickListener {
    private final StartActivity activity;

    public ExitClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
        activity.finishAffinity();
    }
}
