// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): RequestParameters, request options
// handed to the mediation as an extra object; nothing is set on it.
package com.baidu.mobads.sdk.api;

public final class RequestParameters {
    private RequestParameters() {
    }

    public static final class Builder {
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
