/*
 * Common interface for assembling a platform ContentInfo: set an optional link URI and extras,
 * then build.
 */
package content;

import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfo build();
}
