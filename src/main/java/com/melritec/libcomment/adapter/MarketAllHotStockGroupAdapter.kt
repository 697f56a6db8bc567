/*
 * Binds stock-list entries into rows, each showing the entry in ssvView with a 1-based rank badge.
 * Tapping a row reports a behavior event, opens that entry's detail route, then reports a
 * module-element click with the row's rank and the entry id.
 */
package com.melritec.libcomment.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.track.TrackUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.MarketItemHotStockGroupBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter

class MarketAllHotStockGroupAdapter(list: List<StockListInfo>, private val isShowIndex: Boolean = true)
    : BaseBindingAdapter<MarketItemHotStockGroupBinding, StockListInfo>(list) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.market_item_hot_stock_group
    }

    override fun onBindItem(binding: MarketItemHotStockGroupBinding?, item: StockListInfo?, position: Int, holder: BaseViewHolder?) {
        // The first row gets 16dp top padding instead of 6dp. Both branches set all four sides, so
        // a recycled row never keeps the other branch's padding.
        if (position == 0) {
            binding?.frameLayout?.setPadding(DensityUtils.dpToPx(16F), DensityUtils.dpToPx(16F), DensityUtils.dpToPx(16F), DensityUtils.dpToPx(6F))
        } else {
            binding?.frameLayout?.setPadding(DensityUtils.dpToPx(16F), DensityUtils.dpToPx(6F), DensityUtils.dpToPx(16F), DensityUtils.dpToPx(6F))
        }
        binding?.ssvView?.setData(item)
        binding?.ssvView?.setBackgroundResource(0)
        // The badge number is position + 1, so position 0 shows 1. isShowIndex decides whether the
        // badge is shown.
        binding?.ssvView?.setIndexBadge(isShowIndex, position + 1)
        binding?.ssvView?.setOnClickListener {
            LbTrackerManager.reportBehaviorWithDetail("20060", 1, item?.name)
            RouterTable.openSharelistDetail(item?.id, false)
                    .navigate()
            // A null id is reported as an empty string.
            TrackUtils.reportModuleElementClick("stock-list",
                    "stock-list",
                    (position + 1).toString(),
                    item?.id ?: "")
        }
    }
}
