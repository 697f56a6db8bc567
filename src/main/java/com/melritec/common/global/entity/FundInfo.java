/*
 * Extends BaseStock with a fund's net asset value, its change, its timestamp, its currency, and a
 * set of period returns from one week up to since inception. Every value is kept as a string
 * except the timestamp. The Parcelable code builds on the parent class. writeToParcel, the Parcel
 * constructor and readFromParcel each handle BaseStock's data first by calling super, then this
 * class's fields in one shared order. Any field added here must go at the same position in all
 * three methods, or the values after it are read into the wrong fields.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Values are stored exactly as the strings that were set; nothing in this class parses or formats
 * them.
 */
public class FundInfo extends BaseStock {
    private String nav_value;
    private String nav_change;
    private long nav_timestamp;
    private String currency;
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

    /**
     * Public no-argument constructor, kept alongside the protected Parcel constructor so instances
     * can also be created empty and filled through setters.
     */
    public FundInfo(){
        super();
    }

    public String getCurrency() {
        return currency;
    }

    public String getFund_asset() {
        return fund_asset;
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

    /**
     * Refills an existing instance from a Parcel. The parent's fields come first through super,
     * then these fields in the order writeToParcel used. The Parcel's read position must be at the
     * start of data written by FundInfo.writeToParcel.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.nav_value = in.readString();
        this.nav_change = in.readString();
        // The timestamp is the only long in the block and must be read with readLong at this
        // position to match writeLong on the write side; a readString here would shift every later
        // field.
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
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFund_asset(String fund_asset) {
        this.fund_asset = fund_asset;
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


    /**
     * Returns 0 because nothing this class writes is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * super.writeToParcel must run first, because both the constructor and readFromParcel consume
     * the parent's data before this class's fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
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
    }

    /**
     * Parcel constructor used by CREATOR. After super(in) has consumed BaseStock's data, it
     * repeats readFromParcel's reading order.
     */
    protected FundInfo(Parcel in) {
        super(in);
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
    }

    /**
     * Declared here so that unparcelling yields a FundInfo with its extra fields, not the parent
     * type.
     */
    public static final Parcelable.Creator<FundInfo> CREATOR = new Parcelable.Creator<FundInfo>() {
        @Override
        public FundInfo createFromParcel(Parcel source) {
            return new FundInfo(source);
        }

        @Override
        public FundInfo[] newArray(int size) {
            return new FundInfo[size];
        }
    };
}
