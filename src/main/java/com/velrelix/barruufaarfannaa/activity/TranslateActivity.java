/*
 * Takes the "data" string extra, shows it as the title and loads a Google Translate page for it
 * that auto-detects the source language and targets English. The page loads in a web view whose
 * client receives this activity and the title view. ActivityRunnable with code 2 is posted after
 * 30,000 ms.
 */
package com.velrelix.barruufaarfannaa.activity;

import tasks.ActivityRunnable;

import app.ui.ActionClickListener;

import callbacks.PageWebViewClient;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.velrelix.barruufaarfannaa.R;
import com.facebook.ads.InterstitialAd;

public class TranslateActivity extends Activity {

    public final String tag = "TranslateActivity";
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);

        Intent intent = this.getIntent();
        String line = intent.getStringExtra("data");

        View btnBack = this.findViewById(R.id.btn_back3);
        btnBack.setOnClickListener(new ActionClickListener(this, 4));


        TextView txtTitle = this.findViewById(R.id.txt_title2);
        txtTitle.setText(line);

        // Load translation
        WebView webView = this.findViewById(R.id.webview);
        // Uri.encode escapes the text for the query string, so spaces and & characters stay inside
        // the text parameter; for example, "a b" becomes "a%20b".
        webView.loadUrl("https://translate.google.com/?sl=auto&tl=en&text=" + Uri.encode(line) + "&op=translate");
        webView.setWebViewClient(new PageWebViewClient(this, txtTitle));

        Handler handler = new Handler();
        handler.postDelayed(new ActivityRunnable(this, 2), 30 * 1000);

    }
}
