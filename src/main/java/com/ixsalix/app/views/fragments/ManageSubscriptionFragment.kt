/*
 * Shows the signed-in user's subscription plan and lets them renew it, upgrade or cancel it. init
 * reads the User passed through the newInstance arguments, asks PaymentViewModel for the profile
 * and the plan list, and wires the three buttons to onClick. When the plan list arrives, the
 * observer matches the passed user's plan id to pick which sub-plan entry of the first plan to
 * show. It then restyles the card for premium users, or shows only the upgrade path for other
 * users. Renew and upgrade open ChoosePremiumPlanFragment, while cancel asks for confirmation, and
 * a cancel result restarts HomeActivity.
 */
package com.ixsalix.app.views.fragments

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentManageSubscriptionBinding
import com.ixsalix.app.repository.models.User
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.PaymentViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.activities.doFragmentTransaction

class ManageSubscriptionFragment : BaseFragment<FragmentManageSubscriptionBinding>(), View.OnClickListener {
    /**
     * Built on first use because requireContext needs the fragment to be attached. It gives the
     * stored logged-in user, which picks the premium branch in the plans observer.
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy { UserPrefsManager(requireContext()) }
    /**
     * Replaced in init from the arguments bundle; the default empty User stays only when the
     * fragment has no arguments.
     */
    private var mUaser: User = User()
    /**
     * Scoped to this fragment through ViewModelProvider(this), so the profile, plan and cancel
     * LiveData follow the fragment's lifetime.
     */
    private val mPaymentViewModel: PaymentViewModel by lazy {
        ViewModelProvider(this).get(PaymentViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentManageSubscriptionBinding {
        return FragmentManageSubscriptionBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_manage_subscription
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.st_manage_subscription)
        arguments?.also {
            // The !! throws if arguments exist but hold no user under this key, so the fragment
            // should be created through newInstance.
            mUaser = it.getParcelable(BUNDLE_EXTRA_USER_DATAS)!!
        }

        val spannableStringIndian = SpannableString(getString(R.string.st_premium_desc))
        spannableStringIndian.setSpan(RelativeSizeSpan(1.5F), 0, 14, 0)

        // Results of both requests come back through the LiveData observed in observeProperties,
        // not as return values.
        mPaymentViewModel.getProfile()
        mPaymentViewModel.plan()
        binding.btnRenew.setOnClickListener(this)
        binding.btnUpgrade.setOnClickListener(this)
        binding.btnCancelPlan.setOnClickListener(this)
    }

    /**
     * Returns the same lazily built payment view model that every request in this fragment uses.
     */
    override fun getViewModel(): BaseViewModel {
        return mPaymentViewModel
    }

    override fun observeProperties() {
        mPaymentViewModel.onGettingProfileData()
            .observe(
                viewLifecycleOwner
            ) {
            }

        // Any result, whether true, false or null, starts HomeActivity and finishes the current
        // activity; the Boolean value is never checked.
        mPaymentViewModel.onCancelSubscript()
            .observe(
                viewLifecycleOwner
            ) { isCancel: Boolean? ->
                    startActivity(Intent(activityContext, HomeActivity::class.java))
                    activity?.finish()
            }
        // Here it is the fetched plan list. Depending on the matched id, the branches read index
        // 0, 1 or 2 of its first element's subPlanData, so the lifetime branch needs at least
        // three entries.
        mPaymentViewModel.onGetttingPlansList().observe(viewLifecycleOwner){
            val user = mUserPrefsManager.getLoginedUser()
            // The premium flag comes from the user stored in prefs, while the plan id checks below
            // use the user from the arguments.
            if(user!!.isPremiumUser)
            {

                binding.apply{
                    // The first test reads planData and the later ones read subPlanData. Ids are
                    // compared in order and the first match wins. If none match, the title, price
                    // and button visibility are left unchanged, but the card is still restyled
                    // below.
                    if(mUaser.planData[0].plan_id.equals("5f89d2ab76f14fe31d00b6dd")) {
                        tvPlanTitle.text = it[0].subPlanData[0].name
                        tvPlanPrice.text = "₹" + it[0].subPlanData[0].price
                        tvmonth.setText("/Weekly")

                        btnCancelPlan.visibility = View.VISIBLE
                        btnRenew.visibility = View.VISIBLE

                    }
                    else  if(mUaser.subPlanData[0].plan_id.equals("plan_GW3ibrFd1XFN1Z")) {
                        tvPlanTitle.text = it[0].subPlanData[0].name
                        tvPlanPrice.text = "₹" + it[0].subPlanData[0].price
                        tvmonth.setText("/Weekly")

                        btnCancelPlan.visibility = View.VISIBLE
                        btnRenew.visibility = View.VISIBLE

                    }
                    else if(mUaser.subPlanData[0].plan_id.equals("plan_GW3jMhV89F4eLx")) {
                        tvPlanTitle.text = it[0].subPlanData[0].name
                        tvPlanPrice.text = "₹" + it[0].subPlanData[0].price
                        tvmonth.setText("/Weekly")

                        btnCancelPlan.visibility = View.VISIBLE
                        btnRenew.visibility = View.VISIBLE
                    }
                    else if(mUaser.subPlanData[0].plan_id.equals("plan_GW3jwBJ1kV8SsY")) {
                        // The three branches above show index 0 with a weekly label; this one
                        // shows index 1 with a quarterly label.
                        tvPlanTitle.text = it[0].subPlanData[1].name
                        tvPlanPrice.text = "₹" + it[0].subPlanData[1].price
                        tvmonth.setText("/Quarterly")

                        btnCancelPlan.visibility = View.VISIBLE
                        btnRenew.visibility = View.VISIBLE
                    }
                    else if(mUaser.subPlanData[0].plan_id.equals("plan_GW3kZbjZrP1fV1")) {
                        // Index 2 is shown as lifetime, and this branch hides both the cancel and
                        // renew buttons.
                        tvPlanTitle.text = it[0].subPlanData[2].name
                        tvPlanPrice.text = "₹" + it[0].subPlanData[2].price
                        tvmonth.setText("/Lifetime")
                        btnCancelPlan.visibility = View.GONE
                        btnRenew.visibility = View.GONE
                    }
                  // Runs for every premium user whichever branch matched, recolouring the card
                  // background and all its text views.
                  liCOnstraint.setBackgroundColor(Color.parseColor("#8D53C8"))
                    tvPlanTitle.setTextColor(Color.parseColor("#ffffff"))
                    tvPlanPrice.setTextColor(Color.parseColor("#ffffff"))
                    tvmonth.setTextColor(Color.parseColor("#ffffff"))
                    tvDes1.setTextColor(Color.parseColor("#ffffff"))
                    tvDes2.setTextColor(Color.parseColor("#ffffff"))
                    tvDes3.setTextColor(Color.parseColor("#ffffff"))
                    tvDes4.setTextColor(Color.parseColor("#ffffff"))
                    tvDescription1.setTextColor(Color.parseColor("#ffffff"))


                    // For a cancelled subscription, this hides cancel even if a branch just showed
                    // it. It also relabels renew, which still opens the same renew screen in
                    // onClick.
                    if(mUaser.subscription_cancled)
                    {

                       btnCancelPlan.visibility = View.GONE
                       btnRenew.text = "Purchase new Plan"
                    }
                }

             }else{
                binding.apply {

                    // Non-premium users see only the upgrade button and the subscription section.
                    btnCancelPlan.visibility = View.GONE
                    btnRenew.visibility = View.GONE
                    btnUpgrade.visibility = View.VISIBLE
                    clSubscription.visibility = View.VISIBLE
                }
            }

            // The card becomes visible only once the plan list has arrived, in both the premium
            // and non-premium cases.
            binding.liCOnstraint.visibility =  View.VISIBLE

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The third newInstance argument is true here and false for upgrade. The cast throws
            // ClassCastException if the host is not a BaseAppCompactActivity.
            R.id.btnRenew -> {
                //Renew subscription
                (context as BaseAppCompactActivity<*>).doFragmentTransaction(
                    containerViewId = R.id.flFragContainerHome,
                    fragment = ChoosePremiumPlanFragment.newInstance(true, mUaser, true),
                    enterAnimation = R.animator.slide_right_in,
                    popExitAnimation = R.animator.slide_right_out
                )
            }
            R.id.btnUpgrade -> {
                //Upgrade
                (context as BaseAppCompactActivity<*>).doFragmentTransaction(
                    containerViewId = R.id.flFragContainerHome,
                    fragment = ChoosePremiumPlanFragment.newInstance(true, mUaser, false),
                    enterAnimation = R.animator.slide_right_in,
                    popExitAnimation = R.animator.slide_right_out
                )
            }
            // Only Yes calls cancelSubscription, and its result reaches the onCancelSubscript
            // observer; No just dismisses the dialog.
            R.id.btnCancelPlan -> {

                //Cancel subscription
                AlertDialog.Builder(activityContext)
                    .setMessage(R.string.are_you_sure_to_cancel_subscription)
                    .setPositiveButton(
                        getString(R.string.yes)
                    ) { di: DialogInterface, i: Int ->
                        mPaymentViewModel.cancelSubscription()
                    }

                    .setNegativeButton(
                        getString(R.string.no)
                    ) { di: DialogInterface, i: Int ->
                        di.dismiss()
                    }.create().show()
            }
        }
    }

    companion object {
        const val BUNDLE_EXTRA_USER_DATAS = "BUNDLE_EXTRA_USER_DATAS"

        /**
         * Stores the user as a Parcelable under BUNDLE_EXTRA_USER_DATAS, the same key init reads
         * back.
         */
        fun newInstance(
            user: User
        ): ManageSubscriptionFragment {
            val fragment =
                ManageSubscriptionFragment()
            val arg = Bundle()
            arg.putParcelable(BUNDLE_EXTRA_USER_DATAS, user)
            fragment.arguments = arg
            return fragment
        }
    }
}
