/*
 * Shows the privacy policy page in a web view under a fixed title, with the back button handled by
 * ActionClickListener code 3 and page events routed through PageWebViewClient.
 */
package com.velrelix.barruufaarfannaa.activity;

import app.ui.ActionClickListener;

import callbacks.PageWebViewClient;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velrelix.barruufaarfannaa.R;

public class PrivacyActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);


        ImageButton btnBack = this.findViewById(R.id.btn_back2);
        btnBack.setOnClickListener(new ActionClickListener(this, 3));
        ProgressBar progressBar = this.findViewById(R.id.progress);
        // Starts hidden; the progress bar is handed to PageWebViewClient together with the web
        // view.
        progressBar.setVisibility(View.GONE);
        TextView title = this.findViewById(R.id.txt_title);
        title.setText(R.string.title_privacy);
        WebView webView = this.findViewById(R.id.webview2);
        webView.loadUrl("https://learn.example/android-website-privacy-policy/");
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // WebView settings are per instance, so enabling JavaScript and automatic image loading
        // here affects only this page view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PageWebViewClient(progressBar, webView));
    }
}
