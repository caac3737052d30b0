/*
 * Clicks each text-field icon through an ActionClickListener that wraps one delegate, then checks
 * the effect on the field. The clear delegate empties the text and hides its icon. The password
 * delegate flips between plain and masked text and mirrors that state on its CheckBox. The
 * dropdown delegate opens and closes the suggestion popup. Each delegate takes the views it acts
 * on, and the listener's click is the only entry point these tests use.
 */
package app.ui;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import textfield.ClearTextDelegate;
import textfield.DropdownDelegate;
import textfield.PasswordToggleDelegate;

@RunWith(RobolectricTestRunner.class)
public class TextFieldIconsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void clearIconEmptiesTheFieldAndHides() {
        EditText editText = new EditText(activity);
        editText.setText("abc");
        View icon = new View(activity);
        new ActionClickListener(new ClearTextDelegate(editText, icon), 6).onClick(icon);
        assertEquals(0, editText.length());
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void passwordToggleShowsAndHidesKeepingTheCursor() {
        EditText editText = new EditText(activity);
        editText.setText("secret");
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor sits mid-text at 3, so the toggle checks show that the selection survives the
        // swap of transformation method.
        editText.setSelection(3);
        CheckBox toggle = new CheckBox(activity);
        ActionClickListener listener = new ActionClickListener(new PasswordToggleDelegate(editText, toggle), 8);
        listener.onClick(toggle);
        // A null transformation method shows the text in plain form.
        assertNull(editText.getTransformationMethod());
        assertTrue(toggle.isChecked());
        assertEquals(3, editText.getSelectionEnd());
        listener.onClick(toggle);
        assertTrue(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(toggle.isChecked());
        assertEquals(3, editText.getSelectionEnd());
    }

    @Test
    public void dropdownToggles() {
        AutoCompleteTextView view = new AutoCompleteTextView(activity);
        view.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
        // Attaching the view to the activity's window lets the dropdown popup show.
        activity.setContentView(view);
        ActionClickListener listener = new ActionClickListener(new DropdownDelegate(view), 7);
        listener.onClick(view);
        assertTrue(view.isPopupShowing());
        listener.onClick(view);
        assertFalse(view.isPopupShowing());
    }
}
