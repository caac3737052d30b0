package textfield;

import android.view.View;
import android.widget.EditText;

/**
 * The icon changes only when refreshIcon is called, so call it after each text change.
 */
public final class ClearTextDelegate {
    public final EditText editText;
    public final View endIcon;

    public ClearTextDelegate(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    // The clear icon shows only while the field holds text
    public final void refreshIcon() {
        endIcon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
