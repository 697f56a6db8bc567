/*
 * Describes one related company in a supply-chain list: quote strings, financial figures, industry
 * rank, tags, a report summary and a report release date, mostly filled by plain setters. A few
 * getters shape this for display: a missing last price or rate becomes the app placeholder string,
 * tags flatten to a string array, and three amounts can be converted to another currency. Whether
 * report and release data count as present also depends on ConfigManager enabling fundamentals for
 * the stock's market, which is derived from counter_id once and cached in marketRegion.
 * Report_releaseEntity likewise caches its parsed date on first read.
 */
package com.melritec.market.mvvm.entity;

import android.text.TextUtils;

import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.IndustryCompareEntry;

import java.util.Date;
import java.util.List;

import appcontext.AppContextHolder;

public class StockSupplyInfo {
    /**
     * A flag with no bearing on the other fields here; it starts false and only setAddToCalendar
     * changes it.
     */
    private boolean addToCalendar = false;
    private String rate;
    /**
     * Has no accessor: it is filled lazily from counter_id by isBaseDataSupported or
     * isSecuritySupported and then reused by both.
     */
    private String marketRegion;//区域
    private String rateValue;
    private String source;
    private String industry_name;
    private String industry_rank;
    private String pre_close;
    private String last_done;
    private String counter_id;
    private String market;
    private String name;
    private String roe;
    private String pe;
    private String total_assets;
    private String leverage;
    private String debt_assets_ratio;
    private String asset_turn;
    private String net_income;
    private String net_profit_margin;
    private String sales;
    private String currency;
    private String rel_type;
    private String value;
    private ReportEntity report;
    private Report_releaseEntity report_release;
    private List<TagsEntity> tags;
    private List<IndustryCompareEntry> stockPrice;

    public ReportEntity getReport() {
        return report;
    }

    public void setReport(ReportEntity report) {
        this.report = report;
    }

    public Report_releaseEntity getReport_release() {
        return report_release;
    }

    public void setReport_release(Report_releaseEntity report_release) {
        this.report_release = report_release;
    }

    public List<TagsEntity> getTags() {
        return tags;
    }

    public void setTags(List<TagsEntity> tags) {
        this.tags = tags;
    }

    public String getAsset_turn() {
        return asset_turn;
    }

    public String getCounter_id() {
        return counter_id;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDebt_assets_ratio() {
        return debt_assets_ratio;
    }

    public String getFullMarketName() {
        return market + " " + name;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public String getIndustry_rank() {
        return industry_rank;
    }

    public String getLast_done() {
        // Null and empty both map to the localized placeholder, so callers never get a blank
        // price; a non-empty value is returned as is.
        if (TextUtils.isEmpty(last_done)) {
            return AppContextHolder.getContext().getString(R.string.common_text_placeholder);
        }
        return last_done;
    }

    public String getLeverage() {
        return leverage;
    }

    public String getMarket() {
        return market;
    }

    public String getName() {
        return name;
    }

    public String getNet_income() {
        return net_income;
    }

    public String getNet_profit_margin() {
        return net_profit_margin;
    }

    public String getPe() {
        return pe;
    }

    public String getPre_close() {
        return pre_close;
    }

    public String getRate() {
        // Same placeholder rule as getLast_done.
        if (TextUtils.isEmpty(rate)) {
            return AppContextHolder.getContext().getString(R.string.common_text_placeholder);
        }
        return rate;
    }

    public String getRateValue() {
        return rateValue;
    }

    public String getRel_type() {
        return rel_type;
    }

    public String getRoe() {
        return roe;
    }

    public String getSales() {
        return sales;
    }

    public String getSource() {
        return source;
    }

    public List<IndustryCompareEntry> getStockPrice() {
        return stockPrice;
    }

    public void setStockPrice(List<IndustryCompareEntry> stockPrice) {
        this.stockPrice = stockPrice;
    }

    /**
     * tags must be non-null; an empty list yields an empty array. Each tag's name is copied in
     * order, so three tags give a three-element array, and a tag with no name leaves null at its
     * slot.
     */
    public String[] getStringTags() {
        if (tags.size() <= 0) {
            return new String[0];
        }
        String[] tagsList = new String[tags.size()];
        for (int position = 0; position < tags.size(); position++) {
            tagsList[position] = TagsEntity.extractName(tags.get(position));
        }
        return tagsList;
    }

    public String getTotal_assets() {
        return total_assets;
    }

    public String getValue() {
        return value;
    }

    public void setAsset_turn(String asset_turn) {
        this.asset_turn = asset_turn;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDebt_assets_ratio(String debt_assets_ratio) {
        this.debt_assets_ratio = debt_assets_ratio;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public void setIndustry_rank(String industry_rank) {
        this.industry_rank = industry_rank;
    }

    public void setLast_done(String last_done) {
        this.last_done = last_done;
    }

    public void setLeverage(String leverage) {
        this.leverage = leverage;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNet_income(String net_income) {
        this.net_income = net_income;
    }

    public void setNet_profit_margin(String net_profit_margin) {
        this.net_profit_margin = net_profit_margin;
    }

    public void setPe(String pe) {
        this.pe = pe;
    }

    public void setPre_close(String pre_close) {
        this.pre_close = pre_close;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRateValue(String rateValue) {
        this.rateValue = rateValue;
    }

    public void setRel_type(String rel_type) {
        this.rel_type = rel_type;
    }

    public void setRoe(String roe) {
        this.roe = roe;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTotal_assets(String total_assets) {
        this.total_assets = total_assets;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isAddToCalendar() {
        return this.addToCalendar;
    }

    public void setAddToCalendar(boolean addToCalendar) {
        this.addToCalendar = addToCalendar;
    }

    public static class TagsEntity {
        private String name;

        /**
         * Used by getStringTags; it reads the field directly, so a null entry in the tags list
         * throws NullPointerException here.
         */
        static String extractName(TagsEntity tag) {
            return tag.name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class ReportEntity {
        private String desc;
        private String detailed_desc;

        /**
         * Used by isEmptyReport, which checks report for null before calling it.
         */
        static String extractDesc(ReportEntity rep) {
            return rep.desc;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDetailed_desc() {
            return detailed_desc;
        }

        public void setDetailed_desc(String detailed_desc) {
            this.detailed_desc = detailed_desc;
        }
    }

    public static class Report_releaseEntity {
        private String date;
        private String date_type;
        private String id;
        private String act_type;
        private String act_desc;
        /**
         * Holds the parsed release date in epoch milliseconds, with 0 meaning it has not been
         * parsed yet.
         */
        private long dateTmp;

        static String extractDate(Report_releaseEntity rep) {
            return rep.date;
        }

        public String getAct_desc() {
            return act_desc;
        }

        public void setAct_desc(String act_desc) {
            this.act_desc = act_desc;
        }

        public String getAct_type() {
            return act_type;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDate_type() {
            return date_type;
        }

        public void setDate_type(String date_type) {
            this.date_type = date_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getFormateDate() {
            // 解析结果缓存在 dateTmp 中
            if (0L != dateTmp) {
                return dateTmp;
            } else {
                // The date string is read as yyyyMMdd, a four-digit year followed by two-digit
                // month and day. setDate does not clear dateTmp, so after the first call a new
                // date string is not reflected in the result.
                Date tmpDate = DateUtils.parseDate(date, "yyyyMMdd");
                dateTmp = tmpDate.getTime();
                return dateTmp;
            }
        }
    }

    /**
     * 转换货币单位
     */
    public String getNet_income(String currency) {
        // Same conversion as in CurrentIndex: parse the stored string, convert from this item's
        // currency to the argument, and return BigDecimal.toString.
        return CurrencyManager.getInstance().convertBySide(NumberUtils.parseBigDecimal(net_income), getCurrency(), currency).toString();
    }

    /**
     * 转换货币单位
     */
    public String getSales(String currency) {
        // Same path applied to sales.
        return CurrencyManager.getInstance().convertBySide(NumberUtils.parseBigDecimal(sales), getCurrency(), currency).toString();
    }


    /**
     * 转换货币单位
     */
    public String getTotal_assets(String currency) {
        return CurrencyManager.getInstance().convertBySide(NumberUtils.parseBigDecimal(total_assets), getCurrency(), currency).toString();
    }

    public boolean isEmptyReportDate() {
        // The null check comes first so extractDate never sees a null entity. The date counts as
        // empty when the release is missing, its date is blank, or fundamentals are not enabled
        // for this market, which hides release dates for unsupported markets even when data
        // exists. Calling this can fill marketRegion.
        return (null == report_release) || TextUtils.isEmpty(Report_releaseEntity.extractDate(report_release)) || !isBaseDataSupported();
    }

    public boolean isEmptyReport() {
        // Same three-way rule for the report description: a missing report, an empty desc, or
        // fundamentals disabled for the market all count as empty.
        return (null == report) || TextUtils.isEmpty(ReportEntity.extractDesc(report)) || !isBaseDataSupported();
    }

    public boolean isBaseDataSupported() {
        // Derives the market once from counter_id; because a non-empty marketRegion is reused, a
        // later setCounter_id does not change the market used here or in isSecuritySupported.
        if (TextUtils.isEmpty(marketRegion)) {
            marketRegion = StockMarketUtils.getNormalizedMarket(this.counter_id);
        }
        // Asks ConfigManager on every call; only the market, not the answer, is cached.
        return ConfigManager.getInstance().isFundamentalEnabled(marketRegion);
    }

    public boolean isSecuritySupported() {
        if (TextUtils.isEmpty(marketRegion)) {
            marketRegion = StockMarketUtils.getNormalizedMarket(this.counter_id);
        }
        // Uses the same cached market but checks whether the securities market is enabled rather
        // than fundamentals.
        return ConfigManager.getInstance().isSecuritiesMarketEnabled(marketRegion);
    }
}
