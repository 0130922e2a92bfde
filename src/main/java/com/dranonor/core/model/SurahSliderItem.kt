package com.dranonor.core.model

/**
 * One reader page; pageNo names its drawable, asset_pg<pageNo>.
 */
data class SurahSliderItem(val pageNo: Int)
