/*
 * Bottom-anchored dialog that inflates the disclaimer layout, gives its root a card background
 * with rounded top corners, and styles a confirm button whose click hides the dialog. It needs no
 * input beyond the context.
 */
package com.melritec.market.mvp.ui.widget.option.guide

import android.content.Context
import android.view.Gravity
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.DialogOptionGuideDisclaimerBinding
import unnamed.setTimeThrottledClickListenerWithDefaults

class OptionGuideDisclaimerDialog(context: Context) : BaseBindingDialog<DialogOptionGuideDisclaimerBinding>(context) {
    init {
        this.setRate(1f)
    }

    override fun getResource(): Int = R.layout.dialog_option_guide_disclaimer

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        mBinding.run {
            // 20dp is converted once and reused as the first two radii, while the last two are
            // zero, so only the top edge is rounded.
            root.background = 20.intDpToPx()
                .let {
                    ShapeDrawables.createCornerRadiiDrawable(
                        R.color.front_bg_color_1,
                        floatArrayOf(it, it, 0f, 0f)
                    )
                }
            // Confirm button gets a solid fill in the text colour with a 30dp corner radius.
            confirmButton.background = ShapeDrawables.createSolidDrawable(R.color.text_color_1, 30.intDpToPx().toFloat())
            // Confirm is the only control this code wires to hideDialog.
            confirmButton.setTimeThrottledClickListenerWithDefaults {
                hideDialog()
            }
        }

    }
}
