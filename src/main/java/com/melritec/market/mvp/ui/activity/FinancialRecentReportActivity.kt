/*
 * Shows one stock's recent financial reports as a table with a horizontally scrollable set of
 * period columns. The stock id, stock name and period type come from intent extras. initViews
 * passes them to the view model's loadReport. Three observers then react: reportData rebuilds the
 * period chooser, the currency label and the column headers; items refills the row adapter; empty
 * switches between the table and an empty-state view. The header scroller slData and the rows
 * share one horizontal offset. Row scrolls are copied onto slData, and slData's listener copies
 * its offset onto every attached row.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketFinancialRencentReportActivityBinding
import com.melritec.market.mvp.ui.widget.market.PositionCallback
import com.melritec.market.mvvm.entity.FinancialPeriodItem
import com.melritec.market.mvvm.viewmodel.FinancialRecentReportViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import helper.ViewHelper
import appcontext.AppContextHolder

class FinancialRecentReportActivity : MBaseActivity<MarketFinancialRencentReportActivityBinding>() {

    private var counterId: String? = null
    private var stockName: String? = null
    private var periodType: String? = null

    private val viewModel by lazy { FinancialRecentReportViewModel() }
    /**
     * Called when a single row scrolls horizontally, so the header scroller follows that row's
     * offset.
     */
    private val reportAdapter = RecentReportAdapter(listOf()) { scrollX, _, _, _ ->
        syncScrollX(scrollX)
    }

    /**
     * slData holds the horizontal position that the header and all rows are kept in line with.
     */
    private fun syncScrollX(scrollX: Int) {
        mBinding.slData.scrollX = scrollX
    }

    override fun getLayoutId(): Int = R.layout.market_financial_rencent_report_activity

    /**
     * These fields must be set before initViews, since loadReport reads counterId and periodType
     * from them.
     */
    override fun initParams() {
        counterId = getStringExtra(KEY_COUNTER_ID)
        stockName = getStringExtra(KEY_STOCK_NAME)
        periodType = getStringExtra(KEY_PERIOD_TYPE)
    }

    override fun initViews() {

        mBinding.customTitleBar.titleBarLeftBtn.setOnClickListener {
            onBackClicked(it)
        }
        mBinding.customTitleBar.titleBarTitle.text = buildTitle(stockName, counterId)
        ViewHelper.setupView(mBinding.tvTitle)
        mBinding.rlView.layoutManager = LinearLayoutManager(context)
        mBinding.rlView.adapter = reportAdapter
        // The first load uses the period type from the intent; later loads come from the period
        // chooser.
        viewModel.loadReport(counterId, periodType)
    }

    override fun initObserver() {
        viewModel.reportData.observe(this) { entity ->
            showPeriods(entity.opt_periods)
            // Each report entry's period_text becomes one column header, and a null text becomes
            // an empty header. A null list passes null, which leaves the header row empty.
            showCurrencyAndPeriods(entity.currency, entity.list?.let { list ->
                mutableListOf<String>().run {
                    list.forEach {
                        add(it.period_text ?: "")
                    }
                    return@run this
                }
            })
        }
        viewModel.items.observe(this) { items ->
            reportAdapter.reports = items
            reportAdapter.notifyDataSetChanged()
        }

        // An empty result hides the top group, the divider and the list and shows the no-data icon
        // and text; otherwise the reverse.
        viewModel.empty.observe(this) { empty ->
            if (empty) {
                mBinding.groupTop.setVisibleOrGone(false)
                mBinding.topDivider.setVisibleOrGone(false)
                mBinding.rlView.setVisibleOrGone(false)

                mBinding.dataEmptyView.setVisibleOrGone(true)
                mBinding.dataEmptyView.setIconRes(R.mipmap.common_no_data_icon)
                mBinding.dataEmptyView.setContentRes(R.string.common_no_data)
            } else {
                mBinding.groupTop.setVisibleOrGone(true)
                mBinding.topDivider.setVisibleOrGone(true)
                mBinding.rlView.setVisibleOrGone(true)

                mBinding.dataEmptyView.setVisibleOrGone(false)
            }
        }
    }

    /**
     * Builds one chooser entry per period code, in the server's order. A null or empty list hides
     * the chooser.
     */
    private fun showPeriods(options: List<String>?) {
        if (options.isNullOrEmpty()) {
            mBinding.tvPeriod.setVisibleOrGone(false)
            return
        }
        mBinding.tvPeriod.setVisibleOrGone(true)
        val items = mutableListOf<FinancialPeriodItem>().run {
            options.forEach {
                add(
                    FinancialPeriodItem(
                        getPeriodLabel(it),
                        getPeriodDescription(it)
                    )
                )
            }
            return@run this
        }
        // The current period is preselected. For example, options ["af", "qf"] with periodType
        // "saf" gives indexOf -1, so entry 0 ("af") is shown as selected.
        val index = options.indexOf(periodType)
        val selectedIndex = if (index != -1) index else 0
        mBinding.tvPeriod.updateSelection(items, selectedIndex)
        mBinding.tvPeriod.setFinancialPeriodChooseListener(object : PositionCallback {
            override fun onPositionSelected(position: Int) {
                // getOrNull yields null for an out-of-range position, and loadReport is then
                // called with a null period.
                periodType = options.getOrNull(position)
                viewModel.loadReport(counterId, periodType)
            }
        })
    }

    @SensorsDataInstrumented
    private fun onBackClicked(v: View) {
        // The screen is finished first; the click is recorded for analytics afterwards.
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun showCurrencyAndPeriods(currency: String?, periods: List<String>?) {
        val currencyText = resources.getString(R.string.market_currency)
        // Uses a full-width colon. A null currency leaves the text after the colon blank.
        mBinding.tvCurrency.text = String.format("%s：%s", currencyText, currency ?: "")
        mBinding.llData.apply {
            val context = context
            // The header cells are cleared and rebuilt on each data emission, so columns never
            // pile up across reloads.
            removeAllViews()
            periods?.forEach { period ->
                val textView = TextView(context)
                textView.textSize = 12F
                textView.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
                // Each column is given a fixed width of 80.toPx(). updateArrowVisibility relies on
                // the same width.
                textView.layoutParams = ViewGroup.LayoutParams(80.toPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
                textView.gravity = GravityCompat.END
                textView.setPadding(0, 0, 8.toPx(), 0)
                textView.text = period
                mBinding.llData.addView(textView)
            }
        }

        // Scroll every attached row in step with the header
        mBinding.slData.setOnMyScrollChangeListener { scrollX, _, _, _ ->
            updateArrowVisibility(scrollX)
            reportAdapter.attachedHolders.forEach {
                it.reportView.syncScroll(scrollX)
            }
        }

    }

    /**
     * The left arrow shows once the table is scrolled away from the start. The right arrow hides
     * at the computed end. For example, llData 800 px wide, slData 500 px and 80.toPx() = 200 px
     * give a limit of 100, so scrollX 100 hides it.
     */
    private fun updateArrowVisibility(scrollX: Int) {
        mBinding.ivLeft.visibility = if (scrollX > 0) View.VISIBLE else View.INVISIBLE
        val maxScrollWidth = mBinding.llData.width - mBinding.slData.width - 80.toPx()
        mBinding.ivRight.visibility = if (scrollX >= maxScrollWidth) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Rebinds every row so that row colors are read again after a skin change.
     */
    override fun applySkin() {
        reportAdapter.notifyDataSetChanged()
    }

    /**
     * Maps a period code to the chooser's short label; any unknown code yields an empty label.
     */
    private fun getPeriodLabel(period: String): String = when (period) {
        "af" -> AppContextHolder.getContext().getString(R.string.market_financial_period_annual_report)
        "saf" -> AppContextHolder.getContext().getString(R.string.market_financial_report_period_half)
        "qf" -> AppContextHolder.getContext().getString(R.string.market_financial_period_quarterly_report)
        else -> ""
    }

    /**
     * Same codes as getPeriodLabel, giving the longer description shown with each chooser entry.
     */
    private fun getPeriodDescription(period: String): String = when (period) {
        "af" -> AppContextHolder.getContext().getString(R.string.market_financial_period_annual_report_dec)
        "saf" -> AppContextHolder.getContext().getString(R.string.market_financial_period_semi_annual_report_dec)
        "qf" -> AppContextHolder.getContext().getString(R.string.market_financial_period_quarterly_report_dec)
        else -> ""
    }

    /**
     * Builds the title as the market prefix, a space, then the name in the supplement color. An
     * empty counterId gives an empty title, and an empty name falls back to a placeholder string.
     */
    private fun buildTitle(name: String?, counterId: String?): Spannable {
        if (TextUtils.isEmpty(counterId)) return SpannableString("")
        val realName = if (TextUtils.isEmpty(name)) context.getString(R.string.common_text_placeholder) else name
        return (SpannableStringBuilder(StockMarketUtils.getMarketPrefix(counterId))
                ).append(" ").append(SpannableString(realName).apply {
                    val color = SkinCompatResources.getColor(this@FinancialRecentReportActivity, R.color.text_color_1_supplement)
                    setSpan(ForegroundColorSpan(color), 0, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                })
    }

    companion object {
        private const val KEY_COUNTER_ID = "counterId"
        private const val KEY_STOCK_NAME = "stock_name"
        private const val KEY_PERIOD_TYPE = "period_type"
        /**
         * Puts the three values under the same keys that initParams reads back; any of them may be
         * null.
         */
        fun start(context: Context, counterId: String?, stockName: String?, periodType: String?) {
            val intent = Intent(context, FinancialRecentReportActivity::class.java)
            intent.putExtra(KEY_COUNTER_ID, counterId)
            intent.putExtra(KEY_STOCK_NAME, stockName)
            intent.putExtra(KEY_PERIOD_TYPE, periodType)
            context.startActivity(intent)
        }
    }
}
