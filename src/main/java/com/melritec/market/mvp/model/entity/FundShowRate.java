/*
 * Cycles through four return periods, each tied to a string resource id for its title.
 */
package com.melritec.market.mvp.model.entity;

import com.melritec.market.R;

public enum FundShowRate {

    ONE_WEEK(R.string.market_fund_list_rb_1_week1),

    THREE_MONTH(R.string.market_fund_list_rb_3_month),

    ONE_YEAR(R.string.market_fund_list_rb_1_year),

    THREE_YEAR(R.string.market_fund_list_rb_3_year);

    private final int title;

    FundShowRate(int title) {
        this.title = title;
    }

    /**
     * Maps a flag to the constant at that ordinal: 0 is ONE_WEEK, 3 is THREE_YEAR; any other flag
     * throws ArrayIndexOutOfBoundsException.
     */
    public static FundShowRate getCurrent(int flag) {
        return FundShowRate.values()[flag];
    }

    /**
     * Wraps around: THREE_YEAR has ordinal 3, (3 + 1) % 4 = 0, so it yields ONE_WEEK.
     */
    public FundShowRate getNext() {
        return FundShowRate.values()[(this.ordinal() + 1) % FundShowRate.values().length];
    }

    public int getTitle() {
        return title;
    }
}
