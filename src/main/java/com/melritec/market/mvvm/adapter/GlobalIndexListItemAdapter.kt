/*
 * Binds a list of market index rows, each showing name, trade status, last price and signed change
 * against the previous close, with the quote fields read from QuoteDataCenter's cache by
 * counter_id rather than from the bound StockIndex. onBindItem records which binding currently
 * shows each counter_id in bindingMap and itemMap. refreshItem and reportExposure later use those
 * maps to repaint a row or check its visibility without rebinding. updateItemView is the one
 * rendering path shared by binding and refresh. Exposure reporting marks ids in a caller-supplied
 * showMap, so each id is reported once while that map lives.
 */
package com.melritec.market.mvvm.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.StockIndex
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ViewVisibilityUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemGlobalListIndexBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources

/**
 * 指数列表
 **/
class GlobalIndexListItemAdapter(var market: String, data: ArrayList<StockIndex>? = ArrayList(), val maxCount: Int = -1) : BaseBindingAdapter<MarketItemGlobalListIndexBinding, StockIndex>(data) {

    /**
     * Resolved through the router when the adapter is built; it supplies the rise, flat and fall
     * colors used for the change text.
     */
    private val accountService: AccountService = RouterTable.openAccountService().navigate().get() as AccountService
    /**
     * Maps counter_id to the binding currently displaying it; only ids whose rows are bound can be
     * refreshed or checked for exposure.
     */
    private val bindingMap = HashMap<String, MarketItemGlobalListIndexBinding>()
    private val itemMap = HashMap<String, StockIndex>()
    /**
     * Shared record of ids already reported for exposure; while it is null, reportExposure does
     * nothing.
     */
    var showMap: HashMap<String, Boolean>? = null
    var indexShowed = false
    /**
     * Color depends only on the sign; a NaN ratio fails both comparisons and so gets the fall
     * color.
     */
    private fun getChangeColor(num: Double): Int {
        return when {
            num > 0.00 -> accountService.getRiseColor()
            num == 0.00 -> accountService.getFlatColor()
            else -> accountService.getFallColor()
        }
    }

    private fun updateItemView(binding: MarketItemGlobalListIndexBinding?, item: StockIndex?) {
        setTextOrPlaceholder(binding?.tvIndexName, item?.name)
        val stockDetailNew = QuoteDataCenter.getInstance().getCachedStock(item?.counter_id)
        // Without a cached quote the status falls back to this string and keeps the neutral text
        // color.
        var statusRes = R.string.market_trade_status_hk_closing
        if (stockDetailNew != null) {
            statusRes = CommonConst.getTradeStatusRes(stockDetailNew.trade_status)
            binding?.tvIndexState?.setTextColor(SkinCompatResources.getColor(mContext, if (StockMarketUtils.isDeletedStatus(stockDetailNew.trade_status)) R.color.market_FF5000 else R.color.text_color_3))
        } else {
            binding?.tvIndexState?.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_3))
        }
        binding?.tvIndexState?.setText(statusRes)
        if (stockDetailNew != null) {
            if (stockDetailNew.isLatency) {
                binding?.tvIndexName?.setCompoundDrawablesWithIntrinsicBounds(0, 0, SkinCompatResources.getTargetResId(mContext, R.mipmap.market_all_qoute_delay), 0)
            } else {
                binding?.tvIndexName?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            val lastDone = stockDetailNew.last_done
            setTextOrPlaceholder(binding?.tvIndexPrice, lastDone)
            val closePrice = stockDetailNew.prev_close
            // The move is taken relative to the previous close, e.g. last 102 and previous close
            // 100 give (102 - 100) / 100 = 0.02, which is positive and so gets the rise color.
            val changeRatio = DecimalUtils.divideStrings(DecimalUtils.subtractStrings(lastDone, closePrice).toString(), closePrice)
            val color = getChangeColor(changeRatio)
            binding?.tvIndexChg?.setTextColor(color)
            binding?.tvIndexChg?.text = StockMarketUtils.formatSignedPercent2(changeRatio)
        } else {
            // With no cached quote, placeholders are shown and the delay icon is cleared, so a
            // recycled row keeps nothing from the index it showed before.
            binding?.tvIndexPrice?.setText(R.string.market_text_placeholder)
            binding?.tvIndexChg?.setText(R.string.market_text_placeholder)
            binding?.tvIndexName?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    fun setTextOrPlaceholder(textView: TextView?, text: String?) {
        if (textView == null) return
        if (!TextUtils.isEmpty(text)) {
            textView.text = text
        } else {
            textView.setText(R.string.market_text_placeholder)
        }
    }

    /**
     * Repaints a row only when its counter_id is non-empty and currently bound; otherwise it does
     * nothing. Price and change still come from the quote cache, not from the passed item.
     */
    fun refreshItem(item: StockIndex?) {
        item ?: return
        if (TextUtils.isEmpty(item.counter_id)) {
            return
        }
        val bindItem = bindingMap[item.counter_id]
        bindItem ?: return
        updateItemView(bindItem, item)
    }

    override fun getItemCount(): Int {
        // A maxCount of -1 means no cap; e.g. maxCount 3 with 10 items shows 3 rows.
        return if (maxCount == -1) super.getItemCount() else minOf(maxCount, super.getItemCount())
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.market_item_global_list_index
    }

    // 对可见且尚未上报的指数上报一次曝光
    fun reportExposure() {
        if (showMap == null) {
            return
        }
        if (bindingMap.size > 0) {
            for (id in bindingMap.keys) {
                if (bindingMap[id] != null && (showMap!![id] == null || showMap!![id] == false) && ViewVisibilityUtils.isLocalVisible(bindingMap[id]!!.root)) {
                    // The id is marked before reporting, so later calls skip it for as long as
                    // this showMap is kept.
                    showMap!![id] = true
                    if (itemMap[id] != null) {
                        val item: StockIndex? = itemMap[id]
                        LbTrackerManager.reportExposureWithValue("70013", 4, item?.counter_id)
                    }
                }
            }
        }
    }

    override fun onBindItem(binding: MarketItemGlobalListIndexBinding?, item: StockIndex?, position: Int, holder: BaseViewHolder?) {
        item ?: return
        binding ?: return
        // Records the latest binding for this id so quote refreshes and exposure checks can find
        // the row; a recycled binding is unmapped from its previous id first.
        bindingMap.values.removeAll { it === binding }
        bindingMap[item.counter_id] = binding
        itemMap[item.counter_id] = item
        binding.tvIndexName?.getPaint()?.isFakeBoldText = true
        binding.tvIndexPrice?.getPaint()?.isFakeBoldText = true
        binding.tvIndexChg?.getPaint()?.isFakeBoldText = true

        binding.root?.setOnClickListener {  view ->
            if (StockMarketUtils.isInListedSet(item.counter_id)) {
                // Only ids in the listed set react to a tap; the behavior event is sent before the
                // detail page opens with a one-item list at index 0.
                LbTrackerManager.reportBehaviorWithDetail("70013", 7, item.counter_id)
                val list = ArrayList<String>()
                list.add(item.counter_id)
                RouterTable.openStockDetailPlain(0, list).navigate()
            }
        }
        updateItemView(binding, item)
    }
}
