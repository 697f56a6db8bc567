/*
 * Holds one holding event made of nine public strings and a nested StockHoldSecurity, and moves it
 * through an Android Parcel. writeToParcel writes the nine strings in declaration order and then
 * the security; both the Parcel constructor and readFromParcel read that same sequence, so all
 * three must change together when a field is added or moved. CREATOR builds new instances through
 * the constructor, while readFromParcel refills an existing one.
 */
package com.melritec.common.global.entity.wealth;

import android.os.Parcel;
import android.os.Parcelable;

public class StockHoldAction implements Parcelable {
    public String id;
    public String date;
    public String date_type;
    public String act_title;
    public String act_desc;
    public String action;
    public String date_str;
    public String date_zone;
    public String icon;

    /**
     * May be null; writeParcelable and readParcelable carry a null through unchanged.
     */
    public StockHoldSecurity security;

    public StockHoldAction() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites every field of this instance from the Parcel's current position; the Parcel must
     * hold data written by writeToParcel, in the same order.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.date = source.readString();
        this.date_type = source.readString();
        this.act_title = source.readString();
        this.act_desc = source.readString();
        this.action = source.readString();
        this.date_str = source.readString();
        this.date_zone = source.readString();
        this.icon = source.readString();

        // Passes StockHoldSecurity's class loader so its CREATOR can be resolved.
        this.security = source.readParcelable(StockHoldSecurity.class.getClassLoader());

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.date);
        dest.writeString(this.date_type);
        dest.writeString(this.act_title);
        dest.writeString(this.act_desc);
        dest.writeString(this.action);
        dest.writeString(this.date_str);
        dest.writeString(this.date_zone);
        dest.writeString(this.icon);
        
        // Written last, after the nine strings, matching where both readers expect it.
        dest.writeParcelable(this.security, flags);

    }

    /**
     * Repeats readFromParcel's read sequence; keep both in step with writeToParcel.
     */
    protected StockHoldAction(Parcel in) {
        this.id = in.readString();
        this.date = in.readString();
        this.date_type = in.readString();
        this.act_title = in.readString();
        this.act_desc = in.readString();
        this.action = in.readString();
        this.date_str = in.readString();
        this.date_zone = in.readString();
        this.icon = in.readString();

        this.security = in.readParcelable(StockHoldSecurity.class.getClassLoader());

    }

    public static final Creator<StockHoldAction> CREATOR = new Creator<StockHoldAction>() {
        @Override
        public StockHoldAction createFromParcel(Parcel source) {
            return new StockHoldAction(source);
        }

        @Override
        public StockHoldAction[] newArray(int size) {
            return new StockHoldAction[size];
        }
    };

}
