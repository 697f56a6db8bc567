/*
 * Each extractor walks the candles once, in order, and returns a new list of the same length,
 * where index i holds one field of candle i. flatten concatenates groups in their given order.
 * None of the methods changes its input.
 */
package com.ll.chart.drawing.util;

import java.util.ArrayList;
import java.util.List;

import chart.CandlePoint;

/**
 * Pulls price and volume series out of candles for the indicator calculations.
 */
public class KlineDataUtils {

    public static List<Float> getClosePrices(List<CandlePoint> candles) {
        // The size is read at once, so candles must not be null; an empty list gives an empty
        // result.
        List<Float> result = new ArrayList<>(candles.size());
        for (CandlePoint candle : candles) {
            // The float value is boxed into the list, so a caller that unboxes pays that cost per
            // element.
            result.add(candle.getClose().value);
        }
        return result;
    }

    public static List<Float> getOpenPrices(List<CandlePoint> candles) {
        List<Float> result = new ArrayList<>(candles.size());
        for (CandlePoint candle : candles) {
            result.add(candle.getOpen().value);
        }
        return result;
    }

    public static List<Float> getHighPrices(List<CandlePoint> candles) {
        List<Float> result = new ArrayList<>(candles.size());
        for (CandlePoint candle : candles) {
            result.add(candle.getHigh().value);
        }
        return result;
    }

    public static List<Float> getLowPrices(List<CandlePoint> candles) {
        List<Float> result = new ArrayList<>(candles.size());
        for (CandlePoint candle : candles) {
            result.add(candle.getLow().value);
        }
        return result;
    }

    public static List<Float> getVolumes(List<CandlePoint> candles) {
        List<Float> result = new ArrayList<>(candles.size());
        for (CandlePoint candle : candles) {
            // The volume is held in the previous-close field; getAmount is the turnover.
            result.add(candle.getPreviousClose().value);
        }
        return result;
    }

    /** Joins the sessions of a time-share chart into one series. */
    public static <T> List<T> flatten(List<? extends List<? extends T>> groups) {
        // The groups [[a, b], [c]] give [a, b, c]; an empty group adds nothing, and elements are
        // not deduplicated.
        List<T> result = new ArrayList<>();
        for (List<? extends T> group : groups) {
            result.addAll(group);
        }
        return result;
    }
}
