/*
 * Holds one fund product read from JSON: identifiers, currency, return rate, risk level, display
 * colours and a list of performance entries. It also implements Parcelable so it can be passed
 * between Android components. writeToParcel and the Parcel constructor must write and read the
 * same fields in the same order, and CREATOR is the entry point Android uses to rebuild an
 * instance. The FUND_TIME_INTERVAL constants hold short period codes such as "1w" and "3y".
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Fund implements Parcelable {
    /**
     * Each period code is a count followed by a unit letter, for example "3m" for three months and
     * "3y" for three years.
     */
    public final static String FUND_TIME_INTERVAL_ONE_WEEK = "1w";
    public final static String FUND_TIME_INTERVAL_ONE_MONTH = "1m";
    public final static String FUND_TIME_INTERVAL_THREE_WEEK = "3w";
    public final static String FUND_TIME_INTERVAL_THREE_MONTH = "3m";
    public final static String FUND_TIME_INTERVAL_THREE_YEAR = "3y";
    public final static String FUND_TIME_INTERVAL_ONE_YEAR = "1y";


    private String counter_id;
    private String code;
    private String name;
    private String currency;
    private String earning_rate;
    private int asset_class;
    private int risk_level;
    private String risk_level_name;
    private String unit_value;
    private String fund_tag_id;
    private String color_light;
    private String color_dark;
    /**
     * fastjson maps the snake_case key time_interval onto this camelCase field; purchaseAmount and
     * assetClassName below follow the same pattern.
     */
    @JSONField(alternateNames = "time_interval")
    private String timeInterval;
    @JSONField(alternateNames = "purchase_amount")
    private String purchaseAmount;
    private String profile;
    private String description;
    @JSONField(alternateNames = "asset_class_name")
    private String assetClassName;
    private boolean holding;
    /**
     * Not written to the Parcel, so a Fund rebuilt through CREATOR has this list null even when
     * the sender had entries.
     */
    private List<FundPerformances> fund_performances;
    private String isin;


    public String getAssetClassName() {
        return assetClassName;
    }

    public int getAsset_class() {
        return asset_class;
    }

    public String getCode() {
        return code;
    }

    public String getColor_dark() {
        return color_dark;
    }

    public String getColor_light() {
        return color_light;
    }

    public String getCounter_id() {
        return counter_id;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getEarning_rate() {
        return earning_rate;
    }

    public List<FundPerformances> getFund_performances() {
        return fund_performances;
    }

    public String getFund_tag_id() {
        return fund_tag_id;
    }

    public String getIsin() {
        return isin;
    }

    public String getName() {
        return name;
    }

    public String getProfile() {
        return profile;
    }

    public String getPurchaseAmount() {
        return purchaseAmount;
    }

    public int getRisk_level() {
        return risk_level;
    }

    /**
     * Returns "" for both null and empty, so callers can show or concatenate it without a null
     * check; the other string getters may return null.
     */
    public String getRisk_level_name() {
        if (TextUtils.isEmpty(risk_level_name)) return "";
        return risk_level_name;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public String getUnit_value() {
        return unit_value;
    }

    public boolean isHolding() {
        return holding;
    }

    public void setAssetClassName(String assetClassName) {
        this.assetClassName = assetClassName;
    }

    public void setAsset_class(int asset_class) {
        this.asset_class = asset_class;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColor_dark(String color_dark) {
        this.color_dark = color_dark;
    }

    public void setColor_light(String color_light) {
        this.color_light = color_light;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEarning_rate(String earning_rate) {
        this.earning_rate = earning_rate;
    }

    public void setFund_performances(List<FundPerformances> fund_performances) {
        this.fund_performances = fund_performances;
    }

    public void setFund_tag_id(String fund_tag_id) {
        this.fund_tag_id = fund_tag_id;
    }

    public void setHolding(boolean holding) {
        this.holding = holding;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setPurchaseAmount(String purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public void setRisk_level(int risk_level) {
        this.risk_level = risk_level;
    }

    public void setRisk_level_name(String risk_level_name) {
        this.risk_level_name = risk_level_name;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setUnit_value(String unit_value) {
        this.unit_value = unit_value;
    }

    /**
     * No-argument constructor, used when an empty instance is created and then filled field by
     * field through setters or JSON.
     */
    public Fund(){

    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one. A
     * field added here must be read at the same position there, or every later field will be
     * misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.counter_id);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.currency);
        dest.writeString(this.earning_rate);
        dest.writeInt(this.asset_class);
        dest.writeInt(this.risk_level);
        dest.writeString(this.risk_level_name);
        dest.writeString(this.unit_value);
        dest.writeString(this.fund_tag_id);
        dest.writeString(this.color_light);
        dest.writeString(this.color_dark);
        dest.writeString(this.timeInterval);
        dest.writeString(this.purchaseAmount);
        dest.writeString(this.profile);
        dest.writeString(this.description);
        dest.writeString(this.assetClassName);
        // holding is written as a single byte: 1 for true and 0 for false.
        dest.writeByte(this.holding ? (byte) 1 : (byte) 0);
        dest.writeString(this.isin);
    }

    protected Fund(Parcel in) {
        this.counter_id = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.currency = in.readString();
        this.earning_rate = in.readString();
        this.asset_class = in.readInt();
        this.risk_level = in.readInt();
        this.risk_level_name = in.readString();
        this.unit_value = in.readString();
        this.fund_tag_id = in.readString();
        this.color_light = in.readString();
        this.color_dark = in.readString();
        this.timeInterval = in.readString();
        this.purchaseAmount = in.readString();
        this.profile = in.readString();
        this.description = in.readString();
        this.assetClassName = in.readString();
        // Any non-zero byte reads back as true, which matches the 1 that writeToParcel writes.
        this.holding = in.readByte() != 0;
        this.isin = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a Fund from the stream, and newArray to size
     * arrays of Funds for typed array reads.
     */
    public static final Creator<Fund> CREATOR = new Creator<Fund>() {
        @Override
        public Fund createFromParcel(Parcel source) {
            return new Fund(source);
        }

        @Override
        public Fund[] newArray(int size) {
            return new Fund[size];
        }
    };
}
