/*
 * Binds each share-list entry into a ShareListListItemViewNew row inside a data-binding list
 * adapter. The first row gets extra top padding, and each row can show a 1-based index badge.
 * Tapping a row reports the tap to the trackers and opens that list's detail page.
 */
package com.melritec.market.mvp.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdcomment.export.uilib.widget.ShareListListItemViewNew
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockDetailSharelistItemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.melritec.libpierui.adapter.BaseBindingAdapter

class StockDetailShareListAdapter(list: List<StockListInfo>, val isShowIndex: Boolean = true) :
    BaseBindingAdapter<MarketStockDetailSharelistItemBinding, StockListInfo>(list) {

    override fun getLayoutResId(viewType: Int) = R.layout.market_stock_detail_sharelist_item

    override fun onBindItem(
        binding: MarketStockDetailSharelistItemBinding?, item: StockListInfo?, position: Int,
        holder: BaseViewHolder?
    ) {
        // Both branches set every side because rows are recycled, so a reused first-row view must
        // drop its 20dp top padding.
        if (position == 0) {
            binding?.rootLayout?.setPadding(
                DensityUtils.dp2px(16f),
                DensityUtils.dp2px(20f),
                DensityUtils.dp2px(16f),
                DensityUtils.dp2px(8f)
            )
        } else {
            binding?.rootLayout?.setPadding(
                DensityUtils.dp2px(16f),
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(16f),
                DensityUtils.dp2px(8f)
            )
        }
        binding?.shareListView?.setData(item)

        // Badge numbers start at 1: position 0 shows 1, position 4 shows 5. The same value is sent
        // as the element position in the click report.
        val index = position + 1
        binding?.shareListView?.setIndexBadge(isShowIndex, index)

        // On click, the code sends the behavior report with the item name, opens the detail page
        // for the item id, and sends the module click report before the Sensors click tracking.
        binding?.shareListView?.setOnClickListener { v ->
            LbTrackerManager.reportBehaviorWithDetail(
                "20060",
                1, item?.name
            )
            RouterTable.openSharelistDetail(item?.id, false).navigate()
            TrackReporter.reportModuleElementClick(
                "stock-list",
                "stock-list",
                index.toString(),
                item?.id?.toString() ?: ""
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
