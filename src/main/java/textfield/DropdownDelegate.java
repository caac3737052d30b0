/*
 * Toggles an AutoCompleteTextView's suggestion popup: a call while the popup shows closes it, and
 * otherwise opens it.
 */
package textfield;

import android.widget.AutoCompleteTextView;

public final class DropdownDelegate {
    public final AutoCompleteTextView autoCompleteTextView;

    public DropdownDelegate(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    public final void toggleDropdown() {
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        }
        else {
            autoCompleteTextView.showDropDown();
        }
    }
}
