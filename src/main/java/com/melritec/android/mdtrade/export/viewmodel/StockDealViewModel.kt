/*
 * Holds the state of an order form and works out its figures: quote, order info, buy and sell
 * limits, estimated fees, average cost, purchase power and sellable quantities. Setters such as
 * setInputPrice, setQty, setOrderAction and setDealType write each value into dealInfo and into a
 * LiveData mirror, then call refresh, which recomputes calcAmount and starts debounced fee, cost
 * and field recalculations. Buy-limit and multi-leg sell refreshes go through a main-looper
 * Handler with a 200 ms delay, so a burst of edits ends in one request. requestData loads quote,
 * order info and market time in parallel and feeds them through applyQuoteDetail and
 * applyOrderStockInfo, which fetch purchase data and end in calculateDealFields. Replies are
 * cached by the repository's cache key with their request time, so a slower, older reply never
 * replaces a newer one on screen.
 */
package com.melritec.android.mdtrade.export.viewmodel

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.melritec.android.mdmarket.export.entity.MarketTime
import com.melritec.android.mdmarket.export.entity.MarketTimeBean
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.api.TradeApi
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.BuyLimit
import com.melritec.android.mdtrade.export.entity.BuyLimitReqWrapper
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.EstimateFees
import com.melritec.android.mdtrade.export.entity.MlegAvailableOpenQuantity
import com.melritec.android.mdtrade.export.entity.MlegAvailableOpenQuantitytReqWrapper
import com.melritec.android.mdtrade.export.entity.OptionCalculateData
import com.melritec.android.mdtrade.export.entity.OptionProfitLoss
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.entity.OptionStrategyQuoteDetail
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.entity.OrderDefaultCards
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.extend.DistinctMediatorLiveData
import com.melritec.android.mdtrade.export.leg.OptionLegHelper
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.respository.BaseDealRepository
import com.melritec.android.mdtrade.export.respository.CalculationRepository
import com.melritec.android.mdtrade.export.respository.DealRepositoryFactory
import com.melritec.android.mdtrade.export.respository.OptionDealRepository
import com.melritec.android.mdtrade.export.respository.OptionDealRepository2
import com.melritec.android.mdtrade.export.respository.OptionDealRepository3
import com.melritec.android.mdtrade.export.respository.OptionSellCalculator
import com.melritec.android.mdtrade.export.respository.CalculationRepositoryImpl
import com.melritec.android.mdtrade.export.respository.StockDealRepository
import com.melritec.android.mdtrade.export.respository.TradeRepository
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.applyQuantity
import com.melritec.android.mdtrade.export.util.getCounterIdOfLeg
import com.melritec.android.mdtrade.export.util.OrderFeeCalculator
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.android.mdtrade.export.util.TradeTimeLogger
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.AvgCost
import com.melritec.common.global.entity.SimulateAssetCalculation
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.kotlin.extends_.debounce
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.mvvm.Result2
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NumberUtils
import callback.RequestCallback2
import app.ordertype.OrderTypeRegistry
import trade.settings.TradePrefs
import java.math.BigDecimal
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Open so subclasses can supply the user name and tag, the modify-mode flags, the modify quantity,
 * the estimated hold and sell amounts and the order-info load; the defaults here return empty
 * strings, zero or false.
 */
open class StockDealViewModel : ViewModel() {

    /**
     * Looked up through the router once, when the view model is built; the cast throws if the
     * router hands back another type.
     */
    protected val accountService: AccountService =
        RouterTable.getAccountRouter().get() as AccountService

    private val tradeService: TradeService =
        RouterTable.getTradeRouter().get() as TradeService

    private val orderService: OrderService =
        OrderServiceRouter.api.getOrderService().get() as OrderService

    /**
     * Mutable bean that every calculation reads and that is passed to the repositories; most
     * setters write here and to a LiveData mirror, and their early-return checks compare against
     * both copies.
     */
    var dealInfo: DealInfoBean = DealInfoBean()

    /**
     * Level read at construction; refreshBuyLimit compares it with the current level and, when it
     * differs, clears the shown limits before requesting new ones.
     */
    private var lastCapitalChannel: String? = accountService.getLevel()

    var quoteDetail = MutableLiveData<BaseQuoteDetail>(BaseQuoteDetail())

    var optionStrategyQuote = MutableLiveData(OptionStrategyQuoteDetail())

    var orderStockInfo = MutableLiveData<OrderStockInfo?>()

    var dealFillOrigin = MutableLiveData<DealFillOriginData?>()

    var dealMode: DealMode = DealMode.DEAL

    /**
     * -1 stands for a quantity not known yet: applySellEmptyOrBuyLimit and resetFields write -1
     * when there is no buy limit, while holdCanSell starts at 0.
     */
    val cashCanBuy = MutableLiveData(BigDecimal("-1"))
    val marginCanBuy = MutableLiveData(BigDecimal("-1"))
    val holdCanSell = MutableLiveData(BigDecimal("0"))
    val sellEmptyQty = MutableLiveData(BigDecimal("-1"))
    val maxSellQty = MutableLiveData((BigDecimal("-1")))
    /**
     * purchasePower comes from calculateAvailableBalance in updateSellCalc and updateRefreshCalc;
     * financingPurchase comes from calculatePurchaseAmount in updateFinancingAmount and
     * updateFinancingPurchase.
     */
    val purchasePower = MutableLiveData(0.0)
    val financingPurchase = MutableLiveData(0.0)

    /**
     * Trade amount that refresh computes from the calculation price and the input quantity;
     * deductionAmount is derived from it, so re-emitting it reruns the deduction.
     */
    var calcAmount = MutableLiveData(0.0)
    var amountInput = MutableLiveData("")
    var orderOperateDirection = MutableLiveData("")

    val feeDisplay = MutableLiveData<String>()

    /**
     * Last fee estimate; a failed estimate is stored as an all-null EstimateFees, so
     * platformDeduction and other observers still rerun.
     */
    var estimateFees = MutableLiveData<EstimateFees>()

    val commRemain = MutableLiveData<BigDecimal>()

    /**
     * Reads dealInfo's deduction card fields only when calcAmount emits, which is why
     * refreshPurchaseValue and setOrderAction re-emit calcAmount after the card or the order
     * action changes.
     */
    val deductionAmount: LiveData<BigDecimal> = calcAmount.map { amount ->
        OrderFeeCalculator.calcCommissionDeduction(
            dealInfo.orderAction,
            dealInfo.deductions_remain,
            dealInfo.deductions_currency,
            dealInfo.tradeCurrency,
            amount
        )
    }

    /**
     * Recomputed each time estimateFees emits; refreshEstimateFees re-emits the current value to
     * rerun it with new dealInfo platform deduction fields.
     */
    val platformDeduction: LiveData<BigDecimal> = estimateFees.map { fees ->
        OrderFeeCalculator.calcDeductionLimit(
            fees.platform,
            dealInfo.platform_deductions_remain,
            dealInfo.platform_deductions_currency,
            dealInfo.tradeCurrency
        )
    }

    // Sum of the deduction card discount and the platform fee discount
    val totalDiscard: MediatorLiveData<BigDecimal> = object : MediatorLiveData<BigDecimal>() {
        init {
            // Each source adds the other source's last value, taking zero while it has none, so
            // the sum follows whichever changes; a card deduction of 2.00 and a platform deduction
            // of 0.50 give 2.50.
            addSource(deductionAmount) { value = it.add(platformDeduction.value ?: BigDecimal.ZERO) }
            addSource(platformDeduction) { value = (deductionAmount.value ?: BigDecimal.ZERO).add(it) }
        }
    }

    /**
     * Average cost after this order, filled from avgCostCache or from the repository reply in
     * refreshFeesAndCost.
     */
    val avgCost = MutableLiveData(AvgCost())
    var priceText = MutableLiveData<String?>()
    var buyOnePriceLive = MutableLiveData<String?>()
    var sellOnePriceLive = MutableLiveData<String?>()
    var inputPriceLive = MutableLiveData<String?>()
    var inputQtyLive = MutableLiveData<String?>()
    var dealTypeLive = MutableLiveData<String?>()
    var modeLive = MutableLiveData<Int>()
    var orderActionLive = MutableLiveData<Int>()

    /**
     * Underlying counter id from loadUnderlyingCounter, passed to the option profit and loss
     * calculation.
     */
    var quoteCounterId: String? = null

    /**
     * Set by setBondContractMode on a successful calculateOption; hasCalcInputs accepts it instead
     * of calcResult only in modify mode.
     */
    var optionCalculateData: OptionCalculateData? = null

    val optionProfitLoss = MutableLiveData<OptionProfitLoss>()

    /**
     * Raw purchase map from applyCalcResult; while it is null and there is no modify-mode option
     * data, loadDealData, updateFinancingAmount and updateRefreshCalc return early.
     */
    private var calcResult: Map<String, Any>? = null

    /**
     * Financing amount from applyCalcResult, already capped at the level maximum for the target
     * channel; the base of both purchase amount calculations.
     */
    var availableFinancing = 0.0

    /**
     * Chosen in calculateDealFields from the counter and contract flags, and set to null by
     * resetFields; steps that need it return when it is null or of another type.
     */
    protected var calculationRepository: CalculationRepository? = null

    /**
     * The running calculateDealFields coroutine; it is cancelled before a new one starts so the
     * latest inputs win, though cancellation only takes effect at suspension points.
     */
    private var fieldsJob: Job? = null

    var buyLimitLive = MutableLiveData<BuyLimit?>()
    var mlegQuantityLive = MutableLiveData<MlegAvailableOpenQuantity?>(MlegAvailableOpenQuantity())
    var mlegSellQuantityLive = MutableLiveData<MlegAvailableOpenQuantity?>(MlegAvailableOpenQuantity())
    var hintText = MutableLiveData<String>()

    var isSelected = false

    /**
     * When true, setTriggerPrice stores the trigger price without calling refresh.
     */
    var suppressRefresh = false

    val dealUiState = MutableLiveData<DealUiModel>()

    /**
     * Message codes for messageHandler: the buy-limit message carries the price string in obj, the
     * option message carries nothing.
     */
    private val MSG_REFRESH_BUY_LIMIT = 100
    private val MSG_REFRESH_OPTION = 101

    /**
     * Recomputed from canUseFractionalShares each time orderStockInfo emits; starts false.
     */
    var isSupportInputAmount: DistinctMediatorLiveData<Boolean> =
        object : DistinctMediatorLiveData<Boolean>(false) {
            init {
                addSource(orderStockInfo) { setValue(canUseFractionalShares()) }
            }
        }

    var isAmountInputSelected = DistinctMediatorLiveData(false)

    /**
     * Cache key of the buy limit or multi-leg quantity now shown; compared by request time with
     * newer replies.
     */
    private var buyLimitKey = ""
    /**
     * Cache key of the multi-leg sell quantity now shown, used the same way by refreshMaxSell.
     */
    private var mlegKey = ""
    /**
     * Insertion-ordered caches keyed by the repository's cache key; in this class only clearCache
     * empties them, so they grow with each distinct key.
     */
    private val buyLimitCache: MutableMap<String, BuyLimitReqWrapper> = LinkedHashMap()
    private val mlegCache: MutableMap<String, MlegAvailableOpenQuantitytReqWrapper> = LinkedHashMap()
    private val avgCostCache: MutableMap<String, AvgCost> = LinkedHashMap()

    /**
     * Keeps the option leg's quantity and order action in step with the inputs. mlegQuantityLive
     * and mlegSellQuantityLive start with a value, so observeForever calls syncDirectionAndQty at
     * once during construction, running any override of isModifyMode, getModifyQty and
     * resolveDirection before a subclass's own fields are set.
     */
    init {
        inputQtyLive.observeForever {
            dealInfo.optionStrategyLeg?.let { leg ->
                leg.applyQuantity(inputQtyLive.value)
            }
        }
        orderActionLive.observeForever {
            OptionLegHelper.applyOrderAction(dealInfo.optionStrategyLeg, it)
        }
        mlegQuantityLive.observeForever { syncDirectionAndQty() }
        mlegSellQuantityLive.observeForever { syncDirectionAndQty() }
    }

    /**
     * Bound to the main looper, so both refreshes run on the main thread however the message was
     * sent.
     */
    private val messageHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_REFRESH_BUY_LIMIT) {
                refreshBuyLimit(msg.obj?.toString())
                return
            }
            if (msg.what == MSG_REFRESH_OPTION) {
                refreshMaxSell()
            }
        }
    }

    /**
     * Calls within the 100 ms window collapse into one fee estimate and one average cost request.
     */
    private val feesAndCostDebouncer = debounce<Boolean>(100L, viewModelScope) {
        requestEstimateFees()
        refreshFeesAndCost()
    }

    /**
     * Collapses refresh calls into one field calculation followed by the option profit and loss.
     */
    private val fieldsDebouncer = debounce<Boolean>(100L, viewModelScope) {
        calculateDealFields()
        loadOptionProfitLoss()
    }

    private val optionProfitLossDebouncer = debounce<Boolean>(100L, viewModelScope) {
        loadOptionProfitLoss()
    }

    /**
     * Same work as fieldsDebouncer with a 300 ms window, used by refreshFieldsDelayed.
     */
    private val delayedFieldsDebouncer = debounce<Boolean>(300L, viewModelScope) {
        calculateDealFields()
        loadOptionProfitLoss()
    }

    /**
     * Public so the views can trigger it; collapses contract model changes over 500 ms into one
     * setBondContractMode call.
     */
    val contractModelDebouncer = debounce<Int>(500L, viewModelScope) { contractModel ->
        setBondContractMode(contractModel)
    }

    /**
     * Run from loadDealData on a background dispatcher. Works out the purchase amount from
     * availableFinancing and the deal type ratio, then the maximum buy quantity with that amount
     * and the current fees, and posts both on the main thread.
     */
    private suspend fun updateFinancingAmount(commission: String?, third: String?) {
        if (!hasCalcInputs()) return
        if (calculationRepository == null) return
        // Updates the modify quantity and direction first so the maximum buy quantity is computed
        // for the current direction.
        syncDirectionAndQty()
        val calculatedPurchase = TradeDisplayUtils.calculatePurchaseAmount(
            availableFinancing,
            StockMarketUtils.isGbxPence(dealInfo.counterId, dealInfo.currency, dealInfo.tradeCurrency),
            getDealTypeString(dealInfo.dealType),
            commission, third, isModifyMode()
        )
        // Takes financingPurchase as it stood before this call, since the new amount is only
        // written at the end.
        dealInfo.financingPurchasingPower = financingPurchase.value ?: 0.0
        // toInt truncates the quantity step, so a step of 0.5 is passed as 0; a null result leaves
        // marginCanBuy unchanged.
        val maxQty = calculationRepository?.calculateMaxBuyQuantity(
            dealInfo,
            orderStockInfo.value,
            getAmountCalculatePrice(),
            dealInfo.quantityStep.toInt(),
            calculatedPurchase,
            commission,
            third,
            optionCalculateData
        )
        withContext(Dispatchers.Main) {
            financingPurchase.value = calculatedPurchase
            if (maxQty != null) {
                marginCanBuy.value = maxQty
            }
        }
    }

    /**
     * Only option repositories calculate profit and loss; the result is written on the main thread
     * from the current quantities and prices.
     */
    private fun loadOptionProfitLoss() {
        val repo = dealRepository()
        if (repo !is OptionDealRepository) return
        viewModelScope.launch(Dispatchers.Main) {
            optionProfitLoss.value = repo.calculateOptionProfitLoss(orderStockInfo.value, getCalcAmountString(), quoteCounterId, quoteDetail.value, inputQty, getInputOrMarketPrice(), getBuyOnePrice(), getSellOnePrice())
        }
    }

    private fun isChannelChanged(currentCapitalAccountChannel: String?): Boolean =
        accountService.getLevel() != currentCapitalAccountChannel

    /**
     * Only for option counters selling (order action 2) and only when the calculation repository
     * can compute the sell-empty quantity; in every other case the stored values stay as they are.
     */
    private suspend fun updateSellEmptyQty() {
        val stockInfo = orderStockInfo.value ?: return
        withContext(Dispatchers.Default) {
            if (StockMarketUtils.isOp(dealInfo.counterId)) {
                val orderAction = orderActionLive.value
                if (orderAction != null && orderAction == 2) {
                    val purchase = financingPurchase.value ?: 0.0
                    val strikePrice = quoteDetail.value?.strikePrice ?: "0"
                    val calculator = calculationRepository as? OptionSellCalculator
                    val qty = calculator?.computeOptionSellEmptyQty(
                        dealInfo, stockInfo, purchase, strikePrice, optionCalculateData
                    )
                    if (qty != null) {
                        dealInfo.sellEmptyQty = qty.toString()
                        sellEmptyQty.setLiveDataValue(qty)
                    }
                }
            }
        }
    }

    /**
     * Action 1 writes the cash and margin buy quantities; any other action writes the sell-empty
     * quantity. A missing limit or an empty quantity becomes -1, so a limit with cash "200" and an
     * empty margin shows 200 and -1. Values are posted, so this can run from any thread, and the
     * limit, even null, is always stored in dealInfo and buyLimitLive.
     */
    private fun applySellEmptyOrBuyLimit(buyLimit: BuyLimit?, action: Int) {
        if (action == 1) {
            if (buyLimit == null) {
                dealInfo.cashCanBuyCount = ""
                dealInfo.maxCanBuyCount = ""
                cashCanBuy.postValue(BigDecimal("-1"))
                marginCanBuy.postValue(BigDecimal("-1"))
            } else {
                dealInfo.cashCanBuyCount = buyLimit.getCashMaxQty(dealInfo.dealType)
                dealInfo.maxCanBuyCount = buyLimit.getMarginMaxQty(dealInfo.dealType)
                val cash = if (dealInfo.cashCanBuyCount.isNullOrEmpty()) {
                    "-1"
                } else {
                    dealInfo.cashCanBuyCount
                }
                val margin = if (dealInfo.maxCanBuyCount.isNullOrEmpty()) {
                    "-1"
                } else {
                    dealInfo.maxCanBuyCount
                }
                cashCanBuy.postValue(cash.toBigDecimal())
                marginCanBuy.postValue(margin.toBigDecimal())
            }
        } else if (buyLimit == null) {
            dealInfo.sellEmptyQty = ""
            sellEmptyQty.postValue(BigDecimal("-1"))
        } else {
            val sellEmptyQtyValue = if (buyLimit.getSellEmptyQty(dealInfo.dealType).isNullOrEmpty()) {
                "-1"
            } else {
                buyLimit.getSellEmptyQty(dealInfo.dealType)
            }
            dealInfo.sellEmptyQty = sellEmptyQtyValue
            sellEmptyQty.postValue(sellEmptyQtyValue.toBigDecimal())
        }
        dealInfo.buyLimit = buyLimit
        buyLimitLive.postValue(buyLimit)
    }

    /**
     * Refreshes purchasePower from the available balance for the estimated hold; a null balance
     * leaves it unchanged.
     */
    private suspend fun updateSellCalc(commission: String?, third: String?) {
        val repo = calculationRepository ?: return
        val financingLimit = repo.calculateAvailableBalance(dealInfo, getEstimatedHold())
        withContext(Dispatchers.Main) {
            if (financingLimit != null) {
                purchasePower.value = financingLimit
            }
        }
    }

    /**
     * Returns only when both dealInfo and the LiveData already hold the direction; a null
     * direction is never stored.
     */
    fun setOrderDirection(direction: String?) {
        if (direction == dealInfo.orderOperateDirection && direction == orderOperateDirection.value) return
        direction?.let {
            dealInfo.orderOperateDirection = it
            orderOperateDirection.postValue(it)
        }
    }

    /**
     * Runs from the handler 200 ms after sendRefreshBuyLimitMessage, or directly from setQty. With
     * option trading enabled it only recalculates locally through loadDealData and sends no
     * buy-limit request.
     */
    private fun refreshBuyLimit(priceValue: String?) {
        if (isChannelChanged(lastCapitalChannel)) {
            lastCapitalChannel = accountService.getLevel()
            applySellEmptyOrBuyLimit(null, dealInfo.orderAction)
        }
        if (accountService.isOptionEnabled()) {
            LogUtils2.d("coroutine-default", "refreshBuyLimit")
            viewModelScope.launch(Dispatchers.Default) {
                loadDealData()
            }
            return
        }
        requestBuyLimit(priceValue, dealInfo.orderAction)
    }

    /**
     * A price that is empty or reads as 0.0 clears the limits and the multi-leg quantity. A valid
     * price in modify-addition mode, or with an empty currency, returns without changing anything.
     */
    private fun requestBuyLimit(priceValue: String?, orderAction: Int) {
        val repo = dealRepository()
        LbTrackerManager.reportEventExt("12", "refresh buy limit")
        if (!priceValue.isNullOrEmpty() && priceValue.toDoubleOrDefault() != 0.0) {
            if (isModifyMode() && isModifyAddition()) {
                LbTrackerManager.reportEventExt("12", "refresh buy limit in modify addition")
                return
            }
            val currency = dealInfo.currency
            if (!currency.isNullOrEmpty()) {
                val listener = object : TradeRepository.BuyLimitListener {
                    // Applies a reply only if it is not older than the one shown: with requests
                    // stamped at 1000 and 1200 and the 1200 reply shown, the 1000 reply arrives
                    // later with 1000 < 1200 and is dropped. If either cache entry is missing, the
                    // reply is applied.
                    private fun handleBuyLimit(cacheKey: String?, buyLimit: BuyLimit?) {
                        LbTrackerManager.reportEventExt("12", "refresh buy limit success")
                        if (buyLimit != null) {
                            val cached = if (!cacheKey.isNullOrEmpty()) {
                                buyLimitCache[cacheKey]?.also { it.buyLimit = buyLimit }
                            } else {
                                null
                            }
                            val existing = if (!TextUtils.isEmpty(buyLimitKey)) {
                                buyLimitCache[buyLimitKey]
                            } else {
                                null
                            }
                            if (existing == null || cached == null || cached.reqTime >= existing.reqTime) {
                                buyLimitKey = cacheKey ?: ""
                                applySellEmptyOrBuyLimit(buyLimit, orderAction)
                            }
                        }
                    }

                    // First sight of a key stores an empty entry stamped with the current time,
                    // which is the time handleBuyLimit compares. A stored limit is applied at
                    // once, with any multi-leg quantity cached under the same key, and false
                    // reports the hit.
                    override fun shouldRequest(cacheKey: String?): Boolean {
                        if (!cacheKey.isNullOrEmpty()) {
                            val cached = buyLimitCache[cacheKey] ?: BuyLimitReqWrapper(
                                null,
                                System.currentTimeMillis()
                            ).also { buyLimitCache[cacheKey] = it }
                            if (cached.buyLimit != null) {
                                mlegCache[cacheKey]?.let {
                                    mlegQuantityLive.postValue(it.mlegAvailableOpenQuantity)
                                }
                                buyLimitKey = cacheKey
                                applySellEmptyOrBuyLimit(cached.buyLimit, orderAction)
                                syncDirectionAndQty()
                                LbTrackerManager.reportEventExt("12", "refresh buy limit hit cache")
                                return false
                            }
                        }
                        return true
                    }

                    override fun onError(message: String?) {
                        LbTrackerManager.reportEventExt("12", "refresh buy limit on req failed")
                    }

                    override fun onBuyLimitLoaded(cacheKey: String?, buyLimit: BuyLimit?) {
                        handleBuyLimit(cacheKey, buyLimit)
                    }

                    // mlegCache entries for this key are only created by refreshMaxSell, so here
                    // the entry is often missing and the reply is then applied without the age
                    // check. The multi-leg reply is also turned into a buy limit and goes through
                    // handleBuyLimit.
                    override fun onMlegQuantityLoaded(cacheKey: String?, data: MlegAvailableOpenQuantity?) {
                        val cached = if (cacheKey != null && data != null) {
                            mlegCache[cacheKey]?.also { it.mlegAvailableOpenQuantity = data }
                        } else {
                            null
                        }
                        val existing = if (!TextUtils.isEmpty(buyLimitKey)) mlegCache[buyLimitKey] else null
                        if (existing != null && cached != null && cached.reqTime < existing.reqTime) {
                            return
                        }
                        buyLimitKey = cacheKey ?: ""
                        mlegQuantityLive.postValue(data)
                        handleBuyLimit(cacheKey, data?.toBuyLimit())
                    }
                }
                // Fractional quantities are asked for only when the counter allows them and the
                // user setting supports them.
                repo.replaceOrder(
                    getUserName(),
                    dealInfo.counterId,
                    currency,
                    orderAction,
                    DealUtils.toApiOrderType(dealInfo.dealType),
                    priceValue,
                    dealInfo.inputQty,
                    canUseFractionalShares() && TradePrefs.isFractionalSharesSupported,
                    listener
                )
                return
            }
            LbTrackerManager.reportEventExt("12", "refresh buy limit currency is empty")
            return
        }
        applySellEmptyOrBuyLimit(null, orderAction)
        mlegQuantityLive.postValue(null)
        LbTrackerManager.reportEventExt("12", "refresh buy limit priceValue is not valid")
    }

    /**
     * Accepts a numeric string, or a null or empty one, which later clears the limits; "12.5" is
     * sent, "abc" is only logged. Any pending message is removed first, so of several calls within
     * 200 ms only the last price is used.
     */
    private fun sendRefreshBuyLimitMessage(priceValue: String?) {
        if (priceValue?.toDoubleOrNull() != null || priceValue.isNullOrEmpty()) {
            if (messageHandler.hasMessages(MSG_REFRESH_BUY_LIMIT)) {
                messageHandler.removeMessages(MSG_REFRESH_BUY_LIMIT)
            }
            val message = Message.obtain()
            message.what = MSG_REFRESH_BUY_LIMIT
            message.obj = priceValue
            messageHandler.sendMessageDelayed(message, 200L)
            LbTrackerManager.reportEventExt("12", "send message refresh buy limit")
        } else {
            LbTrackerManager.reportEventExt("12", "send message priceValue is not valid")
        }
    }

    /**
     * In modify mode the order quantity is reset to the modify quantity before the direction is
     * resolved from it.
     */
    private fun syncDirectionAndQty() {
        if (isModifyMode()) {
            dealInfo.orderQty = getModifyQty()
        }
        setOrderDirection(resolveDirection())
    }

    /**
     * Clears dealInfo.buyLimit before the input checks, so it is cleared even when nothing is
     * recalculated. The three steps run in order with the last fee estimate: financing and maximum
     * buy, available balance, then the option sell-empty quantity.
     */
    suspend fun loadDealData() {
        dealInfo.buyLimit = null
        if (!hasCalcInputs()) return
        calculationRepository ?: return
        val commission = estimateFees.value?.commission
        val third = estimateFees.value?.third
        updateFinancingAmount(commission, third)
        updateSellCalc(commission, third)
        updateSellEmptyQty()
    }

    /**
     * Sets the value directly, so callers must be on the main thread; requestData calls it from
     * its main-dispatcher coroutine.
     */
    private fun emitDealUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: Boolean = false,
        isRefresh: Boolean = false
    ) {
        val uiState = DealUiModel(showLoading, showError, showSuccess, isRefresh)
        dealUiState.value = uiState
    }

    /**
     * Same balance update as updateSellCalc, guarded by hasCalcInputs.
     */
    private suspend fun updateRefreshCalc() {
        if (!hasCalcInputs()) return
        val financingLimit = calculationRepository?.calculateAvailableBalance(dealInfo, getEstimatedHold())
        withContext(Dispatchers.Main) {
            if (financingLimit != null) {
                purchasePower.value = financingLimit
            }
        }
    }

    /**
     * Price and quantity are read before the coroutine starts, so the estimate matches the inputs
     * at the time of the call; the result is stored on the main thread.
     */
    private fun requestEstimateFees() {
        val price = getAmountCalculatePrice().toString()
        val qty = inputQtyLive.value ?: ""
        LogUtils2.d("coroutine-default", "estimateFees")
        viewModelScope.launch(Dispatchers.Default) {
            val result = dealRepository().estimateFees(qty, price, getOrderTag())
            val fees = if (result is Result2.Success<*>) {
                result.data as EstimateFees
            } else {
                EstimateFees(null, null, null, null)
            }
            withContext(Dispatchers.Main) {
                estimateFees.value = fees
            }
        }
    }

    /**
     * Only with option trading enabled; posts the purchase amount computed from availableFinancing
     * and the current fees.
     */
    private suspend fun updateFinancingPurchase() {
        if (!accountService.isOptionEnabled()) return
        val calculatedPurchase = TradeDisplayUtils.calculatePurchaseAmount(
            availableFinancing,
            StockMarketUtils.isGbxPence(dealInfo.counterId, dealInfo.currency, dealInfo.tradeCurrency),
            getDealTypeString(dealInfo.dealType),
            estimateFees.value?.commission,
            estimateFees.value?.third,
            isModifyMode()
        )
        withContext(Dispatchers.Main) {
            financingPurchase.value = calculatedPurchase
        }
    }

    /**
     * A quote price change recalculates profit and loss only for the OptionDealRepository2
     * strategy and only when the deal type is not "LO".
     */
    private fun updateSellButtonState() {
        if (dealTypeLive.value == "LO" || dealRepository() !is OptionDealRepository2) {
            return
        }
        optionProfitLossDebouncer(true)
    }

    /**
     * Only the OptionDealRepository3 strategy has a multi-leg sell quantity; a pending message is
     * replaced so quick changes end in one refreshMaxSell.
     */
    private fun sendRefreshOptionMessage() {
        val repo = dealRepository()
        if (repo !is OptionDealRepository3) return
        if (messageHandler.hasMessages(MSG_REFRESH_OPTION)) {
            messageHandler.removeMessages(MSG_REFRESH_OPTION)
        }
        val message = Message.obtain()
        message.what = MSG_REFRESH_OPTION
        messageHandler.sendMessageDelayed(message, 200L)
    }

    // Logs the start and the end of the block, also when it throws
    private suspend fun <T> traceTime(eventName: String, block: suspend () -> T): T {
        val tag = TradeTimeLogger.createTag(this)
        TradeTimeLogger.log(tag, eventName + "\u5f00\u59cb")
        val startTime = System.currentTimeMillis()
        try {
            return block()
        } finally {
            System.currentTimeMillis() - startTime
            TradeTimeLogger.log(tag, eventName + "\u6210\u529f")
        }
    }

    /**
     * Runs only with an amount and a quantity above zero; any exception from the fee calculation
     * or the formatting is caught and the shown fee text stays as it was.
     */
    private suspend fun refreshCostText() {
        if (calcAmount.value != null && NumberUtils.parseDouble(inputQtyLive.value) > 0.0) {
            try {
                withContext(Dispatchers.Main) {
                    val format = DecimalFormatUtils.getDecimalFormat(2)
                    feeDisplay.value = format.format(
                        OrderFeeCalculator.calcAdditionalFunds(
                            dealInfo.orderAction,
                            calcAmount.value,
                            purchasePower.value,
                            estimateFees.value?.commission,
                            estimateFees.value?.platform,
                            estimateFees.value?.third
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * For option counters, asks the option repository for the underlying's counter id and, on
     * success, reruns profit and loss with it.
     */
    private fun loadUnderlyingCounter(stockInfo: OrderStockInfo?) {
        if (stockInfo == null || !StockMarketUtils.isOp(dealInfo.counterId)) return
        val repo = dealRepository()
        if (repo is OptionDealRepository) {
            repo.loadOptionDetail(stockInfo.underlying_counter_id) { result ->
                if (result is Result2.Success<*>) {
                    quoteCounterId = result.data as String?
                    optionProfitLossDebouncer(true)
                }
            }
        }
    }

    /**
     * Only CalculationRepositoryImpl computes the maximum sell quantity; a null result keeps the
     * previous value.
     */
    private suspend fun updateSellQuantity() {
        if (calculationRepository !is CalculationRepositoryImpl) return
        syncDirectionAndQty()
        val maxQty = calculationRepository?.calculateMaxSellQuantity(dealInfo, getEstimatedSellAmount())
        withContext(Dispatchers.Main) {
            if (maxQty != null) {
                maxSellQty.value = maxQty
            }
        }
    }

    /**
     * Commission rebate from the current commission estimate and whether the counter supports
     * commission.
     */
    fun refreshCommissionRemain() {
        val remain = OrderFeeCalculator.calcCommissionRebate(
            estimateFees.value?.commission,
            orderStockInfo.value?.isSupportCommission ?: false,
            dealInfo
        )
        commRemain.setLiveDataValue(remain)
    }

    /**
     * Writes the sellable quantity on the main thread: the multi-leg maximum for option legs, else
     * the position.
     */
    suspend fun refreshHoldCanSell() {
        withContext(Dispatchers.Main) {
            updateHoldCanSell(getFractionalAvailableQty())
        }
    }

    /**
     * Re-emits the same amount so deductionAmount and the other observers rerun with the updated
     * dealInfo fields.
     */
    fun refreshPurchaseValue() {
        calcAmount.setLiveDataValue(calcAmount.value)
    }

    /**
     * Needs a counter id and order info. The calculation repository is chosen again on every call
     * from the counter, the near-expiry flag and whether contract_model is 2, then the steps run
     * in one background coroutine: direction and quantity first, since the later steps read them,
     * then cost text, financing, balance, hold, maximum sell and, with option trading enabled,
     * loadDealData.
     */
    fun calculateDealFields() {
        if (dealInfo.counterId.isNullOrEmpty()) return
        if (orderStockInfo.value == null) return
        calculationRepository = DealRepositoryFactory.createRepository(
            dealInfo.counterId,
            orderStockInfo.value?.isNearing_expire ?: false,
            orderStockInfo.value?.let { 2 == it.contract_model } == true
        )
        fieldsJob?.cancel()
        LogUtils2.d("coroutine-default", "calculateDealFields")
        fieldsJob = viewModelScope.launch(Dispatchers.Default) {
            syncDirectionAndQty()
            refreshCostText()
            updateFinancingPurchase()
            updateRefreshCalc()
            refreshHoldCanSell()
            updateSellQuantity()
            if (accountService.isOptionEnabled()) {
                loadDealData()
            }
        }
    }

    /**
     * Re-emits the current estimate so platformDeduction and other observers rerun.
     */
    fun refreshEstimateFees() {
        estimateFees.setLiveDataValue(estimateFees.value)
    }

    /**
     * Caches first, then LiveData fields, then the bean, so nothing cached for the old counter is
     * reused.
     */
    fun clear() {
        clearCache()
        resetFields()
        dealInfo.clearData()
    }

    /** The quick deal's order waiting for the pane to open; closing the pane drops it. */
    private val pendingDeal = MutableLiveData(false)

    fun getPendingDeal(): MutableLiveData<Boolean> = pendingDeal

    /** Whether the quick deal shows its inputs in the compact layout (the keyboard lifts it less). */
    private val compactInput = MutableLiveData(false)

    fun getCompactInputLiveData(): LiveData<Boolean> = compactInput

    /** Moves the deal to another counter: what was loaded for the previous one is dropped. */
    fun changeCounterId(counterId: String?) {
        // The new id is written after clear, so clearData does not wipe it.
        clear()
        dealInfo.counterId = counterId ?: ""
    }

    /**
     * Also resets the default-cards marker and the card-changed flag, so onDeductionCardRefresh
     * asks for a card again.
     */
    fun clearCache() {
        buyLimitKey = ""
        mlegKey = ""
        buyLimitCache.clear()
        mlegCache.clear()
        avgCostCache.clear()
        dealInfo.lastSetDefaultCardsCounterId = ""
        dealInfo.deductions_card_changed = false
    }

    /**
     * Writes the inputs with setValue, so it must run on the main thread. With
     * calculationRepository set to null, the calculation steps return until calculateDealFields
     * picks a repository again.
     */
    fun resetFields() {
        inputPriceLive.value = ""
        inputQtyLive.value = ""
        amountInput.value = ""
        dealInfo.submitted_price = null
        orderStockInfo.setLiveDataValue(null)
        quoteDetail.setLiveDataValue(BaseQuoteDetail())
        optionCalculateData = null
        marginCanBuy.setLiveDataValue(BigDecimal("-1"))
        cashCanBuy.setLiveDataValue(BigDecimal("-1"))
        sellEmptyQty.setLiveDataValue(BigDecimal("-1"))
        calculationRepository = null
        mlegQuantityLive.setLiveDataValue(MlegAvailableOpenQuantity())
        mlegSellQuantityLive.setLiveDataValue(MlegAvailableOpenQuantity())
        optionStrategyQuote.setLiveDataValue(OptionStrategyQuoteDetail())
    }

    /**
     * Stores the quote or last-done price, not the typed price, in dealInfo and priceText.
     */
    fun syncPrice() {
        dealInfo.price = getInputOrMarketPrice()
        priceText.value = dealInfo.price
    }

    /**
     * Shows a toast and returns when the hold is exactly zero; otherwise the order is submitted
     * only after the face check succeeds. A negative hold means a short position to buy back: -300
     * gives order action 1 and quantity "300", while a hold of 300 gives action 2.
     */
    fun closePosition(
        activity: FragmentActivity?,
        price: String?,
        dealType: String,
        isIntraday: Boolean,
        callback: (Boolean, Order?, String?, Int?) -> Unit
    ) {
        if (activity == null) return
        if (dealInfo.holdCanSellNum == 0.0) {
            ToastUtils.showToast(R.string.current_sell_hold_0)
            return
        }
        tradeService.showFaceCheck(activity.supportFragmentManager, object : TradeService.VerifyCallback {
            override fun onSuccess() {
                val orderAction = if (dealInfo.holdCanSellNum < 0.0) 1 else 2
                val qty = NumberUtils.formatPlain(BigDecimal(abs(dealInfo.holdCanSellNum).toString()))
                val subStatus = quoteDetail.value?.trade_sub_status
                val tradeStatusTrade = quoteDetail.value?.trade_status_trade
                LogUtils2.debug("QuickDealView", "trade_sub_status4:$subStatus trade_status_trade:$tradeStatusTrade")
                orderService.submitOrder(
                    quoteDetail.value?.exchange,
                    price,
                    qty,
                    dealType,
                    OrderFeeCalculator.calcTradeAmount(dealInfo, price.toString(), qty),
                    feeDisplay.value,
                    purchasePower.value ?: 0.0,
                    orderAction,
                    getTradeSession(),
                    dealInfo,
                    orderStockInfo.value,
                    quoteDetail.value?.trade_status,
                    quoteDetail.value?.trade_status_trade,
                    quoteDetail.value?.sub_status,
                    quoteDetail.value?.trade_sub_status,
                    quoteDetail.value?.latency,
                    activity,
                    true,
                    estimateFees.value?.commission,
                    estimateFees.value?.platform,
                    estimateFees.value?.third,
                    CommonConst.ChannelName.CLOSE,
                    callback
                )
            }

            override fun onFinishCheck() {
                if (activity is FBaseActivity<*>) {
                    activity.dismissProgress()
                }
            }

            override fun onStartCheck() {
                if (activity is FBaseActivity<*>) {
                    activity.showProgress()
                }
            }
        }, false)
    }

    fun resetHoldCanSell() {
        // Sellable quantity back to the account position, dropping any multi-leg maximum.
        updateHoldCanSell(BigDecimal(TradeAssetManager.getPositionValue(dealInfo.counterId).toString()))
    }

    /**
     * The counter id is taken from the leg only when the leg yields one.
     */
    fun setOrderDealInfo(leg: OptionStrategyLeg?) {
        dealInfo.optionStrategyLeg = leg
        leg?.let {
            it.getCounterIdOfLeg()?.let { code -> dealInfo.counterId = code }
        }
    }

    /**
     * Null is ignored and an empty string is allowed, which setQuoteDepths sends for an empty
     * book; a value already held in both copies is skipped.
     */
    fun setBidPrice(bid: String?) {
        if (bid == null || (bid == dealInfo.buyOnePrice && bid == buyOnePriceLive.value)) {
            return
        }
        dealInfo.buyOnePrice = bid
        buyOnePriceLive.value = bid
        updateSellButtonState()
    }

    /**
     * Null or an unchanged price is ignored. The buy-limit and option refreshes are scheduled
     * before refresh runs, and the contract model debounce starts only when the order info has a
     * contract model.
     */
    fun setInputPrice(price: String?) {
        if (price != null && price != inputPriceLive.value) {
            dealInfo.inputPrice = price
            inputPriceLive.setLiveDataValue(price)
            sendRefreshBuyLimitMessage(getAmountCalculatePrice().toString())
            sendRefreshOptionMessage()
            refresh()
            val model = orderStockInfo.value?.contract_model ?: return
            contractModelDebouncer(model)
        }
    }

    /**
     * Grid orders ("GT") store the buy or sell quantity by direction and never refresh; a "GT"
     * call with no direction stores nothing. For other types a null quantity, or an unchanged one
     * without forcedUpdated, is ignored. Option legs and the server-side margin switch refresh the
     * buy limit at once rather than after the handler delay.
     */
    fun setQty(
        qty: String?,
        forcedUpdated: Boolean = false,
        direction: Int? = null,
        callSimulateAssetCalculation: Boolean = true
    ) {
        if (dealInfo.dealType == "GT") {
            if (direction != null && direction == 1) {
                dealInfo.gridInputBuyQty = qty
            }
            if (direction != null && direction == 2) {
                dealInfo.gridInputSellQty = qty
                return
            }
        } else if (qty != null && (forcedUpdated || qty != inputQtyLive.value)) {
            dealInfo.inputQty = qty
            inputQtyLive.setLiveDataValue(qty)
            refresh()
            if (hasOptionLeg()) {
                refreshBuyLimit(getAmountCalculatePrice().toString())
                sendRefreshOptionMessage()
            } else if (
                dealRepository() is OptionDealRepository2 &&
                AppConfigManager.getInstance().isSwitchOn("margin_details_byserver")
            ) {
                refreshBuyLimit(getAmountCalculatePrice().toString())
            }
            if (callSimulateAssetCalculation) {
                requestSimulateAsset(qty)
            }
        }
    }

    /**
     * A calculation price of zero clears the multi-leg sell quantity and sets the sellable hold to
     * 0; an empty currency only logs. Replies follow the same cache and request-time rules as the
     * buy limit, keyed by mlegKey, and a cache hit applies the stored maximum at once.
     */
    fun refreshMaxSell() {
        val repo = dealRepository()
        if (repo !is OptionDealRepository3) return
        if (getAmountCalculatePrice().toString().toFloat() == 0.0f) {
            mlegSellQuantityLive.postValue(null)
            updateHoldCanSell(BigDecimal.ZERO)
            return
        }
        LbTrackerManager.reportEventExt("12", "refresh buy limit")
        val currency = dealInfo.currency
        if (currency.isNullOrEmpty()) {
            LbTrackerManager.reportEventExt("12", "refresh buy limit currency is empty")
            return
        }
        val listener = object : TradeRepository.MlegQuantityListener {
            override fun shouldRequest(cacheKey: String?): Boolean {
                if (!cacheKey.isNullOrEmpty()) {
                    val cached = mlegCache[cacheKey] ?: MlegAvailableOpenQuantitytReqWrapper(
                        null,
                        System.currentTimeMillis()
                    ).also { mlegCache[cacheKey] = it }
                    if (cached.mlegAvailableOpenQuantity != null) {
                        mlegKey = cacheKey
                        mlegSellQuantityLive.postValue(cached.mlegAvailableOpenQuantity)
                        updateHoldCanSell(cached.mlegAvailableOpenQuantity?.max_qty.toBigDecimal())
                        return false
                    }
                }
                return true
            }

            override fun onError(message: String?) {
                LbTrackerManager.reportEventExt("12", "refresh buy limit on req failed")
            }

            override fun onMlegQuantityLoaded(cacheKey: String?, data: MlegAvailableOpenQuantity?) {
                val cached = if (cacheKey != null && data != null) {
                    mlegCache[cacheKey]?.also { it.mlegAvailableOpenQuantity = data }
                } else {
                    null
                }
                val existing = if (!TextUtils.isEmpty(mlegKey)) mlegCache[mlegKey] else null
                if (existing == null || cached == null || cached.reqTime >= existing.reqTime) {
                    mlegKey = cacheKey ?: ""
                    mlegSellQuantityLive.postValue(data)
                    data?.max_qty?.toBigDecimal()?.let { updateHoldCanSell(it) }
                }
            }
        }
        repo.requestSellOpenQuantity(
            getUserName(),
            currency,
            DealUtils.toApiOrderType(dealInfo.dealType),
            inputPriceLive.value,
            listener
        )
    }

    /**
     * "MIT" orders use the trigger price. Expirable types without an offset use the market price;
     * with one, buy (action 1, the default) adds it and sell (2) subtracts it, so "10.00" with
     * "0.05" gives 10.05 or 9.95, and other actions use the market price. Every other type uses
     * getInputPriceValue.
     */
    fun getAmountCalculatePrice(limitOffset: String? = "", orderAction: Int? = 1): Double {
        if (dealInfo.dealType == "MIT") {
            return dealInfo.triggerPrice.toDoubleOrDefault()
        }
        if (OrderTypeRegistry.isExpirable(dealInfo.dealType)) {
            if (TextUtils.isEmpty(limitOffset)) {
                return getInputOrMarketPrice().toDoubleOrDefault()
            }
            if (orderAction == null || orderAction != 1) {
                if (orderAction == null || orderAction != 2) {
                    return getInputOrMarketPrice().toDoubleOrDefault()
                }
                return DecimalUtils.subtractStrings(getInputOrMarketPrice(), limitOffset)
            }
            return DecimalUtils.addStrings(getInputOrMarketPrice(), limitOffset)
        }
        return getInputPriceValue()
    }

    /**
     * A null list leaves that side as it is, an empty list sets it to "", and a null first level
     * leaves it unchanged.
     */
    fun setQuoteDepths(
        bidDepths: List<StockBidAskDepths?>?,
        askDepths: List<StockBidAskDepths?>?
    ) {
        bidDepths?.let {
            if (!CollectionUtils.isEmpty(it)) {
                it[0]?.price?.let { price -> setBidPrice(price) }
            } else {
                setBidPrice("")
            }
        }
        askDepths?.let {
            if (!CollectionUtils.isEmpty(it)) {
                it[0]?.price?.let { price -> setSellOnePrice(price) }
            } else {
                setSellOnePrice("")
            }
        }
    }

    /**
     * A cached cost for the key is shown without a request; errors leave the last cost shown, and
     * only non-null replies are stored.
     */
    fun refreshFeesAndCost() {
        val price = getAmountCalculatePrice().toString()
        val qty = inputQtyLive.value ?: ""
        dealRepository().getAvgCost(qty, price, object : TradeRepository.AvgCostListener {
            override fun shouldRequest(cacheKey: String?): Boolean {
                if (cacheKey != null && avgCostCache[cacheKey] != null) {
                    avgCost.setLiveDataValue(avgCostCache[cacheKey])
                    return false
                }
                return true
            }

            override fun onError(message: String?) {}

            override fun onAvgCostLoaded(cacheKey: String?, cost: AvgCost?) {
                if (cost != null) {
                    avgCost.setLiveDataValue(cost)
                    if (!cacheKey.isNullOrEmpty()) {
                        avgCostCache[cacheKey] = cost
                    }
                }
            }
        })
    }

    fun refreshFieldsDelayed() {
        delayedFieldsDebouncer(true)
    }

    /**
     * Only "MIT" orders price from the trigger, so only they refresh the buy limit here.
     */
    fun setTriggerPrice(triggerPriceValue: String) {
        dealInfo.triggerPrice = triggerPriceValue
        if (!suppressRefresh) {
            refresh()
        }
        if ("MIT" == dealInfo.dealType) {
            sendRefreshBuyLimitMessage(getAmountCalculatePrice().toString())
        }
    }

    /**
     * Ratio passed to the purchase amount calculation: "1" for non-replaceable types, else the
     * order info's moAvailRatio, with "1" when it is null or empty.
     */
    open fun getDealTypeString(dealType: String): String {
        if (!OrderTypeRegistry.isReplaceable(dealType)) return "1"
        val ratioStr = orderStockInfo.value?.moAvailRatio ?: "1"
        return if (TextUtils.isEmpty(ratioStr)) "1" else ratioStr
    }

    fun setSellOnePrice(ask: String?) {
        if (ask == null || (ask == dealInfo.sellOnePrice && ask == sellOnePriceLive.value)) {
            return
        }
        dealInfo.sellOnePrice = ask
        sellOnePriceLive.value = ask
        updateSellButtonState()
    }

    open fun getUserName(): String = ""

    open fun getUserTag(): String = ""

    open fun getModifyQty(): Double = 0.0

    /**
     * Drops every pending buy-limit and option refresh message.
     */
    fun clearRefreshMessages() {
        messageHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Best bid when known, else the quote or last-done price.
     */
    fun getBuyOnePrice(): String? {
        if (!buyOnePriceLive.value.isNullOrEmpty()) {
            return buyOnePriceLive.value
        }
        return getInputOrMarketPrice()
    }

    /**
     * Only for option counters with contract_model 2, a valid trade token when logged in, and the
     * OptionDealRepository2 strategy; optionCalculateData is replaced only on success, and the
     * contractModel argument is not read.
     */
    open fun setBondContractMode(contractModel: Int) {
        if (StockMarketUtils.isOp(dealInfo.counterId) && orderStockInfo.value != null) {
            val stockInfo = orderStockInfo.value
            if (stockInfo != null && 2 == stockInfo.contract_model) {
                if (accountService.isLoggedIn() && !tradeService.isTradeTokenValid()) {
                    return
                }
                val repo = dealRepository()
                if (repo !is OptionDealRepository2) return
                LogUtils2.d("coroutine-default", "requestBondContract")
                viewModelScope.launch(Dispatchers.Default) {
                    repo.calculateOption(dealInfo.counterId, getAmountCalculatePrice(), dealInfo.tradeCurrency, isModifyMode()).let { if (it is Result2.Success) optionCalculateData = it.data }
                }
            }
        }
    }

    /**
     * The quote's current price, else the order info's last done price, else "", without reading
     * the typed price.
     */
    fun getInputOrMarketPrice(): String {
        return quoteDetail.value?.currentMarketPrice.takeUnless { it.isNullOrEmpty() }
            ?: orderStockInfo.value?.last_done.orEmpty()
    }

    protected open suspend fun loadOrderInfo(): Result2<OrderStockInfo>? = dealRepository().getOrderInfo()

    /**
     * Chooses the loads by strategy: the strategy quote for OptionDealRepository3 and the plain
     * quote otherwise, market time only for StockDealRepository, with order info always loaded.
     * All run in parallel on the IO dispatcher and are awaited together; results are applied on
     * the main thread.
     */
    fun requestData(
        counterId: String?, origin: DealFillOriginData? = null,
        callback: ((Boolean, OrderStockInfo?, String) -> Unit)? = null
    ) {
        LogUtils2.debug("QuickDealView", "requestData counterId:$counterId")
        dealInfo.counterId = counterId ?: ""
        viewModelScope.launch(Dispatchers.Main) {
            emitDealUiState(showLoading = true)
            val repo = dealRepository()
            val quoteDeferred = if (repo is OptionDealRepository3) null else async(Dispatchers.IO) {
                repo.getQuoteDetail()
            }
            val optionQuoteDeferred = if (repo is OptionDealRepository3) async(Dispatchers.IO) {
                repo.loadStrategyQuoteDetail()
            } else null
            val orderInfoDeferred = async(Dispatchers.IO) {
                loadOrderInfo()
            }
            val marketTimeDeferred = if (repo is StockDealRepository) async(Dispatchers.IO) {
                repo.fetchMarketTime()
            } else null
            val quoteResult = quoteDeferred?.await()
            val optionQuote = optionQuoteDeferred?.await()
            val orderResult = orderInfoDeferred.await()
            val marketTimeResult = marketTimeDeferred?.await()
            var quote: BaseQuoteDetail? = null
            if (quoteResult is Result2.Success<*>) {
                quote = quoteResult.data as BaseQuoteDetail
            }
            // A strategy quote replaces the plain quote, turned into a base quote for the current
            // leg.
            if (optionQuote is Result2.Success<*>) {
                quote = (optionQuote.data as OptionStrategyQuoteDetail).handleToBaseQuoteDetail(
                    dealInfo.optionStrategyLeg,
                    BaseQuoteDetail()
                )
            }
            // Market time overwrites the quote's trading status and sub-status, with 0 when the
            // market time has none.
            if (marketTimeResult is Result2.Success<*>) {
                val marketTime: MarketTime? = (marketTimeResult.data as MarketTimeBean).getMarketTime(counterId)
                if (marketTime != null) {
                    quote?.let { it.trade_sub_status = marketTime.sub_status ?: 0 }
                    quote?.let { it.trade_status_trade = marketTime.trade_status ?: 0 }
                }
            }
            quote?.let {
                applyQuoteDetail(it)
                quoteDetail.setLiveDataValue(it)
            }
            // quoteDetail is re-emitted after the order info is applied, so its observers see
            // fields that applyOrderStockInfo changed, such as is_support_overnight.
            if (orderResult is Result2.Success<*>) {
                val stockInfo = orderResult.data as OrderStockInfo
                applyOrderStockInfo(stockInfo)
                orderStockInfo.setLiveDataValue(stockInfo)
                if (quoteDetail.value != null) {
                    quoteDetail.setLiveDataValue(quoteDetail.value)
                }
            }
            if (optionQuote is Result2.Success<*>) {
                optionStrategyQuote.setLiveDataValue(optionQuote.data as OptionStrategyQuoteDetail)
            }
            // The fill origin is published only when both the order info and a quote arrived.
            if (orderResult is Result2.Success<*> && quote != null) {
                dealFillOrigin.setLiveDataValue(origin)
            }
            // A rejected order info ends in the success state, any other error in an error state
            // with an empty message; a null result emits no final state after the loading one.
            if (orderResult is Result2.Error) {
                if (orderResult.exception is BaseDealRepository.OrderInfoRejectException) {
                    emitDealUiState(showLoading = false, showSuccess = true)
                } else {
                    emitDealUiState(showLoading = false, showError = "")
                }
            } else if (orderResult is Result2.Success<*>) {
                callback?.invoke(true, orderResult.data as OrderStockInfo, "")
                emitDealUiState(showLoading = false, showSuccess = true)
            }
        }
    }

    /**
     * Replaceable types ignore the typed price and use the market price; an absent typed price
     * gives 0.0.
     */
    fun getInputPriceValue(): Double {
        var price: Double? = inputPriceLive.value?.toDoubleOrDefault()
        if (OrderTypeRegistry.isReplaceable(dealInfo.dealType)) {
            price = getInputOrMarketPrice().toDoubleOrDefault()
        }
        return price ?: 0.0
    }

    /**
     * A new strategy is built for each call, so the type checks elsewhere reflect the current
     * counter and state.
     */
    fun dealRepository(): TradeRepository = DealRepositoryFactory.createStockDealStrategy(this)

    /**
     * Option legs take the direction of the multi-leg quantity for the current action, with "OPEN"
     * when there is none; other deals derive it from the order action and the position.
     */
    open fun resolveDirection(): String {
        if (hasOptionLeg()) {
            return getMlegQuantity()?.direction ?: "OPEN"
        }
        val position = TradeAssetManager.getPositionProfit(dealInfo.counterId)
        return DealUtils.getHoldDirection(dealInfo.orderAction, position)
    }

    /**
     * Only loads the order info and reports it through the callback; no LiveData or bean field but
     * the counter id is changed.
     */
    fun requestOrderInfo(
        counterId: String?, callback: ((
            Boolean, OrderStockInfo?, String
        ) -> Unit)? = null
    ) {
        dealInfo.counterId = counterId ?: ""
        LogUtils2.d("coroutine-default", "stockDealRequestOrder")
        viewModelScope.launch(Dispatchers.Default) {
            val result = loadOrderInfo()
            withContext(Dispatchers.Main) {
                if (result is Result2.Success<*>) {
                    callback?.invoke(true, result.data as OrderStockInfo, "")
                } else {
                    callback?.invoke(false, null, "")
                }
            }
        }
    }

    /**
     * Option legs drop any card. Amendable deals go back to the default card. Otherwise a zero
     * amount or a card the user picked stops here; the default card request leaves everything as
     * it is when it returns the card already set, and failures are ignored.
     */
    open fun onDeductionCardRefresh() {
        if (hasOptionLeg()) {
            dealInfo.deductions_card_id = ""
            dealInfo.deductions_remain = ""
            dealInfo.deductions_currency = ""
            dealInfo.has_deductions_card = false
            refreshPurchaseValue()
            return
        }
        if (TextUtils.isEmpty(dealInfo.counterId) || TextUtils.isEmpty(dealInfo.currency)) return
        if (DealUtils.isAmendableDeal(dealInfo.dealType)) {
            dealInfo.deductions_card_changed = false
            dealInfo.setDeductionsCard(
                dealInfo.default_deductions_card_id,
                dealInfo.default_deductions_card_type,
                dealInfo.default_deductions_remain,
                dealInfo.default_deductions_currency
            )
            dealInfo.has_deductions_card = !TextUtils.isEmpty(dealInfo.default_deductions_card_id)
            refreshPurchaseValue()
            return
        }
        if (NumberUtils.parseBigDecimal(calcAmount.value.toString()).compareTo(BigDecimal.ZERO) == 0) return
        if (dealInfo.deductions_card_changed) return
        val isOption = StockMarketUtils.isOp(dealInfo.counterId)
        TradeApi.api2.getDefaultOrderCards(
            dealInfo.counterId, if (isOption) 1 else 0,
            calcAmount.value.toString(), dealInfo.currency, getUserTag()
        ).enqueue(object : RequestCallback2<OrderDefaultCards?> {
            override fun onReqSuccess(orderDefaultCards: OrderDefaultCards?) {
                if (orderDefaultCards == null || TextUtils.isEmpty(orderDefaultCards.card_id)) {
                    dealInfo.deductions_card_id = ""
                    dealInfo.deductions_remain = ""
                    dealInfo.deductions_currency = ""
                    dealInfo.has_deductions_card = !TextUtils.isEmpty(dealInfo.default_deductions_card_id)
                } else {
                    if (!TextUtils.isEmpty(orderDefaultCards.card_id) &&
                        orderDefaultCards.card_id.equals(dealInfo.deductions_card_id, ignoreCase = false)
                    ) {
                        return
                    }
                    dealInfo.setDeductionsCard(
                        orderDefaultCards.card_id,
                        orderDefaultCards.rebate_type.toString(),
                        orderDefaultCards.amount,
                        orderDefaultCards.currency
                    )
                    dealInfo.has_deductions_card = !TextUtils.isEmpty(orderDefaultCards.card_id)
                }
                refreshPurchaseValue()
            }

            override fun onReqFailed(code: Int, message: String?) {}
        })
    }

    /**
     * Tag 1 when there is no order info.
     */
    fun getOrderTag(): Int = orderStockInfo.value?.tag ?: 1

    /**
     * Cancellable types follow the market's account setting: 3 shows the best bid, 4 the best ask;
     * everything else shows the quote or last-done price.
     */
    fun getDisplayPrice(): String? {
        if (OrderTypeRegistry.isCancellable(dealInfo.dealType)) {
            val setting = accountService.indexOfAccount(StockMarketUtils.getMarketCode(dealInfo.counterId))
            if (setting == 3) {
                return getBuyOnePrice()
            }
            if (setting == 4) {
                return getSellOnePrice()
            }
        }
        return getInputOrMarketPrice()
    }

    /**
     * Options and the target channel always trade regular hours. An overnight quote gives the
     * overnight session unless useNight is false. A type outside the regular session gives null;
     * otherwise an empty support list or one that contains the any-session value gives that value,
     * else regular hours.
     */
    open fun getTradeSession(useNight: Boolean = true): String? {
        if (StockMarketUtils.isOp(dealInfo.counterId) ||
            CapitalAccountHelper.getInstance().isTargetChannel()
        ) {
            return CommonConst.SESSION_RTH
        }
        if (useNight && quoteDetail.value?.isOverNightStatus == true) {
            return CommonConst.SESSION_OVERNIGHT
        }
        if (!DealUtils.isRthSession(orderStockInfo.value, dealInfo.dealType)) return null

        val supportedSessions = orderStockInfo.value?.channel_infos
            ?.getOrderTypeSupportSessions(dealInfo.dealType)
        return if (supportedSessions.isNullOrEmpty() ||
            supportedSessions.contains(CommonConst.SESSION_ANY)
        ) {
            CommonConst.SESSION_ANY
        } else {
            CommonConst.SESSION_RTH
        }
    }

    val inputPrice: String? get() = inputPriceLive.value

    val inputQty: String? get() = inputQtyLive.value

    /**
     * Needs a ready trade account and a valid token; the purchase map is loaded on IO and applied
     * on the main thread, while a failure leaves the previous figures.
     */
    open fun onOrderStockInfoChanged(stockInfo: OrderStockInfo?) {
        if (!accountService.isTradeReady() || !tradeService.isTradeTokenValid()) return
        viewModelScope.launch(Dispatchers.IO) {
            val result = dealRepository().getPurchase(dealInfo.counterId, dealInfo.tradeCurrency)
            withContext(Dispatchers.Main) {
                if (result is Result2.Success<*>) {
                    applyCalcResult(result.data as Map<String, Any>, stockInfo)
                }
            }
        }
    }

    /**
     * Only expirable buy orders price from the market price plus the offset, so only they refresh
     * the buy limit here.
     */
    fun setDeductionFromInput(offsetPrice: String?) {
        if (OrderTypeRegistry.isExpirable(dealInfo.dealType) && dealInfo.orderAction == 1) {
            sendRefreshBuyLimitMessage(DecimalUtils.addStrings(getInputOrMarketPrice(), offsetPrice).toString())
        }
    }

    /**
     * Option legs can sell up to the multi-leg maximum, zero when unknown; other deals up to the
     * account position.
     */
    open fun getFractionalAvailableQty(): BigDecimal {
        if (hasOptionLeg()) {
            return mlegSellQuantityLive.value?.max_qty?.toBigDecimal() ?: BigDecimal.ZERO
        }
        return BigDecimal(TradeAssetManager.getPositionValue(dealInfo.counterId).toString())
    }

    /**
     * OSL market counters take their decimals from the quantity step; fractional counters allow 4,
     * or 0 when local support is asked for but the user setting does not support it; all others
     * allow 0.
     */
    fun getQtyDecimalCount(supportFractionalSharesLocal: Boolean = false): Int {
        if (StockMarketUtils.isOslMarketCounter(dealInfo.counterId)) {
            return DealUtils.getDecimalDigits(dealInfo.quantityStep)
        }
        if (canUseFractionalShares()) {
            return if (supportFractionalSharesLocal && !TradePrefs.isFractionalSharesSupported) 0 else 4
        }
        return 0
    }

    fun getCalcAmountString(): String = calcAmount.value.toString()

    /**
     * Posted, so it can be called from background work; dealInfo keeps the Double copy that
     * closePosition reads.
     */
    fun updateHoldCanSell(value: BigDecimal) {
        dealInfo.holdCanSellNum = value.toDouble()
        holdCanSell.postValue(value)
    }

    protected open fun getEstimatedHold(): Double = 0.0

    /**
     * With no decimals the counter's quantity step is the step; otherwise it is one unit of the
     * last decimal, so 4 decimals build "10000" and give 0.0001.
     */
    fun getQtyStepLotSize(supportFractionalSharesLocal: Boolean = false): Double {
        val step = getQtyDecimalCount(supportFractionalSharesLocal)
        return if (step <= 0) {
            dealInfo.quantityStep
        } else {
            var divisor = "1"
            for (i in 0 until step) divisor += "0";
            DecimalUtils.divideStrings("1", divisor)
        }
    }

    /**
     * Deductions depend on the action, so calcAmount is re-emitted before the direction, fees,
     * profit and loss, buy limit and sell quantity are refreshed.
     */
    fun setOrderAction(orderAction: Int) {
        dealInfo.orderAction = orderAction
        orderActionLive.value = orderAction
        calcAmount.setLiveDataValue(calcAmount.value)
        syncDirectionAndQty()
        feesAndCostDebouncer(true)
        optionProfitLossDebouncer(true)
        sendRefreshBuyLimitMessage(getAmountCalculatePrice().toString())
        sendRefreshOptionMessage()
    }

    protected open fun getEstimatedSellAmount(): Double = 0.0

    /**
     * forcedUpdated defaults to true, so by default the type is always applied. The stored buy
     * limit is applied again because its quantities are read per deal type.
     */
    fun setDealType(selectDealType: String, forcedUpdated: Boolean = true) {
        if (forcedUpdated ||
            selectDealType != dealTypeLive.value ||
            selectDealType != dealInfo.dealType
        ) {
            dealInfo.dealType = selectDealType
            LogUtils2.debug("QuickDealView", "setDealType dealType: $selectDealType")
            dealTypeLive.value = selectDealType
            refresh()
            sendRefreshBuyLimitMessage(getAmountCalculatePrice().toString())
            sendRefreshOptionMessage()
            dealInfo.buyLimit?.let { applySellEmptyOrBuyLimit(it, dealInfo.orderAction) }
        }
    }

    /**
     * Buying (action 1) uses the open quantity, any other action the sell quantity.
     */
    fun getMlegQuantity(): MlegAvailableOpenQuantity? {
        return if (orderActionLive.value == 1) {
            mlegQuantityLive.value
        } else {
            mlegSellQuantityLive.value
        }
    }

    fun getSellOnePrice(): String? {
        if (!sellOnePriceLive.value.isNullOrEmpty()) {
            return sellOnePriceLive.value
        }
        return getInputOrMarketPrice()
    }

    /**
     * The result, or null on failure, is stored in dealInfo before the optional listener is told.
     */
    fun requestSimulateAsset(
        qty: String?,
        listener: TradeRepository.SimulateAssetListener? = null
    ) {
        dealRepository().submitAmendOrder(
            getAmountCalculatePrice().toString(),
            getUserName(),
            qty,
            orderStockInfo.value,
            dealInfo,
            object : TradeRepository.SimulateAssetListener {
                override fun onResult(result: SimulateAssetCalculation?) {
                    dealInfo.simulateAssetCalculation = result
                    listener?.onResult(result)
                }

                override fun onReqFailed(code: Int, message: String) {
                    dealInfo.simulateAssetCalculation = null
                    listener?.onReqFailed(code, message)
                }
            }
        )
    }

    /**
     * In amount mode the amount is turned into a quantity at the current calculation price and
     * passed to setQty without forcing, so an unchanged quantity stops there.
     */
    fun setInputTotalPrice(amount: String?, forcedUpdated: Boolean = false) {
        if (amount != null && (forcedUpdated || amount != amountInput.value)) {
            amountInput.setLiveDataValue(amount)
            dealInfo.submitted_price = amount
            val qty = DealUtils.calcOrderQuantity(
                this,
                getAmountCalculatePrice().toFloat(),
                amount.toBigDecimal()
            ).toString()
            setQty(qty)
        }
    }

    /**
     * Order matters: the market price is refreshed before syncPrice copies it and before the
     * buy-limit refresh reads the calculation price; purchase data is requested last.
     */
    open fun applyOrderStockInfo(stockInfo: OrderStockInfo) {
        quoteDetail.value?.is_support_overnight = stockInfo.isSupport_overnight
        dealRepository().refreshMarketPrice(dealInfo, stockInfo, getInputOrMarketPrice())
        syncPrice()
        sendRefreshBuyLimitMessage(getAmountCalculatePrice().toString())
        loadUnderlyingCounter(stockInfo)
        contractModelDebouncer(stockInfo.contract_model)
        onOrderStockInfoChanged(stockInfo)
    }

    /**
     * For the target channel the available amount is capped at the level maximum: 5000 available
     * with a maximum of 3000 gives 3000. The fields are then recalculated with the new financing.
     */
    open fun applyCalcResult(result: Map<String, Any>, stockInfo: OrderStockInfo?) {
        val level = stockInfo?.level
        calcResult = result
        val maxFinancing = DealUtils.getPurchaseByLevel(result, level)
        val available = DealUtils.getBuyLimit(result)
        val financing = if (CapitalAccountHelper.getInstance().isTargetChannel()) {
            NumberUtils.parseDouble(available).coerceAtMost(NumberUtils.parseDouble(maxFinancing))
        } else {
            NumberUtils.parseDouble(available)
        }
        availableFinancing = financing
        dealInfo.originalFinancingPurchasingPower = TradeDisplayUtils.normalizeAmount(
            financing,
            StockMarketUtils.isGbxPence(dealInfo.counterId, dealInfo.currency, dealInfo.tradeCurrency)
        )
        calculateDealFields()
    }

    /**
     * An empty counter id in the quote keeps the current one; stockCode emits only when the
     * counter changes.
     */
    open fun applyQuoteDetail(detail: BaseQuoteDetail) {
        val counterId = detail.counter_id
        if (counterId != null && counterId.isNotEmpty()) {
            dealInfo.counterId = detail.counter_id
        }
        dealInfo.stockName = detail.stock_name
        dealInfo.setUpLimit(detail.limit_up)
        dealInfo.setLowLimit(detail.limit_down)
        dealInfo.total_shares = detail.total_shares
        setQuoteDepths(detail.currentBidDepths, detail.currentAskDepths)
        syncPrice()
        dealInfo.prev_close = detail.prev_close
        if (stockCode.value != dealInfo.counterId) stockCode.value = dealInfo.counterId
    }

    /** The price input's trace type (the deal info's dealPriceTraceType), for the views that show it. */
    private val priceTraceType = MutableLiveData<Int>()

    fun traceTypeLiveData(): MutableLiveData<Int> = priceTraceType

    /** The financing (purchase power) limit the deal page shows, as the sell and refresh calculations set it. */
    val financingLimit: LiveData<BigDecimal> = purchasePower.map { BigDecimal(it.toString()) }

    /** What a buy may close of a short position: the held quantity when it is below zero, else zero. */
    val buyBackQuantity: LiveData<BigDecimal> = holdCanSell.map { if (it.signum() < 0) it.negate() else BigDecimal.ZERO }

    /** The counter the quote detail was last applied for. */
    val stockCode = MutableLiveData<String?>()

    /** Set when an order of the page went through; the page and its quantity figures reset on it. */
    val submitStateLiveData = MutableLiveData<Boolean>()
    /**
     * Same LiveData as submitStateLiveData under a second name.
     */
    val submitState: MutableLiveData<Boolean> get() = submitStateLiveData

    /** The entered price: an amount entered in amount mode is turned into a quantity again when it changes. */
    fun amountRefreshData(): LiveData<String?> = inputPriceLive

    /** The option legs' quote: the legs rebind their prices when it changes. */
    fun optionLegRefreshData(): LiveData<BaseQuoteDetail> = quoteDetail

    /**
     * Whether the counter's quote is in a dark (grey market) session, waiting, trading or closed:
     * the order type lists then offer the dark session's types only.
     */
    val isDarkMode: Boolean
        get() = quoteDetail.value?.getTradeStatusInner() in
                CommonConst.TradeStatus.DARK_WAIT..CommonConst.TradeStatus.DARK_CLOSING

    /**
     * Without a counter id nothing is recalculated. calcAmount is set directly, so this must run
     * on the main thread; the fee and field work follows through the debouncers.
     */
    fun refresh() {
        if (TextUtils.isEmpty(dealInfo.counterId)) return
        calcAmount.value = OrderFeeCalculator.calcTradeAmount(
            dealInfo,
            getAmountCalculatePrice().toString(),
            inputQtyLive.value
        )
        feesAndCostDebouncer(true)
        fieldsDebouncer(true)
    }

    /**
     * The purchase map, or option calculation data in modify mode, is needed before any purchase
     * figure is computed.
     */
    fun hasCalcInputs(): Boolean {
        return calcResult != null || (optionCalculateData != null && isModifyMode())
    }

    /**
     * True when the order info tag is 3, or never when it is absent, since the default tag is 1.
     */
    fun isTradeStatusThree(): Boolean = getOrderTag() == 3

    open fun isModifyMode(): Boolean = false

    open fun isModifyAddition(): Boolean = false

    fun hasOptionLeg(): Boolean = dealInfo.optionStrategyLeg != null

    /** An order of a KC activity (kc活动单): nothing in this version's deal info or stock info marks one, so none is. */
    fun isKcActivity(): Boolean = false

    /** The step quantities are rounded to; byOrderType counts odd-lot orders in single shares. */
    fun getLotSize(byOrderType: Boolean): Double =
        if (byOrderType) dealInfo.getQtyStepByOrderType() else dealInfo.quantityStep

    /**
     * Never for option legs, nor in modify mode unless the order is forced to regular hours;
     * otherwise the counter must support fractional shares and the type must be neither amendable
     * nor a grid order.
     */
    fun canUseFractionalShares(): Boolean {
        if (hasOptionLeg()) return false
        if (isModifyMode() && dealInfo.force_only_rth != CommonConst.SESSION_RTH) return false
        if (orderStockInfo.value?.isSupportFractionalShares != true) return false
        val dealType = dealInfo.dealType
        return !DealUtils.isAmendableDeal(dealType) && !DealUtils.isGtDeal(dealType)
    }

    /**
     * Load state of requestData: loading, an error message (empty when the server gives none),
     * success, and an optional refresh flag.
     */
    data class DealUiModel(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: Boolean,
        val isRefresh: Boolean?
    ) {
        /** The load's error text, shown by the quantity row's refresh button. */
        val refreshMessage: String? get() = showError

        /**
         * The refresh button hides once a load has succeeded.
         */
        fun isRefreshHidden(): Boolean = showSuccess
    }

    enum class DealMode {
        DEAL,
        OPTION_LIST,
        QUICK_DEAL_OPTION,
        QUICK_DEAL
    }
}
