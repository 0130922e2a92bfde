package com.dranonor.core.utils.ads

import android.app.Activity
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.dranonor.core.CustomApp
import com.dranonor.core.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import timber.log.Timber

/**
 * Ad switches and unit ids come from res/values/ads.xml, read through the application's resources.
 */
object AdUtils {
    private val resources: Resources
        get() = CustomApp.application.resources

    fun isAdsEnabled(): Boolean = resources.getBoolean(R.bool.ads_enabled)

    fun isAppOpenAdsEnabled(): Boolean = resources.getBoolean(R.bool.app_open_ads_enabled)

    fun isInterAdsEnabled(): Boolean = resources.getBoolean(R.bool.inter_ads_enabled)

    fun isNative1AdsEnabled(): Boolean = resources.getBoolean(R.bool.native_1_ads_enabled)

    fun nativeAdId1(): String = resources.getString(R.string.native_ad_id_1)

    private fun interAdId(): String = resources.getString(R.string.inter_ad_id)

    /**
     * Hands the loaded native ad with its template style to the callback. A failed load is only
     * logged; the callback is not called.
     */
    fun loadNativeAds(
        activity: Activity,
        adUnitId: String,
        callback: (NativeTemplateStyle?, NativeAd?) -> Unit
    ) {
        val adLoader = AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                val styles = NativeTemplateStyle(
                    mainBackgroundColor = ColorDrawable(ContextCompat.getColor(activity, R.color.white)),
                    callToActionBackgroundColor = ColorDrawable(ContextCompat.getColor(activity, R.color.dark_green_2))
                )
                callback(styles, nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Timber.w("Native ad failed to load: %s", loadAdError.message)
                }
            })
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Hands the loaded interstitial to the callback, or null when the load fails.
     */
    fun loadInterstitialAd(activity: Activity, callback: (InterstitialAd?) -> Unit) {
        InterstitialAd.load(
            activity,
            interAdId(),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    callback(interstitialAd)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Timber.w("Interstitial ad failed to load: %s", loadAdError.message)
                    callback(null)
                }
            })
    }

    /**
     * Shows the interstitial when there is one; an ad is shown once, so onAdChanged(null) clears
     * the caller's copy and the next one is loaded after dismissal. With no ad, one is loaded for
     * next time and onDismiss runs at once.
     */
    fun showAd(
        ad: InterstitialAd?,
        activity: Activity,
        onAdChanged: (InterstitialAd?) -> Unit,
        onDismiss: () -> Unit
    ) {
        if (ad == null) {
            loadInterstitialAd(activity, onAdChanged)
            onDismiss()
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onAdChanged(null)
                loadInterstitialAd(activity, onAdChanged)
                onDismiss()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Timber.w("Interstitial ad failed to show: %s", adError.message)
                onAdChanged(null)
                onDismiss()
            }
        })
        ad.show(activity)
    }
}
