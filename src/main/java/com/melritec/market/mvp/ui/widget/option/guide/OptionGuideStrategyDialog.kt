/*
 * Bottom-anchored dialog that shows one OptionGuideStrategy: its introduction, its name and a
 * detail image. The styling matches the disclaimer dialog, and both the confirm button and the
 * close icon hide it.
 */
package com.melritec.market.mvp.ui.widget.option.guide

import android.content.Context
import android.view.Gravity
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.loadImage
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.DialogOptionGuideStrategyTipsBinding
import com.melritec.market.mvvm.entity.OptionGuideStrategy
import unnamed.setTimeThrottledClickListenerWithDefaults

/**
 * strategy may be null, and every read of it in initView uses a safe call, so a missing strategy
 * leaves both texts null and passes null to loadImage instead of throwing.
 */
class OptionGuideStrategyDialog(context: Context, val strategy: OptionGuideStrategy?) : BaseBindingDialog<DialogOptionGuideStrategyTipsBinding>(context) {
    init {
        this.setRate(1f)
    }

    override fun getResource(): Int = R.layout.dialog_option_guide_strategy_tips

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        mBinding.run {
            root.background = 20.intDpToPx()
                .let {
                    ShapeDrawables.createCornerRadiiDrawable(
                        R.color.front_bg_color_1,
                        floatArrayOf(it, it, 0f, 0f)
                    )
                }
            // Solid fill in the text colour with a 30dp corner radius, the same as the
            // disclaimer's confirm button.
            confirmButton.background = ShapeDrawables.createSolidDrawable(R.color.text_color_1, 30.intDpToPx().toFloat())
            tipsText.text = strategy?.introduction
            strategyNameText.text = strategy?.name
            ivDetail.loadImage(strategy?.image_detail)
            confirmButton.setTimeThrottledClickListenerWithDefaults {
                hideDialog()
            }
            // The close icon dismisses the dialog the same way as confirm, giving two exits with
            // identical behaviour.
            closeIcon.setTimeThrottledClickListenerWithDefaults {
                hideDialog()
            }
        }
    }
}
