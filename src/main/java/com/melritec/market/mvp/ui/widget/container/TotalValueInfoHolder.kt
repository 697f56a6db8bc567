package com.melritec.market.mvp.ui.widget.container

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.spToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.setTintedCompoundDrawable
import com.melritec.common.kotlin.extends_.setSizedText
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.IndustryTotalValueInfoBinding
import com.melritec.market.mvp.ui.widget.chart.IndustryBarGraph
import com.melritec.market.mvvm.entity.IndustryIndicatorItem
import com.melritec.market.mvvm.entity.IndustryIntervals
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import app.ui.textformat.formatWithPrefix
import skin.support.content.res.SkinCompatResources

/**
 * Section card for total assets; amounts are shown with formatWithPrefix, unlike the two-decimal
 * ratio in the asset turnover card.
 */
@SuppressLint("SetTextI18n")
class TotalValueInfoHolder(
    binding: IndustryTotalValueInfoBinding,
    isAll: Boolean,
    lifecycleOwner: LifecycleOwner,
    model: StockIndustryRankViewModel
) : IndustrySection<IndustryTotalValueInfoBinding>(binding, isAll, lifecycleOwner, model) {

    private val drawProxy = IndustryBarGraph()

    init {
        binding.isAll = isAll
        binding.isStock = model.isLoaded
        // Same rule as the other sections: the rank row hides only when loaded and showing all.
        binding.showIndustryRank = !model.isLoaded || !isAll
        binding.k.setCompoundDrawableCompat(drawables[if (!model.isLoaded) 1 else 0], gravity = 1)
        binding.i.setCompoundDrawableCompat(drawables[1], gravity = 1)
        binding.j.setTintedCompoundDrawable(
            drawables[2], 16.dpToPx(), 16.dpToPx(),
            R.color.text_color_2, 3
        )
        binding.j.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        binding.j.text = R.string.market_order_check_more.str

        // Writes "total_assets" as the sort key; it must match the key IndustryRankHeaderHolder
        // treats as an amount, not a ratio.
        binding.j.setOnClickListener {
            model.sortKeyLiveData.value = getIndicatorCode()
        }
        binding.d.drawProxy = drawProxy

        binding.root.background = ShapeDrawables.createRoundDrawable(R.color.front_bg_color_1, 8.dpToPx())
    }

    override fun getIndicatorCode(): String {
        return "total_assets"
    }

    override fun bindIntervals(data: Array<IndustryIntervals>?) {
        if (data != null && data.isNotEmpty()) {
            binding.d.titleList = data.map { it.name }.toList()
            // The callback resizes view c to the height the graph reports, truncated to whole
            // pixels.
            drawProxy.setData(data) {
                binding
                    .c
                    .layoutParams
                    .apply {
                        height = it.toInt()
                    }.also {
                        binding.c.layoutParams = it
                    }
            }
        }
    }

    override fun bindIndicator(data: IndustryIndicatorItem) {
        binding.m.text = data.name
        // A null value stays null through the safe calls, so the text is cleared.
        binding.g.text = data.value?.toDoubleOrDefault()?.formatWithPrefix()
        binding.h.setSizedText(
            "${data.ranking}/$total",
            14.spToPx(),
            0,
            data.ranking.toString().length,
            false,
            R.color.text_color_1
        )
        // Unlike value and average, total is converted without a null check.
        binding.f.text = data.total.toDoubleOrDefault().formatWithPrefix()
        binding.e.text = data.average?.toDoubleOrDefault()?.formatWithPrefix()
        // Part of the name from "(" onwards, appended to the section title
        val leftStr = if (data.name?.indexOf("(") == -1) "" else data.name?.substring(data.name.indexOf("("))
        // The title is rewritten with the suffix only while the view model is not loaded.
        if (!model.isLoaded) {
            binding.o.text = R.string.market_industry_assets_total.str + leftStr
        }
    }

}
