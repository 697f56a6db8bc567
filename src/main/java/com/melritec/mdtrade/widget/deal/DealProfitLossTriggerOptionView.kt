/*
 * A trade-page widget that lets the user switch on a profit or loss trigger and enter it either as
 * a price or as a percentage of the stock cost, then shows the matching difference and the other
 * value beside it. refreshTriggerState is the central recompute: it reads the stock cost and the
 * view model's inputQtyLive value, fills priceValue, percentValue and difValue, and refreshTexts
 * renders them. It runs when inputQtyLive changes, after every edit of the input, and once on the
 * first quote refresh right after setDefaultTriggerPrice. percentMode decides what the input
 * holds, and type together with whether the counter is HK sets the direction of every price
 * calculation.
 */
package com.melritec.mdtrade.widget.deal

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.trade.deal.DealPageContract
import app.trade.deal.DealStockDataWatcher
import helper.ViewHelper
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.FontManager
import com.melritec.common.utils.TextInputUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.mdtrade.utils.ViewUtils
import com.melritec.mdtrade.widget.normal.DealBaseInputView
import com.melritec.mdtrade.widget.normal.DealStockBaseView
import com.melritec.trade.databinding.TradeViewDealProfitLossTriggerOptionBinding
import com.melritec.wealth.util.ProfitColorHelper
import java.math.BigDecimal
import java.math.RoundingMode
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class DealProfitLossTriggerOptionView : DealStockBaseView {

    companion object {

        /**
         * 计算百分数对应的价格
         * @param basePrice 基准价格
         * */
        fun calcPrice(basePrice: String?, preStr: String?): Double? {
            // Returns null when either argument is null or empty. Signs and "%" are stripped
            // before multiplying, and only a leading "-" picks subtraction: basePrice "10" with
            // "-5%" gives 10*5*0.01 = 0.5, so 10 - 0.5 = 9.5, while "+5%" or "5" gives 10.5.
            if (!basePrice.isNullOrEmpty() && !preStr.isNullOrEmpty()) {
                val percent =
                    DecimalUtils.multiplyByString(
                        DecimalUtils.multiplyStrings(basePrice, preStr?.replace("%", "")?.replace("+", "")?.replace("-", "")),
                        "0.01"
                    )
                return if (preStr?.startsWith("-") == true) {
                    DecimalUtils.subtractStrings(basePrice, percent.toString())
                } else {
                    DecimalUtils.addStrings(basePrice, percent.toString())
                }
            }
            return null
        }
    }

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child during construction
     * and can be used by every method below.
     */
    val profitLossViewBinding:TradeViewDealProfitLossTriggerOptionBinding= TradeViewDealProfitLossTriggerOptionBinding.inflate(
        LayoutInflater.from(context),this,true)
    private var accountService =
        RouterTable.openAccountService().get() as AccountService

    var onEnableChangeCallBack: () -> Unit = {}
    var onDefaultChangeCallBack: () -> Unit = {}
    /**
     * 1 is take profit and 2 is stop loss, as documented on setTypeUi, which is the only method
     * here that assigns it.
     */
    var type: Int = 1
    /**
     * Once true, onRefreshQuote no longer writes a default trigger price, so later quotes never
     * overwrite what the user typed.
     */
    var settedDefault = false
    private var percentMode = false
    /**
     * The trigger price as a string; in percent mode it is derived from the typed percentage, and
     * getDif reads it, so it must be set before calcDifText or calcDifPercent run.
     */
    private var priceValue = ""
    private var percentValue = ""
    protected var difValue = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDealReady(stockDealViewModel: StockDealViewModel?, lifecycleOwner: LifecycleOwner) {
        super.onDealReady(stockDealViewModel, lifecycleOwner)
        // The difference shown depends on the inputQtyLive value, so each change of it recomputes
        // the texts.
        stockDealViewModel?.inputQtyLive?.observe(lifecycleOwner, Observer {
            refreshTriggerState()
        })
    }

    private fun refreshTriggerState() {
        val cost = getStockCost()
        val price = dealInterface?.driver?.inputQtyLive?.value
        // Clears both values so refreshTexts shows "--" when the cost is missing or not positive,
        // the inputQtyLive value is empty, price mode has an untouched input, or percent mode has
        // an empty input.
        if (cost.isEmpty()
            || cost.toBigDecimal() <= BigDecimal.ZERO
            || price.isNullOrEmpty()
            || (!ViewUtils.anyInputDirty(profitLossViewBinding.triggerPriceView) && !percentMode)
            || (profitLossViewBinding.triggerPriceView.getInputEt().text.toString().isEmpty() && percentMode)
        ) {
            percentValue = ""
            priceValue = ""
            refreshTexts()
            return
        }
        if (percentMode) {
            val percent = profitLossViewBinding.triggerPriceView.getInputEt().text.toString()
            // Joins the input's sign symbol with the typed number and drops "+", so a "-" symbol
            // with "5" stores "-5" and a "+" symbol stores "5".
            percentValue = (profitLossViewBinding.triggerPriceView.getSymbol() + percent).replace("+", "")
            val isHk = StockMarketUtils.isHkCounter(dealInterface.counterId)
            val stockCost = getStockCost()
            // diff = percent * cost / 100; with cost 20 and 5 typed, diff is 1.
            val diff = DecimalUtils.divideByString(DecimalUtils.multiplyStrings(percent, stockCost), "100")
            // Type 1 adds diff on HK counters and subtracts it elsewhere; type 2 does the reverse.
            // With cost 20 and diff 1, type 1 gives 21 on HK and 19 otherwise.
            val profitPrice = if (type == 1) {
                if (isHk) {
                    DecimalUtils.addStrings(stockCost, diff.toString())
                } else {
                    DecimalUtils.subtractStrings(stockCost, diff.toString())
                }
            } else {

                if (isHk) {
                    DecimalUtils.subtractStrings(stockCost, diff.toString())
                } else {
                    DecimalUtils.addStrings(stockCost, diff.toString())
                }
            }
            val tempProfitPrice = profitPrice.toString().toDoubleOrDefault()
            // The raw price is moved to the next bid step from bid_sizes and then formatted; if
            // formatting returns null, priceValue keeps its earlier value.
            val nextPrice = TradeOrderHelper.getNextBidPrice(dealInterface.currentDealInfo.bid_sizes,
                    dealInterface.currentDealInfo.counterId, tempProfitPrice)
            var temp = DealUtils.formatPriceString(nextPrice,dealInterface.currentDealInfo.counterId,dealInterface.currentDealInfo.bid_sizes)
            if(temp != null){
                priceValue = temp
            }
            // Runs after priceValue is assigned because calcDifText uses getDif, which reads that
            // field.
            difValue = calcDifText()
        } else {
            // In price mode the typed text is the price, and the difference and percentage are
            // both derived from it in this order.
            priceValue = profitLossViewBinding.triggerPriceView.getInputEt().text.toString()
            difValue = calcDifText()
            percentValue = calcDifPercent()
        }
        refreshTexts()
    }

    fun calcDifText(): String {
        // Multiplies getDif by the inputQtyLive value; for option counters that value is first
        // scaled by optionUnitNum. The product is cut toward zero at three decimals, so dif 0.5
        // with 100 gives "50.000".
        var stockDealViewModel = dealInterface?.driver
        var priceValue = stockDealViewModel?.inputQtyLive?.value

        val dealInfoBean = dealInterface.currentDealInfo
        if (StockMarketUtils.isOp(dealInfoBean.counterId)) {
            priceValue = DecimalUtils.multiply2(NumberUtils.parseDouble(priceValue), dealInfoBean.optionUnitNum).toString()
        }
        return BigDecimal(DecimalUtils.multiplyStrings(getDif().toString(), priceValue).toString()).setScale(3, RoundingMode.DOWN)
                .toPlainString()
    }

    private fun calcDifPercent(): String {
        // Percentage = dif / cost * 100, rounded half-up to two decimals: dif 1 with cost 20 gives
        // 0.05 * 100 = "5.00". The sign comes from getDif.
        val temp = DecimalUtils.divideByString(getDif(), getStockCost())
        var result = DecimalUtils.multiplyByString(temp, "100").toString()
        result = result.toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        return result
    }

    /**
     * 将百分数转换为价格
     * */
    private fun percentToPrice(preStr: String?): Double {
        // Empty input, or a null from calcPrice when the cost is empty, both yield 0.00.
        if (preStr.isNullOrEmpty()) {
            return 0.00
        } else {
            return calcPrice(getStockCost(), preStr)?.toDouble() ?: 0.00
        }
    }

    private fun refreshTexts() {
        // Both values empty means nothing to show, so both labels read "--" in the flat color.
        if (TextUtils.isEmpty(percentValue) && TextUtils.isEmpty(priceValue)) {
            profitLossViewBinding.priceDifView.text = "--"
            profitLossViewBinding.priceDifView.setTextColor(accountService.getFlatColor())
            profitLossViewBinding.pricePercentView.text = "--"
            profitLossViewBinding.pricePercentView.setTextColor(accountService.getFlatColor())
        } else {
            val normalColor = SkinCompatResources.getColor(context, com.melritec.common.R.color.text_color_1)
            val profitColor = ProfitColorHelper.getColorForValue(difValue.toDoubleOrDefault())
            // A non-negative difference gets "+", so "0.000" is shown as "+0.000".
            val diff = if (difValue.startsWith("-")) difValue else "+$difValue"
            profitLossViewBinding.priceDifView.text = diff
            profitLossViewBinding.priceDifView.setTextColor(profitColor)
            // In percent mode the side label shows the derived price in the normal color, and the
            // input itself takes the profit color unless the percentage parses to zero.
            if (percentMode) {
                profitLossViewBinding.pricePercentView.text = priceValue
                profitLossViewBinding.pricePercentView.setTextColor(normalColor)
                if (NumberUtils.parseDouble(percentValue) == 0.0) {
                    profitLossViewBinding.triggerPriceView.setTextColor(normalColor)
                } else {
                    profitLossViewBinding.triggerPriceView.setTextColor(profitColor)
                }
            } else {
                var percent = percentValue
                // In price mode the side label shows the signed percentage, with "+" added for
                // zero and above, then "%": "5.00" shows as "+5.00%".
                percent = if (NumberUtils.parseDouble(percent) >= 0) {
                    "+$percent"
                } else {
                    percent
                }
                percent = "$percent%"
                profitLossViewBinding.pricePercentView.text = percent
                profitLossViewBinding.pricePercentView.setTextColor(profitColor)
                profitLossViewBinding.triggerPriceView.setTextColor(normalColor)
            }
        }
    }


    override fun onRefreshQuote() {
        super.onRefreshQuote()
        // The currency label is updated on every quote, but the default price is filled only on
        // the first one.
        profitLossViewBinding.priceCurrencyView.text = dealInterface.currentDealInfo.tradeCurrency
        if (settedDefault.not()) {
            settedDefault = true
            setDefaultTriggerPrice()
            refreshTriggerState()
        }
    }

    override fun initViews() {
        profitLossViewBinding.priceDifView.setTypeface(FontManager.getBoldTypeface())
        profitLossViewBinding.pricePercentView.setTypeface(FontManager.getBoldTypeface())
        profitLossViewBinding.triggerPriceView.getInputEt().typeface = FontManager.getBoldTypeface()
        ViewHelper.applyTitleStyle(profitLossViewBinding.titleView)
        // The callback runs first, then the four trigger views are shown or hidden together;
        // isTriggerValid treats a hidden input as disabled, and the watcher is told afterwards so
        // it sees the new state.
        profitLossViewBinding.triggerCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onEnableChangeCallBack()
            if (isTriggerChecked()) {
                profitLossViewBinding.triggerPriceView.setVisibleOrGone(true)
                profitLossViewBinding.priceDifView.setVisibleOrGone(true)
                profitLossViewBinding.priceCurrencyView.setVisibleOrGone(true)
                profitLossViewBinding.pricePercentView.setVisibleOrGone(true)
            } else {
                profitLossViewBinding.triggerPriceView.setVisibleOrGone(false)
                profitLossViewBinding.priceDifView.setVisibleOrGone(false)
                profitLossViewBinding.priceCurrencyView.setVisibleOrGone(false)
                profitLossViewBinding.pricePercentView.setVisibleOrGone(false)
            }
            watcher?.onInputChanged()
        }

        // Tapping the side label toggles between entering a price and a percentage.
        profitLossViewBinding.pricePercentView.setOnClickListener {
            percentMode = !percentMode
            profitLossViewBinding.triggerPriceView.setPercent(percentMode)
            if (percentMode) {
                // A percentage whose sign does not match the type (negative for type 1, positive
                // for type 2) is reset to "0" before it is put into the unsigned input.
                if (type == 1 && percentValue.toBigDecimal().compareTo(BigDecimal.ZERO) < 0) {
                    percentValue = "0"
                } else if (type == 2 && percentValue.toBigDecimal().compareTo(BigDecimal.ZERO) > 0) {
                    percentValue = "0"
                }
                // setText fires the text watcher below, so refreshTriggerState recomputes the
                // values from the new input before refreshTexts runs.
                profitLossViewBinding.triggerPriceView.getInputEt().setText(percentValue.replace("+", "").replace("-", ""))
            } else {
                profitLossViewBinding.triggerPriceView.getInputEt().setText(priceValue)
            }
            refreshTexts()
        }

        profitLossViewBinding.triggerPriceView.getInputEt().addTextChangedListener(object : TextWatcher {
            // Every edit recomputes the values and then notifies the watcher, the second call
            // carrying the current type.
            override fun afterTextChanged(s: Editable?) {
                refreshTriggerState()
                watcher?.onInputChanged()
                watcher?.onTriggerInputChanged(type)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * 是否开启盈亏策略
     * */
    fun isTriggerChecked(): Boolean {
        return profitLossViewBinding.triggerCheckBox.isChecked
    }


    /**
     * 设置策略相关价格
     * */
    fun setPercentStr(preStr: String?) {
        // Empty input is ignored. In percent mode the signs and "%" are removed and the number
        // goes straight into the input; otherwise it is turned into a price from the stock cost,
        // so cost 20 with "+10%" sets 22.
        if (TextUtils.isEmpty(preStr)) return
        if (percentMode) {
            profitLossViewBinding.triggerPriceView.getInputEt().let {
                TextInputUtils.setTextAndMoveCursor(it, preStr!!.replace("%", "").replace("+", "").replace("-", ""))
            }
        } else {
            profitLossViewBinding.triggerPriceView.setValueByLotSize(percentToPrice(preStr))
        }
    }

    private fun setDefaultTriggerPrice() {
        val cost = getStockCost()
        // Only runs with a positive cost.
        if (cost.isNotEmpty() && cost.toBigDecimal() > BigDecimal.ZERO) {
            val isHk = StockMarketUtils.isHkCounter(dealInterface.counterId)
            val currentPrice = dealInterface?.driver?.priceText?.value
            // Type 1 on HK uses 1.1 times the larger of cost and current price, and elsewhere 0.9
            // times the smaller; type 2 swaps these. Cost 10, current 12, type 1 on HK: 11 is
            // below 12, so 13.2 is used.
            val value = if (type == 1) {
                if (isHk) {
                    var tempValue = DecimalUtils.multiplyStrings(cost, "1.1").toString()
                    if (DecimalUtils.subtractStrings(tempValue, currentPrice) < 0.00) {
                        DecimalUtils.multiplyStrings(currentPrice, "1.1").toString()
                    } else {
                        tempValue
                    }
                } else {

                    var tempValue = DecimalUtils.multiplyStrings(cost, "0.9").toString()
                    if (DecimalUtils.subtractStrings(tempValue, currentPrice) > 0.00) {
                        DecimalUtils.multiplyStrings(currentPrice, "0.9").toString()
                    } else {
                        tempValue
                    }
                }
            } else {
                if (isHk) {
                    var tempValue = DecimalUtils.multiplyStrings(cost, "0.9").toString()
                    if (DecimalUtils.subtractStrings(tempValue, currentPrice) > 0.00) {
                        DecimalUtils.multiplyStrings(currentPrice, "0.9").toString()
                    } else {
                        tempValue
                    }
                } else {
                    var tempValue = DecimalUtils.multiplyStrings(cost, "1.1").toString()
                    if (DecimalUtils.subtractStrings(tempValue, currentPrice) < 0.00) {
                        DecimalUtils.multiplyStrings(currentPrice, "1.1").toString()
                    } else {
                        tempValue
                    }
                }
            }
            // Setting the value edits the input, which fires the text watcher; the default
            // callback follows.
            profitLossViewBinding.triggerPriceView.setValueByLotSize(value.toDoubleOrDefault())
            onDefaultChangeCallBack()
        }
    }

    /**
     * dif = 提交价格 - 成本
     * */
    fun getDif(): Double {
        // priceValue minus cost, negated on non-HK counters: price 21 with cost 20 gives 1 on HK
        // and -1 otherwise.
        val dealInfo = dealInterface.currentDealInfo
        var value = DecimalUtils.subtractStrings(priceValue, getStockCost())
        if (!StockMarketUtils.isHkCounter(dealInfo.counterId)) {
            value = -value
        }
        return value
    }

    fun getEditText(): EditText {
        return profitLossViewBinding.triggerPriceView.getInputEt()
    }

    /**
     * 获取股票成本
     * */
    fun getStockCost(): String {
        return TradeAssetManager.getStockCostText(dealInterface.counterId)
    }

    fun getSubmitPrice(): String {
        // In percent mode the input holds a percentage, so the derived and snapped priceValue is
        // returned instead of the text.
        return if (percentMode) {
            priceValue
        } else {
            getEditText().text.toString()
        }
    }


    fun getTriggerPriceView(): DealBaseInputView {
        return profitLossViewBinding.triggerPriceView
    }

    /**
     * 是否启用
     * */
    fun isTriggerValid(): Boolean {
        // A trigger counts only when its input is visible, the switch is on, and the input has
        // been edited.
        if (profitLossViewBinding.triggerPriceView.visibility == View.GONE || profitLossViewBinding.triggerPriceView.visibility == View.INVISIBLE) {
            return false
        }
        if (!isTriggerChecked()) {
            return false
        }
        return ViewUtils.anyInputDirty(profitLossViewBinding.triggerPriceView)
    }

    /**
     *  设置是否可用
     * */
    fun setCheckable(check: Boolean) {
        // Changing the checked state runs the checkbox listener from initViews, which shows or
        // hides the trigger views.
        profitLossViewBinding.triggerCheckBox.isChecked = check
    }

    /**
     * 设置标题 UI
     * @param type 1 止盈，2止损
     * */
    fun setTypeUi(type: Int) {
        // The type is stored and passed to the input view before the switch drawable and title are
        // chosen.
        this.type = type
        profitLossViewBinding.triggerPriceView.setTypeUi(type)
        if (type == 1) {
            // 止盈
            if (accountService.isNewUser()) {
                // The switch colors are swapped by isNewUser: type 1 is red for new users and
                // green otherwise, and type 2 is the opposite.
                profitLossViewBinding.triggerCheckBox.buttonDrawable = SkinCompatResources.getDrawable(context,com.melritec.common.R.drawable.commonui_icon_switch_red)
            } else {
                profitLossViewBinding.triggerCheckBox.buttonDrawable = (SkinCompatResources.getDrawable(context,com.melritec.common.R.drawable.commonui_icon_switch_green))
            }
            profitLossViewBinding.titleView.text = context.getString(com.melritec.trade.R.string.trade_profit)

        } else {
            //止损
            if (accountService.isNewUser()) {
                profitLossViewBinding.triggerCheckBox.buttonDrawable = (SkinCompatResources.getDrawable(context,com.melritec.common.R.drawable.commonui_icon_switch_green))
            } else {
                profitLossViewBinding.triggerCheckBox.buttonDrawable = (SkinCompatResources.getDrawable(context,com.melritec.common.R.drawable.commonui_icon_switch_red))
            }
            profitLossViewBinding.titleView.text = context.getString(com.melritec.trade.R.string.trade_loss)
        }
    }

    override fun setDealStockInterface(iDealStockInterface: DealPageContract?) {
        super.setDealStockInterface(iDealStockInterface)
        // The input view gets the same contract so its own logic uses the same deal data.
        profitLossViewBinding.triggerPriceView.setDealStockInterface(iDealStockInterface)
    }

    override fun setWatcher(watcher: DealStockDataWatcher?) {
        super.setWatcher(watcher)
        // The same watcher is shared with the input view so both report changes to one listener.
        profitLossViewBinding.triggerPriceView.setWatcher(watcher)
    }
}
