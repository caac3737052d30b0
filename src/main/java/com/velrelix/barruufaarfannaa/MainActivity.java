/*
 * Main screen: it lists one category row per distinct key of LyricsTable(2), runs ad steps through
 * AdLoaderTask now and again after 30 seconds, and offers a rate dialog until the user opts out.
 * items, handler and interstitialAd are shared state that onDestroy tears down. Back asks for
 * confirmation before leaving.
 */
package com.velrelix.barruufaarfannaa;

import app.feed.FeedAdapter;
import app.ui.ActionClickListener;
import app.ui.AdLoaderTask;
import app.ui.BannerAdListener;
import app.ui.ClickHandler;
import app.ui.DismissDialogListener;
import app.ui.ExitDialogListener;

import lyrics.LyricsTable;

import model.MezmurCategory;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velrelix.barruufaarfannaa.activity.AboutActivity;
import com.velrelix.barruufaarfannaa.activity.PrivacyActivity;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

public class MainActivity extends Activity {

    public final String tag          = "MainActivity";
    /**
     * Must be non-null by onDestroy, which calls destroy on it.
     */
    public InterstitialAd interstitialAd;
    /**
     * The list banner most recently asked to load by loadBannerAds.
     */
    public AdView        bannerAdView;
    /**
     * Holds category rows and, once ad rows are added, AdViews; it is raw because both kinds share
     * it.
     */
    public ArrayList     items;
    /**
     * Created in onCreate; onDestroy clears all its pending posts.
     */
    public Handler       handler;
    public final LyricsTable keys           = new LyricsTable(2); // Category key of each title

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btn_about).setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
        findViewById(R.id.btn_privacy).setOnClickListener(v -> startActivity(new Intent(this, PrivacyActivity.class)));

        // One category per key, in table order
        String[] names = getResources().getStringArray(R.array.category_titles);
        this.items = new ArrayList();
        // names is indexed by the running count, so category_titles needs at least as many entries
        // as there are distinct keys. Example: keys a, a, b give two rows, a titled names[0] and b
        // titled names[1].
        for (String key : new LinkedHashSet<>(Arrays.asList(this.keys.lines))) {
            MezmurCategory category = new MezmurCategory();
            category.title = names[this.items.size()];
            category.subtitle = "";
            category.key = key;
            category.imageRes = R.drawable.img_mezmur;
            this.items.add(category);
        }

        // Runs right away, before the adapter is set. Kind 1, posted below for 30 seconds later,
        // is the same step that onCategoryClicked runs at once.
        new AdLoaderTask(this, 0).run();
        RecyclerView view = this.findViewById(R.id.recycle_main);
        view.setAdapter(new FeedAdapter(this.items, this, 1));

        this.handler = new Handler();
        handler.postDelayed(new AdLoaderTask(this, 1), 30 * 1000);

        SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
        // The dialog shows on every create while dontshowagain is false; only the no-thanks
        // button's handler gets the editor.
        if (!prefs.getBoolean("dontshowagain", false)) {
            showRateDialog(prefs.edit());
        }
    }

    @Override
    public final void onDestroy() {
        // Cleared first, so the 30-second step cannot run on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        // The AdsView container's first child must be an AdView, or the cast fails.
        LinearLayout adContainer = findViewById(R.id.AdsView);
        ((AdView) adContainer.getChildAt(0)).destroy();
        // Ad rows mixed into items are destroyed too; category rows are skipped.
        for (Object item : items) {
            if (item instanceof AdView) ((AdView) item).destroy();
        }
        super.onDestroy();
    }

    public final void showRateDialog(SharedPreferences.Editor editor) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_rate);
        dialog.findViewById(R.id.btn_rate).setOnClickListener(new ClickHandler(this, 0, dialog));
        dialog.findViewById(R.id.btn_later).setOnClickListener(new ActionClickListener(dialog, 0));
        dialog.findViewById(R.id.btn_no_thanks).setOnClickListener(new ClickHandler(editor, 1, dialog));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.yes, new ExitDialogListener(this))
                .setNegativeButton(R.string.no, new DismissDialogListener())
                .show();
    }

    public final void onCategoryClicked() {
        new AdLoaderTask(this, 1).run();
    }

    public final void loadBannerAds(int index, ArrayList list) {
        // An index at or past the list's end returns quietly, so callers can step index after
        // index without a range check.
        if (index >= list.size()) return;
        // The row at index must be an AdView, or the cast throws.
        this.bannerAdView = (AdView) list.get(index);
        BannerAdListener adListener = new BannerAdListener(this, index, list, 0);
        // The result arrives through the listener in the load config, not through this method.
        this.bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(adListener).build());
    }
}
