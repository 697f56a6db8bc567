/*
 * Bottom-sheet dialog that lists strike-width choices. The list comes from the constructor, and
 * the entry at index is shown as selected. Row 0 shows a default label instead of its number.
 * Tapping a row passes its value and position to the callback set with setOnSelected, then closes
 * the dialog. The close button closes it without calling back.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.process

import android.content.Context
import android.view.Gravity
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.DialogStrikeWidthBinding
import com.melritec.market.databinding.ItemOptionStrikeWidthBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter
import unnamed.setTimeThrottledClickListener

class StrikeWidthDialog(
    context: Context,
    val index: Int,
    val strikeWidth: List<Float>
) : BaseBindingDialog<DialogStrikeWidthBinding>(context) {

    /**
     * Null until setOnSelected is called; taps made before that only close the dialog.
     */
    private var onSelected: ((Float, Position: Int) -> Unit)? = null

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getResource(): Int = R.layout.dialog_strike_width

    override fun initView() {
        mBinding.btnClose.setTimeThrottledClickListener {
            hideDialog()
        }
        // Only the first two of the four radii are 20dp; the other two are 0.
        mBinding.root.setBackground(
            ShapeDrawables.createCornerRadiiDrawable(
                R.color.front_bg_color_1,
                floatArrayOf(
                    intDpToPx(20),
                    intDpToPx(20),
                    0f, 0f
                )
            )
        )
        val adapter = object :
            BaseBindingAdapter<ItemOptionStrikeWidthBinding, Float>(strikeWidth) {
            override fun getLayoutResId(position: Int): Int = R.layout.item_option_strike_width
            override fun onBindItem(
                binding: ItemOptionStrikeWidthBinding?,
                item: Float?,
                position: Int,
                holder: BaseViewHolder?
            ) {
                // Position 0 is the default choice, so it shows a string resource rather than its
                // float value.
                when (position) {
                    0 -> {
                        binding?.strikeWidthText?.text =
                            R.string.option_chain_default_strike_width.stringFromRes()
                    }
                    else -> {
                        binding?.strikeWidthText?.text = item.toString()
                    }
                }
                // Highlights the row whose position equals the index given to the constructor; if
                // no position matches, nothing is highlighted.
                binding?.root?.isSelected = position == this@StrikeWidthDialog.index
                binding?.root?.setTimeThrottledClickListener {
                    // A null item is reported as 0f. The callback runs before the dialog hides.
                    onSelected?.invoke(item ?: 0f, position)
                    hideDialog()
                }
            }

            override fun onCreateBindItem(binding: ItemOptionStrikeWidthBinding?) {
                super.onCreateBindItem(binding)
                binding?.root?.run {
                    // A state drawable that switches between an 8dp filled shape and an 8dp shape
                    // with a 1dp outline according to the SELECT state set in onBindItem.
                    background = ShapeDrawables.createStateDrawable(
                        ShapeDrawables.createSolidDrawable(
                            R.color.tag_bg_color,
                            intDpToPx(8)
                        ),
                        ShapeDrawables.createSolidDrawable(
                            radius = intDpToPx(8),
                            strokeColorRes = R.color.text_color_1,
                            strokeWidth = intDpToPx(1)
                        ),
                        ShapeDrawables.ViewState.SELECT
                    )
                }
            }
        }
        mBinding.rvDatas.adapter = adapter
        mBinding.rvDatas.addColorDivider(intDpToPx(12))
    }

    /**
     * Returns the dialog so the call can be chained after the constructor.
     */
    fun setOnSelected(call: (width: Float, position: Int) -> Unit): StrikeWidthDialog {
        this.onSelected = call
        return this
    }

    init {
        setRate(1f)
    }
}
