// Stand-in for com.facebook.ads.AdError (Facebook Audience Network SDK, not available here): why an
// ad did not load. Without the ad network every request ends with NO_FILL.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
