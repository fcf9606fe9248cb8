package app.billing

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils

import androidx.appcompat.widget.a0_2

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

public class BillingManager(context: Context) : BillingClientStateListener, PurchasesUpdatedListener {

    val billingClient: h1.b_2 = h1.b_2(true, context, this)
    val productId: String = "hira_pro_upgrade"
    public final val productFlows: Map<String, MutableStateFlow<ProductState>> =
        arrayOf("hira_pro_upgrade").associateWith { MutableStateFlow<ProductState>(ProductStatus.NOT_PURCHASED) }

    val purchaseFlows: Map<String, MutableStateFlow<Any?>> =
        arrayOf("hira_pro_upgrade").associateWith { MutableStateFlow<Any?>(null) }

    // true once any product is purchased and acknowledged
    public final val productFlow: Flow<Boolean> =
        combine(getProductFlows()) { states -> states.any { it is PurchaseTimeState } }

    // purchase time of the first purchased and acknowledged product, or null
    public final val purchaseFlow: Flow<Long?> =
        combine(getProductFlows()) { states ->
            states.firstNotNullOfOrNull { (it as? PurchaseTimeState)?.purchaseTime }
        }

    init {
        // connect to the Play billing service
        run connection@{
            val billingResultConnect: BillingResult
            if (billingClient.a()) {
                x1.i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.")
                billingResultConnect = h1.p_2.i
            } else if (billingClient.a == 1) {
                x1.i_2.f(
                    "BillingClient",
                    "Client is already in the process of connecting to billing service."
                )
                billingResultConnect = h1.p_2.d
            } else if (billingClient.a == 3) {
                x1.i_2.f(
                    "BillingClient",
                    "Client was already closed and can\'t be reused. Please create another instance."
                )
                billingResultConnect = h1.p_2.j
            } else {
                billingClient.a = 1
                val holder = billingClient.d
                val intentFilter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                val receiver = holder.c_3 as h1.q_2
                val holderContext = holder.b as Context
                if (!receiver.b) {
                    holderContext.registerReceiver(receiver.c.c_3 as h1.q_2, intentFilter)
                    receiver.b = true
                }
                x1.i_2.e("BillingClient", "Starting in-app billing setup.")
                billingClient.g = h1.o_2(billingClient, this)
                val serviceIntent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                serviceIntent.setPackage("com.android.vending")
                val resolveInfos =
                    billingClient.e.packageManager.queryIntentServices(serviceIntent, 0)
                if (resolveInfos != null && !resolveInfos.isEmpty()) {
                    val serviceInfo = resolveInfos[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val serviceName = serviceInfo.name
                        val message: String
                        if ("com.android.vending" == packageName && serviceName != null) {
                            val componentName = ComponentName(packageName, serviceName)
                            val bindIntent = Intent(serviceIntent)
                            bindIntent.setComponent(componentName)
                            bindIntent.putExtra(
                                "playBillingLibraryVersion",
                                billingClient.b
                            )
                            if (billingClient.e.bindService(bindIntent, billingClient.g, 1)) {
                                x1.i_2.e("BillingClient", "Service was bonded successfully.")
                                return@connection
                            }
                            message = "Connection to Billing service is blocked."
                        } else {
                            message = "The device doesn\'t have valid Play Store."
                        }
                        x1.i_2.f("BillingClient", message)
                    }
                }
                billingClient.a = 0
                x1.i_2.e("BillingClient", "Billing service unavailable on device.")
                billingResultConnect = h1.p_2.c
            }
            onBillingSetupFinished(billingResultConnect)
        }
    }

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
        if (billingResult.responseCode != 0) return
        val listener = BillingResponseHandler(
            this
        )
        val client = this.billingClient
        if (!client.a()) {
            listener.b(h1.p_2.j, x1.b_2.f)
        } else if (TextUtils.isEmpty("inapp")) {
            x1.i_2.f("BillingClient", "Please provide a valid product type.")
            listener.b(h1.p_2.e, x1.b_2.f)
        } else if (client.d(
                h1.l_2(client, "inapp", listener, 2),
                30000L,
                androidx.activity.e_2(9, listener),
                client.b()
            ) == null
        ) {
            listener.b(client.c(), x1.b_2.f)
        }
        val paramsBuilder = h1.j_2()
        val productIds = arrayOf(this.productId)
        val products = ArrayList<h1.k_2>(1)
        val id = productIds[0]
        val productBuilder = a0_2(8)
        productBuilder.b = id
        productBuilder.c_3 = "inapp"
        if (id == null) {
            throw IllegalArgumentException("Product id must be provided.")
        }
        products.add(h1.k_2(productBuilder))
        if (products.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        val productIterator = products.iterator()
        while (productIterator.hasNext()) {
            val product = productIterator.next()
            if ("play_pass_subs" != product.b) {
                productTypes.add(product.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.a = x1.q_2.h(products)
        val detailsParams = h1.j_2(paramsBuilder)
        val detailsListener = BillingResponseHandler(
            this
        )
        val detailsResult: BillingResult
        if (!client.a()) {
            detailsResult = h1.p_2.j
        } else if (!client.o) {
            x1.i_2.f("BillingClient", "Querying product details is not supported.")
            detailsResult = h1.p_2.o
        } else {
            if (client.d(
                    h1.l_2(client, detailsParams, detailsListener, 3),
                    30000L,
                    androidx.activity.e_2(11, detailsListener),
                    client.b()
                ) != null
            ) {
                return
            }
            detailsResult = client.c()
        }
        detailsListener.a(
            detailsResult,
            ArrayList()
        )
    }

    override fun onBillingServiceDisconnected() {
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        if (billingResult.responseCode == 0 && list != null) {
            handlePurchases(list)
        }
    }

    public fun handlePurchases(list: List<Purchase>) {
        for (purchase in list) {
            // purchaseState 4 means pending, anything else counts as purchased
            val isPurchased = purchase.c.optInt("purchaseState", 1) != 4
            updateFlow(purchase)
            if (!isPurchased) continue
            val json = purchase.c
            if (json.optBoolean("acknowledged", true)) continue
            val purchaseToken = json.optString("token", json.optString("purchaseToken"))
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val params = h1.a_2(0)
            params.a = purchaseToken
            val callback = PurchaseCallback(
                purchase,
                this
            )
            val client = this.billingClient
            val billingResult = if (!client.a()) {
                h1.p_2.j
            } else if (TextUtils.isEmpty(
                    params.a
                )
            ) {
                x1.i_2.f(
                    "BillingClient",
                    "Please provide a valid purchase token."
                )
                h1.p_2.g
            } else if (!client.k) {
                h1.p_2.b
            } else if (client.d(
                    h1.l_2(client, params, callback, 0),
                    30000L,
                    androidx.activity.e_2(8, callback),
                    client.b()
                ) == null
            ) {
                client.c()
            } else {
                continue
            }
            callback.a(billingResult)
        }
    }

    public fun updateFlow(purchase: Purchase) {
        for (productId in purchase.a()) {
            val json = purchase.c
            val purchaseState = if (json.optInt("purchaseState", 1) != 4) 1 else 2
            val state: ProductState = when (purchaseState) {
                1 -> if (json.optBoolean("acknowledged", true)) {
                    PurchaseTimeState(json.optLong("purchaseTime"))
                } else {
                    ProductStatus.UNACKNOWLEDGED
                }
                2 -> ProductStatus.PENDING
                else -> ProductStatus.NOT_PURCHASED
            }
            productFlows[productId]?.value = state
        }
    }
}
