/*
 * Binds large-order rows for an options change detail list, one BigOrderDetailItem per row. When a
 * row binding is created, its scroll view is added to the ScrollSyncManager supplied by the
 * caller, so all rows share that one manager. On bind, the numbers are formatted through
 * MarketOptionsChangeDetailDataModel helpers and the amount is coloured from the account service.
 * A tap on the row opens the stock detail page for the item's counter_id.
 */
package com.melritec.market.mvvm.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemOptionsChangeDetailBigOrderBinding
import com.melritec.market.mvp.ui.fragment.market.entity.BigOrderDetailItem
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDetailDataModel
import global.melritec.libpierui.adapter.BaseBindingAdapter

class OptionsChangeBigOrderDetailAdapter(val datas: MutableList<BigOrderDetailItem>?,
                                         private val manager: ScrollSyncManager)
    : BaseBindingAdapter<MarketItemOptionsChangeDetailBigOrderBinding, BigOrderDetailItem>(datas) {

    /**
     * Resolved once per adapter through the router and cast to AccountService. It supplies the
     * rise, fall and flat colours used for the amount.
     */
    private var accountService: AccountService =
        RouterTable.openAccountService().navigate().target() as AccountService

    override fun getLayoutResId(viewType: Int): Int = R.layout.market_item_options_change_detail_big_order

    override fun onCreateBindItem(binding: MarketItemOptionsChangeDetailBigOrderBinding?) {
        super.onCreateBindItem(binding)
        // This runs when the binding is created, not in onBindItem, so each row view's scroll view
        // is added to the manager once rather than on every rebind.
        binding?.scrollView?.let {
            manager.addScroll(it)
        }
    }

    private fun openCounterDetail(data: BigOrderDetailItem) {
        // A null counter_id is sent as an empty string inside a one-element list.
        RouterTable.openStockDetailPlain(0, arrayListOf(data.counter_id ?: ""))
            .navigate()
    }

    override fun onBindItem(
        binding: MarketItemOptionsChangeDetailBigOrderBinding?,
        data: BigOrderDetailItem?,
        position: Int,
        holder: BaseViewHolder?
    ) {
        if (data == null || binding == null) return
        binding.optionsName.text = data.name
        // timestamp is multiplied by 1000 before it is formatted as HH:mm:ss in the "US" zone, so
        // 3600 is passed as 3600000. A null timestamp is treated as 0.
        binding.time.text = MarketDateUtils.formatDateInZone(
            (data.timestamp ?: 0L) * 1000,
            "US",
            "HH:mm:ss",
            false
        )
        binding.changeType.text = data.alert_name
        binding.amount.text = MarketOptionsChangeDetailDataModel.formatBigNumber(data.amount)
        // The amount colour follows the order's emotion value
        val amountColor = when (data.emotion) {
            // An emotion of 1 picks the rise colour and 2 picks the fall colour. Null or any other
            // value falls through to the flat colour.
            1 -> accountService.getRiseColor()
            2 -> accountService.getFallColor()
            else -> accountService.getFlatColor()
        }
        binding.amount.setTextColor(amountColor)
        binding.balance.text = MarketOptionsChangeDetailDataModel.formatBigNumber(data.balance)
        binding.price.text = MarketOptionsChangeDetailDataModel.formatTwoDecimals(data.last_done)
        binding.underlyingPrice.text =
            MarketOptionsChangeDetailDataModel.formatThreeDecimals(data.underlying_last_done)
        binding.iv.text = MarketOptionsChangeDetailDataModel.formatPercent(data.iv)
        binding.root.setOnClickListener { v ->
            openCounterDetail(data)
        }
        // The divider layout gets the same listener as the root, so a tap on it also opens the
        // counter's detail page.
        binding.dividerLayout.setOnClickListener { v ->
            openCounterDetail(data)
        }
    }
}
