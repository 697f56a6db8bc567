/*
 * Shows a set of labelled value columns, one per ItemData, each inflated from the item layout and
 * added as a child of this LinearLayout. setData is the only entry point and rebuilds every child
 * on each call, so per-item settings such as name color never carry over from an earlier call.
 * Columns share space by their weight.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.melritec.market.databinding.MarketShareholderHoldingChangeItemViewBinding

import viewstyle.ViewStateHelper

import skin.support.widget.SkinCompatLinearLayout

import unnamed.setVisible

/**
 * 股权变化控件
 * 支持多列数据展示，每列权重可配置
 */
class ShareholderHoldingChangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SkinCompatLinearLayout(context, attrs) {

    data class ItemData(
        val name: String,
        val value: CharSequence,
        val subValue: CharSequence? = null,
        val weight: Float = 1f,
        val nameColor: Int? = null,
    )

    /**
     * 设置数据，每个元素代表一列
     */
    fun setData(items: List<ItemData>?) {
        /**
         * Drops the columns from the previous call so a new list replaces them instead of adding
         * to them; a null or empty list leaves the view empty.
         */
        removeAllViews()
        items?.forEach { data ->
            val binding = MarketShareholderHoldingChangeItemViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                false,
            )

            // 设置名称颜色
            data.nameColor?.let {
                // A null nameColor keeps the layout's default color for that column.
                binding.tvName.setTextColor(it)
            }

            ViewStateHelper.applyTextStyle(binding.tvName)
            ViewStateHelper.applyTextStyle(binding.tvValue)

            binding.tvName.text = data.name
            binding.tvValue.text = data.value

            // 设置第二数据（可为空）
            if (data.subValue.isNullOrEmpty()) {
                // An empty string is treated the same as null, so the second line is hidden rather
                // than shown blank.
                binding.tvSubValue.setVisible(false)
            } else {
                binding.tvSubValue.setVisible(true)
                binding.tvSubValue.text = data.subValue
            }

            // A width of 0 with a weight makes space divide by weight; for example, weights 1 and
            // 2 give one third and two thirds of the width.
            val params = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT,
                data.weight,
            )
            // The binding was inflated without attaching to this view, so these params decide the
            // child's size.
            addView(binding.root, params)
        }
    }
}
