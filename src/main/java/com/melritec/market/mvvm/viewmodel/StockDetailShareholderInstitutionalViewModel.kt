/*
 * Loads an institutional-shareholding summary and its per-period holding details for one counter,
 * and exposes the results through LiveData for a screen to observe. loadSummary must run first: it
 * records the counter id, which changeInstitutionType and changePeriod reuse, and it picks a
 * default institution type. Each holdings response is cached in detail, and selectPosition can
 * then switch between its five category lists without another request. The companion TableBuilder
 * turns a shareholder list into column and row models for MarketHorizontalVerticalScrollTableView.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melritec.android.mdmarket.export.R
import com.melritec.android.mdmarket.export.view.MarketHorizontalVerticalScrollTableView
import com.melritec.common.kotlin.extends_.tracker
import com.melritec.common.kotlin.extends_.dp2px
import com.melritec.common.kotlin.extends_.showToast
import com.melritec.core.cache.HttpClient
import com.melritec.core.uitls.NumberFormatter
import com.melritec.market.api.ApiService
import com.melritec.market.mvvm.entity.CompanyInstitutionHoldingDetail
import com.melritec.market.mvvm.entity.CompanyInstitutionHoldingDetailItem
import com.melritec.market.mvvm.entity.InstitutionHoldingSummaryWrap
import com.melritec.market.mvvm.entity.ShareHolderItem
import com.melritec.market.mvvm.ui.activity.StockShareholderProfileActivity
import callback.RequestCallback
import provider.AppContextProvider
import android.view.View

class StockDetailShareholderInstitutionalViewModel : ViewModel() {
    val summaryLiveData = MutableLiveData<InstitutionHoldingSummaryWrap>()
    val periodsLiveData = MutableLiveData<List<String>>()
    val itemLiveData = MutableLiveData<CompanyInstitutionHoldingDetailItem>()
    val holdingDetailsLiveData = MutableLiveData<List<ShareHolderItem>>()

    /**
     * Set only by loadSummary; until then changeInstitutionType and changePeriod pass null to
     * loadHoldings, which then returns without a request.
     */
    private var counterId: String? = null

    /**
     * Last non-null holdings response, read by getItemForPosition.
     */
    private var detail: CompanyInstitutionHoldingDetail? = null
    /**
     * Selected category index; it survives reloads, so a new period or type opens on the same
     * category the user had chosen.
     */
    private var position: Int = 0

    private var institutionType: String? = null
    /**
     * Public, and replaced by the period the server reports after each successful holdings load,
     * even when null was requested.
     */
    var period: String? = null

    /**
     * Does not store its arguments; only the response's period and the derived item and detail
     * LiveData change.
     */
    fun loadHoldings(
        counterId: String?,
        institutionType: String?,
        period: String?
    ) {
        if (counterId == null) {
            return
        }
        HttpClient.cacheApiCall2(
            2,
            ApiService.companyHoldingDetail(counterId, institutionType, period),
            object : RequestCallback<CompanyInstitutionHoldingDetail> {
                // fromCache is ignored, so a cached reply and a fresh one update state in the same
                // way; a null result leaves everything unchanged.
                override fun onReqSuccess(fromCache: Boolean, result: CompanyInstitutionHoldingDetail?) {
                    if (result != null) {
                        detail = result
                        periodsLiveData tracker result.periods
                        this@StockDetailShareholderInstitutionalViewModel.period = result.period

                        val item = getItemForPosition(position)
                        itemLiveData tracker item
                        holdingDetailsLiveData tracker item?.holding_details
                    }
                }

                // Unlike loadSummary, a holdings failure is shown to the user as a toast.
                override fun onReqFailed(code: Int, message: String?) {
                    showToast(message)
                }
            })
    }

    fun loadSummary(counterId: String?) {
        if (counterId == null) {
            return
        }
        this.counterId = counterId
        HttpClient.cacheApiCall2(
            2,
            ApiService.companyHoldingSummary(counterId),
            object : RequestCallback<InstitutionHoldingSummaryWrap> {
                override fun onReqSuccess(fromCache: Boolean, result: InstitutionHoldingSummaryWrap?) {
                    if (result != null) {
                        summaryLiveData tracker result
                        // Takes the first summary entry's type as the default for later
                        // changePeriod calls, but does not itself load holdings.
                        result.institution_holdings?.firstOrNull()?.let { institutionType = it.institution_type }
                    }
                }

                // Summary failures are dropped silently.
                override fun onReqFailed(code: Int, message: String?) {}
            })
    }

    fun changeInstitutionType(institutionType: String?) {
        this.institutionType = institutionType
        // The period is cleared so the request asks for no specific period and the server's reply
        // decides it.
        period = null
        loadHoldings(counterId, institutionType, null)
    }

    fun changePeriod(period: String?) {
        this.period = period
        loadHoldings(counterId, institutionType, period)
    }

    /**
     * Works only from the cached detail; if no holdings have loaded yet, both LiveData receive
     * null.
     */
    fun selectPosition(position: Int) {
        this.position = position
        val item = getItemForPosition(position)
        itemLiveData tracker item
        holdingDetailsLiveData tracker item?.holding_details
    }

    /**
     * Maps indexes 0 to 4 to holding, increased, decreased, new and sold_out; any other value,
     * such as 7 or -1, falls back to holding. Returns null when detail is null.
     */
    private fun getItemForPosition(position: Int): CompanyInstitutionHoldingDetailItem? {
        return when (position) {
            0 -> detail?.holding
            1 -> detail?.increased
            2 -> detail?.decreased
            3 -> detail?.new
            4 -> detail?.sold_out
            else -> detail?.holding
        }
    }

    /**
     * Stateless; it builds table models only from its arguments and app resources.
     */
    companion object TableBuilder {
        fun buildTable(
            counterId: String?,
            shareHolders: List<ShareHolderItem>?
        ): Pair<List<MarketHorizontalVerticalScrollTableView.Column>, List<MarketHorizontalVerticalScrollTableView.Row>> {
            val context = AppContextProvider.getResources()
            val headers = ArrayList<MarketHorizontalVerticalScrollTableView.Column>().apply {
                // Only the name column uses WidthMode.SHRINK; the other five have fixed widths of
                // 70, 90, 70, 90 and 106 dp.
                add(MarketHorizontalVerticalScrollTableView.Column(context.getString(R.string.market_us_shareholder_detail_header_ownership), dp2px(150), MarketHorizontalVerticalScrollTableView.WidthMode.SHRINK))
                add(MarketHorizontalVerticalScrollTableView.Column(context.getString(R.string.market_us_shareholder_detail_header_chg), dp2px(70)))
                add(MarketHorizontalVerticalScrollTableView.Column(context.getString(R.string.market_us_shareholder_detail_header_share_chg), dp2px(90)))
                add(MarketHorizontalVerticalScrollTableView.Column(context.getString(R.string.market_us_shareholder_detail_header_owned), dp2px(70)))
                add(MarketHorizontalVerticalScrollTableView.Column(context.getString(R.string.market_us_shareholder_detail_header_shares), dp2px(90)))
                add(MarketHorizontalVerticalScrollTableView.Column(context.getString(R.string.market_us_shareholder_detail_header_report_date), dp2px(106)))
            }
            val trs = ArrayList<MarketHorizontalVerticalScrollTableView.Row>().apply {
                // A null list gives no rows, and the table still gets all six headers.
                shareHolders?.forEach hold@{ shareholder ->
                    val tds = ArrayList<MarketHorizontalVerticalScrollTableView.Cell>().apply {
                        add(MarketHorizontalVerticalScrollTableView.Cell(shareholder.name ?: "",
                                shareholder.title,
                                singleLine = true,
                                width = dp2px(if (shareholder.title.isNullOrEmpty()) 53 else 75),
                                onClick = object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        // Opens the profile screen for the counter passed to
                                        // buildTable and this row's object_id.
                                        StockShareholderProfileActivity.start(counterId, shareholder.object_id)
                                    }
                                }))
                        add(MarketHorizontalVerticalScrollTableView.Cell(ChangeTextFormatter.formatPercentChange(shareholder.percent_shares_changed), singleLine = true))
                        add(MarketHorizontalVerticalScrollTableView.Cell(ChangeTextFormatter.formatNumberChange(shareholder.shares_changed), singleLine = true))
                        add(MarketHorizontalVerticalScrollTableView.Cell(shareholder.percent_shares_held ?: ""))
                        add(MarketHorizontalVerticalScrollTableView.Cell(NumberFormatter.formatNum(shareholder.shares_held)))
                        add(MarketHorizontalVerticalScrollTableView.Cell(shareholder.filing_date ?: ""))
                    }

                    add(MarketHorizontalVerticalScrollTableView.Row(tds))
                }
            }
            return Pair(headers, trs)
        }
    }
}
