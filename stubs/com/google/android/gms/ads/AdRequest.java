// Stand-in for the ad SDK's ad request (no registry here serves that SDK): a plain value that a load carries.
package com.google.android.gms.ads;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    /** Stand-in for the ad request's builder. */
    public static class Builder {
    }
}
