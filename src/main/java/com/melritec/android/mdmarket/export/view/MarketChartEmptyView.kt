/*
 * Shows a chart empty state as a vertical, centered skin-aware linear layout that inflates
 * MarketChartEmptyViewBinding and attaches the inflated views to itself at construction.
 */
package com.melritec.android.mdmarket.export.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import com.melritec.android.mdmarket.export.databinding.MarketChartEmptyViewBinding
import skin.support.widget.SkinCompatLinearLayout

class MarketChartEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    SkinCompatLinearLayout(context, attrs) {

    private val binding: MarketChartEmptyViewBinding

    init {
        binding = MarketChartEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }


}
