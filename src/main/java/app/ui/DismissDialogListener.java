package app.ui;

import android.content.DialogInterface;

import com.velrelix.barruufaarfannaa.MainActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = MainActivity.INITIAL_VALUE;
        dialog.dismiss();
    }
}
