/*
 * Shows a bottom-sheet risk notice for multi-leg option strategies, with close, cancel and confirm
 * buttons. The caller sets the risk text and the confirm mode through the second constructor or
 * the public fields, and must do so before the view is created. onViewCreated then binds the
 * buttons and writes the text. The binding exists only between onCreateView and onDestroyView, so
 * every access uses safe calls. Confirm either hands control to the next-page callback or runs the
 * confirm callback and then dismisses.
 */
package com.melritec.mdtrade.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.trade.databinding.TradeDialogOptionCombosRiskBinding
import unnamed.setTimeThrottledClickListenerWithDefaults

/**
 *
 * @Description 期权多腿策略风险提示弹框
 */
class OptionCombosRiskDialog : BaseBottomSheetDialogFragment {

    var onConfirmCallback: (() -> Unit)? = null
    var onNextPageCallback: (() -> Unit)? = null
    var directEnterNextPage = false
    var riskContent = ""
    /**
     * Holds a value only while the view exists and is null outside that window.
     */
    var binding: TradeDialogOptionCombosRiskBinding? = null

    /**
     * Used when no arguments are given; the fields then keep their defaults of false and empty
     * text.
     */
    constructor()

    constructor(isDirectEnterNextPage: Boolean = false, riskContent: String = "") {
        this.directEnterNextPage = isDirectEnterNextPage
        this.riskContent = riskContent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TradeDialogOptionCombosRiskBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the fragment keeps no reference to the destroyed view
        // hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        // Runs on each view creation, so text changed after this point is not shown until the view
        // is rebuilt.
        binding?.tvCombosRelevantRiskContent?.text = riskContent
    }

    override fun onStart() {
        // use the activity's navigation bar color for the dialog window
        requireActivity().window.navigationBarColor.let {
            dialog?.window?.navigationBarColor = it
        }
        super.onStart()
    }

    private fun bindClickListeners() {
        // Close and cancel both only dismiss and invoke neither callback.
        binding?.ivCombosRelevantRiskClose?.setTimeThrottledClickListenerWithDefaults {
            dismiss()
        }
        binding?.rbCombosRelevantRiskCancel?.setTimeThrottledClickListenerWithDefaults {
            dismiss()
        }
        binding?.rbCombosRelevantRiskConfirm?.setTimeThrottledClickListenerWithDefaults {
            // When directEnterNextPage is set, confirm only calls onNextPageCallback and does not
            // dismiss; the caller must close the dialog. Otherwise onConfirmCallback is invoked before dismissing.
            if (directEnterNextPage) {
                onNextPageCallback?.invoke()
            } else {
                onConfirmCallback?.invoke()
                dismiss()
            }
        }
    }

    override fun fitMelriTecStyle(): Boolean {
        return true
    }

}
