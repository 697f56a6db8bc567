/*
 * Shows the details of one CompanyAction in a bottom sheet and submits an application for it. The
 * lifecycle drives the setup. onCreate sets the style, onCreateView inflates mBinding, and
 * onActivityCreated calls initView, which fills the labels and wires the buttons, so mBinding must
 * exist before initView runs. Tapping apply runs a trade check first, and only a passing check
 * calls apply() to send the request. On success it opens SubmitSuccessActivity, closes the sheet,
 * marks the shared item as PROCESSING and posts it on the event bus. onStart forces the sheet to
 * wrap its content and fully expand.
 */
package com.melritec.wealth.mvp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import wealth.api.WealthApi
import callback.RequestCallback3
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.base.FBaseActivity
import com.melritec.common.utils.TokenCheckListener
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.TradeCheckHelper
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.DialogCompanyActionApplyBinding
import com.melritec.wealth.mvp.model.entity.CompanyAction
import com.melritec.wealth.mvp.ui.activity.SubmitSuccessActivity
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.events.EventBusHelper
import app.events.EventMessage
import unnamed.setIntervalClickListener
import unnamed.setThrottledClickListener

/**
 * The item comes only through the constructor, and apply() changes its state on success.
 */
class CompanyActionApplyDialog(var item: CompanyAction) : BottomSheetDialogFragment() {

    lateinit var mBinding: DialogCompanyActionApplyBinding

    private fun initView() {
        mBinding.ivCancel.apply {
            setThrottledClickListener {
                dismiss()
            }
        }
        // isRights() picks between two sets of labels for the price, end-time and distribute rows;
        // the values below are filled the same way in both cases.
        if (item.isRights()) {
            mBinding.tvPriceTitle.setText(R.string.wealth_company_action_rights_price)
            mBinding.tvEndTitle.setText(R.string.wealth_rights_end_time)
            mBinding.tvDistributeTitle.setText(R.string.wealth_company_action_distribute_date)
        } else {
            mBinding.tvPriceTitle.setText(R.string.wealth_company_action_offer_price)
            mBinding.tvEndTitle.setText(R.string.wealth_end_time)
            mBinding.tvDistributeTitle.setText(R.string.wealth_maybe_payable_date)
        }
        // For example, a name "ABC" with code "123" shows as "ABC(123)".
        mBinding.tvStockName.text = String.format("%s(%s)", item.counter_name, item.counter_code)

        // A null or blank price shows "--"; otherwise the price and currency are joined by a
        // space, as in "1.5 USD".
        mBinding.tvPrice.text=if (item.price.isNullOrBlank()) {
            "--"
        } else {
            "${item.price } ${item.currency}"
        }
        mBinding.tvApplyAmount.text = "${item.choices_quantity} ${getString(R.string.common_stock_unit2)}"
        mBinding.tvEnd.text = DateUtils.formatDateTime(item.end_time)
        mBinding.tvDistribute.text = DateUtils.formatDate(NumberUtils.toLong(item.distribute_date))

        mBinding.tvFee.setText("${item.fee_amount} ${item.fee_currency}")

        // Taps are spaced by at least 1000 ms; activity!! throws if the fragment is detached. A
        // failed token check does nothing here, so the sheet stays open.
        mBinding.rbApply.setIntervalClickListener(1000L) {
            TradeCheckHelper.checkWithActivity(activity!!, object : TokenCheckListener {
                override fun onTokenChecked(success: Boolean) {
                    if (success) {
                        apply()
                    }
                }
            }, false)
        }
        // The apply button is enabled only after a short delay
        mBinding.rbApply.postDelayed({ mBinding.rbApply.isEnabled = true }, 3000)
    }

    fun apply() {
        // The progress indicator is shown before the request and hidden in both the failure and
        // success callbacks.
        showProgressDialog()
        WealthApi.instance.applySubscription(item.ann_id, item.choices_quantity)
                .bindLifecycle(activity)
                .enqueue(object : RequestCallback3<String> {
                    override fun onReqFailed(errorCode: Int, errorMsg: String?) {
                        dismissProgressDialog()
                        ToastUtils.showToast(errorMsg)
                    }

                    override fun onReqSuccess(data: String?) {
                        // The context is null once the fragment is detached; then only the success
                        // screen is skipped and the rest still runs.
                        val context = context
                        if (context != null) {
                            val typeName = context.getString(if (item.isRights()) R.string.wealth_company_action_rights else R.string.wealth_company_action_tender_offer)
                            SubmitSuccessActivity.start(context, typeName,
                                    context.getString(R.string.wealth_company_action_submit_result_info))
                        }

                        dismissProgressDialog()
                        dismiss()
                        // The same item object is changed in place and posted, so subscribers get
                        // it with state "PROCESSING".
                        item.state = "PROCESSING"
                        EventBusHelper.post(EventMessage(item))
                    }
                })
    }

    /**
     * By this point onCreateView has assigned mBinding, which initView needs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogCompanyActionApplyBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * This hook and the other SensorsDataInstrumented overrides only pass the lifecycle event to
     * FragmentTrackHelper after the superclass call.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the Material bottom sheet container. Setting WRAP_CONTENT and
        // STATE_EXPANDED shows the whole sheet at once instead of a partly peeked state.
        val bottomSheet = dialog as BottomSheetDialog
        val sheet = bottomSheet.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        if (sheet != null) {
            val behavior = BottomSheetBehavior.from(sheet)
            (sheet.layoutParams as CoordinatorLayout.LayoutParams).height = CoordinatorLayout.LayoutParams.WRAP_CONTENT
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Dismissing only while added avoids an IllegalStateException on a detached fragment, and a
     * plain dismiss runs only before the state is saved; dismissAllowingStateLoss runs as a second
     * attempt, and any exception it throws is caught and printed.
     */
    override fun dismiss() {
        if (isAdded) {
            try {
                if (!isStateSaved) super.dismiss()
                dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun showProgressDialog() {
        // Only an FBaseActivity host shows a progress indicator; any other host shows nothing.
        if (activity is FBaseActivity<*>) {
            (activity as FBaseActivity<*>).showProgress("")
        }
    }

    fun dismissProgressDialog() {
        if (activity is FBaseActivity<*>) {
            (activity as FBaseActivity<*>).dismissProgress()
        }
    }

    companion object {


        /**
         * Wraps the constructor, passing the same CompanyAction.
         */
        fun newInstance(companyAction: CompanyAction): CompanyActionApplyDialog {
            return CompanyActionApplyDialog(companyAction)
        }
    }

}
