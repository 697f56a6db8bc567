/*
 * Holds one price level of a stock's order book (level index, order count, volume, price text and
 * a sequence number) plus three display flags, and carries it across process boundaries as a
 * Parcelable or through Java serialization. writeToParcel, readFromParcel and the Parcel
 * constructor all use the same field order, and CREATOR relies on that order to rebuild instances.
 * equals compares only the five market fields, so two levels that differ only in needAnimate, isUp
 * or isDeal count as equal.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * 股票实时价格信息
 */
@SuppressWarnings("CanBeFinal")
public class StockBidAskDepths implements Serializable, Parcelable {

    private int price_level;
    private long count;
    private long volume;
    /**
     * Price is kept as text, so it keeps exactly the formatting it was set with; it may be null,
     * which toString prints as null and the Parcel string methods carry through unchanged.
     */
    private String price;
    private long sequence;
    private boolean needAnimate;
    private boolean isUp;
    /**
     * The explicit false matches the default of the other two flags; none of the three flags takes
     * part in equals.
     */
    private boolean isDeal = false;

    public long getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }

    public int getPrice_level() {
        return price_level;
    }

    public long getSequence() {
        return sequence;
    }

    public long getVolume() {
        return volume;
    }

    public boolean isNeedAnimate() {
        return needAnimate;
    }

    public boolean isUp() {
        return isUp;
    }

    public boolean isDeal() {
        return isDeal;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setNeedAnimate(boolean needAnimate) {
        this.needAnimate = needAnimate;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_level(int price_level) {
        this.price_level = price_level;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setUp(boolean up) {
        isUp = up;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    public void setDeal(boolean deal) {
        isDeal = deal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public StockBidAskDepths() {

    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof StockBidAskDepths)) {
            return false;
        }
        StockBidAskDepths depths = (StockBidAskDepths) obj;
        // Prices are compared null-safely, so a level whose price is null is simply unequal to one
        // with a price.
        return depths.getPrice_level() == this.getPrice_level() &&
                depths.getCount() == this.getCount() &&
                depths.getVolume() == this.getVolume() &&
                TextUtils.equals(depths.getPrice(), this.getPrice()) &&
                depths.getSequence() == this.getSequence();
    }

    @Override
    public String toString() {
        return "StockBidAskDepths{" +
                "price_level=" + price_level +
                ", count=" + count +
                ", volume=" + volume +
                ", price='" + price + '\'' +
                ", sequence=" + sequence +
                ", needAnimate=" + needAnimate +
                ", isUp=" + isUp +
                ", isDeal=" + isDeal +
                '}';
    }

    /**
     * Refills an existing instance in place, reading in exactly the order writeToParcel wrote.
     * Reordering either side shifts every later field; for example, the count long would be read
     * back as the volume.
     */
    public void readFromParcel(Parcel source) {
        this.price_level = source.readInt();
        this.count = source.readLong();
        this.volume = source.readLong();
        this.price = source.readString();
        this.sequence = source.readLong();
        // Each boolean travels as a single byte: any nonzero byte reads back as true, matching the
        // 1 or 0 that writeToParcel writes.
        this.needAnimate = source.readByte() != 0;
        this.isUp = source.readByte() != 0;
        this.isDeal = source.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.price_level);
        dest.writeLong(this.count);
        dest.writeLong(this.volume);
        dest.writeString(this.price);
        dest.writeLong(this.sequence);
        dest.writeByte(this.needAnimate ? (byte)1 : (byte)0);
        dest.writeByte(this.isUp ? (byte)1 : (byte)0);
        dest.writeByte(this.isDeal ? (byte)1 : (byte)0);
    }

    /**
     * Uses the same read sequence as readFromParcel and is what CREATOR calls to build a fresh
     * instance, so it must change together with both readFromParcel and writeToParcel.
     */
    protected StockBidAskDepths(Parcel in) {
        this.price_level = in.readInt();
        this.count = in.readLong();
        this.volume = in.readLong();
        this.price = in.readString();
        this.sequence = in.readLong();
        this.needAnimate = in.readByte() != 0;
        this.isUp = in.readByte() != 0;
        this.isDeal = in.readByte() != 0;
    }

    public static final Creator<StockBidAskDepths> CREATOR = new Creator<StockBidAskDepths>() {
        @Override
        public StockBidAskDepths createFromParcel(Parcel source) {
            return new StockBidAskDepths(source);
        }

        @Override
        public StockBidAskDepths[] newArray(int size) {
            return new StockBidAskDepths[size];
        }
    };

}
