// Stand-in for the Tencent GDT / Youlianghui ad SDK (com.qq.e.ads.cfg): VideoOption, video play
// options handed to the mediation as an extra object; nothing is set on it.
package com.qq.e.ads.cfg;

public final class VideoOption {
    private VideoOption() {
    }

    public static final class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
