/*
 * Holds one snapshot of overnight quote figures as strings plus a timestamp, and can travel either
 * as an Android Parcel or through Java serialization. The Parcel constructor and readFromParcel
 * must read the seven fields in the exact order writeToParcel writes them: six strings, then one
 * long.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class OvernightPrice implements Parcelable, Serializable {

    public String last_done;
    public String high;
    public String low;
    public String prev_close;
    public String amount;
    public String balance;
    public long timestamp;

    public static final Creator<OvernightPrice> CREATOR = new Creator<OvernightPrice>() {
        @Override
        public OvernightPrice createFromParcel(Parcel in) {
            return new OvernightPrice(in);
        }

        @Override
        public OvernightPrice[] newArray(int size) {
            return new OvernightPrice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing object from a Parcel instead of creating a new one through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.last_done = source.readString();
        this.high = source.readString();
        this.low = source.readString();
        this.prev_close = source.readString();
        this.amount = source.readString();
        this.balance = source.readString();
        this.timestamp = source.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.last_done);
        dest.writeString(this.high);
        dest.writeString(this.low);
        dest.writeString(this.prev_close);
        dest.writeString(this.amount);
        dest.writeString(this.balance);
        // timestamp is written last as a long, and both readers take it last with readLong.
        dest.writeLong(this.timestamp);
    }

    public OvernightPrice() {

    }

    protected OvernightPrice(Parcel in) {
        this.last_done = in.readString();
        this.high = in.readString();
        this.low = in.readString();
        this.prev_close = in.readString();
        this.amount = in.readString();
        this.balance = in.readString();
        this.timestamp = in.readLong();
    }
}
