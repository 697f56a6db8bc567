/*
 * Shows the reward stock cards for one market, with the total hold value and today's income, and
 * keeps the rows current from live quotes. createFragment stores the market in the arguments and
 * initParams reads it back. onViewCreated wires the header, the adapter and the open-account
 * button, then calls loadData, which filters and sorts the cards into stockList and subscribes the
 * quote provider to their counter ids. Quote callbacks and onVisible go through postUpdateData,
 * which collapses bursts into one delayed message. DelayedHandler then runs quoteChange on the
 * main thread to copy cached prices into the cards and redraw. The provider is stopped in
 * onDestroy.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.RequestCallback2
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.BaseVisibilityFragment
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.utils.AmountFormatter
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentStockRewordActivateBinding
import com.melritec.wealth.mvp.model.entity.CardReward
import com.melritec.wealth.mvp.ui.adapter.StockActivateAdapter
import com.melritec.wealth.service.quote.QuoteHost
import com.melritec.wealth.service.quote.StockHoldQuoteProvider
import com.melritec.wealth.util.CardRewardSorter
import com.melritec.wealth.util.ProfitColorHelper
import com.melritec.wealth.util.SyncScrollController
import com.melritec.wealth.util.WealthDialogHelper
import wealth.api.WealthApi
import java.lang.ref.WeakReference
import java.math.BigDecimal

/**
 * Implements QuoteHost so that stockHoldQuoteProvider can report quotes back through onQuoteGet
 * and onQuoteChange.
 */
class StockRewordActivateFragment : BaseVisibilityFragment<IPresenter<*>>(), QuoteHost {

    companion object {
        private const val KEY_MARKET = "market"
        /**
         * The market is read back by initParams and later compared with each card's market,
         * ignoring case.
         */
        fun createFragment(market: String): StockRewordActivateFragment {
            val fragment = StockRewordActivateFragment()
            val arguments = Bundle()
            arguments.putString(KEY_MARKET, market)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Message code for the debounced refresh; the handler ignores messages with any other
         * code.
         */
        val delayedWhat = 1000
    }

    lateinit var mBinding: WealthFragmentStockRewordActivateBinding
    private var market: String? = null
    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()
    private var accountService: AccountService =
        RouterTable.openAccountService().navigation().target() as AccountService
    /**
     * The adapter is built from this same list object, so loadData and quoteChange change it in
     * place; assigning a new list here would leave the adapter showing the old one.
     */
    private var stockList: MutableList<CardReward> = ArrayList()
    private var syncScrollManager: SyncScrollController = SyncScrollController()
    private var adpater: StockActivateAdapter = StockActivateAdapter(syncScrollManager, stockList as MutableList<CardReward?>)
    /**
     * The provider is given this fragment as its host and calls back into onQuoteGet and
     * onQuoteChange.
     */
    private var stockHoldQuoteProvider = StockHoldQuoteProvider(this)
    private val delayedHandler = DelayedHandler(this)

    /**
     * Bound to the main looper, so quoteChange runs on the UI thread and can touch the views.
     */
    class DelayedHandler(var view: StockRewordActivateFragment) :
        Handler(Looper.getMainLooper()) {
        var weakReference: WeakReference<StockRewordActivateFragment>? = WeakReference(view)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only the refresh code triggers quoteChange, and nothing happens once the weak
            // reference returns null.
            if (msg.what == delayedWhat) {
                val reference = weakReference
                val fragment = reference?.get()
                fragment?.quoteChange()
            }
        }
    }

    private fun loadData() {
        WealthApi.instance.getStockCardList(accountService.level)
            .enqueue(object : RequestCallback2<FPageResult<CardReward>> {

                // On failure stockList is not cleared, so the totals are recomputed from whatever
                // rows the last successful load left.
                override fun onReqFailed(code: Int, message: String?) {
                    setEmptyView()
                    updateValue()
                }

                // The empty view is attached before the empty check, so a null or empty response
                // still shows the no-holdings placeholder. The old list is cleared on every
                // response. An empty response therefore clears the previous rows.
                override fun onReqSuccess(result: FPageResult<CardReward>?) {
                    setEmptyView()
                    stockList.clear()
                    if (result == null || CollectionUtils.isEmpty(result.list)) {
                        updateValue()
                        adpater.notifyDataSetChanged()
                        return
                    }

                    // Keeps only cards whose stock market matches this fragment's market, ignoring
                    // case, so "us" matches "US"; cards with a null stock or an empty market are
                    // dropped, and a null market keeps none.
                    for (rewardStockBean in result.list) {
                        if (rewardStockBean.stock != null && !TextUtils.isEmpty(rewardStockBean.stock.market) && rewardStockBean.stock.market.equals(
                                market, ignoreCase = true
                            )
                        ) {
                            stockList.add(rewardStockBean)
                        }
                    }
                    // sorts the list in place
                    CardRewardSorter.sortCards(stockList)
                    updateValue()
                    adpater.notifyDataSetChanged()
                    // Collects the counter ids of the kept cards, skipping empty ones, as the set
                    // of symbols to subscribe to.
                    val listTemp = ArrayList<String>()
                    for (rewardStockBean in stockList) {
                        if (rewardStockBean.stock != null) {
                            if (!TextUtils.isEmpty(rewardStockBean.stock.counter_id)) {
                                listTemp.add(rewardStockBean.stock.counter_id)
                            }
                        }
                    }
                    volcengineService.e("QuoteScribeLog", "StockRewordActivateFragment loadData getStockCardList")
                    // The provider is subscribed and started again on each successful load with a
                    // non-empty response.
                    stockHoldQuoteProvider.subscribeQuotes(listTemp)
                    stockHoldQuoteProvider.start()
                }

            })
    }

    /**
     * Builds the empty view only once; later calls return early and reuse the view already on the
     * adapter.
     */
    private fun setEmptyView() {
        if (adpater.emptyView != null) {
            return
        }
        val dataEmptyView = DataEmptyView(context)
        dataEmptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.wealth_no_more_stock_hold)
        // Padding is 20dp top and bottom, 8dp at the end and none at the start.
        dataEmptyView.setPaddingRelative(0, intDpToPx(20).toInt(), intDpToPx(8).toInt(), intDpToPx(20).toInt())
        dataEmptyView.setSpaceVisiby(View.GONE)
        adpater.emptyView = dataEmptyView
    }

    private fun updateOpenStatusText() {
        if (mBinding.rbOpenAccount == null) {
            return
        }
        // Order matters: a fully logged-in account shows the under-review text first, then the OTP
        // or enabled case, then a valid token, and otherwise the initial open-account text.
        if (accountService.isLoggedInFully) {
            mBinding.rbOpenAccount.text = getString(R.string.wealth_account_opening_under_review)
        } else {
            if (accountService.isOtpRequired || accountService.isEnabled) {
                mBinding.rbOpenAccount.setText(R.string.common_open_account_status_doing_btn_string)
            } else if (accountService.isTokenValid) {
                mBinding.rbOpenAccount.setText(R.string.wealth_mmf_account_continue_deposit)
            } else {
                mBinding.rbOpenAccount.setText(R.string.common_open_account_status_init_btn_string)
            }
        }
        // The account label is taken from the primary capital account.
        mBinding.tvAccount.text = CommonConst.getOrgAccountName(accountService.primaryCapital)
    }

    /**
     * Sums holdValue and incomeToday over every card; an empty list shows "0.00" for both and
     * skips the profit colouring.
     */
    private fun updateValue() {
        if (CollectionUtils.isEmpty(stockList)) {
            mBinding.tvStockAllValue.text = "0.00"
            mBinding.tvStockAllTodayIncome.text = "0.00"
            return
        }
        var allStockValue = BigDecimal.ZERO
        var todayIncome = BigDecimal.ZERO
        for (rewardStockBean in stockList) {
            allStockValue = allStockValue.add(rewardStockBean.holdValue)
            todayIncome = todayIncome.add(rewardStockBean.incomeToday)
        }
        mBinding.tvStockAllValue.text = AmountFormatter.formatAmountUnits(allStockValue)
        var value = AmountFormatter.formatAmountUnits(todayIncome)
        // A plus sign is added only for positive income; for example incomes of 1.50 and -0.50 sum
        // to 1.00 and get "+", while zero gets none and a negative total keeps the formatter's
        // output.
        if (todayIncome.toDouble() > 0) {
            value = "+$value"
        }
        mBinding.tvStockAllTodayIncome.text = value
        ProfitColorHelper.setColorByValue(mBinding.tvStockAllTodayIncome, todayIncome.toDouble())
    }

    override fun getLayoutId(): Int {
        return R.layout.wealth_fragment_stock_reword_activate
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without attaching to the container; the fragment base is given the binding
        // root.
        mBinding = WealthFragmentStockRewordActivateBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initParams(bundle: Bundle?) {
        // Reads from the fragment arguments, not from the bundle parameter.
        market = arguments?.getString(KEY_MARKET)
    }

    override fun initViews() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the provider so it no longer calls back after the fragment is destroyed.
        stockHoldQuoteProvider.stop()
    }

    /**
     * Live quote updates and the first quote result both go through the same debounce.
     */
    override fun onQuoteChange() {
        postUpdateData()
    }

    override fun onQuoteGet() {
        postUpdateData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The capital status arrives asynchronously, and the button text is refreshed when it
        // does.
        accountService.requestCapitalStatus {
            updateOpenStatusText()
        }
        mBinding.tvStockAllValueTitle.market = market
        mBinding.tvStockAllValueTitle.prefixStr = getString(R.string.wealth_stock_value_to_be_claimed)
        mBinding.rbOpenAccount.setOnClickListener {
            if (ClickThrottle.isFastClick()) return@setOnClickListener
            // With a valid token the button opens the deposit web page, which matches its
            // continue-deposit text; otherwise it starts the account-opening flow.
            if (accountService.isTokenValid) {
                RouterTable.openWebviewApi(CommonConst.WebUrlConfig.depositUrl, LBJsApi::class.java).navigation()
            } else {
                PageOpener.openAccount()
            }
        }
        mBinding.tvHeaderTodayIncome.setOnClickListener {
            WealthDialogHelper.showTodayIncomeTip(context)
        }
        // The header scroll view is bound to the same controller instance the adapter was given.
        syncScrollManager.bindScrollView(mBinding.headerHorizontalScrollView)
        mBinding.rvStock.adapter = adpater
        loadData()
    }

    override fun onVisible() {
        super.onVisible()
        // Refreshes the button text on account status changes, then queues a quote refresh for the
        // rows.
        accountService.addStatusCallback {
            updateOpenStatusText()
        }
        postUpdateData()
    }


    /**
     * Does nothing while hidden or with no cards. Each call removes any pending message and posts
     * a new one 600 ms later, so calls at 0, 200 and 400 ms lead to a single quoteChange at about
     * 1000 ms.
     */
    fun postUpdateData() {
        if (!isVisibleToUser() || CollectionUtils.isEmpty(stockList)) {
            return
        }
        if (delayedHandler.hasMessages(delayedWhat)) {
            delayedHandler.removeMessages(delayedWhat)
        }
        val message = Message.obtain()
        message.what = delayedWhat
        delayedHandler.sendMessageDelayed(message, 600)
    }

    fun quoteChange() {
        // Visibility is checked again because it can change during the 600 ms delay.
        if (!isVisibleToUser() || CollectionUtils.isEmpty(stockList)) {
            return
        }
        for (rewardStockBean in stockList) {
            if (rewardStockBean.stock != null) {
                // Cards whose counter id has no cached quote keep their previous last_done and
                // prev_close.
                val quote = QuoteDataCenter.getInstance().getCachedStock(rewardStockBean.stock.counter_id)
                if (quote != null) {
                    rewardStockBean.stock.last_done = quote.last_done
                    rewardStockBean.stock.prev_close = quote.prev_close
                }
            }
        }
        // Totals and rows are redrawn from the updated cards.
        updateValue()
        adpater.notifyDataSetChanged()
    }
}
