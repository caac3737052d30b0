/*
 * Immutable triple of label, icon resource id and url, fixed at construction.
 */
package model;

public final class AboutItem {
    public final String label;
    public final int iconRes;
    public final String url;

    public AboutItem(String label, int iconRes, String url) {
        this.label = label;
        this.iconRes = iconRes;
        this.url = url;
    }
}
