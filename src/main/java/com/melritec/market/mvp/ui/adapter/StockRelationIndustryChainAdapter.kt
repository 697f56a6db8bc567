/*
 * Binds IndustrialChainModel rows through data binding and shows each row's year_chg through
 * StockDetailUtils. A tap first notifies any onItemClickListener and then opens
 * StockIndustryChainDetailActivity with the parsed id and the constructor's isIndustry flag. When
 * the fundamentals quote flag was off at construction, the year-change value and its label are
 * hidden on every row.
 */
package com.melritec.market.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.manager.ConfigManager
import com.melritec.market.R
import com.melritec.market.databinding.ItemStockRelationIndustryChainBinding
import com.melritec.market.mvp.ui.activity.StockIndustryChainDetailActivity
import com.melritec.market.mvvm.entity.IndustrialChainModel
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources

class StockRelationIndustryChainAdapter(
        data: MutableList<IndustrialChainModel>,
        private val isIndustry: Boolean
) : BaseBindingAdapter<ItemStockRelationIndustryChainBinding, IndustrialChainModel>(data) {
    /**
     * The flag is read once, when the adapter is constructed, so later config changes do not reach
     * this instance.
     */
    private val isLoggedIn = ConfigManager.getInstance().isFundamentalsDataQuoteEnabled()

    override fun getLayoutResId(p0: Int): Int {
        return R.layout.item_stock_relation_industry_chain
    }

    override fun onBindItem(binding: ItemStockRelationIndustryChainBinding?,
            item: IndustrialChainModel?, position: Int, holder: BaseViewHolder?) {
        binding?.setItem(item)
        StockDetailUtils.setChgText(binding?.tvYearChg, item?.year_chg)
        binding?.ivArrow?.setColorFilter(SkinCompatResources.getColor(mContext, R.color.text_color_3))
        // Each bind replaces the listener, which then captures this bind's item and position.
        binding?.root?.setOnClickListener {
            onItemClickListener?.onItemClick(this, it, position)
            // A null id, or one that parses to 0, ends the click here, after the item listener has
            // already been notified.
            val industryId = item?.id?.parseIntOrZero() ?: 0
            if (industryId == 0) {
                return@setOnClickListener
            }
            StockIndustryChainDetailActivity.launch(
                    mContext,
                    industryId,
                    item?.name,
                    isIndustry,
                    clearFlag = true
            )
        }
        // The flag is fixed for the whole adapter, so every row takes the same branch and no row
        // ever needs to be made visible again.
        if (!isLoggedIn) {
            binding?.tvYearChg?.visibility = View.GONE
            binding?.yearChgLabel?.visibility = View.GONE
        }
    }
}
