/*
 * Shows OptionChainSettingView inside a Material bottom sheet dialog fragment. onCreateView
 * inflates the layout and onViewCreated looks up the setting view. onStart runs after that: it
 * resizes the sheet, expands it and gives the view a callback. When the view calls close(),
 * control comes back to the dismiss override, so closing from inside the panel takes the same
 * guarded path as any other dismissal.
 */
package com.melritec.market.mvp.ui.widget.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.market.R

class OptionChainSettingBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var settingView: OptionChainSettingView

    /**
     * Given to the setting view in onStart; close() routes to this fragment's dismiss override.
     */
    private val dismissListener: OptionChainSettingView.DismissCallback =
        object : OptionChainSettingView.DismissCallback {
            override fun close() {
                this@OptionChainSettingBottomSheetDialog.dismiss()
            }
        }

    override fun dismiss() {
        // Nothing is done when the fragment is not attached. If state is already saved, only the
        // state-loss call runs, and any exception it throws is ignored.
        if (isAdded) {
            if (!isStateSaved) super.dismiss()
            try {
                dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.market_view_option_chain_setting_bottom_sheet_dialog, container)
    }

    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).let { bottomSheetDialog ->
            (bottomSheetDialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet))?.let { bottomSheet ->
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Wrap-content height makes the sheet only as tall as the panel, and
                // STATE_EXPANDED opens it fully without stopping at a peek height.
                bottomSheet.layoutParams.also {
                    (it as CoordinatorLayout.LayoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // settingView is lateinit and is set in onViewCreated, which runs before onStart, so it is
        // already initialized here.
        settingView.setDismissCallback(dismissListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingView = view.findViewById(R.id.view_option_chain_setting)
    }

    companion object {
        fun create(): OptionChainSettingBottomSheetDialog =
            OptionChainSettingBottomSheetDialog()
    }
}
