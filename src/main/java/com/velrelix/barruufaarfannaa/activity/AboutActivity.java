/*
 * Shows an about screen with a fixed title and version, a local HTML page in a web view, and a
 * list of link rows built from three parallel tables filled in the constructor. After the list is
 * set up, onCreate initializes the Audience Network SDK, adds a banner ad to the banner container
 * and starts loading an interstitial whose listener is bound to this activity. A handler kept in a
 * field posts a callback after thirty seconds, and onDestroy clears that handler before destroying
 * both ads.
 */
package com.velrelix.barruufaarfannaa.activity;

import app.ui.InterstitialListener;
import app.ui.ActionClickListener;

import app.feed.FeedAdapter;

import lyrics.IconTable;
import lyrics.LyricsTable;
import lyrics.UrlTable;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.velrelix.barruufaarfannaa.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import callbacks.AboutDelayRunnable;

import model.AboutItem;

import java.util.ArrayList;

public class AboutActivity extends Activity {

    public final String tag          = "AboutActivity";
    public InterstitialAd interstitialAd;
    public AdView adView;
    public Handler handler;
    public ArrayList<AboutItem> items;

    /**
     * Parallel tables: entry i of urls, titles and iconIds together describe row i of the list, so
     * all three must keep the same length and order.
     */
    public final UrlTable   urls;
    public final LyricsTable titles;
    public final IconTable iconIds;

    public static final int INITIAL_VALUE = 0;

    /**
     * Fills each table with eight entries; for example, index 4 pairs the Telegram title and icon
     * with the t.me link, and index 5 pairs the phone icon with a tel: URI.
     */
    public AboutActivity() {
        UrlTable urlTable = new UrlTable(0);
        urlTable.urls = new String[]{
                "https://www.facebook.com/example.group/", "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID", "https://learn.example/","https://www.facebook.com/example.developer/",
                "https://t.me/examplegroup", "tel:+10005550100","https://blog.example", "https://www.youtube.com/@examplechannel"
        };
        this.urls = urlTable;
        LyricsTable lyricsTable = new LyricsTable();
        lyricsTable.lines = new String[]{
                "Join Facebook", "Learn Afaan Oromoo", "learn.example", "Follow us on Facebook", "Join Telegram", "Call us", "SBOO - Ortodooksii Oromoo", "Subscribe Mezmur Channel"
        };
        this.titles = lyricsTable;
        IconTable iconTable = new IconTable();
        iconTable.ids = new int[]{
                R.drawable.ic_facebook, R.drawable.ic_youtube, R.drawable.ic_web, R.drawable.ic_facebook, R.drawable.ic_telegram,
                R.drawable.ic_phone, R.drawable.ic_web, R.drawable.ic_youtube
        };
        this.iconIds = iconTable;
    }

    @Override
    public final OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        // Each call posts another AboutDelayRunnable with code 0 on a new handler, due after 2 *
        // 60 * 1000 = 120,000 ms, and then returns the framework's dispatcher unchanged.
        Handler handler = new Handler();
        handler.postDelayed(new AboutDelayRunnable(this, INITIAL_VALUE), 2 * 60 * 1000);
        return super.getOnBackInvokedDispatcher();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template);

        View btnBack = this.findViewById(R.id.btn_back2);
        btnBack.setOnClickListener(new ActionClickListener(this, 1));

        // Set title
        TextView title = this.findViewById(R.id.txt_title);
        title.setText("About us");

        // Load web view
        WebView webView = this.findViewById(R.id.webview);
        webView.loadUrl("file:///android_asset/about.html");

        // App version
        TextView version = this.findViewById(R.id.txt_version);
        version.setText(" 1.7");

        // Load recycle view
        RecyclerView view = this.findViewById(R.id.recycle_view);
        this.items = new ArrayList<>();
        // Walks titles by index and reads icons and URLs at the same index; if either of those
        // arrays were shorter than titles, this would throw ArrayIndexOutOfBoundsException.
        for (int idx = INITIAL_VALUE; idx < this.titles.lines.length; idx++) {
            this.items.add(new AboutItem(titles.lines[idx], iconIds.ids[idx], urls.urls[idx]));
        }
         FeedAdapter adapter = new FeedAdapter(this.items, this, 0);
        view.setAdapter(adapter);


        // The SDK is initialized before any ad object is created or loaded.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout linearLayout = this.findViewById(R.id.banner_container);
        linearLayout.addView(adView);
        adView.loadAd();


        // Create the interstitial unit with a placement ID
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Create listeners for the Interstitial Ad
        InterstitialListener interstitialAdListener = new InterstitialListener(this, 1);
        // Load a new interstitial ad
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        // This handler is kept in a field so onDestroy can drop the 30,000 ms callback if it has
        // not run yet.
        this.handler = new Handler();
        handler.postDelayed(new AboutDelayRunnable(this, 1), 30 * 1000);

    }

    @Override
    public final void onDestroy() {
        // Passing null removes every pending callback and message on this handler, so the runnable
        // posted in onCreate cannot fire after the ads below are destroyed.
        handler.removeCallbacksAndMessages(null);
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
