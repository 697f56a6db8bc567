package com.melritec.mdtrade.order

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.MlegAvailableOpenQuantity
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.util.OrderFeeCalculator
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.common.global.entity.js.JsTradeCouponSelected
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.kotlin.extends_.toSafeDouble
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.manager.RemoteConfigKeys
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.trade.R
import appcontext.AppContextHolder
import java.math.BigDecimal
import java.util.Locale

class OrderPreviewViewModel : ViewModel() {
    
    var alertLive = MutableLiveData<AlertInfo>()
    var couponSelectLive = MutableLiveData<AvailableCashData>()
    var dialogLive = MutableLiveData<CommissionData>()
    var buyingPowerLive = MutableLiveData<BuyingPowerInfo>()
    var currencyNameLive = MutableLiveData<String>()
    var currencyLive = MutableLiveData<String>()
    var feeLive = MutableLiveData<DeductionData>()
    var quantityLive = MutableLiveData<EstimateTotalData>()
    var priceLive = MutableLiveData<EstimatedFeeData>()
    var limitLive = MutableLiveData<FinanceAmountData>()
    var leverageLive = MutableLiveData<FinanceFeeRateAndInterestData>()
    var confirmLive = MutableLiveData<ConfirmInfo>()
    var submitStateLive = MutableLiveData<HoldingCostData>()
    var feeDetailLive = MutableLiveData<FeeDetailInfo>()
    var commissionDetailLive = MutableLiveData<CommissionInfo>()
    var couponLive = MutableLiveData<CouponInfo>()
    var marginLive = MutableLiveData<MarginInfo2>()
    var warningLive = MutableLiveData<PriceQtyData>()
    var tradeStateLive = MutableLiveData<ThirdFeeData>()
    var deductionLive = MutableLiveData<String>()
    var hintLive = MutableLiveData<HintInfo>()
    
    // Order data
    private var price: String? = null
    private var quantity: String? = null
    private var currency: String? = null
    private var orderType: String? = null
    private var avgCostImage = 0
    private var price2: String? = null
    private var accountNo: String? = null
    private var estimatedFee: String? = null
    private var totalFee: String? = null
    private var marginEnabled = false
    private var cashCanBuyCount: String? = null
    private var estimatedAmount = 0.0
    private var buyBackQty: String? = null
    private lateinit var mDealInfoBean: DealInfoBean
    private var price3: Double? = null

    private var optionStrategyLeg: OptionStrategyLeg? = null
    private var orderStockInfo: OrderStockInfo? = null
    private var baseQuoteDetail: BaseQuoteDetail? = null
    private var couponDisabled = false

    private var initialMargin = 0.0
    private var availableAmount = 0.0
    private var availableCash = 0.0
    
    private lateinit var commissionText: String
    private lateinit var currency2: String
    
    // Helper functions
    
    private fun isCashCardEligible(): Boolean {
        // OSL market counters never qualify, and both remote config keys must be at their default.
        return !StockMarketUtils.isOslMarketCounter(mDealInfoBean.counterId) &&
                RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("stock_cash_card") &&
                RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("est_order_fee")
    }
    
    private fun getCurrencyUnit(): String {
        // Locale.US keeps uppercasing independent of the device locale, so currency codes
        // containing "i" stay ASCII.
        val cu = if (StringHelper2.isEmpty(mDealInfoBean.tradeCurrency)) "" else mDealInfoBean.tradeCurrency
        return cu.uppercase(Locale.US)
    }
    
    private fun getDeductionsRemainText(): String {
        // Only a positive remaining deduction produces text; zero, negative or unparsable values
        // yield "".
        return if (toBigDecimal(mDealInfoBean.deductions_remain) > BigDecimal.ZERO) {
            val amount = OrderFeeCalculator.calcDeductionAmount(
                mDealInfoBean.orderAction,
                mDealInfoBean.deductions_remain,
                mDealInfoBean.deductions_currency,
                mDealInfoBean.tradeCurrency,
                estimatedAmount
            )
            AmountFormatUtils.formatAmount(amount, 2)
        } else ""
    }
    
    private fun getDeductionsTextWithContext(context: Context?): String {
        return if (toBigDecimal(mDealInfoBean.deductions_remain) > BigDecimal.ZERO) {
            val amount = OrderFeeCalculator.calcDeductionAmount(
                mDealInfoBean.orderAction,
                mDealInfoBean.deductions_remain,
                mDealInfoBean.deductions_currency,
                mDealInfoBean.tradeCurrency,
                estimatedAmount
            )
            "-" + AmountFormatUtils.formatAmount(amount, 2)
        } else {
            // Without a positive deduction the "not selected" text is shown, or "" when no context
            // is given.
            context?.getString(R.string.trade_coupon_not_selected) ?: ""
        }
    }
    
    private fun getDeductionsDisplayText(): String {
        // Deductions appear only when the cash card is eligible and deductions are in use;
        // otherwise the text is empty.
        return if (isCashCardEligible() && shouldUseDeductions()) {
            getDeductionsRemainText()
        } else ""
    }
    
    private fun formatSignedValue(value: String): String {
        // An empty value shows the common placeholder, or "" when no app context is available.
        if (TextUtils.isEmpty(value)) {
            return AppContextHolder.getAppContext()?.getString(R.string.common_text_placeholder) ?: ""
        }
        val str = AmountFormatUtils.formatRounded(value, 2)
        // Only positive values get a "+" prefix, e.g. "12.3" becomes "+12.30"; zero and negatives
        // keep their own form.
        return if (DecimalUtils.isPositiveString(value)) "+$str" else str
    }
    
    private fun getCommissionDisplayText(): String {
        // The offset is computed even when the commission is not shown; the result is then
        // discarded.
        val offset = OrderFeeCalculator.calcCommissionRebate(price2, marginEnabled, mDealInfoBean)
        return if (isCommissionShown()) {
            var cm = price2 ?: ""
            // The rebate is subtracted only when margin is enabled, price2 parses above zero and
            // the offset is positive. With offset > 0 required, the has_remain_card alternative
            // never changes the outcome on its own.
            val ofstValid = (mDealInfoBean.has_remain_card || offset > BigDecimal.ZERO) &&
                    marginEnabled &&
                    NumberUtils.parseFloatValue(price2) > 0 &&
                    offset > BigDecimal.ZERO
            if (ofstValid) {
                cm = DecimalUtils.subtractStrings(TradeDisplayUtils.formatCommission(price2), offset.toString()).toString()
            }
            // Always two decimals, e.g. a commission of 5 with a 1.5 rebate gives "3.50".
            NumberUtils.toFloatWithPoint(toSafeDouble(cm), 2)
        } else ""
    }
    
    private fun formatMarginValue(imMargin: Double): String {
        // Negative margins are shown as "0.00" rather than formatted with a minus sign.
        if (imMargin < 0) return "0.00"
        return AmountFormatUtils.formatNumber(NumberUtils.roundToDecimals(imMargin, 2))
    }
    
    private fun getPlatformDeductionText(): String {
        // For the target channel nothing is shown, even when a platform fee and deduction exist.
        if (CapitalAccountHelper.getInstance().isTargetChannel()) return ""
        if (!isPlatformFeeShown()) return ""
        val text = accountNo ?: ""
        val deduction = CurrencyManager.getInstance().convertPrecise(
            toBigDecimal(mDealInfoBean.platform_deductions_remain),
            mDealInfoBean.platform_deductions_currency,
            mDealInfoBean.tradeCurrency
        )!!
        if (isPlatformDeductionShown(deduction)) {
            return buildPlatformDeductionText(deduction, text)
        }
        return text
    }
    
    fun initialize(
        bundle: Bundle?, context: Context?,
        optionStrategyLeg: OptionStrategyLeg?, orderStockInfo: OrderStockInfo?, baseQuoteDetail: BaseQuoteDetail?,
        isModify: Boolean, maxPair: MlegAvailableOpenQuantity?,
    ) {
        this.optionStrategyLeg = optionStrategyLeg
        this.orderStockInfo = orderStockInfo
        this.baseQuoteDetail = baseQuoteDetail
        // A modified order disables coupon selection.
        this.couponDisabled = isModify
        bundle?.apply {
            // Throws if the bundle lacks "mDealInfoBean". When the bundle itself is null,
            // mDealInfoBean stays uninitialized and line 201 throws, so every caller must pass a
            // bundle that carries it.
            mDealInfoBean = getParcelable("mDealInfoBean")!!
            price = getString("mPrice")
            quantity = getString("mQty")
            currency = getString("estimateFinancingFeeStr")
            orderType = getString("mAvgCost")
            avgCostImage = getInt("mAvgCostImage")
            price2 = getString("mCommission")
            accountNo = getString("mPlatform")
            estimatedFee = getString("mThird")
            totalFee = getString("mTotalFee")
            marginEnabled = getBoolean("supportCommission")
            cashCanBuyCount = getString("mCashCanBuyCount")
            buyBackQty = getString("mBuyBackQty")
            // Bundle.getDouble returns 0.0 when the key is absent, so price3 is never null once a
            // bundle was given.
            price3 = getDouble("mOptionMarginRequirement")
        }
        // Must run before the card updates below, because both deduction-text helpers feed
        // estimatedAmount into calcDeductionAmount. Reordering would compute deductions from 0.0.
        estimatedAmount = OrderFeeCalculator.calcTradeAmount(mDealInfoBean, price, quantity)
        // Sets currency2 first, since commissionText is looked up from it on the next lines.
        currency2 = getCurrencyUnit()
        val manager = CurrencyManager.getInstance()
        commissionText = manager.getSimpleCurrencyName(currency2)
        setLiveDataValue(currencyNameLive, commissionText)
        setLiveDataValue(currencyLive, currency2)
        updatePositionCost()
        updateFrozenDisplay(context)
        updateDeductionsCard(context)
        updateCommissionCard(context)
        updatePlatformDeduction(context)
        updateThirdFee(context)
        updateTotalFee(context)
        refreshPreview(context, maxPair)
        updateEstimatedAmount(initialMargin, context)
        refreshCoupons(maxPair, context)
    }
    
    fun onCouponSelected(
        context: Context?,
        event: JsTradeCouponSelected?, maxPair: MlegAvailableOpenQuantity?,
    ) {
        event?.let {
            // This return leaves onCouponSelected itself, not just the let block, so neither
            // refresh below runs when counterId is empty.
            if (TextUtils.isEmpty(mDealInfoBean.counterId)) return
            // Only the card whose coupon was reset is refreshed
            when (mDealInfoBean.resetCoupon(it)) {
                1 -> updateCommissionCard(context)
                2 -> updateDeductionsCard(context)
                3 -> updatePlatformDeduction(context)
            }
            refreshPreview(context, maxPair)
            refreshCoupons(maxPair, context)
        }
    }
}
