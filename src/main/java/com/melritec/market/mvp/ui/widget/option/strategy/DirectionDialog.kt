/*
 * Shows a bottom-anchored chooser with three tabs for all, call and put, preselects the tab that
 * matches the direction passed in, and reports the tapped tab's index to a callback before
 * closing. The callback has to be set through setOnSelected before a tap, because an unset
 * callback is skipped while the dialog still closes. The caller gets the index, not an
 * OptionDirection, and StrategyView2.toDirection maps it back.
 */
package com.melritec.market.mvp.ui.widget.option.strategy

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.DialogOptionChainSideBinding
import unnamed.setTimeThrottledClickListenerWithDefaults

class DirectionDialog(context: Context, val direction: OptionDirection) :
    BaseBindingDialog<DialogOptionChainSideBinding>(context) {

    /**
     * Receives the tab index 0, 1 or 2, and stays null until setOnSelected is called.
     */
    private var onSelected: ((Int) -> Unit)? = null

    init {
        setRate(1f)
    }

    /**
     * Returns the dialog itself so the callback can be set in the same chain that builds it.
     */
    fun setOnSelected(call: (Int) -> Unit): DirectionDialog {
        this.onSelected = call
        return this
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getResource(): Int {
        return R.layout.dialog_option_chain_side
    }


    override fun initView() {
        // The first two of the four corner radii are 20 dp and the other two are zero.
        mBinding.root.background =

            ShapeDrawables.createCornerRadiiDrawable(
                R.color.front_bg_color_1,
                floatArrayOf(
                    intDpToPx(20),
                    intDpToPx(20),
                    0f, 0f
                )
            )

        mBinding.ivClose.setTimeThrottledClickListenerWithDefaults {
            hideDialog()
        }
        mBinding.tvSideAll.text = OptionDirection.ALL.nameRes.stringFromRes()
        mBinding.tvSideCall.text = OptionDirection.CALL.nameRes.stringFromRes()
        mBinding.tvSidePut.text = OptionDirection.PUT.nameRes.stringFromRes()

        // Argument order becomes the index each tab reports, so it must match
        // OptionDirection.value: all 0, call 1, put 2.
        updateTabs(mBinding.tvSideAll, mBinding.tvSideCall, mBinding.tvSidePut)


    }

    private fun updateTabs(vararg views: TextView) {
        views.forEachIndexed { index, textView ->
            textView.background = ShapeDrawables.createStateDrawable(
                disableDrawable = ShapeDrawables.createSolidDrawable(
                    R.color.tag_bg_color,
                    intDpToPx(8)
                ),
                enableDrawable = ShapeDrawables.createSolidDrawable(
                    radius = intDpToPx(8),
                    strokeColorRes = R.color.text_color_1,
                    strokeWidth = intDpToPx(1)
                ),
                ShapeDrawables.ViewState.SELECT
            )
            // Example: a dialog opened with CALL, whose value is 1, selects only the second tab,
            // the call tab.
            textView.isSelected = index == direction.value
            textView.setTimeThrottledClickListenerWithDefaults {
                onSelected?.invoke(index)
                hideDialog()
            }

        }
    }


}
