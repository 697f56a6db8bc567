/*
 * Shows a bottom-anchored tips dialog whose got-it button and close icon both just hide it. The
 * base dialog takes the layout from getResource and calls initView, which gives the root a rounded
 * background, gives the button a filled background and attaches the click handlers.
 */
package com.melritec.market.mvp.ui.dialog

import android.content.Context
import android.view.Gravity
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.DialogActiveExpiringOptionTipsBinding
import unnamed.setTimeThrottledClickListenerWithDefaults

class ActiveExpiringOptionTipsDialog(context: Context) : BaseBindingDialog<DialogActiveExpiringOptionTipsBinding>(context) {

    init {
        setRate(1f)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getResource(): Int {
        return R.layout.dialog_active_expiring_option_tips
    }

    override fun initView() {
        mBinding.run {
            root.background =
                ShapeDrawables.createCornerRadiiDrawable(R.color.front_bg_color_1, floatArrayOf(20.intDpToPx(), 20.intDpToPx(), 0f, 0f))
            btnGotIt.background =
                ShapeDrawables.createSolidDrawable(R.color.text_color_1, 30.intDpToPx())
            // Both controls use the time-throttled listener, so rapid repeat taps are filtered
            // before they reach hideDialog.
            btnGotIt.setTimeThrottledClickListenerWithDefaults {
                hideDialog()
            }
            ivClose.setTimeThrottledClickListenerWithDefaults {
                hideDialog()
            }
        }
    }
}
