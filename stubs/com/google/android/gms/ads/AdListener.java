// Stand-in for the ad SDK's ad listener: the callbacks an ad's owner overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** Declared because the app overrides it; the stand-in never calls it. */
    public void C() {
    }
}
