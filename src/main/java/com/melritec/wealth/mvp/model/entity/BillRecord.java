/*
 * Describes one bill entry with a url, a date string and a name, on top of the sort data from
 * BaseSortData. Parcelling writes the superclass fields first and then these three, and the Parcel
 * constructor reads them back in the same order.
 */
package com.melritec.wealth.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melritec.common.global.entity.BaseSortData;

public class BillRecord extends BaseSortData {
    public String url;
    public String dt;
    public String name;

    public BillRecord() {

    }

    protected BillRecord(Parcel in) {
        // Must run before the three reads, because writeToParcel writes the superclass data ahead
        // of url, dt and name.
        super(in);
        url = in.readString();
        dt = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.dt);
        dest.writeString(this.name);
    }

    /**
     * Gives Parcel a creator that builds BillRecord itself through the protected constructor.
     */
    public static final Parcelable.Creator<BillRecord> CREATOR = new Parcelable.Creator<BillRecord>() {
        @Override
        public BillRecord createFromParcel(Parcel source) {
            return new BillRecord(source);
        }

        @Override
        public BillRecord[] newArray(int size) {
            return new BillRecord[size];
        }
    };
}
