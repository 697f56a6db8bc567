/*
 * Holds one Tabs configuration per listing category, filled by name from the incoming data.
 * getTabsByTpl picks one of them by an integer template code. Any category absent from the data
 * stays null, so the lookup can return null.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class StockTabConfigure {

    private Tabs BK_Concept;
    private Tabs BK_Industry;
    private Tabs BK_Industry_NoQuote;
    private Tabs Custom_Unlisted;
    private Tabs DLC;
    private Tabs ETF;
    private Tabs IPO_First_Day;
    private Tabs IPO_Grep_Market;
    private Tabs IPO_Pre_Open_Book;
    private Tabs IPO_Subscription;
    private Tabs IX;
    private Tabs NoQuote_Market;
    private Tabs ST;
    private Tabs Share_Option;
    private Tabs VA;
    private Tabs bull_bear;
    private Tabs inline;
    private Tabs vahk;
    private Tabs warrants;

    /**
     * Template codes map to fields: 1 to 6 for ST, ETF, DLC, IX, BK_Industry and BK_Concept, 11 to
     * 17 for the IPO and no-quote categories, 20 Share_Option, 31 to 33 warrants, bull_bear and
     * inline, and 35 VA.
     */
    public Tabs getTabsByTpl(int tpl) {
        switch (tpl) {
            case 1:
                return ST;
            case 2:
                return ETF;
            case 3:
                return DLC;
            case 4:
                return IX;
            case 5:
                return BK_Industry;
            case 6:
                return BK_Concept;
            case 11:
                return IPO_Pre_Open_Book;
            case 12:
                return IPO_Subscription;
            case 13:
                return IPO_Grep_Market;
            case 14:
                return IPO_First_Day;
            case 15:
                return Custom_Unlisted;
            case 16:
                return NoQuote_Market;
            case 17:
                return BK_Industry_NoQuote;
            case 20:
                return Share_Option;
            case 31:
                return warrants;
            case 32:
                return bull_bear;
            case 33:
                return inline;
            case 35:
                return VA;
            // Every other code, for example 7 or 34, falls back to ST. BK_Industry_NoQuote,
            // NoQuote_Market and Share_Option are reachable, but vahk is never returned here.
            default:
                return ST;
        }
    }

    /**
     * One category's configuration: an id and the list of tab names.
     */
    public static class Tabs {
        public int id;
        public List<String> tabs;
    }
}
