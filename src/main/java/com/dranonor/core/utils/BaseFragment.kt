package com.dranonor.core.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dranonor.core.CustomApp
import com.dranonor.core.databinding.LayoutNativeAdBinding
import com.dranonor.core.utils.ads.AdUtils

/**
 * Base of the app's fragments: the binding is the fragment's view, and setupTheme then
 * setupClickListeners run once that view exists.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    protected lateinit var binding: VB

    abstract fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun setupTheme()
    abstract fun setupClickListeners()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = getFragmentBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTheme()
        setupClickListeners()
    }

    /**
     * Loads native ad 1 into the template, or hides the ad area when ads are off or removed.
     */
    fun showNativeAds(adBinding: LayoutNativeAdBinding) {
        if (AdUtils.isAdsEnabled() && AdUtils.isNative1AdsEnabled() && !CustomApp.application.isAdFree) {
            AdUtils.loadNativeAds(requireActivity(), AdUtils.nativeAdId1()) { style, ad ->
                adBinding.myTemplate.setStyles(style)
                adBinding.myTemplate.setNativeAd(ad)
            }
        } else {
            adBinding.adViewContainer.visibility = View.GONE
        }
    }
}
