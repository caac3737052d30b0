/*
 * ContentBuilder that forwards each setter straight to a platform ContentInfo.Builder made from
 * the clip and source. Unlike LegacyContentBuilder it needs clip and source up front. Each build
 * reads the same underlying builder, so values set earlier carry over.
 */
package platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import content.ContentBuilder;

public final class PlatformContentBuilder implements ContentBuilder {
    public final ContentInfo.Builder builder;

    public PlatformContentBuilder(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public final void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public final void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public final ContentInfo build() {
        return builder.build();
    }
}
