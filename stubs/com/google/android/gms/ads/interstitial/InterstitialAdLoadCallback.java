// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: receives the interstitial that
// InterstitialAd.load hands back. The stand-in loads never fail.
package com.google.android.gms.ads.interstitial;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
