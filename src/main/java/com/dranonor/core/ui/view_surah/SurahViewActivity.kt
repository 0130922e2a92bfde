/*
 * Shows the page images in a swipeable pager, starting either at a saved position or at the last
 * position. Each newly selected position is saved under "resume" in the app preferences.
 * startSurahViewActivity should run first: it fills CustomApp.drawablesList, which sets the page
 * count, and it writes the launch mode that setupPager reads. Interstitial ads load on start and
 * are offered after back is pressed.
 */
package com.dranonor.core.ui.view_surah

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.dranonor.core.CustomApp
import com.dranonor.core.R
import com.dranonor.core.databinding.ActivitySurahViewBinding
import com.dranonor.core.model.SurahSliderItem
import com.dranonor.core.utils.ads.AdUtils
import com.dranonor.core.utils.base.BaseActivity
import com.dranonor.core.utils.getDrawablesStartingWithAsset

class SurahViewActivity : BaseActivity<ActivitySurahViewBinding>(ActivitySurahViewBinding::inflate) {

    companion object {
        const val TAG = "Pager"

        /**
         * Preferences are written with apply, which updates the in-memory values at once, so the
         * new activity's setupViews already sees them.
         */
        fun startSurahViewActivity(activity: Activity, mode: String, resumePage: String?) {
            val drawablesList = activity.getDrawablesStartingWithAsset()
            CustomApp.updateDrawablesList(drawablesList)

            val sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_pref), Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString("activityname", mode)
            // A null resumePage leaves any earlier "resume" value in place.
            resumePage?.let {
                editor.putString("resume", it)
            }
            editor.apply()

            val intent = Intent(activity, SurahViewActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private lateinit var surahSliderAdapter: SurahSliderAdapter
    private lateinit var mSharedPreferences: SharedPreferences
    private lateinit var edit: SharedPreferences.Editor
    private var interstitialAd: InterstitialAd? = null
    private var mCurrentPage = 0

    fun isAdFree(): Boolean {
       return mSharedPreferences.getBoolean(resources.getString(R.string.pref_remove_ads_key), false)
    }

    fun setAdFree(isAdFree: Boolean) {
        edit.putBoolean(resources.getString(R.string.pref_remove_ads_key), isAdFree).commit()
    }

    /**
     * An ad is shown only when both ad switches are on and the user is not ad-free. The first
     * lambda stores its argument back into interstitialAd.
     */
    override fun backPressedCallback() {
        if (AdUtils.isAdsEnabled() && AdUtils.isInterAdsEnabled() && !isAdFree())
            runOnUiThread {
                AdUtils.showAd(interstitialAd, this, { interstitialAd = it }, { })
            }
    }

    /**
     * The preferences and the editor must be set before setupPager, which reads and writes through
     * them.
     */
    override fun setupViews() {
        mSharedPreferences = getSharedPreferences(getString(R.string.app_pref), Context.MODE_PRIVATE)
        edit = mSharedPreferences.edit()
        setupPager()
        loadAd()
    }

    private fun setupPager() {
        val isZoomAllowed = mSharedPreferences.getBoolean("allowZoom", false)
        surahSliderAdapter = SurahSliderAdapter(isZoomAllowed)
        binding.pager.adapter = surahSliderAdapter
        binding.pager.offscreenPageLimit = 1

        // The callback is registered before the list is filled and the start page is set, so those
        // jumps also save a position.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                displayPageNumber(position)
            }
        })
        val list = mutableListOf<SurahSliderItem>()
        // The list is built in descending order. With 3 drawables it holds pages 3, 2, 1, so
        // position 0 shows page 3.
        for (i in CustomApp.drawablesList.size downTo 1)
            list.add(SurahSliderItem(i))

        surahSliderAdapter.updateList(list)
        val activityName = mSharedPreferences.getString("activityname", "")

        // The saved value is a pager position, not a page number, so it is used directly. Empty or
        // non-numeric text gives null, and then the pager is not moved and the mode is not
        // cleared.
        if (activityName == "Resume") {
            val resume = mSharedPreferences.getString("resume", "")
            val page = resume?.toIntOrNull()
            Log.e(TAG, "pageNo $page")

            if (page != null) {
                mCurrentPage = page
                binding.pager.setCurrentItem(mCurrentPage, false)
                // Reset activityname state
                edit.putString("activityname", "")
                edit.commit()
            }
        } else {
            // The last position holds page 1. With 3 items, that is position 2.
            binding.pager.setCurrentItem(surahSliderAdapter.itemCount - 1, false)
        }
    }

    /**
     * Unlike backPressedCallback, this does not check the ad-free flag.
     */
    private fun loadAd() {
        if (AdUtils.isAdsEnabled() && AdUtils.isInterAdsEnabled()) {
            MobileAds.initialize(this) { }
            AdUtils.loadInterstitialAd(this) { interstitialAd = it }
        }
    }

    /**
     * This runs on every page change and commits each time, storing the position rather than the
     * page number.
     */
    fun displayPageNumber(position: Int) {
        Log.e(TAG, "displayPageNumber: $position")
        edit.putString("resume", position.toString())
        edit.commit()
    }

    /**
     * The parent back handling runs before the ad check.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        backPressedCallback()
    }

    override fun getNavControllerViewId(): Int? = null
}
