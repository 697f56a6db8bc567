/*
 * Public fields: an industry name and a list of markets, each with a name, code, currency, counter
 * id and an int count.
 */
package com.melritec.market.mvp.model.entity.re;

import java.util.List;

public class ReStockIndustry {

    public String industry_name;
    public List<StockIndustryMarket> markets;

    public static class StockIndustryMarket {
        public String market_name;
        public String market_code;
        public String market_currency;
        public String counter_id;
        public int market_count;
    }
}
