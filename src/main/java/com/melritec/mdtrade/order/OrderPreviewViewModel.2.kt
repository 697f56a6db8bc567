package com.melritec.mdtrade.order

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appcontext.AppContextHolder
import com.melritec.android.mdmarket.export.entity.StockMarginRatio
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.MlegAvailableOpenQuantity
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.util.OrderFeeCalculator
import com.melritec.common.kotlin.extends_.launchCoroutine
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.toSafeBigDecimal
import com.melritec.common.kotlin.extends_.toSafeDouble
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.trade.R
import java.math.BigDecimal
import kotlinx.coroutines.async

class OrderPreviewViewModel : ViewModel() {

    private var accountService: AccountService =
        RouterTable.openAccountService().route().target()

    private var limitLive = MutableLiveData<EstimatedFeeData>()
    private var commissionLive = MutableLiveData<FinanceFeeRateAndInterestData>()
    private var commissionText: String = ""
    private var currency2: String = ""
    private var deductionLive = MutableLiveData<String>()
    private var priceLive = MutableLiveData<HintInfo>()
    private var confirmLive = MutableLiveData<ConfirmInfo>()
    private var estimateLiveData = MutableLiveData<PriceQtyData>()
    private var couponSelectLive = MutableLiveData<AvailableCashData>()
    private var feeDetailLive = MutableLiveData<FeeDetailInfo>()
    private var commissionDetailLive = MutableLiveData<CommissionInfo>()
    var mOrderPrice: Double? = null

    var price: String? = null
    var quantity: String? = null
    var currency: String? = null
    private var orderType: String? = null
    var avgCostImage: Int = 0
    private var price2: String? = null
    var accountNo: String? = null
    var estimatedFee: String? = null
    private var totalFee: String? = null
    private var marginEnabled: Boolean = false
    var cashCanBuyCount: String? = null
    private var estimatedAmount: Double = 0.0
    var buyBackQty: String? = null
    private lateinit var mDealInfoBean: DealInfoBean
    var price3: Double? = null
    var optionStrategyLeg: OptionStrategyLeg? = null
    var orderStockInfo: OrderStockInfo? = null
    var baseQuoteDetail: BaseQuoteDetail? = null
    private var couponDisabled: Boolean = false
    private var initialMargin: Double = 0.0
    private var availableAmount: Double = 0.0
    private var positionCostLiveData = MutableLiveData<HoldingCostData>()
    private var currencyLive = MutableLiveData<String>()
    private var currencyNameLive = MutableLiveData<String>()
    private var availableCash: Double = 0.0
    private val decimalFormat = DecimalFormatUtils.getDecimalFormat(2)
    private var marginLive = MutableLiveData<MarginInfo2>()
    private var deductionsLiveData = MutableLiveData<DeductionData>()
    private var commissionLiveData = MutableLiveData<CommissionData>()
    private var thirdFeeLiveData = MutableLiveData<ThirdFeeData>()
    private var mTotalLiveData = MutableLiveData<EstimateTotalData>()
    private var leverageLive = MutableLiveData<FinanceAmountData>()
    private var couponLive = MutableLiveData<CouponInfo>()
    private var buyingPowerLive = MutableLiveData<BuyingPowerInfo>()
    private var alertLive = MutableLiveData<AlertInfo>()

    /**
     * Null, zero and negative inputs show the placeholder text, or an empty string when no
     * application context exists. Positive values are formatted to 2 places.
     */
    private fun formatImMargin(imMargin: String?): String {
        return if (!DecimalUtils.isPositiveString(imMargin)) {
            AppContextHolder.getContext()?.getString(R.string.common_text_placeholder) ?: ""
        } else {
            com.melritec.core.uitls.AmountFormatUtils.formatAmount(imMargin, 2)!!
        }
    }


    /**
     * When a platform deduction is set, accountNo is read as a decimal and reduced by it, floored
     * at zero. For example, 100 - 30 gives 70.00, and 20 - 30 gives 0.00. Otherwise
     * newPlatformDefault is formatted instead. Both results are rounded half-up to 2 places.
     */
    private fun formatDeductedAmount(
        platformDeduction: BigDecimal,
        newPlatformDefault: String
    ): String {
        val deducted = if (platformDeduction > BigDecimal.ZERO) {
            accountNo.toSafeBigDecimal().subtract(platformDeduction).max(BigDecimal.ZERO)
        } else {
            newPlatformDefault
        }
        return com.melritec.core.uitls.AmountFormatUtils.fmHalfUp(deducted.toString(), 2)
    }

    private fun refreshPreview(
        context: Context,
        mlegAvailableOpenQuantity: MlegAvailableOpenQuantity?
    ) {
        // The currency unit is set on CurrencyManager before any amount below is computed or
        // formatted. mDealInfoBean must already be assigned, or this throws on first access.
        val cu = getCurrencyUnit()
        CurrencyManager.getInstance().setCurrency(cu)
        val marketCode = mDealInfoBean.counterId
        val sorderCurrency = mDealInfoBean.currency
        val currency = mDealInfoBean.tradeCurrency
        val isGbp = StockMarketUtils.isGbxPence(marketCode, sorderCurrency, currency)
        // Pence-quoted amounts are scaled by 0.01
        initialMargin = if (isGbp) {
            0.01 * estimatedAmount
        } else {
            estimatedAmount
        }
        val effectiveCommission = getCommissionDisplayText()
        val effectivePlatformDeduction = getPlatformDeductionText()
        val effectiveDeductions = getDeductionsDisplayText()
        availableAmount = OrderFeeCalculator.calculateTotalAmount(
            marketCode,
            sorderCurrency,
            currency,
            mDealInfoBean.orderAction,
            estimatedAmount,
            effectiveCommission,
            effectivePlatformDeduction,
            estimatedFee,
            totalFee,
            effectiveDeductions
        )
        // The total is rounded to 2 places before display, so the estimated total shows the
        // rounded value. mOrderPrice below is computed from the same inputs and is not rounded
        // here.
        availableAmount = NumberUtils.formatToScale(availableAmount, 2).toSafeDouble()
        refreshEstimatedTotal(availableAmount, context)
        mOrderPrice = OrderFeeCalculator.calculateTotalFee(
            effectiveCommission,
            effectivePlatformDeduction,
            estimatedFee,
            totalFee,
            effectiveDeductions
        )
        refreshOrderFee(mOrderPrice)
        // These updates read fields set above, such as availableAmount, initialMargin and
        // mOrderPrice, so they must run after those assignments.
        refreshUtilizationLimit()
        updateOtherCurrencyUtilization()
        updateCashBookCard(mlegAvailableOpenQuantity, context)
        updateFeeDisplay()
        updateMarginCallTip()
        updateEstimatedTip(context)
    }

    private fun loadPreviewData(context: Context) {
        // Any exception from the three loaders or from refreshAll is caught and only printed. No
        // partial refresh is applied, so the previous LiveData values remain.
        viewModelScope.launchCoroutine {
            try {
                // The three requests run in parallel and are awaited in order
                val accountRiskDeferred = async { AccountRiskLoader(this@OrderPreviewViewModel) }
                val totalAssetDeferred = async { AssetDetailWatcher(this@OrderPreviewViewModel) }
                val riskRatioDeferred = async { MarginRatioLoader(this@OrderPreviewViewModel) }
                // All three loaders have started before the first await. refreshAll runs only when
                // every one has finished without throwing.
                val accountRiskResult = accountRiskDeferred.await()
                val totalAssetResult = totalAssetDeferred.await()
                val riskRatioResult = riskRatioDeferred.await()
                refreshAll(
                    this@OrderPreviewViewModel, accountRiskResult, totalAssetResult, riskRatioResult
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Picks initial and maintenance margin factors from the holding sign and orderAction. The
     * `when` checks the first branch first, but the four flags never overlap: a zero holding with
     * action 1 sets hasNoPosition, and with action 2 sets hasShortPosition. Neither factor may
     * come back empty.
     */
    private fun getMarginFactors(data: StockMarginRatio? = null): MarginFactorData {
        val holdingQuantity = TradeAssetManager.getHoldingQuantity(mDealInfoBean.counterId)
        val holdingQuantityBD = holdingQuantity.toString().toBigDecimal()
        val hasLongPosition = holdingQuantityBD.compareTo(BigDecimal.ZERO) < 0 && mDealInfoBean.orderAction == 1
        val hasShortPosition = holdingQuantityBD.compareTo(BigDecimal.ZERO) <= 0 && mDealInfoBean.orderAction == 2
        val hasNoPosition = holdingQuantityBD.compareTo(BigDecimal.ZERO) >= 0 && mDealInfoBean.orderAction == 1
        val hasAllPosition = holdingQuantityBD.compareTo(BigDecimal.ZERO) > 0 && mDealInfoBean.orderAction == 2

        var im_factor = ""
        var mm_factor = ""
        when {
            hasNoPosition || hasAllPosition -> {
                data?.let {
                    it.long?.let { long ->
                        if (long.financeable != true) return@let
                        im_factor = long.im_factor ?: ""
                        mm_factor = long.mm_factor ?: ""
                    }
                }
            }

            hasLongPosition || hasShortPosition -> {
                data?.let {
                    it.short?.let { short ->
                        if (!short.short_sellable) return@let
                        im_factor = short.im_factor ?: ""
                        mm_factor = short.mm_factor ?: ""
                    }
                }
            }
        }
        var newIMFactor = im_factor
        var newMMFactor = mm_factor
        // An empty factor, from null data, a null side or a blocked side, defaults to "1" so later
        // multiplication always gets a number.
        if (TextUtils.isEmpty(newIMFactor)) {
            newIMFactor = "1"
        }
        if (TextUtils.isEmpty(newMMFactor)) {
            newMMFactor = "1"
        }
        // Factors are negated for these position directions
        if (hasAllPosition || hasLongPosition) {
            newIMFactor = DecimalUtils.multiplyStrings(newIMFactor, "-1").toString()
            newMMFactor = DecimalUtils.multiplyStrings(newMMFactor, "-1").toString()
        }
        return MarginFactorData(im_factor = newIMFactor, mm_factor = newMMFactor)
    }

    private fun formatMargin(mmMarginAfter: Double): String {
        // Negative values display as "0.00" rather than a signed amount. Others are rounded to 2
        // places before formatting.
        if (mmMarginAfter < 0) {
            return "0.00"
        }
        val formatted = NumberUtils.roundToScale(mmMarginAfter, 2)
        return com.melritec.core.uitls.AmountFormatUtils.formatNumber(formatted)!!
    }

    private fun updateMlegAvailable(
        mlegAvailableOpenQuantity: MlegAvailableOpenQuantity?,
        context: Context
    ) {
        // This only applies to orders with option legs. It also returns without touching the
        // LiveData when the quantity data is null.
        if (!hasOptionLeg()) {
            return
        }
        if (mlegAvailableOpenQuantity == null) {
            return
        }
        val beforeCash = com.melritec.core.uitls.AmountFormatUtils.formatAmount(
            mlegAvailableOpenQuantity.before_available_cash,
            2
        )
        val afterCash = com.melritec.core.uitls.AmountFormatUtils.formatAmount(
            mlegAvailableOpenQuantity.after_available_cash,
            2
        )
        // The change is after minus before. For example, before 1000 and after 800 gives the
        // signed value of -200.
        val afterCashChange = formatSignedValue(
            DecimalUtils.subtractStrings(
                mlegAvailableOpenQuantity.after_available_cash,
                mlegAvailableOpenQuantity.before_available_cash
            ).toString()
        )
        // The non-null assertions assume formatAmount returns a value for the before and after
        // cash strings. A null result throws here.
        couponSelectLive.setLiveDataValue(
            AvailableCashData(
                0,
                beforeCash = beforeCash!!,
                afterCash = afterCash!!,
                afterCashChange = afterCashChange
            )
        )

        val beforeImMargin = com.melritec.core.uitls.AmountFormatUtils.formatAmount(
            mlegAvailableOpenQuantity.before_im_margin,
            2
        )
        val afterImMarginValue = mlegAvailableOpenQuantity.after_im_margin.toSafeDouble()
        // Negative margins are shown as zero
        val afterImMargin = if (afterImMarginValue < 0) {
            "0.00"
        } else {
            com.melritec.core.uitls.AmountFormatUtils.formatAmount(afterImMarginValue.toString(), 2)
        }
        val afterImMarginChange = formatSignedValue(
            DecimalUtils.subtractStrings(
                mlegAvailableOpenQuantity.after_im_margin,
                mlegAvailableOpenQuantity.before_im_margin
            ).toString()

        )
        feeDetailLive.setLiveDataValue(
            FeeDetailInfo(
                0,
                beforeImMargin = beforeImMargin!!,
                afterImMargin = afterImMargin!!,
                afterImMarginChange = afterImMarginChange,
                afterImMarginColor = R.color.text_color_2
            )
        )
        val beforeMmMargin = com.melritec.core.uitls.AmountFormatUtils.formatAmount(
            mlegAvailableOpenQuantity.before_mm_margin,
            2
        )
        val afterMmMarginValue = mlegAvailableOpenQuantity.after_mm_margin.toSafeDouble()
        // The same zero clamp as the initial margin: a negative after value shows "0.00", while
        // the change stays unclamped.
        val afterMmMargin = if (afterMmMarginValue < 0) {
            "0.00"
        } else {
            com.melritec.core.uitls.AmountFormatUtils.formatAmount(afterMmMarginValue.toString(), 2)
        }
        val afterMmMarginChange = formatSignedValue(
            DecimalUtils.subtractStrings(
                mlegAvailableOpenQuantity.after_mm_margin,
                mlegAvailableOpenQuantity.before_mm_margin
            ).toString()
        )
        commissionDetailLive.setLiveDataValue(
            CommissionInfo(
                0,
                beforeMmMargin = beforeMmMargin!!,
                afterMmMargin = afterMmMargin!!,
                afterMmMarginChange = afterMmMarginChange
            )
        )
    }

    /**
     * Null, zero and negative inputs show the placeholder text, or an empty string when no
     * application context exists. Positive values are formatted to 2 places.
     */
    private fun formatMmMargin(mmMargin: String?): String {
        return if (!DecimalUtils.isPositiveString(mmMargin)) {
            AppContextHolder.getContext()?.getString(R.string.common_text_placeholder) ?: ""
        } else {
            com.melritec.core.uitls.AmountFormatUtils.formatAmount(mmMargin, 2)!!
        }
    }

}
