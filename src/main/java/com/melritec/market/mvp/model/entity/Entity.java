/*
 * Describes one row in a data table: a left title, a counter id, a list of right-column strings,
 * an int item type, and three insertion-ordered maps of original values and colors, plus a unit.
 * The ITEM_TYPE constants give the valid item types. The static isQuoteData and isBaseData sort
 * those types into two complementary groups. Some getters return empty defaults instead of null,
 * and setFinalOriginDatas stores a copy of its map, while every other setter keeps the reference
 * it was given.
 */
package com.melritec.market.mvp.model.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Entity {
    private String leftTitle;
    private String counterId;
    private List<String> rightDatas;
    private int itemType;
    private LinkedHashMap<String, String> finalOriginDatas;
    private LinkedHashMap<String, String> originDatas;
    private LinkedHashMap<String, Integer> colors;
    private String unit;

    /**
     * Each item type is a distinct int from -1 to 22; only PRICE_CLOSE, MARKET_VALUE and VOLUME, 0
     * to 2, count as quote data.
     */
    public static final int ITEM_TYPE_CURRENCY = -1;
    public static final int ITEM_TYPE_PRICE_CLOSE = 0;
    public static final int ITEM_TYPE_MARKET_VALUE = 1;
    public static final int ITEM_TYPE_VOLUME = 2;
    public static final int ITEM_TYPE_PE = 3;
    public static final int ITEM_TYPE_PB = 4;
    public static final int ITEM_TYPE_PS = 5;
    public static final int ITEM_TYPE_DIV_YLD = 6;
    public static final int ITEM_TYPE_ROA = 7;
    public static final int ITEM_TYPE_ROE = 8;
    public static final int ITEM_TYPE_TURNOVER = 9;
    public static final int ITEM_TYPE_NET_MARGIN = 10;
    public static final int ITEM_TYPE_LEVERAGE = 11;
    public static final int ITEM_TYPE_LIABILITIES_ASSETS = 12;
    public static final int ITEM_TYPE_EPS = 13;
    public static final int ITEM_TYPE_SALES_PS = 14;
    public static final int ITEM_TYPE_BPS = 15;
    public static final int ITEM_TYPE_DPS = 16;
    public static final int ITEM_TYPE_Y_AVG_DPS = 17;
    public static final int ITEM_TYPE_DIV_PAYOUT_RATIO = 18;
    public static final int ITEM_TYPE_ASSETS = 19;
    public static final int ITEM_TYPE_LIABILITIES = 20;
    public static final int ITEM_TYPE_SALES = 21;
    public static final int ITEM_TYPE_NET_INCOME = 22;

    /**
     * Defined as the exact negation of isQuoteData, so every int not in 0 to 2 counts as base
     * data, including ITEM_TYPE_CURRENCY and unknown values. For example, ITEM_TYPE_PE (3) gives
     * false from isQuoteData and true here, and -1 also gives true.
     */
    public static boolean isBaseData(int itemType) {
        return !isQuoteData(itemType);
    }

    /**
     * Returns true only for 0, 1 or 2.
     */
    public static boolean isQuoteData(int itemType) {
        return itemType == ITEM_TYPE_PRICE_CLOSE || itemType == ITEM_TYPE_MARKET_VALUE || itemType == ITEM_TYPE_VOLUME;
    }

    public LinkedHashMap<String, Integer> getColors() {
        return colors;
    }

    public String getCounterId() {
        return counterId;
    }

    public LinkedHashMap<String, String> getFinalOriginDatas() {
        return finalOriginDatas;
    }

    public LinkedHashMap<String, String> getOriginDatas() {
        return originDatas;
    }

    public List<String> getRightDatas() {
        // When rightDatas is null this returns a new empty list that is not stored, so anything
        // added to it is lost.
        return rightDatas == null ? new ArrayList<>() : rightDatas;
    }

    public String getLeftTitle() {
        // Returns an empty string instead of null, so callers can use the title without a null
        // check.
        return leftTitle == null ? "" : leftTitle;
    }

    public int getItemType() {
        return itemType;
    }

    public void setColors(LinkedHashMap<String, Integer> colors) {
        this.colors = colors;
    }

    public void setCounterId(String counterId) {
        this.counterId = counterId;
    }

    public void setFinalOriginDatas(LinkedHashMap<String, String> finalOriginDatas) {
        // Stores a copy made by mockData instead of the caller's map. Later changes to the passed
        // map do not reach this entity, and a null argument becomes an empty map.
        this.finalOriginDatas = mockData(finalOriginDatas);
    }

    /**
     * Builds a new LinkedHashMap and copies every entry in iteration order, so a map inserted with
     * keys a then b keeps a before b. It returns an empty map for null input and never returns
     * null.
     */
    public LinkedHashMap<String, String> mockData(LinkedHashMap<String, String> finalOriginDatas) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (null != finalOriginDatas) {
            for (Map.Entry<String, String> entity : finalOriginDatas.entrySet()) {
                map.put(entity.getKey(), entity.getValue());
            }
        }
        return map;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public void setOriginDatas(LinkedHashMap<String, String> originDatas) {
        this.originDatas = originDatas;
    }

    public void setRightDatas(List<String> rightDatas) {
        this.rightDatas = rightDatas;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
