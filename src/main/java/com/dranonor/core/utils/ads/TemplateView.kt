/*
 * Fills the small native ad layout from an ad and recolours it. setStyles takes the background and
 * call-to-action colours from a NativeTemplateStyle. setNativeAd copies the ad's text, icon and
 * rating into the bound views, registers each view with the NativeAdView, and attaches the ad. The
 * style and ad pair that AdUtils.loadNativeAds passes to its callback matches these two setters.
 */
package com.dranonor.core.utils.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dranonor.core.databinding.GntSmallTemplateViewBinding
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Small native ad template: icon, headline, "Ad" label with star rating, body and call to action,
 * inside the NativeAdView of gnt_small_template_view.
 */
class TemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the template's views to this FrameLayout, so no
     * addView call follows.
     */
    private val binding = GntSmallTemplateViewBinding.inflate(LayoutInflater.from(context), this)

    fun setStyles(styles: NativeTemplateStyle?) {
        // A null style leaves both colours as the layout defines them.
        if (styles == null)
            return

        styles.mainBackgroundColor?.let { binding.background.background = it }
        styles.callToActionBackgroundColor?.let { binding.cta.background = it }
    }

    fun setNativeAd(nativeAd: NativeAd?) {
        // A null ad changes nothing, so the views keep whatever they showed before, including an
        // earlier ad.
        if (nativeAd == null)
            return

        binding.primary.text = nativeAd.headline
        binding.secondary.text = nativeAd.body
        binding.cta.text = nativeAd.callToAction

        // The icon view is hidden when this ad has no icon, so an earlier ad's image is not left
        // showing.
        val icon = nativeAd.icon?.drawable
        if (icon != null) {
            binding.icon.setImageDrawable(icon)
            binding.icon.visibility = VISIBLE
        } else {
            binding.icon.visibility = GONE
        }

        // The rating bar is hidden when the ad has no star rating.
        val starRating = nativeAd.starRating
        // A rating of zero is treated like a missing one. For example, 0.0 hides the bar, while
        // 4.5 sets the bar to 4.5 and shows it.
        if (starRating != null && starRating > 0) {
            binding.ratingBar.rating = starRating.toFloat()
            binding.ratingBar.visibility = VISIBLE
        } else {
            binding.ratingBar.visibility = GONE
        }

        // setNativeAd comes last, after every asset view is registered, as the Mobile Ads SDK
        // expects.
        val nativeAdView = binding.nativeAdView
        nativeAdView.setHeadlineView(binding.primary)
        nativeAdView.setBodyView(binding.secondary)
        nativeAdView.setIconView(binding.icon)
        nativeAdView.setCallToActionView(binding.cta)
        nativeAdView.setStarRatingView(binding.ratingBar)
        nativeAdView.setNativeAd(nativeAd)
    }
}
