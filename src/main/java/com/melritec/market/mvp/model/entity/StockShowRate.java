/*
 * Three display modes for a price-move column, each carrying a string resource id for its title.
 * The modes can be picked by position or cycled in declaration order.
 */
package com.melritec.market.mvp.model.entity;

import com.melritec.market.R;

public enum StockShowRate {

    CHANGERATE(R.string.market_follow_sort_rise_fall_rate), CHANGEVALUE(R.string.market_follow_sort_rise_fall_value),
    YEAROFDATERATE(R.string.market_follow_sort_year_of_date);
    private final int title;

    StockShowRate(int value) {
        title = value;
    }
    /**
     * Indexes values() directly, so a position outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException instead of falling back.
     */
    public static StockShowRate getCurrent(int position) {
        return StockShowRate.values()[position];
    }

    /**
     * Wraps around via modulo: CHANGERATE gives CHANGEVALUE, CHANGEVALUE gives YEAROFDATERATE, and
     * YEAROFDATERATE (ordinal 2, (2 + 1) % 3 = 0) gives CHANGERATE.
     */
    public StockShowRate getNext() {
        return StockShowRate.values()[(ordinal() + 1) % StockShowRate.values().length];
    }

    public int getTitle() {
        return title;
    }
}
