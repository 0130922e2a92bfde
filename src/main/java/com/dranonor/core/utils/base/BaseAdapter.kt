/*
 * Keeps its own list of items and binds each row through the subclass. RecyclerView gets a holder
 * from getViewHolder, using the parent's inflater, then calls bindView with that row's position
 * and item.
 */
package com.dranonor.core.utils.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter over view bindings: subclasses make the holder and bind one item.
 */
abstract class BaseAdapter<VB : ViewBinding, T, VH : BaseViewHolder<VB>> :
    RecyclerView.Adapter<VH>() {

    private val items = mutableListOf<T>()

    abstract fun getViewHolder(inflater: LayoutInflater, container: ViewGroup?): VH

    abstract fun bindView(holder: VH, pos: Int, item: T)

    /**
     * Replaces the whole list and redraws every row. The elements are copied, so later changes to
     * the passed list are not seen until the next call.
     */
    fun updateList(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return getViewHolder(LayoutInflater.from(parent.context), parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        bindView(holder, position, items[position])
    }

    override fun getItemCount(): Int = items.size
}
