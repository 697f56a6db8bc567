/*
 * Carries an amount and a tip string and is Parcelable so it can pass between Android components.
 */
package com.melritec.libnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WithdrawPreEntity implements Parcelable {
    private String amount;
    private String tip;

    public WithdrawPreEntity() {
    }

    /**
     * Reads amount then tip, the same order in which writeToParcel writes them; swapping either
     * side would put each value into the other field.
     */
    protected WithdrawPreEntity(Parcel in) {
        amount = in.readString();
        tip = in.readString();
    }

    /**
     * The framework calls createFromParcel to rebuild an instance from a Parcel and newArray to
     * allocate typed arrays.
     */
    public static final Creator<WithdrawPreEntity> CREATOR = new Creator<WithdrawPreEntity>() {
        @Override
        public WithdrawPreEntity createFromParcel(Parcel in) {
            return new WithdrawPreEntity(in);
        }

        @Override
        public WithdrawPreEntity[] newArray(int size) {
            return new WithdrawPreEntity[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getTip() {
        return tip;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(tip);
    }
}
