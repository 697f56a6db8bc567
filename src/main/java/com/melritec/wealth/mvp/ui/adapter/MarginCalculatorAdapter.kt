package com.melritec.wealth.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.StockHold
import com.melritec.wealth.R
import java.math.BigDecimal

/**
 * The holdings of the margin calculator. On the calculator page a tap selects or unselects a
 * holding (handlerSelect); on the result sheet ([isResult]) every row is one of the chosen holdings,
 * its amount the one the user entered to sell ([soldMap]) when there is one, and its icon opens the
 * amount editor. Each row shows the holding's margin ratio once the ratios are known.
 */
class MarginCalculatorAdapter @JvmOverloads constructor(
    list: List<StockHold>? = null,
    private val isResult: Boolean = false,
    private val soldMap: HashMap<String?, BigDecimal?>? = null
) : BaseQuickAdapter<StockHold, BaseViewHolder>(R.layout.wealth_layout_margin_calculator_item, list?.toMutableList() ?: mutableListOf()) {

    /** The margin ratio of each counter id, as the server gives it. */
    val ratiosMap = HashMap<String?, String?>()

    private val selectedCounters = LinkedHashSet<String?>()

    /** The selected holdings, in list order. */
    val selectList: List<StockHold>
        get() = data.filter { selectedCounters.contains(it.counter_id) }

    val selectSize: Int
        get() = selectList.size

    fun handlerSelect(position: Int) {
        val hold = getItem(position) ?: return
        if (!selectedCounters.remove(hold.counter_id)) {
            selectedCounters.add(hold.counter_id)
        }
        notifyItemChanged(position + headerLayoutCount)
    }

    fun setStockMarginRation(ratios: HashMap<String?, String?>?) {
        ratiosMap.clear()
        ratios?.let { ratiosMap.putAll(it) }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: StockHold) {
        helper.setText(R.id.tv_stock_name, item.name)
        helper.setText(R.id.tv_stock_code, item.getShowCode())
        helper.setText(R.id.tv_stock_currency, item.currency)
        val sold = soldMap?.get(item.counter_id)
        helper.setText(
            R.id.tv_stock_price,
            HoldUtils.formatCurrencyDecimal(if (isResult && sold != null) sold else item.value)
        )
        val ratio = ratiosMap[item.counter_id]
        // The server's ratio is a factor (0.3), the share of the value the result applies (30%)
        helper.setText(R.id.tv_stock_ratios, if (ratio.isNullOrEmpty()) "--" else BigDecimal(ratio).movePointRight(2).stripTrailingZeros().toPlainString() + "%")
        if (isResult) {
            helper.setImageResource(R.id.iv_select, R.mipmap.account_verify_code_edit)
            helper.addOnClickListener(R.id.iv_select)
        } else {
            helper.setImageResource(
                R.id.iv_select,
                if (selectedCounters.contains(item.counter_id)) R.mipmap.check_bg_checked else R.mipmap.check_bg_un_checked
            )
        }
    }
}
