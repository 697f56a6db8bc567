/*
 * Shows a card listing reward stocks that are waiting to be activated. loadData fetches the cards
 * for the account level and shows the view only when the list is non-empty. It then sorts the list
 * and hands a shortened copy to CardActivateAdapter. The view is the QuoteHost for a
 * StockHoldQuoteProvider: quote callbacks go through postUpdateData, which debounces them on the
 * main-thread DelayedHandler, and quoteChange then copies cached last prices into the adapter's
 * items and redraws. The entry button opens StockRewordActivateActivity with markets drawn from
 * both the full and the shown lists, and each row can open stock detail or activate its card.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import callback.RequestCallback2
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.utils.ToastUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.ListUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthLayoutStockCardActivateBinding
import com.melritec.wealth.mvp.model.entity.CardReward
import com.melritec.wealth.mvp.ui.activity.StockRewordActivateActivity
import com.melritec.wealth.mvp.ui.adapter.BaseStockHoldAdapter
import com.melritec.wealth.service.quote.QuoteHost
import com.melritec.wealth.service.quote.StockHoldQuoteProvider
import com.melritec.wealth.util.CardRewardSorter
import com.melritec.wealth.util.ProfitColorHelper
import com.melritec.wealth.util.WealthDialogHelper
import global.longbridge.libpierui.button.RoundButton
import global.melritec.libpierui.card.CardConstraintLayout
import java.lang.ref.WeakReference
import wealth.api.WealthApi

class WealthStockCardActivateView : CardConstraintLayout, QuoteHost {
    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    /**
     * Full list from the last successful request, null until then; only the entry click listener
     * reads it, to collect markets.
     */
    private var cardRewardList: List<CardReward>? = null
    /**
     * The sorted, shortened list given to the adapter; its markets decide the market argument
     * passed when the entry is tapped.
     */
    private var cardRewardLimitList: List<CardReward>? = null
    private var accountService: AccountService
    private var stockHoldQuoteProvider: StockHoldQuoteProvider
    private var mBinding: WealthLayoutStockCardActivateBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * All three constructors end in the three-argument one, so every instance inflates the layout
     * and wires its listeners here.
     */
    init {
        // If the router returns anything other than an AccountService, this cast throws during
        // construction.
        this.accountService = RouterTable.openAccountService().execute().get() as AccountService
        stockHoldQuoteProvider = StockHoldQuoteProvider(this)
        mBinding = WealthLayoutStockCardActivateBinding.inflate(LayoutInflater.from(context), this)
        // Builds the market list HK, US, followed by each market found in cardRewardList in
        // first-seen order; the LinkedHashSet drops repeats, so cards in US, US and CN give [HK,
        // US, CN].
        val onClickListener = View.OnClickListener { v ->
            val language = LinkedHashSet<String>()
            val markets = LinkedHashSet<String>()
            markets.add("HK")
            markets.add("US")
            if (cardRewardList != null) {
                cardRewardList?.forEach {
                    val cm = it.stock?.market
                    if (cm != null) {
                        language.add(cm)
                    }
                }
            }
            markets.addAll(language)
            val setValue = ArrayList<String>(markets)
            // cms only collects markets of the shown cards, so a market that appears only in
            // hidden cards cannot become the chosen market.
            val cms = HashSet<String>()
            if (!CollectionUtils.isEmpty(cardRewardLimitList)) {
                cardRewardLimitList?.forEach {
                    val cm = it.stock?.market
                    if (cm != null) {
                        cms.add(cm)
                    }
                }
            }
            // Stays null when no shown card has a market; a single distinct market such as {HK} is
            // passed as is, and two or more, such as {HK, CN}, fall back to US.
            var cMarket: String? = null
            if (!CollectionUtils.isEmpty(cms)) {
                cMarket = if (cms.size <= 1) {
                    cms.elementAt(0)
                } else {
                    "US"
                }
            }
            StockRewordActivateActivity.start(context, setValue, cMarket)
        }
        mBinding.activateEntry.setOnClickListener(onClickListener)
        mBinding.activateEntryRtl.setOnClickListener(onClickListener)
        // Only one of the two entry views is visible, picked by layout direction; both share the
        // same listener, so the tap behaves the same either way.
        if (LanguageUtils.isRtl()) {
            mBinding.activateEntryRtl.visibility = View.VISIBLE
            mBinding.activateEntry.visibility = View.GONE
        } else {
            mBinding.activateEntryRtl.visibility = View.GONE
            mBinding.activateEntry.visibility = View.VISIBLE
        }
        mBinding.todayIncomeTip.setOnClickListener { v ->
            WealthDialogHelper.showTodayIncomeTip(context)
        }
        // Hidden until loadData receives a non-empty list; quoteChange also returns early while
        // the view is GONE.
        visibility = View.GONE
    }

    /**
     * Nothing shows until this is called; a null or empty result hides the view, and a failed
     * request leaves visibility and both lists as they were.
     */
    fun loadData() {
        WealthApi.instance.getStockCardList(accountService.level)
                .subscribe(object : RequestCallback2<FPageResult<CardReward>> {
                    override fun onReqSuccess(result: FPageResult<CardReward>?) {
                        if (result != null && !CollectionUtils.isEmpty(result.list)) {
                            cardRewardList = result.list
                            visibility = View.VISIBLE
                            // The count uses the full list size, so five cards read as five even
                            // though the adapter gets the shortened list.
                            mBinding.tvActivateCount.text = context.getString(R.string.wealth_you_have_only_stocks_to_activate_s, result.list.size)
                            CardRewardSorter.sortCards(result.list)
                            // Shortened after sorting, so the rows shown are the first ones in
                            // sorted order.
                            cardRewardLimitList = com.melritec.core.uitls.ListUtils.take(result.list, 2)
                            mBinding.rvStockCard.adapter = CardActivateAdapter(cardRewardLimitList)
                            // Only cards with a stock and a non-empty counter_id are subscribed;
                            // any other card never receives a price update.
                            val stocks = ArrayList<String>()
                            cardRewardLimitList?.forEach {
                                if (it.stock != null && !TextUtils.isEmpty(it.stock.counter_id)) {
                                    stocks.add(it.stock.counter_id)
                                }
                            }
                            volcengineService.d("QuoteScribeLog", "WealthStockCardActivateView loadData getStockCardList")
                            stockHoldQuoteProvider.subscribeQuotes(stocks)
                            stockHoldQuoteProvider.stop()
                        } else {
                            visibility = View.GONE
                        }
                    }

                    override fun onReqFailed(code: Int, message: String?) {

                    }
                })

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stockHoldQuoteProvider.start()
    }

    /**
     * Runs on the main looper, so quoteChange updates views on the UI thread.
     */
    private val delayedHandler = DelayedHandler(this)

    // Debounces quote updates so the list refreshes at most once per delay window
    fun postUpdateData() {
        // Removing the pending message restarts the 600 ms wait, so calls at 0, 200 and 400 ms
        // lead to a single quoteChange at about 1000 ms.
        if (delayedHandler.hasMessages(delayedWhat)) {
            delayedHandler.removeMessages(delayedWhat)
        }
        val msg = Message.obtain()
        msg.what = delayedWhat
        delayedHandler.sendMessageDelayed(msg, 600)
    }


    override fun onQuoteChange() {
        postUpdateData()
    }

    override fun onQuoteGet() {
        postUpdateData()
    }

    class DelayedHandler(var view: WealthStockCardActivateView) : Handler(Looper.getMainLooper()) {
        var weakReference: WeakReference<WealthStockCardActivateView>? = null
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only messages carrying delayedWhat trigger an update, and nothing happens once the
            // weak reference no longer yields a view.
            if (msg.what == delayedWhat) {
                val view = if (weakReference != null) weakReference!!.get() else null
                view?.quoteChange()
            }
        }

        init {
            weakReference = WeakReference<WealthStockCardActivateView>(view)
        }
    }

    /**
     * Copies last_done from QuoteDataCenter's cache into each adapter item's stock, leaves an item
     * unchanged when no cached stock exists, and then redraws the whole list once.
     */
    fun quoteChange() {
        // Skips work while hidden, which covers both the time before loadData succeeds and the
        // state after an empty result.
        if (mBinding.rvStockCard == null || visibility == View.GONE) return
        val adapter = mBinding.rvStockCard.adapter
        if (adapter is WealthStockCardActivateView.CardActivateAdapter) {
            val stockCardAdapter = adapter
            val data = stockCardAdapter.data
            if (!CollectionUtils.isEmpty(data)) {
                //更新数据
                data.forEach {
                    if (it.stock != null) {
                        val stock = QuoteDataCenter.getInstance().getCachedStock(it.stock.counter_id)
                        stock?.let { s ->
                            it.stock.last_done = s.last_done
                        }
                    }
                }
                stockCardAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Declared inner so that row handlers can read accountService from the enclosing view.
     */
    inner class CardActivateAdapter(data: List<CardReward>?)
        : BaseStockHoldAdapter<CardReward, BaseViewHolder>(R.layout.wealth_item_card_activate_list, data) {
        override fun convert(helper: BaseViewHolder, item: CardReward?) {
            // Rows without a stock are left unbound, with no text or click handlers set.
            if (item?.stock == null) {
                return
            }
            val tvStockQuantity = helper.getView<AppCompatTextView>(R.id.tv_stock_quantity)
            val tvStockName = helper.getView<AppCompatTextView>(R.id.tv_stock_name)
            val tvStockMarket = helper.getView<TextView>(R.id.tv_stock_market)
            val tvStockCode = helper.getView<AppCompatTextView>(R.id.tv_stock_code)
            val tvStockValue = helper.getView<AppCompatTextView>(R.id.tv_stock_value)
            val tvTodayIncome = helper.getView<AppCompatTextView>(R.id.tv_today_income)
            val tvTodayIncomeRate = helper.getView<AppCompatTextView>(R.id.tv_today_income_rate)
            val rbActivate = helper.getView<RoundButton>(R.id.rb_activate)
            // Text sizes are set on every bind, overriding whatever the item layout declares.
            tvStockQuantity.textSize = 12f
            tvStockName.textSize = 14f
            tvStockCode.textSize = 12f
            tvStockValue.textSize = 14f
            tvTodayIncome.textSize = 14f
            tvTodayIncomeRate.textSize = 12f
            rbActivate.text = item.statusStr
            tvStockName.text = item.stock.display_name
            tvStockQuantity.text = item.amount
            tvStockCode.text = StockMarketUtils.getMarketPrefix(item.stock.counter_id)
            StockMarketUtils.setTextWithDefaultSize(tvStockMarket, item.stock.market)
            tvStockValue.text = item.holdValueStr
            tvTodayIncome.text = item.incomeTodayStr
            // The colour of today's income follows the numeric incomeToday, while the rate's
            // colour follows the sign in its formatted string.
            ProfitColorHelper.setColorByValue(tvTodayIncome, item.incomeToday.toDouble())
            val todayRateStr = item.incomeTodayRateStr
            tvTodayIncomeRate.text = todayRateStr
            ProfitColorHelper.setColorBySign(tvTodayIncomeRate, todayRateStr)
            // Opens stock detail with every non-empty counter_id in mData and the index of this
            // row's; when a counter_id appears twice, indexOf picks the first match.
            helper.itemView.setOnClickListener {v ->
                val counterId = item.stock.counter_id
                if (isCounterIdInvalid(counterId)) {
                    return@setOnClickListener
                }
                val data = ArrayList<String>()
                for (stockCard in mData) {
                    if (stockCard?.stock != null && !TextUtils.isEmpty(stockCard.stock.counter_id)) {
                        data.add(stockCard.stock.counter_id)
                    }
                }
                val index = data.indexOf(counterId)
                RouterTable.openStockDetailPlain(index, data).execute()
            }
            rbActivate.setOnClickListener {v ->
                if (accountService.isTokenValid && item.status == 1) {
                    WealthApi.instance.activateRewardCard(item.card_id)
                            .enqueue(object : RequestCallback2<Any?> {
                                override fun onReqSuccess(result: Any?) {
                                    WealthDialogHelper.showCardExchangeSuccess(mContext)
                                    // Marks the item locally as status 2 and redraws, so a second
                                    // tap on this row goes to the tip branch without sending a new
                                    // request.
                                    item.status = 2
                                    notifyDataSetChanged()
                                }
                                override fun onReqFailed(code: Int, message: String) {
                                    ToastUtils.showErrorToast(message)
                                }
                            })
                } else {
                    WealthDialogHelper.showCardRewardTip(mContext, item)
                }
            }
        }
    }

    companion object {
        /**
         * Message code that postUpdateData and DelayedHandler share to find and match the debounce
         * message.
         */
        val delayedWhat = 1000
    }
}
