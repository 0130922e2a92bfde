package com.dranonor.core.billing.domain.repository

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.StateFlow

interface BillingRepository {
    /**
     * Owned purchases; an empty list means nothing is owned.
     */
    fun getPurchases(): StateFlow<List<Purchase>?>

    /**
     * Loaded product details keyed by product id.
     */
    fun getProductsWithProductDetails(): MutableLiveData<MutableMap<String, ProductDetails>?>

    fun subscribeOrBuyProduct(activity: Activity, productId: String)
}
