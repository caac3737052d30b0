// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry serves: only the members
// the app calls, behaving as a device where no ad is ever filled.
package com.facebook.ads;

public interface Ad {
    interface LoadAdConfig {}

    interface LoadConfigBuilder {
        LoadAdConfig build();
    }
}
