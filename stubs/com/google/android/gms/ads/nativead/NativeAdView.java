// Stand-in for Google Mobile Ads' NativeAdView: a plain FrameLayout that holds the views
// registered for each asset and the ad set on it; it tracks no impressions or clicks.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View iconView;
    private View callToActionView;
    private View starRatingView;
    private NativeAd nativeAd;

    public NativeAdView(@NonNull Context context) {
        super(context);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(@Nullable View view) {
        headlineView = view;
    }

    public void setBodyView(@Nullable View view) {
        bodyView = view;
    }

    public void setIconView(@Nullable View view) {
        iconView = view;
    }

    public void setCallToActionView(@Nullable View view) {
        callToActionView = view;
    }

    public void setStarRatingView(@Nullable View view) {
        starRatingView = view;
    }

    public void setNativeAd(@NonNull NativeAd ad) {
        nativeAd = ad;
    }
}
