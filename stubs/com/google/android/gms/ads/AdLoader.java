// Stand-in for Google Mobile Ads' AdLoader: no network; loadAd hands a placeholder native ad
// ("Test ad: <unit id>") to the native-ad listener at once, on the caller's thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;

    private AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener) {
        this.adUnitId = adUnitId;
        this.nativeAdLoadedListener = nativeAdLoadedListener;
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        NativeAd nativeAd = new NativeAd(
                "Test ad: " + adUnitId,
                "Placeholder native ad; nothing was fetched.",
                "Open",
                new NativeAd.Image(new ColorDrawable(Color.LTGRAY)),
                4.0);
        nativeAdLoadedListener.onNativeAdLoaded(nativeAd);
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;

        public Builder(@NonNull Context context, @NonNull String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        @NonNull
        public Builder withAdListener(@NonNull AdListener listener) {
            // Loads never fail here, so the listener is never called.
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(adUnitId, nativeAdLoadedListener);
        }
    }
}
