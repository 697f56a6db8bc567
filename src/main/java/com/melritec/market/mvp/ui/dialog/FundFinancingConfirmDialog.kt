/*
 * Shows a bottom sheet that confirms a financed purchase: the total, cash part, financed part,
 * rate and interest, all passed as strings. showDialog packs these values into the fragment
 * arguments, and initView reads them back into the inflated binding, so the arguments must be set
 * before the dialog is shown. The cash and financing labels get an info icon and a tip popup only
 * when their description is non-empty. onStart makes the sheet wrap its content and open expanded.
 */
package com.melritec.market.mvp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.market.R
import com.melritec.market.databinding.MarketDialogFundFinancingConfirmBinding

import unnamed.throttleClick

/**
 * Description: 融资确认弹窗
 */
class FundFinancingConfirmDialog : BaseBottomSheetDialog<IPresenter<*>>() {
    /**
     * Assigned in onCreateView; initView does nothing while this is still null.
     */
    private var binding: MarketDialogFundFinancingConfirmBinding? = null

    override fun getResourceId(): Int = R.layout.market_dialog_fund_financing_confirm

    override fun initView() {
        // Without arguments, nothing is filled in and no click handlers are attached, not even the
        // one for the close button.
        val arguments = this.arguments ?: return
        binding?.let { vb ->
            // 数据
            vb.tvTotalBuy.text = arguments.getString(KEY_TOTAL)
            vb.tvCashAmount.text = arguments.getString(KEY_CASH)
            vb.tvFinancingAmount.text = arguments.getString(KEY_FINANCING)
            vb.tvFinancingRate.text = arguments.getString(KEY_RATE)
            vb.tvFinancingInterest.text = arguments.getString(KEY_INTEREST)

            // 关闭 - throttleClick防抖
            vb.ivClose.throttleClick {
                this.dismissAllowingStateLoss()
            }
            vb.rbOk.throttleClick {
                this.dismissAllowingStateLoss()
            }

            // 提示
            val cashDesc = arguments.getString(KEY_CASH_DESC) ?: ""
            // A missing description becomes an empty string, which setupLabelTip treats as having
            // no tip.
            val marginDesc = arguments.getString(KEY_MARGIN_DESC) ?: ""
            // The label's existing text, as set by the layout, becomes the title of the tip popup.
            setupLabelTip(vb.tvLabelCash, cashDesc, vb.tvLabelCash.text?.toString() ?: "")
            setupLabelTip(vb.tvLabelFinancing, marginDesc, vb.tvLabelFinancing.text?.toString() ?: "")
        }
    }

    // 设置标签的点击提示: 自动启用/禁用点击、图标及设置点击事件
    private fun setupLabelTip(labelView: TextView, desc: String, title: String) {
        if (desc.isEmpty()) {
            // 禁用点击、移除图标
            labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            // Passing null still leaves the view clickable, which is why clickable is cleared
            // explicitly on the next line.
            labelView.setOnClickListener(null)
            labelView.isClickable = false
        } else {
            // 启用点击、设置图标
            labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.market_ic_tip_info, 0)
            labelView.isClickable = true
            // Each click builds a fresh popup from this title and description. For example, a
            // cashDesc of "Fees apply" under the label "Cash" shows a popup titled Cash.
            labelView.throttleClick(action = TipLabelClickAction(title, desc, this))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MarketDialogFundFinancingConfirmBinding.inflate(inflater, container, false)
        // This is non-null here because it was assigned on the line above.
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Returns early if the dialog is not a BottomSheetDialog or its sheet container cannot be
        // found.
        val dialog = dialog as? BottomSheetDialog
        val bottomSheet = dialog?.delegate?.findViewById<FrameLayout?>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        // Changes the existing params object in place so the sheet's height follows its content.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Opens the sheet fully instead of at its collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        /**
         * Fragment tag used when the dialog is shown.
         */
        private const val TAG = "FundFinancingConfirmDialog"

        /**
         * showDialog writes these argument keys and initView reads them. Renaming a key on only
         * one side leaves that field blank.
         */
        private const val KEY_TOTAL = "total"
        private const val KEY_CASH = "cash"
        private const val KEY_FINANCING = "financing"
        private const val KEY_RATE = "rate"
        private const val KEY_INTEREST = "interest"
        private const val KEY_CASH_DESC = "cash_desc"
        private const val KEY_MARGIN_DESC = "margin_desc"

        @JvmStatic
        fun show(
            manager: FragmentManager,
            total: String,
            cash: String,
            financing: String,
            rate: String,
            interest: String,
            cashDesc: String,
            marginDesc: String
        ) {
            // Passes every argument through unchanged, so both entry points build the same dialog.
            showDialog(manager, total, cash, financing, rate, interest, cashDesc, marginDesc)
        }

        /**
         * 显示方法: 根据不同的数据显示弹窗
         */
        @JvmStatic
        fun showDialog(
            fm: FragmentManager,
            total: String,
            cash: String,
            financing: String,
            rate: String,
            interest: String,
            cashDesc: String,
            marginDesc: String
        ) {
            val dialog = FundFinancingConfirmDialog()
            dialog.arguments = bundleOf(
                KEY_TOTAL to total,
                KEY_CASH to cash,
                KEY_FINANCING to financing,
                KEY_RATE to rate,
                KEY_INTEREST to interest,
                KEY_CASH_DESC to cashDesc,
                KEY_MARGIN_DESC to marginDesc
            )
            // Each call commits a new instance under TAG; it does not replace an instance that is
            // already showing.
            dialog.show(fm, TAG)
        }
    }
}
