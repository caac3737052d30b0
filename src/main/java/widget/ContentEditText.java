/*
 * EditText subclass with only the one-argument constructor, so it cannot be inflated from XML.
 */
package widget;

import android.content.Context;
import android.widget.EditText;

public final class ContentEditText extends EditText {
    public ContentEditText(Context context) {
        super(context);
    }
}
