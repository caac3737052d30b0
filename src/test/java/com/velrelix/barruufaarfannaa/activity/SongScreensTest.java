/*
 * Covers the song screens: a category list, a song's detail page with previous, next, share and
 * copy, and the translation page that the detail page opens. Titles come from a LyricsTable
 * indexed by song number, and the category fh used here holds songs 157 to 159. category() and
 * detail() start the screens from a MezmurCategory or a MezmurItem passed as the data extra. The
 * detail page works out its position from the item it gets, for example 158 for TITLES[158], and
 * walks only within its category.
 */
package com.velrelix.barruufaarfannaa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrelix.barruufaarfannaa.R;

import lyrics.LyricsTable;

import model.MezmurCategory;
import model.MezmurItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SongScreensTest {
    /**
     * Song titles by number, shared by every test here.
     */
    static final String[] TITLES = new LyricsTable(3).lines;

    // Category "fh" holds the titles 157 to 159
    static MezmurCategoryActivity category() {
        MezmurCategory category = new MezmurCategory();
        category.title = "Faarfannaa Hoosa'inaa";
        category.key = "fh";
        return Robolectric.buildActivity(MezmurCategoryActivity.class, new Intent().putExtra("data", category)).setup().get();
    }

    static MezmurDetailActivity detail(int index) {
        MezmurItem item = new MezmurItem();
        item.title = TITLES[index];
        // The subtitle carries the index and an ampersand, so each song's text is distinct and the
        // translate URL has a character to escape.
        item.subtitle = "Yaa Waaqayyoo & " + index;
        item.categoryTitle = "Faarfannaa Hoosa'inaa";
        return Robolectric.buildActivity(MezmurDetailActivity.class, new Intent().putExtra("data", item)).setup().get();
    }

    static String text(MezmurDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Share goes through a chooser, so the text is read from the ACTION_SEND intent wrapped in its
     * EXTRA_INTENT.
     */
    static String shared(MezmurDetailActivity detail) {
        detail.btnShare.performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void categoryListsExactlyItsSongsAndATapOpensOne() {
        MezmurCategoryActivity category = category();
        assertEquals("Faarfannaa Hoosa'inaa", ((TextView) category.findViewById(R.id.txt_title1)).getText().toString());
        assertEquals(3, category.items.size());
        for (int i = 0; i < 3; i++) {
            // Row i holds TITLES[157 + i], so the three rows are songs 157, 158 and 159 in table
            // order.
            assertEquals(TITLES[157 + i], category.items.get(i).title);
            assertEquals("Faarfannaa Hoosa'inaa", category.items.get(i).categoryTitle);
        }
        RecyclerView list = category.findViewById(R.id.recycle_category);
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 1 is song 158.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(category).getNextStartedActivity();
        assertEquals(MezmurDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(TITLES[158], ((MezmurItem) intent.getSerializableExtra("data")).title);
    }

    @Test
    public void songShowsItsCategoryTitleAndLyrics() {
        MezmurDetailActivity detail = detail(158);
        assertEquals("Faarfannaa Hoosa'inaa", text(detail, R.id.txt_category));
        assertEquals(TITLES[158], text(detail, R.id.txt_inner_title));
        assertEquals("Yaa Waaqayyoo & 158", text(detail, R.id.txt_inner_sub_title));
        assertEquals(158, detail.position);
    }

    @Test
    public void previousAndNextWalkTheCategoryAndStopAtItsEnds() {
        MezmurDetailActivity detail = detail(157);
        // Song 157 is the first song of fh, so previous leaves the page in place.
        detail.btnPrevious.performClick();
        assertEquals(157, detail.position);
        assertEquals(TITLES[157], text(detail, R.id.txt_inner_title));
        detail.btnNext.performClick();
        detail.btnNext.performClick();
        assertEquals(159, detail.position);
        assertEquals(TITLES[159], text(detail, R.id.txt_inner_title));
        // After moving away from the song given in the intent, the subtitle is empty.
        assertEquals("", text(detail, R.id.txt_inner_sub_title));
        detail.btnNext.performClick();
        // Song 159 is the last song of fh, so next stays put; previous then goes back to 158 and
        // updates title as well.
        assertEquals(159, detail.position);
        detail.btnPrevious.performClick();
        assertEquals(158, detail.position);
        assertEquals(TITLES[158], detail.title);
    }

    @Test
    public void shareAndCopyCarryTheSongOnScreen() {
        MezmurDetailActivity detail = detail(158);
        // The shared text is the title, a blank line and the subtitle: TITLES[158], then \n\n,
        // then Yaa Waaqayyoo & 158.
        assertEquals(TITLES[158] + "\n\nYaa Waaqayyoo & 158", shared(detail));
        detail.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(TITLES[158] + "\n\nYaa Waaqayyoo & 158", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        detail.btnNext.performClick();
        // After next the subtitle is empty, so the text ends with the blank line alone.
        assertEquals(TITLES[159] + "\n\n", shared(detail));
    }

    @Test
    public void tapOnTheLyricsTranslatesThem() {
        MezmurDetailActivity detail = detail(158);
        detail.lblSubTitle.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), intent.getComponent().getClassName());
        TranslateActivity translate = Robolectric.buildActivity(TranslateActivity.class, intent).setup().get();
        assertEquals("Yaa Waaqayyoo & 158", ((TextView) translate.findViewById(R.id.txt_title2)).getText().toString());
        // The subtitle is URL-encoded into the text parameter: each space becomes %20 and the
        // ampersand becomes %26, so it cannot split the query.
        assertEquals("https://translate.google.com/?sl=auto&tl=en&text=Yaa%20Waaqayyoo%20%26%20158&op=translate",
                shadowOf((android.webkit.WebView) translate.findViewById(R.id.webview)).getLastLoadedUrl());
        translate.findViewById(R.id.btn_back3).performClick();
        assertTrue(translate.isFinishing());
    }

    @Test
    public void backButtonsReturn() {
        MezmurCategoryActivity category = category();
        category.findViewById(R.id.btn_back).performClick();
        assertTrue(category.isFinishing());
        MezmurDetailActivity detail = detail(157);
        detail.findViewById(R.id.btn_back1).performClick();
        assertTrue(detail.isFinishing());
    }
}
