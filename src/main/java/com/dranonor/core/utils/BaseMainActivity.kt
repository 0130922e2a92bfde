package com.dranonor.core.utils

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.dranonor.core.CustomApp
import com.dranonor.core.R

/**
 * Base of the main screen: inflates the binding, sets it as content, then runs the setup steps in
 * order. The ad-free flag lives in the app_pref preferences that CustomApp and the reader read.
 */
abstract class BaseMainActivity<VB : ViewBinding> : AppCompatActivity() {
    protected lateinit var binding: VB

    abstract fun getActivityBinding(layoutInflater: LayoutInflater): VB
    abstract fun setupViews()
    abstract fun setupNavigation()
    abstract fun setupClickListeners()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getActivityBinding(layoutInflater)
        setContentView(binding.root)
        setupViews()
        setupNavigation()
        setupClickListeners()
    }

    fun isAdFree(): Boolean {
        return CustomApp.application.isAdFree
    }

    fun setAdFree(isAdFree: Boolean) {
        getSharedPreferences(getString(R.string.app_pref), Context.MODE_PRIVATE).edit()
            .putBoolean(getString(R.string.pref_remove_ads_key), isAdFree).apply()
    }
}
