/*
 * Binds rows of a three-column financial table, where each row's style value picks its background,
 * text color, padding and how the three cell values are written. onBindItem hands each item to
 * bindStyledRow. bindStyledRow first sets the row-wide colors through applyRowColors, then fills
 * tv1 to tv3 through one of the text setters. Rows are recycled, so every branch sets the colors,
 * all three cells and the padding, and no style carries over from a previously bound item.
 */
package com.melritec.market.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.core.uitls.StringUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemFinancialTabListBinding
import com.melritec.market.mvp.model.CustomFinancialBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources

class FinancialTabListAdapter(data: MutableList<CustomFinancialBean>?) :
    BaseBindingAdapter<ItemFinancialTabListBinding, CustomFinancialBean>(data) {

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_financial_tab_list

    override fun onBindItem(
        binding: ItemFinancialTabListBinding,
        item: CustomFinancialBean,
        position: Int,
        holder: BaseViewHolder?,
    ) {
        bindStyledRow(binding, item)
    }

    private fun bindStyledRow(binding: ItemFinancialTabListBinding, item: CustomFinancialBean) {
        // Style 1 rows get the tag background and secondary text color, with 8dp above and below.
        // Style 3 rows show change values, with 4dp above and 8dp below. Style 2 and any other
        // value take the plain branch, with 8dp above and 4dp below.
        when (item.style) {
            STYLE_1 -> {
                applyRowColors(
                    binding,
                    R.color.tag_bg_color.skinColorFromRes(),
                    R.color.text_color_2.skinColorFromRes(),
                )
                setTagText(binding.tv1, item.value1)
                setTagText(binding.tv2, item.value2)
                setTagText(binding.tv3, item.value3)
                binding.rootLayout.setPadding(0, 8.intDpToPx().toInt(), 0, 8.intDpToPx().toInt())
            }

            STYLE_3 -> {
                applyRowColors(
                    binding,
                    R.color.front_bg_color_1.skinColorFromRes(),
                    R.color.text_color_1.skinColorFromRes(),
                )
                // Cell colors set here override the row-wide color from applyRowColors, so that
                // call must stay first or it would erase the per-value coloring.
                setChangeText(binding.tv1, item.value1)
                setChangeText(binding.tv2, item.value2)
                setChangeText(binding.tv3, item.value3)
                binding.rootLayout.setPadding(0, 4.intDpToPx().toInt(), 0, 8.intDpToPx().toInt())
            }

            else -> {
                applyRowColors(
                    binding,
                    R.color.front_bg_color_1.skinColorFromRes(),
                    R.color.text_color_1.skinColorFromRes(),
                )
                setPlainText(binding.tv1, item.value1)
                setPlainText(binding.tv2, item.value2)
                setPlainText(binding.tv3, item.value3)
                binding.rootLayout.setPadding(0, 8.intDpToPx().toInt(), 0, 4.intDpToPx().toInt())
            }
        }
    }

    private fun applyRowColors(
        binding: ItemFinancialTabListBinding,
        backgroundColor: Int,
        textColor: Int,
    ) {
        binding.rootLayout.setBackgroundColor(backgroundColor)
        binding.tv1.setTextColor(textColor)
        binding.tv2.setTextColor(textColor)
        binding.tv3.setTextColor(textColor)
    }

    private fun setTagText(textView: TextView, text: String) {
        textView.text = StockDetailUtils.orPlaceholder(text)
    }

    private fun setPlainText(textView: TextView, text: String) {
        textView.text = StockDetailUtils.orPlaceholder(text)
    }

    /**
     * Empty values get the placeholder and the secondary text color. Non-empty ones are passed to
     * StockDetailUtils.setChangePercentText with false as its third argument.
     */
    private fun setChangeText(textView: TextView, text: String) {
        if (StringUtils.isEmpty(text)) {
            textView.text = StockDetailUtils.orPlaceholder(text)
            textView.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_2))
        } else {
            StockDetailUtils.setChangePercentText(textView, text, false)
        }
    }

    companion object {
        const val STYLE_1 = 1
        const val STYLE_2 = 2
        const val STYLE_3 = 3
    }
}
