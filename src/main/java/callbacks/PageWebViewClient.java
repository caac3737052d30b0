/*
 * Web view client used by two screens. The progress-bar constructor shows and hides the bar around
 * each page load, while the other constructor leaves progressBar null, so those callbacks do
 * nothing.
 */
package callbacks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

// Keeps a page and its links inside the WebView; Privacy's progress bar shows while a page loads
public final class PageWebViewClient extends WebViewClient {
    public ProgressBar progressBar;

    public PageWebViewClient(ProgressBar progressBar, WebView webView) {
        this.progressBar = progressBar;
    }

    // Translate's: no progress bar
    public PageWebViewClient(Activity activity, TextView titleView) {}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the url in this same view and returning true keeps the link from being handed to
        // another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The bar is null when the Translate constructor was used.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
