// Stand-in for the ad helper library com.ads.control (not served): Adjust settings, kept as plain
// fields; nothing is sent.
package com.ads.control.config;

public class AdjustConfig {
    private final String adjustToken;
    private String eventAdImpression;
    private String eventNamePurchase;

    public AdjustConfig(String adjustToken) {
        this.adjustToken = adjustToken;
    }

    public void setEventAdImpression(String eventAdImpression) {
        this.eventAdImpression = eventAdImpression;
    }

    public void setEventNamePurchase(String eventNamePurchase) {
        this.eventNamePurchase = eventNamePurchase;
    }
}
