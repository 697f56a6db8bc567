package com.melritec.libnews.ui.fragment

import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.primitives.Ints
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.core.uitls.DensityUtils
import com.melritec.libnews.R
import app.display.DisplayMode

/**
 * The second constructor argument is true for every mode except Full, including a null mode.
 */
abstract class BaseSettingDialog(private val screenMode: DisplayMode?) :
    BaseBottomSheetDialog<IPresenter<*>>(false, screenMode != DisplayMode.Full, 0) {
    protected fun getScreenMode() = screenMode

    override fun onStart() {
        super.onStart()
        if (screenMode == DisplayMode.Full) {
            // 全屏模式下，通过左边距调整 bottomSheet 的位置
            val window = (dialog as BottomSheetDialog?)?.delegate?.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
            val lp = window.layoutParams as CoordinatorLayout.LayoutParams
            // The margin is the screen width minus 375 dp in px, not below zero, placing the
            // sheet toward the end edge in Full mode; layout params are mutated in place after
            // super.onStart.
            lp.setMarginStart(Ints.max(DensityUtils.getScreenWidth(context) - 375.toPx(), 0))
        }
    }
}
