// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry serves: only the members
// the app calls, behaving as a device where no ad is ever filled.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

// An empty container: no ad is ever filled into it
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdLoadConfig buildLoadAdConfig() {
        return new AdLoadConfig(this);
    }

    // Without a listener there is no one to answer: nothing loads
    public void loadAd() {}

    /**
     * No request is made here; the SDK fetches a real ad.
     */
    public void loadAd(Ad.LoadAdConfig config) {
        ((AdLoadConfig) config).answerNoFill();
    }

    // Nothing was filled, so nothing is held to release
    public void destroy() {}
}
