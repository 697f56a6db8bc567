/*
 * Presents five toggle rows for the quantity figures shown in a trade order's most-used area, each
 * keyed by a tag string in TradeOrderPreferences. Construction loads each row's checked state and
 * hides the rows that remote configuration turns off. Taps only flip checkboxes in memory, and
 * nothing is stored until saveSettings writes all five back under the same tags.
 */
package com.melritec.account.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.account.R
import com.melritec.account.TradeOrderPreferences
import com.melritec.account.databinding.AccountLayoutTradeMostUsedSettingBinding
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.common.manager.RemoteConfigKeys
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.RemoteFeatureConfig
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import skin.support.widget.SkinCompatLinearLayout

class TradeMostUsedSettingView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    /**
     * The two-argument inflate attaches the layout's views into this view as their parent.
     */
    private val binding: AccountLayoutTradeMostUsedSettingBinding =
        AccountLayoutTradeMostUsedSettingBinding.inflate(
            LayoutInflater.from(
                this.context
            ), this
        )

    init {
        var exchangeType =
            TradeOrderPreferences.getInstance().getAvailableMarkets()
        orientation = VERTICAL
        var markets = ArrayList<String>()
        for (em in exchangeType) {
            markets.add(StockMarketUtils.getMarketName(em))
        }
        //现金可买
        bindSettingItem(binding.itemCashCanBuy, "cash")
        //最大购买力
        bindSettingItem(binding.itemMaxCanBuy, "max")
        //最常用清仓股数，委托金额
        bindSettingItem(binding.itemMostUsed, "num_and_amount")
        //持仓可卖
        bindSettingItem(binding.itemHoldCanSell, "sell")
        //卖空可卖
        bindSettingItem(binding.itemCanSellEmpty, "empty")
        val accountService =
            RouterTable.openAccountService().build().navigation()

        // Max buying power mode needs both the remote switch and an expanded account; a missing
        // account service counts as not expanded.
        val isMaxBuyPower =
            RemoteFeatureConfig.isShowMaxBuy && accountService?.isExpanded() == true
        //现金可买/最大可买力
        if (isMaxBuyPower) {
            binding.itemCashCanBuy.itemTextView.setText(R.string.market_max_financing_buy_place_holder)
        } else {
            binding.itemCashCanBuy.itemTextView.setText(R.string.market_currecy_can_buy)
        }
        // The cash and max rows are mutually exclusive. When isMaxBuyPower is true, the cash row
        // is always shown, relabelled for max financing, and the max row is hidden. When it is
        // false, the cash row follows the "buy_on_cash" setting and the max row follows
        // "buy_on_margin".
        if (isMaxBuyPower) {
            binding.itemCashCanBuy.visibility = VISIBLE
        } else {
            if (!RemoteConfigKeys.TradeKeys.isQuantityDisplaySetting("buy_on_cash")) {
                binding.itemCashCanBuy.visibility = GONE
            } else {
                binding.itemCashCanBuy.visibility = VISIBLE
            }
        }
        //持仓可卖
        if (!RemoteConfigKeys.TradeKeys.isQuantityDisplaySetting("position_available")) {
            // The hold-to-sell, short-sell and most-used rows are only ever hidden here, never
            // forced visible, so they keep the layout's default visibility when their setting is
            // on.
            binding.itemHoldCanSell.visibility = GONE
        }
        //最大可买
        binding.itemMaxCanBuy.visibility =
            if (!isMaxBuyPower && RemoteConfigKeys.TradeKeys.isQuantityDisplaySetting("buy_on_margin")
            ) VISIBLE else GONE

        //卖空可卖
        if (!RemoteConfigKeys.TradeKeys.isQuantityDisplaySetting("shortable")) {
            binding.itemCanSellEmpty.visibility = GONE
        }
        //最常用清仓股数，委托金额
        if (!RemoteConfigKeys.TradeKeys.isQuantityDisplaySetting("most_used_qty_amount")) {
            binding.itemMostUsed.visibility = GONE
        }
    }

    /**
     * Loads the row's saved state by tag; a tap anywhere on the row flips its checkbox without
     * saving it.
     */
    private fun bindSettingItem(itemView: CommonListItemView, tag: String) {
        itemView.checkBox.isChecked =
            TradeOrderPreferences.getInstance().isMostUsedEnabled(tag)
        itemView.setOnClickListener({ view ->
            itemView.checkBox.setChecked(!itemView.checkBox.isChecked())
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })
    }

    /**
     * 保存最常用栏目设置
     */
    fun saveSettings() {
        // Writes every row, hidden ones included, so a hidden row's stored value is rewritten with
        // the state it was loaded with, since it cannot be toggled.
        TradeOrderPreferences.getInstance().setMostUsedEnabled(
            "cash",
            binding.itemCashCanBuy.checkBox.isChecked
        )
        TradeOrderPreferences.getInstance().setMostUsedEnabled(
            "max",
            binding.itemMaxCanBuy.checkBox.isChecked
        )
        TradeOrderPreferences.getInstance().setMostUsedEnabled(
            "sell",
            binding.itemHoldCanSell.checkBox.isChecked
        )
        TradeOrderPreferences.getInstance().setMostUsedEnabled(
            "num_and_amount",
            binding.itemMostUsed.checkBox.isChecked
        )
        TradeOrderPreferences.getInstance().setMostUsedEnabled(
            "empty",
            binding.itemCanSellEmpty.checkBox.isChecked
        )
    }
}
