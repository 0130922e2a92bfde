// Stand-in for Google Mobile Ads' NativeAdView: a plain FrameLayout that the ad template holds. It
// tracks no impressions or clicks, so the registered asset views and the ad are not kept.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(@NonNull Context context) {
        super(context);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(@Nullable View view) {
    }

    public void setBodyView(@Nullable View view) {
    }

    public void setIconView(@Nullable View view) {
    }

    public void setCallToActionView(@Nullable View view) {
    }

    public void setStarRatingView(@Nullable View view) {
    }

    public void setNativeAd(@NonNull NativeAd ad) {
    }
}
