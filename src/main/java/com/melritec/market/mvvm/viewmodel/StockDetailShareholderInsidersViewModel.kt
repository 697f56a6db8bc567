/*
 * Loads three kinds of shareholder data for one counter through CacheRequest, namely an insider
 * holding summary, an institution holding detail and insider trading, and publishes each
 * successful non-null result to its own LiveData. loadSummary must run first with a non-null id,
 * because it stores the counter id that the two refresh methods reuse. The companion builders turn
 * lists of holding and trading items into matching column and row lists for
 * MarketHorizontalVerticalScrollTableView. Each row's cell order mirrors its column order.
 */
package com.melritec.market.mvvm.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.AppContextProvider
import callback.RequestCallback
import com.melritec.android.mdmarket.export.R
import com.melritec.android.mdmarket.export.view.MarketHorizontalVerticalScrollTableView
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.safeSetValue
import com.melritec.core.cache.CacheRequest
import com.melritec.core.uitls.NumberFormatter
import com.melritec.market.api.MarketApiClient
import com.melritec.market.mvvm.entity.CompanyInstitutionHoldingDetailItem
import com.melritec.market.mvvm.entity.HoldingSummary
import com.melritec.market.mvvm.entity.ShareHolderItem
import com.melritec.market.mvvm.entity.ShareholdersInsidersSummaryWrap
import com.melritec.market.mvvm.entity.ShareholdersInsidersTrading
import com.melritec.market.mvvm.entity.ShareholdersTradingItem
import com.melritec.market.mvvm.ui.activity.StockShareholderProfileActivity

class StockDetailShareholderInsidersViewModel : ViewModel() {
    /**
     * Receives the insider_holdings list from each successful summary response that carries one; a
     * response without that list leaves the current value in place.
     */
    val holdingSummaries = MutableLiveData<List<HoldingSummary>>()
    /**
     * Receives each non-null institution holding detail for whatever period was last requested
     * through refreshHoldingDetail.
     */
    val holdingDetailLiveData = MutableLiveData<CompanyInstitutionHoldingDetailItem>()
    /**
     * Receives each non-null insider trading result for whatever period was last requested through
     * refreshInsidersTrading.
     */
    val insidersTradingLiveData = MutableLiveData<ShareholdersInsidersTrading>()
    /**
     * Set only by loadSummary with a non-null id; until then both refresh methods return without
     * making a request.
     */
    private var counterId: String? = null
    private var holdingDetail: CompanyInstitutionHoldingDetailItem? = null
    private var insidersTrading: ShareholdersInsidersTrading? = null

    fun loadSummary(counterId: String?) {
        // A null id returns before the field is stored, so any earlier counter id stays in effect
        // for later refreshes.
        counterId ?: return
        this.counterId = counterId
        // The success callback ignores isCache, so a cached result and a network result are both
        // published when both arrive.
        CacheRequest.request(2, MarketApiClient.api.getInsidersSummary(counterId), object : RequestCallback<ShareholdersInsidersSummaryWrap> {
            override fun onReqSuccess(isCache: Boolean, result: ShareholdersInsidersSummaryWrap?) {
                // A null result or a missing insider_holdings list leaves holdingSummaries
                // unchanged rather than clearing it.
                result?.insider_holdings?.let { holdingSummaries.safeSetValue(it) }
            }

            // A failure leaves every LiveData with whatever value it already had.
            override fun onReqFailed(code: Int, message: String?) {

            }
        })
    }

    /**
     * Private; callers reach it through refreshHoldingDetail, which supplies the stored counter id
     * and passes the period through unchanged.
     */
    private fun loadHoldingDetail(counterId: String?, period: String?) {
        counterId ?: return
        CacheRequest.request(2, MarketApiClient.api.getInstitutionHoldingDetail(counterId, period), object : RequestCallback<CompanyInstitutionHoldingDetailItem> {
            override fun onReqSuccess(isCache: Boolean, result: CompanyInstitutionHoldingDetailItem?) {
                // Only a non-null result is stored and published, so an empty response keeps the
                // previous detail on screen.
                result?.let {
                    holdingDetail = it
                    holdingDetailLiveData.safeSetValue(it)
                }
            }

            override fun onReqFailed(code: Int, message: String?) {

            }
        })
    }

    /**
     * Private; callers reach it through refreshInsidersTrading and follow the same rules as
     * loadHoldingDetail: null id does nothing, non-null results are published.
     */
    private fun loadInsidersTrading(counterId: String?, period: String?) {
        counterId ?: return
        CacheRequest.request(2, MarketApiClient.api.getInsidersTrading(counterId, period), object : RequestCallback<ShareholdersInsidersTrading> {
            override fun onReqSuccess(isCache: Boolean, result: ShareholdersInsidersTrading?) {
                result?.let {
                    insidersTrading = it
                    insidersTradingLiveData.safeSetValue(it)
                }
            }

            override fun onReqFailed(code: Int, message: String?) {

            }
        })
    }

    /**
     * Works only after loadSummary has stored a counter id; a call made earlier does nothing.
     */
    fun refreshHoldingDetail(period: String?) {
        loadHoldingDetail(counterId, period)
    }

    /**
     * Like refreshHoldingDetail, this uses the counter id from the last loadSummary call that had
     * a non-null id.
     */
    fun refreshInsidersTrading(period: String?) {
        loadInsidersTrading(counterId, period)
    }

    /**
     * These builders are stateless. They need only the counter id, which goes into click handlers,
     * and the item list, so any screen can call them without a ViewModel instance.
     */
    companion object {
        /**
         * Ownership 表构建。
         *
         * 表头为：
         * Ownership / Owned / Shares / Chg / Share Chg / Report Date
         */
        fun buildOwnershipTable(
            counterId: String?,
            holdingsDetails: List<ShareHolderItem>?
        ): Pair<List<MarketHorizontalVerticalScrollTableView.Column>, List<MarketHorizontalVerticalScrollTableView.Row>> {
            // Column titles come from application resources, so they follow the app's current
            // locale at build time.
            val resources = AppContextProvider.resources()

            // Six columns. Cells are added to each row in this exact order below, so any column
            // added, removed or reordered here must be matched in the cell list.
            val columns = arrayListOf<MarketHorizontalVerticalScrollTableView.Column>().apply {
                // The ownership column is the widest at 150 dp and uses SHRINK mode, unlike the
                // fixed columns that follow.
                add(
                    MarketHorizontalVerticalScrollTableView.Column(
                        title = resources.getString(R.string.market_us_shareholder_detail_header_ownership),
                        width = dpToPx(150),
                        alignment = MarketHorizontalVerticalScrollTableView.ColumnMode.SHRINK
                    )
                )
                add(
                    MarketHorizontalVerticalScrollTableView.Column(
                        title = resources.getString(R.string.market_us_shareholder_detail_header_owned),
                        width = dpToPx(70)
                    )
                )
                add(
                    MarketHorizontalVerticalScrollTableView.Column(
                        title = resources.getString(R.string.market_us_shareholder_detail_header_shares),
                        width = dpToPx(90)
                    )
                )
                add(
                    MarketHorizontalVerticalScrollTableView.Column(
                        title = resources.getString(R.string.market_us_shareholder_detail_header_chg),
                        width = dpToPx(70)
                    )
                )
                add(
                    MarketHorizontalVerticalScrollTableView.Column(
                        title = resources.getString(R.string.market_us_shareholder_detail_header_share_chg),
                        width = dpToPx(70)
                    )
                )
                add(
                    MarketHorizontalVerticalScrollTableView.Column(
                        title = resources.getString(R.string.market_us_shareholder_detail_header_report_date),
                        width = dpToPx(90)
                    )
                )
            }

            // A null or empty list yields no rows, but the six header columns are still returned.
            val rows = arrayListOf<MarketHorizontalVerticalScrollTableView.Row>().apply {
                holdingsDetails?.forEach { item ->
                    val cells = arrayListOf<MarketHorizontalVerticalScrollTableView.Cell>().apply {
                        // Content width depends on whether a second line exists. With a null or
                        // empty title the cell is 53 dp; with any title it is 75 dp.
                        add(
                            MarketHorizontalVerticalScrollTableView.Cell(
                                text = item.name ?: "",
                                secondText = item.title,
                                contentWidth = dpToPx(if (item.title.isNullOrEmpty()) 53 else 75),
                                hasMaxWidth = true,
                                clickListener = View.OnClickListener {
                                    // Opens the shareholder profile for the counter passed to this
                                    // builder and the row item's object_id, captured per row.
                                    StockShareholderProfileActivity.start(counterId, item.object_id)
                                }
                            )
                        )
                        // percent_shares_held is shown as given; null becomes an empty cell.
                        add(
                            MarketHorizontalVerticalScrollTableView.Cell(
                                text = item.percent_shares_held ?: ""
                            )
                        )
                        // The share count goes through NumberFormatter.formatNum, while the two
                        // change columns use ChangeTextFormatter.
                        add(
                            MarketHorizontalVerticalScrollTableView.Cell(
                                text = NumberFormatter.formatNum(item.shares_held)
                            )
                        )
                        // The percentage change and share change cells set hasMaxWidth, as the
                        // ownership cell does.
                        add(
                            MarketHorizontalVerticalScrollTableView.Cell(
                                text = ChangeTextFormatter.formatPercentChange(item.percent_shares_changed),
                                hasMaxWidth = true,
                            )
                        )
                        add(
                            MarketHorizontalVerticalScrollTableView.Cell(
                                text = ChangeTextFormatter.formatNumberChange(item.shares_changed),
                                hasMaxWidth = true,
                            )
                        )
                        add(
                            MarketHorizontalVerticalScrollTableView.Cell(
                                text = item.filing_date ?: ""
                            )
                        )
                    }
                    // Each row holds exactly six cells, one per column above.
                    add(MarketHorizontalVerticalScrollTableView.Row(cells))
                }
            }

            // The caller receives columns first and rows second in the Pair.
            return Pair(columns, rows)
        }

        /**
         * Trading 表构建。
         * 表头为：
         * Ownership（仅 includeOwnership 时）/ Date / Share Chg / Price / Transaction Type / Security Type / Holding Shares / Report Date
         */
        fun buildTradingTable(
            counterId: String?,
            tradingDetails: List<ShareholdersTradingItem>?,
            includeOwnership: Boolean = true
        ): Pair<List<MarketHorizontalVerticalScrollTableView.Column>, List<MarketHorizontalVerticalScrollTableView.Row>> {
            // This follows the same resource lookup as buildOwnershipTable. Both builders reuse
            // the ownership, share change and report date titles.
            val resources = AppContextProvider.resources()

            val columns = arrayListOf<MarketHorizontalVerticalScrollTableView.Column>().apply {
                // includeOwnership controls both this column and the first cell of every row. The
                // table then has eight columns when it is true and seven when it is false.
                if (includeOwnership) {
                    add(
                        MarketHorizontalVerticalScrollTableView.Column(
                            title = resources.getString(R.string.market_us_shareholder_detail_header_ownership),
                            width = dpToPx(150),
                            alignment = MarketHorizontalVerticalScrollTableView.ColumnMode.SHRINK
                        )
                    )
                }
                // Date is the first column whenever the ownership column is left out.
                add(
                    MarketHorizontalVerticalScrollTableView.Column(
                        title = resources.getString(R.string.stock_detail_shareholder_date),
                        width = dpToPx(90)
                    )
                )
                add(
                    MarketHorizontalVerticalScrollTableView.Column(
                        title = resources.getString(R.string.market_us_shareholder_detail_header_share_chg),
                        width = dpToPx(90)
                    )
                )
                add(
                    MarketHorizontalVerticalScrollTableView.Column(
                        title = resources.getString(R.string.stock_detail_shareholder_price),
                        width = dpToPx(100)
                    )
                )
                add(
                    MarketHorizontalVerticalScrollTableView.Column(
                        title = resources.getString(R.string.stock_detail_shareholder_transaction_type),
                        width = dpToPx(90)
                    )
                )
                add(
                    MarketHorizontalVerticalScrollTableView.Column(
                        title = resources.getString(R.string.stock_detail_shareholder_security_type),
                        width = dpToPx(100)
                    )
                )
                add(
                    MarketHorizontalVerticalScrollTableView.Column(
                        title = resources.getString(R.string.stock_detail_shareholder_holding_shares),
                        width = dpToPx(80)
                    )
                )
                add(
                    MarketHorizontalVerticalScrollTableView.Column(
                        title = resources.getString(R.string.market_us_shareholder_detail_header_report_date),
                        width = dpToPx(90)
                    )
                )
            }

            // A null or empty tradingDetails list yields no rows, while the seven or eight columns
            // are still returned.
            val rows = arrayListOf<MarketHorizontalVerticalScrollTableView.Row>().apply {
                tradingDetails?.forEach { item ->
                    val isDate = (item.trading_date ?: "").length > 10
                    val cells = arrayListOf<MarketHorizontalVerticalScrollTableView.Cell>().apply {
                        // The width is 75 dp when a title is present. With no title it is 75 dp if
                        // trading_date is longer than 10 characters, otherwise 53 dp. For example,
                        // no title and a 12-character date gives 75 dp, while no title and an
                        // 8-character date gives 53 dp.
                        val contentWidth = dpToPx(if (item.title.isNullOrEmpty()) if ((item.trading_date ?: "").length > 10) 75 else 53 else 75)
                        // The same contentWidth is applied to the ownership cell and the date
                        // cell, so both widen together.
                        if (includeOwnership) {
                            add(
                                MarketHorizontalVerticalScrollTableView.Cell(
                                    text = item.name ?: "",
                                    secondText = item.title,
                                    contentWidth = contentWidth,
                                    hasMaxWidth = true,
                                    clickListener = View.OnClickListener {
                                        StockShareholderProfileActivity.start(counterId, item.object_id)
                                    }
                                )
                            )
                        }
                        // A null trading_date shows as empty, and it also counts as short for both
                        // the alignment and the width checks above.
                        add(
                            MarketHorizontalVerticalScrollTableView.Cell(
                                text = item.trading_date ?: "",
                                contentWidth = contentWidth,
                                contentAlign = if (isDate) 2 else 1,
                            )
                        )
                        // trading_shares is formatted as a change value, just as shares_changed is
                        // in the ownership table.
                        add(
                            MarketHorizontalVerticalScrollTableView.Cell(
                                text = ChangeTextFormatter.formatNumberChange(item.trading_shares)
                            )
                        )
                        add(
                            MarketHorizontalVerticalScrollTableView.Cell(
                                text = item.trading_price ?: ""
                            )
                        )
                        add(
                            MarketHorizontalVerticalScrollTableView.Cell(
                                text = item.trading_type ?: ""
                            )
                        )
                        add(
                            MarketHorizontalVerticalScrollTableView.Cell(
                                text = item.security_type ?: ""
                            )
                        )
                        // shares_held uses NumberFormatter.formatNum here, as in the ownership
                        // table.
                        add(
                            MarketHorizontalVerticalScrollTableView.Cell(
                                text = NumberFormatter.formatNum(item.shares_held)
                            )
                        )
                        add(
                            MarketHorizontalVerticalScrollTableView.Cell(
                                text = item.filing_date ?: ""
                            )
                        )
                    }
                    // Each row has seven cells, or eight with includeOwnership, matching the
                    // column list built above.
                    add(MarketHorizontalVerticalScrollTableView.Row(cells))
                }
            }

            // As in buildOwnershipTable, columns come first and rows second in the returned Pair.
            return Pair(columns, rows)
        }
    }
}
