/*
 * Shows how a stock's per-share figure and valuation ratio changed over a time range the user
 * picks. newInstance stores the arguments and initParams reads them back. initViews points the
 * entrance view at an overview location, and the first onResume wires the time chooser and the
 * valuation view. Each range picked in valuationView goes to loadHistoryRange, which asks
 * StockDetailDataViewModel for history data, fills viewPe with two beans from buildIncomeBeans and
 * binds the "more data" button. The type string ("ps", "pe", "pb", "dvd_yld" or "share") decides
 * every branch, and a null or empty type hides viewPe.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.formatTwoDecimals
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragStockDetailHistoryReturnBinding
import com.melritec.market.mvp.ui.activity.FinancialReportActivity2
import com.melritec.market.mvp.ui.activity.StockDividendListActivity
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailValuationIndexForDetailView
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.entity.StockHistoryIncomeBean
import com.melritec.market.mvvm.entity.StockHistoryIncomeDataV2
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import helper.ViewHelper
import unnamed.setVisibleOrGone
import appcontext.AppContextHolder

class StockDetailHistoryReturnFragment : MBaseFragment<FragStockDetailHistoryReturnBinding>() {

    companion object {
        /**
         * The defaults are index 0 and type "pe". Keys must match the ones initParams reads.
         */
        fun newInstance(stockDetail: StockDetail?, index: Int = 0, type: String = "pe", extra: String? = null): StockDetailHistoryReturnFragment {
            val fragment = StockDetailHistoryReturnFragment()
            val bundle = Bundle()
            bundle.putSerializable("stockDetail", stockDetail)
            bundle.putInt("index", index)
            bundle.putString("type", type)
            bundle.putString("extra", extra)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var type: String? = null
    private var stockDetail: StockDetail? = null
    private var index: Int = 0
    /**
     * Created only in initTimeChooser for a non-empty type, so until then loadHistoryRange's safe
     * call sends no request.
     */
    private var viewModel: StockDetailDataViewModel? = null
    private var extra: String? = null

    /**
     * Returns an empty list for null data, otherwise exactly two beans seeded with data.start_time
     * and data.end_time. For a known type, the first bean gets the per-share change (sps, eps, bps
     * or dps) and the second gets the ratio change. name is the change formatted to two decimals,
     * and value is its float, or 0.0f when the change is null. Any other type, such as "share",
     * keeps only the seeded time range in both beans.
     */
    private fun buildIncomeBeans(
            data: StockHistoryIncomeDataV2?,
            type: String?
    ): List<StockHistoryIncomeBean> {
        if (data == null) return ArrayList()
        val beans = mutableListOf<StockHistoryIncomeBean>()
        val bean = StockHistoryIncomeBean(
                startValue = data.start_time,
                endValue = data.end_time
        )
        val bean2 = StockHistoryIncomeBean(
                startValue = data.start_time,
                endValue = data.end_time
        )
        // Order matters: viewPe receives the per-share bean first and the ratio bean second.
        beans.add(bean)
        beans.add(bean2)
        when (type) {
            "ps" -> {
                bean.name = data.sps_change?.formatTwoDecimals()
                bean.value = data.sps_change?.toFloat() ?: 0.0f
                bean.startValue = data.sps_start
                bean.endValue = data.sps_end
                bean.title = AppContextHolder.get().getString(R.string.stock_detail_history_return_sps_change)
                bean2.name = data.ps_change?.formatTwoDecimals()
                bean2.value = data.ps_change?.toFloat() ?: 0.0f
                bean2.startValue = data.ps_start
                bean2.endValue = data.ps_end
                bean2.title = AppContextHolder.get().getString(R.string.market_stock_ps)
            }
            "pe" -> {
                bean.name = data.eps_change?.formatTwoDecimals()
                bean.value = data.eps_change?.toFloat() ?: 0.0f
                bean.startValue = data.eps_start
                bean.endValue = data.eps_end
                bean.title = AppContextHolder.get().getString(R.string.stock_detail_history_return_eps_change)
                bean2.name = data.pe_change?.formatTwoDecimals()
                bean2.value = data.pe_change?.toFloat() ?: 0.0f
                bean2.startValue = data.pe_start
                bean2.endValue = data.pe_end
                bean2.title = AppContextHolder.get().getString(R.string.market_stock_pe_ratio)
            }
            "pb" -> {
                bean.name = data.bps_change?.formatTwoDecimals()
                bean.value = data.bps_change?.toFloat() ?: 0.0f
                bean.startValue = data.bps_start
                bean.endValue = data.bps_end
                bean.title = AppContextHolder.get().getString(R.string.stock_detail_history_return_bps_change)
                bean2.name = data.pb_change?.formatTwoDecimals()
                bean2.value = data.pb_change?.toFloat() ?: 0.0f
                bean2.startValue = data.pb_start
                bean2.endValue = data.pb_end
                bean2.title = AppContextHolder.get().getString(R.string.market_stock_pb)
            }
            "dvd_yld" -> {
                bean.name = data.dps_change?.formatTwoDecimals()
                bean.value = data.dps_change?.toFloat() ?: 0.0f
                bean.startValue = data.dps_start
                bean.endValue = data.dps_end
                bean.title = AppContextHolder.get().getString(R.string.market_stock_dvd_dps)
                bean2.name = data.dvd_yld_change?.formatTwoDecimals()
                bean2.value = data.dvd_yld_change?.toFloat() ?: 0.0f

                // Only the dividend yield bean turns its start and end into percent text with "%"
                // appended. Every other branch copies the raw fields.
                bean2.startValue = StockDetailUtils.formatPercent(data.dvd_yld_start) + "%"
                bean2.endValue = StockDetailUtils.formatPercent(data.dvd_yld_end) + "%"
                bean2.title = AppContextHolder.get().getString(R.string.market_stock_dvd_yld)
            }
        }
        return beans
    }

    /**
     * Picks a label per type; "share" gets one even though buildIncomeBeans has no branch for it.
     * The label fills the market_entrance_more_data text, and the same string goes to the
     * financial report screen on click.
     */
    private fun bindMoreButton(type: String?) {
        val resId: Int = when (type) {
            "ps" -> R.string.stock_detail_history_return_sps_change
            "pe" -> R.string.stock_detail_history_return_eps_change
            "pb" -> R.string.stock_detail_history_return_bps_change
            "share" -> R.string.stock_detail_history_return_cash_dividend
            "dvd_yld" -> R.string.market_stock_dvd_dps
            else -> 0
        }
        // An unknown type returns without touching the button, so this method never hides it.
        if (resId == 0) return
        mBinding.moreButton.setVisibleOrGone(true)
        ViewHelper.applyStyle(mBinding.moreText)
        mBinding.moreText.text = getString(R.string.market_entrance_more_data, getString(resId))
        mBinding.moreButton.setOnClickListener {
            // stockDetail is read at click time, and a click does nothing when counter_id is null.
            val counterId = stockDetail?.counter_id ?: return@setOnClickListener
            val stockName = stockDetail?.stock_name
            if (type == "dvd_yld") {
                StockDividendListActivity.start(context, counterId)
                return@setOnClickListener
            }
            // "pb" opens the report at position 1, and every other type, including "share", opens
            // it at position 0.
            val afterIndex = when (type) {
                "ps" -> 0
                "pb" -> 1
                "pe" -> 0
                else -> 0
            }
            FinancialReportActivity2.startAtLocation(context, counterId, stockName, afterIndex, getString(resId))
        }
    }

    /**
     * Runs once, from the first onResume. With no type, viewPe is hidden and no view model is
     * created, so time selections load nothing.
     */
    private fun initTimeChooser() {
        if (type.isNullOrEmpty()) {
            mBinding.viewPe.setVisibleOrGone(false)
            return
        }
        mBinding.viewPe.setVisibleOrGone(true)
        viewModel = getFragmentViewModel(StockDetailDataViewModel::class.java)
        mBinding.valuationView.setTimeChooseListener { startTime, endTime ->
            loadHistoryRange(startTime, endTime)
        }
    }

    /**
     * A null type returns without updating the entrance view. "ps", "pe" and "pb" share
     * "overview_pe", "dvd_yld" uses "overview_dividend_yield" and any other type passes a null
     * location.
     */
    private fun bindEntranceView() {
        (type ?: return).let {
            val overviewPoint = when (it) {
                "ps", "pe", "pb" -> "overview_pe"
                "dvd_yld" -> "overview_dividend_yield"
                else -> null
            }
            mBinding.entranceView.updateLocation(
                    location = overviewPoint,
                    market = StockMarketUtils.getNormalizedMarket(stockDetail?.counter_id)
            )
        }
    }

    /**
     * Does nothing without a stockDetail. The detail is set before the period index taken from the
     * arguments.
     */
    private fun bindValuationView() {
        val detail = stockDetail ?: return
        val view: StockDetailValuationIndexForDetailView = mBinding.valuationView
        view.setStockDetail(detail)
        view.setCurrentPeriod(index)
        view.onCounterIdChanged("")
    }

    fun getAnchorView(): View? = mBinding.anchorView

    override fun getLayoutId(): Int {
        return R.layout.frag_stock_detail_history_return
    }

    override fun initDataBinding() {
    }

    /**
     * index falls back to 0 when the bundle or key is missing. stockDetail becomes null if the
     * stored value is not a StockDetail.
     */
    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        stockDetail = bundle?.getSerializable("stockDetail") as? StockDetail
        type = bundle?.getString("type")
        index = bundle?.getInt("index", 0) ?: 0
        extra = bundle?.getString("extra")
    }

    /**
     * counter_id may be null here and is passed as is, with this fragment as the fourth argument.
     * The first callback rebuilds the beans and rebinds the more button on every load. The second
     * gives viewPe only the type.
     */
    private fun loadHistoryRange(startTime: String?, endTime: String?) {
        viewModel?.loadHistoryIncomeV2(stockDetail?.counter_id, {
            mBinding.viewPe.setData(buildIncomeBeans(it, type), type)
            bindMoreButton(type)
        }, {
            mBinding.viewPe.setData(type = type)
        }, this, startTime, endTime)
    }

    /**
     * Makes the onResume setup run once, so coming back to the fragment does not register the time
     * listener or bind the valuation view again.
     */
    private var initialized: Boolean = false

    /**
     * Only the entrance view is bound here, and the rest waits for the first onResume.
     */
    override fun initViews() {
        bindEntranceView()
    }

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            initTimeChooser()
            bindValuationView()
            initialized = true
        }
    }
}
