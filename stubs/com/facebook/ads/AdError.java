// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry serves: only the members
// the app calls, behaving as a device where no ad is ever filled.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
