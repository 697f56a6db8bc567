/*
 * Lets the user pick, per market, which price an order form fills in by default: market (2),
 * buy-one (3) or sell-one (4). The activity passes its defaultTypes map to the adapter. The
 * adapter writes each row's current choice into that map when the row binds and on every tap, so
 * both work on one HashMap. Nothing reaches TradeOrderPreferences until the right title-bar button
 * copies the map entry by entry and finishes the activity. Nothing in this code persists the
 * staged choices on any other way out.
 */
package com.melritec.account.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.account.R
import com.melritec.account.TradeOrderPreferences
import com.melritec.account.databinding.AccountActivityTradeOrderPriceDefaultSettingBinding
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils

class TradeOrderPriceDefaultSettingActivity : SettingBaseActivity<IPresenter<*>>() {

    /**
     * Maps each market code to its chosen price type, staged until save. It only holds markets
     * whose rows have been bound or tapped. A market never scrolled into view gets no entry and is
     * not written on save.
     */
    var defaultTypes: HashMap<String, Int> = hashMapOf()
    /**
     * This is assigned only in getCustomHeaderView, but initViews reads it. So that method must
     * have run first, or the lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: AccountActivityTradeOrderPriceDefaultSettingBinding

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TradeOrderPriceDefaultSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getCustomHeaderView(): View {
        mBinding = AccountActivityTradeOrderPriceDefaultSettingBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getContentLayoutId(): Int {
        return 0
    }

    override fun initParams() {

    }

    override fun initViews() {
        setTitleRes(R.string.trade_default_fill_price)
        setRightButtonText(R.string.common_save)
        // Every staged entry overwrites the stored default for its market, including rows that
        // were only displayed, because binding seeds their current value. For example, a market
        // stored as 3 and never tapped is written back as 3.
        setRightButtonClickListener {
            defaultTypes.forEach {
                TradeOrderPreferences.getInstance().setPriceDefault(it.key, it.value)
            }
            finish()
        }
        titleBar.titleBarRightBtn.setTextColor(getColor(R.color.link_text_color))
        // The adapter receives the same defaultTypes instance, not a copy. That is how taps made
        // in the list are visible to the save handler above.
        mBinding.recyclerView.adapter = TradeOrderTypeDefaultAdapter(TradeOrderPreferences.getInstance().availableMarkets, defaultTypes)
    }

    /**
     * Rows are keyed by the market code in the list data, and tempDataMap is the activity's
     * staging map, written from bind and click paths.
     */
    class TradeOrderTypeDefaultAdapter(data: MutableList<String>?, var tempDataMap: HashMap<String, Int>) :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.account_item_trade_order_price_default_setting, data) {
        /**
         * Listeners are reattached on every bind, so a recycled row's three items always act for
         * the market it currently shows, not one it showed earlier.
         */
        override fun convert(helper: BaseViewHolder, market: String?) {
            if (market == null) {
                return
            }
            helper.getView<TextView>(R.id.tv_title).text = StockMarketUtils.getMarketName(market)
            val itemMarket = helper.getView<View>(R.id.item_market)
            val itemBuyOne = helper.getView<View>(R.id.item_buy_one)
            val itemSellOne = helper.getView<View>(R.id.item_sell_one)
            // The casts require these three layout ids to be CommonListItemView instances. Any
            // other view type throws ClassCastException here on tap and below on bind.
            itemMarket.setOnClickListener {
                updateItemStates(market, tempDataMap, itemMarket as CommonListItemView, itemBuyOne as CommonListItemView, itemSellOne as CommonListItemView, 2)
            }
            itemBuyOne.setOnClickListener {
                updateItemStates(market, tempDataMap, itemMarket as CommonListItemView, itemBuyOne as CommonListItemView, itemSellOne as CommonListItemView, 3)
            }
            itemSellOne.setOnClickListener {
                updateItemStates(market, tempDataMap, itemMarket as CommonListItemView, itemBuyOne as CommonListItemView, itemSellOne as CommonListItemView, 4)
            }
            // Binding shows the pending choice if there is one, else the stored value, which seeds
            // tempDataMap for this market; a null or unknown stored value lands on 2 and is saved as 2.
            updateItemStates(market, tempDataMap, itemMarket as CommonListItemView, itemBuyOne as CommonListItemView, itemSellOne as CommonListItemView, tempDataMap[market] ?: TradeOrderPreferences.getInstance().getPriceDefault(market))
        }

        // 3 selects the buy-one price, 4 the sell-one price; anything else falls back to 2 (market)
        private fun updateItemStates(market: String, tempDataMap: HashMap<String, Int>, itemMarket: CommonListItemView, itemBuyOne: CommonListItemView, itemSellOne: CommonListItemView, defaultType: Int?) {
            // Exactly one of the three rows ends up checked, and that row is disabled so it cannot
            // be tapped again. The other two stay enabled as the only ways to switch.
            if (defaultType != null && 3 == defaultType) {
                itemMarket.checkBox.isChecked = false
                itemBuyOne.checkBox.isChecked = true
                itemSellOne.checkBox.isChecked = false
                itemMarket.isEnabled = true
                itemBuyOne.isEnabled = false
                itemSellOne.isEnabled = true
                tempDataMap[market] = 3
            } else if (defaultType != null && 4 == defaultType) {
                itemMarket.checkBox.isChecked = false
                itemBuyOne.checkBox.isChecked = false
                itemSellOne.checkBox.isChecked = true
                itemMarket.isEnabled = true
                itemBuyOne.isEnabled = true
                itemSellOne.isEnabled = false
                tempDataMap[market] = 4
            } else {
                itemMarket.checkBox.isChecked = true
                itemBuyOne.checkBox.isChecked = false
                itemSellOne.checkBox.isChecked = false
                itemMarket.isEnabled = false
                itemBuyOne.isEnabled = true
                itemSellOne.isEnabled = true
                tempDataMap[market] = 2
            }
        }

    }
}
