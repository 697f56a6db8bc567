/*
 * Carries one amount string across Android Parcels. writeToParcel writes the string, the Parcel
 * constructor reads it back, and CREATOR lets the framework rebuild single instances or arrays.
 */
package com.melritec.libnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WithdrawTrialEntity implements Parcelable {
    private String amount;

    public WithdrawTrialEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
    }

    /**
     * Fields must be read in the same order writeToParcel writes them, so any new field needs the
     * same position in both methods.
     */
    protected WithdrawTrialEntity(Parcel in) {
        this.amount = in.readString();
    }

    public static final Creator<WithdrawTrialEntity> CREATOR = new Creator<WithdrawTrialEntity>() {
        @Override
        public WithdrawTrialEntity createFromParcel(Parcel source) {
            return new WithdrawTrialEntity(source);
        }

        @Override
        public WithdrawTrialEntity[] newArray(int size) {
            return new WithdrawTrialEntity[size];
        }
    };
}
