/*
 * A bottom sheet that lets the user pick one expiry from a wheel and reports the choice as a
 * position in the list it was given. The constructor takes the full list of expiries and the one
 * currently chosen. initView turns each expiry into a label and starts the wheel on the current
 * expiry. On confirm, it passes the wheel position to the listener and then closes.
 */
package com.melritec.market.mvp.ui.widget.option.guide

import android.content.Context
import android.view.Gravity
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.DialogOptionExpireDateBinding
import com.melritec.market.mvvm.entity.OptionGuideExpireDate
import unnamed.setTimeThrottledClickListenerWithDefaults
import app.wheel.ListWheelAdapter

class OptionGuideExpireDateDialog(
    context: Context,
    val currentItem: OptionGuideExpireDate?,
    val datas: List<OptionGuideExpireDate>
) : BaseBindingDialog<DialogOptionExpireDateBinding>(context) {

    init {
        setRate(1f)
    }

    /**
     * Receives a wheel position, not an expiry. The labels keep the order of datas, so the caller
     * reads datas[position] to get the chosen entry.
     */
    private var onConfirm: ((Int) -> Unit)? = null

    fun setOnConfirmListener(block: (Int) -> Unit): OptionGuideExpireDateDialog {
        this.onConfirm = block
        return this
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getResource(): Int {
        return R.layout.dialog_option_expire_date
    }

    override fun initListener() {

    }

    override fun initView() {
        mBinding.root.background =
            ShapeDrawables.createCornerRadiiDrawable(
                R.color.front_bg_color_1,
                floatArrayOf(intDpToPx(20), intDpToPx(20), 0.0f, 0.0f)
            )
        // Builds one label for each expiry from its name and to_days, in the same order as datas,
        // so wheel positions match indexes in datas.
        val data = datas.map {
            mBinding.root.context.getString(R.string.option_guide_expire_day, it.name, it.to_days.toString())
        }
        mBinding.wheelDate.setCyclic(false)
        // Matches by value. The result is -1 when currentItem is null or no entry has the same
        // value.
        val index: Int = datas.indexOfFirst {
            currentItem?.value == it.value
        }
        mBinding.wheelDate.setTextColorOut(R.color.text_color_1.skinColorFromRes())
        mBinding.wheelDate.setTextColorCenter(R.color.text_color_1.skinColorFromRes())
        // A -1 from the lookup is clamped to 0, so the wheel starts on the first expiry instead of
        // an invalid position.
        mBinding.wheelDate.currentItem = maxOf(index, 0)//设置当前项
        mBinding.wheelDate.adapter = ListWheelAdapter<String>(data)
        mBinding.closeIcon.setTimeThrottledClickListenerWithDefaults {
            hideDialog()
        }
        mBinding.confirmButton.background = ShapeDrawables.createSolidDrawable(R.color.text_color_1, intDpToPx(30))
        mBinding.confirmButton.setTimeThrottledClickListenerWithDefaults {
            // The listener runs before the dialog closes and gets the wheel's position at the
            // moment of the tap.
            onConfirm?.invoke(mBinding.wheelDate.currentItem)
            hideDialog()
        }
    }
}
