/*
 * Shows a bottom-sheet form where the user enters a new financing amount in thousands and submits
 * it. `show` first checks the token, then attaches the dialog. `initView` requests the account's
 * finance info, and `updateUI` turns that data into `minAmount` and `maxAmount`. A text watcher
 * checks every edit against those bounds and switches the confirm button on or off. Both the
 * button and the keyboard's done key go through `next`, which checks the agreement and may ask for
 * confirmation of a zero amount. `done` then sends the adjustment and opens either a result screen
 * or a failure dialog.
 */
package com.melritec.wealth.mvp.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.WealthService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.uiLib.keyboard.KeyboardActionListener
import com.melritec.common.uiLib.keyboard.KeyboardUtil
import com.melritec.common.utils.SuggestionPopup
import com.melritec.common.utils.LabelParseUtils
import com.melritec.common.utils.LiveInputHelper
import com.melritec.common.utils.TokenCheckListener
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.CommonViewChangeAmountBinding
import com.melritec.wealth.mvp.model.entity.AccountFinanceInfo
import com.melritec.wealth.mvp.model.entity.ApplyCreditLimitResult
import com.melritec.wealth.mvp.ui.activity.ChangeFinancialAmountResultActivity
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

import app.event.RiskInfoEvent

import callback.RequestCallback2

import helper.ViewHelper

import app.popup.TipPopupWindow

import unnamed.setAllInvisible
import unnamed.setAllVisible
import unnamed.setThrottledClickListener

import wealth.api.WealthApi

import app.events.EventBusHelper

/**
 * `iChangeAmountSuccess` may be null; it is invoked only after a submission whose result is not
 * the failure status.
 */
class ChangeAmountDialog(var iChangeAmountSuccess: WealthService.SuccessCallback?) : BottomSheetDialogFragment() {

     /**
      * Set in `onCreateView`. `initView` runs later from `onActivityCreated`, so the property is
      * always initialized before any listener reads it.
      */
     lateinit var mBinding: CommonViewChangeAmountBinding

    /**
     * Holds the single tip shown beside the "000" suffix, so that it can be dismissed on later
     * edits and in `dismiss`.
     */
    private var popWindow: TipPopupWindow? = null

    /**
     * Bounds are in full units, not thousands, and stay 0 until `updateUI` runs. With both at 0,
     * an input of "5" gives 5000 > 0, so the field shows the too-large error. An input of "0"
     * passes both checks and enables the button.
     */
    var minAmount: Int = 0
    var maxAmount: Int = 0

    companion object {

        fun newInstance(iChangeAmountSuccess: WealthService.SuccessCallback?): ChangeAmountDialog {
            return ChangeAmountDialog(iChangeAmountSuccess)
        }

        fun show(context: Context) {
            show(context, null)
        }

        /**
         * Nothing happens unless `context` is a FragmentActivity. The dialog is shown in
         * `onTokenChecked` whatever the value of `success`.
         */
        fun show(context: Context, iChangeAmountSuccess: WealthService.SuccessCallback?) {
            if (context is FragmentActivity) {
                LiveInputHelper.checkToken(context, object : TokenCheckListener {
                    override fun onTokenChecked(success: Boolean) {
                        val dialog = newInstance(iChangeAmountSuccess)
                        dialog.show(context.supportFragmentManager,
                            "change_amount")
                    }
                }, false)
            }
        }
    }

    private var keyboardUtil: KeyboardUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the bottom-sheet theme to
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = CommonViewChangeAmountBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    /**
     * This override and the lifecycle overrides below call the parent first, then report the same
     * event to the analytics helper.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super<BottomSheetDialogFragment>.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onPause() {
        super<BottomSheetDialogFragment>.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super<BottomSheetDialogFragment>.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    private var accountFinanceInfo: AccountFinanceInfo? = null

    /**
     * Without this, the sheet can open half-collapsed. Wrap-content height plus the expanded state
     * shows the whole form at once.
     */
    override fun onStart() {
        super.onStart()
        // The cast holds because `BottomSheetDialogFragment` creates a `BottomSheetDialog`. The
        // sheet view is looked up by the library's own container id.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // The request is asynchronous, so the listeners below are attached while both bounds are
        // still 0.
        loadData()
        keyboardUtil = KeyboardUtil(activity, mBinding.viewKeyboard)
        keyboardUtil!!.setInputType("num")
        // The keyboard's done key calls `next`, which only acts while the confirm button is
        // enabled.
        keyboardUtil!!.setListener(object : KeyboardActionListener {
            override fun onDone(text: String) {
                next()
            }

            override fun onHide(text: String) {
            }

            override fun onClean() {}
        })
        keyboardUtil!!.bindEditText(mBinding.etAmount.getEditText())
        // Returning false leaves the touch to the EditText's normal handling.
        mBinding.etAmount.getEditText().setOnTouchListener { _, _ -> false }
        mBinding.etAmount.getTvLeft().setCompoundDrawables(null, null, null, null)
        mBinding.etAmount.getIvLeft().visibility = View.INVISIBLE
        // The amount is entered in thousands; the suffix shows the trailing zeros.
        mBinding.etAmount.getSuffixText().text = "000"

        ViewHelper.applyTextStyle(mBinding.etAmount.getSuffixText())
        // Only digits are accepted, so the parsed value has no sign or decimal part.
        mBinding.etAmount.getEditText().keyListener =
            DigitsKeyListener.getInstance("0123456789")
        mBinding.etAmount.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Empty text disables the button. Otherwise the suffix and tip follow whether the
            // value is positive, and the button follows the bounds check.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    if (NumberUtils.parseDouble(s.toString()) > 0) {
                        mBinding.etAmount.getSuffixText().setAllVisible()
                        // A new tip is created on every positive edit and assigned here. The
                        // previous one is dismissed first, so only one tip is on screen.
                        popWindow?.dismiss()
                        popWindow = SuggestionPopup.showTip(
                            mBinding.etAmount.getSuffixText(),
                            getString(R.string.wealth_min_thousand), 0
                        )
                    } else {
                        mBinding.etAmount.getSuffixText().setAllInvisible()

                        if (popWindow != null) {
                            popWindow!!.dismiss()
                        }
                    }
                    // For example, with min 1000 and max 50000: "60" gives 60000 and shows the
                    // too-large error, "0" gives 0 and shows the too-small error, and "20" gives
                    // 20000, which enables the button.
                    if (NumberUtils.parseDouble(s.toString()) *
                        1000 > maxAmount || NumberUtils.parseDouble(
                            s.toString()
                        ) * 1000 < minAmount
                    ) {
                        mBinding.rbTotalResult.isEnabled = false
                        if (NumberUtils.parseDouble(s.toString()) *
                            1000 > maxAmount
                        ) {
                            mBinding.etAmount.showError(getString(R.string.wealth_large_max))
                        } else {
                            mBinding.etAmount
                                .showError(getString(R.string.wealth_small_then_min))
                        }
                    } else {
                        mBinding.rbTotalResult.isEnabled = true
                        mBinding.etAmount.showNormal()
                    }
                } else {
                    mBinding.etAmount.showNormal()
                    mBinding.etAmount.getSuffixText().setAllInvisible()
                    mBinding.rbTotalResult.isEnabled = false
                    if (popWindow != null) {
                        popWindow!!.dismiss()
                    }
                }
            }
        })
        mBinding.ivCancel.setOnClickListener {
            dismiss()
        }

        mBinding.rbTotalResult.setThrottledClickListener {
            next()
        }

        mBinding.tvMax.setOnClickListener {
            // Integer division truncates. A max of 52500 fills "52", which is 52000 and stays
            // inside the range. A min of 1500 fills "1", which is 1000 and falls below the min, so
            // the error shows and the button stays off. Setting the text runs the watcher, which
            // revalidates.
            mBinding.etAmount.getEditText().setText((maxAmount / 1000).toString())
            mBinding.etAmount.getEditText().setSelection(mBinding.etAmount.getEditText().getText().length)
        }

        mBinding.tvMin.setOnClickListener {
            mBinding.etAmount.getEditText().setText((minAmount / 1000).toString())
            mBinding.etAmount.getEditText().setSelection(mBinding.etAmount.getEditText().getText().length)
        }

        mBinding.etAmount.getEditText().requestFocus()
        // The agreement row appears only for non-blank text. Null or blank text hides it, and
        // `next` then skips the checkbox check.
        val text = ConfigManager.getInstance().getLocalizedText("asset_financing_adjustment_agreement")
        if (text?.isBlank() == false) {
            mBinding.llAgreement.visibility = View.VISIBLE
            mBinding.tvAgreementTitle.text = LabelParseUtils.parseHtml(context, text)
            mBinding.tvAgreementTitle.movementMethod = LinkMovementMethod.getInstance()
            // The checkbox drawable is chosen by the isDarkMode flag.
            mBinding.cbOne.setButtonDrawable(RouterTable.openAccountService().route().target()!!.isDarkMode.run {
                if (this) R.drawable.common_check_agree_night else R.drawable.common_check_agree
            })
        } else {
            mBinding.llAgreement.visibility = View.GONE
        }
    }

    /**
     * On success the data is stored and `updateUI` recomputes the bounds.
     */
    private fun loadData() {
        WealthApi.instance.getAccountFinanceInfo()
            .enqueue(object : RequestCallback2<AccountFinanceInfo> {
                override fun onReqSuccess(data: AccountFinanceInfo?) {
                    accountFinanceInfo = data
                    updateUI()
                }

                // On failure the bounds stay at 0 and the error message is shown.
                override fun onReqFailed(code: Int, message: String?) {
                    ToastUtils.showToast(message)
                }
            })
    }

    /**
     * The enabled state of the confirm button is the only validation gate here. The amount itself
     * is not checked again.
     */
    private fun next() {
        if (mBinding.rbTotalResult.isEnabled) {
            if (mBinding.llAgreement.visibility == View.VISIBLE && !mBinding.cbOne.isChecked) {
                ToastUtils.showToast(R.string.common_agree_agreement)
                return
            }
            // The field holds thousands, so "25" becomes 25000.
            val applyAmount = NumberUtils.parseLong(mBinding.etAmount.getEditText().text.toString()) * 1000L
            // A zero amount with the feature flag on asks for confirmation first. Affirming closes
            // that dialog, then submits. Any other amount is submitted at once.
            if (applyAmount == 0L && ConfigManager.getInstance()
                    .isFeatureEnabled("financing_limit_declaration")
            ) {
                CommonDialog.createFromResources(
                    R.string.common_risk_title,
                    R.string.wealth_financing_limit_close_content
                )?.apply {
                    setRightBtn(R.string.comm_affirm) {
                        dismissAllowingStateLoss()
                        done(applyAmount)
                    }.setLeftBtn(R.string.comm_cancel)
                    show(this@ChangeAmountDialog.context)
                }
            } else {
                done(applyAmount)
            }
        }
    }

    /**
     * Sends the account channel, the main currency (null if finance info never loaded) and the
     * full amount as a string.
     */
    private fun done(applyAmount: Long) {
        WealthApi.instance
            .applyCreditAdjust(
                RouterTable.openAccountService().route().target()!!.accountChannel, accountFinanceInfo?.main_currency,
                applyAmount.toString()
            )
            .disableRetry().enqueue(object : RequestCallback2<ApplyCreditLimitResult> {
                override fun onReqSuccess(result: ApplyCreditLimitResult?) {
                    // The sheet is closed before the result is handled. If the fragment has no
                    // context by then, nothing else runs, including the callback and the event.
                    dismissAllowingStateLoss()
                    context?.apply {
                        // Status 1 shows a failure dialog with `max_credit_amount`, or an empty
                        // string if it is null. The return skips the success steps.
                        if (result?.adjust_status == 1) {
                            val failureDialog = CommonDialog.create(
                                this@ChangeAmountDialog.getString(R.string.wealth_adjust_failure),
                                getString(R.string.wealth_adjust_failure_msg, result.max_credit_amount ?: "")
                            )
                            failureDialog.setDismissRightBtn(R.string.common_i_know)
                            failureDialog.show(this)
                            return
                        }
                        // The result screen opens only when a main currency is known. The callback
                        // and the risk-info event run either way.
                        accountFinanceInfo?.main_currency?.let { main_currency ->
                            ChangeFinancialAmountResultActivity.startActivity(
                                this,
                                main_currency,
                                applyAmount.toDouble()
                            )
                        }
                        iChangeAmountSuccess?.onSuccess()
                        EventBusHelper.post(RiskInfoEvent(""))
                    }
                }

                override fun onReqFailed(code: Int, message: String?) {
                    ToastUtils.showToast(message)
                }
            })
    }

    /**
     * Does nothing while `accountFinanceInfo` is null. Text typed before the data arrives is not
     * revalidated until the next edit.
     */
    private fun updateUI() {
        accountFinanceInfo?.let {
            mBinding.etAmount.getTvLeft().text = it.main_currency.orEmpty()
            minAmount = WealthDataManager.getInstance().getFinanceCount(it)
            maxAmount = WealthDataManager.getInstance().getFinanceRatio(it)
            mBinding.tvAmountRange.text = String.format(
                getString(R.string.wealth_change_amount_range),
                AmountFormatUtils.formatAmount(minAmount.toString()),
                AmountFormatUtils.formatAmount(maxAmount.toString())
            )
        }
    }

    /**
     * Returns at once if the fragment is not attached. Otherwise it closes the dialog, the tip and
     * clears the field. Clearing the field runs the watcher's empty branch, which disables the
     * button. Any exception from these steps is printed, not thrown.
     */
    override fun dismiss() {
        if(!isAdded){
            return
        }
        super.dismiss()
        try {
            if (popWindow != null) {
                popWindow!!.dismiss()
            }
            dismissAllowingStateLoss()
            mBinding.etAmount.getEditText().setText("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
