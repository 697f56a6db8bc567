/*
 * Shows a bottom-sheet compliance prompt for stock scoring. It fills the title and body from the
 * agreement data and sets up an agreement checkbox. The checkbox toggles the confirm button
 * between a dimmed style and an active style. Cancel reports false and closes the sheet. Confirm
 * does nothing until the box is ticked; after that it asks the view model to record the agreement,
 * passes the result's ok flag to the listener and, for types 1 and 3, opens the risk-evaluation
 * page. Every time it starts, the sheet is forced to wrap its content and open fully expanded.
 */
package com.melritec.market.mvp.ui.dialog

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.webview.LBJsApi
import com.melritec.market.R
import com.melritec.market.databinding.DialogStockScoreComplianceBinding
import com.melritec.market.mvvm.entity.StockScoreAgreementData
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import skin.support.content.res.SkinCompatResources

/**
 * 股票评分相关合规弹窗
 */
class ScoreComplianceDialog constructor(val viewModel: StockDetailDataViewModel?,
                                        private val agreementData: StockScoreAgreementData?,
                                        val agreementName: String? = null,
                                        val dialogType: Int = 0,
                                        var listener: (Boolean) -> Unit)
    : BaseBottomSheetDialog<IPresenter<*>>() {

    /**
     * Fetched when the dialog is constructed and used only to pick the confirm text colour in dark
     * mode.
     */
    private val accountService = RouterTable.openAccountService().get() as AccountService
    /**
     * Starts false, and only the checkbox listener changes it, so confirm is blocked until the
     * user ticks the box.
     */
    private var agreeChecked: Boolean = false
    /**
     * Null until initView binds the inflated view. Every access uses a safe call, so earlier calls
     * do nothing.
     */
    private var binding: DialogStockScoreComplianceBinding? = null

    override fun getResourceId() = R.layout.dialog_stock_score_compliance

    override fun initView() {
        view?.let {
            binding = DataBindingUtil.bind(it)
        }
        initDataBinding()
    }

    private fun initDataBinding() {
        binding?.cancelView?.setOnClickListener {
            // The listener gets false before the sheet closes.
            listener.invoke(false)
            this.dismiss()
        }
        // If agreementData is null, both text views are set to null.
        binding?.complianceTitleView?.text = agreementData?.compliance_title
        binding?.complianceContentView?.text = agreementData?.compliance_content
        bindAgreementView()
    }

    private fun bindAgreementView() {
        binding?.agreementView?.setOnCheckedChangeListener { buttonView, isChecked ->
            agreeChecked = isChecked
            if (isChecked) {
                // Checked text colour depends on whether dark mode is on; the
                // background is the same either way.
                if (accountService.isDarkMode()) {
                    binding?.confirmView?.setTextColor(SkinCompatResources.getColor(context, R.color.white))
                } else {
                    binding?.confirmView?.setTextColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
                }
                // The active background is the same in both themes; only the text colour changes.
                binding?.confirmView?.background = ShapeDrawables.createSolidDrawable(R.color.color_neutral_colour_10_night, 40.intDpToPx().toFloat())
            } else {
                binding?.confirmView?.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
                binding?.confirmView?.background = ShapeDrawables.createSolidDrawable(R.color.line_color, 40.intDpToPx().toFloat())
            }
        }
        //用户协议
        binding?.agreementView?.setAgreementUrl(agreementName, this.agreementData?.service_agreement_url)
        // Sets the dimmed look at the start, matching the unchecked branch, because the
        // checked-change listener does not run until the box changes.
        binding?.confirmView?.background = ShapeDrawables.createSolidDrawable(R.color.line_color, 40.intDpToPx().toFloat())
        binding?.confirmView?.setOnClickListener {
            // Quick repeated taps are dropped, so one confirmation does not start several update
            // requests.
            if (!ClickThrottle.isFastClick()) {
                onConfirm()
            }
        }
        // Type 2 shows a plain confirm label. Every other type, including the default 0, shows the
        // risk-evaluation label.
        if (dialogType == 2) {
            binding?.confirmView?.text = context?.getString(R.string.comm_confirm)
        } else {
            binding?.confirmView?.text = context?.getString(R.string.stock_score_to_risk)
        }
    }

    private fun onConfirm() {
        // Pressing confirm without ticking the box leaves the dialog open and sends nothing to the
        // listener.
        if (!agreeChecked) {
            return
        }
        // The listener receives the ok flag from this callback. dismiss below runs as soon as this
        // call returns, whether or not the callback has fired yet.
        viewModel?.loadScoreAgreementUpdate {
            listener.invoke(it.ok)
        }
        // Only types 1 and 3 open the risk-evaluation page. For example, type 2 records the
        // agreement and closes without opening any page.
        if (dialogType == 1 || dialogType == 3) {
            agreementData?.let { RouterTable.openWebviewApi(it.risk_evaluation_url, LBJsApi::class.java).open() }
        }
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog?)?.delegate?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            val behavior = BottomSheetBehavior.from(it)
            // Assumes the sheet's parent is a CoordinatorLayout; the cast fails if it is not.
            val params: CoordinatorLayout.LayoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
