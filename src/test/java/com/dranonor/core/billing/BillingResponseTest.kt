/*
 * Checks that BillingResponse sorts each Play Billing response code into exactly one of five
 * categories.
 */
package com.dranonor.core.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.dranonor.core.billing.data.data_source.BillingResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class BillingResponseTest {
    /**
     * Lists the name of every flag that is true for the code. A code that matches two flags yields
     * two names and fails the comparison below.
     */
    private fun categories(code: Int): List<String> {
        val response = BillingResponse(code)
        return listOfNotNull(
            "ok".takeIf { response.isOk },
            "recoverable".takeIf { response.isRecoverableError },
            "nonrecoverable".takeIf { response.isNonrecoverableError },
            "terrible".takeIf { response.isTerribleFailure },
            "graceful".takeIf { response.canFailGracefully },
        )
    }

    @Test
    fun eachCodeFallsIntoItsOneCategory() {
        val expected = mapOf(
            BillingResponseCode.OK to "ok",
            BillingResponseCode.ERROR to "recoverable",
            BillingResponseCode.SERVICE_DISCONNECTED to "recoverable",
            BillingResponseCode.SERVICE_UNAVAILABLE to "nonrecoverable",
            BillingResponseCode.BILLING_UNAVAILABLE to "nonrecoverable",
            BillingResponseCode.DEVELOPER_ERROR to "nonrecoverable",
            BillingResponseCode.ITEM_UNAVAILABLE to "terrible",
            BillingResponseCode.FEATURE_NOT_SUPPORTED to "terrible",
            BillingResponseCode.ITEM_NOT_OWNED to "terrible",
            BillingResponseCode.USER_CANCELED to "terrible",
            BillingResponseCode.ITEM_ALREADY_OWNED to "graceful",
        )
        // Comparing against a one-item list checks two things: that the expected flag is set, and
        // that no other flag is. The message names the code that failed.
        expected.forEach { (code, category) -> assertEquals("code $code", listOf(category), categories(code)) }
    }
}
