/*
 * Builds the exit confirmation dialog and forwards each button press to the callback.
 */
package com.dranonor.core.utils

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Asks before leaving the app: exit, cancel or rate. The ad view, when given, is shown inside.
 */
fun showExitDialog(
    activity: Activity, nativeAdView: View?, cancelable: Boolean, callback: AlertDialogCallback,
) {
    val builder = AlertDialog.Builder(activity)
        .setTitle("Exit")
        .setMessage("Do you want to exit?")
        .setCancelable(cancelable)
        .setPositiveButton("Exit") { dialog, _ ->
            callback.onPositiveButtonClick((dialog as AlertDialog).window?.decorView?.width)
        }
        .setNegativeButton("Cancel") { dialog, _ -> callback.onNegativeButtonClick(dialog) }
        .setNeutralButton("Rate us") { dialog, _ ->
            callback.onNeutralButtonClick((dialog as AlertDialog).window?.decorView?.width)
        }
    // Without an ad view, the dialog shows only its message and buttons.
    nativeAdView?.let { builder.setView(it) }
    builder.show()
}
