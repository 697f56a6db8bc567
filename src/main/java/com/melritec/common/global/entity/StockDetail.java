/*
 * Carries a stock's full quote snapshot: regular-session prices and totals, a separate set of
 * market_* prices, an overnight price block, order-book depths and broker lists, fundamentals, and
 * nested reference objects, with getters and setters over nearly every field. Most methods just
 * store or return a field reference, so the lists, maps and nested objects they hand out are the
 * instance's own. The real logic is in the price pickers. getCurrentMarketPrice and
 * getLastDoneWithAllStatus choose between market_price, the overnight last_done and last_done
 * depending on how StockMarketUtils judges trade_status, and getOvernightPreclose reads the
 * overnight block with an empty-string fallback. Latency is reported through LatencyAware from a
 * flag set by setLatency.
 */
package com.melritec.common.global.entity;

import android.text.TextUtils;

import com.melritec.common.quoteCenter.StockMarketUtils;

import common.view.widget.LatencyAware;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class StockDetail implements LatencyAware, Serializable {

    /**
     * sub_market, constituent_stock, relate_etf and tags are public and have no accessors here, so
     * code reads and writes them directly.
     */
    public String sub_market;
    public int constituent_stock;
    public int relate_etf;
    public List<String> stock_derivatives;
    public List<String> tags;
    private String fall;
    /**
     * The session price fields from open through balance, along with trade_status, are protected
     * rather than private, so subclasses can read and assign them without going through the
     * setters.
     */
    protected String open;
    protected String prev_close;
    protected String high;
    protected String low;
    /**
     * This is the regular last traded price. Both price pickers fall back to it whenever neither
     * market_price nor the overnight value is chosen, so they can return null if it was never set.
     */
    protected String last_done;
    protected String timestamp;
    protected String amount;
    protected String balance;
    private String market_high;
    private String market_low;
    /**
     * This alternative price replaces last_done only while trade_status passes
     * StockMarketUtils.isCheckStatus and this text is neither null nor empty.
     */
    private String market_price;
    private String market_balance;
    /**
     * Unlike amount, which is text, this total is a primitive long and reads as 0 until set.
     */
    private long market_amount;
    private String market_timestamp;
    private String counter_id;
    /**
     * Defaults to 0 when unset. Both price pickers pass this value to StockMarketUtils to decide
     * which price field counts as current.
     */
    protected int trade_status;
    private String hk_shares;
    private String eps;
    private String eps_ttm;
    private String bps;
    private String dps_rate;
    private String total_shares;
    private String circulating_shares;
    private String turnover_rate;
    private String ticker_size;
    private String year_high;
    private String year_low;
    private String base_large_balance;
    private String dividend_yield;
    private String eps_forecast;
    private int show_kline_type;
    private String market_cap;
    private String stock_name;
    private String industry_counter_id;
    private String industry_name;
    /**
     * Both depth lists start as null and are replaced wholesale by their setters; nothing here
     * sorts, copies or merges them.
     */
    private List<StockBidAskDepths> bid_depths;
    private List<StockBidAskDepths> ask_depths;
    private int upgrade;
    private int tpl;
    private String factor_a;
    private String factor_b;
    private String depth_rate;
    private int unit;
    private String volume_rate;
    private List<StockBrokerInfo> bid_brokers;
    private List<StockBrokerInfo> ask_brokers;
    private String pretrade_close;
    private String rise;
    private boolean short_sell;
    private int amount_precision;
    private List<String> available_levels;
    private String exchange;
    private String currency;
    private StockStatusDescInfo status_desc;
    private String highest;
    private String lowest;
    private String first_kline_timestamp;
    private String inflow;
    /**
     * Despite the name, this holds an AdrInfo object rather than a numeric value.
     */
    private AdrInfo adr_rate;
    private StockAH ah_premium;
    /**
     * This field is public and also exposed through getEtf_reference and setEtf_reference; both
     * routes reach the same field.
     */
    public HeadEtfInfo etf_reference;
    private int sub_status;
    private String limit_down;
    private String limit_up;
    private String flatline;
    /**
     * Keyed by string. Like every object field here, it stays null until a setter or direct
     * assignment fills it.
     */
    private Map<String, StockProfileChannelInfo> channelinfo;

    /**
     * Reads cnconnect_neue, which is declared further down with an initial value of -1. A freshly
     * constructed instance therefore returns -1 rather than 0 until setCnconnect_neue runs.
     */
    public int getCnconnect_neue() {
        return cnconnect_neue;
    }

    public void setCnconnect_neue(int cnconnect_neue) {
        this.cnconnect_neue = cnconnect_neue;
    }

    /**
     * 是否支持隔夜行情
     */
    public boolean support_overnight;

    /**
     * 隔夜行情
     */
    public List<StockBidAskDepths> overnight_ask_depths;
    /**
     * The overnight bid side, paired with overnight_ask_depths. Both are public and independent of
     * bid_depths and ask_depths, so updating one set leaves the other untouched.
     */
    public List<StockBidAskDepths> overnight_bid_depths;
    /**
     * Read by getLastDoneWithAllStatus and getOvernightPreclose, and both guard against it being
     * null.
     */
    public OvernightPrice overnight_price;
    private int cnconnect_neue = -1;

    @Override
    public boolean isLatency() {
        return latency;
    }

    private boolean latency;

    public String getLast_done() {
        return last_done;
    }

    public String getBalance() {
        return balance;
    }

    public String getCounter_id() {
        return counter_id;
    }

    public int getTrade_status() {
        return trade_status;
    }

    public String getLow() {
        return low;
    }

    public String getHigh() {
        return high;
    }

    public String getPrev_close() {
        return prev_close;
    }

    public String getOpen() {
        return open;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setBase_large_balance(String base_large_balance) {
        this.base_large_balance = base_large_balance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFall() {
        return fall;
    }

    public void setFall(String fall) {
        this.fall = fall;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setPrev_close(String prev_close) {
        this.prev_close = prev_close;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setLast_done(String last_done) {
        this.last_done = last_done;
    }

    public void setTrade_status(int trade_status) {
        this.trade_status = trade_status;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setLatency(boolean latency) {
        this.latency = latency;
    }

    public String getMarket_high() {
        return market_high;
    }

    public String getMarket_low() {
        return market_low;
    }

    public String getCurrentMarketPrice() {
        // Returns market_price only when both conditions hold: isCheckStatus accepts trade_status,
        // and market_price is non-empty. Otherwise it returns last_done. For example, a passing
        // status with market_price "" still yields last_done.
        if (StockMarketUtils.isCheckStatus(trade_status) && !TextUtils.isEmpty(market_price)) {
            return market_price;
        } else {
            return last_done;
        }
    }

    /**
     * 最终的股票最新价格,需要同时处理交易状态和隔夜的价格
     */
    public String getLastDoneWithAllStatus() {
        // The branches are checked in order. A status that passes isCheckStatus with a usable
        // market_price returns that price even if the overnight branch would also apply.
        if (StockMarketUtils.isCheckStatus(trade_status) && !TextUtils.isEmpty(market_price)) {
            return market_price;
        } else if (StockMarketUtils.isStatus207(trade_status) && overnight_price != null && !TextUtils.isEmpty(overnight_price.last_done)) {
            // This branch is reached only when isStatus207 accepts trade_status, overnight_price
            // is non-null and its last_done is non-empty; if any of these fails, the method falls
            // through to last_done.
            return overnight_price.last_done;
        } else {
            return last_done;
        }
    }

    /**
     * 隔夜的前收
     */
    public String getOvernightPreclose() {
        // Returns an empty string, not null, when there is no overnight block. When the block
        // exists, its prev_close is returned unchecked, so the result can still be null.
        if (overnight_price != null) {
            return overnight_price.prev_close;
        }
        return "";
    }

    public void setMarket_high(String market_high) {
        this.market_high = market_high;
    }

    public void setMarket_low(String market_low) {
        this.market_low = market_low;
    }

    public String getMarket_balance() {
        return market_balance;
    }

    public void setMarket_balance(String market_balance) {
        this.market_balance = market_balance;
    }

    public long getMarket_amount() {
        return market_amount;
    }

    public void setMarket_amount(long market_amount) {
        this.market_amount = market_amount;
    }

    public String getMarket_timestamp() {
        return market_timestamp;
    }

    public void setMarket_timestamp(String market_timestamp) {
        this.market_timestamp = market_timestamp;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getHk_shares() {
        return hk_shares;
    }

    public void setHk_shares(String hk_shares) {
        this.hk_shares = hk_shares;
    }

    public String getEps() {
        return eps;
    }

    public void setEps(String eps) {
        this.eps = eps;
    }

    public String getEps_ttm() {
        return eps_ttm;
    }

    public void setEps_ttm(String eps_ttm) {
        this.eps_ttm = eps_ttm;
    }

    public String getBps() {
        return bps;
    }

    public void setBps(String bps) {
        this.bps = bps;
    }

    public String getDps_rate() {
        return dps_rate;
    }

    public void setDps_rate(String dps_rate) {
        this.dps_rate = dps_rate;
    }

    public String getTotal_shares() {
        return total_shares;
    }

    public void setTotal_shares(String total_shares) {
        this.total_shares = total_shares;
    }

    public String getCirculating_shares() {
        return circulating_shares;
    }

    public void setCirculating_shares(String circulating_shares) {
        this.circulating_shares = circulating_shares;
    }

    public String getTurnover_rate() {
        return turnover_rate;
    }

    public void setTurnover_rate(String turnover_rate) {
        this.turnover_rate = turnover_rate;
    }

    public String getTicker_size() {
        return ticker_size;
    }

    public void setTicker_size(String ticker_size) {
        this.ticker_size = ticker_size;
    }

    public String getYear_high() {
        return year_high;
    }

    public void setYear_high(String year_high) {
        this.year_high = year_high;
    }

    public String getYear_low() {
        return year_low;
    }

    public void setYear_low(String year_low) {
        this.year_low = year_low;
    }

    public String getBase_large_balance() {
        return base_large_balance;
    }

    public String getDividend_yield() {
        return dividend_yield;
    }

    public void setDividend_yield(String dividend_yield) {
        this.dividend_yield = dividend_yield;
    }

    public String getEps_forecast() {
        return eps_forecast;
    }

    public void setEps_forecast(String eps_forecast) {
        this.eps_forecast = eps_forecast;
    }

    public int getShow_kline_type() {
        return show_kline_type;
    }

    public void setShow_kline_type(int show_kline_type) {
        this.show_kline_type = show_kline_type;
    }

    public String getMarket_cap() {
        return market_cap;
    }

    public void setMarket_cap(String market_cap) {
        this.market_cap = market_cap;
    }

    public String getStock_name() {
        return stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    public List<String> getStock_derivatives() {
        return stock_derivatives;
    }

    public void setStock_derivatives(List<String> stock_derivatives) {
        this.stock_derivatives = stock_derivatives;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    /**
     * A second reader of industry_name, returning the same value as getIndustry_name.
     */
    public String getIndustryName() {
        return industry_name;
    }

    public String getIndustry_counter_id() {
        return this.industry_counter_id;
    }

    public void setIndustry_counter_id(String industry_counter_id) {
        this.industry_counter_id = industry_counter_id;
    }

    /**
     * getIndustryCounterId and setIndustryCounterId act on the same industry_counter_id field as
     * the underscore-named pair, so either setter overwrites a value stored through the other.
     */
    public String getIndustryCounterId() {
        return industry_counter_id;
    }

    public void setIndustryCounterId(String industry_counter_id) {
        this.industry_counter_id = industry_counter_id;
    }

    /**
     * 实时买盘
     */
    public List<StockBidAskDepths> getBid_depths() {
        // Returns the stored list itself, possibly null; adding or removing entries through it
        // changes this object's bid depths.
        return bid_depths;
    }

    /**
     * 实时卖盘
     */
    public List<StockBidAskDepths> getAsk_depths() {
        return ask_depths;
    }

    /**
     * Stores the caller's reference as it is, so later changes to that list also show up here.
     */
    public void setBid_depths(List<StockBidAskDepths> bid_depths) {
        this.bid_depths = bid_depths;
    }

    public void setAsk_depths(List<StockBidAskDepths> ask_depths) {
        this.ask_depths = ask_depths;
    }


    public int getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }

    public int getTpl() {
        return tpl;
    }


    public void setTpl(int tpl) {
        this.tpl = tpl;
    }

    public String getFactor_a() {
        return factor_a;
    }

    public void setFactor_a(String factor_a) {
        this.factor_a = factor_a;
    }

    public String getFactor_b() {
        return factor_b;
    }

    public void setFactor_b(String factor_b) {
        this.factor_b = factor_b;
    }

    public String getDepth_rate() {
        return depth_rate;
    }

    public void setDepth_rate(String depth_rate) {
        this.depth_rate = depth_rate;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getVolume_rate() {
        return volume_rate;
    }

    public void setVolume_rate(String volume_rate) {
        this.volume_rate = volume_rate;
    }

    public String getHighest() {
        return highest;
    }

    public void setHighest(String highest) {
        this.highest = highest;
    }

    public String getLowest() {
        return lowest;
    }

    public void setLowest(String lowest) {
        this.lowest = lowest;
    }

    public List<StockBrokerInfo> getBid_brokers() {
        return bid_brokers;
    }

    public void setBid_brokers(List<StockBrokerInfo> bid_brokers) {
        this.bid_brokers = bid_brokers;
    }

    public List<StockBrokerInfo> getAsk_brokers() {
        return ask_brokers;
    }

    public void setAsk_brokers(List<StockBrokerInfo> ask_brokers) {
        this.ask_brokers = ask_brokers;
    }

    public String getPretrade_close() {
        return pretrade_close;
    }

    public void setPretrade_close(String pretrade_close) {
        this.pretrade_close = pretrade_close;
    }

    public String getRise() {
        return rise;
    }

    public void setRise(String rise) {
        this.rise = rise;
    }

    public boolean isShort_sell() {
        return short_sell;
    }

    public void setShort_sell(boolean short_sell) {
        this.short_sell = short_sell;
    }

    public int getAmount_precision() {
        return amount_precision;
    }

    public void setAmount_precision(int amount_precision) {
        this.amount_precision = amount_precision;
    }

    public List<String> getAvailable_levels() {
        return available_levels;
    }

    public void setAvailable_levels(List<String> available_levels) {
        this.available_levels = available_levels;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }


    public StockStatusDescInfo getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(StockStatusDescInfo status_desc) {
        this.status_desc = status_desc;
    }

    public String getFirst_kline_timestamp() {
        return first_kline_timestamp;
    }

    public void setFirst_kline_timestamp(String first_kline_timestamp) {
        this.first_kline_timestamp = first_kline_timestamp;
    }

    public AdrInfo getAdr_rate() {
        return adr_rate;
    }

    public void setAdr_rate(AdrInfo adr_rate) {
        this.adr_rate = adr_rate;
    }

    public String getInflow() {
        return inflow;
    }

    public void setInflow(String inflow) {
        this.inflow = inflow;
    }

    public StockAH getAh_premium() {
        return ah_premium;
    }

    public void setAh_premium(StockAH ah_premium) {
        this.ah_premium = ah_premium;
    }

    public HeadEtfInfo getEtf_reference() {
        return etf_reference;
    }

    public void setEtf_reference(HeadEtfInfo etf_reference) {
        this.etf_reference = etf_reference;
    }

    public int getSub_status() {
        return sub_status;
    }

    public void setSub_status(int sub_status) {
        this.sub_status = sub_status;
    }

    public String getLimit_down() {
        return limit_down;
    }

    public void setLimit_down(String limit_down) {
        this.limit_down = limit_down;
    }

    public String getLimit_up() {
        return limit_up;
    }

    public void setLimit_up(String limit_up) {
        this.limit_up = limit_up;
    }

    public String getFlatline() {
        return flatline;
    }

    public void setFlatline(String flatline) {
        this.flatline = flatline;
    }

    public Map<String, StockProfileChannelInfo> getChannelinfo() {
        return channelinfo;
    }

    public void setChannelinfo(Map<String, StockProfileChannelInfo> channelinfo) {
        this.channelinfo = channelinfo;
    }

}
