/*
 * Sets up the main screen's ads when run with step 0: it starts Audience Network, puts a banner in
 * the AdsView container, loads an interstitial that shows itself once loaded, inserts ad views
 * into the activity's item list and starts loading those list ads one after another. With any
 * other step it only shows the already loaded interstitial, if there is one.
 */
package app.ui;

import android.widget.LinearLayout;

import com.velrelix.barruufaarfannaa.MainActivity;
import com.velrelix.barruufaarfannaa.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

public final class AdLoaderTask implements Runnable {
    /**
     * 0 runs the full setup; any other value only calls showIfReady.
     */
    public final int step;
    public final MainActivity activity;

    public AdLoaderTask(MainActivity activity, final int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Counts list ads inserted so far; when i % 3 is 0 the ad is a 250-high rectangle.
        int i = 0;

        switch (step) {
            case 0: {
                AudienceNetworkAds.initialize(activity);

                AdSize adSize = AdSize.BANNER_HEIGHT_50;
                activity.bannerAdView = new AdView(activity, "YOUR_BANNER_PLACEMENT_ID", adSize);

                // The layout must contain AdsView, otherwise findViewById returns null and addView
                // throws.
                LinearLayout adContainer = activity.findViewById(R.id.AdsView);
                adContainer.addView(activity.bannerAdView);

                activity.bannerAdView.loadAd();

                // Stored on the activity before loading because the kind-0 listener shows
                // activity.interstitialAd once loading finishes.
                activity.interstitialAd = new InterstitialAd(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
                InterstitialListener listener = new InterstitialListener(activity, 0);

                InterstitialAd interstitialAd = activity.interstitialAd;
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());

                // Inserts an ad view after every third item; every third ad, starting with the first, is a rectangle
                ArrayList list = activity.items;
                // The bound reads the growing size: with 7 items, ads go in at 3, 6 and 9 (size 8,
                // 9, then 10), and position 12 stops the loop.
                for (int position = 3; position <= list.size(); position += 3) {
                    if (i % 3 != 0) {
                        adSize = AdSize.BANNER_HEIGHT_50;
                        activity.bannerAdView = new AdView(activity, "YOUR_LIST_BANNER_PLACEMENT_ID", adSize);
                    }
                    else {
                        adSize = AdSize.RECTANGLE_HEIGHT_250;
                        activity.bannerAdView = new AdView(activity, "YOUR_LIST_RECTANGLE_PLACEMENT_ID", adSize);
                    }

                    // bannerAdView is replaced on each pass, so after the loop it points at the
                    // last list ad, not the top banner.
                    list.add(position, activity.bannerAdView);
                    i++;
                }

                // Starts at index 3, where the first inserted ad sits; BannerAdListener moves on
                // from there.
                activity.loadBannerAds(3, list);
                return;
            }
            default: {
                InterstitialListener.showIfReady(activity.interstitialAd);
            }
        }
    }
}
