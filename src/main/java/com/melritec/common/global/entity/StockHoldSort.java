/*
 * Carries per-row sorting and display state for one StockHold. bind attaches the holding, reset
 * clears the UI totals and flags, and toSortValue turns string fields into BigDecimal keys while
 * giving placeholder rows a fixed value. Fields are volatile, so writes become visible across
 * threads.
 */
package com.melritec.common.global.entity;

import android.text.TextUtils;

import com.melritec.core.uitls.NumberUtils;

import java.math.BigDecimal;

public class StockHoldSort {

    public volatile StockHold owner;
    public volatile boolean isDummy = false;
    public volatile boolean isUiMerge = false;
    public volatile boolean isUiExpand = false;
    public volatile String sortName = "";
    public volatile BigDecimal uiRatio;
    public volatile BigDecimal uiFloatIncome;
    public volatile BigDecimal uiTodayIncome;
    public volatile BigDecimal uiMarketValue;
    public volatile double mainSortValue = 0;
    public volatile double secondarySortValue = 0;
    public volatile double thirdSortValue = 0;
    public volatile boolean isLast;
    public volatile String name = "";
    public volatile int placeOrder;

    /**
     * Long.MIN_VALUE as a BigDecimal, the key dummy rows get from the one-argument toSortValue.
     */
    private static final BigDecimal MIN = new BigDecimal(Long.MIN_VALUE);

    public StockHoldSort bind(StockHold owner) {
        this.owner = owner;
        return this;
    }

    public boolean isPureStock() {
        // Requires a bound owner; true only for non-dummy rows with no underlying counter and no
        // leg key.
        return !isDummy && TextUtils.isEmpty(owner.underlying_counter_id) && TextUtils.isEmpty(owner.legKey);
    }

    /**
     * Leaves owner, names, sort values and placeOrder unchanged.
     */
    public StockHoldSort reset() {
        uiRatio = BigDecimal.ZERO;
        uiFloatIncome = BigDecimal.ZERO;
        uiTodayIncome = BigDecimal.ZERO;
        uiMarketValue = BigDecimal.ZERO;
        isDummy = false;
        isUiMerge = false;
        isUiExpand = false;
        isLast = false;
        return this;
    }

    public BigDecimal toSortValue(String value, BigDecimal defaultValue) {
        if (isDummy) {
            //排序中假的永远排在最后
            return defaultValue;
        }
        return NumberUtils.toBigDecimal(value);
    }

    public BigDecimal toSortValue(String value) {
        if (isDummy) {
            //排序中假的永远排在最后
            return MIN;
        }
        return NumberUtils.toBigDecimal(value);
    }
}
