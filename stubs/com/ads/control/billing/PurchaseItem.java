// Stand-in for the ad helper library com.ads.control (not served): a product the app registers
// for billing.
package com.ads.control.billing;

public class PurchaseItem {
    private final String itemId;
    private final String trialId;
    private final int type;

    public PurchaseItem(String itemId, int type) {
        this(itemId, null, type);
    }

    public PurchaseItem(String itemId, String trialId, int type) {
        this.itemId = itemId;
        this.trialId = trialId;
        this.type = type;
    }
}
