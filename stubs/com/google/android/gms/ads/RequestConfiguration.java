// Stand-in for Google Mobile Ads' RequestConfiguration: an empty configuration, built as the
// project builds it.
package com.google.android.gms.ads;

public class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
