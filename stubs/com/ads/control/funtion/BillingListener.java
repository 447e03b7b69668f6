// Stand-in for the ad helper library com.ads.control (not served): told when billing is ready.
package com.ads.control.funtion;

public interface BillingListener {
    void onInitBillingFinished(int resultCode);
}
