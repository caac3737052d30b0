/*
 * ContentBuilder that keeps clip, source, link and extras in public fields and makes the
 * ContentInfo only in build. clip and source have no setter, so callers assign those fields before
 * calling build.
 */
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public final void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public final void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final ContentInfo build() {
        return new ContentInfo.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}
