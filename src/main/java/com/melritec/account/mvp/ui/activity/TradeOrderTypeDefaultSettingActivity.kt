/*
 * Lets the user pick, for each available market, whether new trade orders default to "LO" or "MO",
 * and saves the picks only when the title bar's save button is pressed. The activity builds one
 * list row per market from TradeOrderPreferences and hands its tempDataMap to the adapter, which
 * writes each shown or tapped choice into that shared map. Pressing save copies every staged entry
 * into TradeOrderPreferences and closes the screen; leaving any other way discards them.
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
import com.melritec.account.databinding.AccountActivityTradeOrderTypeDefaultSettingBinding
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import kotlin.jvm.internal.Ref

class TradeOrderTypeDefaultSettingActivity : SettingBaseActivity<IPresenter<*>>() {
    /**
     * No separate content layout; the screen's views come from the binding returned by
     * getCustomHeaderView.
     */
    override fun getContentLayoutId(): Int = 0

    lateinit var mBinding: AccountActivityTradeOrderTypeDefaultSettingBinding

    /**
     * Staged choices keyed by market code, each value "LO" or "MO". Rows write to it as they are
     * bound, not only when tapped, so every market that has been displayed is written on save.
     */
    var tempDataMap: HashMap<String, String> = hashMapOf()

    override fun getCustomHeaderView(): View {
        mBinding = AccountActivityTradeOrderTypeDefaultSettingBinding.inflate(layoutInflater)
        return mBinding.root
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TradeOrderTypeDefaultSettingActivity::class.java))
        }
    }

    override fun initParams() {
    }

    override fun initViews() {
        setTitleRes(R.string.trade_default_order_type)
        setRightButtonText(R.string.common_save)
        setRightButtonClickListener {
            // Writes each staged market in turn; markets that were never bound keep their stored
            // preference.
            tempDataMap.entries.forEach {
                val key = it.key
                val value = it.value
                TradeOrderPreferences.getInstance().setOrderTypeDefault(key , value)
            }
            finish()
        }
        titleBar.titleBarRightBtn.setTextColor(getColor(R.color.link_text_color))
        // The adapter gets the same map instance as the activity, so row taps are visible to the
        // save listener.
        mBinding.recyclerView.adapter = TradeOrderTypeDefaultAdapter(TradeOrderPreferences.getInstance().getAvailableMarkets(), tempDataMap)
    }

    class TradeOrderTypeDefaultAdapter(data: MutableList<String>?, var tempDataMap: HashMap<String, String>) :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.account_item_trade_order_type_default_setting, data) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            item ?: return
            helper
                    .getView<TextView>(R.id.tv_title)
                    .text = StockMarketUtils.getMarketName(item)

            // These holders let the two click listeners reach this binding's row views.
            val itemLO = Ref.ObjectRef<View>()
            itemLO.element = helper.getView(R.id.item_LO)
            val itemMO = Ref.ObjectRef<View>()
            itemMO.element = helper.getView(R.id.item_MO)

            (itemLO.element as CommonListItemView).setOnClickListener {
                updateCheckState(item, tempDataMap, itemLO.element as CommonListItemView, itemMO.element as CommonListItemView, "LO")
            }
            (itemMO.element as CommonListItemView).setOnClickListener {
                updateCheckState(item, tempDataMap, itemLO.element as CommonListItemView, itemMO.element as CommonListItemView, "MO")
            }

            // Seeds the staged value from a pending pick, else the stored preference; any value other than "MO",
            // including an unknown one, shows and stages "LO".
            updateCheckState(item, tempDataMap, itemLO.element as CommonListItemView, itemMO.element as CommonListItemView, tempDataMap[item] ?: TradeOrderPreferences.getInstance().getOrderTypeDefault(item))

            // Both branches are needed because recycled rows keep the visibility that was set for
            // a previous market.
            if (!StockMarketUtils.isOrderTypeAllowed(item, "MO")) {
                (itemMO.element as CommonListItemView).visibility = View.GONE
            } else {
                (itemMO.element as CommonListItemView).visibility = View.VISIBLE
            }
            // The LO row stays visible when any of "LO", "ELO" or "ALO" is allowed; it is hidden
            // only when all three are disallowed.
            if (!StockMarketUtils.isOrderTypeAllowed(item, "LO")
                    && !StockMarketUtils.isOrderTypeAllowed(item, "ELO")
                    && !StockMarketUtils.isOrderTypeAllowed(item, "ALO")) {
                (itemLO.element as CommonListItemView).visibility = View.GONE
            } else {
                (itemLO.element as CommonListItemView).visibility = View.VISIBLE
            }
        }

        // Any type other than "MO" falls back to "LO"
        private fun updateCheckState(market: String, tempDataMap: HashMap<String, String>, itemLO: CommonListItemView, itemMO: CommonListItemView, defaultType: String) {
            // The checked row is disabled so tapping it again does nothing, and the other row is
            // enabled to accept a switch. For example, "ELO" checks LO and stages "LO".
            when (defaultType) {
                "MO" -> {
                    itemMO.checkBox.isChecked = true
                    itemLO.checkBox.isChecked = false
                    itemMO.isEnabled = false
                    itemLO.isEnabled = true
                    tempDataMap[market] = "MO"
                }
                else -> {
                    itemMO.checkBox.isChecked = false
                    itemLO.checkBox.isChecked = true
                    itemMO.isEnabled = true
                    itemLO.isEnabled = false
                    tempDataMap[market] = "LO"
                }

            }
        }
    }
}
