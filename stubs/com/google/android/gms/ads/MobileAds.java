// Stand-in for Google Mobile Ads' MobileAds: no SDK starts and nothing goes over the network;
// initialize answers its listener at once on the caller's thread.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }

    public static void setAppMuted(boolean muted) {
        // No ad plays sound here.
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        // No request leaves the machine, so there is nothing to configure.
    }
}
