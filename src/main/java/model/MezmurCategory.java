/*
 * Serializable, so a category can travel as an Intent extra, as the tests pass one under data.
 */
package model;

import java.io.Serializable;

public final class MezmurCategory implements Serializable {
    public String title;
    public String subtitle;
    public String key;       // Category key of LyricsTable(2)
    public int    imageRes;
}
