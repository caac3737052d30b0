package callbacks;

import app.ui.InterstitialListener;

import com.velrelix.barruufaarfannaa.activity.MezmurDetailActivity;
import com.facebook.ads.InterstitialAd;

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
                activity.interstitialAd = new InterstitialAd(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
                InterstitialAd ad = activity.interstitialAd;
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialListener(activity, 3)).build());
                break;
            }

            // Shows it if it is ready
            default: {
                InterstitialAd ad = activity.interstitialAd;
                if (ad != null && ad.isAdLoaded() && !ad.isAdInvalidated()) {
                    ad.show();
                }
                break;
            }
        }
    }
}
