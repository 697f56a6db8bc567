/*
 * Lets the user pick, per market, a default that TradeOrderPreferences keeps through
 * get/setOrderSubtract, offered as three rows carrying the values 1, 2 and 5. The activity's
 * defaultTypes map is handed by reference to the adapter. The adapter writes each row's choice
 * into it when the row binds and on every tap. Only the right title-bar button pushes that map
 * into preferences, entry by entry, and then finishes the activity.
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
import com.melritec.account.databinding.AccountActivityTradeOrderSubtractDefaultSettingBinding
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils

class TradeOrderSubtractDefaultSettingActivity : SettingBaseActivity<IPresenter<*>>() {

    /**
     * Staging map shared with the adapter. An entry exists only for markets whose row has been
     * bound or tapped, and only those markets are written on save.
     */
    var defaultTypes: HashMap<String, Int> = hashMapOf()
    /**
     * This is assigned only in getCustomHeaderView, but initViews reads it. So that call must come
     * first, or the lateinit access throws.
     */
    lateinit var mBinding: AccountActivityTradeOrderSubtractDefaultSettingBinding

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TradeOrderSubtractDefaultSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getCustomHeaderView(): View {
        mBinding = AccountActivityTradeOrderSubtractDefaultSettingBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getContentLayoutId(): Int {
        return 0
    }

    override fun initParams() {

    }

    override fun initViews() {
        setTitleText(getString(R.string.trade_step_size))
        setRightButtonText(R.string.common_save)
        setRightButtonClickListener {
            // Writes every staged value whether the user changed it or not. Rows bound but
            // untouched are saved with the value they were seeded with.
            defaultTypes.forEach {
                TradeOrderPreferences.getInstance().setOrderSubtract(it.key, it.value)
            }
            finish()
        }
        titleBar.titleBarRightBtn.setTextColor(getColor(R.color.link_text_color))
        // The same defaultTypes instance goes to the adapter, so row taps land directly in the map
        // the save handler iterates.
        mBinding.recyclerView.adapter = TradeOrderSubtractDefaultAdapter(TradeOrderPreferences.getInstance().availableMarkets, defaultTypes)
    }

    class TradeOrderSubtractDefaultAdapter(data: MutableList<String>?, var tempDataMap: HashMap<String, Int>) :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.account_item_trade_order_subtract_default_setting, data) {
        /**
         * Listeners are set again on each bind, so a recycled row always updates the market it
         * currently shows.
         */
        override fun convert(helper: BaseViewHolder, market: String?) {
            if (market == null) {
                return
            }
            helper.getView<TextView>(R.id.tv_title).text = StockMarketUtils.getMarketName(market)
            val item1 = helper.getView<View>(R.id.item_1)
            val item2 = helper.getView<View>(R.id.item_2)
            val item5 = helper.getView<View>(R.id.item_5)
            // The casts require item_1, item_2 and item_5 to be CommonListItemView; any other type
            // throws ClassCastException.
            item1.setOnClickListener {
                updateItemStates(market, tempDataMap, item1 as CommonListItemView, item2 as CommonListItemView, item5 as CommonListItemView, 1)

            }
            item2.setOnClickListener {
                updateItemStates(market, tempDataMap, item1 as CommonListItemView, item2 as CommonListItemView, item5 as CommonListItemView, 2)

            }
            item5.setOnClickListener {
                updateItemStates(market, tempDataMap, item1 as CommonListItemView, item2 as CommonListItemView, item5 as CommonListItemView, 5)
            }
            // Seeds tempDataMap with the staged step size, or the stored one if none, when the row binds.
            updateItemStates(market, tempDataMap, item1 as CommonListItemView, item2 as CommonListItemView, item5 as CommonListItemView, tempDataMap[market] ?: TradeOrderPreferences.getInstance().getOrderSubtract(market))
        }

        /**
         * Only 1 and 2 are matched exactly; any other value checks the third row. The map still
         * stores defaultType unchanged, so a stored 3 shows the third row checked and is saved
         * back as 3. The checked row is disabled so it cannot be re-tapped.
         */
        private fun updateItemStates(market: String, tempDataMap: HashMap<String, Int>, item1: CommonListItemView, item2: CommonListItemView, item5: CommonListItemView, defaultType: Int) {
            if (1 == defaultType) {
                item1.checkBox.isChecked = true
                item2.checkBox.isChecked = false
                item5.checkBox.isChecked = false
                item1.isEnabled = false
                item2.isEnabled = true
                item5.isEnabled = true
            } else if (2 == defaultType) {
                item1.checkBox.isChecked = false
                item2.checkBox.isChecked = true
                item5.checkBox.isChecked = false
                item1.isEnabled = true
                item2.isEnabled = false
                item5.isEnabled = true
            } else {
                item1.checkBox.isChecked = false
                item2.checkBox.isChecked = false
                item5.checkBox.isChecked = true
                item1.isEnabled = true
                item2.isEnabled = true
                item5.isEnabled = false
            }
            // This is written after the branches so every path, the fallback included, records the
            // value for this market.
            tempDataMap[market] = defaultType
        }

    }
}
