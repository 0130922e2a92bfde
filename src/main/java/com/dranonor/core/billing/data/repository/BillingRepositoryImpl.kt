/*
 * A billing repository that passes every call through to a BillingClientLifecycle. The purchase
 * flow, the product-details LiveData and the billing-flow launch all come from that object. The
 * companion object builds it with fixed subscription and one-time product IDs and a background
 * coroutine scope.
 */
package com.dranonor.core.billing.data.repository

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dranonor.core.CustomApp
import com.dranonor.core.billing.data.data_source.BillingClientLifecycle
import com.dranonor.core.billing.domain.repository.BillingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow

class BillingRepositoryImpl(private val billingClientLifecycle: BillingClientLifecycle) :
    BillingRepository {

    companion object {
        const val MONTHLY_SUBS_PRODUCT_ID = "monthly_subscription"
        const val YEARLY_SUBS_PRODUCT_ID = "yearly_subscription"
        const val LIFETIME_SUBS_ID = "lifetime_subs"

        /**
         * Subscriptions and one-time products are passed separately because Play Billing queries
         * each product type on its own; the lifetime item is one-time.
         */
        val SUBS_PRODUCT_IDS = arrayOf(MONTHLY_SUBS_PRODUCT_ID, YEARLY_SUBS_PRODUCT_ID)
        val IN_APP_PRODUCT_IDS = arrayOf(LIFETIME_SUBS_ID)

        /**
         * Each call builds a new BillingClientLifecycle and scope, so callers should keep one
         * instance. CustomApp.application must already be set. SupervisorJob stops one failing
         * child coroutine from cancelling the others.
         */
        fun getInstance(): BillingRepository {
            return BillingRepositoryImpl(
                BillingClientLifecycle(
                    CustomApp.application,
                    CoroutineScope(SupervisorJob() + Dispatchers.Default),
                    SUBS_PRODUCT_IDS,
                    IN_APP_PRODUCT_IDS
                )
            )
        }
    }

    override fun getPurchases(): StateFlow<List<Purchase>?> {
        return billingClientLifecycle.purchases
    }
    override fun getProductsWithProductDetails(): MutableLiveData<MutableMap<String, ProductDetails>?> {
        return billingClientLifecycle.productsWithProductDetails
    }

    override fun subscribeOrBuyProduct(activity: Activity, productId: String) {
        billingClientLifecycle.launchBillingFlow(activity, productId)
    }
}
