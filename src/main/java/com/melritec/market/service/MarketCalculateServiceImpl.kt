/*
 * Exposes option pricing and number formatting to other modules through the ARouter provider at
 * /market/calculate/service. The class holds no state. Each method passes its arguments, in the
 * same order, to one function of OptionPricing, StockDetailFormatter or ChartNumberFormat and
 * returns that result. Its only logic of its own is in formatPrice, which handles a null value
 * before delegating.
 */
package com.melritec.market.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdmarket.export.router.MarketCalculateService
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import com.melritec.market.util.OptionPricing
import com.ll.chart.compat.ChartNumberFormat

/**
 * Note:market 计算相关的sdk服务接口
 */
@Route(path = "/market/calculate/service")
class MarketCalculateServiceImpl : MarketCalculateService {
    /**
     * Empty because the provider keeps nothing to initialise.
     */
    override fun init(context: Context?) {

    }

    override fun calcImpliedVolatility(
        f: Float,
        f1: Float,
        stockPrice: Float,
        isCall: Boolean
    ): Float {
        // Delegates to OptionPricing.priceRatio with the two unnamed floats first, then stockPrice
        // and isCall.
        return OptionPricing.priceRatio(
            f,
            f1,
            stockPrice,
            isCall
        )
    }

    override fun calcGamma(
        f: Float,
        s0: Float,
        i: Int,
        r: Float,
        q: Float
    ): Float {
        // The pricing methods here share the parameter order f, s0, i, r, q. isCall comes first in
        // rho, delta and theta, while gamma and vega take none.
        return OptionPricing.gamma(
            f,
            s0,
            i,
            r,
            q
        )
    }

    override fun calcAnnualized(a: Double): Double {
        // Unlike the Float methods around it, this one works in Double and forwards straight to
        // OptionPricing.normalCdf.
        return OptionPricing.normalCdf(
            a
        )
    }

    override fun calcRho(
        isCall: Boolean,
        f: Float,
        s0: Float,
        i: Int,
        r: Float,
        q: Float
    ): Float {
        return OptionPricing.rho(
            isCall,
            f,
            s0,
            i,
            r,
            q
        )
    }

    override fun calcDelta(
        isCall: Boolean,
        f: Float,
        s0: Float,
        i: Int,
        r: Float,
        q: Float
    ): Float {
        return OptionPricing.delta(
            isCall,
            f,
            s0,
            i,
            r,
            q
        )
    }

    override fun calcVega(
        f: Float,
        s0: Float,
        i: Int,
        r: Float,
        q: Float
    ): Float {
        return OptionPricing.vega(
            f,
            s0,
            i,
            r,
            q
        )
    }

    override fun calcTheta(
        isCall: Boolean,
        f: Float,
        s0: Float,
        i: Int,
        r: Float,
        q: Float
    ): Float {
        return OptionPricing.theta(
            isCall,
            f,
            s0,
            i,
            r,
            q
        )
    }

    override fun calcIntrinsicValue(
        isCall: Boolean,
        stockPrice: Float,
        strokePrice: Float
    ): Float {
        return OptionPricing.intrinsicValue(
            isCall,
            stockPrice,
            strokePrice
        )
    }

    override fun formatPrice(
        context: Context,
        value: Float?
    ): String {
        // A null value never reaches OptionPricing and yields the common_text_placeholder string
        // instead. For example, formatPrice(context, null) returns that placeholder text.
        return value?.run {
            OptionPricing.formatPrice(
                context,
                this
            )
        } ?: context.getString(R.string.common_text_placeholder)
    }

    override fun formatVolume(
        context: Context,
        volume: Double,
        counterId: String
    ): String {
        // The volume is formatted together with its counterId. formatVolumeShort below passes the
        // same arguments to formatWithUnit instead.
        return StockDetailFormatter.formatUnitValue(
            context,
            volume,
            counterId
        )
    }

    override fun formatVolumeShort(
        context: Context,
        volume: Double,
        counterId: String
    ): String {
        return StockDetailFormatter.formatWithUnit(
            context,
            volume,
            counterId
        )
    }

    override fun formatAmount(
        context: Context,
        value: String?,
    ): String {
        return StockDetailFormatter.formatAmount(
            context,
            value
        )
    }

    override fun formatPerShareAmount(amount: String?, totalShares: String, counterId: String): String {
        // amount may be null while totalShares may not. Both strings go unchanged to
        // StockDetailFormatter.formatPercentScaled.
        return StockDetailFormatter.formatPercentScaled(
            amount,
            totalShares,
            counterId
        )
    }

    override fun calcTimeValue(lastDone: Float, intrinsicPrice: Float): Float {
        // Argument order matters: lastDone goes first, then intrinsicPrice.
        return OptionPricing.positiveDifference(
            lastDone,
            intrinsicPrice
        )
    }

    override fun formatCompactValue(value: Double, showUnit: Boolean): String? {
        // The result is nullable, exactly as ChartNumberFormat.formatByLocale returns it.
        return ChartNumberFormat.formatByLocale(
            value,
            showUnit
        )
    }
}
