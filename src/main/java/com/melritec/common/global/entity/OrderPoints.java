/*
 * Represents buy and sell OrderTrade figures over a time span with a timestamp, compares snapshots
 * by value and carries them as a Parcel. equals checks both trades and all three timestamps, and
 * relies on OrderTrade.equals for the trades. Writing and reading both follow the order timestamp,
 * buy, sell, begin_timestamp, end_timestamp. That order differs from the field declarations, so a
 * new field must go into the same slot on both sides.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Objects;

public class OrderPoints implements Parcelable {

    private OrderTrade buy;

    private OrderTrade sell;

    private long timestamp;

    private long begin_timestamp;

    private long end_timestamp;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity short-circuits before any field is compared.
        if (this == obj)
            return true;
        try {
            // Null buy or sell sides compare safely; an exception from OrderTrade's own check is
            // turned into false by the catch below.
            if (obj instanceof OrderPoints && Objects.equals(((OrderPoints) obj).buy, this.buy) && Objects.equals(((OrderPoints) obj).sell, this.sell) && ((OrderPoints) obj).timestamp == this.timestamp && ((OrderPoints) obj).begin_timestamp == this.begin_timestamp && ((OrderPoints) obj).end_timestamp == this.end_timestamp)
                return true;
        }catch (Exception e){

        }
        return false;
    }

    public long getBegin_timestamp() {
        return begin_timestamp;
    }

    public OrderTrade getBuy() {
        return buy;
    }

    public long getEnd_timestamp() {
        return end_timestamp;
    }

    public OrderTrade getSell() {
        return sell;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setBegin_timestamp(long begin_timestamp) {
        this.begin_timestamp = begin_timestamp;
    }

    public void setBuy(OrderTrade buy) {
        this.buy = buy;
    }

    public void setEnd_timestamp(long end_timestamp) {
        this.end_timestamp = end_timestamp;
    }

    public void setSell(OrderTrade sell) {
        this.sell = sell;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public OrderPoints(){}

    public static final Creator<OrderPoints> CREATOR = new Creator<OrderPoints>() {
        @Override
        public OrderPoints createFromParcel(Parcel in) {
            return new OrderPoints(in);
        }

        @Override
        public OrderPoints[] newArray(int size) {
            return new OrderPoints[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // timestamp comes first here, not in declaration order, so the Parcel constructor must
        // read it first as well.
        dest.writeLong(this.timestamp);
        // Each trade is written by OrderTrade's own writeToParcel, and flags is passed along.
        dest.writeParcelable(this.buy, flags);
        dest.writeParcelable(this.sell, flags);
        dest.writeLong(this.begin_timestamp);
        dest.writeLong(this.end_timestamp);
    }

    protected OrderPoints(Parcel in) {
        this.timestamp=in.readLong();
        // OrderTrade's class loader lets the Parcel find OrderTrade.CREATOR to rebuild each side.
        this.buy=in.readParcelable(OrderTrade.class.getClassLoader());
        this.sell=in.readParcelable(OrderTrade.class.getClassLoader());
        this.begin_timestamp=in.readLong();
        this.end_timestamp=in.readLong();
    }
}
