/*
 * Holds one selectable subscription-quantity option, with a serial number, the applied quantity,
 * the payable amount and currency as strings, and two flags, selected and isTheEight. It
 * implements Parcelable so it can be passed between Android components. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DealIPOSubscribeCount implements Parcelable {

    private int serial_number;
    private String apply_num_sub;
    private String payable;
    private String currency;
    private boolean selected = false;
    private boolean isTheEight = false;

    public DealIPOSubscribeCount() {
    }

    public String getApply_num_sub() {
        return apply_num_sub;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPayable() {
        return payable;
    }

    public int getSerial_number() {
        return serial_number;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isTheEight() {
        return isTheEight;
    }

    public void setApply_num_sub(String apply_num_sub) {
        this.apply_num_sub = apply_num_sub;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPayable(String payable) {
        this.payable = payable;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSerial_number(int serial_number) {
        this.serial_number = serial_number;
    }

    public void setTheEight(boolean theEight) {
        isTheEight = theEight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is serial_number, apply_num_sub, payable, currency, selected, isTheEight.
        // The Parcel constructor must read in exactly this order, so adding or reordering a field
        // means changing both methods together.
        dest.writeInt(this.serial_number);
        dest.writeString(this.apply_num_sub);
        dest.writeString(this.payable);
        dest.writeString(this.currency);
        // Parcel has no plain boolean write here, so each flag is stored as one byte, 1 for true
        // and 0 for false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTheEight ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel field by field. Any nonzero byte reads back as true, so a written 1
     * gives selected true and a written 0 gives false.
     */
    protected DealIPOSubscribeCount(Parcel in) {
        this.serial_number = in.readInt();
        this.apply_num_sub = in.readString();
        this.payable = in.readString();
        this.currency = in.readString();
        this.selected = in.readByte() != 0;
        this.isTheEight = in.readByte() != 0;
    }

    /**
     * Android uses this static field to rebuild objects from a Parcel, through the protected
     * constructor, and to allocate typed arrays of the given size.
     */
    public static final Parcelable.Creator<DealIPOSubscribeCount> CREATOR = new Parcelable.Creator<DealIPOSubscribeCount>() {
        @Override
        public DealIPOSubscribeCount createFromParcel(Parcel source) {
            return new DealIPOSubscribeCount(source);
        }

        @Override
        public DealIPOSubscribeCount[] newArray(int size) {
            return new DealIPOSubscribeCount[size];
        }
    };
}
