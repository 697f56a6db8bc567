/*
 * Formatting and display helpers for trade screens: option profit and loss estimates, average-cost
 * text with a trend arrow, purchase and financing amounts, quantity labels, button and quote
 * colors, and shake, vibration and Lottie effects. Most helpers read the app context from
 * AppContextHolder and the account service from RouterTable, unwrapping it with !!, so both must
 * be available before these are called. Rise/fall colors and red/green drawables swap when the
 * account reports isNewUser. calculateProfitLoss calls isOrderDirectionValid first, and
 * bindAvgCost combines getAvgCostArrowRes with formatAvgCost. The object holds no fields; the only
 * state kept is a tag on each Lottie view.
 */
package com.melritec.android.mdtrade.export.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import com.airbnb.lottie.LottieAnimationView
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OptionProfitLoss
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.common.dataCenter.WealthServiceHelper
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.AvgCost
import com.melritec.common.kotlin.extends_.setColoredText
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import skin.support.content.res.SkinCompatResources

object TradeDisplayUtils {

    /**
     * A null or empty name shows the placeholder. A name containing "Put" gets the fall color on
     * "Put"; any other name gets the rise color on "Call". For "AAPL 150 Call", start is 9 and end
     * is 13, so only "Call" is colored.
     */
    fun highlightStockName(stockName: String?, textView: TextView?) {
        if (TextUtils.isEmpty(stockName)) {
            textView?.text = AppContextHolder.getContext().getString(R.string.common_text_placeholder)
        } else {
            // The account service is unwrapped with !! and throws if it is not present.
            val loginService = RouterTable.openAccountService().get()!!
            stockName?.let {
                var color = loginService.getRiseColor()
                val contractKey = if (it.contains("Put")) {
                    color = loginService.getFallColor()
                    "Put"
                } else {
                    "Call"
                }
                val start = it.indexOf(contractKey)
                val end = start + contractKey.length
                // start > 0 rejects both -1 (word not found) and 0 (word at the very start); both
                // cases show the plain name.
                if (start > 0 && textView != null) {
                    textView.setColoredText(it, color, start, end)
                } else {
                    textView?.text = stockName
                }
            }
        }
    }

    /**
     * Returns code 8 with no values when the order direction conflicts with the holding. Otherwise
     * returns code 0 with max profit, max loss and break-even as strings. Any value that cannot be
     * worked out stays "--". orderAction 1 uses buyPrice and 2 uses sellPrice.
     */
    fun calculateProfitLoss(
        orderAction: Int,
        contractDirection: String?,
        totalAmount: String?,
        underlyMarketPrice: String?,
        strikePrice: String?,
        optionNum: String?,
        optionUnitNum: String?,
        useInputPrice: String?,
        buyOnePrice: String?,
        sellOnePrice: String?,
        holdQty: Double,
        dealType: String?
    ): OptionProfitLoss {
        // For example, holdQty -3 with orderAction 1 fails the check and returns code 8.
        if (!isOrderDirectionValid(orderAction, holdQty)) {
            return OptionProfitLoss(8)
        }
        // 买入使用的价格与卖出使用的价格，限价单两者都取输入价
        var sellPrice = "0"
        // For LO both prices are the input price. Otherwise buyPrice comes from sellOnePrice and
        // sellPrice from buyOnePrice. Each falls back to "0" when empty, so a missing quote gives
        // zero-priced results rather than "--".
        var buyPrice = useInputPrice?.takeIf { it.isNotEmpty() } ?: "0"
        if ("LO" == dealType) {
            sellPrice = buyPrice
        } else {
            buyPrice = sellOnePrice?.takeIf { it.isNotEmpty() } ?: "0"
            buyOnePrice?.takeIf { it.isNotEmpty() }?.let { sellPrice = it }
        }

        var tvProfit = "--"
        var tvMaxLossPrice = "--"

        // Profit and loss are only computed when totalAmount parses above zero; otherwise both
        // stay "--".
        if (NumberUtils.parseDouble(totalAmount) > 0.0) {
            // Quantity is contracts times units per contract, e.g. 2 × 100 = 200.
            val quantity = DecimalUtils.multiplyStrings(optionNum, optionUnitNum)
            // marketValue is the underlying price times quantity. It is only used below to decide
            // whether a sold call shows a profit.
            val marketValue = DecimalUtils.multiplyStrings(underlyMarketPrice, quantity.toString()).toString()

            // 计算最大收益
            if (orderAction == 1) {
                // A bought call shows the infinite string. A bought put shows (strike − buyPrice)
                // × quantity, e.g. (50 − 2) × 200 = 9600.00.
                tvProfit = if ("C" == contractDirection) {
                    AppContextHolder.getContext().getString(R.string.trade_infinite_str)
                } else {
                    formatPrice(
                        DecimalUtils.multiply2(
                            DecimalUtils.subtractStrings(strikePrice.toString(), buyPrice),
                            quantity
                        )
                    )
                }
            } else if (orderAction == 2) {
                // A sold put earns its premium, sellPrice × quantity, e.g. 2 × 200 = 400.00. A
                // sold call shows the same premium only when marketValue is non-zero, else "--".
                tvProfit = if ("C" != contractDirection) {
                    formatPrice(DecimalUtils.multiplyStrings(sellPrice, quantity.toString()))
                } else if (marketValue.toBigDecimal().compareTo(BigDecimal.ZERO) != 0) {
                    formatPrice(DecimalUtils.multiplyStrings(sellPrice, quantity.toString()))
                } else {
                    "--"
                }
            }

            // 计算最大亏损
            if (orderAction == 1) {
                // A buyer risks only the premium, shown negative: 2 × 200 gives -400.00.
                // orderAction values other than 1 or 2 leave both figures as "--".
                tvMaxLossPrice = formatPrice(-DecimalUtils.multiplyStrings(buyPrice, quantity.toString()))
            } else if (orderAction == 2) {
                // A sold call shows the infinite string. A sold put shows -(strike − sellPrice) ×
                // quantity, e.g. -(50 − 2) × 200 = -9600.00.
                tvMaxLossPrice = if ("C" == contractDirection) {
                    AppContextHolder.getContext().getString(R.string.trade_infinite_str)
                } else {
                    formatPrice(
                        -DecimalUtils.multiply2(
                            DecimalUtils.subtractStrings(strikePrice, sellPrice),
                            quantity
                        )
                    )
                }
            }
        }

        // 计算盈亏平衡价
        val breakEvenPrice = if (NumberUtils.parseDouble(strikePrice) > 0.0) {
            // Break-even needs a positive strike. Any orderAction other than 1 takes the
            // sell-price branch. Calls add the premium to the strike, puts subtract it: a put
            // bought at 2 with strike 50 gives 48.00.
            if (orderAction == 1) {
                if ("C" == contractDirection) {
                    formatPrice(DecimalUtils.addStrings(strikePrice, buyPrice))
                } else {
                    formatPrice(DecimalUtils.subtractStrings(strikePrice, buyPrice))
                }
            } else {
                if ("C" == contractDirection) {
                    formatPrice(DecimalUtils.addStrings(strikePrice, sellPrice))
                } else {
                    formatPrice(DecimalUtils.subtractStrings(strikePrice, sellPrice))
                }
            }
        } else "--"

        return OptionProfitLoss(0, tvProfit, tvMaxLossPrice, breakEvenPrice)
    }

    /**
     * Double.toString feeds BigDecimal the shortest decimal form of the value, then it is rounded
     * half-up to two places: 2.345 gives "2.35", and 1.0E7 gives "10000000.00". NaN or infinite
     * input makes the BigDecimal constructor throw NumberFormatException.
     */
    fun formatPrice(value: Double): String {
        return BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    }

    /**
     * Compares the locally held cost from TradeAssetManager with the server cost; the server cost
     * is the diluted one when wealth data is available. A higher local cost gives a down arrow, a
     * lower one an up arrow. New users get green-down/red-up, others red-down/green-up. Equal
     * costs return 0, which clears the drawable where it is used.
     */
    fun getAvgCostArrowRes(counterId: String?, avgCost: AvgCost): Int {
        val loginService = RouterTable.openAccountService().get()!!
        val localAvgCost = (TradeAssetManager.getStockCostText(counterId)).toBigDecimal()
        val diluted =
            (if (WealthServiceHelper.isWealthAvailable) avgCost.diluted_avg_cost else avgCost.avg_cost).toBigDecimal()
        // The local cost is truncated to the server value's decimal places before comparing, so
        // local 10.129 against server 10.12 counts as equal.
        val result = localAvgCost.setScale(diluted.scale(), BigDecimal.ROUND_DOWN).compareTo(diluted)
        return if (result > 0) {
            if (loginService.isNewUser) {
                R.mipmap.common_ic_down_green_arrow
            } else {
                R.mipmap.common_ic_down_red_arrow
            }
        } else if (result < 0) {
            if (loginService.isNewUser) {
                R.mipmap.common_ic_up_red_arrow
            } else {
                R.mipmap.common_ic_up_green_arrow
            }
        } else {
            0
        }
    }

    /**
     * An empty counterId shows the placeholder. Otherwise the chosen cost is parsed, formatted
     * with DecimalFormat("0.00"), passed to AmountFormatUtils, and joined to the currency with a
     * space. For example, "12.5" with "USD" becomes the formatted "12.50" followed by " USD". A
     * null currency leaves a trailing space.
     */
    fun formatAvgCost(counterId: String?, avgCost: AvgCost, tradeCurrency: String?): String {
        if (TextUtils.isEmpty(counterId)) {
            return AppContextHolder.getContext().getString(R.string.common_text_placeholder)
        }

        val avgCostValue = if (WealthServiceHelper.isWealthAvailable) {
            avgCost.diluted_avg_cost
        } else {
            avgCost.avg_cost
        }

        // DecimalFormat rounds half-even and uses the default locale's separators.
        val formattedAvgCost =
            AmountFormatUtils.formatAmount(DecimalFormat("0.00").format(NumberUtils.parseDouble(avgCostValue)))
        val formattedCurrency = tradeCurrency ?: ""
        return "$formattedAvgCost $formattedCurrency"
    }

    /**
     * Scales the purchase power by moAvailRatio. New orders then have commission and the third fee
     * deducted; both are parsed as floats. UK GBX/GBP amounts are multiplied by 100, and the
     * result is clamped at zero. For example, 1000 × 0.5 − 5 − 1 = 494, or 49400 for the UK case.
     */
    fun calculatePurchaseAmount(
        originalPurchase: Double,
        isUKMarketWithGBXGBP: Boolean,
        moAvailRatio: String,
        commission: String?,
        third: String?,
        isModify: Boolean
    ): Double {
        var tempstr = DecimalUtils.multiplyStrings(originalPurchase.toString(), moAvailRatio)
        // Modifying an existing order skips the fee deduction.
        if (!isModify) {
            tempstr = DecimalUtils.subtractStrings(
                DecimalUtils.subtractStrings(tempstr.toString(), NumberUtils.parseFloat(commission).toString()).toString(),
                NumberUtils.parseFloat(third).toString()
            )
        }
        return (if (isUKMarketWithGBXGBP) tempstr * 100.0 else tempstr).coerceAtLeast(0.0)
    }

    /**
     * Empty or null input shows "0.00"; anything else is parsed and shown with two decimals.
     */
    fun formatCommission(mCommission: String?): String {
        if (TextUtils.isEmpty(mCommission)) {
            return "0.00"
        }
        return NumberUtils.formatDecimal(NumberUtils.parseFloat(mCommission), 2)
    }

    /**
     * Applies only the GBX ×100 scaling and the zero clamp from calculatePurchaseAmount: 12.5
     * becomes 1250.0 for the UK, and -3 becomes 0.0.
     */
    fun normalizeAmount(originalPurchase: Double, isUKMarketWithGBXGBP: Boolean = false): Double {
        return (if (isUKMarketWithGBXGBP) originalPurchase * 100.0 else originalPurchase).coerceAtLeast(0.0)
    }

    fun formatFinancing(financingIncludeValue: String?, dealInfoBean: DealInfoBean?): String {
        // A null bean gives an empty string rather than "0.0".
        if (dealInfoBean == null) return ""
        return calculateDailyFinancing(
            dealInfoBean.counterId,
            dealInfoBean.currency,
            dealInfoBean.tradeCurrency,
            dealInfoBean.financeFeeRate,
            financingIncludeValue,
            dealInfoBean.orderAction
        )
    }

    /**
     * Daily financing cost is value × rate / 365, and only for orderAction 1; every other action
     * gives "0.0". Pence values are first divided by 100. Example: 36500 × 0.05 / 365 = 5.0,
     * returned as "5.0". The output is Double.toString, not fixed to two decimals.
     */
    fun calculateDailyFinancing(
        counterId: String?,
        currency: String?,
        tradeCurrency: String?,
        financeFeeRate: String?,
        financingIncludeValue: String?,
        orderAction: Int?
    ): String {
        val processedValue = if (StockMarketUtils.isGbxPence(counterId, currency, tradeCurrency)) {
            (NumberUtils.parseDouble(financingIncludeValue) / 100).toString()
        } else {
            financingIncludeValue
        }

        return when {
            orderAction != null && orderAction == 1 -> DecimalUtils.divideDefault(
                DecimalUtils.multiplyStrings(processedValue, financeFeeRate),
                365.0
            )
            else -> 0.0
        }.toString()
    }

    /**
     * Empty input gives "". English with enUnit false returns the bare formatted number. Otherwise
     * quantities up to 1 use the singular contract resource and larger ones the plural. The
     * threshold is applied to the raw qty, not the formatted text.
     */
    fun formatContractQty(qty: String?, enUnit: Boolean = true): String {
        return if (qty.isNullOrEmpty()) {
            ""
        } else {
            val value = AmountFormatUtils.formatQty(qty)
            when {
                LanguageUtils.isEnglish() && !enUnit -> value
                else -> {
                    val floatQty = qty.toFloat()
                    when {
                        floatQty <= 1.0F -> AppContextHolder.getContext().getString(R.string.trade_contract_s, value)
                        else -> AppContextHolder.getContext().getString(R.string.trade_contracts_s, value)
                    }
                }
            }
        }
    }

    fun formatShareQty(qty: String?, enUnit: Boolean = true): String {
        return if (qty.isNullOrEmpty()) {
            ""
        } else {
            // Unlike formatContractQty, separators are stripped rather than added, and a single
            // resource covers every quantity.
            val value = HoldUtils.stripNumberSeparators(qty)
            when {
                LanguageUtils.isEnglish() && !enUnit -> value
                else -> AppContextHolder.getContext().getString(R.string.trade_shares_empty, value)
            }
        }
    }

    /**
     * Uses the same singular/plural threshold of 1 as formatContractQty, but passes the raw text
     * unformatted. The singular resource comes from the common module.
     */
    fun formatTimes(times: String?): String {
        return if (times.isNullOrEmpty()) {
            ""
        } else {
            val floatTimes = times.toFloat()
            when {
                floatTimes <= 1.0F -> AppContextHolder.getContext().getString(R.string.common_times_s, times)
                else -> AppContextHolder.getContext().getString(R.string.trade_times_s, times)
            }
        }
    }

    /**
     * Converts the remaining commission from comm_currency into tradeCurrency. A null bean or
     * empty value gives 0f. A non-numeric comm_remain makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    fun getCommRemain(dealInfoBean: DealInfoBean?): Float {
        if (dealInfoBean == null || TextUtils.isEmpty(dealInfoBean.comm_remain)) {
            return 0f
        }
        return CurrencyManager.getInstance()
            .convert(
                BigDecimal(dealInfoBean.comm_remain),
                dealInfoBean.comm_currency,
                dealInfoBean.tradeCurrency
            ).toFloat()
    }

    /**
     * When enabled, new users get common_color_new_quote_reb and others
     * common_color_new_quote_green; getQuoteDownColor returns the reverse. When disabled, both get
     * the skin-resolved disabled button color.
     */
    @ColorRes
    fun getQuoteUpColor(enable: Boolean): Int {
        return if (RouterTable.openAccountService().get()!!.isNewUser) {
            if (enable) R.color.common_color_new_quote_reb else SkinCompatResources.getSkinResId(
                AppContextHolder.getContext(),
                R.color.trade_not_enable_order_btn_color
            )
        } else {
            if (enable) R.color.common_color_new_quote_green else SkinCompatResources.getSkinResId(
                AppContextHolder.getContext(),
                R.color.trade_not_enable_order_btn_color
            )
        }
    }

    @ColorRes
    fun getTextColor(enable: Boolean): Int {
        // Both user types get the same result: white when enabled, the skin-resolved text_color_3
        // otherwise.
        return if (RouterTable.openAccountService().get()!!.isNewUser) {
            if (enable) R.color.white else SkinCompatResources.getSkinResId(
                AppContextHolder.getContext(),
                R.color.text_color_3
            )
        } else {
            if (enable) R.color.white else SkinCompatResources.getSkinResId(
                AppContextHolder.getContext(),
                R.color.text_color_3
            )
        }
    }

    @ColorRes
    fun getQuoteDownColor(enable: Boolean): Int {
        return if (RouterTable.openAccountService().get()!!.isNewUser) {
            if (enable) R.color.common_color_new_quote_green else SkinCompatResources.getSkinResId(
                AppContextHolder.getContext(),
                R.color.trade_not_enable_order_btn_color
            )
        } else {
            if (enable) R.color.common_color_new_quote_reb else SkinCompatResources.getSkinResId(
                AppContextHolder.getContext(),
                R.color.trade_not_enable_order_btn_color
            )
        }
    }

    @ColorRes
    fun getButtonTextColor(enable: Boolean): Int {
        // Returns the same values as getTextColor.
        return if (RouterTable.openAccountService().get()!!.isNewUser) {
            if (enable) R.color.white else SkinCompatResources.getSkinResId(
                AppContextHolder.getContext(),
                R.color.text_color_3
            )
        } else {
            if (enable) R.color.white else SkinCompatResources.getSkinResId(
                AppContextHolder.getContext(),
                R.color.text_color_3
            )
        }
    }
    
    /**
     * With no holding, every orderAction is accepted. A long holding (> 0) allows only action 1, a
     * short holding (< 0) only action 2. Any other action with a non-zero holding is rejected.
     */
    fun isOrderDirectionValid(orderAction: Int, holdQty: Double): Boolean {
        if (holdQty == 0.0) {
            return true
        }
        if (1 == orderAction) {
            if (holdQty > 0) {
                return true
            }
        } else if (2 == orderAction) {
            if (holdQty < 0) {
                return true
            }
        }
        return false
    }
    
    /**
     * 对View执行抖动动画（结合震动反馈）
     */
    fun shakeView(view: View?) {
        // Null or non-visible views get neither the animation nor the vibration.
        if (view != null && view.visibility == View.VISIBLE) {
            // 创建抖动动画
            val shakeAnim = TranslateAnimation(
                -DensityUtils.dpToPxFloat(10f), DensityUtils.dpToPxFloat(10f), 0f, 0f
            ).apply {
                // The view swings between −10 dp and +10 dp horizontally, cycling twice within the
                // 300 ms.
                interpolator = CycleInterpolator(2f) // 抖动2次
                duration = 300 // 300ms
            }
            view.startAnimation(shakeAnim)

            // 同时触发震动
            vibrate(view.context, 200) // 200ms震动
        }
    }

    /**
     * 触发震动反馈
     * @param context 上下文环境
     * @param milliseconds 震动时长（毫秒）
     */
    @SuppressLint("MissingPermission")
    fun vibrate(context: Context?, milliseconds: Long) {
        // Does nothing without a context, without the VIBRATE permission, or on a device with no
        // vibrator.
        context?.let {
            if (ContextCompat.checkSelfPermission(
                    it, android.Manifest.permission.VIBRATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val vibrator = it.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (vibrator.hasVibrator()) {
                    vibrator.vibrate(milliseconds)
                }
            }
        }
    }

    /**
     * LottieAnimationView 扩展函数
     * 根据动画名称动态更新动画配置
     */
    fun LottieAnimationView.setAnimationByName(animationName: String?) {
        // The last loaded name is stored in a view tag, so setting the same name again neither
        // reloads nor restarts the animation. A first call with a null name matches the empty tag
        // and does nothing.
        val tag = getTag(R.id.lottie_animation_name_tag) as? String
        if (tag != animationName) {
            // 设置新的动画源
            setAnimation(animationName)
            playAnimation()

            // 保存当前的动画名称
            setTag(R.id.lottie_animation_name_tag, animationName)
        }
    }

    /**
     * 绑定平均成本显示
     */
    fun bindAvgCost(
        textView: TextView?,
        counterId: String?,
        avgCost: AvgCost,
        tradeCurrency: String?
    ) {
        // The arrow and the text are computed even when textView is null, so a missing account
        // service still throws here.
        val arrowRes = getAvgCostArrowRes(counterId, avgCost)
        // The arrow goes in the end position; a resource id of 0 removes any existing arrow.
        textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, arrowRes, 0)
        textView?.text = textView?.context?.getString(
            R.string.market_avg_cost_placeholder,
            formatAvgCost(counterId, avgCost, tradeCurrency)
        )
    }

    /**
     * 绑定Income/Pay标签显示
     */
    fun bindIncomePayLabel(textView: TextView?, isIncome: Boolean, orderAction: Int?) {
        // The label text follows isIncome, while the colors follow orderAction only. Action 1 gets
        // the rise color; any other value, null included, gets the fall color. The red and green
        // backgrounds swap for new users.
        if (textView == null) return
        
        val loginService = RouterTable.openAccountService().get()!!
        textView.setText(if (isIncome) R.string.trade_income_str else R.string.trade_pay_str)
        
        if (orderAction == null || orderAction != 1) {
            textView.setTextColor(loginService.getFallColor())
            if (loginService.isNewUser) {
                textView.setBackgroundResource(R.drawable.sp_rect_link_green)
            } else {
                textView.setBackgroundResource(R.drawable.sp_rect_link_red)
            }
        } else {
            textView.setTextColor(loginService.getRiseColor())
            if (loginService.isNewUser) {
                textView.setBackgroundResource(R.drawable.sp_rect_link_red)
            } else {
                textView.setBackgroundResource(R.drawable.sp_rect_link_green)
            }
        }
    }


}
