/*
 * Keeps a CompoundButton's checked state matching whether an EditText masks its text.
 * refreshToggle must be called after each change of the field's transformation method, since
 * nothing here listens for one.
 */
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

public final class PasswordToggleDelegate {
    public final EditText editText;
    public final CompoundButton endIcon;

    public PasswordToggleDelegate(EditText editText, CompoundButton endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    // The toggle is checked while the password is visible
    public final void refreshToggle() {
        endIcon.setChecked(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
