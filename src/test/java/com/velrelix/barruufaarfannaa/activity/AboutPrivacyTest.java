/*
 * Checks the about and privacy screens. About shows its title, a version line and a bundled HTML
 * page. It lists eight link rows whose labels, icons and addresses come from the activity's
 * titles, iconIds and urls tables, and a click on a row opens its address with ACTION_VIEW.
 * Privacy loads a web policy page and keeps following links inside its own WebView. It shows its
 * progress bar only between a page's start and finish. Both screens finish on their back button.
 */
package com.velrelix.barruufaarfannaa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.IconTextHolder;

import com.velrelix.barruufaarfannaa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutPrivacyTest {

    @Test
    public void aboutShowsItsPageVersionAndEightLinksThatOpenTheirAddress() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("About us", ((TextView) about.findViewById(R.id.txt_title)).getText().toString());
        // The version text starts with a space.
        assertEquals(" 1.7", ((TextView) about.findViewById(R.id.txt_version)).getText().toString());
        assertEquals("file:///android_asset/about.html", shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadedUrl());

        RecyclerView.Adapter adapter = ((RecyclerView) about.findViewById(R.id.recycle_view)).getAdapter();
        assertEquals(8, adapter.getItemCount());
        for (int position = 0; position < 8; position++) {
            // Each row is built on a throwaway FrameLayout parent and bound by hand, so the check
            // needs no layout pass of the RecyclerView.
            IconTextHolder row = (IconTextHolder) adapter.createViewHolder(new FrameLayout(about), 0);
            adapter.bindViewHolder(row, position);
            assertEquals(about.titles.lines[position], row.label.getText().toString());
            assertEquals(about.iconIds.ids[position], shadowOf(row.icon.getDrawable()).getCreatedFromResId());
            row.itemView.performClick();
            // Taking the next started intent removes it, so each row's click is checked on its
            // own.
            Intent intent = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(about.urls.urls[position], intent.getDataString());
        }
        // Row 5's address is a phone number, so the same ACTION_VIEW path carries a tel: link as
        // well as web links.
        assertEquals("tel:+10005550100", about.urls.urls[5]);

        about.findViewById(R.id.btn_back2).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void privacyLoadsThePolicyWithItsBarShownOnlyDuringALoad() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("Privacy Policy", ((TextView) privacy.findViewById(R.id.txt_title)).getText().toString());
        WebView page = privacy.findViewById(R.id.webview2);
        assertEquals("https://learn.example/android-website-privacy-policy/", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getLoadsImagesAutomatically());

        View bar = privacy.findViewById(R.id.progress);
        assertEquals(View.GONE, bar.getVisibility());
        WebViewClient client = shadowOf(page).getWebViewClient();
        // Returning true, with the URL now loaded, shows that the client loads links in the same
        // WebView itself.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://learn.example/terms/"));
        assertEquals("https://learn.example/terms/", shadowOf(page).getLastLoadedUrl());
        client.onPageStarted(page, "https://learn.example/terms/", null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        client.onPageFinished(page, "https://learn.example/terms/");
        assertEquals(View.GONE, bar.getVisibility());

        privacy.findViewById(R.id.btn_back2).performClick();
        assertTrue(privacy.isFinishing());
    }
}
