// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry serves: only the members
// the app calls, behaving as a device where no ad is ever filled.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {}

    public AdLoadConfig buildLoadAdConfig() {
        return new AdLoadConfig(this);
    }

    public void loadAd(Ad.LoadAdConfig config) {
        ((AdLoadConfig) config).answerNoFill();
    }

    /**
     * Always false here; the SDK reports true once an ad has loaded.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    // Nothing is loaded, so nothing is shown
    public boolean show() {
        return false;
    }

    // Nothing was filled, so nothing is held to release
    public void destroy() {}
}
