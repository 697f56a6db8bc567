/*
 * Groups a strategy's header values with its list of LegOrder legs and sends them through Parcels.
 * writeToParcel writes strategy as an int, then three strings, then the legs. The Parcel
 * constructor and readFromParcel read in that order and rebuild each leg through LegOrder.CREATOR.
 * Any change to LegOrder's parcel layout therefore changes how this list decodes.
 */
package com.melritec.android.mdtrade.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 多腿下单数据
 */
public class MultiLegOrders implements Parcelable {

    public int strategy;
    public String name;
    public String code;
    public String strategy_name;
    public List<LegOrder> legs;

    public MultiLegOrders() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.strategy);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.strategy_name);
        // A null list is written as a count of -1 and comes back null from createTypedArrayList,
        // while an empty list comes back as an empty list.
        dest.writeTypedList(this.legs);
    }

    protected MultiLegOrders(Parcel in) {
        this.strategy = in.readInt();
        this.name = in.readString();
        this.code = in.readString();
        this.strategy_name = in.readString();
        this.legs = in.createTypedArrayList(LegOrder.CREATOR);
    }

    public void readFromParcel(Parcel source) {
        this.strategy = source.readInt();
        this.name = source.readString();
        this.code = source.readString();
        this.strategy_name = source.readString();
        // Replaces legs with a freshly built list rather than filling the existing one.
        this.legs = source.createTypedArrayList(LegOrder.CREATOR);
    }

    public static final Creator<MultiLegOrders> CREATOR = new Creator<MultiLegOrders>() {
        @Override
        public MultiLegOrders createFromParcel(Parcel source) {
            return new MultiLegOrders(source);
        }

        @Override
        public MultiLegOrders[] newArray(int size) {
            return new MultiLegOrders[size];
        }
    };
}
