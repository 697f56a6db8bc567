/*
 * Binds each related-ETF row to its stock list item view and keeps the rows' horizontal scrolling
 * in step through the shared ScrollSyncManager. Every bind sets pre/post-market on the item to 0,
 * then passes the item, the tag from tagCall, the row position and the counter ids of the whole
 * list.
 */
package com.melritec.market.mvp.ui.fragment.market.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.market.R
import com.melritec.market.databinding.ItemMarketRelateEtfsBinding
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag
import global.melritec.libpierui.adapter.BaseBindingAdapter

/**
 * @description : 相关ETF
 */
class MarketRelativeETFAdapter(
    val datas: MutableList<MarketRankItemData?>,
    private val manager: ScrollSyncManager,
    val tagCall: () -> MarketRankSecTag
) : BaseBindingAdapter<ItemMarketRelateEtfsBinding, MarketRankItemData>(datas) {
    override fun getLayoutResId(res: Int): Int {
        return R.layout.item_market_relate_etfs
    }

    /**
     * Built fresh on each bind in data-list order, so binding n rows walks the whole list n times.
     */
    fun getCounterIds(): ArrayList<String> = ArrayList<String>().apply {
        for (item in mData) {
            add(item.counter_id)
        }
    }

    override fun onBindItem(
        binding: ItemMarketRelateEtfsBinding?,
        data: MarketRankItemData?,
        position: Int,
        holder: BaseViewHolder?
    ) {
        // 盘前盘后默认关闭
        data?.is_pre_post = 0
        binding?.stockListItemView?.setDetailPageNewTask(true)
        binding?.stockListItemView?.bindMarketRankItem(
            data,
            false,
            tagCall(),
            position,
            getCounterIds()
        )
    }

    override fun onCreateBindItem(binding: ItemMarketRelateEtfsBinding?) {
        super.onCreateBindItem(binding)
        // Registered once per created row rather than per bind, so recycled rows are not added
        // again; a row whose scroller is null is left out of the sync.
        binding?.stockListItemView?.getScroller()?.let {
            manager.addScroll(it)
        }

    }

}
