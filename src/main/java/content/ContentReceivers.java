package content;

import android.view.ContentInfo;

import widget.ContentEditText;

public final class ContentReceivers {
    // Answers what the view did not consume, null when it took all
    public static ContentInfo receive(ContentEditText view, ContentInfo payload) {
        // Hands the payload to the view's platform receive chain.
        return view.performReceiveContent(payload);
    }
}
