/*
 * Binds rank detail rows through ItemRankDetailNewBinding, handing stockListItem the item, the
 * showIndicators flag, the current tag, its position and every counter id. Each created binding
 * registers its scroller with the shared manager once, so rows scroll horizontally together.
 */
package com.melritec.market.mvp.ui.fragment.market.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.market.R
import com.melritec.market.databinding.ItemRankDetailNewBinding
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag
import global.melritec.libpierui.adapter.BaseBindingAdapter

class MarketRankDetailAdapter(val datas: MutableList<MarketRankItemData>,
        private val manager: ScrollSyncManager,
                              val tagCall: () -> MarketRankSecTag?)
    : BaseBindingAdapter<ItemRankDetailNewBinding, MarketRankItemData>(datas) {

    var clickEnabled = false
    private var showIndicators = true  // 是否显示指标
    var clickCallback: ((view: View, counterId: String) -> Unit)? = null
    override fun getLayoutResId(viewType: Int) = R.layout.item_rank_detail_new

    fun setShowIndicators(show: Boolean) {
        showIndicators = show
        // All rows are rebound so the new flag shows at once.
        notifyDataSetChanged()
    }

    fun getCounterIds() = arrayListOf<String>().apply {
        mData.forEach {
            add(it.counter_id)
        }
    }

    override fun onBindItem(
        binding: ItemRankDetailNewBinding?,
        data: MarketRankItemData?,
        position: Int,
        helper: BaseViewHolder?
    ) {
        data?.apply {
            // Written on the item itself, so the data list keeps is_pre_post as 0 after binding.
            is_pre_post = 0
        }
        binding?.run {
            // tagCall and the counter id list are evaluated again on every bind, so changes show
            // up as rows are rebound.
            stockListItem?.bindMarketRankItem(data, showIndicators, tagCall(), position, getCounterIds())
            // Checked at bind time; enabling clicks later affects only rows bound afterwards.
            if (clickEnabled) {
                stockListItem?.setClickCallback(clickCallback)
            }
        }
    }

    /**
     * Registered here rather than in onBindItem so recycled rows are not added to the manager
     * again.
     */
    override fun onCreateBindItem(binding: ItemRankDetailNewBinding?) {
        super.onCreateBindItem(binding)
        binding?.stockListItem?.apply {
            getScroller()?.let {
                manager.addScroll(it)
            }
        }
    }

}
