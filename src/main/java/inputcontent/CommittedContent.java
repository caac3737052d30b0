/*
 * Holds one inputinfo.ContentInfo in a final field, fixed at construction.
 */
package inputcontent;

import inputinfo.ContentInfo;

public final class CommittedContent {
    public final ContentInfo info;

    public CommittedContent(ContentInfo info) {
        this.info = info;
    }
}
