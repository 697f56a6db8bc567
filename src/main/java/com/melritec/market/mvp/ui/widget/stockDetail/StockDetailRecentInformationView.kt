/*
 * Shows the latest financial report for one stock on a stock-detail card, along with an optional
 * earnings-calendar reminder row and a live-broadcast row. loadData resolves the counter id, and
 * loadReport asks the shared StockFinancialDataViewModel for a report. The success callback stores
 * the report in mFData and rebinds through bindReport, which also wires the period chooser so that
 * it calls loadReport again. The calendar and live LiveData and a booking event bus are observed
 * against the hosting activity from construction and are dropped in onDetachedFromWindow. A failed
 * load or a report with no periods hides the card and calls dataEmptyCallback.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.mdmarket.export.entity.StockFinancialRecentReport
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.utils.CalendarEventHelper
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.StringResHelper
import com.melritec.common.utils.ToastUtils
import com.melritec.common.webview.LBJsApi
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewRecentInformationBinding
import com.melritec.market.mvp.model.data.CombineChartDataCenter
import com.melritec.market.mvp.ui.activity.FinancialRecentReportActivity
import com.melritec.market.mvp.ui.widget.market.PositionCallback
import com.melritec.market.mvvm.entity.FinancialPeriodItem
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockFinancialDataViewModel
import helper.ViewHelper
import appcontext.AppContextHolder
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

/**
 * The context must be a LifecycleOwner, because init always registers the bus observer with the
 * context cast to one. Without that, construction throws a ClassCastException.
 */
open class StockDetailRecentInformationView constructor(context: Context?, attrs: AttributeSet?) : BaseStockDetailView(context, attrs) {
    /**
     * Holds the last report delivered by the view model and is null until the first load finishes.
     * Every binding reads it through safe calls, so bindReport can run before any data arrives, as
     * applySkin does.
     */
    protected var mFData: StockFinancialRecentReport? = null
    /**
     * Set in loadData and reused for every period reload and every navigation from this card.
     */
    protected var mCounterId: String? = null
    private var dataEmptyCallback: BaseCallbacks.DataEmptyCallback? = null

    /**
     * attachToRoot is true, so the inflated layout becomes this view's child during construction.
     */
    protected val mBinding: MarketViewRecentInformationBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.market_view_recent_information, this, true)

    /**
     * Only created when the context is an FBaseActivity. Otherwise it stays null, and no report,
     * calendar or live data ever loads.
     */
    private var viewModel: StockFinancialDataViewModel? = null

    /**
     * Bus events carry a broadcast's booking flag; when the id matches, it is copied onto the entity already held by the
     * view model and rebound, so a booking made elsewhere updates the button without a reload.
     */
    private val liveEntityObserver: Observer<LiveEntity> = Observer { event ->
        viewModel?.liveEntityData?.also {
            val liveEntity = it.value
            liveEntity?.takeIf { held -> held.id == event.id }?.apply {
                setBooked(event.isBooked())
                bindLive(this)
            }
        }
    }

    /**
     * The view model has to be obtained before observeViewModels, because both LiveData observers
     * are reached through it. It is scoped to the activity, so other views in the same activity
     * share its LiveData.
     */
    init {
        orientation = VERTICAL
        if (context is FBaseActivity<*>) {
            viewModel = ViewModelProvider(context).get(StockFinancialDataViewModel::class.java)
        }
        observeViewModels()
    }

    fun setDataEmptyCallback(dataCallback: BaseCallbacks.DataEmptyCallback) {
        this.dataEmptyCallback = dataCallback
    }

    protected open fun applyCardStyle() {
        StockDetailUtils.setCardPadding(this)
        StockDetailUtils.setTopRoundedBackground(this, false)
    }

    /**
     * Rebinds the report and asks both LiveData to refresh, so the calendar icon and live-status
     * drawables pick up resources from the new skin.
     */
    override fun applySkin() {
        super.applySkin()
        applyCardStyle()
        bindReport()
        viewModel?.calendarLiveData?.refreshLiveData()
        viewModel?.liveEntityData?.refreshLiveData()
    }

    /**
     * Unlike applySkin, this only reapplies padding and background and does not rebind any data.
     */
    override fun refreshSkin() {
        applyCardStyle()
    }

    /**
     * These icons are hidden while a share image of the card is rendered.
     */
    override fun getShareHideViews(): MutableList<View> {
        val views = arrayListOf<View>()
        mBinding.run {
            views.add(ivArrow)
            views.add(imgTips)
            views.add(imgShare)
        }
        return views
    }

    /**
     * The method returns early only when both stockDetailInterface and stockDetail are null. When
     * both are present, the interface's counter id wins.
     */
    override fun loadData(counterId: String?) {
        applyCardStyle()
        if (stockDetailInterface == null) {
            if (stockDetail == null) return
        }
        mCounterId = if (stockDetailInterface != null) stockDetailInterface?.counterId else stockDetail?.counter_id

        mBinding.stockPickerView.updateLocation("financials_latest_report", StockMarketUtils.getNormalizedMarket(getCounterID()))
        initView()
        // Passing null requests the default period, and bindPeriods later selects the first option
        // if the returned report is not among the options.
        loadReport(null)
    }

    protected open fun initView() {
        ViewHelper.applyTitleStyle(mBinding.tvFinancialTitle)
    }

    override fun applyBackground() {
        background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 0f, 0, 0f)
    }

    /**
     * Rebinds every field from mFData and reattaches the click listeners. setOnClickListener
     * replaces the previous listener, so repeated calls do not stack handlers.
     */
    protected open fun bindReport() {
        mBinding.run {
            cl.setOnClickListener { openReportPage() }
            tabView.setOnClickListener { openReportPage() }
            tvFinancialTitle.text = mFData?.entry_title
            tvFinancialDec.text = mFData?.entry_desc
            imgShare.setVisibleOrGone(true)

            imgTips.setVisibleOrGone(true)
            imgShare.setOnClickListener {
                shareStockDetail()
            }
            imgTips.setOnClickListener {
                imgTips.let {
                    // The dialog body is the disclaimer label, a colon and a newline, followed by
                    // the disclaimer text for this indicator.
                    val tips = context.getString(R.string.common_disclaimer) + ":\n"
                    BottomTipDialog().setTitleText(context.getString(R.string.market_stock_recent_indicator))
                            .setContent1Text(context.getString(R.string.market_financial_report_tip))
                            .setContent2Text(tips + StringResHelper.getDisclaimerText(R.string.market_stock_recent_indicator))
                            .show(context)
                }
            }
            tvCommonMore.run {
                // The "more" link shows only when show_detail is exactly true, so a null value
                // hides it.
                setVisibleOrGone(mFData?.show_detail == true)
                setOnClickListener {
                    // Passes the current report code so the detail page opens on the same period
                    // this card shows.
                    FinancialRecentReportActivity.start(
                        this@StockDetailRecentInformationView.context,
                        mCounterId,
                        stockDetail?.stock_name,
                        mFData?.report
                    )
                }
            }
            ViewHelper.applyTitleStyle(tvReportTitle)
            tvReportTitle.text = mFData?.report_title ?: ""

            val reports = mFData?.opt_reports
            bindPeriods(reports, mFData?.report)

            // Missing ends become empty strings, so a report with neither fp_start nor fp_end
            // shows just "-" inside the range format.
            tvReportTime.text = resources.getString(R.string.market_financial_report_range, (mFData?.fp_start ?: "") + "-" + (mFData?.fp_end ?: ""))

            // With no currency the whole expression is null, which clears the text.
            tvReportCurrency.text = mFData?.currency?.let {
                resources.getString(
                    R.string.comment_quote_text_news,
                    resources.getString(R.string.market_currency), it
                )
            }

            tvReportDesc.run {
                val isShow = mFData != null && !mFData?.report_desc.isNullOrEmpty()
                visibility = if (isShow) View.VISIBLE else View.GONE
                text = mFData?.report_desc
            }

            tabView.setData(mFData)

            // The chart is hidden for a null or empty list, so chartView.setData only ever
            // receives a report that has rows.
            if (mFData?.list.isNullOrEmpty()) {
                chartView.setVisibleOrGone(false)
            } else {
                chartView.setData(mFData)
                chartView.setVisibleOrGone(true)
            }
        }
    }

    /**
     * Builds one chooser item per period code, in the server's order. Codes other than af, saf and
     * qf get an empty title and description but still occupy a position.
     */
    private fun bindPeriods(optReports: List<String>?, report: String?) {
        if (optReports.isNullOrEmpty()) {
            mBinding.tvReportPeriodChoose.setVisibleOrGone(false)
            return
        }
        mBinding.tvReportPeriodChoose.setVisibleOrGone(true)
        val newOptReports: MutableList<FinancialPeriodItem> = mutableListOf()
        optReports.forEachIndexed { _: Int, s: String ->
            newOptReports.add(FinancialPeriodItem(getPeriodTitle(s), getPeriodDescription(s)))
        }

        // Example: options ["af","qf"] with report "qf" select index 1, while a null or unknown
        // report falls back to index 0.
        var selectIndex = optReports.indexOf(report)
        if (selectIndex == -1) {
            selectIndex = 0
        }
        mBinding.tvReportPeriodChoose.setVisibleOrGone(optReports.isNotEmpty())
        mBinding.tvReportPeriodChoose.updateSelection(newOptReports, selectIndex)
        mBinding.tvReportPeriodChoose.setFinancialPeriodChooseListener(object : PositionCallback {
            // The chosen position indexes back into the same optReports list, so item order and
            // code order must stay aligned.
            override fun onPositionSelected(position: Int) {
                loadReport(optReports.getOrDefault(position))
            }
        })
    }

    /**
     * Uses the application context rather than the view's context, so these strings do not follow
     * any per-activity configuration.
     */
    private fun getPeriodTitle(period: String): String {
        when (period) {
            "af" -> {
                return AppContextHolder.getContext().getString(R.string.market_financial_period_annual_report)
            }
            "saf" -> {
                return AppContextHolder.getContext().getString(R.string.market_financial_report_period_half)
            }
            "qf" -> {
                return AppContextHolder.getContext().getString(R.string.market_financial_period_quarterly_report)
            }
            else -> return ""
        }
    }

    /**
     * Recognises the same three codes as getPeriodTitle, and the two methods should stay in sync.
     */
    private fun getPeriodDescription(period: String): String {
        when (period) {
            "af" -> {
                return AppContextHolder.getContext().getString(R.string.market_financial_period_annual_report_dec)
            }
            "saf" -> {
                return AppContextHolder.getContext().getString(R.string.market_financial_period_semi_annual_report_dec)
            }
            "qf" -> {
                return AppContextHolder.getContext().getString(R.string.market_financial_period_quarterly_report_dec)
            }
            else -> return ""
        }
    }

    override fun onInit() {
        sensorModeName = "\u6700\u8fd1\u8d22\u62a5"
    }

    /**
     * The same owner is used to unbind here as in observeViewModels. removeObservers drops every
     * observer bound to that owner on these LiveData, not only this view's observers.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val lifecycleOwner = context as LifecycleOwner
        viewModel?.calendarLiveData?.removeObservers(lifecycleOwner)
        viewModel?.liveEntityData?.removeObservers(lifecycleOwner)
        // The event key must match the one registered in observeViewModels, or the bus observer is
        // not removed.
        LiveEventBusUtils.removeEventObserver("news_live_subscribe", liveEntityObserver)
    }

    /**
     * When canOptional is set, a minimal StockDetail is built so that loadData passes its null
     * check. Otherwise the method relies on a stockDetail or stockDetailInterface that is already
     * set.
     */
    fun initData(counterId: String?, name: String?, canOptional: Boolean, ic: CombineChartDataCenter.ICombineChartData?) {
        if (canOptional) {
            stockDetail = StockDetail()
            stockDetail?.stock_name = name
            stockDetail?.counter_id = counterId
            stockDetail?.tpl = 1
        }
        loadData(getCounterID())
    }

    private fun loadReport(report: String?) {
        // The success lambda runs with the delivered report, which may be null. The second lambda
        // handles a failed request.
        viewModel?.loadRecentReport(mCounterId, report, this.lifecycleOwner, {
            mFData = it
            bindReport()
            // Applied after every bind, so config-driven hiding is re-enforced each time a period
            // is reloaded.
            applyHiddenFlags()
            // A null or period-less report fires the empty callback once and hides the card.
            if (mFData == null || mFData?.opt_reports.isNullOrEmpty()) {
                dataEmptyCallback?.onEmpty()
                setVisibleOrGone(false)
            }
        }, {
            hideAndNotifyEmpty()
        })
    }

    private fun openReportPage() {
        val counterId = mCounterId
        val name = stockDetail?.stock_name ?: ""
        // Appends year and period from the entry fields, so with neither field present the URL
        // ends in "&year=&period=".
        var url = StockDetailUtils.buildFinancialReportUrl(counterId, name, mFData?.entry_desc ?: "")
        val opt_year = mFData?.entry_year ?: ""
        val opt_report = mFData?.entry_period ?: ""
        url += "&year=" + opt_year + "&period=" + opt_report
        RouterTable.openWebviewShareInfo(url, LBJsApi::class.java, null, null).navigate()
    }

    private fun hideAndNotifyEmpty() {
        setVisibleOrGone(false)
        this.dataEmptyCallback?.onEmpty()
    }

    /**
     * Does nothing when configJson is null. The first flag hides the cl block and the second hides
     * llRecent. Only when both are set is the whole card hidden, and unlike the empty paths this
     * does not call dataEmptyCallback.
     */
    private fun applyHiddenFlags() {
        configJson?.let {
            val hide1 = it.getBooleanValue("hide_stock_st_financials_lattestfinancials_image")
            if (hide1) mBinding.cl.setVisibleOrGone(false)

            val hide2 = it.getBooleanValue("stock_st_financials_lattestfinancials_statement")
            if (hide2) mBinding.llRecent.setVisibleOrGone(false)
            if (hide1 && hide2) {
                setVisibleOrGone(false)
            }
        }
    }

    private fun observeViewModels() {
        // Null emissions are ignored, and an empty id hides the calendar row.
        viewModel?.calendarLiveData?.observe(context as LifecycleOwner, { calendarLiveData ->
            if (calendarLiveData == null) {
                return@observe
            }
            if (calendarLiveData.id.isNullOrEmpty()) {
                mBinding.flCalendar.setVisibleOrGone(false)
            } else {
                mBinding.flCalendar.setVisibleOrGone(true)
                // Shows the content alone, or the content, a space and the date when a date is
                // present.
                mBinding.tvCalendarTitle.text = if (calendarLiveData.date.isNullOrEmpty()) {
                    calendarLiveData.content
                } else {
                    calendarLiveData.content.plus(" ").plus(calendarLiveData.date)
                }

                // The device calendar is searched by counter name plus content, so the add and
                // remove paths use this same title as the event key.
                val title = calendarLiveData.counter_name + calendarLiveData.content
                val isAdded = CalendarEventHelper.hasEvent(context, title)
                mBinding.ivCalendar.setImageResource(if (isAdded) R.mipmap.common_calendar_icon_subscribed else R.mipmap.common_calendar_icon)
                mBinding.ivCalendar.setOnClickListener {
                    // datetime is treated as seconds, since addCalendarEvent multiplies it by
                    // 1000. A value that converts to 0 makes the tap do nothing.
                    val calendarTimeMills = calendarLiveData.datetime.toLongOrZero()
                    if (calendarTimeMills == 0L) {
                        return@setOnClickListener
                    }
                    // isAdded is captured when the row is bound, so each tap requests the opposite
                    // state. The refresh after the result rebinds and re-checks the calendar.
                    val op = !isAdded
                    addCalendarEvent(title, calendarTimeMills, op)
                }
            }
        })

        viewModel?.liveEntityData?.observe(context as LifecycleOwner, { liveData ->
            bindLive(liveData)
        })

        LiveEventBus.get("news_live_subscribe", LiveEntity::class.java).observe(this.context as LifecycleOwner, liveEntityObserver)
    }

    /**
     * A null entity hides the live row. Otherwise the status picks the icon and label, and any
     * status outside 1 to 5 hides the row again.
     */
    private fun bindLive(liveData: LiveEntity?) {
        if (liveData == null) {
            mBinding.llLive.setVisibleOrGone(false)
        } else {
            mBinding.llLive.setVisibleOrGone(true)
            mBinding.tvLiveTitle.text = liveData.title
            mBinding.llLive.setOnClickListener {
                RouterTable.openNewsLiveDetailById(liveData.id).navigate()
            }
            when (liveData.status) {
                // Status 1 is the only case that sets a background and a click handler on
                // tvLiveStatus. The booked flag chooses between two drawables and two labels.
                1 -> {
                    mBinding.ivLiveStatus.setImageResource(R.mipmap.icon_stock_live)
                    if (liveData.isBooked()) {
                        mBinding.tvLiveStatus.background = SkinCompatResources.getDrawable(context, R.drawable.common_text_color_3_r_all)
                        mBinding.tvLiveStatus.text = resources.getString(R.string.market_financial_live_pre_subcribed)
                    } else {
                        mBinding.tvLiveStatus.background = SkinCompatResources.getDrawable(context, R.drawable.common_text_color_1_r_all)
                        mBinding.tvLiveStatus.text = resources.getString(R.string.market_financial_live_pre)
                    }
                    mBinding.tvLiveStatus.setOnClickListener {
                        (NewsNavApi.api.getNewsService().get() as MdNewsService).openLive(liveData, context)
                    }
                }
                2 -> {
                    mBinding.ivLiveStatus.setImageResource(R.mipmap.icon_stock_live_on)
                    mBinding.tvLiveStatus.text = resources.getString(R.string.market_financial_live_on)
                }
                3, 5 -> {
                    mBinding.ivLiveStatus.setImageResource(R.mipmap.icon_stock_live_play)
                    mBinding.tvLiveStatus.text = resources.getString(R.string.market_financial_live_generate)
                }
                4 -> {
                    mBinding.ivLiveStatus.setImageResource(R.mipmap.icon_stock_live_play)
                    mBinding.tvLiveStatus.text = resources.getString(R.string.market_financial_live_playback)
                }
                else -> {
                    mBinding.llLive.setVisibleOrGone(false)
                }
            }
        }
    }

    /**
     * Returns without doing anything when the context is not a FragmentActivity or the activity is
     * finishing.
     */
    private fun addCalendarEvent(calendarTitle: String, calendarTimeMills: Long, op: Boolean) {
        val activity = context as? FragmentActivity ?: return
        if (!activity.isFinishing) {
            val calendarHelper = CalendarEventHelper(activity, false)
            // The event spans 60 seconds from the given time, for example 1000 s gives 1,000,000
            // to 1,060,000 ms. op true adds the event and false removes it.
            calendarHelper
                .setTitle(calendarTitle)
                .setTime(calendarTimeMills * 1000, (calendarTimeMills + 60) * 1000)
                .setAddMode(op)
                .setResultListener { permission, isAdd ->
                    if (!permission) {
                        ToastUtils.showMessageToastRes(R.string.common_no_calendar_permission)
                    } else {
                        if (isAdd) {
                            ToastUtils.showMessageToastRes(R.string.common_add_calendar_success)
                        } else {
                            ToastUtils.showMessageToastRes(R.string.common_remove_calendar_success)
                        }
                        // Refreshing the calendar LiveData re-runs the observer, which re-checks
                        // hasEvent and swaps the icon. This happens only when permission was
                        // granted.
                        viewModel?.calendarLiveData?.refreshLiveData()
                    }
                }.requestPermission()
        }
    }

}
