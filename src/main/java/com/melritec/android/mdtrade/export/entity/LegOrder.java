/*
 * Describes one leg of a multi-leg order in public fields and can turn itself into an Order.
 * convertToOrder copies the leg's own values and takes only the code from the order it is given.
 * For Parcel transport, writeToParcel writes the seven fields in declaration order, with action as
 * an int and the rest as strings. The Parcel constructor and readFromParcel read them back in that
 * same order.
 */
package com.melritec.android.mdtrade.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LegOrder implements Parcelable {

    public String counter_id;
    public int action;

    public String expire_date;
    public String contract_direction;  //合约方向
    public String strike_price;
    public String ratio_quantity;
    public String quantity;

    public LegOrder() {
    }

    /**
     * leveOrder must not be null, since getCode is called on it. expire_date goes into
     * contract_due_date, and ratio_quantity is not copied to the new Order.
     */
    public Order convertToOrder(Order leveOrder){
        Order order = new Order();
        order.setCounter_id(this.counter_id);
        order.setAction(this.action);
        order.setCode(leveOrder.getCode());
        order.setContract_direction(this.contract_direction);
        order.setQuantity(this.quantity);
        order.setStrike_price(this.strike_price);
        order.setContract_due_date(this.expire_date);
        return order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.counter_id);
        // action sits as an int between strings, so readers must call readInt at exactly this
        // position.
        dest.writeInt(this.action);
        dest.writeString(this.expire_date);
        dest.writeString(this.contract_direction);
        dest.writeString(this.strike_price);
        dest.writeString(this.ratio_quantity);
        dest.writeString(this.quantity);
    }

    protected LegOrder(Parcel in) {
        this.counter_id = in.readString();
        this.action = in.readInt();
        this.expire_date = in.readString();
        this.contract_direction = in.readString();
        this.strike_price = in.readString();
        this.ratio_quantity = in.readString();
        this.quantity = in.readString();
    }

    public void readFromParcel(Parcel source) {
        this.counter_id = source.readString();
        this.action = source.readInt();
        this.expire_date = source.readString();
        this.contract_direction = source.readString();
        this.strike_price = source.readString();
        this.ratio_quantity = source.readString();
        this.quantity = source.readString();
    }

    public static final Creator<LegOrder> CREATOR = new Creator<LegOrder>() {
        @Override
        public LegOrder createFromParcel(Parcel source) {
            return new LegOrder(source);
        }

        @Override
        public LegOrder[] newArray(int size) {
            return new LegOrder[size];
        }
    };
}
