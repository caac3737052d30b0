/*
 * Runs one of several click actions chosen by an integer code fixed at construction, casting the
 * stored target to the type that code expects. The actions dismiss a dialog, go back on one of
 * four screens, call into a date-picker object, clear a text field, open or close a dropdown, or
 * show and hide a password field's characters. Each listener instance does one job, so a view gets
 * a new instance per action.
 */
package app.ui;

import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velrelix.barruufaarfannaa.activity.AboutActivity;
import com.velrelix.barruufaarfannaa.activity.MezmurCategoryActivity;
import com.velrelix.barruufaarfannaa.activity.PrivacyActivity;
import com.velrelix.barruufaarfannaa.activity.TranslateActivity;
import com.google.android.material.datepicker.m_2;

import textfield.ClearTextDelegate;
import textfield.DropdownDelegate;
import textfield.PasswordToggleDelegate;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 dialog, 1–4 back on About, MezmurCategory, Privacy and Translate
     * screens, 5 the m_2 call, 6 clear text, 7 dropdown, and any other value the password toggle.
     */
    public final int action;
    /**
     * Cast only inside onClick, so a target that does not match its code throws ClassCastException
     * on the first click, not at construction.
     */
    public final Object target;

    public ActionClickListener(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                ((Dialog)target).dismiss();
                break;
            }
            case 1: {
                ((AboutActivity)target).onBackPressed();
                break;
            }
            case 2: {
                ((MezmurCategoryActivity)target).onBackPressed();
                break;
            }
            case 3: {
                ((PrivacyActivity)target).onBackPressed();
                break;
            }
            case 4: {
                ((TranslateActivity)target).onBackPressed();
                break;
            }
            case 5: {
                ((m_2)target).I();
                throw null;
            }
            case 6: {
                // Nothing happens without an edit text, but refreshIcon still runs when getText
                // returns null so the icon matches the field.
                ClearTextDelegate field = (ClearTextDelegate)target;
                EditText editText = field.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }

                    field.refreshIcon();
                }
                break;
            }
            case 7: {
                ((DropdownDelegate)target).toggleDropdown();
                break;
            }
            default: {
                PasswordToggleDelegate field = (PasswordToggleDelegate)target;
                TextView editText = field.editText;
                if (editText != null) {
                    // Saved before the switch because changing the transformation method can reset
                    // the cursor; getSelectionEnd returns -1 when there is no cursor, and the
                    // check below skips restoring it then.
                    int selectionEnd = editText.getSelectionEnd();
                    // A masked field becomes plain text through a null method, and any other
                    // state, plain text included, becomes masked.
                    if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        field.editText.setTransformationMethod(null);
                    }
                    else {
                        field.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selectionEnd >= 0) {
                        field.editText.setSelection(selectionEnd);
                    }

                    // Runs last so the toggle icon reflects the masked state just set.
                    field.refreshToggle();
                }
                break;
            }
        }
    }
}
