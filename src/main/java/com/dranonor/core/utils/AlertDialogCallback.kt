package com.dranonor.core.utils

import android.content.DialogInterface

/**
 * Button callbacks of the dialogs in DialogUtils.
 */
interface AlertDialogCallback {
    fun onPositiveButtonClick(width: Int?)
    fun onNegativeButtonClick(dialogInterface: DialogInterface)
    fun onNeutralButtonClick(width: Int?)
}
