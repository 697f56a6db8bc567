/*
 * Holds the shareholder screen's data as LiveData: a summary, the full major-shareholder data
 * covering every period, and the holder list for the selected period. The two load methods fetch
 * through CacheLoader and publish only non-null results. Loading major shareholders also selects
 * the first period's list. selectPeriod reads majorShareholders.value, so it only finds a list
 * after that load has published. The companion's buildTableData turns a holder list into columns
 * and rows for the scroll table, and clicking a name cell opens that holder's profile.
 */
package com.melritec.market.mvvm.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melritec.android.mdmarket.export.R
import com.melritec.android.mdmarket.export.view.MarketHorizontalVerticalScrollTableView
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.updateValue
import com.melritec.core.cache.CacheLoader
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.api.MarketApi
import com.melritec.market.mvvm.entity.CompanyMajorShareholders
import com.melritec.market.mvvm.entity.ShareHolderItem
import com.melritec.market.mvvm.entity.ShareholdersSummaryWrap
import com.melritec.market.mvvm.ui.activity.StockShareholderProfileActivity

import appcontext.AppContextProvider
import callback.RequestCallback

class StockDetailShareholderAllViewModel : ViewModel() {

    val shareholdersSummary = MutableLiveData<ShareholdersSummaryWrap>()

    /** 全部主要股东数据（含所有季度） */
    val majorShareholders = MutableLiveData<CompanyMajorShareholders>()

    /** 当前选中季度的股东列表 */
    val shareHolders = MutableLiveData<List<ShareHolderItem>>()

    /**
     * 根据周期选择对应的股东列表
     */
    fun selectPeriod(period: String?) {
        // A null period leaves the current list as it is.
        if (period == null) return
        val allData = majorShareholders.value
        // If no data has loaded yet, or no period matches, filtered is null and null is pushed to
        // shareHolders.
        val filtered: List<ShareHolderItem>? = if (allData != null) {
            // find returns the first entry with an equal period; later entries with the same
            // period are never chosen.
            val matchedInfo = allData.info?.find { it.period == period }
            matchedInfo?.let { it.share_holders }
        } else {
            null
        }
        shareHolders.updateValue(filtered)
    }

    fun loadMajorShareholders(counterId: String?) {
        if (counterId == null) return
        CacheLoader.load(
            2,
            MarketApi.service.getCompanyMajorShareholders(counterId),
            object : RequestCallback<CompanyMajorShareholders> {
                override fun onReqSuccess(isCache: Boolean, result: CompanyMajorShareholders?) {
                    if (result != null) {
                        majorShareholders.updateValue(result)
                        // Makes the first info entry the default selection, so a list shows
                        // without a selectPeriod call. isCache is ignored, so cached and fresh
                        // results publish the same way.
                        shareHolders.updateValue(result.info?.firstOrNull()?.share_holders)
                    }
                }

                // Failures are ignored, so the LiveData keep whatever values they last held.
                override fun onReqFailed(code: Int, message: String?) {
                }
            },
        )
    }

    fun loadShareholdersSummary(counterId: String?) {
        if (counterId == null) return
        CacheLoader.load(
            2,
            MarketApi.service.getShareholdersSummary(counterId),
            object : RequestCallback<ShareholdersSummaryWrap> {
                override fun onReqSuccess(isCache: Boolean, result: ShareholdersSummaryWrap?) {
                    if (result != null) {
                        // A null result leaves the previous summary in place.
                        shareholdersSummary.updateValue(result)
                    }
                }

                override fun onReqFailed(code: Int, message: String?) {
                }
            },
        )
    }

    companion object {
        /**
         * 构建股东表格的表头和行数据
         */
        fun buildTableData(
            counterId: String?,
            shareHolders: List<ShareHolderItem>?,
        ): Pair<List<MarketHorizontalVerticalScrollTableView.Column>, List<MarketHorizontalVerticalScrollTableView.Row>> {
            // Strings come from the application resources, so building the table needs no
            // Activity.
            val context = AppContextProvider.getAppResources()
            val cols = mutableListOf<MarketHorizontalVerticalScrollTableView.Column>()

            // 表头
            cols.add(MarketHorizontalVerticalScrollTableView.Column(context.getString(R.string.market_us_shareholder_detail_header_ownership), 150.dpToPx() , MarketHorizontalVerticalScrollTableView.WidthMode.SHRINK))
            // There are six columns in fixed order, and every row below adds its cells in the same
            // order: holder, percent held, shares, percent change, share change and report date.
            cols.add(MarketHorizontalVerticalScrollTableView.Column(context.getString(R.string.market_us_shareholder_detail_header_owned), 70.dpToPx()))
            cols.add(MarketHorizontalVerticalScrollTableView.Column(context.getString(R.string.market_us_shareholder_detail_header_shares), 90.dpToPx()))
            cols.add(MarketHorizontalVerticalScrollTableView.Column(context.getString(R.string.market_us_shareholder_detail_header_chg), 70.dpToPx()))
            cols.add(MarketHorizontalVerticalScrollTableView.Column(context.getString(R.string.market_us_shareholder_detail_header_share_chg), 90.dpToPx()))
            cols.add(MarketHorizontalVerticalScrollTableView.Column(context.getString(R.string.market_us_shareholder_detail_header_report_date), 106.dpToPx()))

            val rows = mutableListOf<MarketHorizontalVerticalScrollTableView.Row>()
            shareHolders?.forEach { item ->

                val cells = mutableListOf<MarketHorizontalVerticalScrollTableView.Cell>()
                // 0: 持股人（可点击）
                val nameCellWidth = if (item.title.isNullOrEmpty()) 53 else 75
                // The name cell's maximum width depends on whether a title is shown under the
                // name: 53dp with no title and 75dp with one (for example, title "Director" gives
                // 75dp).
                cells.add(
                    MarketHorizontalVerticalScrollTableView.Cell(
                        item.name ?: "",
                        subTitle = item.title,
                        isClickable = true,
                        maxWith = nameCellWidth.dpToPx(),
                        onClick = ShareholderClickListener(counterId, item),
                    ),
                )

                // Null fields become empty strings, so every cell has text.
                cells.add(MarketHorizontalVerticalScrollTableView.Cell(item.percent_shares_held ?: ""))
                cells.add(MarketHorizontalVerticalScrollTableView.Cell(NumberUtils.formatNum(item.shares_held)))
                // The two change columns go through ChangeTextFormatter, with separate formatters
                // for percent and share-count changes.
                cells.add(MarketHorizontalVerticalScrollTableView.Cell(ChangeTextFormatter.formatPercentChange(item.percent_shares_changed), null, true))
                cells.add(MarketHorizontalVerticalScrollTableView.Cell(ChangeTextFormatter.formatNumberChange(item.shares_changed), null, true))
                cells.add(MarketHorizontalVerticalScrollTableView.Cell(item.filing_date ?: ""))

                // There is one row per holder, kept in input order; a null list gives the headers
                // with no rows.
                rows.add(MarketHorizontalVerticalScrollTableView.Row(cells))
            }

            return cols to rows
        }
        /**
         * Captures the counter id and the row's item, so each name cell opens the profile of its
         * own holder.
         */
        class ShareholderClickListener(
            private val counterId: String?,
            private val item: ShareHolderItem
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                // Both counterId and object_id are passed on as they are, including null.
                StockShareholderProfileActivity.start(counterId, item.object_id)
            }

        }
    }
}
