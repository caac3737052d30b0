package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.velrelix.barruufaarfannaa.MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = MainActivity.INITIAL_VALUE;
        Activity obj = this.activity;
        obj.getClass();
        System.exit(0);
        obj.finish();
    }
}
