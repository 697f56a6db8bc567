/*
 * Binds company shareholder entries and derives the displayed change in shares from each entry's
 * shares_changed value. Positive, negative and zero changes each get their own text and color. The
 * rise and fall colors depend on whether the account service reports a new user. A parse failure
 * is shown the same way as no change.
 */
package com.melritec.market.mvvm.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.databinding.ItemStockStockholderBinding
import com.melritec.market.mvvm.entity.CompanyShareHolderBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import global.melritec.libpierui.adapter.BaseBindingAdapter

class StockHolderNewAdapter(mutableList: MutableList<CompanyShareHolderBean>? = null) : BaseBindingAdapter<ItemStockStockholderBinding,CompanyShareHolderBean>(mutableList) {
    /**
     * Looked up once per adapter; when it is null, the color helpers below receive true as the
     * new-user flag.
     */
    val accountService: AccountService? = RouterTable.accountServiceRoute().navigation().getService()

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_stock_stockholder
    }

    override fun onBindItem(binding: ItemStockStockholderBinding?, item: CompanyShareHolderBean?, position: Int, holder: BaseViewHolder?) {
        binding?.item = item
        var value: String?
        try {
            // A missing item or a missing shares_changed is treated as 0.0, so it shows as no
            // change.
            val change = if (item != null && item.shares_changed != null) item.shares_changed?.toDoubleOrDefault() else 0.0
            if (change!! > 0) {
                // Example: 1500 yields "+" followed by the shares string built around the
                // locale-formatted 1500; only this branch adds a plus sign.
                val parseInt: String = ChartNumberFormat.formatByLocale(change, true)
                value = "+" + mContext?.getString(R.string.stock_detail_count_shares, parseInt)
                StockDetailUtils.setRiseTextColor(accountService?.isNewUser() ?: true, binding?.changeView)
            } else if (change < 0) {
                val parseInt: String = ChartNumberFormat.formatByLocale(change, true)
                // No sign is prepended here, so any minus sign has to come from the formatted
                // value itself.
                value = mContext?.getString(R.string.stock_detail_count_shares, parseInt)
                StockDetailUtils.setFallTextColor(accountService?.isNewUser() ?: true, binding?.changeView, false)
            } else {
                value = mContext?.getString(R.string.stock_detail_shareholder_nochange)
                binding?.changeView?.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_neutral_colour_80))
            }
        } catch (e: NumberFormatException) {
            binding?.changeView?.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_neutral_colour_80))
            value = mContext?.getString(R.string.stock_detail_shareholder_nochange)
        }
        // Set after the branches so that every path, including the catch, supplies a value.
        binding?.change = value
        binding?.percent = StockDetailUtils.formatChangeValue(item?.percent_of_shares?.toDoubleOrDefault())
    }
}
