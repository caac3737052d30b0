/*
 * Thin wrapper over the platform InputContentInfo: each method forwards to the wrapped object, and
 * unwrap returns it as is. It is a different type from the android.view.ContentInfo the content
 * builders make, despite the shared name.
 */
package inputinfo;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfo {
    public final InputContentInfo info;

    public ContentInfo(InputContentInfo info) {
        this.info = info;
    }

    public final void requestPermission() {
        info.requestPermission();
    }

    public final InputContentInfo unwrap() {
        return info;
    }

    public final ClipDescription getDescription() {
        return info.getDescription();
    }

    public final Uri getContentUri() {
        return info.getContentUri();
    }

    public final Uri getLinkUri() {
        return info.getLinkUri();
    }
}
