/*
 * Bottom sheet that hosts the warrant list filter view and closes when that view calls its dismiss
 * callback. The binding is inflated in onCreateView, and onStart, which runs on every start,
 * expands the sheet to its content height and wires the callback. The remaining lifecycle
 * overrides call super and then pass each event on to the analytics fragment tracker.
 */
package com.melritec.market.mvp.ui.widget.warrant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewWarrantListFilterBottomSheetDialogBinding
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class WarrantListFilterBottomSheetDialog : BottomSheetDialogFragment() {

    lateinit var mBinding: MarketViewWarrantListFilterBottomSheetDialogBinding
    /**
     * Routes the filter view's close request through the guarded dismiss below.
     */
    private val closeListener = object : WarrantFilterView.DismissCallback {
        override fun close() {
            dismiss()
        }
    }

    companion object {
        fun create(): WarrantListFilterBottomSheetDialog {
            return WarrantListFilterBottomSheetDialog()
        }
    }

    /**
     * Does nothing when the fragment is no longer added. The normal dismiss runs only while the
     * state is not saved; dismissAllowingStateLoss is also tried, and any exception it throws is
     * ignored.
     */
    override fun dismiss() {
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
        // The style is set in onCreate because it must be in place before the dialog is created
        // for the sheet style to apply.
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = MarketViewWarrantListFilterBottomSheetDialogBinding.inflate(
            inflater,
            container,
            false
        )
        return mBinding.root
    }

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
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        // The sheet container is found by the material library's id; if it is missing, the sheet
        // keeps its default size and state.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (null != bottomSheet) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            (bottomSheet.layoutParams as CoordinatorLayout.LayoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Opening expanded with wrap_content height shows the whole filter view at once
            // instead of a partly collapsed sheet.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Set here rather than in onCreate because mBinding is lateinit and is only inflated in
        // onCreateView.
        mBinding.filterView.setDismissCallback(closeListener)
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

}
