/*
 * Holds one security's quote, fundamentals, fund returns, watchlist UI flags and share-card text,
 * mostly as String values, on top of the fields kept by BaseStock. getCurrentMarketPrice picks the
 * price to show from market_price, pretrade_close and last_done according to trade_status and a
 * China flag. Parcel support is spread over three members that must agree on field order:
 * writeToParcel writes the base fields and then this class's fields, and both readFromParcel and
 * the Parcel constructor read them back in exactly that sequence. Extra keyed values live in
 * advanceAttrsMap, where the key object supplies a default for absent entries.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.NumberUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Carries two transport forms: Parcelable, whose byte layout is defined by hand in the methods
 * below, and Java Serializable, which needs no code here because it writes the fields directly.
 */
public class Stock extends BaseStock implements Parcelable, Serializable {
    private String product;

    /**
     * 现价
     */
    private String last_done;

    /**
     * 竞价平衡价格
     */
    private String balance;

    /**
     * 成交额
     */
    private String amount;

    /**
     * 昨收
     */
    private String prev_close;

    /**
     * 换手率
     */
    private String turnover_rate;

    /**
     * 委比
     */
    private String depth_rate;

    /**
     * 量比
     */
    private String volume_rate;

    /**
     * 交易所反馈的状态
     */
    private int trade_status;

    /**
     * 交易状态允许时作为最新价使用
     */
    private String market_price;

    /**
     * Parceled as a long; this class does no unit conversion or validation on it.
     */
    private long timestamp;

    private String total_shares;

    /**
     * 美股盘前数据
     */
    private String pretrade_close;
    /**
     * 公司介绍类型
     */
    private int profile_type;
    /**
     * 股息率TTM
     */
    private String dps_rate;
    private String eps;
    private String eps_ttm;
    private String circulating_shares;
    /**
     * 去年收盘价
     */
    private String prev_year_close;
    /**
     * 个股涨幅榜位次
     */
    private String rise;
    /**
     * 个股跌幅榜位次
     */
    private String fall;
    /**
     * 个股平盘榜位次
     */
    private String flatline;
    /**
     * 个股热度评分
     */
    private Double score;
    /**
     * Stored and parceled on its own; nothing in this class keeps it equal to the size of the
     * minutes list.
     */
    private int minutes_count;
    /**
     * 自选股涨跌
     */
    private String change;
    /**
     * 自选股涨跌额
     */
    private String value;
    /**
     * 自选服务图片链接
     */
    private String banner_url;
    /**
     * UI上数据变化时 开启闪烁动画
     */
    private boolean animated;
    /**
     * 是否上涨，控制变动时上涨下跌闪烁背景色
     */
    private boolean priceUp;
    /**
     * Plain flag with a getter and setter, carried through the parcel as a single byte like the
     * other booleans.
     */
    private boolean latency;
    private boolean show;
    /**
     * 自选中是否重复
     */
    private boolean duplicate;
    /**
     * 股票分享时的描述
     */
    @JSONField(alternateNames = "desc")
    private String description;
    /**
     * 股票分享时的描述变体类型
     */
    private String description_type;
    /***
     * 股票分享时的 外部图片、网页或长文章 唯一标识
     */
    private String news_id;
    /**
     * 新闻中台新闻专题唯一标识
     */
    private String trend;
    /**
     * 分享内容类型
     */
    private String type;
    /**
     * 是否选中
     */
    private boolean isChecked;
    /**
     * color颜色
     */
    private int color;


    /**
     * The fund fields from relation through return_since_inception travel as one contiguous parcel
     * block after color; nav_timestamp is the only long in it, so it is the one slot that uses
     * writeLong/readLong instead of the string calls.
     */
    private String relation;
    private String nav_value;
    private String nav_change;
    private long nav_timestamp;
    private String currency;
    private String isin;
    private String nav_chg;
    private String return_one_week;
    private String return_one_month;
    private String return_three_months;
    private String return_six_months;
    private String return_ytd;
    private String return_one_year;
    private String return_three_years;
    private String return_five_years;
    private String fund_asset;
    private String return_since_inception;
    //分时最后一个数据的信息
    private StockQuoteInfo quoteInfo;
    /**
     * Plain strings with no checks here; they follow quoteInfo in the parcel layout.
     */
    private String memberId;
    private String memberType;
    private boolean live;
    //半年涨跌幅
    private String half_year_chg;
    //计算标签
    private List<String> labels;
    /**
     * Period previous-close values, parceled in this declaration order right after labels;
     * swapping two of them on only one side of the parcel code would silently exchange their
     * values.
     */
    private String one_week_preclose;
    private String one_month_preclose;
    private String three_month_preclose;
    private String six_month_preclose;
    private String one_year_preclose;
    private String three_year_preclose;
    private String five_year_preclose;
    //一级市场股票发行价
    private String ipo_price;
    //一级市场股票发行价格上限
    private String ipo_max_price;
    //一级市场股票发行价格下限
    private String ipo_min_price;
    /**
     * Starts as an empty map so lookups work on a freshly constructed instance; reading from a
     * parcel replaces the whole map with the deserialized one.
     */
    private HashMap<String, String> advanceAttrsMap = new HashMap<>();
    /**
     * Written and read just before advanceAttrsMap in the parcel layout.
     */
    private String tpl;

    /**
     * Parceled as a typed list through StockMinutes.CREATOR; it stays null until set or read, so
     * callers must handle null.
     */
    private List<StockMinutes> minutes;

    /**
     * Leaves every field at its default except advanceAttrsMap, which its initializer has already
     * set to an empty map.
     */
    public Stock() {

    }

    /**
     * Returns the live map, not a copy, so a caller's puts and removes change this object's state.
     */
    public HashMap<String, String> getAdvanceAttrsMap() {
        return advanceAttrsMap;
    }

    /**
     * Looks up by key.getKey() and falls back to key.getDefaultValue(); a key stored with a null
     * value also yields the default, because get cannot tell it apart from a missing key.
     */
    public String getAdvanceAttrsValue(StockAdvanceAttrsHelper.StockAdvanceAttrs key) {
        String value = advanceAttrsMap.get(key.getKey());
        return value == null ? key.getDefaultValue() : value;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public String getChange() {
        return change;
    }

    public String getCirculating_shares() {
        return circulating_shares;
    }

    public int getColor() {
        return color;
    }

    public String getCurrency() {
        return currency;
    }


    /**
     * Same as passing false, so pretrade_close is never chosen on this path.
     */
    public String getCurrentMarketPrice() {
        return getCurrentMarketPrice(false);
    }

    /**
     * 交易状态允许且有 market_price 时返回 market_price；
     * 否则在 isChina 为 true 且盘前价大于 0 时返回盘前价；其余情况返回现价
     */
    public String getCurrentMarketPrice(boolean isChina) {
        // Example: with a status that isCheckStatus accepts and market_price "10.2", the result is
        // "10.2"; an empty or null market_price skips this branch even when the status is
        // accepted.
        if (StockMarketUtils.isCheckStatus(trade_status) && !TextUtils.isEmpty(market_price)) {
            return market_price;
        }
        // Example: isChina true, market_price unused, pretrade_close "12.5" gives "12.5";
        // pretrade_close "0" fails the greater-than-zero test and falls through.
        if (isChina && NumberUtils.toDoubleValue(pretrade_close) > 0)
            return pretrade_close;
        // Final fallback; may itself be null when no price was ever set.
        return last_done;
    }

    public String getDepth_rate() {
        return depth_rate;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription_type() {
        return description_type;
    }

    public String getDps_rate() {
        return dps_rate;
    }

    public String getEps() {
        return eps;
    }

    public String getEps_ttm() {
        return eps_ttm;
    }

    public String getFall() {
        return fall;
    }

    public String getFive_year_preclose() {
        return five_year_preclose;
    }

    public String getFlatline() {
        return flatline;
    }

    public String getFund_asset() {
        return fund_asset;
    }

    public String getHalf_year_chg() {
        return half_year_chg;
    }

    public String getIpo_max_price() {
        return ipo_max_price;
    }

    public String getIpo_min_price() {
        return ipo_min_price;
    }

    public String getIpo_price() {
        return ipo_price;
    }

    public List<String> getLabels() {
        // May be null, since the parcel read turns a list written as null back into null.
        return labels;
    }

    public String getLast_done() {
        return last_done;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberType() {
        return memberType;
    }

    public List<StockMinutes> getMinutes() {
        // May be null; see the minutes field.
        return minutes;
    }

    public int getMinutes_count() {
        return minutes_count;
    }

    public String getNav_change() {
        return nav_change;
    }

    public String getNav_chg() {
        return nav_chg;
    }

    public long getNav_timestamp() {
        return nav_timestamp;
    }

    public String getNav_value() {
        return nav_value;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getOne_month_preclose() {
        return one_month_preclose;
    }

    public String getOne_week_preclose() {
        return one_week_preclose;
    }

    public String getOne_year_preclose() {
        return one_year_preclose;
    }

    public String getPretrade_close() {
        return pretrade_close;
    }

    public String getPrev_close() {
        return prev_close;
    }

    public String getPrev_year_close() {
        return prev_year_close;
    }

    public String getIsin() {
        return isin;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public String getProduct() {
        return product;
    }

    public int getProfile_type() {
        return profile_type;
    }

    public StockQuoteInfo getQuoteInfo() {
        return quoteInfo;
    }

    public String getRelation() {
        return relation;
    }

    public String getReturn_five_years() {
        return return_five_years;
    }

    public String getReturn_one_month() {
        return return_one_month;
    }

    public String getReturn_one_week() {
        return return_one_week;
    }

    public String getReturn_one_year() {
        return return_one_year;
    }

    public String getReturn_since_inception() {
        return return_since_inception;
    }

    public String getReturn_six_months() {
        return return_six_months;
    }

    public String getReturn_three_months() {
        return return_three_months;
    }

    public String getReturn_three_years() {
        return return_three_years;
    }

    public String getReturn_ytd() {
        return return_ytd;
    }

    public String getRise() {
        return rise;
    }

    public Double getScore() {
        return score;
    }

    public String getSix_month_preclose() {
        return six_month_preclose;
    }

    public String getThree_month_preclose() {
        return three_month_preclose;
    }

    public String getThree_year_preclose() {
        return three_year_preclose;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTotal_shares() {
        return total_shares;
    }

    public String getTpl() {
        return tpl;
    }

    public int getTrade_status() {
        return trade_status;
    }

    public String getTrend() {
        return trend;
    }

    public String getTurnover_rate() {
        return turnover_rate;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getVolume_rate() {
        return volume_rate;
    }

    public boolean isAnimated() {
        return animated;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isDuplicate() {
        return duplicate;
    }

    public boolean isLatency() {
        return latency;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isPriceUp() {
        return priceUp;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * Fills an existing instance from a parcel produced by writeToParcel; its read sequence must
     * match the write sequence item for item, and the Parcel constructor repeats the same
     * sequence, so any added field must go into the same position in all three methods.
     */
    @Override
    public void readFromParcel(Parcel in) {
        // Base fields come first because writeToParcel writes them first; skipping this call would
        // shift every following read.
        super.readFromParcel(in);
        last_done = in.readString();
        balance = in.readString();
        amount = in.readString();
        prev_close = in.readString();
        turnover_rate = in.readString();
        depth_rate = in.readString();
        volume_rate = in.readString();
        // An int slot; reading it as a string here would misalign everything after it.
        trade_status = in.readInt();
        market_price = in.readString();
        timestamp = in.readLong();
        total_shares = in.readString();
        pretrade_close = in.readString();
        profile_type = in.readInt();
        dps_rate = in.readString();
        eps = in.readString();
        eps_ttm = in.readString();
        circulating_shares = in.readString();
        prev_year_close = in.readString();
        rise = in.readString();
        fall = in.readString();
        flatline = in.readString();
        // score is a nullable Double, so it travels with writeValue/readValue, which record the
        // type and allow null; readDouble could not carry a null.
        score = (Double) in.readValue(Double.class.getClassLoader());
        minutes_count = in.readInt();
        change = in.readString();
        value = in.readString();
        banner_url = in.readString();
        // Each boolean occupies one byte: any nonzero byte reads as true, and writeToParcel only
        // writes 1 or 0.
        animated = in.readByte() != 0;
        priceUp = in.readByte() != 0;
        latency = in.readByte() != 0;
        show = in.readByte() != 0;
        duplicate = in.readByte() != 0;

        description = in.readString();
        description_type = in.readString();
        news_id = in.readString();
        trend = in.readString();
        type = in.readString();
        isChecked = in.readByte() != 0;
        color = in.readInt();

        relation = in.readString();
        nav_value = in.readString();
        nav_change = in.readString();
        nav_timestamp = in.readLong();
        currency = in.readString();
        nav_chg = in.readString();
        return_one_week = in.readString();
        return_one_month = in.readString();
        return_three_months = in.readString();
        return_six_months = in.readString();
        return_ytd = in.readString();
        return_one_year = in.readString();
        return_three_years = in.readString();
        return_five_years = in.readString();
        fund_asset = in.readString();
        return_since_inception = in.readString();
        // Uses the StockQuoteInfo class loader so the nested Parcelable can be instantiated; a
        // null written for quoteInfo reads back as null.
        quoteInfo = in.readParcelable(StockQuoteInfo.class.getClassLoader());
        memberId = in.readString();
        memberType = in.readString();
        live = in.readByte() != 0;
        half_year_chg = in.readString();
        // Creates a new ArrayList from the stored strings, or null if the list was written as
        // null.
        labels = in.createStringArrayList();
        one_week_preclose = in.readString();
        one_month_preclose = in.readString();
        three_month_preclose = in.readString();
        six_month_preclose = in.readString();
        one_year_preclose = in.readString();
        three_year_preclose = in.readString();
        five_year_preclose = in.readString();
        ipo_price = in.readString();
        tpl = in.readString();
        // Unchecked cast of the Java-serialized map; the result is a new HashMap instance, not the
        // one that was written.
        advanceAttrsMap = (HashMap<String, String>) in.readSerializable();
        // Rebuilds each element with StockMinutes.CREATOR, giving a new list or null.
        minutes = in.createTypedArrayList(StockMinutes.CREATOR);
        // Last item in the layout; new fields appended after it must be appended at the same point
        // in writeToParcel and the Parcel constructor.
        isin = in.readString();
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public void setChange(String change) {
        this.change = change;
    }

    /**
     * Backs the isChecked field; the parcel carries it as one byte after type.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCirculating_shares(String circulating_shares) {
        this.circulating_shares = circulating_shares;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDepth_rate(String depth_rate) {
        this.depth_rate = depth_rate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription_type(String description_type) {
        this.description_type = description_type;
    }

    public void setDps_rate(String dps_rate) {
        this.dps_rate = dps_rate;
    }

    public void setDuplicate(boolean duplicate) {
        this.duplicate = duplicate;
    }

    public void setEps(String eps) {
        this.eps = eps;
    }

    public void setEps_ttm(String eps_ttm) {
        this.eps_ttm = eps_ttm;
    }

    public void setFall(String fall) {
        this.fall = fall;
    }

    public void setFive_year_preclose(String five_year_preclose) {
        this.five_year_preclose = five_year_preclose;
    }

    public void setFlatline(String flatline) {
        this.flatline = flatline;
    }

    public void setFund_asset(String fund_asset) {
        this.fund_asset = fund_asset;
    }

    public void setHalf_year_chg(String half_year_chg) {
        this.half_year_chg = half_year_chg;
    }

    public void setIpo_max_price(String ipo_max_price) {
        this.ipo_max_price = ipo_max_price;
    }

    public void setIpo_min_price(String ipo_min_price) {
        this.ipo_min_price = ipo_min_price;
    }

    public void setIpo_price(String ipo_price) {
        this.ipo_price = ipo_price;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    /**
     * last_done is the fallback result of getCurrentMarketPrice when neither earlier branch
     * applies.
     */
    public void setLast_done(String last_done) {
        this.last_done = last_done;
    }

    public void setLatency(boolean latency) {
        this.latency = latency;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    /**
     * Only used as the display price when the trade status also passes isCheckStatus.
     */
    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    /**
     * Stores the caller's list reference; minutes_count is not updated to match.
     */
    public void setMinutes(List<StockMinutes> minutes) {
        this.minutes = minutes;
    }

    public void setMinutes_count(int minutes_count) {
        this.minutes_count = minutes_count;
    }

    public void setNav_change(String nav_change) {
        this.nav_change = nav_change;
    }

    public void setNav_chg(String nav_chg) {
        this.nav_chg = nav_chg;
    }

    public void setNav_timestamp(long nav_timestamp) {
        this.nav_timestamp = nav_timestamp;
    }

    public void setNav_value(String nav_value) {
        this.nav_value = nav_value;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public void setOne_month_preclose(String one_month_preclose) {
        this.one_month_preclose = one_month_preclose;
    }

    public void setOne_week_preclose(String one_week_preclose) {
        this.one_week_preclose = one_week_preclose;
    }

    public void setOne_year_preclose(String one_year_preclose) {
        this.one_year_preclose = one_year_preclose;
    }

    /**
     * Only chosen by getCurrentMarketPrice(true), and only when it parses to more than zero.
     */
    public void setPretrade_close(String pretrade_close) {
        this.pretrade_close = pretrade_close;
    }

    public void setPrev_close(String prev_close) {
        this.prev_close = prev_close;
    }

    public void setPrev_year_close(String prev_year_close) {
        this.prev_year_close = prev_year_close;
    }

    public void setPriceUp(boolean priceUp) {
        this.priceUp = priceUp;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProfile_type(int profile_type) {
        this.profile_type = profile_type;
    }

    public void setQuoteInfo(StockQuoteInfo quoteInfo) {
        this.quoteInfo = quoteInfo;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setReturn_five_years(String return_five_years) {
        this.return_five_years = return_five_years;
    }

    public void setReturn_one_month(String return_one_month) {
        this.return_one_month = return_one_month;
    }

    public void setReturn_one_week(String return_one_week) {
        this.return_one_week = return_one_week;
    }

    public void setReturn_one_year(String return_one_year) {
        this.return_one_year = return_one_year;
    }

    public void setReturn_since_inception(String return_since_inception) {
        this.return_since_inception = return_since_inception;
    }

    public void setReturn_six_months(String return_six_months) {
        this.return_six_months = return_six_months;
    }

    public void setReturn_three_months(String return_three_months) {
        this.return_three_months = return_three_months;
    }

    public void setReturn_three_years(String return_three_years) {
        this.return_three_years = return_three_years;
    }

    public void setReturn_ytd(String return_ytd) {
        this.return_ytd = return_ytd;
    }

    public void setRise(String rise) {
        this.rise = rise;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setSix_month_preclose(String six_month_preclose) {
        this.six_month_preclose = six_month_preclose;
    }

    public void setThree_month_preclose(String three_month_preclose) {
        this.three_month_preclose = three_month_preclose;
    }

    public void setThree_year_preclose(String three_year_preclose) {
        this.three_year_preclose = three_year_preclose;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotal_shares(String total_shares) {
        this.total_shares = total_shares;
    }

    public void setTpl(String tpl) {
        this.tpl = tpl;
    }

    /**
     * Changing it can change which price getCurrentMarketPrice returns, since that method checks
     * it first.
     */
    public void setTrade_status(int trade_status) {
        this.trade_status = trade_status;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public void setTurnover_rate(String turnover_rate) {
        this.turnover_rate = turnover_rate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVolume_rate(String volume_rate) {
        this.volume_rate = volume_rate;
    }

    /**
     * Zero signals that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the parcel layout that readFromParcel and the Parcel constructor both consume; the
     * item order here is the contract, and each slot's type must match its reader's call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, matching the super calls on the reading side.
        super.writeToParcel(dest, flags);
        dest.writeString(this.last_done);
        dest.writeString(this.balance);
        dest.writeString(this.amount);
        dest.writeString(this.prev_close);
        dest.writeString(this.turnover_rate);
        dest.writeString(this.depth_rate);
        dest.writeString(this.volume_rate);
        dest.writeInt(this.trade_status);
        dest.writeString(this.market_price);
        dest.writeLong(this.timestamp);
        dest.writeString(this.total_shares);
        dest.writeString(this.pretrade_close);
        dest.writeInt(this.profile_type);
        dest.writeString(this.dps_rate);
        dest.writeString(this.eps);
        dest.writeString(this.eps_ttm);
        dest.writeString(this.circulating_shares);
        dest.writeString(this.prev_year_close);
        dest.writeString(this.rise);
        dest.writeString(this.fall);
        dest.writeString(this.flatline);
        // writeValue stores a type tag before the value, which lets a null score survive the round
        // trip.
        dest.writeValue(this.score);
        dest.writeInt(this.minutes_count);
        dest.writeString(this.change);
        dest.writeString(this.value);
        dest.writeString(this.banner_url);
        // Booleans become one byte each, 1 for true and 0 for false.
        dest.writeByte(this.animated ? (byte) 1 : (byte) 0);
        dest.writeByte(this.priceUp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.latency ? (byte) 1 : (byte) 0);
        dest.writeByte(this.show ? (byte) 1 : (byte) 0);
        dest.writeByte(this.duplicate ? (byte) 1 : (byte) 0);
        dest.writeString(this.description);
        dest.writeString(this.description_type);
        dest.writeString(this.news_id);
        dest.writeString(this.trend);
        dest.writeString(this.type);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.color);

        dest.writeString(this.relation);
        dest.writeString(this.nav_value);
        dest.writeString(this.nav_change);
        dest.writeLong(this.nav_timestamp);
        dest.writeString(this.currency);
        dest.writeString(this.nav_chg);
        dest.writeString(this.return_one_week);
        dest.writeString(this.return_one_month);
        dest.writeString(this.return_three_months);
        dest.writeString(this.return_six_months);
        dest.writeString(this.return_ytd);
        dest.writeString(this.return_one_year);
        dest.writeString(this.return_three_years);
        dest.writeString(this.return_five_years);
        dest.writeString(this.fund_asset);
        dest.writeString(this.return_since_inception);
        // Passes the caller's flags on to the nested Parcelable.
        dest.writeParcelable(this.quoteInfo, flags);
        dest.writeString(this.memberId);
        dest.writeString(this.memberType);
        dest.writeByte(this.live ? (byte) 1 : (byte) 0);
        dest.writeString(this.half_year_chg);
        // A null labels list is written as a marker that reads back as null.
        dest.writeStringList(this.labels);
        dest.writeString(this.one_week_preclose);
        dest.writeString(this.one_month_preclose);
        dest.writeString(this.three_month_preclose);
        dest.writeString(this.six_month_preclose);
        dest.writeString(this.one_year_preclose);
        dest.writeString(this.three_year_preclose);
        dest.writeString(this.five_year_preclose);
        dest.writeString(this.ipo_price);
        dest.writeString(this.tpl);
        // Writes the map with Java serialization; its String keys and values are serializable, so
        // the whole map round-trips.
        dest.writeSerializable(this.advanceAttrsMap);
        // Each StockMinutes writes itself; a null list is recorded so the reader returns null.
        dest.writeTypedList(this.minutes);
        dest.writeString(this.isin);
    }

    /**
     * Used by CREATOR; super(in) consumes the base fields, then the reads follow the same sequence
     * as readFromParcel.
     */
    protected Stock(Parcel in) {
        super(in);
        this.last_done = in.readString();
        this.balance = in.readString();
        this.amount = in.readString();
        this.prev_close = in.readString();
        this.turnover_rate = in.readString();
        this.depth_rate = in.readString();
        this.volume_rate = in.readString();
        this.trade_status = in.readInt();
        this.market_price = in.readString();
        this.timestamp = in.readLong();
        this.total_shares = in.readString();
        this.pretrade_close = in.readString();
        this.profile_type = in.readInt();
        this.dps_rate = in.readString();
        this.eps = in.readString();
        this.eps_ttm = in.readString();
        this.circulating_shares = in.readString();
        this.prev_year_close = in.readString();
        this.rise = in.readString();
        this.fall = in.readString();
        this.flatline = in.readString();
        this.score = (Double) in.readValue(Double.class.getClassLoader());
        this.minutes_count = in.readInt();
        this.change = in.readString();
        this.value = in.readString();
        this.banner_url = in.readString();
        this.animated = in.readByte() != 0;
        this.priceUp = in.readByte() != 0;
        this.latency = in.readByte() != 0;
        this.show = in.readByte() != 0;
        this.duplicate = in.readByte() != 0;
        this.description = in.readString();
        this.description_type = in.readString();
        this.news_id = in.readString();
        this.trend = in.readString();
        this.type = in.readString();
        this.isChecked = in.readByte() != 0;
        this.color = in.readInt();

        this.relation = in.readString();
        this.nav_value = in.readString();
        this.nav_change = in.readString();
        this.nav_timestamp = in.readLong();
        this.currency = in.readString();
        this.nav_chg = in.readString();
        this.return_one_week = in.readString();
        this.return_one_month = in.readString();
        this.return_three_months = in.readString();
        this.return_six_months = in.readString();
        this.return_ytd = in.readString();
        this.return_one_year = in.readString();
        this.return_three_years = in.readString();
        this.return_five_years = in.readString();
        this.fund_asset = in.readString();
        this.return_since_inception = in.readString();
        this.quoteInfo = in.readParcelable(StockQuoteInfo.class.getClassLoader());
        this.memberId = in.readString();
        this.memberType = in.readString();
        this.live = in.readByte() != 0;
        this.half_year_chg = in.readString();
        this.labels = in.createStringArrayList();
        this.one_week_preclose = in.readString();
        this.one_month_preclose = in.readString();
        this.three_month_preclose = in.readString();
        this.six_month_preclose = in.readString();
        this.one_year_preclose = in.readString();
        this.three_year_preclose = in.readString();
        this.five_year_preclose = in.readString();
        this.ipo_price = in.readString();
        this.tpl = in.readString();
        // Replaces the map created by the field initializer with the deserialized one.
        this.advanceAttrsMap = (HashMap<String, String>) in.readSerializable();
        this.minutes = in.createTypedArrayList(StockMinutes.CREATOR);
        this.isin = in.readString();
    }

    /**
     * Android locates this public static field by the name CREATOR to rebuild Stock objects from a
     * parcel.
     */
    public static final Creator<Stock> CREATOR = new Creator<Stock>() {
        @Override
        public Stock createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which consumes the layout written by
            // writeToParcel.
            return new Stock(source);
        }

        @Override
        public Stock[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null.
            return new Stock[size];
        }
    };

}
