/*
 * Shows a bottom-gravity dialog listing filter options, highlights the one whose value matches the
 * preselected filter, and reports a tapped option to the registered listener before closing. The
 * caller passes the current filter and the list, then registers the listener with
 * setOnItemClickListener. The list is loaded into an adapter backing list only when initView runs.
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
import com.melritec.market.databinding.DialogOptionGuideFilterBinding
import com.melritec.market.databinding.ItemOptionGuideSortBinding
import com.melritec.market.mvvm.entity.OptionGuideFilter
import global.melritec.libpierui.adapter.BaseBindingAdapter
import unnamed.timeThrottledClick

class OptionGuideFilterDialog(
        context: Context,
        private val checkFilter: OptionGuideFilter?,
        private val datas: List<OptionGuideFilter>,
) : BaseBindingDialog<DialogOptionGuideFilterBinding>(context) {

    /**
     * Null until setOnItemClickListener is called; a tap then still closes the dialog but reports
     * nothing.
     */
    private var onItemClick: ((OptionGuideFilter) -> Unit)? = null

    init {
        setRate(1F)
    }

    /**
     * initView fills this from datas with setData before the adapter is built around it.
     */
    private val adapterItems = arrayListOf<OptionGuideFilter>()

    override fun getResource(): Int = R.layout.dialog_option_guide_filter

    /**
     * Returns the dialog, so registration can be chained before showing it; each tap reads
     * whatever listener is current at that moment.
     */
    fun setOnItemClickListener(click: (OptionGuideFilter) -> Unit) = apply {
        onItemClick = click
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        mBinding.let {
            it.closeIcon.timeThrottledClick { hideDialog() }
            it.root.background = ShapeDrawables.createCornerRadiiDrawable(
                    com.melritec.market.R.color.front_bg_color_1,
                    floatArrayOf(
                            8.intDpToPx(),
                            8.intDpToPx(),
                            0f,
                            0f))
            adapterItems.setData(datas)
            val adapter = object : BaseBindingAdapter<ItemOptionGuideSortBinding, OptionGuideFilter>(
                    adapterItems
            ) {

                override fun onBindItem(binding: ItemOptionGuideSortBinding?,
                                        item: OptionGuideFilter,
                                        position: Int,
                                        holder: BaseViewHolder?) {
                    binding?.let {
                        it.sortText.text = item.name
                        // Matching is by value, not by name or identity. With no preselected
                        // filter nothing is highlighted; if several items share the checked value,
                        // every one of them is highlighted.
                        it.sortText.isSelected = checkFilter != null && checkFilter.value == item.value
                        // The listener runs first and hideDialog second, so every tap both reports
                        // the item and dismisses the dialog.
                        it.sortText.timeThrottledClick {
                            onItemClick?.invoke(item)
                            hideDialog()
                        }
                    }
                }

                override fun getLayoutResId(position: Int) = R.layout.item_option_guide_sort

                override fun onCreateBindItem(binding: ItemOptionGuideSortBinding?) {
                    super.onCreateBindItem(binding)
                    binding?.root?.run {
                        // The root gets a state drawable keyed to SELECT, so the isSelected flag
                        // set in onBindItem switches between the solid tag-colored shape and the
                        // 1dp outlined 8dp-radius shape.
                        background = ShapeDrawables.createStateDrawable(
                                disableDrawable = ShapeDrawables.createSolidDrawable(
                                        com.melritec.market.R.color.tag_bg_color,
                                        8.intDpToPx()
                                ),
                                enableDrawable = ShapeDrawables.createSolidDrawable(
                                        strokeColorRes = com.melritec.market.R.color.text_color_1,
                                        radius = 8.intDpToPx(),
                                        strokeWidth = 1.intDpToPx()
                                ),
                                state = ShapeDrawables.ViewState.SELECT)
                    }
                }
            }
            it.rvDatas.addColorDivider(12.intDpToPx())
            it.rvDatas.adapter = adapter
        }
    }
}
