/*
 * Binds ranked stock rows into a stock list item view that has a horizontal scroller. For each
 * row, every indicator value is formatted with the format and color flag taken from the section
 * tag that tagCall returns at bind time. onCreateBindItem registers each new row's scroller with
 * the shared ScrollSyncManager so that all rows scroll together. Click listeners receive the row
 * position and the counter ids of every item in the data.
 */
package com.melritec.market.mvp.ui.fragment.market.cnhk

import android.text.TextUtils
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemRankCnHkBinding
import com.melritec.market.mvp.ui.fragment.market.entity.CNHKRankItemData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag
import com.melritec.market.mvp.ui.utils.RankIndicatorFormatter
import com.melritec.market.widget.StockListItemInfo
import global.melritec.libpierui.adapter.BaseBindingAdapter

class CNHKRankAdapter(val rankItems: MutableList<CNHKRankItemData>,
                      private val scrollManager: ScrollSyncManager,
                      val indicatorTextHelper: RankIndicatorFormatter,
                      val tagCall: () -> MarketRankSecTag?) : BaseBindingAdapter<ItemRankCnHkBinding, CNHKRankItemData>(rankItems) {

    /**
     * Builds the list of counter_id values in list order. It runs again on every bind, so the work
     * per row grows with the size of the list.
     */
    private fun collectCounterIds(): ArrayList<String> {
        val listOfIds = ArrayList<String>()
        mData.let {
            for (it in mData) {
                listOfIds.add(it.counter_id)
            }
        }
        return listOfIds
    }

    override fun getLayoutResId(res: Int) = R.layout.item_rank_cn_hk

    override fun onBindItem(binding: ItemRankCnHkBinding?,
                            data: CNHKRankItemData?,
                            position: Int,
                            holder: BaseViewHolder?) {
        val listOfItemInfo = ArrayList<StockListItemInfo>()
        // Values and tag indicators are paired by index. tagCall is evaluated again for each
        // indicator, so a tag change during binding would apply part-way through a row.
        data?.indicators?.forEachIndexed { index, s ->
            val itemInfo = StockListItemInfo()
            val rate = data.indicators.getOrDefault(index)
            val sec = tagCall()
            val indicator = sec?.indicators.getOrDefault(index)
            // A null tag or a missing indicator gives an empty format string.
            val actualStyle = indicator?.format ?: ""
            itemInfo.setValue(RankIndicatorFormatter.format(rate, actualStyle))
            itemInfo.setChangeText("")
            // Highlighting is on only when the matching tag indicator's color is exactly
            // "volatile". A null tag gives false.
            itemInfo.setColored(TextUtils.equals(tagCall()?.indicators.getOrDefault(index)?.color, "volatile"))
            listOfItemInfo.add(itemInfo)
        }
        binding?.stockListItem?.bindStockInfo(data?.name,
                StockMarketUtils.getMarketPrefix(data?.counter_id),
                data?.counter_id, false, false, false, listOfItemInfo)
        binding?.stockListItem?.setClickListeners(position - 1, collectCounterIds())
    }

    override fun onCreateBindItem(binding: ItemRankCnHkBinding?) {
        super.onCreateBindItem(binding)
        // The scroller is registered when the row is created rather than on each bind, so a
        // recycled row is not added twice.
        binding?.stockListItem?.getScroller()?.let { scrollManager.addScroll(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }
}
