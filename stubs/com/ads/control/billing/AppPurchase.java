// Stand-in for the ad helper library com.ads.control (not served): billing that answers "not
// purchased". There are no store prices, and the store flow answers as cancelled by the user.
// Only a test's own call to setPurchasedForTest marks a purchase.
package com.ads.control.billing;

import android.app.Activity;
import android.app.Application;

import com.ads.control.funtion.BillingListener;
import com.ads.control.funtion.PurchaseListener;

import java.util.List;

public class AppPurchase {
    private static AppPurchase instance;

    private boolean purchased;
    private PurchaseListener purchaseListener;

    public static synchronized AppPurchase getInstance() {
        if (instance == null) {
            instance = new AppPurchase();
        }
        return instance;
    }

    /** There is no store to connect to. */
    public void initBilling(Application application, List<PurchaseItem> listPurchaseItem) {
    }

    /** Billing is ready at once. */
    public void setBillingListener(BillingListener billingListener, int timeout) {
        billingListener.onInitBillingFinished(0);
    }

    public void setPurchaseListener(PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    public boolean isPurchased() {
        return purchased;
    }

    /** No store price is known: null, so the caller falls back to blank prices. */
    public String getPrice(String productId) {
        return null;
    }

    /** No store price is known: null, so the caller falls back to blank prices. */
    public String getPriceSub(String productId) {
        return null;
    }

    public double getPriceWithoutCurrency(String productId, int typeIAP) {
        return 0;
    }

    /** The store flow does not complete: the user is told the billing was cancelled. */
    public void purchase(Activity activity, String productId) {
        if (purchaseListener != null) {
            purchaseListener.onUserCancelBilling();
        }
    }

    /** The store flow does not complete: the user is told the billing was cancelled. */
    public void subscribe(Activity activity, String subsId) {
        if (purchaseListener != null) {
            purchaseListener.onUserCancelBilling();
        }
    }

    /**
     * For tests only: acts as if the store completed the purchase of productId. Marks the user as
     * purchased and tells the registered PurchaseListener.
     */
    public void setPurchasedForTest(String productId) {
        purchased = true;
        if (purchaseListener != null) {
            purchaseListener.onProductPurchased(productId, null);
        }
    }

    /** For tests only: back to "not purchased" with no listener, as at a fresh start. */
    public void resetForTest() {
        purchased = false;
        purchaseListener = null;
    }
}
