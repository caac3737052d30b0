// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry serves: only the members
// the app calls, behaving as a device where no ad is ever filled.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

// The load config of an AdView or an InterstitialAd: it holds the listener that hears the answer
public final class AdLoadConfig implements Ad.LoadAdConfig, Ad.LoadConfigBuilder {
    private final Ad ad;
    private AdListener listener;

    AdLoadConfig(Ad ad) {
        this.ad = ad;
    }

    public AdLoadConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public AdLoadConfig build() {
        return this;
    }

    // No ad is ever filled: the listener hears an error on the main looper
    void answerNoFill() {
        if (listener != null) {
            // Here every load ends in onError; the SDK can answer onAdLoaded.
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, new AdError("No fill: no ad was filled")));
        }
    }
}
