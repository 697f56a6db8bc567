/*
 * Shows a bottom sheet about allowing margin financing for a DCA plan, with three exits: a
 * cash-only button, a close icon and a continue button. Each exit runs its own caller-supplied
 * callback and then dismisses the sheet, so the caller decides what each choice means.
 */
package com.melritec.mdtrade.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.trade.databinding.TradeDialogDcaConfirmFinanceAllowBinding

class DcaFinanceConfirmDialog : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView and never cleared in this class, so it keeps the last inflated view.
     */
    private var binding: TradeDialogDcaConfirmFinanceAllowBinding? = null
    var onFirstAction: (() -> Unit)? = null
    var onSecondAction: (() -> Unit)? = null
    var onThirdAction: (() -> Unit)? = null


    override fun fitMelriTecStyle() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TradeDialogDcaConfirmFinanceAllowBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListeners()

    }

    /**
     * The mapping is onlyCashButton to onFirstAction, closeIcon to onSecondAction and
     * continueButton to onThirdAction; the callback runs before dismiss, and an unset callback
     * just closes the sheet.
     */
    private fun bindClickListeners() {
        binding?.onlyCashButton?.setOnClickListener {
            onFirstAction?.invoke()
            dismiss()
        }

        binding?.closeIcon?.setOnClickListener {
            onSecondAction?.invoke()
            dismiss()
        }

        binding?.continueButton?.setOnClickListener {
            onThirdAction?.invoke()
            dismiss()
        }
    }
}
