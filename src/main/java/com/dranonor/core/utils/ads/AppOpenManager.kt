package com.dranonor.core.utils.ads

import android.app.Activity
import com.dranonor.core.CustomApp
import com.dranonor.core.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import timber.log.Timber

/**
 * Keeps one app-open ad loaded. The first load starts on construction, so CustomApp.application
 * must be set before.
 */
class AppOpenManager {
    private var appOpenAd: AppOpenAd? = null
    private var isShowingAd = false

    init {
        loadAd()
    }

    private fun loadAd() {
        val context = CustomApp.application
        AppOpenAd.load(
            context,
            context.getString(R.string.app_open_ad_id),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Timber.w("App open ad failed to load: %s", loadAdError.message)
                }
            })
    }

    /**
     * Shows the loaded ad over the activity unless one is already showing. With no ad loaded,
     * nothing is shown and a load starts for next time.
     */
    fun showAdIfAvailable(activity: Activity) {
        if (isShowingAd)
            return

        val ad = appOpenAd
        if (ad == null) {
            loadAd()
            return
        }

        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Timber.w("App open ad failed to show: %s", adError.message)
                appOpenAd = null
                isShowingAd = false
                loadAd()
            }
        })
        isShowingAd = true
        ad.show(activity)
    }
}
