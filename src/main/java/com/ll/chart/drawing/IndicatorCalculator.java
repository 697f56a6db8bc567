/*
 * Computes technical indicators for price charts, such as moving averages, bands, trend, momentum
 * and volume measures, as static methods that share no state. Each method walks its input once in
 * index order and usually returns one entry per input bar. Warm-up positions are filled with 0,
 * NaN or 100, depending on the indicator. Several methods build on shared helpers: bollinger uses
 * sma and stdDev, parabolicSar uses highestHigh and lowestLow, cyc uses ema and emaDouble, and the
 * KDJ and RSI methods use smoothWeighted and ratioPercent. The FromBars variants take ChartPoint
 * lists that must hold CandlePoint items, give invisible bars zero entries, and widen caller-owned
 * MutableFloat bounds.
 */
package com.ll.chart.drawing;

import android.util.MutableFloat;

import com.ll.chart.drawing.entity.BOLL;
import com.ll.chart.drawing.entity.CYC;
import com.ll.chart.drawing.entity.DMI;
import com.ll.chart.drawing.entity.KDJ;
import com.ll.chart.drawing.entity.MACD;
import com.ll.chart.drawing.entity.RSI;
import com.ll.chart.drawing.entity.WMSR;

import java.util.ArrayList;
import java.util.List;

import chart.CandlePoint;
import chart.ChartPoint;

/**
 * Has no fields; every method keeps its running values in locals, so calls are independent of each
 * other.
 */
public class IndicatorCalculator {
    /**
     * 计算moving average  Simple Moving Average
     *
     * @param closePriceList 收盘价
     * @param n              周期
     * @return
     */
    public static List<Float> sma(List<Float> closePriceList, int n) {
        // Keeps a running window sum: each close is added, and once the window is full the oldest
        // close is removed after the average is taken, so each bar costs O(1). The first n - 1
        // outputs are 0. Example with n = 3 and closes 1, 2, 3, 4: the totals run 1, 3, 6 (average
        // 2, then minus 1 gives 5), then 9 (average 3), so the result is 0, 0, 2, 3. n must be at
        // least 1 for the index i - n + 1 to stay inside the list.
        List<Float> maList = new ArrayList<>();
        double total = 0.00;
        int i = 0;
        while (i < closePriceList.size()) {
            // 当前天收盘价
            float currentClose = closePriceList.get(i);
            total += currentClose;
            if (i < n - 1) {
                maList.add(0.0f);
            } else {
                // 假如n = 3
                // 0，1，2，3 前两天跟第一天无法共用，因为第一天前面没有数
                // 0，1 >> 两天也不行 >> 什么数也没有
                // 0，1，2 >> 3天可以了
                // 1，2，3，4 >> 3，4 前两天可以用到了，因为第一天前面有数了，第二天前面也有数
                // 所以...
                double current = total / (n * 1.0);
                maList.add((float) current);
                // 每次计算完必须把前面的数据减掉
                total -= closePriceList.get(i - n + 1);
            }
            i++;
        }
        return maList;
    }

    /**
     * 四条均线的平均值
     *
     * @param close 收盘价
     * @param day1  第一条均线周期
     * @param day2  第二条均线周期
     * @param day3  第三条均线周期
     * @param day4  第四条均线周期
     * @return
     */
    public static List<Float> averageMa(List<Float> close, int day1, int day2, int day3, int day4) {
        // Each of the four sma lists has leading zeros for its own warm-up, and those zeros are
        // averaged in. Values are therefore pulled toward zero until the longest of the four
        // periods is filled; when only one average exists yet, the result is a quarter of it.
        List<Float> averageMaList = new ArrayList<>();
        List<Float> ma1List = sma(close, day1);
        List<Float> ma2List = sma(close, day2);

        List<Float> ma3List = sma(close, day3);
        List<Float> ma4List = sma(close, day4);
        for (int i = 0; i < close.size(); i++) {
            // 当前天的所有平均值
            float a1 = ma1List.get(i);
            float a2 = ma2List.get(i);
            float a3 = ma3List.get(i);
            float a4 = ma4List.get(i);

            averageMaList.add((a1 + a2 + a3 + a4) / 4);
        }
        return averageMaList;
    }

    /**
     * 计算布林BOLL
     *
     * @param close 收盘价
     * @param day   天数
     * @param s     标准差倍数
     * @return
     */
    public static List<BOLL> bollinger(List<Float> close, int day, int s) {
        // The middle band is the sma of the closes, and the outer bands sit s standard deviations
        // of the same window above and below it. Example with day 3 and closes 1, 2, 3: mid is 2
        // and the deviations are 1, 0, 1, so the deviation is sqrt(2/3), about 0.816; with s = 2
        // the bands are about 3.63 and 0.37.
        List<BOLL> bollList = new ArrayList<>();
        // 计算boll
        // 中轨就是平均值，sma (0,5,10,15,...)
        List<Float> midList = sma(close, day);
        for (int i = 0; i < close.size(); i++) {
            float ma = stdDev(midList, close, i, day);

            BOLL boll = new BOLL();
            // 当前天的平均值
            float current = midList.get(i);
            // 设置boll中轨
            boll.mid = current;

            // A zero middle band marks the sma warm-up, so up and down are left as constructed for
            // those bars; a real average of exactly 0 is treated the same way.
            if (current != 0) {
                // 设置boll上下轨
                boll.up = current + ma * s;
                boll.down = current - ma * s;
            }
            bollList.add(boll);
        }
        return bollList;
    }

    /**
     * Population standard deviation of data over the p bars ending at index w, measured around
     * average[w] rather than around a mean of its own. Indices below 0 are skipped, and count
     * tracks how many bars were used, so an early window divides by fewer than p. With no usable
     * bars it returns 0.
     */
    private static float stdDev(List<Float> average, List<Float> data, int w, int p) {
        float avg = average.get(w);
        float sqrsum = 0;
        int count = 0;
        for (int i = w - p + 1; i <= w; i++) {
            if (i >= 0) {
                sqrsum += (data.get(i) - avg) * (data.get(i) - avg);
                count++;
            }
        }
        if (count > 0) {
            return (float) Math.sqrt(sqrsum / count);
        }
        return 0f;
    }

    /**
     * DMI
     *
     * @param high
     * @param low
     * @param close
     * @param n
     * @param m
     * @return
     */
    public static List<DMI> dmi(List<Float> high, List<Float> low, List<Float> close, int n, int m) {
        // plusDi and minusDi hold each bar's directional movement (not yet the DI), dx holds the
        // directional index and trueRange the true range. The arrays are kept so that the value n
        // or m bars back can be taken out of the rolling sums.
        List<DMI> dmiList = new ArrayList<>();
        int len = close.size();

        float[] plusDi = new float[len];
        float[] minusDi = new float[len];
        float[] dx = new float[len];
        float[] trueRange = new float[len];

        List<Float> plusDiList = new ArrayList<>();
        List<Float> minusDiList = new ArrayList<>();
        List<Float> adxList = new ArrayList<>();
        List<Float> adxrList = new ArrayList<>();

        // trTemp, pdmTemp and ndmTemp are rolling sums over the last n bars, and totalDx is a
        // rolling sum over the last m bars; bar 0 adds zero to each.
        float trTemp = 0, pdmTemp = 0, ndmTemp = 0, totalDx = 0;

        for (int i = 0; i < len; i++) {
            float curClose = close.get(i), curHigh = high.get(i), curLow = low.get(i);
            // Bar 0 has no previous bar, so every series starts at 0 and the arrays hold zeros
            // there, which the rolling sums later subtract without effect.
            if (i == 0) {
                plusDi[0] = 0.0f;
                minusDi[0] = 0.0f;
                dx[0] = 0.0f;
                trueRange[0] = 0.0f;

                plusDiList.add(0.0f);
                minusDiList.add(0.0f);
                adxList.add(0.0f);
                adxrList.add(0.0f);

                trTemp = 0;
                pdmTemp = 0;
                ndmTemp = 0;
                totalDx = 0;

                dmiList.add(new DMI(plusDiList.get(0), minusDiList.get(0), adxList.get(0), adxrList.get(0)));
                continue;
            }

            float preClose = close.get(i - 1), preHigh = high.get(i - 1), preLow = low.get(i - 1);
            // +DM is the rise of the high and -DM the fall of the low, each floored at 0.
            plusDi[i] = curHigh - preHigh;
            if (plusDi[i] < 0.0f) {
                plusDi[i] = 0.0f;
            }

            minusDi[i] = preLow - curLow;
            if (minusDi[i] < 0.0f) {
                minusDi[i] = 0.00f;
            }

            // Only the larger of the two movements survives, and a tie zeroes both. Example: a
            // high up 2 and a low down 1 give +DM 2 and -DM 0.
            if (plusDi[i] > minusDi[i]) {
                minusDi[i] = 0.0f;
            } else if (plusDi[i] < minusDi[i]) {
                plusDi[i] = 0.0f;
            } else {
                plusDi[i] = 0.0f;
                minusDi[i] = 0.0f;
            }

            // calculate plus_di,minus_di,adx,adxr
            pdmTemp += i < n ? plusDi[i] : plusDi[i] - plusDi[i - n];
            ndmTemp += i < n ? minusDi[i] : minusDi[i] - minusDi[i - n];

            float temp1 = i < n ? 0.0f : trueRange[i - n];
            // True range is the largest of today's high-low span and the gaps from the previous
            // close to today's high and low; the abs calls keep each term non-negative.
            trueRange[i] = maxOf(maxOf(Math.abs(curHigh - curLow), Math.abs(curHigh - preClose)), Math.abs(curLow - preClose));
            trTemp += trueRange[i] - temp1;

            // A zero summed true range, meaning a flat stretch, gives 0 for both DI values instead
            // of dividing by zero.
            if (trTemp != 0) {
                plusDiList.add(pdmTemp / trTemp * 100);
                minusDiList.add(ndmTemp / trTemp * 100);
            } else {
                plusDiList.add(0.0f);
                minusDiList.add(0.0f);
            }

            // DX is the gap between the DI values as a percentage of their sum. Example: +DI 30
            // and -DI 10 give 20 / 40 * 100 = 50.
            if ((plusDiList.get(i) + minusDiList.get(i)) != 0) {
                dx[i] = Math.abs(plusDiList.get(i) - minusDiList.get(i)) / (plusDiList.get(i) + minusDiList.get(i)) * 100;
            } else {
                dx[i] = 0.0f;
            }
            // ADX averages the last m DX values. Before m bars exist it divides by i + 1, a count
            // that includes the zero DX of bar 0.
            if (i < m) {
                totalDx += dx[i];
                adxList.add(totalDx / (i + 1));
            } else {
                totalDx += dx[i] - dx[i - m];
                adxList.add(totalDx / m);
            }

            // ADXR averages today's ADX with the ADX m bars back. Until that exists it uses
            // yesterday's ADX, which at i = 1 is the zero of bar 0.
            if (i < m) {
                adxrList.add((adxList.get(i) + adxList.get(i - 1)) / 2);
            } else {
                adxrList.add((adxList.get(i) + adxList.get(i - m)) / 2);
            }

            DMI dmi = new DMI(plusDiList.get(i), minusDiList.get(i), adxList.get(i), adxrList.get(i));

            dmiList.add(dmi);
        }
        return dmiList;
    }

    /**
     * 最近的N天中最高价的最高值
     *
     * @param list
     * @param n
     * @return .
     */
    public static List<Float> highestHigh(List<Float> list, int n) {
        // Returns the maximum of each n-bar window ending at i, and NaN for the first n - 1
        // positions where the window is incomplete. Each window is scanned in full, costing n
        // steps per bar. Example with n = 2 and values 3, 5, 4: NaN, 5, 5.
        List<Float> highestHighList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i < n - 1) {
                highestHighList.add(Float.NaN);
            } else {
                float highestHigh = list.get(i);
                for (int j = i; j >= i - n + 1; j--) {
                    highestHigh = Math.max(highestHigh, list.get(j));
                }
                highestHighList.add(highestHigh);
            }
        }
        return highestHighList;
    }

    /**
     * 最近的N天中最低价的最低值
     *
     * @param list
     * @param n
     * @return .
     */
    public static List<Float> lowestLow(List<Float> list, int n) {
        // Works like highestHigh but with the minimum: NaN for the first n - 1 positions, then the
        // lowest value of each n-bar window. Example with n = 2 and values 3, 5, 4: NaN, 3, 4.
        List<Float> lowestLowList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i < n - 1) {
                lowestLowList.add(Float.NaN);
            } else {
                float lowestLow = list.get(i);
                for (int j = i; j >= i - n + 1; j--) {
                    lowestLow = Math.min(lowestLow, list.get(j));
                }
                lowestLowList.add(lowestLow);
            }
        }
        return lowestLowList;
    }

    /**
     * 抛物线： SAR
     *
     * @param high  最高
     * @param low   最低
     * @param close 收盘价
     * @param x     周期
     * @param y     加速因子初始值（百分比）
     * @param z     加速因子最大值（百分比）
     * @return
     */
    public static List<Float> parabolicSar(List<Float> high, List<Float> low, List<Float> close,
                                           int x, int y, int z) {
        // y and z are percentages, so y = 2 and z = 20 give an acceleration factor that starts at
        // 0.02 and is capped at 0.2.
        List<Float> sarList = new ArrayList<>();

        float af = y / 100f;
        float max_af = z / 100f;

        // ep is the extreme point of the current trend, and extreme is the value the SAR is pulled
        // toward while falling. epTempDay is the bar of the last trend reversal and sizes the
        // lookback windows in the falling branch.
        float ep = 0;
        // 最近一次取到的极值，下跌时用于计算sar
        float extreme = 0;
        boolean isRise = false;
        // sar starts as NaN, so the first x - 1 outputs are NaN.
        float sar = Float.NaN;
        float sar_temp = 0;
        int epTempDay = 0;

        // 连续X天的最高价最高值，即N天内的最高价最高值
        List<Float> highestHighList = highestHigh(high, x);
        // 连续X天的最低价最低值，即N天内的最低价最低值
        List<Float> lowestLowList = lowestLow(low, x);

        for (int i = 0; i < high.size(); i++) {
            if (i < x - 1) {
                sarList.add(sar);
                continue;
            } else if (i == x - 1) {
                // 判断该日与初始日的收盘价，若上涨则初始势态为上涨，若下跌则初始势态为下跌
                if (close.get(0) < close.get(i)) {
                    // Only a strictly higher close starts the trend as rising; equal closes start
                    // it as falling.
                    isRise = true;
                }
                if (isRise) {
                    // 上涨，取第N天的N个数据的最低价最低值
                    sar = lowestLowList.get(i);
                } else {
                    // 下跌，取第N天的N个数据的最高价最高值
                    sar = highestHighList.get(i);
                }
                sarList.add(sar);
                // Both extreme and ep start at the first SAR value, so the first new high or low
                // after it counts as a fresh extreme and raises af.
                extreme = sar;
                ep = sar;
                continue;
            }

            // 取前一天的sar
            sar_temp = sarList.get(i - 1);

            // 上涨
            if (isRise) {
                // 计算sar
                sar = sar_temp + af * (high.get(i - 1) - sar_temp);
                // 判断涨
                isRise = low.get(i) > sar;
                // On a reversal to falling, af resets to 0.02 whatever y was. The new SAR is the
                // larger of ep and today's high, and ep and extreme restart from today's low.
                if (!isRise) {
                    // 相对前一天涨变为跌
                    af = 0.02f;
                    ep = ep > high.get(i) ? ep : high.get(i);
                    sar = ep;
                    epTempDay = i;
                    extreme = low.get(i);
                    ep = extreme;
                } else {
                    // 相对前一天涨
                    sar = Math.min(sar, lowestLowList.get(i - 1));
                    // While the rise continues, the SAR has just been capped at the lowest low of
                    // the x-bar window ending yesterday, and the extreme is today's x-bar highest
                    // high. Example of the cap: af 0.19 with max_af 0.2 becomes 0.2, not 0.21.
                    extreme = highestHighList.get(i);
                    if (extreme > ep) {
                        // The acceleration factor grows by 0.02 each time a new extreme appears.
                        // It is capped at max_af.
                        af = Math.min(max_af, af + 0.02f);
                        ep = extreme;
                    }
                }
            } else {
                // 下跌
                // 计算sar
                sar = sar_temp - (sar_temp - extreme) * af;
                // 判断涨跌
                isRise = high.get(i) > sar;
                // On a reversal to rising, af resets to 0.02. The SAR becomes the smaller of ep
                // and today's low, and ep and extreme restart from today's high.
                if (isRise) {
                    // 相对前一天跌变为涨
                    af = 0.02f;
                    ep = ep < low.get(i) ? ep : low.get(i);
                    sar = ep;
                    extreme = high.get(i);
                    ep = extreme;
                    epTempDay = i;
                } else {
                    // 相对前一天跌
                    int len = i - epTempDay;
                    // While the fall continues, the SAR is raised to at least the highest high of
                    // the last one or two bars before today. The extreme is the lowest low of the
                    // len + 1 bars from the last reversal through today. Both helpers rebuild a
                    // list for the whole series on every such bar, so this branch costs time
                    // proportional to the series length.
                    sar = Math.max(sar, highestHigh(high, Math.min(2, len)).get(i - 1));
                    extreme = lowestLow(low, len + 1).get(i);
                    if (extreme < ep) {
                        af = Math.min(max_af, af + 0.02f);
                        ep = extreme;
                    }
                }
            }
            // Every bar from x on appends exactly one value, keeping sarList aligned so that
            // sarList.get(i - 1) is yesterday's SAR.
            sarList.add(sar);
        }
        return sarList;
    }


    /**
     * macd
     *
     * @param close  收盘
     * @param short_ 短周期
     * @param long_  长周期
     * @param m      信号线周期
     * @return
     */
    public static ArrayList<MACD> macd(List<Float> close, int short_, int long_, int m) {
        // A null or empty close list yields an empty list rather than one entry per bar.
        ArrayList<MACD> macdList = new ArrayList<MACD>();
        if (close != null && close.size() > 0) {
            // ema12 holds the difference line of the two EMAs for any short_ and long_, not only
            // for 12.
            double ema12 = 0;
            double fastEMA = 0;
            double fastSlowEMA = 0;

            double Signal = 0;
            for (int i = 0; i < close.size(); i++) {
                float curClose = close.get(i);
                // Both EMAs are seeded with the first close, so the first difference, signal and
                // bar are all 0.
                if (i == 0) {
                    fastEMA = curClose;
                    fastSlowEMA = curClose;
                } else {
                    // EMA（12）= 前一日EMA（12）×11/13＋今日收盘价×2/13
                    // EMA（26）= 前一日EMA（26）×25/27＋今日收盘价×2/27
                    fastEMA = fastEMA * (short_ - 1) / (short_ + 1) + curClose * 2 / (short_ + 1);
                    fastSlowEMA = fastSlowEMA * (long_ - 1) / (long_ + 1) + curClose * 2 / (long_ + 1);
                }
                ema12 = fastEMA - fastSlowEMA;
                // The signal line starts from 0 rather than from the first difference, and uses
                // the same weighting with period m; with m = 9 the weights are 8/10 and 2/10. The
                // bar is twice the gap between the difference and the signal. Example: difference
                // 0.5 and signal 0.3 give a bar of 0.4.
                Signal = Signal * (m - 1) / (m + 1) + ema12 * 2 / (m + 1);

                double BAR = 2 * (ema12 - Signal);
                MACD macd = new MACD(ema12, Signal, BAR);
                macdList.add(macd);
            }
        }
        return macdList;
    }

    /**
     * Fixed periods 12, 26 and 9, which is why the signal weight is 8/10 and 2/10. Each element
     * must be a CandlePoint. maxV and minV are widened in place and never reset, so the caller
     * supplies their starting values.
     */
    public static ArrayList<MACD> macdFromBars(List<ChartPoint> klineadapterlist, MutableFloat maxV, MutableFloat minV) {
        ArrayList<MACD> lineList = new ArrayList<>();

        if (klineadapterlist != null && klineadapterlist.size() > 0) {

            float ema12 = 0f;
            float fastEMA = 0;
            float fastSlowEMA = 0;

            float Signal = 0;
            for (int i = 0; i < klineadapterlist.size(); i++) {
                CandlePoint vb = (CandlePoint) klineadapterlist.get(i);
                // An invisible bar gets an all-zero entry and leaves the EMAs untouched, so the
                // next visible bar continues from the last visible one. If bar 0 is invisible, the
                // EMAs are never seeded and start blending from 0.
                if (!vb.isVisible()) {
                    lineList.add(new MACD(0.0, 0.0, 0.0));
                } else {
                    float close = (vb.getClose().value);
                    if (i == 0) {
                        fastEMA = close;
                        fastSlowEMA = close;
                    } else {
                        // EMA（12）= 前一日EMA（12）×11/13＋今日收盘价×2/13
                        // EMA（26）= 前一日EMA（26）×25/27＋今日收盘价×2/27
                        fastEMA = fastEMA * 11 / 13 + close * 2 / 13;
                        fastSlowEMA = fastSlowEMA * 25 / 27 + close * 2 / 27;
                    }
                    ema12 = fastEMA - fastSlowEMA;
                    Signal = Signal * 8 / 10 + ema12 * 2 / 10;

                    float BAR = 2 * (ema12 - Signal);

                    // The bounds take in all three values of each visible bar; the zeros of
                    // invisible bars are left out.
                    maxV.value = Math.max(maxV.value, Signal);
                    maxV.value = Math.max(maxV.value, ema12);
                    maxV.value = Math.max(maxV.value, BAR);
                    minV.value = Math.min(minV.value, Signal);
                    minV.value = Math.min(minV.value, ema12);
                    minV.value = Math.min(minV.value, BAR);
                    MACD macd = new MACD(ema12, Signal, BAR, fastEMA, fastSlowEMA);

                    lineList.add(macd);
                }
            }
        }
        return lineList;
    }

    /**
     * KDJ
     *
     * @param priceBarList
     * @param n        9
     * @param k_period K值平滑周期
     * @param d_period D值平滑周期
     * @return
     */
    public static List<KDJ> kdjFromPrices(List<CandlePoint> priceBarList, int n,
                                          int k_period, int d_period) {
        // rsList and rdList keep every K and D so that the next bar can smooth from yesterday's
        // value.
        List<Float> rsList = new ArrayList<>();
        List<Float> rdList = new ArrayList<>();
        List<KDJ> kdjList = new ArrayList<>();
        for (int i = 0; i < priceBarList.size(); i++) {
            CandlePoint pb = priceBarList.get(i);
            // rs and rd start at 100, which is what a bar with a flat window keeps.
            float rs = 100;
            float rd = 100;
            if (i == 0) {
                // The first bar's RSV uses only that bar's own range. When high == low, it stays
                // 100.
                if (pb.getHigh().value != pb.getLow().value) {
                    rs = ((pb.getClose().value - pb.getLow().value)
                            / (pb.getHigh().value - pb.getLow().value)) * 100;
                }
                // On the first bar D equals K, and J is set to D as well, since there is nothing
                // to smooth from.
                rd = rs;
                rsList.add(rs);
                rdList.add(rd);

                kdjList.add(new KDJ(rs, rd, rd));
            } else {
                float todayClose = pb.getClose().value;
                float todayLow = Float.MAX_VALUE;
                float todayHigh = Float.MIN_VALUE;

                // The window covers the n bars ending at i, clipped at bar 0; right is exclusive
                // for subList, so bar i is included. Example with n = 9 and i = 4: bars 0 to 4.
                int left = i - n + 1;
                if (left < 0) {
                    left = 0;
                }

                int right = i + 1;
                if (right > priceBarList.size()) {
                    right = priceBarList.size();
                }

                List<CandlePoint> subList = priceBarList.subList(left, right);
                for (CandlePoint q : subList) {
                    float tempLow = q.getLow().value;
                    float tempHigh = q.getHigh().value;

                    if (tempLow < todayLow) {
                        todayLow = tempLow;
                    }
                    if (tempHigh > todayHigh) {
                        todayHigh = tempHigh;
                    }
                }

                float rj;
                // smoothWeighted with weight 1 gives K = (RSV + (k_period - 1) * previous K) /
                // k_period, and D the same with K. Example with both periods 3, RSV 80, previous K
                // 50 and previous D 50: K = (80 + 100) / 3 = 60, D = (60 + 100) / 3, about 53.33,
                // and J = 180 - 106.67 = 73.33.
                if (todayHigh != todayLow) {
                    // RSV = (今日的收盘价 - 最低价) / (最高价 - 最低价) * 100，再做平滑
                    rs = smoothWeighted((todayClose - todayLow) / (todayHigh - todayLow) * 100, k_period, 1, rsList.get(i - 1));
                    rd = smoothWeighted(rs, d_period, 1, rdList.get(i - 1));
                    rj = 3 * rs - 2 * rd;
                } else {
                    // 最高价等于最低价时，K、D、J 均取 100
                    rj = 100;
                }
                // A flat window stores K and D of 100, so the next bar smooths from 100 rather
                // than from the last computed values.
                rsList.add(rs);
                rdList.add(rd);
                kdjList.add(new KDJ(rs, rd, rj));
            }
        }
        return kdjList;
    }

    /**
     * K and D start at 50 and are smoothed with fixed 1/3 weights. The range uses closes only. A
     * k_period of 0 means an expanding range from bar 0. The list must be an ArrayList of
     * CandlePoint, because of the cast in highLowRange.
     */
    public static ArrayList<KDJ> kdjFromBars(List<ChartPoint> klineadapterlist, MutableFloat maxV, MutableFloat minV, int k_period) {
        // On bar 0, when it is visible, the high and low both equal its close, so RSV is 0. From
        // the seeds of 50 this gives K 33.33, D 44.44 and J 11.11. A flat window gives RSV 0 here,
        // where kdjFromPrices keeps 100.
        ArrayList<KDJ> lineListRSI = new ArrayList<>();

        if (klineadapterlist != null && klineadapterlist.size() > 0) {
            CandlePoint klineadapter = (CandlePoint) klineadapterlist.get(0);
            float Rs = 50;
            float Rd = 50;
            float todayLow = (klineadapter.getClose().value);
            float todayHigh = (klineadapter.getClose().value);
            for (int i = 0; i < klineadapterlist.size(); i++) {
                CandlePoint v = (CandlePoint) klineadapterlist.get(i);
                float rsv = 0;
                if (!v.isVisible()) {
                    lineListRSI.add(new KDJ(0, 0, 0));
                } else {
                    if (i > 0) {
                        // With k_period 0 the high and low only ever widen, so they cover bar 0's
                        // close and every visible close up to i. Otherwise highLowRange gives the
                        // close range of the last k_period bars, whether visible or not.
                        if (k_period == 0) {
                            todayHigh = Math.max(todayHigh, (v.getClose().value));
                            todayLow = Math.min(todayLow, (v.getClose().value));
                        } else {
                            Float[] arr = highLowRange(i - k_period + 1, i, (ArrayList<ChartPoint>) klineadapterlist);
                            todayHigh = (arr[0]);
                            todayLow = (arr[1]);
                        }
                    }

                    if (todayHigh == todayLow) {
                        rsv = 0;
                    } else {
                        rsv = ((v.getClose().value) - todayLow) / (todayHigh - todayLow) * 100;
                    }
                    // Fixed smoothing: K is 2/3 of yesterday's K plus 1/3 of RSV, and D is the
                    // same blend applied to K. Invisible bars do not advance either value.
                    Rs = (Rs * (2) / 3 + rsv * 1 / 3);
                    Rd = (Rd * (2) / 3 + Rs * 1 / 3);
                    float Rj = 3 * Rs - 2 * Rd;
                    maxV.value = Math.max(maxV.value, Rs);
                    maxV.value = Math.max(maxV.value, Rd);
                    maxV.value = Math.max(maxV.value, Rj);
                    minV.value = Math.min(minV.value, Rs);
                    minV.value = Math.min(minV.value, Rd);
                    minV.value = Math.min(minV.value, Rj);
                    lineListRSI.add(new KDJ(Rs, Rd, Rj));
                }
            }
        }
        return lineListRSI;
    }

    /**
     * Blends today's value and yesterday's smoothed value, giving today weight parts out of
     * period. Example with period 3 and weight 1: today 90 and yesterday 60 give (90 + 120) / 3 =
     * 70.
     */
    private static float smoothWeighted(float average, double period, int weight, float yesterdayAverage) {
        return (float) ((average * weight + yesterdayAverage * (period - weight)) / period);
    }

    /**
     * RSI
     *
     * @param priceBarList
     * @param period1
     * @param period2
     * @param period3
     * @return
     */
    public static List<RSI> rsiFromPrices(List<CandlePoint> priceBarList,
                                          int period1, int period2, int period3) {
        // Three RSI lines run in parallel, each with its own smoothed average gain and average
        // absolute change, all starting at 0.
        ArrayList<RSI> rsiList = new ArrayList<RSI>();

        float sgain1 = 0.00f;
        float sloss1 = 0.00f;
        float rsi1 = 0.00f;

        float sgain2 = 0.00f;
        float sloss2 = 0.00f;
        float rsi2 = 0.00f;

        float sgain3 = 0.00f;
        float sloss3 = 0.00f;
        float rsi3 = 0.00f;

        for (int i = 0; i < priceBarList.size(); i++) {

            CandlePoint pb = priceBarList.get(i);
            // An invisible bar gets zeros and does not advance the averages; the next visible bar
            // still measures its change against the bar just before it, visible or not.
            if (!pb.isVisible()) {
                rsiList.add(new RSI(0, 0, 0));
            } else {

                // Bar 0 has no previous close; its NaN is replaced by 100 below whenever period1
                // is at least 1.
                if (i == 0) {
                    rsi1 = Float.NaN;
                } else {
                    CandlePoint ab_minus_1 = priceBarList.get(i - 1);
                    float current = pb.getClose().value;
                    float yesterday = ab_minus_1.getClose().value;
                    float difference = current - yesterday;
                    float win = Math.max(0, difference);
                    // lose is the absolute change, not only the drop, so its average is the mean
                    // size of any move, and the gain average divided by it lies between 0 and 1.
                    float lose = Math.abs(difference);

                    // Each average is smoothed as (old * (p - 1) + new) / p. Example with p = 6,
                    // an old gain of 1 and a win of 4: (5 + 4) / 6 = 1.5.
                    sgain1 = (sgain1 * (period1 - 1) + win) / period1;
                    sloss1 = ((period1 - 1) * sloss1 + lose) / period1;

                    sgain2 = (sgain2 * (period2 - 1) + win) / period2;
                    sloss2 = ((period2 - 1) * sloss2 + lose) / period2;

                    sgain3 = (win + sgain3 * (period3 - 1)) / period3;
                    sloss3 = (lose + (period3 - 1) * sloss3) / period3;


                    // ratioPercent(loss, gain) returns gain / loss * 100, so each RSI runs from 0
                    // to 100. With no movement at all since the start, the loss average is 0 and
                    // the result is 0.
                    rsi1 = ratioPercent(sloss1, sgain1);
                    rsi2 = ratioPercent(sloss2, sgain2);
                    rsi3 = ratioPercent(sloss3, sgain3);
                }
                // The first period bars of each line are forced to 100, covering the warm-up where
                // the averages hold too few changes.
                if (i < period1) {
                    rsi1 = 100;
                }
                if (i < period2) {
                    rsi2 = 100;
                }
                if (i < period3) {
                    rsi3 = 100;
                }
                RSI rsi = new RSI(rsi1, rsi2, rsi3);
                rsiList.add(rsi);
            }
        }
        return rsiList;
    }

    public static ArrayList<RSI> rsiFromBars(List<ChartPoint> klineadapterlist, MutableFloat maxV, MutableFloat minV, int period1,
                                             int period2, int period3) {
        // Same calculation as rsiFromPrices over ChartPoint items, which must be CandlePoint. In
        // addition, the RSI of each visible bar widens the caller's maxV and minV through that
        // RSI's own maximum and minimum.
        ArrayList<RSI> rsiList = new ArrayList<RSI>();

        float sgain1 = 0.00f;
        float sloss1 = 0.00f;
        float rsi1 = 0.00f;

        float sgain2 = 0.00f;
        float sloss2 = 0.00f;
        float rsi2 = 0.00f;

        float sgain3 = 0.00f;
        float sloss3 = 0.00f;
        float rsi3 = 0.00f;

        for (int i = 0; i < klineadapterlist.size(); i++) {

            CandlePoint vb = (CandlePoint) klineadapterlist.get(i);
            if (!vb.isVisible()) {
                rsiList.add(new RSI(0, 0, 0));
            } else {

                if (i == 0) {
                    rsi1 = Float.NaN;
                } else {
                    CandlePoint ab_minus_1 = (CandlePoint) (klineadapterlist.get(i - 1));
                    float current = (vb.getClose().value);
                    float yesterday = (ab_minus_1.getClose().value);
                    float difference = current - yesterday;
                    float win = Math.max(0, difference);
                    float lose = Math.abs(difference);

                    sgain1 = (win + (period1 - 1) * sgain1) / period1;
                    sloss1 = (lose + (period1 - 1) * sloss1) / period1;

                    sgain2 = ((period2 - 1) * sgain2 + win) / period2;
                    sloss2 = ((period2 - 1) * sloss2 + lose) / period2;

                    sgain3 = (win + (period3 - 1) * sgain3) / period3;
                    sloss3 = (lose + (period3 - 1) * sloss3) / period3;

                    rsi1 = ratioPercent(sloss1, sgain1);
                    rsi2 = ratioPercent(sloss2, sgain2);
                    rsi3 = ratioPercent(sloss3, sgain3);
                }
                if (i < period1) {
                    rsi1 = 100;
                }
                if (i < period2) {
                    rsi2 = 100;
                }
                if (i < period3) {
                    rsi3 = 100;
                }
                RSI rsi = new RSI(rsi1, rsi2, rsi3);
                // The zero entries of invisible bars are kept out of the bounds.
                maxV.value = Math.max(maxV.value, rsi.getMaxValue());
                minV.value = Math.min(minV.value, rsi.getMinValue());
                rsiList.add(rsi);
            }
        }
        return rsiList;
    }

    /**
     * 威廉指标：%R,即：WR，大小0到100
     *
     * @param priceBarList
     * @param period .
     * @return
     */
    public static List<WMSR> williamsR(List<CandlePoint> priceBarList, int period) {
        // %R is (highest high - close) / (highest high - lowest low) * 100, so 0 means the close
        // is at the period high and 100 means it is at the period low. Example: high 10, low 5 and
        // close 9 give 20.
        List<WMSR> wmsrList = new ArrayList<>(priceBarList.size());
        float max;
        float min;
        float wr;
        // The first period-1 bars use a growing window from bar 0. If high equals low there, the
        // value is 100.
        for (int i = 0; i < period - 1 && i < priceBarList.size(); i++) { // 前n-1天,单独处理
            // 取开始的那几天
            max = 0f;
            min = Float.MAX_VALUE;
            for (int j = 0; j <= i && j < priceBarList.size(); j++) { // 算0-i天最大最小
                max = Math.max(priceBarList.get(j).getHigh().value, max);
                min = Math.min(priceBarList.get(j).getLow().value, min);
            }
            // Example for i = 1 with highs 10 and 12, lows 8 and 9 and close 11: the range runs
            // from 12 down to 8, and the value is (12 - 11) / 4 * 100 = 25.
            wr = max != min ? (max - priceBarList.get(i).getClose().value) / (max - min) * 100 : 100f;
            WMSR wk = new WMSR();
            wk.setWmrValue(wr);

            // The list size equals i here, so add(i, wk) appends; the second loop relies on the
            // same fact for index.
            wmsrList.add(i, wk);
        }
        // maxIndex and minIndex start at -1, before the first window start of 0, so the first pass
        // always rescans both extremes.
        int maxIndex = -1; // 最大值取值点
        float maxValue = 0f;// 最大值
        int minIndex = -1;// 最小值点
        float minValue = 0f;// 最小值
        float curr;
        float q = 0f; // 最大最小值的差
        // 前n-1天已处理，跳过
        for (int index = period - 1; index <= priceBarList.size() - 1; index++) {
            // 取n-1天开始那几天,即x天内,计算当天wmr,
            WMSR wk = new WMSR();
            curr = priceBarList.get(index).getLow().value;

            // Instead of rescanning every window, the position of the current low is kept. Only
            // when that position slides out of the window is the window rescanned; otherwise the
            // new bar's low replaces it if lower or equal. Ties move the index to the newer bar,
            // which keeps it in the window longer.
            if (minIndex < index - period + 1) { // 最低箭头脱离 最小窗口,重新计算最小值
                minValue = (priceBarList.get(index - period + 1).getLow().value);
                minIndex = index - period + 1;
                for (int j = minIndex + 1; j <= index; j++) {
                    if ((priceBarList.get(j).getLow().value) < minValue) {
                        minValue = (priceBarList.get(j).getLow().value);
                        minIndex = j;
                    }
                }
                // q is one percent of the range, so dividing by it gives the percentage directly.
                // q depends only on the two extremes, so it stays correct on bars where neither
                // extreme changes.
                q = (maxValue - minValue) / 100f; // 计算差额
            } else { // 最低箭头无需移动
                if (curr <= minValue) { // 当前值小于当前最小,修改当前最小
                    minIndex = index;
                    minValue = curr;
                    q = (maxValue - minValue) / 100f; // 计算差额
                }
            }
            // 以下是最高箭头的处理，方法与最低箭头相同

            curr = (priceBarList.get(index).getHigh().value);

            if (maxIndex < index - period + 1) {

                maxValue = (priceBarList.get(index - period + 1).getHigh().value);
                maxIndex = index - period + 1;

                for (int j = maxIndex + 1; j <= index; j++) {
                    if ((priceBarList.get(j).getHigh().value) > maxValue) {
                        maxValue = (priceBarList.get(j).getHigh().value);
                        maxIndex = j;
                    }
                }
                q = (maxValue - minValue) / 100f; // 计算差额
            } else {// 大箭头无需移动
                if (curr >= maxValue) { // 大于当前最大,修改当前最大
                    maxValue = curr;
                    maxIndex = index;
                    q = (maxValue - minValue) / 100f; // 计算差额
                }
            }

            // 根据当天数据为当天时间计算wmr
            if (q != 0) {
                wk.setWmrValue((maxValue - priceBarList.get(index).getClose().value) / q);
            } else {
                wk.setWmrValue(100f);
            }
            wmsrList.add(index, wk);
        }
        return wmsrList;
    }

    /**
     * 指数移动平均 EMA
     *
     * @param period .
     * @return
     */
    public static List<Float> ema(List<Float> list, int period) {
        // Seeded with the first value; each later step takes (period - 1) / (period + 1) of
        // yesterday and 2 / (period + 1) of today. Example with period 3: yesterday 10 and today
        // 14 give 5 + 7 = 12. An empty list gives an empty result.
        List<Float> emaList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                emaList.add(list.get(i));
            } else {
                // 前一天我的值
                float y = emaList.get(i - 1);
                float current = list.get(i);

                // 公式
                float curr = (y * (period - 1) / (period + 1)) + (current * 2 / (period + 1));
                emaList.add(curr);
            }
        }

        return emaList;
    }


    /**
     * 指数移动平均 EMA（double）
     *
     * @param period .
     * @return
     */
    public static List<Double> emaDouble(List<Double> list, int period) {
        // Same recurrence as ema in double precision, which cyc uses for the traded amounts.
        List<Double> emaList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                emaList.add(list.get(i));
            } else {
                // 前一天我的值
                double y = emaList.get(i - 1);
                double current = list.get(i);

                // 公式
                double curr = (y * (period - 1) / (period + 1)) + (current * 2 / (period + 1));
                emaList.add(curr);
            }
        }

        return emaList;
    }



    /**
     * CYC
     *
     * @param volList    成交量
     * @param amountList 成交额
     * @param close      收盘
     * @param high       最高
     * @param low        最低
     * @param period1    第一周期
     * @param period2    第二周期
     * @param period3    第三周期
     * @param muti       倍数
     * @return
     */
    public static List<CYC> cyc(List<Float> volList, List<Double> amountList,
                                List<Float> close, List<Float> high, List<Float> low,
                                int period1, int period2, int period3, int muti) {
        // Each CYC line is a volume-weighted price: an EMA of traded amount divided by an EMA of
        // volume over the same period, then divided by muti. Example with a smoothed amount of
        // 5000, a smoothed volume of 100 and muti 1: 50. amountList must be at least as long as
        // volList.
        List<CYC> cycList = new ArrayList<>();
        List<Float> vwapList = new ArrayList<>();
        for (int i = 0; i < volList.size(); i++) {
            // 如果没有成交成交量
            if (volList.get(i) == 0) {
                vwapList.add((high.get(i) + low.get(i) + close.get(i)) / 3);
            } else {
                vwapList.add((float) (amountList.get(i) / (volList.get(i) * muti)));
            }
        }

        List<Double> sumAmountList1 = emaDouble(amountList, period1);
        List<Float> sumVolList1 = ema(volList, period1);

        List<Double> sumAmountList2 = emaDouble(amountList, period2);
        List<Float> sumVolList2 = ema(volList, period2);

        List<Double> sumAmountList3 = emaDouble(amountList, period3);
        List<Float> sumVolList3 = ema(volList, period3);

        for (int i = 0; i < volList.size(); i++) {
            CYC v = new CYC();
            // If the smoothed volume is 0, as when the leading bars have no volume, this double
            // division gives infinity or NaN instead of throwing.
            double b01 = sumAmountList1.get(i) / sumVolList1.get(i);
            v.setCyc1(b01 / muti);

            double b02 = sumAmountList2.get(i) / sumVolList2.get(i);
            v.setCyc2(b02 / muti);

            double b03 = sumAmountList3.get(i) / sumVolList3.get(i);
            v.setCyc3(b03 / muti);

            cycList.add(v);
        }
        return cycList;
    }

    /**
     * OBV
     *
     * @param close
     * @param vol
     * @return
     */
    public static List<Float> obv(List<Float> close, List<Float> vol) {
        // obv is set from the first bar inside the loop below.
        float obv = 0;
        // tmp holds the previous close that each bar is compared with.
        float tmp = 0;
        List<Float> obvList = new ArrayList<>();

        // Null or empty closes, empty volumes or lists of different lengths all give a new empty
        // list; vol itself must not be null.
        if (close == null || close.size() == 0) {
            return new ArrayList<Float>();
        } else if (vol.size() == 0) {
            return new ArrayList<Float>();
        } else if (close.size() != vol.size()) {
            return new ArrayList<Float>();
        } else {
            for (int i = 0; i <= close.size() - 1; i++) {
                if (i == 0) {
                    tmp = close.get(0);

                    obv = 0;
                } else {
                    // A higher close adds the bar's volume, a lower one subtracts it, and an equal
                    // one leaves the total as it is. Example: closes 10, 11, 11, 9 with volumes 5,
                    // 3, 4, 2 give 0, 3, 3, 1.
                    if (close.get(i) > tmp) {
                        obv += vol.get(i);
                    } else {
                        if (close.get(i) < tmp) {
                            obv -= vol.get(i);
                        } else {
                            // 等于不动
                        }
                    }
                    tmp = close.get(i);
                }
                obvList.add(obv);
            }
        }
        return obvList;
    }

    /**
     * CCI
     *
     * @param h
     * @param l
     * @param close
     * @param n
     * @return
     */
    public static List<Float> cci(List<Float> h, List<Float> l, List<Float> close,
                                  int n) {
        // CCI is (typical price - its n-bar mean) / (0.015 * mean absolute deviation). Dividing
        // the typical price by 3000 scales the numerator and the deviation by the same factor, so
        // the scale cancels out of the ratio. h and l must be at least as long as close.
        List<Float> cciList = new ArrayList<>(close.size());
        List<Float> mp = new ArrayList<>(close.size());
        List<Float> xmmd = new ArrayList<>(close.size());
        // md is the running sum of typical prices over the window, and m is its mean.
        double md = 0;
        double m = 0;
        float CCI = 0;
        float tmp = 0;
        for (int i = 0; i <= close.size() - 1; i++) {
            mp.add((h.get(i) + l.get(i) + close.get(i)) / 3000);
            // The first bar always gets 0.
            if (i == 0) {
                md = mp.get(0);
                tmp = mp.get(0);
                cciList.add(0f);
                xmmd.add(0f);
            } else {
                // Before n bars exist, the mean and the deviation use all bars so far, but the
                // output stays 0 until i = n - 1, the first full window. A zero deviation also
                // gives 0 instead of dividing by zero.
                if (i < n) {
                    md += mp.get(i);
                    m = md / (i + 1);
                    tmp = mp.get(i);
                    xmmd.add((float) (tmp - m));
                    double md3 = 0;
                    for (int j = 0; j <= i; j++) {
                        md3 += Math.abs(mp.get(j) - m);
                    }
                    md3 = (md3 * 0.015) / (i + 1);
                    if (md3 == 0 || i < n - 1) {
                        cciList.add(0f);
                    } else {
                        CCI = (float) ((tmp - m) / md3);
                        cciList.add(CCI);
                    }
                } else {
                    // From bar n on, the typical price n bars back leaves the running sum, so the
                    // mean covers bars i - n + 1 to i. The deviation loop rescans that window on
                    // every bar, costing n steps.
                    md += (mp.get(i) - mp.get(i - n));
                    m = md / n;
                    tmp = mp.get(i);
                    xmmd.add((float) (tmp - m));
                    double md3 = 0;
                    for (int j = i + 1 - n; j <= i; j++) {
                        md3 += Math.abs(mp.get(j) - m);
                    }
                    md3 = (md3 * 0.015) / n;
                    if (md3 == 0) {
                        cciList.add(0f);
                    } else {
                        CCI = (float) ((tmp - m) / md3);
                        cciList.add(CCI);
                    }
                }

            }
        }
        return cciList;
    }

    /**
     * 求出某一段数据中的最高值和最低值
     *
     * @param startPos
     * @param endPos
     * @param priceList
     * @return
     */
    public static Float[] highLowRange(Integer startPos, Integer endPos, ArrayList<ChartPoint> priceList) {
        // Scans closes, not highs and lows, from startPos to endPos inclusive after clipping a
        // negative start to 0, and returns {high, low}. Every item in the range must be a
        // CandlePoint, and endPos must be a valid index. Example: closes 5, 7, 6 over positions 0
        // to 2 give {7, 5}.
        if (startPos < 0) {
            startPos = 0;
        }
        CandlePoint price = (CandlePoint) priceList.get(startPos);
        float H = (price.getClose().value);
        float L = (price.getClose().value);
        for (int i = startPos; i <= endPos; i++) {
            CandlePoint bar = (CandlePoint) priceList.get(i);
            H = Math.max((bar.getClose().value), H);
            L = Math.min((bar.getClose().value), L);
        }
        return new Float[] {H, L};
    }

    /**
     * On a tie it returns b, which holds the same value.
     */
    private static float maxOf(float a, float b) {
        return a > b ? a : b;
    }

    /**
     * Returns dividend / divisor as a percentage, or 0 instead of dividing when the divisor is 0;
     * the RSI callers pass the loss average first. Example: a gain of 1.5 over a loss of 3 gives
     * 50.
     */
    private static float ratioPercent(float divisor, float dividend) {
        if (divisor == 0) {
            return 0;
        }
        return ((dividend / divisor) * 100);
    }
}
