/*
 * Receives Audience Network interstitial events for five screens and routes each one to the screen
 * that made the ad. The kind code decides which activity type the stored Activity is cast to, so
 * that its tag field is used for logging and, when an ad finishes loading, its interstitialAd
 * field is shown at once. Apart from that showing, every callback only writes a log line. The
 * static helpers create and load an ad with a listener of a given kind, and show a loaded ad if it
 * can still be shown.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;

import com.velrelix.barruufaarfannaa.MainActivity;
import com.velrelix.barruufaarfannaa.activity.AboutActivity;
import com.velrelix.barruufaarfannaa.activity.MezmurCategoryActivity;
import com.velrelix.barruufaarfannaa.activity.MezmurDetailActivity;
import com.velrelix.barruufaarfannaa.activity.TranslateActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialListener implements InterstitialAdListener {
    /**
     * 0 MainActivity, 1 AboutActivity, 2 MezmurCategoryActivity, 3 MezmurDetailActivity, any other
     * value TranslateActivity; a wrong pairing throws ClassCastException on the first callback.
     */
    public final int kind;
    /**
     * Held for the whole life of the ad, so the listener keeps its screen reachable while the ad
     * is loading.
     */
    public final Activity activity;

    public InterstitialListener(Activity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Creates the screen's interstitial and loads it with a listener of this kind
    public static InterstitialAd load(Activity activity, final int kind) {
        // The caller must store the returned ad in the activity's interstitialAd field, because
        // onAdLoaded shows that field and not the ad it is given.
        InterstitialAd ad = new InterstitialAd(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialListener(activity, kind)).build());
        return ad;
    }

    // Shows the interstitial if it is loaded and still valid
    public static void showIfReady(InterstitialAd ad) {
        // Null is accepted, so callers need not check whether the screen ever made an
        // interstitial.
        if (ad != null && ad.isAdLoaded() && !ad.isAdInvalidated()) {
            ad.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Only logs, under the tag of the screen chosen by kind.
        switch (kind) {
            case 0: {
                MainActivity obj = (MainActivity)activity;
                Log.d(obj.tag, "Interstitial ad clicked!");
                return;
            }
            case 1 : {
                AboutActivity obj = (AboutActivity)activity;
                Log.d(obj.tag, "Interstitial ad clicked!");
                return;
            }
            case 2 : {
                MezmurCategoryActivity obj = (MezmurCategoryActivity)activity;
                Log.d(obj.tag, "Interstitial ad clicked!");
                return;
            }
            case 3 : {
                MezmurDetailActivity obj = (MezmurDetailActivity)activity;
                Log.d(obj.tag, "Interstitial ad clicked!");
                return;
            }
            default : {
                TranslateActivity obj = (TranslateActivity)activity;
                Log.d(obj.tag, "Interstitial ad clicked!");
            }
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Shows the ad as soon as it is ready, with no further condition; the activity's
        // interstitialAd field must already hold the ad by then.
        switch (kind) {
            case 0: {
                MainActivity obj = (MainActivity)activity;
                Log.d(obj.tag, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                obj.interstitialAd.show();
                return;
            }

            case 1 : {
                AboutActivity obj = (AboutActivity)activity;

                Log.d(obj.tag, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                obj.interstitialAd.show();
                return;
            }

            case 2 : {
                MezmurCategoryActivity obj = (MezmurCategoryActivity)activity;

                Log.d(obj.tag, "Interstitial ad is loaded and ready to be displayed!");
                obj.interstitialAd.show();
                return;
            }

            case 3 : {
                MezmurDetailActivity obj = (MezmurDetailActivity)activity;

                Log.d(obj.tag, "Interstitial ad is loaded and ready to be displayed!");
                obj.interstitialAd.show();
                return;
            }

            default: {
                TranslateActivity obj = (TranslateActivity)activity;

                Log.d(obj.tag, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                obj.interstitialAd.show();
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // The message is read once before the switch. Errors are only logged and not retried, so
        // the screen simply goes without an interstitial.
        String message = error.getErrorMessage();
        switch (kind) {
            case 0: {
                MainActivity obj = (MainActivity)activity;
                Log.e(obj.tag, "Interstitial ad failed to load: " + message);
                return;
            }

            case 1 : {
                AboutActivity obj = (AboutActivity)activity;

                Log.e(obj.tag, "Interstitial ad failed to load: " + message);
                return;
            }

            case 2 : {
                MezmurCategoryActivity obj = (MezmurCategoryActivity)activity;

                Log.e(obj.tag, "Interstitial ad failed to load: " + message);
                return;
            }

            case 3 : {
                MezmurDetailActivity obj = (MezmurDetailActivity)activity;

                Log.e(obj.tag, "Interstitial ad failed to load: " + message);
                return;
            }

            default: {
                TranslateActivity obj = (TranslateActivity)activity;

                Log.e(obj.tag, "Interstitial ad failed to load: " + message);
            }
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Only logs, at error level like the displayed callback; no new interstitial is loaded
        // after dismissal.
        switch (kind) {
            case 0: {
                MainActivity obj = (MainActivity)activity;
                Log.e(obj.tag, "Interstitial ad dismissed.");
                return;
            }

            case 1 : {
                AboutActivity obj = (AboutActivity)activity;

                Log.e(obj.tag, "Interstitial ad dismissed.");
                return;
            }

            case 2 : {
                MezmurCategoryActivity obj = (MezmurCategoryActivity)activity;

                Log.e(obj.tag, "Interstitial ad dismissed.");
                return;
            }

            case 3 : {
                MezmurDetailActivity obj = (MezmurDetailActivity)activity;

                Log.e(obj.tag, "Interstitial ad dismissed.");
                return;
            }

            default: {
                TranslateActivity obj = (TranslateActivity)activity;

                Log.e(obj.tag, "Interstitial ad dismissed.");
            }
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Only logs that the ad is showing; display is started from onAdLoaded or showIfReady.
        switch (kind) {
            case 0: {
                MainActivity obj = (MainActivity)activity;
                Log.e(obj.tag, "Interstitial ad displayed.");
                return;
            }

            case 1 : {
                AboutActivity obj = (AboutActivity)activity;

                Log.e(obj.tag, "Interstitial ad displayed.");
                return;
            }

            case 2 : {
                MezmurCategoryActivity obj = (MezmurCategoryActivity)activity;

                Log.e(obj.tag, "Interstitial ad displayed.");
                return;
            }

            case 3 : {
                MezmurDetailActivity obj = (MezmurDetailActivity)activity;

                Log.e(obj.tag, "Interstitial ad displayed.");
                return;
            }

            default: {
                TranslateActivity obj = (TranslateActivity)activity;

                Log.e(obj.tag, "Interstitial ad displayed.");
            }
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Only logs at debug level; no counting or other handling of impressions happens here.
        switch (kind) {
            case 0: {
                MainActivity obj = (MainActivity)activity;
                Log.d(obj.tag, "Interstitial ad impression logged!");
                return;
            }

            case 1 : {
                AboutActivity obj = (AboutActivity)activity;

                Log.d(obj.tag, "Interstitial ad impression logged!");
                return;
            }

            case 2 : {
                MezmurCategoryActivity obj = (MezmurCategoryActivity)activity;

                Log.d(obj.tag, "Interstitial ad impression logged!");
                return;
            }

            case 3 : {
                MezmurDetailActivity obj = (MezmurDetailActivity)activity;

                Log.d(obj.tag, "Interstitial ad impression logged!");
                return;
            }

            default: {
                TranslateActivity obj = (TranslateActivity)activity;

                Log.d(obj.tag, "Interstitial ad impression logged!");
            }
        }
    }
}
