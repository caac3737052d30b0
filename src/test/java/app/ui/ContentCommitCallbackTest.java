package app.ui;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.inputmethod.InputContentInfo;

import com.android.internal.inputmethod.IInputContentUriToken;

import inputcontent.CommittedContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widget.ContentEditText;

@RunWith(RobolectricTestRunner.class)
public class ContentCommitCallbackTest {
    private final Uri uri = Uri.parse("content://media/1");
    private final Uri link = Uri.parse("https://example.com/1.gif");
    /**
     * JUnit makes a new test instance for each test, so the token set in the refusal test never
     * reaches the other test.
     */
    private final InputContentInfo input = new InputContentInfo(uri, new ClipDescription("gif", new String[] {"image/gif"}), link);
    private ContentInfo received;

    private boolean commit() {
        ContentEditText editText = new ContentEditText(RuntimeEnvironment.getApplication());
        editText.setOnReceiveContentListener(new String[] {"image/*"}, (view, payload) -> {
            received = payload;
            // Returning null tells the view that the whole payload was consumed.
            return null;
        });
        // Flag 1: the IME asks for read permission on the URI
        return new ContentCommitCallback(editText).onCommitContent(new CommittedContent(new inputinfo.ContentInfo(input)), 1, null);
    }

    @Test
    public void committedContentReachesTheEditText() {
        assertTrue(commit());
        assertEquals(uri, received.getClip().getItemAt(0).getUri());
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, received.getSource());
        assertEquals(link, received.getLinkUri());
        assertSame(input, received.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", InputContentInfo.class));
    }

    @Test
    public void refusedPermissionAnswersFalse() {
        input.setUriToken(new IInputContentUriToken.Default() {
            @Override
            public void take() {
                throw new SecurityException("refused");
            }
        });
        assertFalse(commit());
        assertNull(received);
    }
}
