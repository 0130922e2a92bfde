package com.dranonor.core.utils.ads

import android.graphics.drawable.ColorDrawable

/**
 * Colours that TemplateView.setStyles applies; a null field leaves the layout's own colour.
 */
data class NativeTemplateStyle(
    val mainBackgroundColor: ColorDrawable? = null,
    val callToActionBackgroundColor: ColorDrawable? = null
)
