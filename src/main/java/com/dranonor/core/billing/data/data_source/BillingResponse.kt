/*
 * A zero-cost wrapper around a Play Billing response code that sorts it into outcome groups. Each
 * group property builds its set on every read and tests membership. A code in none of the sets
 * makes every classifier false, so callers need a fallback branch.
 */
package com.dranonor.core.billing.data.data_source

import com.android.billingclient.api.BillingClient.BillingResponseCode
import kotlin.jvm.JvmInline

/**
 * Wraps a Play Billing response code and classifies it.
 */
@JvmInline
internal value class BillingResponse(private val code: Int) {
    fun getCode(): Int = code

    val isOk: Boolean get() = code == BillingResponseCode.OK

    val isRecoverableError: Boolean
        get() =
            code in setOf(
                BillingResponseCode.ERROR,
                BillingResponseCode.SERVICE_DISCONNECTED)

    val isNonrecoverableError: Boolean
        get() =
            code in setOf(
                BillingResponseCode.SERVICE_UNAVAILABLE,
                BillingResponseCode.BILLING_UNAVAILABLE,
                BillingResponseCode.DEVELOPER_ERROR)

    val isTerribleFailure: Boolean
        get() =
            code in setOf(
                BillingResponseCode.ITEM_UNAVAILABLE,
                BillingResponseCode.FEATURE_NOT_SUPPORTED,
                BillingResponseCode.ITEM_NOT_OWNED,
                BillingResponseCode.USER_CANCELED)

    /**
     * Only ITEM_ALREADY_OWNED qualifies; a purchase of an owned item can then be treated as
     * satisfied.
     */
    val canFailGracefully: Boolean
        get() =
            code == BillingResponseCode.ITEM_ALREADY_OWNED
}
