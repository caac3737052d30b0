package lyrics;

import java.util.Arrays;

public final class UrlTable {

    public String[] urls;

    // The caller sets the urls
    public UrlTable(int table) {}

    // The lyrics of each title of LyricsTable(3), same index. No lyrics text is at hand:
    // each entry is a blank placeholder.
    public UrlTable() {
        // Sized from LyricsTable(3), so lyrics and titles share indexes.
        urls = new String[new LyricsTable(3).lines.length];
        Arrays.fill(urls, "");
    }
}
