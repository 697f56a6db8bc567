/*
 * Describes one configurable module on a stock detail page: its name, a divider flag, an int
 * style, an int visibility state, a JSON config object and an isShareNoSecurity flag. It also
 * defines the visibility state constants and a set of string keys named HIDE_ for individual page
 * sections. The class holds data only; whatever reads these fields decides how to apply them.
 */
package com.melritec.market.mvp.model.entity;

import com.alibaba.fastjson.JSONObject;

public class DynamicStockDetailModule {
    public String name;
    public boolean needDivider;
    public int style;
    /**
     * Compared against MODULE_VISIBLE, MODULE_INVISIBLE and MODULE_GONE. As an int it starts at 0,
     * which equals MODULE_VISIBLE.
     */
    public int visible;
    /**
     * Set to an empty JSONObject at construction, so reads of configJson do not hit null unless
     * the field is reassigned to null.
     */
    public JSONObject configJson = new JSONObject();
    public boolean isShareNoSecurity;
    /**
     * Constant string keys, each naming one page section through its constant name. Code that
     * checks for a section must use these exact string values.
     */
    public static final String HIDE_STOCK_BKLB_OVERVIEW_INDUSTRYDATA_HISTORYTREND = "hide_stock_bklb_overview_industrydata_historytrend";
    public static final String HIDE_STOCK_BKLB_OVERVIEW_INDUSTRYDATA_DISTRIBUTION = "hide_stock_bklb_overview_industrydata_distribution";
    public static final String HIDE_STOCK_BKLB_OVERVIEW_INDUSTRYDATA_RANK = "hide_stock_bklb_overview_industrydata_rank";
    public static final String HIDE_STOCK_BKLB_OVERVIEW_INDUSTRYDATA_TOPCOMPANY = "hide_stock_bklb_overview_industrydata_topcompany";

    public static final String HIDE_STOCK_ST_OVERVIEW_HOLDFUND = "hide_stock_st_overview_holdfund";
    public static final String HIDE_STOCK_ST_OVERVIEW_SUPPLYCHAIN_SUPPLIER = "hide_stock_st_overview_supplychain_supplier";
    public static final String HIDE_STOCK_ST_OVERVIEW_SUPPLYCHAIN_TIERS = "hide_stock_st_overview_supplychain_tiers";
    public static final String HIDE_STOCK_ST_OVERVIEW_SUPPLYCHAIN_INDUSTRYCHAIN = "hide_stock_st_overview_supplychain_industrychain";
    public static final String HIDE_STOCK_ST_OVERVIEW_PORTFOLIO = "hide_stock_st_overview_portfolio";
    public static final String HIDE_STOCK_ST_OVERVIEW_VIEWSPOINTS = "hide_stock_st_overview_viewspoints";
    public static final String HIDE_STOCK_ST_OVERVIEW_VS = "hide_stock_st_overview_vs";
    public static final String HIDE_STOCK_ST_OVERVIEW_SUPPLYCHAIN_UP_DOWN = "hide_stock_st_overview_supplychain_up_down";
    public static final String HIDE_STOCK_ST_FINANCIALS_MAJORSTATEMENTS_MORE = "hide_stock_st_financials_majorstatements_more";

    public static final String HIDE_STOCK_ST_FINANCIALS_LATTESTFINANCIALS_STATEMENT = "stock_st_financials_lattestfinancials_statement";
    public static final String HIDE_STOCK_ST_FINANCIALS_LATTESTFINANCIALS_IMAGE = "hide_stock_st_financials_lattestfinancials_image";
    public static final String HIDE_STOCK_ST_FINANCIALS_STATEMENT_LEARNMORE = "hide_stock_st_financials_statement_learnmore";

    /**
     * Three visibility states, 0, 1 and 2, meant for the visible field.
     */
    public static final int MODULE_VISIBLE = 0;
    public static final int MODULE_INVISIBLE = 1;
    public static final int MODULE_GONE = 2;


}
