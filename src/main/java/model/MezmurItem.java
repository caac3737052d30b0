/*
 * Serializable song row: title, lyrics, image resource and its category's title.
 */
package model;

import java.io.Serializable;

public final class MezmurItem implements Serializable {
    public String title;
    public String subtitle;  // Lyrics
    public int    imageRes;
    public String categoryTitle;
}
