/*
 * Binds industry valuation ranking rows, one bean per row. The value is formatted by a metric type
 * given at construction. Each row also draws a small rank chart against the bean's average. The
 * row for the given counterId is highlighted. Every other row's background is reset to the normal
 * color on each bind.
 */
package com.melritec.market.mvvm.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.StringUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemStockDetailValuationRankBinding
import com.melritec.market.mvp.ui.fragment.StockDetailValuationAnalysisFragment
import com.melritec.market.mvvm.entity.StockValuationIndustryRankItemBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import global.melritec.libpierui.adapter.BaseBindingAdapter

/**
 * type is passed unchanged to formatRate on every row, so one adapter formats all rows as the same
 * metric.
 */
class StockDetailValuationIndustryRankAdapter(
    private val type: Int,
    mutableList: MutableList<StockValuationIndustryRankItemBean>? = null,
    private val counterId: String? = null,
    private val clickAble: Boolean = true
) : BaseBindingAdapter<ItemStockDetailValuationRankBinding, StockValuationIndustryRankItemBean>(
    mutableList
) {

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_stock_detail_valuation_rank

    override fun onBindItem(
        binding: ItemStockDetailValuationRankBinding?,
        item: StockValuationIndustryRankItemBean,
        position: Int,
        holder: BaseViewHolder?
    ) {
        item.let { bean ->
            binding?.item = bean
            // The displayed value depends on both bean.value and the adapter's type.
            binding?.valueText?.text = StockDetailValuationAnalysisFragment.FragmentFactory.formatRate(bean.value, type)
            // The chart receives the bean's average converted to a float, along with the whole
            // bean.
            StockDetailUtils.setIndustryRankChart(binding?.minutesChart, bean.average.toFloat(), bean)
            binding?.nameCodeView?.setStockInfo(bean.name, bean.counter_id, clickAble)
            // Both branches assign a background, so a recycled row that was highlighted returns to
            // front_bg_color_1. A null counterId never matches.
            if (StringUtils.equalsNotEmpty(bean.counter_id, counterId)) {
                binding?.rootLayout?.background =
                    ShapeDrawables.createSolidDrawable(R.color.brand_10)
            } else {
                binding?.rootLayout?.background =
                    ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1)
            }
        }
    }
}
