/*
 * Holds one candlestick bar of price and volume data as Strings and lets it cross Android
 * component boundaries through Parcelable. writeToParcel writes the eleven fields in a fixed
 * order, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order. The two lists must stay in step whenever a field is added, removed or moved.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StockKLine implements Parcelable {
    private String high;//      string  最高价
    private String open;//      string  开盘价
    private String low;//      string  最低价
    private String close;//      string  收盘价
    private String amount;//      string  成交额
    private String balance;//      string  成交量
    private String timestamp;//      string  时间戳
    private String turnover_rate;//      string  换手
    private String factor_a;//      string  复权因子 A
    private String factor_b;//      string  复权因子 B
    private String prev_close;//      string  前收盘价


    /**
     * Leaves every field null so callers can fill the bar through setters.
     */
    public StockKLine() {
    }

    /**
     * Returns 0 because no field holds a file descriptor that needs special marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getClose() {
        return close;
    }

    public String getFactor_a() {
        return factor_a;
    }

    public String getFactor_b() {
        return factor_b;
    }

    public String getHigh() {
        return high;
    }

    public String getLow() {
        return low;
    }

    public String getOpen() {
        return open;
    }

    public String getPrev_close() {
        return prev_close;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTurnover_rate() {
        return turnover_rate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public void setFactor_a(String factor_a) {
        this.factor_a = factor_a;
    }

    public void setFactor_b(String factor_b) {
        this.factor_b = factor_b;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setPrev_close(String prev_close) {
        this.prev_close = prev_close;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTurnover_rate(String turnover_rate) {
        this.turnover_rate = turnover_rate;
    }

    /**
     * writeString also accepts null, so a bar with unset fields still round-trips as null; flags
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.high);
        dest.writeString(this.open);
        dest.writeString(this.low);
        dest.writeString(this.close);
        dest.writeString(this.amount);
        dest.writeString(this.balance);
        dest.writeString(this.timestamp);
        dest.writeString(this.turnover_rate);
        dest.writeString(this.factor_a);
        dest.writeString(this.factor_b);
        dest.writeString(this.prev_close);
    }

    /**
     * Android looks up this public static field by name to rebuild StockKLine objects and arrays
     * from a Parcel.
     */
    public static final Creator<StockKLine> CREATOR = new Creator<StockKLine>() {
        @Override
        public StockKLine createFromParcel(Parcel in) {
            return new StockKLine(in);
        }

        @Override
        public StockKLine[] newArray(int size) {
            return new StockKLine[size];
        }
    };

    /**
     * A Parcel carries no field names, only values in sequence, so the reads must follow the write
     * order exactly; swapping two lines here would silently put, say, the low price into open.
     */
    protected StockKLine(Parcel in) {
        this.high = in.readString();
        this.open = in.readString();
        this.low = in.readString();
        this.close = in.readString();
        this.amount = in.readString();
        this.balance = in.readString();
        this.timestamp = in.readString();
        this.turnover_rate = in.readString();
        this.factor_a = in.readString();
        this.factor_b = in.readString();
        this.prev_close = in.readString();
    }
}
