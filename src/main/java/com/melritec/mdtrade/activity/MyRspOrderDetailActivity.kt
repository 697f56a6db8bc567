/*
 * Shows one regular saving plan: its counter and status, live price, totals, settings and a paged
 * history of the records it produced, with buttons to modify, pause or resume, and end it. The
 * plan id comes in as an intent extra. initViews starts the first history page, and every onResume
 * reloads the plan, which fills the views, rebuilds the settings list and replaces the quote
 * subscriber. Quote callbacks from that subscriber drive refreshPriceColors, which does nothing
 * until plan is set. Status changes go through PlanStatusHandler with onPlanChanged, which reloads
 * the plan.
 */
package com.melritec.mdtrade.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import appcontext.AppContextHolder
import callback.RequestCallback2
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.util.PriceFormatter
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.expansion.toStringOrEmpty
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.manager.HelpCenterManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.common.uiLib.LbLoadMoreView
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.dca.CommonDcaDetail
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.core.uitls.TextViewHelper
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.data.entity.DcaPlan
import com.melritec.mdtrade.data.entity.OrderDetailItem
import com.melritec.mdtrade.data.entity.PlanItem
import com.melritec.mdtrade.data.entity.RegularSavingPlanRecord
import com.melritec.mdtrade.data.entity.DCA_STATUS_ACTIVE
import com.melritec.mdtrade.data.entity.DCA_STATUS_FINISHED
import com.melritec.mdtrade.data.entity.DCA_STATUS_SUSPENDED
import com.melritec.mdtrade.data.entity.canCancel
import com.melritec.mdtrade.data.entity.canModify
import com.melritec.mdtrade.data.entity.canPause
import com.melritec.mdtrade.data.entity.canResume
import com.melritec.mdtrade.data.entity.getNextDeductionStr
import com.melritec.mdtrade.data.entity.getRegularInvestmentStr
import com.melritec.mdtrade.data.entity.getShowPerInvestAmount
import com.melritec.mdtrade.data.entity.getStatusColor
import com.melritec.mdtrade.data.entity.getStatusStr
import com.melritec.mdtrade.proxy.PlanStatusHandler
import com.melritec.mdtrade.quote.single.AbstractQuoteDepth
import com.melritec.mdtrade.quote.single.OptionQuote
import com.melritec.mdtrade.quote.single.QuoteCallback
import com.melritec.mdtrade.quote.single.StockQuote
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeActivityMyRspOrderDetailBinding
import com.melritec.wealth.util.ProfitColorHelper
import lb.push.quote.gateway.OSLQuoteDetail
import lb.quote.gateway.OptionDetailResponseOuterClass
import lb.push.quote.gateway.QuoteOptionPriceOuterClass
import skin.support.content.res.SkinCompatResources
import unnamed.isVisible
import unnamed.setVisibleOrGone
import java.util.Locale

@Route(path = "/trade/dca/detail")
class MyRspOrderDetailActivity : FBaseActivity<IPresenter<*>>(), QuoteCallback {

    companion object {
        /**
         * Intent extra key written by startInternal and read back in initParams; both sides must
         * use this same key or planId stays null.
         */
        val planIdKey = "plan_id"

        /**
         * When planId is null no extra is added, so the started activity gets a null planId and
         * both loaders return early without requesting anything.
         */
        private fun startInternal(context: Context?, planId: String?) {
            val intent = Intent(context, MyRspOrderDetailActivity::class.java)
            planId?.let {
                intent.putExtra(planIdKey, planId)
            }
            context?.startActivity(intent)
        }

        /**
         * Only a FragmentActivity context is accepted, because the face check needs its
         * supportFragmentManager; any other context, or null, makes this call do nothing.
         */
        fun start(context: Context?, planId: String?) {
            if (context != null && context is FragmentActivity) {
                startFromActivity(context, planId)
            }
        }

        fun startFromActivity(activity: FragmentActivity, planId: String?) {
            startWithFaceCheck(activity.supportFragmentManager, activity, planId)
        }

        /**
         * When both services resolve and the user is logged in, the face check is shown and the
         * activity starts only from onSuccess, so a failed or dismissed check never opens it. In
         * every other case the activity starts at once with no check.
         */
        fun startWithFaceCheck(fragmentManager: FragmentManager?, context: Context?, planId: String?) {
            val accountService = RouterTable.openAccountService().get()
            val tradeService = RouterTable.openTradeService().get()
            if (accountService != null && tradeService != null && accountService.isLoggedIn) {
                tradeService.showFaceCheck(fragmentManager, object : TradeService.VerifyCallback {
                    override fun onSuccess() {
                        startInternal(context, planId)
                    }
                }, true)
                return
            }
            startInternal(context, planId)
        }
    }

    private lateinit var mBinding: TradeActivityMyRspOrderDetailBinding
    private var planId: String? = null

    private var plan: PlanItem? = null

    /**
     * Either an OptionQuote or a StockQuote, chosen in subscribeQuote; refreshPriceColors reads
     * the last done and previous close from it.
     */
    private var quoteSubscriber: AbstractQuoteDepth<*>? = null

    /**
     * Kept so a new page request can cancel one still in flight; without this, two responses could
     * each append records and each advance pageIndex.
     */
    private var recordsRequest: RequestCall<FPageResult<RegularSavingPlanRecord>>? = null

    /**
     * Supplies the rise and fall colours that refreshPriceColors applies to the price views.
     */
    private val accountService = RouterTable.openAccountService().get() as AccountService
    /**
     * This list is given to historyAdapter. loadHistoryRecords clears and extends it in place,
     * then notifies the adapter.
     */
    private val records = ArrayList<RegularSavingPlanRecord>()
    private val historyAdapter = OrderHistoryAdapter(records)
    /**
     * Handed to each PlanStatusHandler; when invoked it reloads the plan so the status, buttons
     * and totals match the new state.
     */
    private val onPlanChanged: (String?) -> Unit = {
        loadPlanDetail()
    }
    /**
     * Next history page to request, starting at 1 and advanced only on a successful response, so
     * after a failure the same page is requested again.
     */
    private var pageIndex = 1
    private var pageSize = 20

    /**
     * The content view is inflated through view binding in initContentView, not from a layout id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initContentView() {
        mBinding = TradeActivityMyRspOrderDetailBinding.inflate(LayoutInflater.from(this@MyRspOrderDetailActivity))
        setContentView(mBinding.root)
    }

    override fun initParams() {
        planId = intent.getStringExtra(planIdKey)
    }

    override fun initViews() {
        // The title bar's back button is wired by CustomTitleBar itself.
        // 帮助 icon
        val helperUrl = HelpCenterManager.getInstance().getConfigValue("rsp_plan")
        // The help icon and its click handler are added only when the "rsp_plan" help config value
        // is non-empty.
        if (helperUrl.isNotEmpty()) {
            mBinding.titleBar.setRightButtonDrawable(SkinCompatResources.getTargetResId(this@MyRspOrderDetailActivity, R.mipmap.circle_info))
            mBinding.titleBar.titleBarRightBtn.setOnClickListener { onHelpClick(helperUrl, it) }
        }
        mBinding.counterName.setOnClickListener { onCounterClick(it) }
        mBinding.counterCode.setOnClickListener { onCounterClick(it) }
        // 合计回报说明
        mBinding.totalProfitTitle.setOnClickListener { onTotalProfitExplainClick(it) }
        mBinding.modifyButton.setOnClickListener { onModifyClick(it) }
        mBinding.pauseButton.setOnClickListener { onPauseResumeClick(it) }
        mBinding.cancelButton.setOnClickListener { onFinishClick(it) }

        mBinding.detailRecyclerView.addColorDivider(16.intDpToPx(), R.color.transparent, true, true)
        mBinding.historyRecyclerView.addColorDivider(0.5f.dpToPx(), R.color.line_color, false, false)
        mBinding.historyRecyclerView.adapter = historyAdapter

        // A row opens the order detail only when its record has an order_id; other rows ignore the
        // tap.
        historyAdapter.setOnItemClickListener { _, _, position ->
            historyAdapter.data?.getOrNull(position)?.let { record ->
                record.order_id?.let { orderId ->
                    RouterTable.openOrderDetailSimple(orderId).navigate()
                }
            }
        }
        historyAdapter.setLoadMoreView(HistoryLoadMoreView())
        // Load-more runs loadHistoryRecords, which requests the page held in pageIndex.
        historyAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { loadHistoryRecords() }, mBinding.historyRecyclerView)

        // Only the history loads here; the plan itself loads in onResume, which also runs when the
        // screen first appears.
        loadHistoryRecords()
    }

    /**
     * Asks for the plan list filtered by planId and shows the first plan returned. If the response
     * is null or has no plans, all views keep their previous content and plan keeps its earlier
     * value.
     */
    private fun loadPlanDetail() {
        if (planId.isNullOrEmpty()) {
            return
        }
        TradeService2.api8.getDcaPlanList(planId, null, null, 1, 5, null).bindLifecycle(this)
            .enqueue(object : RequestCallback2<DcaPlan> {
                override fun onReqSuccess(result: DcaPlan?) {
                    result?.let {
                        if (!result.plans.isNullOrEmpty()) {
                            // Stored in the field because refreshPriceColors, the click handlers
                            // and PlanStatusHandler all read plan later.
                            plan = result.plans?.getOrNull(0)
                            if (plan != null) {
                                mBinding.counterName.text = plan?.stock_name
                                // Shows the market prefix and the upper-cased market code joined
                                // by a dot, wrapped by the common_bracket string.
                                mBinding.counterCode.text = getString(R.string.common_bracket, "${StockMarketUtils.getMarketPrefix(plan?.counter_id)}.${StockMarketUtils.getMarketCode(plan?.counter_id).uppercase(Locale.getDefault())}")
                                mBinding.status.text = plan?.getStatusStr()
                                mBinding.status.setTextColor(plan!!.getStatusColor())

                                mBinding.modifyButton.setVisibleOrGone(plan?.canModify()  == true)
                                mBinding.pauseButton.setVisibleOrGone(plan?.canPause()  == true || plan?.canResume() == true )
                                mBinding.cancelButton.setVisibleOrGone(plan?.canCancel() == true)

                                // The divider above the button area is shown only when at least
                                // one of the three buttons is shown.
                                mBinding.dividerBtnArea.setVisibleOrGone(mBinding.modifyButton.isVisible() || mBinding.pauseButton.isVisible() || mBinding.cancelButton.isVisible())

                                // Resume is checked first, so a plan that can both pause and
                                // resume gets the resume label. When neither holds, the label is
                                // left as set in the layout or by an earlier load.
                                if (plan?.canResume() == true) {
                                    mBinding.pauseButton.text = getString(R.string.trade_plan_resume)
                                } else if (plan?.canPause() == true) {
                                    mBinding.pauseButton.text = getString(R.string.trade_plan_pause)
                                }
                                mBinding.totalAmount.text = PriceFormatter.formatAmount(plan?.cum_amount)
                                mBinding.avgCost.text = PriceFormatter.formatAmount(plan?.average_cost)
                                mBinding.regularPeriods.text = plan?.issue_number?.toStringOrEmpty()
                                mBinding.totalProfit.text = PriceFormatter.formatSignedChange(plan?.cum_profit)
                                // The colour is picked from the sign of the formatted text, so it
                                // follows whatever formatSignedChange produced for cum_profit.
                                ProfitColorHelper.setColorBySign(mBinding.totalProfit, mBinding.totalProfit.text.toString())

                                showPlanInfo(plan)

                                val nextDeductionStr = plan?.getNextDeductionStr()
                                // The next deduction row and its divider are hidden together when
                                // there is no next deduction text.
                                if (nextDeductionStr.isNullOrEmpty()) {
                                    mBinding.nextDeductionLayout.setVisibleOrGone(false)
                                    mBinding.dividerNextDeduction.setVisibleOrGone(false)
                                } else {
                                    mBinding.nextDeductionLayout.setVisibleOrGone(true)
                                    mBinding.dividerNextDeduction.setVisibleOrGone(true)
                                    mBinding.nextDeduction.text = nextDeductionStr
                                }
                                // Each successful plan load unsubscribes the previous subscriber
                                // and replaces quoteSubscriber with a new one; the current one is
                                // unsubscribed in onDestroy.
                                subscribeQuote(plan?.counter_id)
                            }
                        }
                    }
                }

                override fun onReqFailed(errorCode: Int, errorMsg: String?) {
                }

            })
    }

    /**
     * Page 1 replaces the list and later pages append to it. When a page comes back with fewer
     * than pageSize records, load-more is switched off. With pageSize 20, a response of 20 records
     * keeps load-more on and advances pageIndex to the next page, while a response of 7 records
     * appends them and stops further paging.
     */
    private fun loadHistoryRecords() {
        if (planId.isNullOrEmpty()) {
            return
        }
        recordsRequest?.cancel()
        recordsRequest = TradeService2.api8.getDcaPlanRecordsList(planId, pageIndex, pageSize).bindLifecycle(this)
        recordsRequest?.enqueue(object : RequestCallback2<FPageResult<RegularSavingPlanRecord>> {
                override fun onReqSuccess(result: FPageResult<RegularSavingPlanRecord>?) {
                    // Set up on both success and failure so an empty list always shows the
                    // no-record message.
                    ensureEmptyView()
                    result?.let {
                        // A null list counts as an empty page: pageIndex still advances and
                        // load-more is switched off, since 0 is below pageSize.
                        val totalRecords = result.list ?: emptyList()
                        // pageIndex is not reset anywhere in this class, so the list is cleared
                        // only for the very first page.
                        if (pageIndex == 1) {
                            records.clear()
                        }
                        pageIndex += 1
                        records.addAll(totalRecords)
                        historyAdapter.loadMoreComplete()
                        historyAdapter.notifyDataSetChanged()
                        historyAdapter.setEnableLoadMore(totalRecords.size >= pageSize)
                    }
                }

                override fun onReqFailed(errorCode: Int, errorMsg: String?) {
                    ensureEmptyView()
                    // Ends the load-more spinner without touching pageIndex or records, so the
                    // next load-more retries the same page.
                    historyAdapter.loadMoreComplete()
                }
            })
    }

    /**
     * Writes the last done price, change amount and change rate, and colours all three by the sign
     * of the change. Without a last done nothing changes; with a last done but no previous close
     * only the price text is updated and nothing is coloured. For example, a last done of 10.5 and
     * a previous close of 10 give a change of 0.5 and a ratio of 0.5 / 10 = 0.05, shown in the
     * rise colour.
     */
    private fun refreshPriceColors() {
        if (plan != null) {
            val lastDone = quoteSubscriber?.getLastDone()
            val preClose = quoteSubscriber?.getPreClose()
            if (!StringHelper2.isEmpty(lastDone)) {
                mBinding.lastDone.text = lastDone
                if (!StringHelper2.isEmpty(preClose)) {
                    val v = DecimalUtils.subtractStrings(lastDone, preClose)
                    // The decimal count depends on the counter and the current price, so the
                    // change amount uses the same precision as the price.
                    val digits = StockMarketUtils.getPriceDecimals(plan!!.counter_id, lastDone)
                    TextViewHelper.setTextIfDifferent(mBinding.changeAmount, StockMarketUtils.formatSignedNumber(v, digits))
                    // 涨跌金额
                    val n = DecimalUtils.divideStrings(v.toString(), preClose)
                    mBinding.changeRate.text = StockMarketUtils.formatSignedPercent2(n)
                    // 涨跌幅

                    if (v > 0.0) {
                        mBinding.changeAmount.setTextColor(accountService.riseColor)
                        mBinding.changeRate.setTextColor(accountService.riseColor)
                        mBinding.lastDone.setTextColor(accountService.riseColor)
                    }else if (v == 0.0) {
                        mBinding.changeAmount.setTextColor(SkinCompatResources.getColor(context, R.color.market_stock_detail_mine))
                        mBinding.changeRate.setTextColor(SkinCompatResources.getColor(context, R.color.market_stock_detail_mine))
                        mBinding.lastDone.setTextColor(SkinCompatResources.getColor(context, R.color.market_stock_detail_mine))
                    } else {
                        mBinding.changeAmount.setTextColor(accountService.fallColor)
                        mBinding.changeRate.setTextColor(accountService.fallColor)
                        mBinding.lastDone.setTextColor(accountService.fallColor)
                    }
                }
            }
        }
    }

    /**
     * Options get an OptionQuote and all other counters a StockQuote. loadData runs before
     * subscribe, and both report back through the QuoteCallback methods of this activity.
     */
    private fun subscribeQuote(counterId: String?) {
        if (counterId.isNullOrEmpty()) {
            return
        }
        quoteSubscriber?.unsubscribe()
        quoteSubscriber = if (StockMarketUtils.isOp(counterId)) {
            OptionQuote(counterId, this)
        } else {
            StockQuote(counterId, this)
        }
        quoteSubscriber?.loadData()
        quoteSubscriber?.subscribe()
    }

    private fun onCounterClick(view: View) {
        plan?.let {
            // Opens the stock detail with a one-item list holding this plan's counter; nothing
            // happens before a plan has loaded.
            RouterTable.openStockDetailPlain(0, ArrayList<String>().apply {
                add(it.counter_id.orEmpty())
            }).navigate()
        }
    }

    private fun onHelpClick(helperUrl: String, view: View) {
        // Passes the help URL taken from the help center config in initViews.
        RouterTable.openWebview(helperUrl).get()
    }

    private fun onTotalProfitExplainClick(view: View) {
        val commonDialog = CommonDialog.createFromResources(R.string.trade_plan_total_pl_explain_title, R.string.trade_plan_total_pl_tip)
        commonDialog.setTitleStartWithClose()
        commonDialog.setDismissRightBtn(R.string.common_i_know_3)
        commonDialog.show(supportFragmentManager)
    }

    /**
     * Copies the current plan's schedule, amount, counter and currency into a CommonDcaDetail
     * flagged as a modification and sends it to RouterTable.openDcaDetailAlt. A missing
     * allow_margin_finance is passed as false. The plan is reloaded in onResume when this screen
     * returns.
     */
    private fun openModifyPage() {
        val dcaDetail = CommonDcaDetail()
        dcaDetail.isModify = true
        dcaDetail.planId = plan?.plan_id
        dcaDetail.counterId = plan?.counter_id
        dcaDetail.investFrequency = plan?.invest_frequency
        dcaDetail.investDayOfWeek = plan?.invest_day_of_week
        dcaDetail.investDayOfMonth = plan?.invest_day_of_month
        dcaDetail.amount = plan?.per_invest_amount
        dcaDetail.period = plan?.getRegularInvestmentStr()
        dcaDetail.currency = StockMarketUtils.getCurrencyCode(plan?.counter_id)
        dcaDetail.stockName = plan?.stock_name
        dcaDetail.financeStatus = plan?.allow_margin_finance ?: false
        RouterTable.openDcaDetailAlt(dcaDetail).get()
    }

    private fun onModifyClick(view: View) {
        openModifyPage()
    }

    /**
     * canPause is checked before canResume; when neither holds, nothing is requested.
     */
    private fun onPauseResumeClick(view: View) {
        val planStatusHandler = PlanStatusHandler(plan, this, supportFragmentManager, onPlanChanged)
        when {
            plan?.canPause() ==  true -> {
                planStatusHandler.requestStatusChange(DCA_STATUS_SUSPENDED)
            }

            plan?.canResume() ==  true -> {
                planStatusHandler.requestStatusChange(DCA_STATUS_ACTIVE)
            }
        }
    }

    /**
     * The button is shown only when canCancel holds, and the request asks for the finished status
     * through the same handler as pause and resume.
     */
    private fun onFinishClick(view: View) {
        val planStatusHandler = PlanStatusHandler(plan, this, supportFragmentManager, onPlanChanged)
        planStatusHandler.requestStatusChange(DCA_STATUS_FINISHED)
    }

    /**
     * The empty view is built once, on the first response, and kept on the adapter for later
     * pages.
     */
    private fun ensureEmptyView() {
        if (historyAdapter?.emptyView == null) {
            val dataEmptyView = DataEmptyView(context)
            dataEmptyView.setPaddingRelative(0, 0, 0, 0)
            dataEmptyView.showImageAndMessage(0, R.string.trade_no_rsp_record_empty)
            dataEmptyView.setSpaceVisiby(8)
            val margin = 24.intDpToPx().toInt()
            dataEmptyView.setMsgMarginTop(margin)
            historyAdapter.emptyView = dataEmptyView
        }
    }

    private class HistoryLoadMoreView : LbLoadMoreView() {
        override fun getLoadEndViewId(): Int {
            return 0
        }
    }

    /**
     * Each row has four columns: record date and time, executed price, executed quantity and
     * executed amount. Rows with a rejected reason show placeholders and an info icon instead.
     */
    inner class OrderHistoryAdapter(orders: List<RegularSavingPlanRecord>?) : BaseQuickAdapter<RegularSavingPlanRecord, BaseViewHolder>(R.layout.trade_item_rsp_order_detail_history, orders) {
        /**
         * Placeholder text shown in any column whose value is missing.
         */
        var emptyText = AppContextHolder.getAppContext().getString(R.string.common_text_placeholder)

        override fun convert(helper: BaseViewHolder, item: RegularSavingPlanRecord?) {
            item ?: return
            val title1View: TextView = helper.getView(R.id.tv_title1)
            val title2View: TextView = helper.getView(R.id.tv_title2)
            val title3View: TextView = helper.getView(R.id.tv_title3)
            val title4View: TextView = helper.getView(R.id.tv_title4)
            val currencyCode = StockMarketUtils.getMarketCode(item.counter_id)
            // created_at is read as seconds and turned into milliseconds; a value that does not
            // parse becomes 0.
            val recordDate = item.created_at.toLongOrZero() * 1000
            // The zone argument is the market code of the record's counter; the first call gives
            // the date and the second the time, on two lines.
            title1View.text = MarketDateUtils.formatDateInZone(recordDate, currencyCode, "yyyy/MM/dd", false) + "\n" +
                    MarketDateUtils.formatDateInZone(recordDate, currencyCode, "HH:mm:ss", true)
            // Rows are recycled, so a normal row must clear the icon and click listener a rejected
            // row may have left on the same view.
            if (item.rejected_reason.isNullOrEmpty()) {
                title4View.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                title4View.setOnClickListener(null)
            } else {
                title2View.text = emptyText
                title3View.text = emptyText
                title4View.text = emptyText
                title4View.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(mContext, R.mipmap.market_icon_info), null)
                title4View.setOnClickListener { v -> onRejectedReasonClick(item, v) }
                // Returns so the executed values below do not overwrite the placeholders of a
                // rejected row.
                return
            }

            // Each executed value is formatted only when present; otherwise the placeholder is
            // shown.
            title2View.text = if (!item.executed_price.isNullOrEmpty()) {
                PriceFormatter.formatAmount(item.executed_price)
            } else{
                emptyText
            }
            title3View.text = if (!item.executed_qty.isNullOrEmpty()) {
                PriceFormatter.formatAmount(item.executed_qty)
            } else {
                emptyText
            }
            title4View.text = if (!item.executed_amount.isNullOrEmpty()) {
                PriceFormatter.formatAmount(item.executed_amount)
            } else{
                emptyText
            }

        }

    }

    /**
     * Shows the rejected reason of the tapped record in a dialog with a close at the title start
     * and a single dismiss button.
     */
    private fun onRejectedReasonClick(record: RegularSavingPlanRecord, view: View) {
        val dialog = CommonDialog.create(getString(R.string.trade_plan_order_not_placed), record.rejected_reason)
        dialog.setTitleStartWithClose()
        dialog.setDismissRightBtn(R.string.common_i_know_3)
        dialog.show(supportFragmentManager)
    }

    /**
     * Builds four rows: account, investment cycle, amount per investment and margin financing. A
     * new adapter is set on every plan load, so the list always matches the latest plan.
     */
    private fun showPlanInfo(plan: PlanItem?) {
        plan ?: return
        val orderDetails = ArrayList<OrderDetailItem>()
        // The account is looked up by the plan's account channel and aaid, and the shown name
        // comes from CommonConst.getAccountNameWithNo.
        val account = CapitalAccountHelper.getInstance().findAccount(plan.account_channel, plan.aaid)
        orderDetails.add(OrderDetailItem(getString(R.string.dca_fixed_investment_account), CommonConst.getAccountNameWithNo(account)))
        orderDetails.add(OrderDetailItem(getString(R.string.dca_create_fixed_investment_cycle), plan.getRegularInvestmentStr()))
        orderDetails.add(OrderDetailItem(getString(R.string.dca_create_fixed_investment_amount), plan.getShowPerInvestAmount()))
        // Margin financing reads as enabled only when allow_margin_finance is true; false and null
        // both show the disabled text.
        orderDetails.add(OrderDetailItem(getString(R.string.dca_finance), getString(if (plan.allow_margin_finance == true) R.string.trade_plan_margin_financing_enabled_true else R.string.trade_plan_margin_financing_enabled_false)))
        mBinding.detailRecyclerView.setAdapter(OrderItemAdapter(orderDetails))
    }

    /**
     * Shows one title and value pair per row for the settings list built in showPlanInfo.
     */
    inner class OrderItemAdapter(orders: List<OrderDetailItem>?) : BaseQuickAdapter<OrderDetailItem, BaseViewHolder>(R.layout.trade_item_rsp_order_detail, orders) {

        override fun convert(helper: BaseViewHolder, item: OrderDetailItem?) {
            item ?: return
            val titleView: TextView = helper.getView(R.id.tv_title)
            val contentView: TextView = helper.getView(R.id.tv_content)
            // titleRes is a string resource id, so setText resolves it to the text.
            titleView.setText(item.titleRes)
            contentView.text = item.content
        }

    }

    /**
     * Each quote callback redraws the price area from the subscriber's latest values, not from the
     * argument it receives.
     */
    override fun onQuoteDetailUpdated(quoteDetail: OSLQuoteDetail.QuoteDetail?) {
        refreshPriceColors()
    }

    override fun onOptionDetailLoaded(option: OptionDetailResponseOuterClass.OptionDetailResponse?) {
        super.onOptionDetailLoaded(option)
        refreshPriceColors()
    }

    override fun onStockDetailLoaded(stockDetail: StockDetail?) {
        super.onStockDetailLoaded(stockDetail)
        refreshPriceColors()
    }

    override fun onOptionPriceUpdated(quoteOptionPrice: QuoteOptionPriceOuterClass.QuoteOptionPrice?) {
        refreshPriceColors()
    }

    /**
     * Unsubscribes the current subscriber, the last one set by subscribeQuote.
     */
    override fun onDestroy() {
        super.onDestroy()
        quoteSubscriber?.unsubscribe()
    }

    /**
     * Reloading here refreshes the plan after returning from the modify page or any other screen.
     */
    override fun onResume() {
        super.onResume()
        loadPlanDetail()
    }

}
