/*
 * Turns a list of strike prices into option-chain rows and inserts one separator row at the
 * current price, using the host bridge to skip rows in extended mode. The Paint and padding
 * measure text for subclasses that opt in through usesPairedText. The bridge is set by
 * attachBridge and cleared by release.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.process

import android.graphics.Paint
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.global.entity.StrikePriceInfo
import com.melritec.common.kotlin.extends_.resetWith
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import com.melritec.market.mvp.ui.widget.option.strategy.chainList.OptionChainDataHost
import kotlin.math.max
import price.PriceFormatter

open class BaseOptionStrategy : OptionStrategyView {

    /**
     * Column width in pixels; it only grows across buildStrikeItems calls and is never reset.
     */
    protected var width: Float = 0f
    protected val padding = intDpToPx(6).toFloat()
    protected val paint = Paint().configurePaint(textSize = intDpToPx(14))
        
    /**
     * Nullable so that release can drop the host; while it is null no strike is filtered.
     */
    protected var bridge: OptionChainDataHost? = null

    protected val accountService =
        RouterTable.openAccountService().holder().get() as AccountService

    open fun usesPairedText(): Boolean {
        return false
    }

    override fun buildStrikeItems(
        stockDetail: StockDetail?,
        strikePrice: List<StrikePriceInfo>?
    ): MutableList<OptionChainItem> {
        // If the price cannot be formatted, lastDone falls back to 0, so the separator goes before
        // the first strike whose price is at least 0.
        val lastDone = PriceFormatter.formatPrice(stockDetail).first?.toFloat() ?: 0f
        val index = mutableListOf<OptionChainItem>()
        index.resetWith(strikePrice?.mapNotNull { priceInfo ->
            val bridge = this.bridge
            // 扩展模式下跳过不支持扩展的行权价
            if (bridge != null && bridge.hasData() &&
                !priceInfo.supportCallExtend() && !priceInfo.supportPutExtend()
            ) {
                // In extended mode, a strike that supports neither call nor put extension gets no
                // row.
                return@mapNotNull null
            }
            val item = OptionChainItem().also {
                it.strikeInfo = priceInfo
                it.strikeInfos = arrayOf(priceInfo)
                it.expiryDate = stockDetail?.last_done
                it.underlyingSymbol = stockDetail?.prev_close
                it.count = 0
                it.codes = arrayOf(priceInfo.call_counter_id, priceInfo.put_counter_id)
                it.values = arrayOf(priceInfo.price.toFloat())
            }
            if (usesPairedText()) {
                // Width is the measured text plus 6dp padding on each side, kept at the largest
                // value seen so far.
                width = max(width, paint.measureText(getItemText(item)) + padding * 2)
            }
            return@mapNotNull item
        })
        // Enforces a 68dp floor, the same as the interface's default column width.
        width = max(intDpToPx(68).toFloat(), width)
        // Finds the first strike at or above the current price. With lastDone 10.5 and strikes 10,
        // 11, 12 this gives 1, so the separator sits between 10 and 11.
        val position = index.indexOfFirst { item ->
            return@indexOfFirst lastDone <= item.strikeInfo.price.toFloat()
        }
        // 当前价格分隔行
        val lineItem = OptionChainItem().also {
            it.expiryDate = stockDetail?.last_done
            it.underlyingSymbol = stockDetail?.prev_close
            // count 1 marks the separator row; strike rows use 0.
            it.count = 1
        }
        if (position != -1) {
            index.add(position, lineItem)
        } else {
            // Every strike is below the current price, or the list is empty, so the separator goes
            // last.
            index.add(lineItem)
        }
        return index
    }

    override fun release() {
        this.bridge = null
    }

    override fun getItemText(item: OptionChainItem): String =
        item.strikeInfo.price.orEmpty()

    override fun attachBridge(bridge: OptionChainDataHost) {
        this.bridge = bridge
    }

}
