/*
 * Dialog button listener that quits on any button: it stops the process with System.exit(0) and
 * calls finish on the held main activity.
 */
package app.ui;

import android.content.DialogInterface;

import com.velrelix.barruufaarfannaa.MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        System.exit(0);
        activity.finish();
    }
}
