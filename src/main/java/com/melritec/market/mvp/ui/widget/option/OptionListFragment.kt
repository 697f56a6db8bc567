/*
 * Shows the option chain for one underlying: expiry-date tabs, all/call/put tabs, a strike price
 * list, call and put volume stats, guide views and a trade pane. The argument id is either the
 * underlying itself or an option whose detail is fetched first to learn its underlying and expiry;
 * both paths end in loadOptionChain and loadVolumeStats. Tab changes are debounced through a
 * Handler that posts delayed messages, which then store the option type or reload the strikes.
 * When the "option.financial" switch is on, financial report dates are merged into the expiry
 * tabs, and itemFlags maps each tab back to a report item or to an expiry index. Option clicks
 * arrive as bus events and pass an interceptor chain before the trade pane opens.
 */
package com.melritec.market.mvp.ui.widget.option

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.melritec.android.mdmarket.export.entity.MarketGuideTypeV2
import com.melritec.android.mdtrade.export.inter.DealPane
import com.melritec.android.mdtrade.export.limit.AccountCheckInterceptor
import com.melritec.android.mdtrade.export.limit.Interceptor2
import com.melritec.android.mdtrade.export.limit.InterceptorChain
import com.melritec.android.mdtrade.export.limit.TradeLoginInterceptor
import com.melritec.android.mdtrade.export.limit.TradePermissionsRequest
import com.melritec.android.mdtrade.export.limit.LongPortLoginInterceptor
import com.melritec.android.mdtrade.export.service.MdTradeService
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.common.base.MBaseFragment
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.common.global.entity.OptionChainInfoByDayV4
import com.melritec.common.global.entity.StrikePriceInfo
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.entity.FinancialReport
import com.melritec.common.quoteCenter.entity.ReportItem
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.api.MarketApi3
import com.melritec.market.config.QuoteLevelManager
import com.melritec.market.databinding.ActivityOptionListBinding
import com.melritec.market.mvp.manager.MarketGuideV2Manager
import com.melritec.market.mvp.model.entity.OptionVolumeStats
import com.ll.chart.compat.ChartNumberFormat
import callback.RequestCallback2
import app.warrant.detail.DataCallback
import app.stock.event.QuoteKickOffEvent
import quote.api2.QuoteApi
import app.events.EventMessage
import lb.quote.gateway.OptionDetailResponseOuterClass.OptionDetailResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.setTimeThrottledClickListener
import java.lang.ref.WeakReference
import java.util.TimeZone
import kotlin.math.roundToInt

@BindEventBus
class OptionListFragment : MBaseFragment<ActivityOptionListBinding>() {

    /**
     * Set from the argument when it is not an option, otherwise filled in by handleDetailResponse.
     * While it is empty, loadVolumeStats and loadFinancialReport do nothing.
     */
    private var underlyingCounterId: String = ""
    private val titleStrings = arrayOfNulls<String>(3)
    /**
     * One flag per date tab after a report merge: 1 marks an inserted financial report date and 0
     * an original expiry. It stays empty until loadFinancialReport runs, and while it is empty a
     * tab position equals the expiry index.
     */
    var itemFlags: List<Int> = emptyList()
    /**
     * Filled in setupTabs; entries stay null when the fragment has no context.
     */
    private val tabTitles = arrayOfNulls<CharSequence>(3)
    /**
     * Holds the id only when the fragment was opened for a single option; while it is empty,
     * loadData goes straight to the chain of underlyingCounterId.
     */
    private var counterId: String = ""
    /**
     * Used for the day counts and for the current-year check in the date labels, so both follow US
     * dates.
     */
    val usaTimeZone: TimeZone = DateUtils.usaTimeZone

    /**
     * Created once by ensureTradePane and attached to the activity's content view; stays null if
     * that view is not a FrameLayout.
     */
    private var tradePane: DealPane? = null
    private val orderService =
            OrderServiceRouter.api.getOrderService().get() as OrderService
    private val accountService =
            RouterTable.openAccountService().navigation().getService() as AccountService
    private val tradeService =
            RouterTable.openTradeService().navigation().getService() as TradeService

    /**
     * These three lists are built in loadOptionChain from the same expiry list.
     * loadFinancialReport later expands dayCountLabels and typeLabels with empty entries for
     * report tabs.
     */
    var expireDateTitles: List<CharSequence>? = null
    var dayCountLabels: List<CharSequence>? = null
    var typeLabels: List<CharSequence>? = null
    /**
     * Expiry of the option that opened the screen; when set, loadOptionChain selects it instead of
     * the server's default expiry.
     */
    private var expireDate: String = ""

    /**
     * Raw expiry list from the last loadOptionChain; the debounced date message indexes into it by
     * expiry index, not by tab position.
     */
    var expireDateList: List<OptionChainDataListV4.ExpireDate>? = null
    var selectedExpireDate: String = ""

    /**
     * Holds only the items with eight-digit dates; handleTabSelection indexes its list by the
     * order of the report tabs.
     */
    var financialReport: FinancialReport? = null

    /**
     * Lets onResume skip its first call, because initViews already loads the volume stats.
     */
    private var firstResume: Boolean = true

    /**
     * Kept so that a quote kick-off event can rebuild the guide view without a new request.
     */
    private var marketGuideType: MarketGuideTypeV2? = null

    /**
     * Created on the first click of the settings button and reused afterwards.
     */
    private var settingDialog: OptionChainSettingBottomSheetDialog? = null

    companion object {

        /**
         * scheduleTabSwitch and scheduleTabDateSwitch post these codes as the literals 1 and 2, so
         * the values must stay in step with them.
         */
        const val MSG_OPTION_TYPE_CHANGED = 1
        const val MSG_EXPIRE_DATE_CHANGED = 2

        private const val COUNTER_ID_KEY = "counter_id"
        /**
         * Companion fields are shared by every instance of the fragment; each successful chain
         * load overwrites this one.
         */
        private var cachedDataList: OptionChainDataListV4? = null

        /**
         * Read in initViews; decides whether report dates are merged into the tabs and whether a
         * report tab opens a dialog instead of switching the expiry.
         */
        private var optionReportGraySwitch: Boolean = false

        /**
         * initParams later puts the id into counterId or underlyingCounterId, depending on whether
         * it is an option.
         */
        fun newInstance(counterId: String): OptionListFragment = OptionListFragment().apply {
            arguments = Bundle().apply {
                putString(COUNTER_ID_KEY, counterId)
            }
        }
    }

    /**
     * startBinding uses this clone, so the binding's views are created through
     * ViewInflaterFactory.
     */
    private fun createInflater(): LayoutInflater {
        return LayoutInflater.from(activity).cloneInContext(activity).apply {
            factory2 = ViewInflaterFactory()
        }
    }

    /**
     * Picks one guide view: an upgrade guide when the guide type carries an open-account config,
     * otherwise an evicted guide when the "USOP" sub-market is evicted. In any other case it
     * returns before touching guideLayout, so a view already shown there stays. It is called after
     * the guide type loads and again on each quote kick-off event.
     */
    private fun updateGuideView(guideType: MarketGuideTypeV2?) {
        val context = context
        val openAccountGuideConfig = guideType?.getOpenAccountGuideConfig()
        val view = if (openAccountGuideConfig != null) {
            val optionUpgradeQuoteGuideView = context?.let { ctx ->
                OptionUpgradeQuoteGuideView(ctx)
            }
            optionUpgradeQuoteGuideView?.setData(openAccountGuideConfig)
            optionUpgradeQuoteGuideView
        } else if (QuoteLevelManager.getInstance().isSubMarketEvicted("USOP")) {
            context?.let { OptionEvictedGuideView(it) }
        } else {
            return
        }
        mBinding.guideLayout.removeAllViews()
        mBinding.guideLayout.addView(view)
    }

    private fun setupClickListeners() {
        // The tabs and their listener are set here, before loadData runs, so tab changes are
        // handled from the first data.
        setupTabs()

        mBinding.optionListView?.run {
            setScrollCallBack {
            }
        }
        // An existing dialog is dismissed and then shown again, so the same instance serves every
        // click.
        mBinding.settingLayout?.setTimeThrottledClickListener {
            if (settingDialog != null) {
                settingDialog?.dismiss()
            } else {
                settingDialog = OptionChainSettingBottomSheetDialog.create()
            }
            settingDialog?.show(iFragmentManager, OptionChainSettingBottomSheetDialog.javaClass.simpleName)
        }
        mBinding.callTitleView.setTextColor(accountService.getBackgroundColor(false))
        mBinding.putTitleView.setTextColor(accountService.getSelectedColor(false))
        mBinding.buySellPercentView.setPercentChangeCallBack(null)
        // The orders button's visibility is managed by updateAlertIcon, not here.
        mBinding.orderTitleView?.setOnClickListener {
            onDetailButtonClick()
        }
    }

    private fun setupBanner() {
        mBinding.bannerView.run {
            setAspectRatio(343, 80)
            loadBannersForPosition("banner_option_chain")
            mBinding.bannerView?.setViewPagerMargin(0)
        }
    }

    private fun setupTabs() {
        val context = context
        tabTitles[0] = context?.getString(R.string.option_type_all2)
        tabTitles[1] = context?.getString(R.string.option_type_call2)
        tabTitles[2] = context?.getString(R.string.option_type_put2)

        // 获取保存的tab状态，默认为0（全部）
        val savedType = OptionFieldSortManager.getInstance().getOptionType()
        // Unknown saved types fall back to tab 0 through optionTypeToIndex.
        val selectedIndex = optionTypeToIndex(savedType)

        mBinding.optionChainTypeIndicator?.run {
            setPagerAdapter(tabTitles)
            setCurrentItem(selectedIndex)
        }

        // Each change goes through the Handler, so quick taps apply only the last position.
        mBinding.optionChainTypeIndicator?.setOnTabChangeListener { position ->
            scheduleTabSwitch(position)
        }
    }

    /**
     * Read by requestOptionTrade to pick the default side; its starting value "" gives side 1.
     */
    private var changeType: String? = ""

    /**
     * Debounce window for both message kinds: a new change within 250 ms replaces the pending
     * message.
     */
    private val messageDelayMillis = 250L

    private val messageHandler: ActivityHandler = ActivityHandler(this)

    /**
     * Holds the fragment weakly, so a pending message does not keep it alive. Handler() binds to
     * the looper of the thread that constructs it, which here is the thread creating the fragment.
     * The option-type branch does not need the fragment; the date branch does nothing once the
     * reference is gone, because dataList is then null.
     */
    private class ActivityHandler(activity: OptionListFragment) : Handler() {
        var activityRef: WeakReference<OptionListFragment> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_OPTION_TYPE_CHANGED -> {
                    // arg1 is the tab position: 1 becomes "C", 2 becomes "P" and anything else
                    // "ALL", the inverse of optionTypeToIndex. The type is saved first and then
                    // broadcast.
                    var optionType = "ALL"
                    when (msg.arg1) {
                        1 -> optionType = "C"
                        2 -> optionType = "P"
                    }
                    OptionFieldSortManager.getInstance().setOptionType(optionType)
                    OptionFieldSortManager.getInstance().notifyOptionTypeChanged(optionType)
                }

                MSG_EXPIRE_DATE_CHANGED -> {
                    val localRef = activityRef.get()
                    // arg1 is already an expiry index, mapped from the tab position by
                    // scheduleTabDateSwitch, and obj is the underlying id captured when the
                    // message was posted.
                    val pos = msg.arg1
                    val counterId = msg.obj as String
                    
                    // Reads the date list loaded by this fragment instance; positions outside that
                    // list are ignored.
                    val dataList = localRef?.expireDateList
                    if (dataList != null) {
                        val expireDates = dataList
                        if (expireDates != null && pos >= 0 && pos < expireDates.size) {
                            val date = expireDates[pos]?.expire_date ?: ""
                            val standardAttr = expireDates[pos]?.standard_attr ?: ""
                            // Requests the strikes of the chosen expiry, sending its standard_attr
                            // along with its date.
                            MarketApi3.instance.getOptionChainListV4(
                                counterId,
                                date,
                                standardAttr
                            ).enqueue(object : RequestCallback2<OptionChainInfoByDayV4> {
                                override fun onReqSuccess(t: OptionChainInfoByDayV4?) {
                                    // switchData true marks a change of expiry, as in
                                    // handleDetailResponse; the first load in loadOptionChain
                                    // passes false.
                                    localRef?.updateStrikePriceList(t?.strike_price, true)
                                }

                                override fun onReqFailed(errorCode: Int, message: String?) {
                                    // The previous expiry's strikes are cleared so the list does
                                    // not show them under the newly selected date.
                                    localRef?.updateStrikePriceList(emptyList(), true)
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes any pending type message before posting, so only the last position within
     * messageDelayMillis applies. Example: tabs 1 and then 2 within 250 ms deliver only arg1 = 2,
     * which is stored as "P".
     */
    private fun scheduleTabSwitch(position: Int) {
        if (messageHandler.hasMessages(1)) {
            messageHandler.removeMessages(1)
        }
        val message = Message.obtain()
        message.what = 1
        message.arg1 = position
        messageHandler.sendMessageDelayed(
                message,
                messageDelayMillis
        )
    }

    /**
     * This is the final action of the interceptor chain. ensureTradePane runs again in case the
     * pane could not be attached in initViews; with no pane nothing happens.
     */
    private fun requestOptionTrade(counterId: String, price: String?) {
        ensureTradePane()
        tradePane?.run {
            // The counter is reset when a different option is picked or the pane is not open.
            // Sides 2 and 1 are chosen by changeType.
            if (counterId != currentCounterId || !isShowing) {
                val defaultSide =
                        if (changeType == "moderate_rise" || changeType == "fall_slightly") 2 else 1
                setCounter(counterId, defaultSide.toString())
                // The filter marks the chosen option in the list; the pane's close listener clears
                // it again with "".
                mBinding.optionListView?.setFilter(counterId)
            }
        }
    }

    private fun loadGuideConfig() {
        // The loaded type is cached in marketGuideType for onQuoteKickOff.
        MarketGuideV2Manager.loadGuideType(viewLifecycleOwner, underlyingCounterId, "", "option") {
            marketGuideType = it
            updateGuideView(it)
        }
    }

    /**
     * Loads call and put volume for the underlying. A null result or a failure hides the whole
     * section; otherwise the section shows the counts, the ratio bar and the ratio text.
     */
    private fun loadVolumeStats() {
        val vid = underlyingCounterId
        if (TextUtils.isEmpty(vid)) {
            return
        }

        MarketApi3.instance.getOptionVolumeStats(vid)
            .enqueue(object : RequestCallback2<OptionVolumeStats> {
                override fun onReqSuccess(data: OptionVolumeStats?) {
                    if (data == null) {
                        mBinding.volumeStatsLayout.visibility = View.GONE
                        return
                    }
                    mBinding.volumeStatsLayout.visibility = View.VISIBLE
                    val call = data.c
                    val put = data.p
                    // An empty field shows the placeholder text, but its parsed value still goes
                    // into the ratio bar and the total.
                    val callCount = NumberUtils.parseLong(call)
                    val putCount = NumberUtils.parseLong(put)
                    if (TextUtils.isEmpty(call)) {
                        mBinding.callVolValueView.setText(context?.getString(R.string.common_text_placeholder))
                    } else {
                        mBinding.callVolValueView.setText(
                            ChartNumberFormat.formatLocaleDigits(callCount * 1.0, true, true, 0)
                        )
                    }
                    if (TextUtils.isEmpty(put)) {
                        mBinding.putVolValueView.setText(
                            context?.getString(R.string.common_text_placeholder)
                        )
                    } else {
                        mBinding.putVolValueView.setText(
                            ChartNumberFormat.formatLocaleDigits(putCount * 1.0, true, true, 0)
                        )
                    }
                    mBinding.buySellPercentView.setRatio(callCount, putCount)

                    val total = putCount + callCount
                    // A zero total skips the text, which leaves any earlier ratio text in place.
                    // Example: call 300 and put 100 give callRatio 0.75 and the text "75:25". Each
                    // side is rounded on its own.
                    if (total != 0L) {
                        val callRatio = (callCount / (total * 1.0)).toFloat()
                        val rate =
                            (callRatio * 100).roundToInt().toString() + ":" + ((1 - callRatio) * 100).roundToInt().toString()
                        mBinding.callPutRatioView.text = rate
                    }
                }

                override fun onReqFailed(errorCode: Int, message: String?) {
                    mBinding.volumeStatsLayout.visibility = View.GONE
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.activity_option_list

    override fun initDataBinding() {
        mBinding.setLifecycleOwner(this)
    }

    /**
     * Option ids go to counterId and every other id to underlyingCounterId. With no argument, both
     * stay empty and loadData takes the option-detail path with an empty id.
     */
    override fun initParams(bundle: Bundle?) {
        bundle?.getString(COUNTER_ID_KEY)?.let { id ->
            if (StockMarketUtils.isOp(id)) {
                counterId = id
            } else {
                underlyingCounterId = id
            }
        }
    }

    /**
     * The switch is read before loadData, so loadOptionChain already knows whether to fetch
     * reports. The tab listeners from setupClickListeners are in place before any data arrives.
     */
    override fun initViews() {
        optionReportGraySwitch = AppConfigManager.getInstance().isSwitchOn("option.financial")
        setupBanner()
        setupClickListeners()
        loadData()
        ensureTradePane()
    }

    /**
     * A logged-in user without a trade password must pass face verification before the
     * underlying's orders are shown; everyone else goes straight to the orders. The click is
     * reported in both cases.
     */
    private fun onDetailButtonClick() {
        if (!tradeService.isPwdSet() && accountService.isLoggedIn()) {
            tradeService.showFaceVerify(childFragmentManager, object : TradeService.VerifyCallback {
                override fun onSuccess() {
                    orderService.showUnderlyingOrders(underlyingCounterId, childFragmentManager)
                }
            })
        } else {
            orderService.showUnderlyingOrders(underlyingCounterId, childFragmentManager)
        }
        TrackReporter.reportOptionElementClick("期权链", "订单详情按钮")
    }

    private fun emptyHook() {
        // 空方法占位符
    }

    override fun startBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // The inflater passed in is not used; createInflater supplies the one with the custom
        // factory.
        mBinding = DataBindingUtil.inflate(createInflater(), layoutId, container, false)
    }

    /**
     * Builds the login, account-check and trade-login interceptors in that order, with
     * requestOptionTrade passed as the chain's final action; price is carried through to it.
     */
    private fun showOptionTradeDialog(counterId: String, price: String?) {
        val permissionsRequest = TradePermissionsRequest(counterId, childFragmentManager)
        val interceptors = arrayListOf<Interceptor2>(
            LongPortLoginInterceptor(true),
            AccountCheckInterceptor(),
            TradeLoginInterceptor()
        )
        val tradeAction = { requestOptionTrade(counterId, price) }
        InterceptorChain(permissionsRequest, interceptors, tradeAction).proceed()
    }

    private fun loadData() {
        // The guide config loads in both cases. With a known underlying, the chain and the volume
        // stats load at once; otherwise the option's detail is fetched first to find them.
        loadGuideConfig()
        if (underlyingCounterId.isNotEmpty()) {
            loadOptionChain(underlyingCounterId)
            loadVolumeStats()
        } else {
            QuoteDataCenter.getInstance()
                .getOptionDetail(counterId, object : DataCallback<OptionDetailResponse>() {
                    override fun onResultCode(failMessage: String?, failCode: Int) {
                        super.onResultCode(failMessage, failCode)
                        // Any failure code leaves the screen in the empty state.
                        scheduleShowList()
                    }

                    override fun onCached(cache: OptionDetailResponse?) {
                        super.onCached(cache)
                        cache?.let { handleDetailResponse(it) }
                    }

                    override fun onSuccess(netData: OptionDetailResponse) {
                        super.onSuccess(netData)
                        // A cached response handled earlier has already set underlyingCounterId,
                        // so the network result is skipped and the chain is not loaded twice.
                        if (underlyingCounterId.isNotEmpty()) return
                        handleDetailResponse(netData)
                    }
                })
        }
    }

    /**
     * The underlying and the expiry are set before loadOptionChain, which reads expireDate to
     * select this option's expiry tab. The strike list of that expiry is also requested directly
     * with switchData true; a failure leaves the list as it was.
     */
    private fun handleDetailResponse(optionDetailResponse: OptionDetailResponse) {
        underlyingCounterId = optionDetailResponse.getUnderlyingCounterId()
        expireDate = optionDetailResponse.getExpireDate()
        loadOptionChain(underlyingCounterId)
        loadVolumeStats()
        MarketApi3.instance.getOptionChainListV4(
            underlyingCounterId,
            expireDate,
            optionDetailResponse.getStandardAttr()
        )
                .enqueue(object : RequestCallback2<OptionChainInfoByDayV4> {
                    override fun onReqSuccess(result: OptionChainInfoByDayV4?) {
                        updateStrikePriceList(result?.strike_price, true)
                    }

                    override fun onReqFailed(code: Int, msg: String?) {
                    }
                })
    }

    /**
     * Loads the expiry list and a strike list for an underlying. A failure or an empty expiry list
     * shows the empty state. On success the content is shown, the three label lists are built,
     * every tab gets flag 0, and the selected expiry's tab is made current before the listener is
     * attached. The report merge runs last because it needs expireDateList and the label lists.
     */
    private fun loadOptionChain(counterId: String) {
        MarketApi3.instance.getOptionChainDateListV4(counterId, "", "").enqueue(
                object : RequestCallback2<OptionChainDataListV4> {
                    override fun onReqSuccess(dataList: OptionChainDataListV4?) {
                        if (dataList?.getExpire_date_list().isNullOrEmpty()) {
                            scheduleShowList()
                            return
                        }

                        scheduleShowLoading()

                        cachedDataList = dataList

                        selectedExpireDate = if (expireDate.isNotEmpty()) {
                            expireDate
                        } else {
                            dataList?.getDefault_expire_date()?.expire_date ?: ""
                        }

                        expireDateList = dataList?.getExpire_date_list()
                        val dates = dataList?.getExpire_date_list()?.mapNotNull { it.expire_date } ?: emptyList()
                        expireDateTitles = formatExpireDates(dates)
                        dayCountLabels = formatExpireDateSpans(dataList?.getExpire_date_list())
                        typeLabels = buildTypeLabels(dataList?.getExpire_date_list())
                        // IntArray(size) gives every tab flag 0, meaning plain expiries, until
                        // loadFinancialReport replaces the tabs.
                        val size = expireDateTitles?.size ?: 0
                        mBinding.dateIndicatorView?.setTabsWithSubtitles(
                            expireDateTitles?.toTypedArray(),
                            dayCountLabels?.toTypedArray(),
                            typeLabels?.toTypedArray(),
                            IntArray(size)
                        )

                        val currentPosition = dataList?.getAssignDatePosition(selectedExpireDate) ?: 0
                        mBinding.dateIndicatorView?.setCurrentItem(currentPosition)
                        mBinding.dateIndicatorView?.setOnTabChangeListener { pos -> handleTabSelection(pos) }

                        updateStrikePriceList(dataList?.strike_price, false)
                        LogUtils2.debug("TAG", "mOptionReportGraySwitch is $optionReportGraySwitch")
                        if (optionReportGraySwitch) {
                            loadFinancialReport()
                        }
                    }

                    override fun onReqFailed(code: Int, msg: String?) {
                        scheduleShowList()
                    }
                }
        )
    }

    /**
     * A null list is ignored and leaves the current rows. An empty list is passed on and clears
     * them, which the failure path of the date message uses.
     */
    private fun updateStrikePriceList(
        strikePriceList: List<StrikePriceInfo>?,
            switchData: Boolean
    ) {
        strikePriceList?.let { strikePrices ->
            mBinding.optionListView?.loadOptionList(
                    underlyingCounterId,
                    strikePrices,
                    switchData
            )
        }
    }


    /**
     * Fetches report dates from today onward for the underlying, keeps only the items whose date
     * is exactly eight digits, and merges them into the date tabs. Report tabs get empty day and
     * type labels, and the selected expiry is reselected at its shifted position. While
     * expireDateList is null the tabs stay as they are, but the filtered report is still kept.
     */
    private fun loadFinancialReport() {
        if (!StringHelper2.isEmpty(underlyingCounterId)) {
            val date2 = DateUtils.getTodayDate()
            val pa =
                QuoteApi.api.fetchFinancialReportDate("1000", underlyingCounterId, date2)
            pa.enqueue(object : RequestCallback2<FinancialReport> {
                override fun onReqSuccess(data: FinancialReport) {
                    val filteredList = mutableListOf<ReportItem>()

                    for (item in data.list) {
                        val dateStr = item.date
                        // This check is what lets the string comparison in groupExpireDates order
                        // the dates correctly.
                        if (dateStr.length == 8 && dateStr.all { it.isDigit() }) {
                            filteredList.add(item)
                        }
                    }

                    val filteredReport = FinancialReport(filteredList, data.total)
                    this@OptionListFragment.financialReport = filteredReport

                    val dateList = expireDateList

                    if (dateList != null) {
                        val result = groupExpireDates(dateList.mapNotNull { it.expire_date }, filteredList)
                        val originalFormattedDates = formatExpireDates(result.newMainTitleList)

                        itemFlags = result.itemFlags
                        // The !! operator requires loadOptionChain to have built the label lists,
                        // which it does before it calls this method.
                        val newDayCountLabels = expandWithFlags(dayCountLabels!!, itemFlags)
                        val newTypeLabels = expandWithFlags(typeLabels!!, itemFlags)
                        mBinding.dateIndicatorView?.setTabsWithSubtitles(
                            originalFormattedDates.toTypedArray(),
                            newDayCountLabels.toTypedArray(),
                            newTypeLabels.toTypedArray(),
                            itemFlags.toIntArray()
                        )

                        // Example: with flags [1,0,1,0] and the selected expiry at index 1,
                        // findNthFlagIndex returns 3, the position of the second 0.
                        val originalIndex = findExpireDateIndex(selectedExpireDate)

                        val newIndex = findNthFlagIndex(itemFlags, originalIndex, 0)

                        mBinding.dateIndicatorView?.setCurrentItem(newIndex)
                    }
                }

                override fun onReqFailed(errorCode: Int, message: String) {
                }
            })
        }
    }

    /**
     * With reports merged, a tab flagged 1 shows its report in a dialog and does not change the
     * expiry; any other tab schedules an expiry change.
     */
    private fun handleTabSelection(pos: Int) {
        if (optionReportGraySwitch) {
            if (itemFlags.size > pos && itemFlags.getOrNull(pos) == 1) {
                // Example: with flags [1,0,1,0] and pos 2 there are two 1s up to pos, which gives
                // report index 1.
                val originalExpireIndex = countExpireFlagsBefore(itemFlags, pos)
                
                val report = financialReport
                // The report index comes from the flags, which were built from the same filtered
                // list that the lookup here goes into; the range check keeps a mismatch
                // from throwing.
                if (report != null && originalExpireIndex >= 0 && originalExpireIndex < report.list.size) {
                    val item = report.list[originalExpireIndex]
                    
                    val act_title = item.act_title
                    val act_desc = item.act_desc
                    val date_str = item.date_str
                    val date_type = item.date_type
                    // Missing values come back as "--" from getDataKvValue.
                    val estimate_eps = getDataKvValue(item, "estimate_eps")
                    val estimate_revenue = getDataKvValue(item, "estimate_revenue")

                    val dialog = ReportInfoDialog.create(act_title.orEmpty(), act_desc.orEmpty(), date_str.orEmpty(), date_type.orEmpty(), estimate_eps, estimate_revenue)
                    dialog.show(context)
                }
                return
            }
        }

        scheduleTabDateSwitch(pos)
    }

    /**
     * Maps the tab position to an expiry index by counting the 0 flags up to it, so report tabs do
     * not shift the index. Example: flags [1,0,1,0] and pos 3 give index 1. With no flags, the
     * position is used as it is. Any pending date message is replaced.
     */
    private fun scheduleTabDateSwitch(pos: Int) {
        if (messageHandler.hasMessages(2)) {
            messageHandler.removeMessages(2)
        }
        var actualPos = pos

        if (itemFlags.isNotEmpty()) {
            actualPos = countFlagsBeforeIndex(itemFlags, pos, 0)
        }
        
        val message2 = Message.obtain()
        message2.what = 2
        message2.obj = underlyingCounterId
        message2.arg1 = actualPos
        messageHandler.sendMessageDelayed(message2, messageDelayMillis)
    }

    /**
     * Posting to emptyView runs the change on the UI thread after the current callback returns.
     */
    private fun scheduleShowList() {
        mBinding.emptyView?.post {
            showList()
        }
    }

    /**
     * Empty state: the empty view shows and every control and the list are hidden. updateAlertIcon
     * must run after the list is hidden, because it reads the list's visibility.
     */
    private fun showList() {
        mBinding.emptyView?.visibility = View.VISIBLE
        mBinding.optionChainTypeIndicator?.visibility = View.GONE
        mBinding.settingLayout?.visibility = View.GONE
        mBinding.dateIndicatorView?.visibility = View.GONE
        mBinding.optionListView?.visibility = View.GONE
        updateAlertIcon()
    }

    private fun scheduleShowLoading() {
        mBinding.emptyView?.post {
            showLoadingState()
        }
    }

    /**
     * Shows the tabs, the settings button, the date tabs and the list, and hides the empty view;
     * updateAlertIcon comes last for the same reason as in showList.
     */
    private fun showLoadingState() {
        mBinding.emptyView?.visibility = View.GONE
        mBinding.optionChainTypeIndicator?.visibility = View.VISIBLE
        mBinding.settingLayout?.visibility = View.VISIBLE
        mBinding.dateIndicatorView?.visibility = View.VISIBLE
        mBinding.optionListView?.visibility = View.VISIBLE

        updateAlertIcon()
    }


    /**
     * 初始化交易面板
     */
    private fun ensureTradePane() {
        // The pane is created once and added full-size to the activity's content FrameLayout.
        // context!! throws if the fragment has no context at that point; closing the pane clears
        // the list's filter.
        if (tradePane == null) {
            val rootView =
                activity?.window?.decorView?.findViewById<View>(android.R.id.content) as? FrameLayout
            if (rootView != null) {
                val tradeService =
                    TradeOrderRouter.api.getMdTradeService().get() as MdTradeService
                tradePane = tradeService.getTradeHelper(context!!)
                val lp = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                )
                rootView.addView(tradePane as View, lp)
                tradePane?.setOnPaneCloseListener {
                    mBinding.optionListView.setFilter("")
                }

                tradePane?.setPageTag(CommonConst.ChannelName.OPTION_LIST)
                this@OptionListFragment.tradePane?.observe(this@OptionListFragment, "", "1")
            }
        }
    }


    /**
     * The orders button shows only when the token is valid, trading is ready and the list is
     * visible, so it hides together with the list in the empty state.
     */
    private fun updateAlertIcon() {
        val isWarrantVisible = mBinding.optionListView?.visibility == View.VISIBLE
        val shouldVisible = accountService.isTokenValid() &&
                accountService.isTradeReady()
                && isWarrantVisible
        mBinding.orderTitleView?.visibility = if (shouldVisible) View.VISIBLE else View.GONE
    }

    /**
     * This is the inverse of the Handler's mapping.
     */
    private fun optionTypeToIndex(type: String): Int {
        return when (type) {
            "ALL" -> 0
            "C" -> 1
            "P" -> 2
            else -> 0 // 默认返回0
        }
    }

    /**
     * The two lists are parallel: newMainTitleList[i] is an eight-digit date, and itemFlags[i]
     * says whether it is a report date (1) or an expiry (0).
     */
    data class UpdatedTitleResult(
        val newMainTitleList: List<String>,
        val itemFlags: List<Int>,
    )

    /**
     * Returns the tab's index among the 1-flagged tabs, or -1 when originalIndex is out of range.
     * For a tab flagged 0, it gives the number of earlier 1s minus one, which is -1 when there are
     * none.
     */
    fun countExpireFlagsBefore(flags: List<Int>, originalIndex: Int): Int {
        if (originalIndex < 0 || originalIndex >= flags.size) return -1

        val count = flags.subList(0, originalIndex + 1).count { it == 1 }
        return count - 1
    }

    /**
     * Counts the entries equal to posType up to index and subtracts one. Example: flags [1,0,1,0],
     * index 3 and posType 0 give 1. An out-of-range index gives -1.
     */
    fun countFlagsBeforeIndex(flags: List<Int>, index: Int, posType: Int): Int {
        if (index < 0 || index >= flags.size) return -1
        val count = flags.subList(0, index + 1).count { it == posType }
        return count - 1
    }

    /**
     * This is the inverse of countFlagsBeforeIndex: it returns the position of the (templateIndex
     * + 1)-th findData. Example: flags [1,0,1,0], templateIndex 1 and findData 0 give 3. It
     * returns 0 when the flags are empty or hold too few matches, and 0 is also a valid position.
     */
    private fun findNthFlagIndex(flags: List<Int>, templateIndex: Int, findData: Int): Int {
        val targetOccurrence = templateIndex + 1

        if (flags.isEmpty() || !flags.contains(findData)) return 0

        val totalTargetCount = flags.count { it == findData }

        if (targetOccurrence > totalTargetCount) return 0

        var targetCount = 0

        for ((index, value) in flags.withIndex()) {
            if (value == findData) {
                targetCount++
                if (targetCount == targetOccurrence) {
                    return index
                }
            }
        }

        return 0
    }

    /**
     * Builds a day-count subtitle per expiry: the days until the date in the US time zone plus a
     * unit, or the expired text when the count is negative, with " Old" added when standard_attr
     * is "N". Null or short dates are skipped, so the result can be shorter than the input,
     * whereas buildTypeLabels keeps one entry per input.
     */
    private fun formatExpireDateSpans(expireDateList: List<OptionChainDataListV4.ExpireDate>?): List<CharSequence> {
        if (expireDateList.isNullOrEmpty()) {
            return emptyList()
        } else {
            val result = mutableListOf<CharSequence>()

            for (dateInfo in expireDateList) {
                val dateStr = dateInfo.expire_date

                if (dateStr == null || dateStr.length < 8) continue

                val sb = SpannableStringBuilder()
                val expireMillis = DateUtils.getDaysUntil(dateStr, this.usaTimeZone)
                val dayUnit = if (expireMillis >= 0) {
                    expireMillis.toString() + requireContext().getString(R.string.market_option_day)
                } else {
                    requireContext().getString(R.string.market_option_expire)
                }
                val dayCountText = if (dateInfo.standard_attr == "N") {
                    "$dayUnit Old"
                } else {
                    dayUnit
                }
                sb.append(dayCountText)

                // The whole subtitle gets a normal-weight span with a 10 dp text size.
                sb.setSpan(
                    TextAppearanceSpan(
                        null,
                        Typeface.NORMAL,
                        intDpToPx(10).toInt(),
                        null,
                        null
                    ),
                    0,
                    dayCountText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                result.add(sb)
            }

            return result
        }
    }

    /**
     * Returns one label per entry, "W" or "Q" by a case-insensitive match on type and ""
     * otherwise, so its length always equals the input's.
     */
    fun buildTypeLabels(
        expireDateList: List<OptionChainDataListV4.ExpireDate>?,
    ): List<CharSequence> {
        if (expireDateList.isNullOrEmpty()) return emptyList()
        return expireDateList.map { info ->
            when {
                info.type.equals("w", true) -> "W"
                info.type.equals("q", true) -> "Q"
                else -> ""
            }
        }
    }

    /**
     * Before each expiry, every unused report whose date is on or before that expiry is inserted
     * with flag 1; then the expiry itself is added with flag 0. Reports are checked in list order,
     * each is used at most once, and a report later than the last expiry never appears. Example:
     * expiries E1 < E2 and reports R1 ≤ E1 < R2 ≤ E2 give the titles [R1, E1, R2, E2] and the
     * flags [1,0,1,0].
     */
    fun groupExpireDates(mSingleDateList: List<String>?, reportItems: List<ReportItem>): UpdatedTitleResult {
        
        if (mSingleDateList.isNullOrEmpty()) {
            return UpdatedTitleResult(emptyList(), emptyList())
        } else {
            val originalList = mSingleDateList
            val newMainTitleList = mutableListOf<String>()
            val usedIndices = mutableSetOf<Int>()
            val typeFlags = mutableListOf<Int>()
            
            for (targetDate in originalList) {
                reportItems.forEachIndexed { index, item ->
                    val dateStr = item.date
                    // The comparison is on strings, so it orders by date only while both sides are
                    // eight-digit yyyyMMdd values; the filter in loadFinancialReport keeps only
                    // such report dates, and this call receives that filtered list.
                    if (dateStr <= targetDate &&!usedIndices.contains(index)) {
                        typeFlags.add(1)  // 加入新标题
                        newMainTitleList.add(dateStr)
                        usedIndices.add(index)
                    }
                }
                typeFlags.add(0)   // 加入原始
                newMainTitleList.add(targetDate)
            }
            return UpdatedTitleResult(newMainTitleList, typeFlags)
        }
    }

    /**
     * Adds "" for each 1 and the next original label for each 0, so originalList needs at least as
     * many entries as there are 0 flags, otherwise the index goes out of bounds. Example: [a, b]
     * with [1,0,1,0] gives ["", a, "", b].
     */
    fun expandWithFlags(originalList: List<CharSequence>, itemFlags: List<Int>): List<CharSequence> {
        val result = mutableListOf<CharSequence>()
        var originalIndex = 0

        for (flag in itemFlags) {
            if (flag == 1) {
                result.add("")
            } else {
                result.add(originalList[originalIndex])
                originalIndex++
            }
        }
        return result
    }

    fun getDataKvValue(item: ReportItem, type: String): String {
        // Takes the first data_kv entry of that type and returns "--" when there is none or its
        // value is null.
        return item.data_kv.firstOrNull { it.type == type }?.value ?: "--"
    }

    private fun toEnglishMonth(month: String): String {
        val monthMap = mapOf(
            "1" to "Jan", "2" to "Feb", "3" to "Mar",
            "4" to "Apr", "5" to "May", "6" to "Jun",
            "7" to "Jul", "8" to "Aug", "9" to "Sep",
            "10" to "Oct", "11" to "Nov", "12" to "Dec"
        )
        // Leading zeros are trimmed, so "03" matches "3" and gives "Mar". A month with no match,
        // such as "00", which trims to "", is returned unchanged.
        return monthMap[month.trimStart('0')] ?: month
    }

    /**
     * Compares ignoring case and returns 0 when the list is missing or empty or when nothing
     * matches, so an unknown date selects the first expiry.
     */
    fun findExpireDateIndex(assignDate: String): Int {
        val expireDates = expireDateList ?: return 0

        if (expireDates.isEmpty()) return 0

        val index = expireDates.indexOfFirst { it.expire_date.equals(assignDate, true) }

        return if (index >= 0) index else 0
    }

    /**
     * Reads each string as yyyyMMdd from its first eight characters and skips shorter ones. isUsa
     * is true when the year differs from the current year in the US time zone, and then the year
     * is added. Example: month "03" and day "05" give "Mar 05" in English or "03/05" otherwise; in
     * another year they give "Mar 05, yy" or "yy/03/05". Each label gets a 14 dp span.
     */
    fun formatExpireDates(expireDateList: List<String>?): List<CharSequence> {

        // 处理空列表
        if (expireDateList.isNullOrEmpty()) {
            return emptyList()
        } else {
            val result = mutableListOf<CharSequence>()
            
            for (dateStr in expireDateList) {
                if (dateStr.length < 8) {
                    continue
                }
                
                val sb = SpannableStringBuilder()
                val year = dateStr.substring(0, 4)
                val yearShort = dateStr.substring(2, 4)
                val month = dateStr.substring(4, 6)
                val day = dateStr.substring(6, 8)

                val isUsa = DateUtils.isNotCurrentYear(year, this.usaTimeZone)

                val date = if (LanguageUtils.isEnglish()) {
                    val monthEnglish = toEnglishMonth(month)
                    if (isUsa) "$monthEnglish $day, $yearShort" else "$monthEnglish $day"
                } else {
                    if (isUsa) "$yearShort/$month/$day" else "$month/$day"
                }
                sb.append(date)
                
                val dateEnd = sb.length
                sb.setSpan(
                    TextAppearanceSpan(
                        null,
                        Typeface.NORMAL,
                        intDpToPx(14).toInt(),
                        null,
                        null
                    ),
                    0,
                    dateEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                
                result.add(sb)
            }
            
            return result
        }
    }

    /**
     * A click event carries a map with counterId and an optional price, and an empty id is
     * ignored. Unverified accounts at the partner level open the option's detail page instead of
     * trading. A double-click event carries the id itself and always opens the detail page.
     */
    override fun receiveEvent(event: EventMessage<*>?) {
        super.receiveEvent(event)
        if (null != event) {
            if (event.getKey() == "code_option_chain_click_evt" && event.getValue() is HashMap<*, *>) {
                val map = event.getValue() as HashMap<*, *>
                val counterId = map["counterId"] as String
                if (counterId.isEmpty()) return

                val accountService =
                        RouterTable.openAccountService().navigation().getService() as AccountService
                if (!accountService.isVerified() &&
                        CommonConst.PARTNER_LEVEL_CODE == accountService.getLevel()) {
                    val counterIds = ArrayList<String>()
                    counterIds.add(counterId)
                    RouterTable.openStockDetail(0, counterIds).navigation()
                    return
                }

                val price = map["price"] as String?
                showOptionTradeDialog(counterId, price)
            } else if (event.getKey() == "code_option_chain_double_click_evt"
                    && event.getValue() is String) {
                val counterId = event.getValue() as String
                val counterIds = ArrayList<String>()
                counterIds.add(counterId)
                RouterTable.openStockDetail(0, counterIds).navigation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen refreshes only the volume stats; the chain is not reloaded.
        if (!firstResume) {
            loadVolumeStats()
        }
        firstResume = false
    }

    /**
     * Reuses marketGuideType, so the eviction check in updateGuideView runs again without a new
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteKickOff(event: QuoteKickOffEvent?) {
        updateGuideView(marketGuideType)
    }

}
