/*
 * Turns content committed by an input method, such as an image, into a receive-content call on a
 * ContentEditText. On API 25 and later, when the input method granted read access, it first
 * requests that permission and copies the extras with the content info added. It then builds a
 * clip from the content's description and URI, wraps it with the platform builder on API 31 and
 * later or the legacy builder otherwise, and hands the result to ContentReceivers.
 */
package app.ui;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ContentInfo;
import android.view.inputmethod.InputConnection;

import content.ContentBuilder;
import content.ContentReceivers;
import content.LegacyContentBuilder;

import ime.ContentCommitListener;

import inputcontent.CommittedContent;

import platform.PlatformContentBuilder;

import widget.ContentEditText;

public final class ContentCommitCallback implements ContentCommitListener {
    /**
     * Cast to ContentEditText when content arrives, so any other type throws ClassCastException
     * then.
     */
    public final Object callback;

    public ContentCommitCallback(Object callback) {
        this.callback = callback;
    }

    @Override
    public boolean onCommitContent(CommittedContent content, int flags, Bundle bundle) {
        int version = Build.VERSION.SDK_INT;
        // Older versions, or a missing grant flag, skip straight to building the clip and leave
        // the bundle as given, possibly null.
        if (version >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                content.info.requestPermission();
            }
            catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed permission request rejects the whole commit, so nothing is passed on.
                return false;
            }

            Parcelable p = content.info.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            }
            else {
                // Copied rather than changed so the caller's bundle stays as it was.
                bundle = new Bundle(bundle);
            }

            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", p);
        }

        ClipData clipData = new ClipData(content.info.getDescription(), new ClipData.Item(content.info.getContentUri()));
        ContentBuilder builder;
        // Both builders get SOURCE_INPUT_METHOD; the legacy one has its fields set directly.
        if (version >= Build.VERSION_CODES.S) {
            builder = new PlatformContentBuilder(clipData, ContentInfo.SOURCE_INPUT_METHOD);
        }
        else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            legacyBuilder.clip = clipData;
            legacyBuilder.source = ContentInfo.SOURCE_INPUT_METHOD;
            builder = legacyBuilder;
        }

        builder.setLinkUri(content.info.getLinkUri());
        builder.setExtras(bundle);
        // Reports the commit as handled only when receive returns null; any non-null result gives
        // false.
        return ContentReceivers.receive((ContentEditText) callback, builder.build()) == null;
    }
}
