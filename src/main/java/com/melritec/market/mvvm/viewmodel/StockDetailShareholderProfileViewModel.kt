/*
 * Loads one shareholder's trading and holding history for a counter and fans the single response
 * out into separate LiveData for the summary, period lists, holding details and the trade
 * currently shown. The first trading entry is shown at first; selectTrading then swaps it for the
 * entry whose period matches, searching the trading info already held in tradingInfoLiveData, so
 * it has an effect only after loadTradingInfo has succeeded. buildHoldingTable turns a holding
 * list into column and row models for MarketHorizontalVerticalScrollTableView.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melritec.android.mdmarket.export.view.MarketHorizontalVerticalScrollTableView
import com.melritec.common.kotlin.extends_.dp2px
import com.melritec.common.kotlin.extends_.tracker
import com.melritec.core.cache.HttpClient
import com.melritec.core.uitls.NumberFormatter
import com.melritec.market.R
import com.melritec.market.api.ApiService
import com.melritec.market.mvvm.entity.HoldingSummary
import com.melritec.market.mvvm.entity.ShareHolderItem
import com.melritec.market.mvvm.entity.ShareholdersSingleTrading
import com.melritec.market.mvvm.entity.ShareholdersSingleTradingInfo
import callback.RequestCallback
import provider.AppContextProvider

class StockDetailShareholderProfileViewModel : ViewModel() {
    val tradingInfoLiveData = MutableLiveData<ShareholdersSingleTradingInfo>()
    val holdingSummaryLiveData = MutableLiveData<List<HoldingSummary>>()
    val holdingPeriodsLiveData = MutableLiveData<List<String>>()
    val tradingPeriodsLiveData = MutableLiveData<List<String>>()
    val holdingDetailsLiveData = MutableLiveData<List<ShareHolderItem>>()
    val singleTradingLiveData = MutableLiveData<ShareholdersSingleTrading>()

    /**
     * Only counterId is checked for null; objectId is passed to the request as it is.
     */
    fun loadTradingInfo(counterId: String?, objectId: String?) {
        if (counterId == null) {
            return
        }
        HttpClient.cacheApiCall2(2, ApiService.shareHolderChanges(
            counterId, objectId),
            object : RequestCallback<ShareholdersSingleTradingInfo> {
                // Every LiveData is updated from the same result, so observers see a consistent
                // set. A null result changes nothing.
                override fun onReqSuccess(fromCache: Boolean, result: ShareholdersSingleTradingInfo?) {
                    if (result != null) {
                        tradingInfoLiveData tracker result
                        holdingSummaryLiveData tracker result.holding_summary
                        holdingPeriodsLiveData tracker result.holding_periods
                        tradingPeriodsLiveData tracker result.trading_periods
                        holdingDetailsLiveData tracker result.holding_details
                        // Shows the first trading entry by default, or null when the list is null
                        // or empty.
                        singleTradingLiveData tracker result.tradings?.firstOrNull()
                    }
                }

                // Failures are ignored and earlier values stay in place.
                override fun onReqFailed(code: Int, message: String?) {
                }
            })
    }

    /**
     * A null period, or a period with no matching entry, leaves the current trading unchanged.
     * Only the first entry with an equal period is used.
     */
    fun selectTrading(period: String?) {
        if (period == null) {
            return
        }
        val trading = tradingInfoLiveData.value?.tradings?.firstOrNull { it.period == period }
        if (trading != null) {
            singleTradingLiveData tracker trading
        }
    }

    /**
     * Same shape as TableBuilder.buildTable in the institutional view model, but the first column
     * is the period instead of a clickable holder name, and the report-date column is 90 dp rather
     * than 106 dp.
     */
    fun buildHoldingTable(holding: List<ShareHolderItem>?): Pair<List<MarketHorizontalVerticalScrollTableView.Column>, List<MarketHorizontalVerticalScrollTableView.Row>> {
        val context = AppContextProvider.getResources()
        val headers = ArrayList<MarketHorizontalVerticalScrollTableView.Column>().apply {
            // The date header comes from this module's R, while the other five headers come from
            // the export module's R.
            add(MarketHorizontalVerticalScrollTableView.Column(context.getString(R.string.market_us_shareholder_date), dp2px(90)))
            add(MarketHorizontalVerticalScrollTableView.Column(context.getString(com.melritec.android.mdmarket.export.R.string.market_us_shareholder_detail_header_chg), dp2px(70)))
            add(MarketHorizontalVerticalScrollTableView.Column(context.getString(com.melritec.android.mdmarket.export.R.string.market_us_shareholder_detail_header_share_chg), dp2px(90)))
            add(MarketHorizontalVerticalScrollTableView.Column(context.getString(com.melritec.android.mdmarket.export.R.string.market_us_shareholder_detail_header_owned), dp2px(70)))
            add(MarketHorizontalVerticalScrollTableView.Column(context.getString(com.melritec.android.mdmarket.export.R.string.market_us_shareholder_detail_header_shares), dp2px(90)))
            add(MarketHorizontalVerticalScrollTableView.Column(context.getString(com.melritec.android.mdmarket.export.R.string.market_us_shareholder_detail_header_report_date), dp2px(90)))
        }
        val trs = ArrayList<MarketHorizontalVerticalScrollTableView.Row>().apply {
            // Each holder gives one six-cell row; a null list gives headers and no rows.
            holding?.forEach hold@{ holder ->
                val tds = ArrayList<MarketHorizontalVerticalScrollTableView.Cell>().apply {
                    // Null text fields are shown as empty strings, while share counts go through
                    // NumberFormatter.formatNum.
                    add(MarketHorizontalVerticalScrollTableView.Cell(holder.period ?: ""))
                    add(MarketHorizontalVerticalScrollTableView.Cell(ChangeTextFormatter.formatPercentChange(holder.percent_shares_changed), singleLine = true))
                    add(MarketHorizontalVerticalScrollTableView.Cell(ChangeTextFormatter.formatNumberChange(holder.shares_changed), singleLine = true))
                    add(MarketHorizontalVerticalScrollTableView.Cell(holder.percent_shares_held ?: ""))
                    add(MarketHorizontalVerticalScrollTableView.Cell(NumberFormatter.formatNum(holder.shares_held)))
                    add(MarketHorizontalVerticalScrollTableView.Cell(holder.filing_date ?: ""))
                }

                add(MarketHorizontalVerticalScrollTableView.Row(tds))
            }
        }
        return Pair(headers, trs)
    }
}
