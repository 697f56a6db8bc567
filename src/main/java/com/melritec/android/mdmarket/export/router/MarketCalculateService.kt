package com.melritec.android.mdmarket.export.router

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 计算服务接口
 * 用于提供给其他模块使用
 */
interface MarketCalculateService : IProvider {
    /**
     * 金额格式化
     */
    fun formatAmount(context: Context, value: String?): String

    /**
     * 成交量格式化
     */
    fun formatVolume(context: Context, volume: Double, counterId: String): String

    /**
     * 成交量格式化（简写）
     */
    fun formatVolumeShort(context: Context, volume: Double, counterId: String): String

    /**
     * 每股金额
     */
    fun formatPerShareAmount(amount: String?, totalShares: String, counterId: String): String

    /**
     * 计算年化
     */
    fun calcAnnualized(a: Double): Double

    /**
     * 计算期权内在价值
     * @param isCall 是否看涨期权
     * @param stockPrice 标的股价
     * @param strokePrice 行权价
     */
    fun calcIntrinsicValue(isCall: Boolean, stockPrice: Float, strokePrice: Float): Float

    /**
     * 计算时间价值
     * @param lastDone 期权最新价
     * @param intrinsicPrice 期权内在价值
     */
    fun calcTimeValue(lastDone: Float, intrinsicPrice: Float): Float

    /**
     * 计算期权隐含波动率
     * @param optionPrice 期权最新价
     * @param strikePrice 期权行权价
     * @param stockPrice 标的股价
     * @param isCall 期权类型
     */
    fun calcImpliedVolatility(
        optionPrice: Float,
        strikePrice: Float,
        stockPrice: Float,
        isCall: Boolean
    ): Float

    /**
     * 计算期权Delta
     * @param isCall 期权类型
     * @param strikePrice 期权行权价
     * @param s0 标的股价
     * @param expiryDate 到期时间
     * @param r 无风险利率
     * @param q 股息率
     */
    fun calcDelta(
        isCall: Boolean,
        strikePrice: Float,
        s0: Float,
        expiryDate: Int,
        r: Float,
        q: Float
    ): Float

    /**
     * 计算期权Gamma
     * @param strikePrice 期权行权价
     * @param s0 标的股价
     * @param expiryDate 到期时间
     * @param r 无风险利率
     * @param q 股息率
     */
    fun calcGamma(
        strikePrice: Float,
        s0: Float,
        expiryDate: Int,
        r: Float,
        q: Float
    ): Float

    /**
     * 计算期权Theta
     * @param isCall 期权类型
     * @param strikePrice 期权行权价
     * @param s0 标的股价
     * @param expiryDate 到期时间
     * @param r 无风险利率
     * @param q 股息率
     */
    fun calcTheta(
        isCall: Boolean,
        strikePrice: Float,
        s0: Float,
        expiryDate: Int,
        r: Float,
        q: Float
    ): Float

    /**
     * 计算期权Rho
     * @param isCall 期权类型
     * @param strikePrice 期权行权价
     * @param s0 标的股价
     * @param expiryDate 到期时间
     * @param r 无风险利率
     * @param q 股息率
     */
    fun calcRho(
        isCall: Boolean,
        strikePrice: Float,
        s0: Float,
        expiryDate: Int,
        r: Float,
        q: Float
    ): Float

    /**
     * 计算期权Vega
     * @param strikePrice 期权行权价
     * @param s0 标的股价
     * @param expiryDate 到期时间
     * @param r 无风险利率
     * @param q 股息率
     */
    fun calcVega(
        strikePrice: Float,
        s0: Float,
        expiryDate: Int,
        r: Float,
        q: Float
    ): Float

    /**
     * 规则价格格式化
     */
    fun formatPrice(context: Context, value: Float?): String

    /**
     * Returns a nullable String, unlike the other formatters here, so callers must handle a null
     * result. showUnit is passed to the implementation on every call, and the caller chooses
     * whether a unit suffix is wanted; this interface fixes no rounding or unit rules.
     */
    fun formatCompactValue(value: Double, showUnit: Boolean): String?
}
