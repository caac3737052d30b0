package callbacks;

import app.ui.InterstitialListener;

import com.velrelix.barruufaarfannaa.activity.AboutActivity;

/**
 * Every kind runs the same show step, so kind only tells the two delayed posts apart.
 */
public final class AboutDelayRunnable implements Runnable {
    public final int kind;
    public final AboutActivity activity;

    public AboutDelayRunnable(AboutActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Kind 1 runs 30 s after the screen opens, kind 0 2 minutes after back or a link: both show a ready interstitial
    @Override
    public void run() {
        InterstitialListener.showIfReady(activity.interstitialAd);
    }
}
