/*
 * An Application subclass that wires up app-wide services as the process starts. It stores itself
 * in a static holder and plants a Timber tree that forwards logs to Crashlytics. It also opens the
 * app preferences and creates the billing repository. When ads are enabled, it sets up the consent
 * manager, starts Mobile Ads initialization, and can create an app-open ad manager. Activity
 * callbacks track the latest created or resumed activity. When the whole process returns to the
 * foreground, an app-open ad is shown on that activity unless the remove-ads preference is set.
 */
package com.dranonor.core

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dranonor.core.billing.data.repository.BillingRepositoryImpl
import com.dranonor.core.billing.domain.repository.BillingRepository
import com.dranonor.core.utils.ads.AdUtils
import com.dranonor.core.utils.ads.AppOpenManager
import com.dranonor.core.utils.ads.GoogleMobileAdsConsentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CustomApp : Application(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private lateinit var mSharedPreferences: SharedPreferences
    private var appOpenManager: AppOpenManager? = null
    private var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager? = null
    private var currentActivity: Activity? = null

    /**
     * Reads the remove-ads flag and defaults to false when it is absent. Reading it before
     * onCreate assigns mSharedPreferences throws UninitializedPropertyAccessException.
     */
    val isAdFree: Boolean
        get() = mSharedPreferences.getBoolean(getString(R.string.pref_remove_ads_key), false)

    companion object {
        lateinit var application: CustomApp

        var billingRepository: BillingRepository? = null

        // Changes only through activityResumed and activityPaused; this class's own lifecycle
        // callbacks do not call them.
        private var activityVisible = false

        val drawablesList = mutableListOf<Int>()

        // Stays null when ads are disabled, because onCreate then never assigns the consent
        // manager.
        val adsConsentManager: GoogleMobileAdsConsentManager?
            get() = application.googleMobileAdsConsentManager

        // The list is replaced in place, so code holding a reference to drawablesList sees the new
        // items.
        fun updateDrawablesList(updated: List<Int>) {
            drawablesList.clear()
            drawablesList.addAll(updated)
        }

        fun activityResumed() {
            activityVisible = true
        }

        fun activityPaused() {
            activityVisible = false
        }

        fun isActivityVisible(): Boolean {
            return activityVisible
        }
    }

    override fun onCreate() {
        super<Application>.onCreate()
        // This must come before BillingRepositoryImpl.getInstance, which passes
        // CustomApp.application into BillingClientLifecycle.
        application = this
        Timber.plant(CrashReportingTree())
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        mSharedPreferences = getSharedPreferences(getString(R.string.app_pref), MODE_PRIVATE)
        billingRepository = BillingRepositoryImpl.getInstance()
        if (AdUtils.isAdsEnabled()) {
            googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)
            // Initialization runs on an IO coroutine, so onCreate returns without waiting for it;
            // the completion listener does nothing.
            CoroutineScope(Dispatchers.IO).launch {
                MobileAds.initialize(this@CustomApp) {}
            }
            if (AdUtils.isAppOpenAdsEnabled()) {
                appOpenManager = AppOpenManager()
            }
        }
    }

    /**
     * Called by ProcessLifecycleOwner when the app as a whole becomes started, not for each
     * activity. No ad is shown if no activity is tracked or appOpenManager was never created.
     */
    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)

        currentActivity?.let {
            if (!isAdFree) {
                appOpenManager?.showAdIfAvailable(it)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the tracked activity itself is destroyed; an earlier one finishing
        // after the next was created leaves the next one tracked.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}


    /**
     * Drops VERBOSE and DEBUG entries. For other levels it logs "priority; tag; message" with the
     * numeric level, so Log.INFO with tag "Net" gives "4; Net; ...". A throwable's message is
     * logged as an extra entry only for ERROR, or for WARN with a "WARNING: " prefix; INFO and
     * ASSERT ignore it.
     */
    private class CrashReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return
            }
            FirebaseCrashlytics.getInstance().log("$priority; $tag; $message")
            if (t != null && t.message != null) {
                if (priority == Log.ERROR) {
                    FirebaseCrashlytics.getInstance().log(t.message ?: "")
                } else if (priority == Log.WARN) {
                    FirebaseCrashlytics.getInstance().log("WARNING: " + t.message)
                }
            }
        }
    }
}
