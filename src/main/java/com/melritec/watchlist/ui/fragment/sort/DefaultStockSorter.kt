/*
 * Splits a watch list into groups so that a large list sorted by a change-type column can be
 * sorted in parts and joined again. partitionStocks keeps lists of 200 or fewer, or lists sorted
 * by any other column, as one group. Otherwise it reads each stock's cached quote fields, picks a
 * base price and a current price for the column, and files the stock as rising, falling, flat or
 * other. processGroupsConcurrently sorts the first two groups in parallel and joins them with the
 * flat and other groups left as they are, so it depends on the four-group order partitionStocks
 * returns.
 */
package com.melritec.watchlist.ui.fragment.sort

import android.text.TextUtils

import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.kotlin.extends_.isNullOrEmpty
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.watchlist.utils.WatchListManager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class DefaultStockSorter : StockSorter {

    /**
     * Only lists with more than this many stocks are split; a list of exactly 200 stays whole.
     */
    private val splitThreshold = 200
    
    /**
     * 排序列表拆分
     *    如果数据不超过200，不拆分
     *    如果数据大于200且按涨跌类字段排序，按涨跌拆分成上涨、下跌、持平、其他四个集合
     */
    override fun partitionStocks(
        datas: List<BaseStock>,
        type: WatchListHeaderData?,
        isUp: Boolean
    ): List<List<BaseStock>> {
        // Start time, read only by the duration log at the end of the split path.
        val time = System.currentTimeMillis()
        if (datas.size > splitThreshold) {
            // Only these six change-type columns are split. isUp is not read, so the group order
            // is the same for either sort direction.
            if (type == WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE
                || type == WatchListHeaderData.HEADER_DATA_YEAR_TO_DATE
                || type == WatchListHeaderData.HEADER_DATA_5_DAY_INCREASE
                || type == WatchListHeaderData.HEADER_DATA_10_DAY_INCREASE
                || type == WatchListHeaderData.HEADER_DATA_INCREASE_IN_RECENT_SIX_MONTHS
                || type == WatchListHeaderData.HEADER_DATA_ADDED_TO_DATE
            ) {
                val increase = arrayListOf<BaseStock>()
                val decrease = arrayListOf<BaseStock>()
                val same = arrayListOf<BaseStock>()
                val other = arrayListOf<BaseStock>()
                datas.forEach {
                    val fields = QuoteDataCenter.getInstance()
                        .getCachedStockFields(it.getCounter_id())
                    val field = fields?.field
                    // A stock with no cached fields, no field data, or a market for which
                    // isNonGlobalMarket is false goes straight to other.
                    if (fields != null && field != null && StockMarketUtils.isNonGlobalMarket(
                            StockMarketUtils.getMarketCode(fields.counterId)
                        )
                    ) {
                        val marketCode = StockMarketUtils.getMarketCode(fields.counterId)
                        val marketPrice = field.marketPrice
                        val tradeStatus = field.tradeStatus
                        val prevClose: String
                        val compareClose: String
                        var delay = false
                        when (type) {

                            WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE -> {
                                // For US stocks in pre-market or post-market status with a
                                // market price, the change is measured from the pretrading prev
                                // close to the market price rather than from prevClose to
                                // lastDone.
                                if (StockMarketUtils.isUsMarket(marketCode) &&
                                    !TextUtils.isEmpty(marketPrice) &&
                                    StockMarketUtils.isStatus206(tradeStatus) &&
                                    (StockMarketUtils.isPreMarketStatus(tradeStatus)
                                            || StockMarketUtils.isPostMarketStatus(tradeStatus))
                                ) {
                                    prevClose = StockMarketUtils.choosePriceText(
                                        tradeStatus,
                                        field.pretradingPrevClose, field.lastDone
                                    )
                                    // delay makes the comparison use marketPrice instead of
                                    // lastDone.
                                    delay = true
                                } else {
                                    prevClose = field.prevClose
                                }
                                compareClose = if (delay) field.marketPrice else field.lastDone
                            }

                            WatchListHeaderData.HEADER_DATA_YEAR_TO_DATE -> {
                                prevClose = field.prevYearClose
                                compareClose = field.lastDone
                            }
                            WatchListHeaderData.HEADER_DATA_5_DAY_INCREASE -> {
                                prevClose = field.oneWeekPrevClose
                                compareClose = field.lastDone
                            }
                            WatchListHeaderData.HEADER_DATA_10_DAY_INCREASE -> {
                                prevClose = field.tenDayPrevClose
                                compareClose = field.lastDone
                            }
                            WatchListHeaderData.HEADER_DATA_INCREASE_IN_RECENT_SIX_MONTHS -> {
                                prevClose = field.sixMonthPrevClose
                                compareClose = field.lastDone
                            }
                            WatchListHeaderData.HEADER_DATA_ADDED_TO_DATE -> {
                                // The base price is the watch_price stored for this stock in the
                                // watch list; if the empty default comes back, the stock lands in
                                // other.
                                prevClose =
                                    WatchListManager.getInstance().getWatchFieldValue(fields.counterId, "watch_price", "").toString()

                                val adjFactorA = field.periodBackwardAdjFactor.factorA
                                val adjFactorB = field.periodBackwardAdjFactor.factorB
                                // The current price is adjusted back by the period factors as
                                // (lastDone − factorB) / factorA. Example: lastDone 110, factorB
                                // 10, factorA 2 gives 50.0, which is then compared with
                                // watch_price.
                                compareClose =
                                    (DecimalUtils.subtractStrings(field.lastDone, adjFactorB).toDouble() / adjFactorA.toDoubleOrDefault()).toString()

                            }
                            else -> {
                                prevClose = ""
                                compareClose = field.lastDone
                            }
                        }

                        // A stock goes to other when either price is empty, or, for the
                        // quote-change column only, when isValidStatus holds for its trade status.
                        if (prevClose.isNullOrEmpty() || compareClose.isNullOrEmpty() ||
                            (type == WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE && StockMarketUtils.isValidStatus(
                                field.tradeStatus
                            ))
                        ) {
                            other.add(it)
                        } else {
                            when {
                                // Prices are compared as doubles: a base of 10.00 against a
                                // current 10.5 goes to increase, and equal values go to same.
                                compareClose.toDoubleOrDefault() == prevClose.toDoubleOrDefault() -> same.add(
                                    it
                                )
                                compareClose.toDoubleOrDefault() > prevClose.toDoubleOrDefault() -> increase.add(it)
                                compareClose.toDoubleOrDefault() < prevClose.toDoubleOrDefault() -> decrease.add(it)
                                else -> {

                                }
                            }
                        }

                    } else {
                        other.add(it)
                    }
                }
                logContent("测试排序性能", "分割列表消耗时间:${System.currentTimeMillis() - time}")
                // Order matters: processGroupsConcurrently sorts groups 0 and 1 and appends groups
                // 2 and 3 unchanged.
                return arrayListOf(increase, decrease, same, other)
            } else {
                // A large list sorted by any other column stays as one group holding the original
                // list.
                return arrayListOf(datas)
            }
        }
        return arrayListOf(datas)
    }

    override suspend fun processGroupsConcurrently(
        data: List<List<BaseStock>>,
        block: (List<BaseStock>) -> List<BaseStock>
    ): List<BaseStock> {
        // A single group needs no split work, so block runs directly in the calling coroutine.
        if (data.size == 1) {
            return block(data[0])
        }
        if (data.isEmpty()) {
            return arrayListOf()
        }

        // Any size other than 0 or 1 is read as the four groups from partitionStocks. Both sorted
        // groups run in parallel in GlobalScope, so cancelling the caller does not cancel them.
        val deferred1 = GlobalScope.async {
            block(data[0])
        }
        val deferred2 = GlobalScope.async {
            block(data[1])
        }
        // The result is sorted group 0, then group 2 as given, then sorted group 1, then group 3.
        // Example: rising stocks come first and other stocks last.
        val originList = arrayListOf<BaseStock>()
        originList.addAll(deferred1.await())
        originList.addAll(data[2])
        originList.addAll(deferred2.await())
        originList.addAll(data[3])
        return originList
    }

}
