/*
 * Connects to Play Billing as soon as it is constructed and, once setup succeeds, starts three
 * independent queries: subscription details, in-app details and owned purchases. The two detail
 * results land in one merged map, and each update to that map is posted to
 * productsWithProductDetails as a copy. Purchases from a query or from the purchase listener pass
 * through processPurchases, which publishes them and acknowledges the unacknowledged ones. Every
 * callback result goes through handleResult, so one retry counter is shared by all operations.
 * launchBillingFlow works only after the details for its id have arrived.
 */
package com.dranonor.core.billing.data.data_source

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Owns the BillingClient: connects when built, then loads the product details for subsIds (SUBS)
 * and inAppIds (INAPP) and the owned purchases, and acknowledges purchases that need it. Client
 * calls are made on the calling thread; externalScope only runs delayed retries.
 */
class BillingClientLifecycle(
    application: Application,
    private val externalScope: CoroutineScope,
    private val subsIds: Array<String>,
    private val inAppIds: Array<String>
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * MAX_RETRIES is one budget for the whole instance, not one per operation, and every retry
     * waits the same fixed RETRY_DELAY_MS.
     */
    companion object {
        private const val TAG = "Billing"
        private const val MAX_RETRIES = 3
        private const val RETRY_DELAY_MS = 1000L
    }

    /**
     * Collectors see the empty list before the first query answers, so at that point empty can
     * mean either not loaded yet or nothing owned.
     */
    private val _purchases = MutableStateFlow<List<Purchase>?>(emptyList())

    /**
     * Starts as an empty list and is never set to null.
     */
    val purchases: StateFlow<List<Purchase>?> = _purchases.asStateFlow()

    /**
     * Holds null until the first successful details query posts. Each post is a fresh copy, so
     * observers never see later changes to the internal map.
     */
    val productsWithProductDetails = MutableLiveData<MutableMap<String, ProductDetails>?>()

    /**
     * Details of both queries, merged here because postValue does not update the LiveData value
     * at once.
     */
    private val productDetailsMap = mutableMapOf<String, ProductDetails>()

    /**
     * Written from billing callbacks and from retry coroutines on externalScope, so each write
     * must be visible across threads.
     */
    @Volatile
    private var retryCount = 0

    /**
     * setListener(this) sends purchase results from the billing flow to onPurchasesUpdated.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * Properties initialise in declaration order, so billingClient already exists when connect
     * runs here.
     */
    init {
        connect()
    }

    private fun connect() {
        Timber.tag(TAG).d("Connecting billing client")
        billingClient.startConnection(this)
    }

    /**
     * On success the retry budget is refilled and the three queries start together. A recoverable
     * failure reconnects after the delay.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (handleResult("Billing setup", billingResult) { connect() }) {
            retryCount = 0
            queryProductDetails(subsIds, BillingClient.ProductType.SUBS)
            queryProductDetails(inAppIds, BillingClient.ProductType.INAPP)
            queryPurchases()
        }
    }

    /**
     * Reconnects use the same shared budget as query retries.
     */
    override fun onBillingServiceDisconnected() {
        retry("Billing connection") { connect() }
    }

    private fun queryProductDetails(productIds: Array<String>, productType: String) {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productIds.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(productType)
                    .build()
            })
            .build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            val retryQuery = { queryProductDetails(productIds, productType) }
            if (handleResult("Product details query ($productType)", billingResult, retryQuery)) {
                // The SUBS and INAPP callbacks may overlap, and launchBillingFlow reads the map,
                // so every access holds this lock.
                synchronized(productDetailsMap) {
                    // Entries are keyed by productId, and a later result overwrites an equal id
                    // but never removes one. For example, SUBS returning a and b and INAPP
                    // returning c leave three entries whichever finishes first, and the second
                    // post carries all three.
                    productDetailsList.forEach { productDetailsMap[it.productId] = it }
                    productsWithProductDetails.postValue(productDetailsMap.toMutableMap())
                }
            }
        }
    }

    /**
     * Queries owned SUBS and INAPP purchases and publishes both together.
     */
    private fun queryPurchases() {
        // INAPP is queried only after SUBS succeeds, and a retry from either step restarts at
        // SUBS. A single publication therefore always holds both lists.
        billingClient.queryPurchasesAsync(purchasesParams(BillingClient.ProductType.SUBS)) { subsResult, subsPurchases ->
            if (handleResult("Subscription purchases query", subsResult) { queryPurchases() }) {
                billingClient.queryPurchasesAsync(purchasesParams(BillingClient.ProductType.INAPP)) { inAppResult, inAppPurchases ->
                    if (handleResult("In-app purchases query", inAppResult) { queryPurchases() }) {
                        processPurchases(subsPurchases + inAppPurchases)
                    }
                }
            }
        }
    }

    private fun purchasesParams(productType: String): QueryPurchasesParams =
        QueryPurchasesParams.newBuilder().setProductType(productType).build()

    /**
     * A cancelled or failed update, or an OK one with a null list, is only logged. There is no
     * retry here.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchasesList: MutableList<Purchase>?) {
        if (BillingResponse(billingResult.responseCode).isOk && purchasesList != null) {
            processPurchases(purchasesList)
        } else {
            logResult("Purchases update", billingResult)
        }
    }

    private fun processPurchases(purchasesList: List<Purchase>) {
        // Replaces the published list outright. After a purchase update it holds only that
        // update's purchases until the next full query.
        _purchases.value = purchasesList
        purchasesList
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
            .forEach { acknowledgePurchase(it) }
    }

    private fun acknowledgePurchase(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // A retry re-sends the same purchase token.
        billingClient.acknowledgePurchase(params) { billingResult ->
            if (handleResult("Acknowledge purchase", billingResult) { acknowledgePurchase(purchase) }) {
                Timber.tag(TAG).i("Acknowledged ${purchase.products}")
            }
        }
    }

    /**
     * Starts the purchase flow for the loaded details of productId; a subscription uses its first
     * offer. Does nothing but log when no details are loaded for the id.
     */
    fun launchBillingFlow(activity: Activity, productId: String) {
        // Reads under the same lock the query callbacks write under. An id appears here only after
        // its details query has succeeded.
        val productDetails = synchronized(productDetailsMap) { productDetailsMap[productId] }
        if (productDetails == null) {
            Timber.tag(TAG).e("No product details loaded for $productId")
            return
        }
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
        // Only subscriptions get an offer token. A subscription with no offers is launched without
        // one.
        if (productDetails.productType == BillingClient.ProductType.SUBS) {
            productDetails.subscriptionOfferDetails?.firstOrNull()?.let {
                productDetailsParams.setOfferToken(it.offerToken)
            }
        }
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams.build()))
            .build()
        // The returned result only tells whether the flow could start. The purchase outcome
        // arrives later in onPurchasesUpdated.
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        if (!BillingResponse(billingResult.responseCode).isOk) {
            logResult("Launch billing flow", billingResult)
        }
    }

    /**
     * Returns true for OK. Otherwise retries a recoverable error with retryAction, or logs.
     */
    private fun handleResult(what: String, billingResult: BillingResult, retryAction: () -> Unit): Boolean {
        // OK returns true. A recoverable error schedules retryAction and returns false, so the
        // caller's success branch runs only from the retried call. Any other error is just logged.
        val response = BillingResponse(billingResult.responseCode)
        when {
            response.isOk -> return true
            response.isRecoverableError -> retry(what, retryAction)
            else -> logResult(what, billingResult)
        }
        return false
    }

    private fun retry(what: String, action: () -> Unit) {
        // The counter is cleared only by a successful setup. Once three retries have happened
        // anywhere, every later recoverable error gives up at once until the next reconnect
        // succeeds.
        if (retryCount >= MAX_RETRIES) {
            Timber.tag(TAG).e("$what: giving up after $MAX_RETRIES retries")
            return
        }
        retryCount++
        Timber.tag(TAG).w("$what: retry $retryCount of $MAX_RETRIES")
        // Running the delay in a coroutine keeps the billing callback from blocking, and the
        // action runs on externalScope's dispatcher.
        externalScope.launch {
            delay(RETRY_DELAY_MS)
            action()
        }
    }

    private fun logResult(what: String, billingResult: BillingResult) {
        val response = BillingResponse(billingResult.responseCode)
        val message = "$what: ${billingResult.responseCode} ${billingResult.debugMessage}"
        // The first matching category sets the log level, so a code in several categories is
        // logged by the earliest branch.
        when {
            response.isNonrecoverableError -> Timber.tag(TAG).e("Non-recoverable error. $message")
            response.isTerribleFailure -> Timber.tag(TAG).e("Terrible failure. $message")
            response.canFailGracefully -> Timber.tag(TAG).i(message)
            else -> Timber.tag(TAG).w(message)
        }
    }
}
