/*
 * Lists the entries of one category, which arrives as a serialized intent extra. Each index whose
 * key equals the category key becomes a MezmurItem holding that entry's title and subtitle plus
 * the category's image and title. The items go to a FeedAdapter whose listener is this activity,
 * and a callback is posted after 30,000 ms. loadBannerAds loads one AdView from a list per call.
 */
package com.velrelix.barruufaarfannaa.activity;

import app.ui.BannerAdListener;
import app.ui.ActionClickListener;

import app.feed.FeedAdapter;

import lyrics.LyricsTable;
import lyrics.UrlTable;

import model.MezmurCategory;
import model.MezmurItem;

import callbacks.CategoryDelayRunnable;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrelix.barruufaarfannaa.R;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

public class MezmurCategoryActivity extends Activity {

    public final String tag          = "MezmurCategoryActivity";
    public InterstitialAd interstitialAd;
    public final LyricsTable keys           = new LyricsTable(2); // Category key of each title
    /**
     * Read at the same index as keys and titles, so it needs at least as many entries as titles.
     */
    public final UrlTable    subtitles      = new UrlTable();
    public final LyricsTable titles         = new LyricsTable(3); // Title of each entry
    public MezmurCategory     category;
    public ArrayList<MezmurItem> items;
    public AdView        adView;

    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // Get back button
        View btnBack = this.findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new ActionClickListener(this, 2));

        // Get category from intent
        this.category = (MezmurCategory) this.getIntent().getSerializableExtra("data");

        TextView title = this.findViewById(R.id.txt_title1);
        title.setText(category.title);

        // List of the titles in this category
        RecyclerView view       = this.findViewById(R.id.recycle_category);
        this.items = new ArrayList<>();

        String key = this.category.key;
        // Keeps matches in table order: if indices 4 and 9 carry the key, items holds entry 4 and
        // then entry 9, and no match leaves the list empty.
        for (int idx = INITIAL_VALUE; idx < this.titles.lines.length; idx++) {
            if (this.keys.lines[idx].equals(key)) {
                MezmurItem item = new MezmurItem();
                item.title = this.titles.lines[idx];
                item.subtitle = this.subtitles.urls[idx];
                item.imageRes = category.imageRes;
                item.categoryTitle = this.category.title;
                this.items.add(item);
            }
        }

        // Set adapter
        FeedAdapter adapter = new FeedAdapter();
        adapter.items = this.items;
        adapter.listener = this;
        view.setAdapter(adapter);

        Handler handler = new Handler();
        handler.postDelayed(new CategoryDelayRunnable(this, 0), 30 * 1000);
    }

    /**
     * An index at or past the end of list returns without loading, so an empty list loads nothing.
     * The element must be an AdView or the cast throws, and adView is replaced on each call.
     */
    public final void loadBannerAds(int index, ArrayList list) {
        if (index >= list.size()) return;
        this.adView = (AdView) list.get(index);
        BannerAdListener adListener = new BannerAdListener(this, index, list, 1);
               this.adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    }
}
