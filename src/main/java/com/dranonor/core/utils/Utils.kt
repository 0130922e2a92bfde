package com.dranonor.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.dranonor.core.CustomApp
import com.dranonor.core.R

/**
 * Ids of the app's drawables whose names start with "asset", the reader's pages.
 */
fun Context.getDrawablesStartingWithAsset(): List<Int> {
    return R.drawable::class.java.fields
        .filter { it.name.startsWith("asset") }
        .map { it.getInt(null) }
}

/**
 * The app's drawable of that name, or null when there is none.
 */
fun Context.getDrawableByName(name: String): Drawable? {
    val id = resources.getIdentifier(name, "drawable", packageName)
    return if (id == 0) null else ContextCompat.getDrawable(this, id)
}

fun Context.getAppVersionName(): String {
    return packageManager.getPackageInfo(packageName, 0).versionName ?: ""
}

/**
 * The string resource of that name.
 */
fun Context.stringRes(name: String): String {
    return getString(resources.getIdentifier(name, "string", packageName))
}

fun appName(): String {
    return CustomApp.application.getString(R.string.app_name)
}

/**
 * Pops the back stack down to home.
 */
fun navigateToHome(navController: NavController) {
    navController.popBackStack(R.id.homeFragment, false)
}
