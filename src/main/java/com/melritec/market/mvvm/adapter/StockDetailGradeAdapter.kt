/*
 * Binds stock rating rows, one bean per row, through data binding. Each row shows the stock's name
 * and code along with a bar of rating counts. When a counterId is supplied, the matching stock's
 * row gets a highlight background.
 */
package com.melritec.market.mvvm.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.StringUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemStockDetailGradeBinding
import com.melritec.market.mvvm.entity.StockGradeItemBean
import global.melritec.libpierui.adapter.BaseBindingAdapter

/**
 * clickAble is passed straight to nameCodeView. A null or empty counterId turns the background
 * logic off entirely.
 */
class StockDetailGradeAdapter(
    mutableList: MutableList<StockGradeItemBean>? = null,
    private val clickAble: Boolean = true,
    private val counterId: String? = null
) : BaseBindingAdapter<ItemStockDetailGradeBinding, StockGradeItemBean>(mutableList) {

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_stock_detail_grade

    override fun onBindItem(binding: ItemStockDetailGradeBinding?, item: StockGradeItemBean, position: Int, holder: BaseViewHolder?) {
        item.let { bean ->
            binding?.item = bean
            binding?.gradeBarView?.setDrawTopInfo(false)
            binding?.nameCodeView?.setStockInfo(bean.name, bean.counter_id, clickAble)
            // The six rating fields are strings, converted to ints and passed in this order: buy,
            // over, hold, under, sell, no_opinion.
            binding?.gradeBarView?.setGrades(
                bean.buy.parseIntOrZero(),
                bean.over.parseIntOrZero(),
                bean.hold.parseIntOrZero(),
                bean.under.parseIntOrZero(),
                bean.sell.parseIntOrZero(),
                bean.no_opinion.parseIntOrZero()
            )

            // The background is only assigned when counterId is non-empty. For example, with
            // counterId "X", a bean whose counter_id is "X" gets brand_10 and every other row gets
            // front_bg_color_1.
            if (!StringUtils.isEmpty(counterId)) {
                binding?.container?.background = ShapeDrawables.createSolidDrawable(
                    if (StringUtils.equalsNotEmpty(bean.counter_id, counterId)) R.color.brand_10 else R.color.front_bg_color_1
                )
            }
        }
    }
}
