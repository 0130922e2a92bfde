// Stand-in for Google Mobile Ads' NativeAd: the assets of a native ad (headline, body, call to
// action, icon, star rating). The AdLoader stand-in builds a placeholder one; a test may build its
// own.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final Double starRating;

    public NativeAd(@Nullable String headline, @Nullable String body, @Nullable String callToAction,
                    @Nullable Image icon, @Nullable Double starRating) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.starRating = starRating;
    }

    @Nullable
    public String getHeadline() {
        return headline;
    }

    @Nullable
    public String getBody() {
        return body;
    }

    @Nullable
    public String getCallToAction() {
        return callToAction;
    }

    @Nullable
    public Image getIcon() {
        return icon;
    }

    @Nullable
    public Double getStarRating() {
        return starRating;
    }

    public static class Image {
        private final Drawable drawable;

        public Image(@Nullable Drawable drawable) {
            this.drawable = drawable;
        }

        @Nullable
        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}
