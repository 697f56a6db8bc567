/*
 * Shows industry indicator rankings as rounded cards, each with the indicator name and a rank out
 * of a total. The total and the counter id live in the adapter and are set by updateTotalCount and
 * updateCounterId. The total should therefore be set before items bind. Tapping a card opens
 * StockIndustryRankActivity with the counter id and the item's code.
 */
package com.melritec.market.mvp.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.ItemIndustryProfileRankBinding
import com.melritec.market.mvp.ui.activity.StockIndustryRankActivity
import com.melritec.market.mvvm.entity.IndustryIndicatorItem
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter

@SuppressLint("SetTextI18n")
class StockIndustryAdapter (datas: List<IndustryIndicatorItem>):BaseBindingAdapter<ItemIndustryProfileRankBinding, IndustryIndicatorItem>(datas){
    /**
     * This is the shared denominator of every rank text and stays 0 until updateTotalCount is
     * called.
     */
    private var totalCount = 0
    private var counterId = ""
    init {
        setOnItemClickListener(CommonAdapter.ItemClickListener<Any?> { data, holder, position ->
            val item = data as IndustryIndicatorItem
            StockIndustryRankActivity.Launcher.start(mContext,counterId,"",item.code)
        })
    }
    override fun getLayoutResId(viewType: Int) = R.layout.item_industry_profile_rank

    override fun onBindItem(
        binding: ItemIndustryProfileRankBinding?,
        item: IndustryIndicatorItem?,
        position: Int,
        holder: BaseViewHolder?
    ) {
        binding?.nameView?.text = item?.name.toString()
        // For example, ranking 3 with totalCount 40 shows "3/40".
        binding?.rankView?.text = "${item?.ranking}/$totalCount"
    }

    override fun onCreateBindItem(binding: ItemIndustryProfileRankBinding?) {
        binding?.root?.apply {
            // The background is set once per created view, not on every bind.
            background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1,50.intDpToPx().toFloat(), R.color.line_color, 1f)
        }
    }

    /**
     * The counter id is read only when a card is tapped, so a new id applies to later taps without
     * rebinding.
     */
    fun updateCounterId(counterId: String) {
        this.counterId = counterId
    }

    /**
     * Rows that are already bound keep the old total until they are bound again.
     */
    fun updateTotalCount(count: Int) {
        totalCount = count
    }
}
