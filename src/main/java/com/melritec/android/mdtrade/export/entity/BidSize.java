/*
 * Holds seven string values, reached through getters and setters, and carries them across Parcel
 * boundaries. writeToParcel writes the fields as market, security_type, ticker_size, bid_size,
 * str_proceed, end_proceed, currency. The Parcel constructor and readFromParcel read them back in
 * that same order. A field added or moved must change all three the same way, or values land in
 * the wrong fields. clone gives a field-by-field copy.
 */
package com.melritec.android.mdtrade.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 期权可报数范围
 */
public class BidSize implements Parcelable, Cloneable{
    /**
     * No numeric parsing is done here; each value stays a string and may be null, which Parcel's
     * writeString and readString carry through as null.
     */
    private String market;
    private String security_type;
    private String ticker_size;
    private String bid_size;
    private String str_proceed;
    private String end_proceed;
    private String currency;

    public String getBid_size() {
        return bid_size;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEnd_proceed() {
        return end_proceed;
    }

    public String getMarket() {
        return market;
    }

    public String getSecurity_type() {
        return security_type;
    }

    public String getStr_proceed() {
        return str_proceed;
    }

    public String getTicker_size() {
        return ticker_size;
    }

    public void setBid_size(String bid_size) {
        this.bid_size = bid_size;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEnd_proceed(String end_proceed) {
        this.end_proceed = end_proceed;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setSecurity_type(String security_type) {
        this.security_type = security_type;
    }

    public void setStr_proceed(String str_proceed) {
        this.str_proceed = str_proceed;
    }

    public void setTicker_size(String ticker_size) {
        this.ticker_size = ticker_size;
    }

    /**
     * Object.clone succeeds because the class implements Cloneable. The copy shares the same
     * String objects, which cannot change.
     */
    @NonNull
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        // 0 reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.market);
        dest.writeString(this.security_type);
        dest.writeString(this.ticker_size);
        dest.writeString(this.bid_size);
        dest.writeString(this.str_proceed);
        dest.writeString(this.end_proceed);
        dest.writeString(this.currency);
    }

    /**
     * Leaves every field null until the setters or readFromParcel fill them.
     */
    public BidSize() {
    }

    protected BidSize(Parcel in) {
        this.market = in.readString();
        this.security_type = in.readString();
        this.ticker_size = in.readString();
        this.bid_size = in.readString();
        this.str_proceed = in.readString();
        this.end_proceed = in.readString();
        this.currency = in.readString();
    }

    /**
     * Overwrites this instance in place from the parcel's current position, so it must read in the
     * same order writeToParcel wrote.
     */
    public void readFromParcel(Parcel source) {
        this.market = source.readString();
        this.security_type = source.readString();
        this.ticker_size = source.readString();
        this.bid_size = source.readString();
        this.str_proceed = source.readString();
        this.end_proceed = source.readString();
        this.currency = source.readString();
    }

    /**
     * The Parcel framework uses this static CREATOR to rebuild instances, and createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<BidSize> CREATOR = new Parcelable.Creator<BidSize>() {
        @Override
        public BidSize createFromParcel(Parcel source) {
            return new BidSize(source);
        }

        @Override
        public BidSize[] newArray(int size) {
            // The new array holds only nulls.
            return new BidSize[size];
        }
    };
}
