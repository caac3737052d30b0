/*
 * Static helpers that forward to a native ad config builder: one builds the config, the other adds
 * a bid string.
 */
package com.facebook.ads;

public abstract class f {

    public static Ad.LoadAdConfig a(NativeAdBase.NativeAdLoadConfigBuilder builder) {
        return builder.build();
    }

    public static Ad.LoadConfigBuilder b(NativeAdBase.NativeAdLoadConfigBuilder builder, String bid) {
        return builder.withBid(bid);
    }
}
