/*
 * Identifies a security by counter_id, market and name, all public strings, and parcels them for
 * Android. writeToParcel writes the three in that order, and both the Parcel constructor and
 * readFromParcel read them back the same way; StockHoldAction nests this type through
 * writeParcelable and readParcelable.
 */
package com.melritec.common.global.entity.wealth;

import android.os.Parcel;
import android.os.Parcelable;

public class StockHoldSecurity implements Parcelable {
    public String counter_id;
    public String market;
    public String name;

    public StockHoldSecurity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing instance; the Parcel must be positioned at data produced by
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
       this.counter_id = source.readString();
       this.market = source.readString();
       this.name = source.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.counter_id);
        dest.writeString(this.market);
        dest.writeString(this.name);

    }

    /**
     * Used by CREATOR; shares readFromParcel's read order, so both must change together.
     */
    protected StockHoldSecurity(Parcel in) {
         this.counter_id = in.readString();
         this.market = in.readString();
         this.name = in.readString();

    }

    public static final Creator<StockHoldSecurity> CREATOR = new Creator<StockHoldSecurity>() {
        @Override
        public StockHoldSecurity createFromParcel(Parcel source) {
            return new StockHoldSecurity(source);
        }

        @Override
        public StockHoldSecurity[] newArray(int size) {
            return new StockHoldSecurity[size];
        }
    };

}
