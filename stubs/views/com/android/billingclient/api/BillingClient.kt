// Stand-in for Google Play Billing (com.android.billingclient:billing): the Play Store can't be had here, so this
// plain store takes its place with only the members the app calls (RazorPayActivity). It connects at once, returns
// each product the app asks for with a price (PlayStoreStandIn.MONTHLY_PRICE), and answers every purchase as
// cancelled by the user, so nothing is paid. Only a test's own call (PlayStoreStandIn.answerNextPurchasePaid)
// makes the next purchase answer paid, with a fresh purchase token. Answers arrive on the main thread.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        /**
         * Ignored in this stub; in the real builder it turns on support for pending purchases.
         */
        fun enablePendingPurchases() = this
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * Builds even with no listener set, where the real builder throws.
         */
        fun build() = BillingClient(listener)
    }

    companion object {
        /**
         * The context is ignored in this stub.
         */
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }

    private val main = Handler(Looper.getMainLooper())
    private var connected = false

    fun startConnection(listener: BillingClientStateListener) {
        // Always answers OK on the main thread with no Play Store service behind it, and never
        // calls onBillingServiceDisconnected.
        main.post {
            connected = true
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // Makes up a product with a fixed price for any id, with subscription offers even for
        // INAPP, where Play returns only configured products and no offers for in-app ones.
        val found = params.productList.map { PlayStoreStandIn.product(it.productId, it.productType) }
        val code = if (connected) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED
        main.post { listener.onProductDetailsResponse(BillingResult(code), if (connected) found else emptyList()) }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!connected) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED)
        val products = params.productDetailsParamsList.map { it.productDetails.productId }
        // No purchase screen is shown; the answer is cancelled unless a test has queued a paid
        // one.
        val paid = PlayStoreStandIn.takePaidAnswer()
        main.post {
            if (paid) {
                val purchase = Purchase(activity.packageName, products, "stand-in-" + UUID.randomUUID())
                listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), mutableListOf(purchase))
            } else {
                listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            }
        }
        return BillingResult(BillingResponseCode.OK)
    }
}

/** The stand-in store's own settings: its price, and the only switch that makes a purchase paid (for tests). */
object PlayStoreStandIn {
    const val MONTHLY_PRICE = "₹219.00"
    private var paidAnswers = 0

    /** A test's own call: the next purchase answers paid. */
    @JvmStatic
    fun answerNextPurchasePaid() { paidAnswers++ }

    internal fun takePaidAnswer(): Boolean = (paidAnswers > 0).also { if (it) paidAnswers-- }

    internal fun product(id: String, type: String) = ProductDetails(
        id, type, listOf(ProductDetails.SubscriptionOfferDetails("offer-$id", ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(MONTHLY_PRICE)))))
    )
}

class BillingResult internal constructor(val responseCode: Int)

class Purchase internal constructor(val packageName: String, val products: List<String>, val purchaseToken: String)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

class ProductDetails internal constructor(val productId: String, val productType: String, val subscriptionOfferDetails: List<SubscriptionOfferDetails>?) {
    class SubscriptionOfferDetails internal constructor(val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase internal constructor(val formattedPrice: String)
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var id = ""
            private var type = ""
            fun setProductId(productId: String) = apply { id = productId }
            fun setProductType(productType: String) = apply { type = productType }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var list: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { list = productList }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String) {
        class Builder internal constructor() {
            private var details: ProductDetails? = null
            private var token = ""
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            fun setOfferToken(offerToken: String) = apply { token = offerToken }
            fun build() = ProductDetailsParams(details!!, token)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>) = apply { list = productDetailsParamsList }
        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
