/*
 * A bottom sheet that lists sort options and returns the one the user taps. The constructor takes
 * the options and the currently checked sort. initView fills an internal list from them and binds
 * one row per option, with the checked row highlighted. Tapping a row sends that option to the
 * listener and closes the dialog, so each showing yields at most one choice.
 */
package com.melritec.market.mvp.ui.widget.option.guide

import android.content.Context
import android.view.Gravity
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setData
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.DialogOptionGuideSortBinding
import com.melritec.market.databinding.ItemOptionGuideSortBinding
import com.melritec.market.mvvm.entity.OptionGuideSort
import global.melritec.libpierui.adapter.BaseBindingAdapter
import unnamed.setTimeThrottledClickListenerWithDefaults

class OptionGuideSortDialog(
    context: Context,
    private val checkSort: OptionGuideSort?,
    private val datas: List<OptionGuideSort>
) : BaseBindingDialog<DialogOptionGuideSortBinding>(context) {

    init {
        setRate(1.0f)
    }

    /**
     * Receives the chosen option object itself, not its position in the list.
     */
    private var clickListener: ((sort: OptionGuideSort) -> Unit)? = null

    fun setOnSortSelectedListener(click: (sort: OptionGuideSort) -> Unit): OptionGuideSortDialog {
        this.clickListener = click
        return this
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getResource(): Int {
        return R.layout.dialog_option_guide_sort
    }

    /**
     * Backing list for the adapter, filled from datas at the start of initView.
     */
    private val sorts = arrayListOf<OptionGuideSort>()
    override fun initView() {
        mBinding.closeIcon.setTimeThrottledClickListenerWithDefaults {
            hideDialog()
        }
        mBinding.root.background =
            ShapeDrawables.createCornerRadiiDrawable(
                R.color.front_bg_color_1,
                floatArrayOf(intDpToPx(8), intDpToPx(8), 0.0f, 0.0f)
            )
        sorts.setData(datas)
        val adapter = object : BaseBindingAdapter<ItemOptionGuideSortBinding, OptionGuideSort>(sorts) {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_option_guide_sort
            }

            override fun onCreateBindItem(binding: ItemOptionGuideSortBinding?) {
                super.onCreateBindItem(binding)
                binding?.root?.apply {
                    // The background switches between a filled shape and an outlined one with the
                    // selected state, which onBindItem sets on sortText.
                    background = ShapeDrawables.createStateDrawable(
                        disableDrawable = ShapeDrawables.createSolidDrawable(
                            R.color.tag_bg_color,
                            intDpToPx(8)
                        ),
                        enableDrawable = ShapeDrawables.createSolidDrawable(
                            strokeColorRes = R.color.text_color_1,
                            strokeWidth = intDpToPx(1),
                            radius = intDpToPx(8)
                        ),
                        ShapeDrawables.ViewState.SELECT
                    )
                }
            }

            override fun onBindItem(
                binding: ItemOptionGuideSortBinding?,
                item: OptionGuideSort,
                position: Int,
                holder: BaseViewHolder?
            ) {
                binding ?: return
                binding.sortText.text = item.name
                // Compares by value against checkSort, which is fixed when the dialog is created.
                // A tap closes the dialog instead of moving the highlight. A null checkSort leaves
                // every row unselected.
                binding.sortText.isSelected = checkSort?.value == item.value
                binding.sortText.setTimeThrottledClickListenerWithDefaults {
                    // The listener runs before the dialog hides, with the option bound to this
                    // row.
                    clickListener?.invoke(item)
                    hideDialog()
                }
            }
        }
        mBinding.rvDatas.apply {
            // Adds a 12dp colored divider between the option rows.
            addColorDivider(intDpToPx(12))
            this.adapter = adapter
        }
    }
}
