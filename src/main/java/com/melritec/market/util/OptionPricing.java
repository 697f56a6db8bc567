package com.melritec.market.util;

import android.content.Context;

import com.ll.chart.compat.ChartNumberFormat;
import com.melritec.market.R;

/**
 * 期权定价
 */
public class OptionPricing {

    /**
     * 标准正态分布累积函数（多项式近似）
     */
    public static double normalCdf(double x) {
        // Abramowitz-Stegun style polynomial: t = 1/c1 with c1 = 1 + 0.2316419·|x|, so the series
        // always gives N(|x|); the sign is handled afterwards.
        double c1 = 1 + (0.2316419 * Math.abs(x));
        double result = 1 - (1 / Math.sqrt(2 * Math.PI))
                * (Math.exp((Math.pow(x, 2) * -1) / 2)
                * ((0.31938153 * (1 / c1))
                + (Math.pow(1 / c1, 2) * -0.356563782)
                + (Math.pow(1 / c1, 3) * 1.781477937)
                + (Math.pow(1 / c1, 4) * -1.821255978)
                + (Math.pow(1 / c1, 5) * 1.330274429)));
        // Symmetry N(-x) = 1 - N(x) turns the N(|x|) value into the lower tail for negative x.
        if (x < 0) {
            return 1 - result;
        }
        return result;
    }

    /**
     * 行权价相对变化 delta
     *
     * @param isCall     true-看涨期权 false-看跌期权
     * @param spot       目标价
     * @param strike     执行价格
     * @param days       到期天数
     * @param rate       利率
     * @param volatility 波动率
     * @return delta
     */
    public static float delta(boolean isCall, float spot, float strike, int days, float rate, float volatility) {
        // Negative days short-circuit to 0 before any logarithm or square root is taken.
        if (days < 0) return 0;
        // One extra day keeps time above zero on expiry day: days = 0 gives 1/365 ≈ 0.00274, so
        // the divisor in d1 is never zero.
        float time = (days + 1) / 365f;
        // Zero volatility would make the d1 divisor zero, so it returns 0 instead.
        if (volatility == 0) return 0;
        double d1 = (Math.log(strike / spot) + (rate + volatility * volatility / 2) * time) / (volatility * Math.sqrt(time));
        // Call delta lies in [0, 1]; put delta is the call value minus 1, so it lies in [-1, 0].
        return isCall ? (float) normalCdf(d1) : (float) normalCdf(d1) - 1f;
    }

    /**
     * 行权价相对变化 delta
     *
     * @param isCall     true-看涨期权 false-看跌期权
     * @param spot       目标价
     * @param strike     执行价格
     * @param days       到期天数
     * @param rate       利率
     * @param volatility 波动率
     * @return delta
     */
    public static float deltaExact(boolean isCall, float spot, float strike, double days, float rate, float volatility) {
        if (days < 0) {
            return 0;
        }
        // Fractional days are used as given, with no extra day added. days = 0 makes time and the
        // d1 divisor zero, so d1 becomes an infinity or NaN in floating point and no exception is
        // thrown.
        float time = (float) (days / 365);
        if (volatility == 0) return 0;
        double d1 = (Math.log(strike / spot) + (rate + volatility * volatility / 2) * time) / (volatility * Math.sqrt(time));
        return isCall ? (float) normalCdf(d1) : (float) normalCdf(d1) - 1f;
    }

    /**
     * delta变化率 gamma
     *
     * @param spot       目标价
     * @param strike     执行价格
     * @param days       到期天数
     * @param rate       利率
     * @param volatility 波动率
     * @return gamma
     */
    public static float gamma(float spot, float strike, int days, float rate, float volatility) {
        // Negative days are clamped to 0 rather than returning early, so the extra day below still
        // yields a value.
        if (days < 0) days = 0;
        days += 1;//增加一天的时间溢出
        float time = days / 365f;
        if (volatility == 0) return 0;
        double d1 = (Math.log(strike / spot) + (rate + volatility * volatility / 2) * time) / (volatility * Math.sqrt(time));
        // Standard normal density of d1 divided by strike·σ·√T.
        return (float) (1 / Math.sqrt(2 * Math.PI) * Math.exp(-d1 * d1 / 2) / (strike * volatility * Math.sqrt(time)));
    }

    /**
     * delta变化率 gamma
     *
     * @param spot       目标价
     * @param strike     执行价格
     * @param days       到期天数
     * @param rate       利率
     * @param volatility 波动率
     * @return gamma
     */
    public static float gammaExact(float spot, float strike, double days, float rate, float volatility) {
        if (days < 0)
            days = 0.0;
        float time = (float) (days / 365);
        if (volatility == 0)
            return 0;
        double d1 = (Math.log(strike / spot) + (rate + volatility * volatility / 2) * time) / (volatility * Math.sqrt(time));
        return (float) (1 / Math.sqrt(2 * Math.PI) * Math.exp(-d1 * d1 / 2) / (strike * volatility * Math.sqrt(time)));
    }

    /**
     * 权利金（期权价格）与行权价差 - 行权价格剩余比率
     *
     * @param spot     目标价
     * @param premium  权利金
     * @param strike   执行价格
     * @param isCall   true-看涨期权 false-看跌期权
     * @return 差值比率
     */
    public static float priceRatio(float spot, float premium, float strike, boolean isCall) {
        // A call uses spot + premium - strike, a put uses spot + strike - premium; both are
        // divided by strike. Example call: spot 100, premium 5, strike 110 gives -5/110 ≈ -0.045.
        // Strike 0 yields an infinity or NaN.
        float difference = isCall ? spot + premium - strike : spot + strike - premium;
        return difference / strike;
    }

    /**
     * 期权价格
     *
     * @param isCall     true-看涨期权 false-看跌期权
     * @param spot       目标价
     * @param strike     执行价格
     * @param days       到期天数
     * @param rate       利率
     * @param volatility 波动率
     * @return 期权价格
     */
    public static double price(boolean isCall, float spot, float strike, int days, float rate, float volatility) {
        if (days < 0) return 0;
        float time = (days + 1) / 365f;
        if (volatility == 0)
            return 0;
        // ln(spot/strike) here, with d2 = d1 - σ√T, the Black-Scholes pair used by both branches.
        double d1 = (Math.log(spot / strike) + (rate + volatility * volatility / 2) * time) / (volatility * Math.sqrt(time));
        double d2 = d1 - volatility * Math.sqrt(time);
        // The strike is discounted by e^(-rT). A call is S·N(d1) - K·e^(-rT)·N(d2); a put uses
        // N(-d2) and N(-d1).
        return isCall ? (spot * normalCdf(d1) - strike * normalCdf(d2) * Math.exp(-rate * time))
                : strike * normalCdf(-d2) * Math.exp(-rate * time) - spot * normalCdf(-d1);
    }

    /**
     * 期权价格
     *
     * @param isCall     true-看涨期权 false-看跌期权
     * @param spot       目标价
     * @param strike     执行价格
     * @param days       到期天数
     * @param rate       利率
     * @param volatility 波动率
     * @return 期权价格
     */
    public static double priceExact(boolean isCall, float spot, float strike, double days, float rate, float volatility) {
        if (days < 0) return 0;
        // Same formula as price but on exact fractional days without the extra day; days = 0 gives
        // a zero divisor in d1.
        float time = (float) (days / 365);
        if (volatility == 0)
            return 0;
        double d1 = (Math.log(spot / strike) + (rate + volatility * volatility / 2) * time) / (volatility * Math.sqrt(time));
        double d2 = d1 - volatility * Math.sqrt(time);
        return isCall ? (spot * normalCdf(d1) - strike * normalCdf(d2) * Math.exp(-rate * time))
                : strike * normalCdf(-d2) * Math.exp(-rate * time) - spot * normalCdf(-d1);
    }

    /**
     * 利率变化率 rho
     *
     * @param isCall     true-看涨期权 false&看跌期权
     * @param spot       目标价
     * @param strike     执行价格
     * @param days       到期天数
     * @param rate       利率
     * @param volatility 波动率
     * @return rho
     */
    public static float rho(boolean isCall, float spot, float strike, int days, float rate, float volatility) {
        if (days < 0) days = 0;
        days += 1;//增加一天的时间溢出
        float time = days / 365f;
        if (volatility == 0)
            return 0;
        double d2 = (Math.log(strike / spot) + (rate + volatility * volatility / 2) * time) / (volatility * Math.sqrt(time)) - volatility * Math.sqrt(time);
        // Dividing by 100 expresses rho per one percentage point change in rate.
        return (float) ((isCall ? spot * time * Math.exp(-rate * time) * normalCdf(d2) : -spot * time * Math.exp(-rate * time) * normalCdf(-d2)) / 100f);
    }

    /**
     * 利率变化率 rho
     *
     * @param isCall     true-看涨期权 false&看跌期权
     * @param spot       目标价
     * @param strike     执行价格
     * @param days       到期天数
     * @param rate       利率
     * @param volatility 波动率
     * @return rho
     */
    public static float rhoExact(boolean isCall, float spot, float strike, double days, float rate, float volatility) {
        if (days < 0) days = 0;
        float time = (float) (days / 365);
        if (volatility == 0)
            return 0;
        double d2 = (Math.log(strike / spot) + (rate + volatility * volatility / 2) * time) / (volatility * Math.sqrt(time)) - volatility * Math.sqrt(time);
        // Per-percentage-point rho on exact days; days below 0 are clamped to 0, so time can be
        // zero here.
        return (float) ((isCall ? spot * time * Math.exp(-rate * time) * normalCdf(d2) : -spot * time * Math.exp(-rate * time) * normalCdf(-d2)) / 100f);
    }

    /**
     * 时间变量 theta
     *
     * @param isCall     true&看涨期权 false&看跌期权
     * @param spot       目标价
     * @param strike     执行价格
     * @param days       到期天数
     * @param rate       利率
     * @param volatility 波动率
     * @return theta
     */
    public static float theta(boolean isCall, float spot, float strike, int days, float rate, float volatility) {
        if (days < 0) days = 0;
        days += 1;//增加一天的时间溢出
        float time = days / 365f;
        if (volatility == 0) return 0;
        double d1 = (Math.log(strike / spot) + (rate + volatility * volatility / 2) * time) / (volatility * Math.sqrt(time));
        double d2 = d1 - Math.sqrt(time) * volatility;
        double fi = 1 / Math.sqrt(2 * Math.PI) * Math.exp(-d1 * d1 / 2);
        // Term a is the volatility decay part, always non-positive for positive strike and
        // volatility.
        double a = -strike * fi * volatility / (2 * Math.sqrt(time));
        double b = rate * spot * Math.exp(-rate * time) * normalCdf(d2);
        double c = rate * spot * Math.exp(-rate * time) * normalCdf(-d2);
        // The annualised value is divided by 365 to give theta per calendar day.
        return (float) (isCall ? a - b : a + c) / 365f;
    }

    /**
     * 时间变量 theta
     *
     * @param isCall     true&看涨期权 false&看跌期权
     * @param spot       目标价
     * @param strike     执行价格
     * @param days       到期天数
     * @param rate       利率
     * @param volatility 波动率
     * @return theta
     */
    public static float thetaExact(boolean isCall, float spot, float strike, double days, float rate, float volatility) {
        if (days < 0)
            days = 0.0;
        float time = (float) (days / 365);
        if (volatility == 0)
            return 0;
        double d1 = (Math.log(strike / spot) + (rate + volatility * volatility / 2) * time) / (volatility * Math.sqrt(time));
        double d2 = d1 - Math.sqrt(time) * volatility;
        double fi = 1 / Math.sqrt(2 * Math.PI) * Math.exp(-d1 * d1 / 2);
        double a = -strike * fi * volatility / (2 * Math.sqrt(time));
        double b = rate * spot * Math.exp(-rate * time) * normalCdf(d2);
        double c = rate * spot * Math.exp(-rate * time) * normalCdf(-d2);
        // Per-day theta on exact fractional days; no extra day is added.
        return (float) (isCall ? a - b : a + c) / 365f;
    }

    /**
     * 去波动变化 vega
     *
     * @param spot       目标价
     * @param strike     执行价格
     * @param days       到期天数
     * @param rate       利率
     * @param volatility 波动率
     * @return vega
     */
    public static float vega(float spot, float strike, int days, float rate, float volatility) {
        if (days < 0) days = 0;
        days += 1;//增加一天的时间溢出
        float time = days / 365f;
        if (volatility == 0) return 0;
        double d2 = (Math.log(strike / spot) + (rate + volatility * volatility / 2) * time) / (volatility * Math.sqrt(time));
        double fi = 1 / Math.sqrt(2 * Math.PI) * Math.exp(-d2 * d2 / 2);
        // Dividing by 100 gives vega per one volatility point.
        return (float) (strike * Math.sqrt(time) * fi) / 100f;
    }

    /**
     * 去波动变化 vega
     *
     * @param spot       目标价
     * @param strike     执行价格
     * @param days       到期天数
     * @param rate       利率
     * @param volatility 波动率
     * @return vega
     */
    public static float vegaExact(float spot, float strike, double days, float rate, float volatility) {
        if (days < 0)
            days = 0.0;
        float time = (float) (days / 365);
        if (volatility == 0)
            return 0;
        double d2 = (Math.log(strike / spot) + (rate + volatility * volatility / 2) * time) / (volatility * Math.sqrt(time));
        double fi = 1 / Math.sqrt(2 * Math.PI) * Math.exp(-d2 * d2 / 2);
        return (float) (strike * Math.sqrt(time) * fi) / 100f;
    }

    /**
     * Zero and NaN both show the placeholder string; other values get three fixed decimals.
     */
    public static String formatPrice(Context context, float source) {
        if (source == 0.0f || Float.isNaN(source)) {
            return context.getString(R.string.common_text_placeholder);
        }

        return ChartNumberFormat.formatFixed(source, 3);
    }

    /**
     * Same rule as formatPrice but with four decimals.
     */
    public static String formatPriceFourDigits(Context context, float source) {
        if (source == 0.0f || Float.isNaN(source)) {
            return context.getString(R.string.common_text_placeholder);
        }
        return ChartNumberFormat.formatFixed(source, 4);
    }

    /**
     * Unlike formatPrice, zero prints as a number; only NaN becomes "--".
     */
    public static String formatNumber(float source) {
        if (Float.isNaN(source)) {
            return "--";
        }

        return ChartNumberFormat.formatFixed(source, 3);
    }

    /**
     * 内涵价值
     *
     * @param isCall   true-看涨期权 false&看跌期权
     * @param target   目标价
     * @param strike 执行价格
     * @return 内涵价值
     */
    public static float intrinsicValue(boolean isCall, float target, float strike) {
        // Intrinsic value never goes below 0: a call is max(target - strike, 0), a put is
        // max(strike - target, 0).
        if (isCall)
            return Math.max(target - strike, 0f);
        return Math.max(strike - target, 0f);
    }

    /**
     * a 与 b 的差值，不小于 0
     */
    public static float positiveDifference(float a, float b) {
        return Math.max(a - b, 0f);
    }
}
