// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): StyleParams, native-ad style options
// handed to the mediation as an extra object; nothing is set on it.
package com.baidu.mobads.sdk.api;

public final class StyleParams {
    private StyleParams() {
    }

    public static final class Builder {
        public StyleParams build() {
            return new StyleParams();
        }
    }
}
