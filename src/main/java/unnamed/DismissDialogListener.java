/*
 * The listener holds the dialog given at construction, so one listener serves one dialog; the
 * tapped view is ignored.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a dialog when its button is tapped.
 */
public class DismissDialogListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
