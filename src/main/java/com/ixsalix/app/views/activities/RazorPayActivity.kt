/*
 * Sells a monthly subscription through Google Play Billing and sends the user home once the
 * backend confirms a purchase. init() calls setup(), which connects a BillingClient; on a
 * successful connection getSubscriptions() loads the single subscription's ProductDetails and
 * shows its price on the button. A click on that button launches the billing flow, and the results
 * come back through onPurchasesUpdated, which passes each successful purchase to
 * InAppPurchaseViewModel. LiveData observers registered in init() then show the loader, apply
 * referral data, or open HomeActivity in a cleared task. Razorpay Checkout is preloaded and given
 * a key in init().
 */
package com.ixsalix.app.views.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.ixsalix.app.R
import com.ixsalix.app.databinding.ActivityRazorpayBinding
import com.ixsalix.app.repository.models.FullDiscountPaid
import com.ixsalix.app.repository.models.ReferralData
import com.ixsalix.app.repository.models.SubscriptionResponseModel
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.MyCustomLoader
import com.ixsalix.app.viewmodels.InAppPurchaseViewModel
import com.ixsalix.app.viewmodels.MoreViewModel
import com.razorpay.Checkout

class RazorPayActivity :
    BaseAppCompactActivity<ActivityRazorpayBinding>(),PurchasesUpdatedListener,
    View.OnClickListener {
    /**
     * Obtained lazily from the activity-scoped ViewModelProvider, so the observers in init() and
     * the purchase forwarding in onPurchasesUpdated share one instance.
     */
    private val mInAppPurchaseViewModel: InAppPurchaseViewModel by lazy { ViewModelProvider(this).get(InAppPurchaseViewModel::class.java) }
    private val mMoreVieModel: MoreViewModel by lazy { ViewModelProvider(this).get(MoreViewModel::class.java) }

    val TAG = RazorPayActivity::class.toString()
    var mAmount: Int = 0
    var mAmountRequest: Int = 0
    /**
     * Starts at 0, is set from the logged-in user's discount in init(), and is replaced by the
     * referral observer when referral data has a blank message.
     */
    var mDiscount = 0;
    /**
     * Stays null until setup() builds it, and setup() replaces it on every reconnect. Every call
     * on it uses a safe call, so nothing happens before it exists.
     */
    var billingClient: BillingClient?=null;
    var productList: List<QueryProductDetailsParams.Product> = emptyList()
    /**
     * Set only when the product query returns OK. onClick dereferences it with !!, so the
     * subscribe button needs this value before it is pressed.
     */
    var monthlyProductInfo: ProductDetails? =null



    /**
     * The !! means the base class must pass a non-null inflater.
     */
    override fun inflateBinding(inflater: LayoutInflater?):ActivityRazorpayBinding{
        return ActivityRazorpayBinding.inflate(inflater!!)

    }
    protected val mUserPrefsManager: UserPrefsManager by lazy { UserPrefsManager(this) }
    private val mMyCustomLoader by lazy { MyCustomLoader(this) }

    companion object {
        const val RAZOR_PAY_KEY = "YOUR_RAZORPAY_KEY_ID"
    }

    /**
     * These defaults are replaced by 999 and 220 when the referral observer applies a discount.
     */
    var mFullWellnessAmount = 2500
    var mMonthlyWellness = 219
    /**
     * Filled by the order-created observer and otherwise stays empty.
     */
    var mOrderId: String = ""
    var mType: String = ""
    var mDiscription: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_razorpay
    }

    override fun init() {
        setup()
        binding!!.toolbar.tvToolbarTitle.setText(getString(R.string.upgrade))
        binding!!.toolbar.toolbar.setNavigationIcon(resources.getDrawable(R.drawable.ic_back))
        binding!!.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding!!.btnMonthlyWellness.setOnClickListener(this)
        binding!!.tvPrivacyPolicy.setOnClickListener(this)
        // The discount stays 0 when no user is logged in, or when the stored user or its discount
        // is null.
        if (mUserPrefsManager.isLogined()) {
            val loginedUser = mUserPrefsManager.getLoginedUser()
            mDiscount = loginedUser?.discount ?: 0
        }

        // Only preloading and setting the key happen here; the Checkout instance is local and is
        // not kept after init() returns.
        val checkout = Checkout()
        Checkout.preload(applicationContext)
        checkout.setKeyID(RAZOR_PAY_KEY)

        mInAppPurchaseViewModel.onOrderCreated().observe(
            this) { orderId: String? ->
            mOrderId = orderId!!
            println("monthly_pay_3 $mOrderId")
            Log.e("OrderId", "init: $mOrderId")
            Log.d(TAG,"launch payment")
        }

        mInAppPurchaseViewModel.onPaymentCreated().observe(
            this) { b: Boolean ->
            val intent = Intent(this@RazorPayActivity, HomeActivity::class.java)
            // CLEAR_TASK together with NEW_TASK leaves HomeActivity as the only activity in a
            // fresh task, and finish() also ends this screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }

        mInAppPurchaseViewModel.onShowLoader().observe(
            this) { b: Boolean ->
            if (b) {
                mMyCustomLoader!!.showProgressDialog()
            } else {
                mMyCustomLoader!!.dismissProgressDialog()
            }
        }


        mInAppPurchaseViewModel.onReferralData().observe(
            this) { referralData: ReferralData ->
            if (referralData.message.isNotBlank())
            {
                Toast.makeText(this,referralData.message,Toast.LENGTH_LONG).show()
            }else{
                mDiscount = referralData.discount_per_user
                mFullWellnessAmount = 999
                mMonthlyWellness = 220
            }

        }

        mInAppPurchaseViewModel.onReferralMarkPaidData().observe(
            this) { paid: FullDiscountPaid ->

            Log.d("TTTTTTTT", paid.toString())

            // Uses the same navigation as the payment observer: a cleared task with HomeActivity
            // on top.
            val intent = Intent(this@RazorPayActivity, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }

        mInAppPurchaseViewModel.onSubscriptionSuccess().observe(
            this) { subscriptionResposnse: SubscriptionResponseModel ->

            Log.d("subscription",subscriptionResposnse.toString())
            // A successful subscription response also ends this screen and opens HomeActivity in a
            // new task.
            val intent = Intent(this@RazorPayActivity, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()

        }

    }

    /**
     * The client gets pending purchases enabled and this activity as its PurchasesUpdatedListener.
     * startConnection is asynchronous, so the product query starts only in the callback.
     */
    private fun setup(){
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()

        billingClient?.startConnection(
            object : BillingClientStateListener {

                override fun onBillingServiceDisconnected() {
                   // Reconnects by running setup() again, which builds a new client, overwrites
                   // billingClient and starts another connection.
                   setup()

                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Any response code other than OK leaves the product details unloaded, so
                    // monthlyProductInfo stays null.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                      getSubscriptions()
                    }
                }

            }
        )
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Play Billing calls this after launchBillingFlow. Only OK with a non-null list reaches
        // the backend; cancellations and other codes are only logged.
        Log.d("purchase","" +purchases+billingResult)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            Log.d("purchase",purchases.toString() +"list of purchases")
            for (purchase in purchases) {
                Log.d("purchase",purchase.toString() +"purchase success")
                // Only the first product id of each purchase is sent, together with its package
                // name and purchase token.
                mInAppPurchaseViewModel.inAPppPurchase(purchase.packageName,purchase.products[0],purchase.purchaseToken)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("purchase",billingResult.responseCode.toString() +" purchase canceled")
        } else {
            Log.d("purchase",billingResult.responseCode.toString() +" purchase error")
        }
    }


    fun  getSubscriptions(){

            // The query asks for exactly one product of type SUBS, so the callback reads index 0
            // of the result list.
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("mind_mom_monthly")
                .setProductType(BillingClient.ProductType.SUBS)
                .build()

            this.productList = listOf(product)
            val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()


            billingClient?.also { billingClient ->
                billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->

                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                        Log.d("monthly wellness",billingResult.responseCode.toString()+"billingResult")

                        // Reads the formatted price of the first pricing phase of the first offer;
                        // it is only logged.
                        val productId = productDetailsList[0]?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice


                        Log.d("product List",productId.toString()+"product List")

                        // The first ProductDetails is stored for onClick, which needs it to build
                        // the billing flow.
                        monthlyProductInfo = productDetailsList!![0]

                        Log.d("monthly wellness",mMonthlyWellness.toString()+"monthly wellness")
                        // The button label uses the same first-offer, first-phase price. If any
                        // link in that chain is null, the label shows "null".
                        binding!!.btnMonthlyWellness.setText("Subscribe for month ${monthlyProductInfo?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice}")

                    }
                }
            }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnMonthlyWellness -> {

                // Uses the first subscription offer's token, or an empty string when there are no
                // offers.
                val productDetailsParamsList =
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                            .setProductDetails(monthlyProductInfo!!)
                            // to get an offer token, call ProductDetails.subscriptionOfferDetails()
                            // for a list of offers that are available to the user
                            .setOfferToken(monthlyProductInfo?.subscriptionOfferDetails?.get(0)?.offerToken ?: "")
                            .build()
                    )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

// Launch the billing flow
                billingClient?.launchBillingFlow(this as Activity, billingFlowParams)
            }
            // This id has no action.
            R.id.btnFullwellnes -> {}
            R.id.tvPrivacyPolicy ->{
                // ACTION_VIEW hands the privacy-policy address to whichever app handles it, such
                // as a browser.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://apiprod.sample-app.example/guest/privacyPolicy")
                startActivity(intent)
            }
        }
    }

    /**
     * Returning null tells the base class that this screen has no navigation host.
     */
    override fun getNavHostFragment(): NavHostFragment? {
        return null
    }

    /**
     * Returning false keeps the status bar opaque on this screen.
     */
    override fun isMakeStatusBarTransparent(): Boolean {
        return false
    }
}
