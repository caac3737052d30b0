/*
 * Shows the title and subtitle of one MezmurItem, passed as a serialized intent extra, under its
 * category title. It copies the displayed texts into fields and looks up the item's position in
 * the titles table. It wires the back, subtitle, previous and next views to DetailClickListener
 * with distinct codes, and the share and copy buttons to ShareClickListener. DetailDelayRunnable
 * callbacks are posted after 30 seconds in onCreate and after two minutes on each
 * getOnBackInvokedDispatcher call.
 */
package com.velrelix.barruufaarfannaa.activity;

import callbacks.DetailClickListener;
import callbacks.DetailDelayRunnable;
import callbacks.ShareClickListener;

import lyrics.LyricsTable;
import lyrics.UrlTable;

import model.MezmurItem;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import com.velrelix.barruufaarfannaa.R;
import com.facebook.ads.InterstitialAd;

public class MezmurDetailActivity extends Activity {

    public final String tag          = "MezmurDetailActivity";
    public InterstitialAd interstitialAd;
    public final LyricsTable keys           = new LyricsTable(2);
    public String                title;
    public String                subtitle;
    public MezmurItem item;
    public final LyricsTable titles         = new LyricsTable(3);
    public final UrlTable        subtitles    = new UrlTable();
    public int                   position;
    public ImageButton btnPrevious;
    public ImageButton btnNext;
    public ImageButton btnShare;
    public ImageButton btnCopy;
    public TextView              lblTitle;
    public TextView              lblSubTitle;

    public static final int INITIAL_VALUE = 0;

    @Override
    public final OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        // Each call posts another runnable with code 0 on a new handler, due after 2 * 60 * 1000 =
        // 120,000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new DetailDelayRunnable(this, INITIAL_VALUE), 2 * 60 * 1000);
        return super.getOnBackInvokedDispatcher();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Get back button
        View btnBack = this.findViewById(R.id.btn_back1);
        btnBack.setOnClickListener(new DetailClickListener(this, INITIAL_VALUE));

        // Get category title
        this.item = (MezmurItem) this.getIntent().getSerializableExtra("data");

        TextView title = this.findViewById(R.id.txt_category);
        title.setText((item != null ? item.categoryTitle : null));

        // Put the content in text View
        this.lblTitle = this.findViewById(R.id.txt_inner_title);
        this.lblTitle.setText(this.item.title);
        this.lblSubTitle = this.findViewById(R.id.txt_inner_sub_title);
        this.lblSubTitle.setText(this.item.subtitle);
        // Read back from the labels so that title and subtitle hold the shown text as plain
        // Strings for the share and copy listeners.
        this.title = lblTitle.getText().toString();
        this.subtitle = this.lblSubTitle.getText().toString();

        // Set on click on sub title
        lblSubTitle.setOnClickListener(new DetailClickListener(this, 1));

        // Save title index
        this.position = this.findTitleIndex(this.item.title);

        // Find previous and next button
        this.btnPrevious = this.findViewById(R.id.lbl_previous);
        this.btnNext     = this.findViewById(R.id.next);

        // Initialize Sharing intent
        this.btnShare = this.findViewById(R.id.btn_share);
        // The share and copy listeners get the same title and subtitle and differ only in their
        // last argument, 1 here and 0 below.
        btnShare.setOnClickListener(new ShareClickListener(this, this.title, this.subtitle, 1));

        this.btnCopy = this.findViewById(R.id.btn_copy);
        btnCopy.setOnClickListener(new ShareClickListener(this, this.title, this.subtitle, 0));

        // Set previous and next click listeners
        this.btnPrevious.setOnClickListener(new DetailClickListener(this, 2));
        this.btnNext.setOnClickListener(new DetailClickListener(this, 3));

        Handler          handler  = new Handler();
        handler.postDelayed(new DetailDelayRunnable(this, 1), 30 * 1000);
    }

    /**
     * Linear scan that returns the first index whose title equals the argument, so duplicate
     * titles resolve to the earliest one; a title stored at indices 2 and 7 yields 2. No match
     * returns -1, which is what position holds for an item not in the table.
     */
    public final int findTitleIndex(String title) {
        for (int idx = INITIAL_VALUE; idx < this.titles.lines.length; idx++) {
            if (this.titles.lines[idx].equals(title)) return idx;
        }
        return -1;
    }
}
