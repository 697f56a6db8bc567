/*
 * A bottom sheet that lets the user change the expiry date and strike price of an option
 * opportunity for a held stock. onCreate reads an OptionOpportunityData from the arguments and
 * seeds the selected and pending values from it. onViewCreated then loads the expiry dates;
 * picking a date loads that date's strikes, and picking a strike switches the option contract and
 * its quote subscription. Live quotes feed the income or payment text. Selections write into
 * optionData at once, so confirm hands the edited object to selectCallback, while cancel or close
 * writes the original strike and date back.
 */
package com.melritec.mdtrade.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import appcontext.AppContextHolder
import com.melritec.android.mdmarket.export.router.OptionStrategyCoreService
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.common.global.entity.OptionChainInfoByDayV4
import com.melritec.common.global.entity.StockHold
import com.melritec.common.global.entity.StrikePriceInfo
import com.melritec.common.kotlin.extends_.toSafeDouble
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.mdtrade.data.entity.OptionOpportunity
import com.melritec.mdtrade.data.entity.OptionOpportunityData
import com.melritec.mdtrade.quote.single.OptionQuote
import com.melritec.mdtrade.quote.single.QuoteCallback
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeDialogModifyOptionChanceBinding
import lb.push.quote.gateway.QuoteOptionPriceOuterClass
import lb.quote.gateway.OptionDetailResponseOuterClass
import app.option.ServiceLocator
import unnamed.setTimeThrottledClickListener

/**
 *设置修改港股机会详情dialog
 */



class ModifyOptionChanceDialog : BaseBottomSheetDialogFragment(), QuoteCallback {

    /**
     * Receives the edited optionData when the confirm button is pressed; the default does nothing.
     */
    var selectCallback: ( OptionOpportunityData) -> Unit = {}

    /**
     * Keeps the opening strike so applyPendingPrice can restore it on cancel or close; null or
     * empty input leaves the stored value as it was.
     */
    private fun updateStrikePrice( selectPrice: String?) {
        selectPrice?.apply {
            if (isNotEmpty()) {
                pendingStrikePrice = selectPrice
            }
        }
    }

    private fun refreshOptionChain(){
        fetchOptionChain()
    }
    /**
     * Picks put_counter_id when contractDirection starts with "P" in any case (for example "Put"),
     * and call_counter_id otherwise. If that id already matches the current contract, it returns
     * early so the same quote is not subscribed again. Otherwise it stores the id in optionData
     * and resubscribes.
     */
    private fun updateCallOptionData(callPriceInfo : StrikePriceInfo){
        var counterId : String?
        if( optionData?.contractDirection?.startsWith("P", true) == true){
            counterId = callPriceInfo.put_counter_id
        }else{
            counterId = callPriceInfo.call_counter_id
        }
        if( counterId == optionData?.optionCounterId){
            return
        }
        optionData?.apply {
            this.optionCounterId = counterId
        }
        subscribeQuote(counterId)
    }

    /**
     * Holds the underlying stock's last price as text, for the bubble on the strike wheel; null,
     * empty or unchanged input is ignored.
     */
    private fun updateLastPrice(lastPrice: String?) {
       lastPrice?.apply {
            if (isNotEmpty()) {
                if(lastPrice == lastDonePrice){
                    return
                }
                lastDonePrice = lastPrice
            }
        }
    }

    /**
     * Protective strategies hide the yield tip in initView, so no effect text is set for them.
     */
    private fun refreshEffectDes() {

        if (isProtectiveStrategy()) {
            return
        }
        mBinding.tvOptionYieldTip.text =optionOpportunity.getDialogEffectDes(optionData)

    }

    /**
     * Sets the expiry chosen on the wheel, which the confirm button applies; null, empty or
     * unchanged input is ignored.
     */
    private fun updateSelDate(selDate: String?) {
        selDate?.apply {
            if (isNotEmpty()) {
                if(selDate  == selExpireDate ){
                    return
                }
                selExpireDate = selDate
            }
        }
    }

    private fun refreshOptionCode() {
        mBinding.tvStockOptionName.text = getOptionShowCode()
    }

    /**
     * Sets the strike chosen on the wheel, which the confirm button applies; null, empty or
     * unchanged input is ignored.
     */
    private fun updateSelPrice(selectPrice: String?) {
        selectPrice?.apply {
            if (isNotEmpty()) {
                if(selectPrice == selStrikePrice ){
                    return
                }
                selStrikePrice = selectPrice
            }
        }
    }


    /**
     * Covered strategies show the expected income and every other strategy shows the amount paid.
     * Both come from optionOpportunity using the current optionData, including its latest
     * optionLastDone.
     */
    private fun refreshIncomeOrPay() {
        val data  = optionData?:return

        val priceText =  if(isCoveredStrategy()){
            optionOpportunity.getPriceIncome(data)
        }else{
            optionOpportunity.getPricePay(data)
        }
        mBinding.tvIncomePrice.text = priceText
    }

    /**
     * Protective strategies keep the fixed text set in initView. Otherwise the strike is formatted
     * into the long-position string or the default string.
     */
    private fun refreshUnderPriceText(selectPrice: String) {
        if (isProtectiveStrategy()) {
            return
        }else{
            val priceText = if (optionData?.isLongPosition == true ) {
                AppContextHolder.getContext().getString(  R.string.trade_option_except_stock_date_long_pos_price,selectPrice)
            } else {
                AppContextHolder.getContext().getString(  R.string.trade_option_except_stock_date_price,selectPrice)
            }
            mBinding.tvOptionExceptType.text = priceText
        }

    }



    /**
     * boundPrice remembers the last price pushed into the bubble, so an unchanged price causes no
     * redraw. It starts as "--", so the first price, even an empty one, is always pushed.
     */
    private fun refreshBubblePrice() {

        if (TextUtils.equals(boundPrice,lastDonePrice)) {
            return
        }
        mBinding.srlOptionPrice.setBubbleTargetStrikePrice(lastDonePrice.toSafeDouble())
        mBinding.srlOptionPrice.setBubbleLastDonePrice(lastDonePrice)
        boundPrice = lastDonePrice
    }

    /**
     * Picks which field of optionData updateOption overwrites.
     */
    enum class UpdateType {
        DATE,  // 期权链日期更新
        PRICE // 价格更新
    }


    /**
     * Stores the option's last traded price on optionData, where refreshIncomeOrPay reads it.
     */
    fun updateOptionLastDone(lastDone: String?) {
        optionData?.optionLastDone = lastDone
    }

    /**
     * Changes optionData directly, so wheel selections show up in it at once; applyPendingChanges
     * relies on this to put the original values back.
     */
    fun updateOption(updateType: UpdateType, updateContent: String) {
        when (updateType) {
            UpdateType.DATE -> {
                optionData?.expireDate = updateContent
            }
            UpdateType.PRICE -> {
                optionData?.strikePrice = updateContent
            }
        }
    }




    /**
     * Details for any contract other than the one currently selected are dropped, for example a
     * late reply for a contract the user has already moved away from.
     */
    override fun onOptionDetailLoaded(content: OptionDetailResponseOuterClass.OptionDetailResponse?) {
        super.onOptionDetailLoaded(content)
        val counterId = content?.counterId
        if (counterId != optionData?.optionCounterId) {
            return
        }
        updateOptionLastDone(content?.lastDone)

        refreshLastDone()
    }

    /**
     * Pushes for another contract are only logged, so stale quotes never change the shown income
     * or payment.
     */
    override fun onOptionPriceUpdated(content: QuoteOptionPriceOuterClass.QuoteOptionPrice?) {
        if (content != null && content.counterId == optionData?.optionCounterId) {
            updateOptionLastDone(content.lastDone)
            refreshLastDone()
        } else {
            LogUtils2.debug(TAG,"   counterId is not match")
        }
    }


    override fun fitMelriTecStyle(): Boolean {
        return true
    }

    /**
     * Dismissing by cancel, such as back or tapping outside, restores the original strike and
     * expiry in optionData.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        applyPendingChanges()
    }

    /**
     * Copies display values from the argument once. convertDateLine is created here because
     * handleOptionChain needs it when the date list arrives. When there is no argument, optionData
     * stays null and every field keeps its default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            optionData = it.getParcelable(KEY_OPTION_OPPORTUNITY)
        }
        if(optionData  == null){
            LogUtils2.i(TAG,"onCreate:  data is NULL")
        }
        optionData?.apply {
            updateStrikePrice(strikePrice)
            updateStrikeDate(expireDate)
            updateSelPrice(strikePrice)
            updateSelDate(expireDate)
            updateLastPrice(stockHold?.lastPrice.toString())
            this@ModifyOptionChanceDialog.optionOpportunity = this.optionOpportunity
            this@ModifyOptionChanceDialog.counterId = this.counterId
            this@ModifyOptionChanceDialog.optionLastDone = this.optionLastDone
            stockShowCode = stockHold?.showCode
            holdQtyText = HoldUtils.toFormattedDecimal(getStockHoldCalQty())
            optionCodeText = getOptionShowCode()
            this@ModifyOptionChanceDialog.optionQty  = getOptionQty()
            holdShowCode = this.stockHold?.showCode ?: ""
        }
        convertDateLine = ExpireDateConverter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = TradeDialogModifyOptionChanceBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Undoes what onViewCreated and subscribeQuote set up: the quote subscription and the holdings
     * listener.
     */
    override fun onDetach() {
        super.onDetach()
        quoteSubscription?.unsubscribe()
        wealthService.unregisterCallback(stockHoldListener)
    }

    /**
     * The listeners and the initial views are set up before the date list is requested, so the
     * reply always finds the wheels bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wealthService.registerCallback(stockHoldListener)
        bindListeners()
        initView()
        refreshOptionChain()
    }

    /**
     * Runs on every holdings update, looks up the hold for the underlying counterId and refreshes
     * the price bubble from it.
     */
    private val stockHoldListener = ListenableDataCenter.DataUpdateListener {
        setStockHold(wealthService.findStockHold(counterId))
    }

    private lateinit var mBinding: TradeDialogModifyOptionChanceBinding

    /**
     * The single live quote subscription for the selected option contract; subscribeQuote replaces
     * it.
     */
    private var quoteSubscription: OptionQuote? = null

    private val strategyCoreService =
        ServiceLocator.instance.optionStrategyCoreService().get() as OptionStrategyCoreService

    /**
     * Counter id of the underlying stock, used for the hold lookup and for both chain requests;
     * when it is null, no request is made.
     */
    private var counterId: String? = ""

    private var optionLastDone: String? = ""

    private var stockShowCode: String? = ""

    private var holdQtyText: String = ""

    private var optionCodeText: String = ""

    private var optionQty: String = ""

    private lateinit var convertDateLine: ExpireDateConverter
    /**
     * Lets only the first date list that contains the preselected expiry trigger the automatic
     * strike load; later loads, such as a retry, do not.
     */
    private var firstInit: Boolean = true
    private var holdShowCode: String = ""

    private var optionOpportunity: OptionOpportunity = OptionOpportunity.COVERED

    private val accountService = RouterTable.openAccountService().get() as AccountService
    private val wealthService =
        RouterTable.openWealthService().get() as WealthService

    private var lastDonePrice = ""

    /**
     * Last price bound to the bubble; see refreshBubblePrice.
     */
    private var boundPrice = "--"

    /**
     * Strike currently chosen on the wheel; confirm writes it into optionData.
     */
    private var selStrikePrice = ""

    private var selExpireDate = ""

    /**
     * Attribute of the chosen expiry, sent with selExpireDate when the strikes are requested.
     */
    private var standardAttr = ""

    /**
     * Original strike and expiry captured in onCreate and written back on cancel or close.
     */
    private var pendingStrikePrice = ""
    private var pendingExpireDate = ""
    private var optionData: OptionOpportunityData? = null


    /**
     * A missing hold is ignored, so the bubble keeps its last price.
     */
    private fun setStockHold(stockHold: StockHold?) {
        if (stockHold == null) {
            return
        }
        updateLastPrice(stockHold.lastPrice.toString())

        refreshBubblePrice()
    }



    /**
     * Writes back both original values, undoing anything the wheel handlers put into optionData.
     */
    private fun applyPendingChanges() {
        applyPendingPrice()
        applyPendingDate()
    }

    private fun applyPendingDate() {
        updateOption(UpdateType.DATE, pendingExpireDate)
    }

    private fun applyPendingPrice() {
        updateOption(UpdateType.PRICE, pendingStrikePrice)
    }

    /**
     * Takes the expiry date and its attribute from the item; a missing expireDate clears both to
     * empty strings.
     */
    private fun applyExpireDateInfo(optionDate: ExpireDateConverter.ExpireDateItem) {
        val expireDate = optionDate.expireDate
        selExpireDate = expireDate?.expire_date ?: ""
        standardAttr = expireDate?.standard_attr ?: ""
    }

    private fun updateStrikeDate(date: String?) {
        date?.apply {
            if (isNotEmpty()) {
                pendingExpireDate =  date
            }
        }
    }

    /**
     * An empty id does nothing. Otherwise the old subscription is dropped first so only one stays
     * live, then loadData fetches the details and subscribe starts price pushes.
     */
    private fun subscribeQuote(optionCounterId: String?) {
        if (!TextUtils.isEmpty(optionCounterId)) {
            quoteSubscription?.unsubscribe()
            quoteSubscription = OptionQuote(optionCounterId, this)
            quoteSubscription?.loadData()
            quoteSubscription?.subscribe()
        }
    }

    /**
     * Only shows a toast when the chosen strike is no longer in the list; findStrikeIndex then
     * picks the nearest strike.
     */
    private fun ensureStrikePresent(
        strikePriceList: List<StrikePriceInfo>,
    ) {
        var validPrice = false
        for (strikePriceInfo in strikePriceList) {
            if (TextUtils.equals(selStrikePrice, strikePriceInfo.price)) {
                validPrice = true
                break
            }
        }
        if (!validPrice) {
            showStrikeChangeToast()
        }
    }

    private fun showStrikeChangeToast() {
        ToastUtils.showToast(getString(R.string.trade_option_chance_strike_price_change))
    }

    /**
     * Of the shown values, only the income or payment depends on the option's last done price.
     */
    private fun refreshLastDone() {
        refreshIncomeOrPay()
    }

    /**
     * Returns early when the fragment has no context. Protective strategies hide the yield tip,
     * change the titles and show a buy label in the rise colour. The income text uses the rise
     * colour for covered strategies and the fall colour otherwise.
     */
    private fun initView() {
        val context = context ?: return

        accountService.isDarkMode()
        mBinding.tvStockCode.text = stockShowCode
        mBinding.tvStockCount.text =AppContextHolder.getContext().getString(R.string.trade_shares_empty,holdQtyText)
        mBinding.tvStockOptionName.text = optionCodeText
        mBinding.tvStockOptionCount.text = TradeDisplayUtils.formatContractQty(optionQty)
        if (isProtectiveStrategy()) {
            mBinding.tvOptionYieldTip.visibility = View.GONE
            mBinding.tvIncomePriceTitle.text = context.getString(R.string.trade_option_expected_royalty_pay)
            mBinding.tvOptionExceptType.text = context.getString(R.string.trade_option_except_insurance_strategy_date)
        }
        mBinding.tvIncomePrice.setTextColor(if (isCoveredStrategy()) accountService.getRiseColor() else accountService.getFallColor())
        if (isProtectiveStrategy()) {
            mBinding.tvStockOptionTradeType.text = context.getString(R.string.trade_option_buy)
            mBinding.tvStockOptionTradeType.setTextColor(accountService.getRiseColor())
        }
        mBinding.tvOptionPriceType.text =
            AppContextHolder.getContext().getString(
                if (isCoveredStrategy()) R.string.trade_option_take_profit_price else R.string.trade_option_insurance_price,
                holdShowCode
            )
        refreshIncomeOrPay()
        refreshUnderPriceText(selStrikePrice)
    }

    /**
     * true shows the first part and hides the second; handleOptionChain passes false when the date
     * list is missing or empty.
     */
    private fun toggleEmptyView(isShow: Boolean) {
        mBinding.llOptionPartOne.visibility = if (isShow) View.VISIBLE else View.GONE
        mBinding.llOptionPartTwo.visibility = if (!isShow) View.VISIBLE else View.GONE
    }

    /**
     * Close restores the originals before dismissing. Confirm first applies the wheel selections,
     * then calls selectCallback and dismisses, but only when optionData is not null.
     */
    private fun bindListeners() {

        mBinding.ivOptionModifyClose.setTimeThrottledClickListener {
            applyPendingChanges()
            dismiss()
        }
        mBinding.ivErrorReload.setTimeThrottledClickListener {
            fetchOptionChain()
        }
        mBinding.btnOptionModifyConfirm.setTimeThrottledClickListener {
            updateOption(ModifyOptionChanceDialog.UpdateType.DATE,selExpireDate)
            updateOption(ModifyOptionChanceDialog.UpdateType.PRICE,selStrikePrice)
            optionData?.apply {
                selectCallback(this)
                dismiss()
            }
        }
        // A date tap is ignored when the wheel is not selectable or the index is out of range.
        // Otherwise it updates the expiry in optionData and the date fields, refreshes the option
        // code, and loads the strikes for the new date. Any exception is logged instead of thrown.
        mBinding.srlOptionDateLine.didSelectItemAtIndex = setDidSelectItemAtIndex@{ index->
            try {
                if (!mBinding.srlOptionDateLine.isSelectable()) {
                    return@setDidSelectItemAtIndex
                }
                val dataSource  = mBinding.srlOptionDateLine.getDataSource()
                if (!isIndexValid(dataSource, index)) {
                    return@setDidSelectItemAtIndex
                }
                val date = dataSource.get(index)
                val expireDate = date.expireDate?.expire_date ?: ""

                LogUtils2.print(TAG,"   selected date index = $index, expire_date = $expireDate")
                updateOption(UpdateType.DATE,expireDate)
                applyExpireDateInfo(date)
                refreshOptionCode()
                fetchOptionPrice("after date event")

            } catch (e: Exception) {
                LogUtils2.error(TAG,  "Exception by select item at index: " + e.message,e)
            }
        }

        mBinding.srlOptionPrice.apply {
            // Switches the contract first, so the quote subscription matches the new strike before
            // the strike and its labels are updated. The price!! throws if the item has no price.
            didSelectItemAtIndex = setDidSelectItemAtIndex@{ index ->

                val dataSource = mBinding.srlOptionPrice.getDataSource()
                if (!isIndexValid(dataSource, index)) {
                    return@setDidSelectItemAtIndex
                }

                val info = mBinding.srlOptionPrice.getDataSource().get(index)

                info.apply {
                    updateCallOptionData(info)
                    val selectPrice = price
                    updateSelPrice(selectPrice)
                    refreshUnderPriceText(selectPrice!!)
                    updateOption(UpdateType.PRICE,selStrikePrice)
                    refreshEffectDes()
                    refreshOptionCode()
                }
            }
        }
    }

    /**
     * For a list of 3, only indices 0 to 2 pass; an empty list always fails.
     */
    private fun isIndexValid(dataSource:List <Any?>,index: Int):Boolean{
        if(dataSource.size == 0){
            return false
        }
        return index in 0..<dataSource.size
    }

    /**
     * Requests the expiry dates for the underlying stock, tied to the view lifecycle. An error is
     * treated like an empty reply, which shows the second part of the view.
     */
    private fun fetchOptionChain() {
         counterId?.apply {  strategyCoreService.getOptionDateList(
            this, "",this@ModifyOptionChanceDialog.viewLifecycleOwner,
            call = {
                handleOptionChain(it)
            },
            onError = {code,message->
                LogUtils2.i("option chain date error "," code: $code, message: $message")
                handleOptionChain(null)
            }
        )}
    }

    /**
     * Scrolls to the item whose expiry equals selExpireDate; if several match, the last one wins,
     * and with no match it scrolls to index 0. On the first matching load, it also takes that
     * item's date info and loads its strikes. The scroll index is set before the data.
     */
    private fun handleOptionChain(optionChainData: OptionChainDataListV4?) {
        if (optionChainData != null && !optionChainData.expire_date_list.isNullOrEmpty()) {
            toggleEmptyView(true)
            val dataSource = convertDateLine.convert(optionChainData)
            var index = 0
            dataSource.forEachIndexed {idx,dateItem->
                if(dateItem.expireDate?.expire_date == selExpireDate){
                    index = idx
                    if(firstInit){
                        firstInit = false
                        //加载当前期权链价格
                        applyExpireDateInfo(dateItem)
                        fetchOptionPrice("first init")
                    }
                }
            }
            mBinding.srlOptionDateLine.setInitialScrollToIndex(index)


            mBinding.srlOptionDateLine.setDataSource(dataSource)
        } else {
            toggleEmptyView(false)
        }
    }

    /**
     * Requests the strikes for the underlying at selExpireDate with standardAttr; the from text is
     * not sent. Errors come back as null and leave the wheel unchanged.
     */
    private fun fetchOptionPrice(from :String?) {

        counterId?.apply {  strategyCoreService.getOptionList(
            this,
            selExpireDate,
            standardAttr,
            this@ModifyOptionChanceDialog.viewLifecycleOwner,
            call = {
                handleOptionPriceInfo(it)
            },
            onError = {code,message->
                LogUtils2.i("option chain price error"," code: $code, message: $message")
                handleOptionPriceInfo(null)
            }
        )}
    }

    /**
     * A null reply or an empty strike list returns early and leaves the wheel as it was. Otherwise
     * it checks the strike, sets the scroll index and the bubble price, and loads the list. The
     * contract is updated only when the found index lies inside the list.
     */
    private fun handleOptionPriceInfo(optionChainInfo: OptionChainInfoByDayV4?) {
        if (optionChainInfo == null) {
            LogUtils2.i(TAG,"   option chain price info is null")
            return
        }
        val priceList: MutableList<StrikePriceInfo> = mutableListOf()
        if (optionChainInfo.strike_price?.isEmpty() == true) {
            return
        }
        optionChainInfo.strike_price?.let {
            priceList.addAll(it)
        }
        ensureStrikePresent(priceList)
        var optionPriceTargetIndex = findStrikeIndex(priceList)
        LogUtils2.print(TAG,"   parsePriceList localIndex: $optionPriceTargetIndex, selStrikePrice: $selStrikePrice")
        refreshEffectDes()
        mBinding.srlOptionPrice.setInitialScrollToIndex(optionPriceTargetIndex)
        mBinding.srlOptionPrice.setBubbleTargetStrikePrice(lastDonePrice.toSafeDouble())
        mBinding.srlOptionPrice.setBubbleLastDonePrice(lastDonePrice)

        mBinding.srlOptionPrice.setDataSource( priceList)

        if (  optionPriceTargetIndex >= 0 && optionPriceTargetIndex < priceList.size) {
            updateCallOptionData(priceList.get(index = optionPriceTargetIndex))
        }
    }

    /**
     * Compares the price text exactly and keeps the last match; when there is none, the index
     * comes from findNearestIndex on the numeric value, for example "25.5" against ["25", "26"].
     */
    private fun findStrikeIndex(strikePriceList: List<StrikePriceInfo>): Int {
        LogUtils2.trace(TAG,"getOptionPriceTargetIndex()")
        var targetIndex = -1
        var index = 0
        for (priceInfo in strikePriceList) {
            if ( priceInfo.price == selStrikePrice ) {
                targetIndex = index
            }
            index++
        }
        if (targetIndex == -1) {
            // fall back to the strike price closest to the selected one
            targetIndex = mBinding.srlOptionPrice.convertDateLine.findNearestIndex(selStrikePrice.toSafeDouble(),strikePriceList)
            LogUtils2.debug(TAG,"   sel strike price :$selStrikePrice is not found in the StrikePrice, so we need get the nearly price index : $targetIndex")
        }
        return targetIndex
    }
    /**
     * Returns an empty string when optionData is null.
     */
    private fun getOptionShowCode(): String {
        return optionData?.getOptionShowCode2()?:""
    }

    /**
     * onCreate reads back the bundle built in newInstance under KEY_OPTION_OPPORTUNITY.
     */
    companion object {
        const val TAG = "OptionChanceDialog_HK"
        private const val KEY_OPTION_OPPORTUNITY = "key_option_opportunity"

        fun newInstance(optionOpportunityData: OptionOpportunityData): ModifyOptionChanceDialog {
            val instance = ModifyOptionChanceDialog()
            val bundle = Bundle()
            bundle.putParcelable(KEY_OPTION_OPPORTUNITY, optionOpportunityData)
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * An optionOpportunity that is neither protective nor covered takes the non-covered branch
     * everywhere, so it shows the payment text in the fall colour.
     */
    fun isProtectiveStrategy():Boolean = optionOpportunity == OptionOpportunity.PROTECTIVE

    fun isCoveredStrategy():Boolean = optionOpportunity == OptionOpportunity.COVERED
}
