/*
 * Adds an order type and a direction string to a tab entry and makes it Parcelable. The base class
 * handles its own fields in each Parcel step. writeToParcel, readFromParcel and the Parcel
 * constructor must all handle type and direction after those base fields, in the same order.
 */
package com.melritec.mdtrade.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melritec.android.mdnews.export.entity.BaseTabData;

public class OrderTypeCategory extends BaseTabData implements Parcelable {

    private String type;
    private String direction;


    public OrderTypeCategory() {
    }


    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<OrderTypeCategory> CREATOR = new Creator<OrderTypeCategory>() {
        @Override
        public OrderTypeCategory createFromParcel(Parcel source) {
            return new OrderTypeCategory(source);
        }

        @Override
        public OrderTypeCategory[] newArray(int size) {
            return new OrderTypeCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDirection() {
        return direction;
    }

    public String getType() {
        return type;
    }

    /**
     * Reads the base fields first, then type and direction, like the Parcel constructor.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        type = in.readString();
        direction = in.readString();
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Base fields come first, then type, then direction: the order both readers expect.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(type);
        parcel.writeString(direction);
    }

    /**
     * The base constructor consumes its own fields from the Parcel, so type and direction are read
     * after them.
     */
    protected OrderTypeCategory(Parcel in) {
        super(in);
        type = in.readString();
        direction = in.readString();
    }
}
