/*
 * Shows the premium plan picker. It asks PaymentViewModel for plans, then fills three cards from
 * the first plan's subPlanData: index 0 is monthly, 1 is quarterly and 2 is lifetime. A single
 * feature adapter is shared by three RecyclerViews. The plans observer sets a default selection
 * and may move it to the user's current plan. Card taps overwrite the selection fields (mPlanID,
 * mPlan_ID, mSubPlanID), and the Proceed confirmation reads them. Success LiveData from the view
 * model either opens a payment dialog or leaves for HomeActivity. Card taps and Proceed expect the
 * plans list to have arrived first, because every lookup indexes mPlanlist[0] directly.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentChoosePremiumPlanBinding
import com.ixsalix.app.repository.models.PlanData
import com.ixsalix.app.repository.models.User
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.PaymentViewModel
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.adapters.PremiumfeaturelAdapter
import com.ixsalix.app.views.dialgofragments.PaymentDialogFragment

/**
 * A fragment that picks one sub-plan and then pays for it or upgrades to it. It listens for its
 * own clicks and sends every tappable view through one onClick switch.
 */
class ChoosePremiumPlanFragment : BaseFragment<FragmentChoosePremiumPlanBinding>(), View.OnClickListener {

    /**
     * Comes from the arguments. When true, the toolbar shows a title, an accent background and a
     * back icon, and skip, progress and no-plan are hidden. When false, only the toolbar title is
     * hidden.
     */
    private var isFrom = false
    /**
     * Comes from the arguments and is read only at confirmation: true calls updateSubscription,
     * false calls createPayment.
     */
    private var mIsUpgrade = false

    /**
     * Replaced in init by the parcelable from the arguments. Its subscription_cancled, planData
     * and subPlanData decide whether a card is preselected and which one.
     */
    private var mUaser = User()
    private val mPremiumfeaturelAdapter by lazy { PremiumfeaturelAdapter(this) }
    /**
     * Holds the latest plans emission. Only element 0 is read, and its subPlanData must have at
     * least three entries because indices 0 to 2 are read unconditionally.
     */
    private var mPlanlist = mutableListOf<PlanData>()
    /**
     * The _id of the first plan. It is set in the observer, never changed by card taps, and passed
     * as the first argument of createPayment.
     */
    private var mPlanID = ""
    /**
     * The plan_id of the selected sub-plan. It is the only value updateSubscription receives, and
     * createPayment also receives it.
     */
    private var mPlan_ID = ""
    /**
     * The _id of the selected sub-plan. It is sent with createPayment only.
     */
    private var mSubPlanID = ""

    /**
     * Gives the base class the same lazily created PaymentViewModel that this fragment observes
     * and calls.
     */
    override fun getViewModel(): BaseViewModel = mPaymentViewModel
    /**
     * Scoped to this fragment through ViewModelProvider(this), so every access returns one
     * instance for the fragment's lifetime.
     */
    private val mPaymentViewModel by lazy {
        ViewModelProvider(this).get(PaymentViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChoosePremiumPlanBinding {
        // Inflates without attaching to the container, which leaves adding the view to the
        // fragment framework.
        return FragmentChoosePremiumPlanBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_premium_plan
    }

    /**
     * Sets up the static UI and starts the plan request, then applies the arguments. The observer
     * that receives the request's result is registered separately, in observeProperties.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding.tvTitle.text = getString(R.string.st_choose_best_plan)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_baseline_keyboard_backspace_24)
        binding.rv1.adapter = mPremiumPlanlAdapter
        // Fills the onboarding progress bar to 80. In the isFrom case the bar is hidden a few
        // lines below.
        binding.toolbar.progress?.progress = 80
        // Starts fetching plans. The result is delivered through onGetttingPlansList, which
        // observeProperties handles.
        mPaymentViewModel.plan()
        // If there are no arguments the whole block is skipped, so isFrom and mIsUpgrade stay
        // false and mUaser stays an empty User.
        arguments?.let {
            isFrom = it.getBoolean(BUNDLE_EXTRA_IS_From, false)
            mIsUpgrade = it.getBoolean(BUNDLE_EXTRA_IS_PLAN_UPGRADE, false)
            // The non-null assertion relies on newInstance, which always stores a User under this
            // key; its default is User().
            mUaser =
                it.getParcelable("BUNDLE_EXTRA_USER_DATAS")!!
            if (isFrom) {
                binding.toolbar.tvToolbarTitle.text = getString(R.string.premium_plan)
                binding.toolbar.tvSkip.visibility = View.GONE
                binding.toolbar.progress.visibility = View.GONE
                binding.tvNoPlan.visibility = View.GONE
                binding.toolbar.toolbar.background =
                    ContextCompat.getDrawable(requireContext(), R.color.colorAccent)
                binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
            } else {
                binding.toolbar.tvToolbarTitle.visibility = View.GONE
            }
        }
        // All six tappable views share this fragment as their listener and are told apart by view
        // id in onClick.
        binding.btnProceed.setOnClickListener(this)
        binding.tvNoPlan.setOnClickListener(this)
        binding.toolbar.tvSkip.setOnClickListener(this)
        binding.consQuaterlyPlan.setOnClickListener(this)
        binding.consLifetimePlan.setOnClickListener(this)
        binding.consMonthly.setOnClickListener(this)
    }

    override fun observeProperties() {
        // Each emission replaces the list and resets the selection to sub-plan 0. The user's
        // current plan may then override that, and the prices and titles are filled last. For
        // example, sub-plans priced 199, 499 and 999 give the three price labels ₹199, ₹499 and
        // ₹999.
        mPaymentViewModel.onGetttingPlansList().observe(viewLifecycleOwner) {
            mPlanlist.clear()
            mPlanlist.addAll(it)
            // The default selection is the first plan and its sub-plan 0, which is the monthly
            // card.
            mPlanID = it[0]._id
            mPlan_ID = mPlanlist[0].subPlanData[0].plan_id
            mSubPlanID = mPlanlist[0].subPlanData[0]._id

            // All three RecyclerViews point at one adapter, so updateData changes whichever list
            // is visible. Only the visibility toggles decide which list the user actually sees.
            binding.rv1.adapter = mPremiumPlanlAdapter
            binding.rv2.adapter = mPremiumPlanlAdapter
            binding.rv3.adapter = mPremiumPlanlAdapter
            // Shows sub-plan 0's description as the default feature text.
            mPremiumPlanlAdapter.updateData(mPlanlist[0].subPlanData[0].plan_description)

            // Preselection runs only while the subscription is not cancelled. clData is made
            // visible only inside this block, so its visibility is left unchanged when the
            // subscription is cancelled.
            if (!mUaser.subscription_cancled) {
                // An empty planData means no current plan, so the defaults stay. Otherwise the
                // plan's general features are shown first, and a matching branch below then
                // replaces them with one sub-plan's description.
                if (mUaser.planData.isNotEmpty()) {
                    mPremiumPlanlAdapter.updateData(mPlanlist[0].features)
                    // Preselect the plan matching the user's current subscription
                    if (mUaser.planData[0].plan_id == "5f89d2ab76f14fe31d00b6dd") {
                        binding.rv2.visibility = View.GONE
                        binding.rv1.visibility = View.VISIBLE
                        binding.rv3.visibility = View.GONE
                        mPremiumPlanlAdapter.updateData(mPlanlist[0].subPlanData[0].plan_description)
                        mPlanID = it[0]._id
                        mPlan_ID = mPlanlist[0].subPlanData[1].plan_id
                        mSubPlanID = mPlanlist[0].subPlanData[1]._id

                        // Setting isClickable to false stops touches on the monthly card from
                        // reaching onClick, even though its listener is still set.
                        binding.consMonthly.apply {
                            isClickable = false
                        }
                        binding.consQuaterlyPlan.background =
                            ContextCompat.getDrawable(
                                activityContext,
                                R.drawable.drawable_color_accent_round
                            )
                        binding.ivChecked1.visibility = View.VISIBLE
                        binding.consLifetimePlan.background =
                            ContextCompat.getDrawable(
                                activityContext,
                                R.drawable.drawable_color_accent_trans_rounded_corners_solid
                            )
                        binding.ivChecked2.visibility = View.GONE
                        binding.consMonthly.background =
                            ContextCompat.getDrawable(
                                activityContext,
                                R.drawable.drawable_color_accent_trans_rounded_corners_solid
                            )
                        binding.checked1.visibility = View.GONE
                    } else if (mUaser.subPlanData[0].plan_id == "plan_GW3ibrFd1XFN1Z") {
                        mPremiumPlanlAdapter.updateData(
                            mPlanlist[0].subPlanData[1].plan_description
                        )

                        binding.rv2.visibility = View.VISIBLE
                        binding.rv1.visibility = View.GONE
                        binding.rv3.visibility = View.GONE
                        mPlanID = it[0]._id
                        mPlan_ID = mPlanlist[0].subPlanData[1].plan_id
                        mSubPlanID = mPlanlist[0].subPlanData[1]._id
                        binding.consMonthly.apply {
                            isClickable = false
                        }
                        binding.consQuaterlyPlan.background =
                            ContextCompat.getDrawable(
                                activityContext,
                                R.drawable.drawable_color_accent_round
                            )
                        binding.ivChecked1.visibility = View.VISIBLE
                        binding.consLifetimePlan.background =
                            ContextCompat.getDrawable(
                                activityContext,
                                R.drawable.drawable_color_accent_trans_rounded_corners_solid
                            )
                        binding.ivChecked2.visibility = View.GONE
                        binding.consMonthly.background =
                            ContextCompat.getDrawable(
                                activityContext,
                                R.drawable.drawable_color_accent_trans_rounded_corners_solid
                            )
                        binding.checked1.visibility = View.GONE
                    } else if (mUaser.subPlanData[0].plan_id == "plan_GW3jMhV89F4eLx") {
                        mPremiumPlanlAdapter.updateData(
                            mPlanlist[0].subPlanData[1].plan_description
                        )

                        binding.rv2.visibility = View.VISIBLE
                        binding.rv1.visibility = View.GONE
                        binding.rv3.visibility = View.GONE
                        mPlanID = it[0]._id
                        mPlan_ID = mPlanlist[0].subPlanData[1].plan_id
                        mSubPlanID = mPlanlist[0].subPlanData[1]._id
                        binding.consMonthly.apply {
                            isClickable = false
                        }
                        binding.consQuaterlyPlan.background =
                            ContextCompat.getDrawable(
                                activityContext,
                                R.drawable.drawable_color_accent_round
                            )
                        binding.ivChecked1.visibility = View.VISIBLE
                        binding.consLifetimePlan.background =
                            ContextCompat.getDrawable(
                                activityContext,
                                R.drawable.drawable_color_accent_trans_rounded_corners_solid
                            )
                        binding.ivChecked2.visibility = View.GONE
                        binding.consMonthly.background =
                            ContextCompat.getDrawable(
                                activityContext,
                                R.drawable.drawable_color_accent_trans_rounded_corners_solid
                            )
                        binding.checked1.visibility = View.GONE
                    } else if (mUaser.subPlanData[0].plan_id == "plan_GW3jwBJ1kV8SsY") {
                        mPremiumPlanlAdapter.updateData(
                            mPlanlist[0].subPlanData[2].plan_description
                        )
                        binding.rv2.visibility = View.GONE
                        binding.rv1.visibility = View.GONE
                        binding.rv3.visibility = View.VISIBLE
                        mPlanID = it[0]._id
                        mPlan_ID = mPlanlist[0].subPlanData[2].plan_id
                        mSubPlanID = mPlanlist[0].subPlanData[2]._id
                        binding.consMonthly.apply {
                            isClickable = false
                        }
                        binding.consQuaterlyPlan.apply {
                            isClickable = false
                        }
                        binding.consLifetimePlan.background =
                            ContextCompat.getDrawable(
                                activityContext,
                                R.drawable.drawable_color_accent_round
                            )
                        binding.ivChecked2.visibility = View.VISIBLE
                        binding.consQuaterlyPlan.background =
                            ContextCompat.getDrawable(
                                activityContext,
                                R.drawable.drawable_color_accent_trans_rounded_corners_solid
                            )
                        binding.ivChecked1.visibility = View.GONE
                        binding.consMonthly.background =
                            ContextCompat.getDrawable(
                                activityContext,
                                R.drawable.drawable_color_accent_trans_rounded_corners_solid
                            )
                        binding.checked1.visibility = View.GONE
                    } else if (mUaser.subPlanData[0].plan_id == "plan_GW3kZbjZrP1fV1") {

                    }
                }

                // Reveals the data section once the non-cancelled path has run, whether or not a
                // branch matched.
                binding.clData.visibility = View.VISIBLE
            }

            // Adds the rupee sign U+20B9 in front of the raw price. These labels are filled
            // whether or not the subscription is cancelled.
            binding.tvMonthlyPrice.text = "\u20B9" + mPlanlist[0].subPlanData[0].price
            binding.tvTitle1.text = mPlanlist[0].subPlanData[0].name
            binding.tvTitle2.text = mPlanlist[0].subPlanData[1].name
            binding.tvTitle3.text = mPlanlist[0].subPlanData[2].name
            binding.tvQuaterlyPrice.text = "\u20B9" + mPlanlist[0].subPlanData[1].price
            binding.tvLifeTimePrice.text = "\u20B9" + mPlanlist[0].subPlanData[2].price
        }

        // A payment-link result opens PaymentDialogFragment with the returned paymentUrl. It is
        // shown in the child fragment manager with an empty tag.
        mPaymentViewModel.onGetttingPlanSuccessList().observe(viewLifecycleOwner, Observer {
            PaymentDialogFragment.newInstance(getString(R.string.payment), it.paymentUrl).show(
                childFragmentManager,
                ""
            )

        })

        // Goes to HomeActivity and finishes the host activity, so Back does not return to this
        // picker.
        mPaymentViewModel.onGetttingPlanSuccesList().observe(viewLifecycleOwner, Observer {
            startActivity(Intent(activityContext, HomeActivity::class.java))
            activity?.finish()
        })

        // After a successful upgrade, leaves for HomeActivity the same way as the payment-list
        // success above.
        mPaymentViewModel.onGetttingUpdatePlanSuccess().observe(viewLifecycleOwner, Observer {
            startActivity(Intent(activityContext, HomeActivity::class.java))
            activity?.finish()
        })
    }

    /**
     * Routes by view id. The three card branches read mPlanlist[0].subPlanData at a fixed index,
     * so they need the plans observer to have filled the list first, or the index access throws.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnProceed -> {
                // The network call runs only from the dialog's positive button. Cancel just
                // dismisses, and the selection fields stay unchanged.
                AlertDialog.Builder(activityContext)
                    .setMessage(R.string.confirm_payment)
                    .setPositiveButton(getString(R.string.confirm)) { _, _ ->
                        if (mIsUpgrade) {
                            mPaymentViewModel.updateSubscription(mPlan_ID)
                        } else {
                            mPaymentViewModel.createPayment(mPlanID, mSubPlanID, mPlan_ID, false)
                        }
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }.create().show()
            }
            // Leaves without paying: opens HomeActivity and finishes the host activity.
            R.id.tvNoPlan -> {
                startActivity(Intent(activityContext, HomeActivity::class.java))
                activity?.finish()
            }
            // Behaves exactly like the no-plan link.
            R.id.tvSkip -> {
                startActivity(Intent(activityContext, HomeActivity::class.java))
                activity?.finish()
            }

            // Selects sub-plan 1. It shows rv2 with that sub-plan's description and highlights the
            // quarterly card with the ivChecked1 tick. The other two cards lose their highlight
            // and their ticks (ivChecked2, checked1). mPlanID keeps its value.
            R.id.consQuaterlyPlan -> {
                mPremiumPlanlAdapter.updateData(mPlanlist[0].subPlanData[1].plan_description)
                binding.rv2.visibility = View.VISIBLE
                binding.rv1.visibility = View.GONE
                binding.rv3.visibility = View.GONE
                mSubPlanID = mPlanlist[0].subPlanData[1]._id
                mPlan_ID = mPlanlist[0].subPlanData[1].plan_id
                binding.consQuaterlyPlan.background =
                    ContextCompat.getDrawable(activityContext, R.drawable.drawable_color_accent_round)
                binding.ivChecked1.visibility = View.VISIBLE
                binding.consLifetimePlan.background =
                    ContextCompat.getDrawable(
                        activityContext,
                        R.drawable.drawable_color_accent_trans_rounded_corners_solid
                    )
                binding.ivChecked2.visibility = View.GONE
                binding.consMonthly.background =
                    ContextCompat.getDrawable(
                        activityContext,
                        R.drawable.drawable_color_accent_trans_rounded_corners_solid
                    )
                binding.checked1.visibility = View.GONE
            }
            // Selects sub-plan 2. The pattern is the same, with rv3 and the ivChecked2 tick.
            R.id.consLifetimePlan -> {
                mPremiumPlanlAdapter.updateData(mPlanlist[0].subPlanData[2].plan_description)
                binding.rv2.visibility = View.GONE
                binding.rv1.visibility = View.GONE
                binding.rv3.visibility = View.VISIBLE
                mSubPlanID = mPlanlist[0].subPlanData[2]._id
                mPlan_ID = mPlanlist[0].subPlanData[2].plan_id
                binding.consLifetimePlan.background =
                    ContextCompat.getDrawable(activityContext, R.drawable.drawable_color_accent_round)
                binding.ivChecked2.visibility = View.VISIBLE
                binding.consQuaterlyPlan.background =
                    ContextCompat.getDrawable(
                        activityContext,
                        R.drawable.drawable_color_accent_trans_rounded_corners_solid
                    )
                binding.ivChecked1.visibility = View.GONE
                binding.consMonthly.background =
                    ContextCompat.getDrawable(
                        activityContext,
                        R.drawable.drawable_color_accent_trans_rounded_corners_solid
                    )
                binding.checked1.visibility = View.GONE
            }
            // Selects sub-plan 0. The pattern is the same, with rv1 and the checked1 tick.
            R.id.consMonthly -> {
                mPremiumPlanlAdapter.updateData(mPlanlist[0].subPlanData[0].plan_description)
                binding.rv2.visibility = View.GONE
                binding.rv1.visibility = View.VISIBLE
                binding.rv3.visibility = View.GONE
                mSubPlanID = mPlanlist[0].subPlanData[0]._id
                mPlan_ID = mPlanlist[0].subPlanData[0].plan_id
                binding.consMonthly.background =
                    ContextCompat.getDrawable(activityContext, R.drawable.drawable_color_accent_round)
                binding.checked1.visibility = View.VISIBLE
                binding.consQuaterlyPlan.background =
                    ContextCompat.getDrawable(
                        activityContext,
                        R.drawable.drawable_color_accent_trans_rounded_corners_solid
                    )
                binding.ivChecked1.visibility = View.GONE
                binding.consLifetimePlan.background =
                    ContextCompat.getDrawable(
                        activityContext,
                        R.drawable.drawable_color_accent_trans_rounded_corners_solid
                    )
                binding.ivChecked2.visibility = View.GONE
            }
        }
    }

    /**
     * The one feature adapter used by all three RecyclerViews. It is created lazily on first
     * access, which happens in init.
     */
    private val mPremiumPlanlAdapter by lazy { PremiumfeaturelAdapter(this) }

    /**
     * The keys under which newInstance stores its arguments and init reads them back.
     */
    companion object {
        const val BUNDLE_EXTRA_IS_From = "ISFrom"
        const val BUNDLE_EXTRA_IS_PLAN_UPGRADE = "planUpgrade"

        /**
         * Builds the fragment with its arguments. Because mUaser defaults to User(), the bundle
         * always carries a user, which the non-null read in init relies on.
         */
        fun newInstance(
            isFrom: Boolean,
            mUaser: User = User(),
            isUpgrade: Boolean
        ): ChoosePremiumPlanFragment {
            val fragment = ChoosePremiumPlanFragment()
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_EXTRA_IS_From, isFrom)
            bundle.putBoolean(BUNDLE_EXTRA_IS_PLAN_UPGRADE, isUpgrade)
            bundle.putParcelable("BUNDLE_EXTRA_USER_DATAS", mUaser)
            fragment.arguments = bundle
            return fragment
        }

    }

}
