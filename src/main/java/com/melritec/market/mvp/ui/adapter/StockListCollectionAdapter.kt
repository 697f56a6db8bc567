/*
 * Binds each StockListInfo into a collection row: stockListView receives the whole item, and below
 * it the row shows up to two leading entries, up_leading and down_leading, each with a name and a
 * chg value. onBindItem first sets the spacing by row kind, then picks a display mode of 0, 1 or 2
 * and applies it through updateVisibility. It then writes the texts and colors each chg by its
 * sign, using rise, fall and flat colors from an AccountService that is resolved lazily on the
 * first bind. When ConfigManager's fundamentals quote flag is off, the chg text is replaced by the
 * "--" placeholder, but the color still follows the sign.
 */
package com.melritec.market.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemStockListCollectBinding
import com.melritec.common.global.entity.StockListInfo
import helper.ViewHelper
import global.melritec.libpierui.adapter.BaseBindingAdapter

class StockListCollectionAdapter(data: MutableList<StockListInfo>) : BaseBindingAdapter<MarketItemStockListCollectBinding, StockListInfo>(data) {
    /**
     * The router lookup runs only when accountService is first read, which is during the first
     * onBindItem, not when the adapter is constructed.
     */
    private val accountServiceLazy = lazy {
        RouterTable.openAccountService().navigation().get() as AccountService
    }
    private val accountService by accountServiceLazy
    /**
     * Shown in place of a chg value while isFundamentalsDataQuoteEnabled returns false.
     */
    private val emptyText = "--"
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.market_item_stock_list_collect
    }

    override fun onBindItem(binding: MarketItemStockListCollectBinding,
            item: StockListInfo?, position: Int, holder: BaseViewHolder?) {
        binding.stockListView.setData(item)
        ViewHelper.applyTextStyle(binding.tvUpLeadingName)
        ViewHelper.applyTextStyle(binding.tvDownLeadingName)
        val redColor = accountService.getRiseColor()
        val greenColor = accountService.getFallColor()
        val grayColor = accountService.getFlatColor()
        accountService.isNewUser()
        // Industry rows get a toPx-converted 16 for the top padding and the label margin, and all
        // other rows get 14. Both branches set both values, so a recycled view never keeps the
        // spacing of the other row kind.
        if (item?.isIndustry() == true) {
            binding.contentLayout.setPadding(binding.contentLayout.paddingLeft, 16.toPx(), binding.contentLayout.paddingRight, binding.contentLayout.paddingBottom)
            (binding.leadingLabel.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 16.toPx()
        } else {
            binding.contentLayout.setPadding(binding.contentLayout.paddingLeft, 14.toPx(), binding.contentLayout.paddingRight, binding.contentLayout.paddingBottom)
            (binding.leadingLabel.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 14.toPx()
        }
        // Mode 0 is chosen only when both names are null or empty. If just one of the two names
        // exists, the row still goes to mode 1 or 2.
        if (TextUtils.isEmpty(item?.up_leading?.name) && TextUtils.isEmpty(item?.down_leading?.name)) {
            updateVisibility(binding, 0)
        } else {
            // Equal counter_id values, including two nulls, give mode 1, which shows up_leading
            // only; anything else gives mode 2. For example, "A" and "A" give 1, while "A" and
            // null give 2.
            val type = if (item?.up_leading?.counter_id == item?.down_leading?.counter_id) 1 else 2
            updateVisibility(binding, type)

            binding.tvUpLeadingName.text = item?.up_leading?.name
            // A missing chg falls back to "0", which parses to zero and is therefore drawn in the
            // flat color with no sign.
            val upChg = item?.up_leading?.chg ?: "0"
            val upChgNum = NumberUtils.parseDouble(upChg)
            // Positive values take the rise color, negative values the fall color and zero the
            // flat color. The color is set even when the text ends up as "--".
            if (upChgNum > 0) {
                binding.tvUpLeadingChg.setTextColor(redColor)
            } else if (upChgNum < 0) {
                binding.tvUpLeadingChg.setTextColor(greenColor)
            } else {
                binding.tvUpLeadingChg.setTextColor(grayColor)
            }
            // chg is scaled by 100 before formatting, and only positive values get an explicit
            // "+". For example, 0.0123 becomes "+" followed by formatDecimal(1.23), and negative
            // values get whatever sign the formatter produces.
            val upChgString = if (!ConfigManager.getInstance().isFundamentalsDataQuoteEnabled()) {
                emptyText
            } else {
                "${(if (upChgNum > 0) "+" else "")}${NumberUtils.formatDecimal(upChgNum * 100)}"
            }
            binding.tvUpLeadingChg.text = upChgString

            // The down texts are written only in mode 2. In mode 1 those views are hidden and keep
            // the text left over from an earlier bind.
            if (type == 2) {
                binding.tvDownLeadingName.text = item?.down_leading?.name
                val downChg = item?.down_leading?.chg ?: "0"
                val downChgNum = NumberUtils.parseDouble(downChg)
                if (downChgNum > 0) {
                    binding.tvDownLeadingChg.setTextColor(redColor)
                } else if (downChgNum < 0) {
                    binding.tvDownLeadingChg.setTextColor(greenColor)
                } else {
                    binding.tvDownLeadingChg.setTextColor(grayColor)
                }
                val downChgString = if (!ConfigManager.getInstance().isFundamentalsDataQuoteEnabled()) {
                    emptyText
                } else {
                    "${(if (downChgNum > 0) "+" else "")}${NumberUtils.formatDecimal(downChgNum * 100)}"
                }
                binding.tvDownLeadingChg.text = downChgString
            }
        }
    }

    /**
     * Mode 0 hides the label and every leading view. Mode 1 shows the label and the up views only,
     * and mode 2 shows everything. Any other value behaves like mode 1.
     */
    private fun updateVisibility(binding: MarketItemStockListCollectBinding, type: Int) {//0-无，1-一个，2-两个
        binding.leadingLabel.visibility = if (type == 0) View.GONE else View.VISIBLE
        binding.tvUpLeadingName.visibility = if (type == 0) View.GONE else View.VISIBLE
        binding.tvUpLeadingChg.visibility = if (type == 0) View.GONE else View.VISIBLE
        binding.tvDownLeadingName.visibility = if (type == 2) View.VISIBLE else View.GONE
        binding.tvDownLeadingChg.visibility = if (type == 2) View.VISIBLE else View.GONE
    }
}
