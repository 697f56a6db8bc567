/*
 * Carries a list of integer amounts and is Parcelable so the list can move between Android
 * components.
 */
package com.melritec.libnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PraiseEntity implements Parcelable {
    private List<Integer> moneys;

    public PraiseEntity() {
    }

    protected PraiseEntity(Parcel in) {
        // A fresh ArrayList is created first because readList fills an existing list rather than
        // returning one; items come back in the order writeList wrote them.
        moneys = new ArrayList<>();
        in.readList(moneys, Integer.class.getClassLoader());
    }

    public static final Creator<PraiseEntity> CREATOR = new Creator<PraiseEntity>() {
        @Override
        public PraiseEntity createFromParcel(Parcel in) {
            return new PraiseEntity(in);
        }

        @Override
        public PraiseEntity[] newArray(int size) {
            return new PraiseEntity[size];
        }
    };

    public List<Integer> getMoneys() {
        return moneys;
    }

    public void setMoneys(List<Integer> moneys) {
        this.moneys = moneys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(moneys);
    }
}
