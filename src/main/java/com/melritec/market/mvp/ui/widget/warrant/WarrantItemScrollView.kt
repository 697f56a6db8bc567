/*
 * Shows one warrant row as a horizontally scrolling strip of value cells, one for each column head
 * from WarrantConfigManager. onFinishInflate builds the cells and indexes them by column key.
 * setData then matches each item's key to a cell and formats the value by key. It colors the price
 * and change cells by the sign of change and makes every cell open the row's stock detail.
 */
package com.melritec.market.mvp.ui.widget.warrant

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.common.global.entity.WarrantListItem
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import java.util.ArrayList
import skin.support.content.res.SkinCompatResources

class WarrantItemScrollView(context: Context, attrs: AttributeSet?) :
        SyncHorizontalScrollView(
                context, attrs
        ) {

    /**
     * Cells are indexed by column key; setData looks items up by key here, so items whose key has
     * no cell are ignored.
     */
    private val valueViews = mutableMapOf<String, AppCompatTextView>()
    private val accountService = RouterTable.openAccountService().route().target() as AccountService

    private val twoDecimalFormat = DecimalFormatUtils.getDecimalFormat(2)
    private val threeDecimalFormat = DecimalFormatUtils.getDecimalFormat(3)

    private val groupContainerLazy = lazy { findViewById<LinearLayout>(R.id.group_container) }

    /**
     * Inflates the layout detached and then adds it, so the inflated layout becomes this scroll
     * view's child.
     */
    init {
        val view =
                LayoutInflater.from(context)
                        .inflate(R.layout.market_view_warrant_item_scroll_view, this, false)
        addView(view)
    }

    /**
     * Every cell gets the same fixed width and height from dimens, is end-aligned and starts with
     * the placeholder text.
     */
    private fun createValueView(): AppCompatTextView {
        val textView = AppCompatTextView(context)
        textView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    width = resources.getDimension(R.dimen.warrant_item_width).toInt()
                    height = resources.getDimension(R.dimen.warrant_list_height).toInt()
                }
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        textView.setLines(1)
        textView.setText(R.string.common_text_placeholder)
        textView.setTextColor(
                SkinCompatResources.getColor(context, R.color.text_color_1)
        )
        textView.textSize = 14f
        textView.setPadding(6.intDpToPx().toInt(), 0, 0, 0)
        return textView
    }

    /**
     * Picks the format by column key: prices and delta get three decimals, leverage gets two,
     * quantities and amounts use locale number formatting, and ratios become signed percentages.
     * Any other key passes through unchanged.
     */
    private fun formatValue(key: String, value: String): String {
        return when (key) {
            "last_done",
            "wt_put_price",
            "wt_balance_point",
            "wt_strike_price_floor",
            "wt_strike_price_ceiling",
            "wt_strike_price",
            "wt_delta",
            "change" -> {
                return DecimalFormatUtils.formatString(value, threeDecimalFormat)
            }
            "wt_effective_leverage",
            "wt_leverage_ratio" -> {
                return DecimalFormatUtils.formatString(value, twoDecimalFormat)
            }
            "wt_outstanding_qty",
            "amount",
            "balance" -> {
                return ChartNumberFormat.formatByLocale(NumberUtils.parseNumber(value), true)
            }
            "wt_outstanding_ratio",
            "wt_implied_volatility",
            "wt_premium",
            "wt_to_put_price",
            "chg",
            "wt_itm_otm" -> {
                return StockMarketUtils.formatSignedPercent2(NumberUtils.parseNumber(value))
            }

            else -> value
        }
    }

    /**
     * Returns before removeAllViews when there are no heads, which leaves the layout's own
     * children in place. A null head is skipped, and a null key becomes the empty-string key.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val heads = WarrantConfigManager.getInstance().getHeads2()
        if (heads.isNullOrEmpty()) return
        groupContainerLazy.value.removeAllViews()
        heads.forEach {
            it ?: return@forEach
            val view = createValueView()
            valueViews[it.key.orEmpty()] = view
            groupContainerLazy.value.addView(view)
        }
    }

    /**
     * needColorUp starts at the flat color and changes only when a non-empty change value is seen.
     * Example: change "-0.05" parses below zero, so the sell color goes to the last_done, chg and
     * change cells; without a change item they stay flat-colored.
     */
    fun setData(itemData: WarrantListItem?) {
        var needColorUp = accountService.getFlatColor()
        if (itemData == null) return

        if (itemData.items.isEmpty()) {
            return
        }

        itemData.items.forEach {
            if (it == null) return@forEach

            // An empty value resets the cell to the placeholder, so a value from an earlier
            // setData call doesn't stay on screen.
            if (it.value.isEmpty()) {
                valueViews[it.key]?.setText(R.string.common_text_placeholder)
            } else {
                val newValue = formatValue(it.key, it.value)
                valueViews[it.key]?.text = newValue

                if (it.key.equals("change", true)) {
                    val change = NumberUtils.parseFloat(it.value)
                    needColorUp = if (change > 0f) {
                        accountService.getRiseColor()
                    } else if (change < 0f) {
                        accountService.getSellColor()
                    } else {
                        accountService.getFlatColor()
                    }
                }
            }
            // Inside this lambda, it is the clicked View, not the item; every cell opens the same
            // detail for the whole row.
            valueViews[it.key]?.setOnClickListener { onItemClick(itemData, it) }
        }
        valueViews["last_done"]?.setTextColor(needColorUp)
        valueViews["chg"]?.setTextColor(needColorUp)
        valueViews["change"]?.setTextColor(needColorUp)
    }

    /**
     * Opens stock detail with a one-element list holding this row's counter_id.
     */
    private fun onItemClick(item: WarrantListItem, v: View) {
        val list = ArrayList<String>()
        list.add(item.counter_id)
        RouterTable.openStockDetail(0, list).route()
    }
}
