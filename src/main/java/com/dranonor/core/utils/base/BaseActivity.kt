package com.dranonor.core.utils.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of a screen built from one view binding: the binding is set as content, then setupViews
 * runs.
 */
abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    protected lateinit var binding: VB

    abstract fun setupViews()

    /**
     * The id of the screen's navigation host, or null when it has none.
     */
    abstract fun getNavControllerViewId(): Int?

    /**
     * Extra work for back; nothing by default.
     */
    open fun backPressedCallback() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }
}
