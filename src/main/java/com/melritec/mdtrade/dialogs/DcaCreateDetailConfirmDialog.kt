/*
 * Shows a bottom sheet that summarizes a DCA plan for final confirmation. The caller passes every
 * value in through the constructor properties, and onViewCreated copies them into the inflated
 * layout. The close icon and the confirm button both dismiss the sheet first and then run onCancel
 * or onConfirm. The binding exists only between onCreateView and onDestroyView.
 */
package com.melritec.mdtrade.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import appcontext.AppContextHolder
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeDialogDcaCheckDetailBinding

class DcaCreateDetailConfirmDialog(
    var isModifyDca: Boolean = false,
    var currency: String = "",
    var mDcaStockName: String = "",
    var mDcaStockCode: String = "",
    var mDcaFinanceAccountName: String = "",
    var mDcaPeriod: String = "",
    var mInvestAmount: String = "",
    var mAllowMarginFinance: Boolean = false,
    var mInvestDate: String = ""
) : BaseBottomSheetDialogFragment() {
    /**
     * Non-null only from onCreateView until onDestroyView; every access uses a safe call, so a
     * touch outside that window does nothing.
     */
    var binding: TradeDialogDcaCheckDetailBinding? = null
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null


    override fun fitMelriTecStyle() = true

    /**
     * Each handler dismisses before running its callback, and a callback left null means the tap
     * only closes the sheet.
     */
    private fun bindClickListeners() {
        binding?.ivDcaConfirmFinanceAllowClose?.setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }
        binding?.btnDcaDetailConfirm?.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TradeDialogDcaCheckDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onStart() {
        // Copies the activity's navigation bar color onto the dialog window before super.onStart,
        // so the bar under the sheet matches the screen behind it.
        val color = requireActivity().window.navigationBarColor
        dialog?.window?.navigationBarColor = color
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        binding?.also {
            // The button label depends only on isModifyDca: one string for editing an existing
            // plan and another for creating one.
            it.btnDcaDetailConfirm.text = if (isModifyDca) getString(R.string.dca_create_confirm_modify_dca)
            else
                getString(R.string.dca_create_confirm_creation_fixed_investment)
            it.tvDcaCreateStockName.text = mDcaStockName
            it.tvDcaCreateStockCode.text = mDcaStockCode
            it.tvDcaDetailAccountName.text = mDcaFinanceAccountName
            it.tvDcaDetailPeriod.text = mDcaPeriod
            // Joins currency and amount with one space, for example "USD" and "100" give "USD
            // 100"; an empty currency leaves a leading space.
            it.tvDcaDetailAmount.text = "$currency $mInvestAmount"

            it.tvDcaDetailAllowFinance.text =
                if (mAllowMarginFinance) getString(R.string.trade_plan_margin_financing_enabled_true) else getString(
                    R.string.trade_plan_margin_financing_enabled_false
                )
            // mInvestDate fills the placeholder of a format resource, which is read through the
            // application context instead of the fragment.
            it.tvDcaDetailFirstInvestmentDate.text =
                String.format(AppContextHolder.getAppContext().getString(R.string.dca_create_eastern_time_s), mInvestDate)

        }
    }

}
