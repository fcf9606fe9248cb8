/*
 * Tracks the purchase state of one in-app product through the Play billing client and exposes it
 * as flows. Construction starts the client connection. Once setup succeeds, onBillingSetupFinished
 * queries existing purchases and product details, and later purchase updates arrive through
 * onPurchasesUpdated. Each purchase is mapped by updateFlow to a ProductState and written into
 * productFlows, and handlePurchases asks the client to acknowledge purchased items that are not
 * yet acknowledged. productFlow and purchaseFlow combine the per-product state flows into one
 * boolean and one purchase time.
 */
package app.billing

import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

public class BillingManager(context: Context) : BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Registers this object as the purchase listener, so every purchase update from the client
     * reaches onPurchasesUpdated.
     */
    @JvmField val billingClient: BillingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
    @JvmField val productId: String = "hira_pro_upgrade"
    /**
     * Keyed by product id, with each entry starting as NOT_PURCHASED; only updateFlow writes these
     * values, and it ignores ids that are not in this map.
     */
    @JvmField public final val productFlows: Map<String, MutableStateFlow<ProductState>> =
        arrayOf("hira_pro_upgrade").associateWith { MutableStateFlow<ProductState>(FlowState.NOT_PURCHASED) }

    @JvmField val purchaseFlows: Map<String, MutableStateFlow<ProductDetails?>> =
        arrayOf("hira_pro_upgrade").associateWith { MutableStateFlow<ProductDetails?>(null) }

    // true once any product is purchased and acknowledged
    @JvmField public final val productFlow: Flow<Boolean> =
        combine(getProductFlows()) { states -> states.any { it is PurchaseTimeState } }

    // purchase time of the first purchased and acknowledged product, or null
    @JvmField public final val purchaseFlow: Flow<Long?> =
        combine(getProductFlows()) { states ->
            states.firstNotNullOfOrNull { (it as? PurchaseTimeState)?.purchaseTime }
        }

    /**
     * Runs after the property initializers above, so billingClient already exists when the
     * connection starts.
     */
    init {
        // connect to the Play billing service
        billingClient.startConnection(this)
    }

    /**
     * Returns the flows in productFlows whose key is productId, in map order. productFlow and
     * purchaseFlow call this during their own initialization, so productId and productFlows must
     * stay declared above them. With the single entry here, the result holds one flow.
     */
    fun getProductFlows(): ArrayList<MutableStateFlow<ProductState>> {
        val productIds = arrayOf(this.productId)
        val filtered = LinkedHashMap<String, MutableStateFlow<ProductState>>()
        for (entry in this.productFlows.entries) {
            if (productIds.contains(entry.key)) {
                filtered[entry.key] = entry.value
            }
        }
        val dest = ArrayList<MutableStateFlow<ProductState>>(filtered.size)
        val iterator = filtered.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            dest.add(entry.value)
        }
        return dest
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any nonzero response code returns here, so neither query is made.
        if (billingResult.responseCode != 0) return
        val listener = BillingResponseHandler(
            this
        )
        val client = this.billingClient
        // Both queries report to a new BillingResponseHandler that is bound to this manager.
        client.queryPurchasesAsync("inapp", listener)
        val productIds = arrayOf(this.productId)
        val products = ArrayList<QueryProductDetailsParams.Product>(1)
        val id = productIds[0]
        products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType("inapp").build())
        val detailsParams = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        val detailsListener = BillingResponseHandler(
            this
        )
        client.queryProductDetailsAsync(detailsParams, detailsListener)
    }

    override fun onBillingServiceDisconnected() {
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        // A null list or a nonzero code is dropped without changing any state.
        if (billingResult.responseCode == 0 && list != null) {
            handlePurchases(list)
        }
    }

    public fun handlePurchases(list: List<Purchase>) {
        for (purchase in list) {
            val isPurchased = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
            // State is written before the checks below, so pending and unpurchased entries are
            // reflected as well.
            updateFlow(purchase)
            if (!isPurchased) continue
            // Only a purchased, not yet acknowledged purchase leads to an acknowledgePurchase
            // call, which is keyed by its purchase token.
            if (purchase.isAcknowledged) continue
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            val callback = PurchaseCallback(
                purchase,
                this
            )
            val client = this.billingClient
            client.acknowledgePurchase(params, callback)
        }
    }

    public fun updateFlow(purchase: Purchase) {
        for (productId in purchase.products) {
            // State 1 maps to PurchaseTimeState only once the purchase is acknowledged. For
            // example, an acknowledged purchase with time 1700 sets PurchaseTimeState(1700), which
            // makes productFlow emit true and purchaseFlow emit 1700. While unacknowledged, the
            // state is UNACKNOWLEDGED, giving false and null.
            val state: ProductState = when (purchase.purchaseState) {
                1 -> if (purchase.isAcknowledged) {
                    PurchaseTimeState(purchase.purchaseTime)
                } else {
                    FlowState.UNACKNOWLEDGED
                }
                2 -> FlowState.PENDING
                else -> FlowState.NOT_PURCHASED
            }
            productFlows[productId]?.value = state
        }
    }
}
