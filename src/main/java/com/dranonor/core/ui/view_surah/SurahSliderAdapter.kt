/*
 * Shows one page image per list item inside a ViewPager2 slide, with zoom on or off for the whole
 * adapter and a "current/total" label. BaseAdapter calls getViewHolder to inflate each slide and
 * bindView to fill it.
 */
package com.dranonor.core.ui.view_surah

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dranonor.core.databinding.ItemSurahSliderBinding
import com.dranonor.core.model.SurahSliderItem
import com.dranonor.core.utils.getDrawableByName
import com.dranonor.core.utils.base.BaseAdapter
import com.dranonor.core.utils.base.BaseViewHolder

class SurahSliderAdapter(private val isZoomAllowed: Boolean) :
    BaseAdapter<ItemSurahSliderBinding, SurahSliderItem, BaseViewHolder<ItemSurahSliderBinding>>() {

    override fun getViewHolder(
        inflater: LayoutInflater, container: ViewGroup?,
    ): BaseViewHolder<ItemSurahSliderBinding> {
        val binding = ItemSurahSliderBinding.inflate(inflater, container, false)
        return BaseViewHolder(binding)
    }

    override fun bindView(
        holder: BaseViewHolder<ItemSurahSliderBinding>, pos: Int, item: SurahSliderItem,
    ) {
        holder.viewBinding.apply {

            val context: Context = root.context
            // The resource name comes from the page number, so page 7 looks up "asset_pg7". When
            // no drawable matches, setImageDrawable is skipped.
            val drawable = context.getDrawableByName("asset_pg${item.pageNo}")
            if (drawable!= null)
                iv.setImageDrawable(drawable)
            iv.setZoomable(isZoomAllowed)
            // The total is the adapter's item count, not the largest page number. With 10 items, a
            // slide for page 3 reads "3/10".
            val totalPages = itemCount
            val currentPage = item.pageNo
            tv.text = "$currentPage/$totalPages"
        }

    }
}
