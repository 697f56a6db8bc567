/*
 * Holds one side's trade figures as strings (average price, amount, trade count and a separate
 * amountStr) and supports value comparison and Parcel transport. equals counts two trades as equal
 * when all four strings match while ignoring case, and OrderPoints.equals depends on this. Fields
 * are written and read in the order avg_price, amount, trade_counts, amountStr.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class OrderTrade implements Parcelable {

    private String avg_price;//成交价格
    private String amount;//成交金额
    private String trade_counts;//统计周期内多少笔成交
    private String amountStr;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // A null or non-OrderTrade argument fails instanceof and gives false.
        if (obj instanceof OrderTrade && eqIgnoreCase(((OrderTrade) obj).amount, this.amount) && eqIgnoreCase(((OrderTrade) obj).avg_price, this.avg_price) && eqIgnoreCase(((OrderTrade) obj).amountStr, this.amountStr) && eqIgnoreCase(((OrderTrade) obj).trade_counts, this.trade_counts))
            return true;
        return false;
    }

    private static boolean eqIgnoreCase(String a, String b) {
        // For example, null matches null, null does not match "", and "1e3" matches "1E3".
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountStr() {
        return amountStr;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public String getTrade_counts() {
        return trade_counts;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public void setTrade_counts(String trade_counts) {
        this.trade_counts = trade_counts;
    }

    public OrderTrade(){}

    public static final Creator<OrderTrade> CREATOR = new Creator<OrderTrade>() {
        @Override
        public OrderTrade createFromParcel(Parcel in) {
            return new OrderTrade(in);
        }

        @Override
        public OrderTrade[] newArray(int size) {
            return new OrderTrade[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avg_price);
        dest.writeString(this.amount);
        dest.writeString(this.trade_counts);
        dest.writeString(this.amountStr);
    }

    /**
     * Reads in the same order as writeToParcel; changing one side alone would shift every later
     * field.
     */
    protected OrderTrade(Parcel in) {
        this.avg_price=in.readString();
        this.amount=in.readString();
        this.trade_counts=in.readString();
        this.amountStr=in.readString();
    }
}
