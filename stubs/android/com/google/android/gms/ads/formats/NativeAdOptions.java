// Stand-in for Google Mobile Ads (com.google.android.gms.ads.formats): NativeAdOptions, native-ad
// options handed to the mediation as an extra object; nothing is set on it.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
