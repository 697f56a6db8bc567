/*
 * Binds volume rows for an options change detail list, one VolumeDetailItem per row, without a
 * time column or colouring. When a row binding is created, its scroll view is added to the
 * caller's ScrollSyncManager. On bind, totals, open interest, the vol/OI ratio and prices are
 * formatted through MarketOptionsChangeDetailDataModel. Tapping the row or its divider opens the
 * stock detail page for counter_id.
 */
package com.melritec.market.mvvm.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemOptionsChangeDetailVolumeBinding
import com.melritec.market.mvp.ui.fragment.market.entity.VolumeDetailItem
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDetailDataModel
import global.melritec.libpierui.adapter.BaseBindingAdapter

class OptionsChangeVolumeDetailAdapter(val datas: MutableList<VolumeDetailItem>?,
                                       private val manager: ScrollSyncManager)
    : BaseBindingAdapter<MarketItemOptionsChangeDetailVolumeBinding, VolumeDetailItem>(datas) {

    override fun getLayoutResId(viewType: Int): Int = R.layout.market_item_options_change_detail_volume

    override fun onCreateBindItem(binding: MarketItemOptionsChangeDetailVolumeBinding?) {
        super.onCreateBindItem(binding)
        // The scroll view is added once, when the binding is created, not again on every bind.
        binding?.scrollView?.let {
            manager.addScroll(it)
        }
    }

    private fun openCounterDetail(data: VolumeDetailItem) {
        // A null counter_id becomes an empty string in a single-element list.
        RouterTable.openStockDetailPlain(0, arrayListOf(data.counter_id ?: ""))
            .navigate()
    }

    override fun onBindItem(
        binding: MarketItemOptionsChangeDetailVolumeBinding?,
        data: VolumeDetailItem?,
        position: Int,
        holder: BaseViewHolder?
    ) {
        // When either the item or the binding is missing, the row's views are left unchanged.
        if (data == null || binding == null) return
        binding.optionsName.text = data.name
        binding.totalDeal.text = MarketOptionsChangeDetailDataModel.formatBigNumber(data.total_amount)
        // The unwind label shows open_interest, and volOi shows vol_div_oi with two decimals.
        binding.unwind.text = MarketOptionsChangeDetailDataModel.formatBigNumber(data.open_interest)
        binding.volOi.text = MarketOptionsChangeDetailDataModel.formatTwoDecimals(data.vol_div_oi)
        binding.newPrice.text = MarketOptionsChangeDetailDataModel.formatTwoDecimals(data.last_done)
        binding.underlyingPrice.text =
            MarketOptionsChangeDetailDataModel.formatThreeDecimals(data.underlying_last_done)
        binding.ivLabel.text = MarketOptionsChangeDetailDataModel.formatPercent(data.iv)
        binding.root.setOnClickListener { v ->
            openCounterDetail(data)
        }
        binding.dividerLayout.setOnClickListener { v ->
            openCounterDetail(data)
        }
    }
}
