/*
 * Robolectric tests for FeedAdapter's row types and bindings, plus a check that the lyrics table
 * lines up with the title tables. Rows are built by hand, and their subtitles come from the title,
 * so a bound row can be matched to its item. bound() plays RecyclerView's part, creating a holder
 * of the position's view type before binding it.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.velrelix.barruufaarfannaa.R;

import java.util.ArrayList;
import java.util.Arrays;

import lyrics.LyricsTable;
import lyrics.UrlTable;

import model.MezmurCategory;
import model.MezmurItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedAdapterTest {
    /**
     * Robolectric's application is enough to construct views and AdViews.
     */
    final Context context = RuntimeEnvironment.getApplication();

    AdView ad() {
        return new AdView(context, "test", AdSize.BANNER_HEIGHT_50);
    }

    static MezmurCategory category(String title) {
        MezmurCategory category = new MezmurCategory();
        category.title = title;
        category.subtitle = "sub " + title;
        category.imageRes = R.drawable.img_mezmur;
        return category;
    }

    static MezmurItem song(String title) {
        MezmurItem song = new MezmurItem();
        song.title = title;
        song.subtitle = "lyrics " + title;
        song.imageRes = R.drawable.img_mezmur;
        return song;
    }

    /**
     * Uses the no-argument constructor and sets items directly, which gives the song-list kind of
     * adapter.
     */
    static FeedAdapter songs(ArrayList items) {
        FeedAdapter adapter = new FeedAdapter();
        adapter.items = items;
        return adapter;
    }

    RecyclerView.ViewHolder bound(FeedAdapter adapter, int position) {
        // A plain FrameLayout parent is enough for creating holders; the view type comes from the
        // adapter, so both ad and item holders get tested.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void adRowsOnlyAtEveryThirdOrFourthPositionNeverAtZeroNorOnAnItem() {
        // In the main list, a row is an ad row only at a nonzero multiple of 3 that holds an
        // AdView. Position 3 qualifies, while the ads at 0 and 2 and the category at 6 do not.
        FeedAdapter main = new FeedAdapter(new ArrayList(Arrays.asList(ad(), category("a"), ad(), ad(), category("b"), category("c"), category("d"))), null, 1);
        int[] mainTypes = {0, 0, 0, 1, 0, 0, 0};
        // In the song list the step is 4: the ad at 4 is an ad row, but the ads at 0 and 3 and the
        // song at 8 are not.
        FeedAdapter category = songs(new ArrayList(Arrays.asList(ad(), song("a"), song("b"), ad(), ad(), song("c"), song("d"), song("e"), song("f"))));
        int[] categoryTypes = {0, 0, 0, 0, 1, 0, 0, 0, 0};
        for (int position = 0; position < mainTypes.length; position++) {
            assertEquals(mainTypes[position], main.getItemViewType(position));
        }
        for (int position = 0; position < categoryTypes.length; position++) {
            assertEquals(categoryTypes[position], category.getItemViewType(position));
        }
    }

    @Test
    public void bindsCategorySongAndAdRows() {
        AdView mainAd = ad();
        FeedAdapter main = new FeedAdapter(new ArrayList(Arrays.asList(category("a"), category("b"), category("c"), mainAd)), null, 1);
        // Position 2 binds the third category, so title c and subtitle sub c are expected.
        PrimaryItemHolder categoryRow = (PrimaryItemHolder) bound(main, 2);
        assertEquals("c", categoryRow.title.getText().toString());
        assertEquals("sub c", categoryRow.subtitle.getText().toString());
        assertEquals(R.drawable.img_mezmur, shadowOf(categoryRow.image.getDrawable()).getCreatedFromResId());
        // Position 3 is an ad row, and its item view holds the very AdView from the list as its
        // first child.
        assertSame(mainAd, ((ViewGroup) bound(main, 3).itemView).getChildAt(0));

        AdView songAd = ad();
        FeedAdapter category = songs(new ArrayList(Arrays.asList(song("a"), song("b"), song("c"), song("d"), songAd)));
        SecondaryItemHolder songRow = (SecondaryItemHolder) bound(category, 1);
        assertEquals("b", songRow.title.getText().toString());
        assertEquals("lyrics b", songRow.subtitle.getText().toString());
        assertEquals(R.drawable.img_mezmur, shadowOf(songRow.image.getDrawable()).getCreatedFromResId());
        // An ad row holds exactly one child: the list's own AdView.
        ViewGroup adRow = (ViewGroup) bound(category, 4).itemView;
        assertEquals(1, adRow.getChildCount());
        assertSame(songAd, adRow.getChildAt(0));
    }

    @Test
    public void lyricsTableHasOneEntryPerTitle() {
        // Each title of LyricsTable(3) and each key of LyricsTable(2) needs a lyrics entry at the
        // same index.
        assertEquals(new LyricsTable(3).lines.length, new UrlTable().urls.length);
        assertEquals(new LyricsTable(2).lines.length, new UrlTable().urls.length);
    }
}
