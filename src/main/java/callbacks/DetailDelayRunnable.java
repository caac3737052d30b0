/*
 * Delayed ad steps for the song screen: kind 1 loads its interstitial into the activity's field,
 * and any other kind shows whatever that field holds once it is ready.
 */
package callbacks;

import app.ui.InterstitialListener;

import com.velrelix.barruufaarfannaa.activity.MezmurDetailActivity;

public final class DetailDelayRunnable implements Runnable {
    public final int kind;
    public final MezmurDetailActivity activity;

    public DetailDelayRunnable(MezmurDetailActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            // Loads the screen's interstitial
            case 1: {
                activity.interstitialAd = InterstitialListener.load(activity, 3);
                break;
            }

            // Shows it if it is ready
            default: {
                InterstitialListener.showIfReady(activity.interstitialAd);
                break;
            }
        }
    }
}
