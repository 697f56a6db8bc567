/*
 * Holds three boolean tab flags, Course, Live and Purchased, and carries them as a Parcel. Each
 * flag is written as one byte, 1 or 0, in the order Course, Live, Purchased, and the Parcel
 * constructor reads them back in that same order.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProfileTabs implements Parcelable {

    /**
     * These fields are package-private, so classes in this package can set them directly without
     * the setters.
     */
    boolean Course;
    boolean Live;
    boolean Purchased;

    public boolean isCourse() {
        return Course;
    }

    public boolean isLive() {
        return Live;
    }

    public boolean isPurchased() {
        return Purchased;
    }

    public void setCourse(boolean course) {
        Course = course;
    }

    public void setLive(boolean live) {
        Live = live;
    }

    public void setPurchased(boolean purchased) {
        Purchased = purchased;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ProfileTabs(){}

    public static final Creator<ProfileTabs> CREATOR=new Creator<ProfileTabs>() {
        @Override
        public ProfileTabs createFromParcel(Parcel parcel) {
            return new ProfileTabs(parcel);
        }

        @Override
        public ProfileTabs[] newArray(int i) {
            return new ProfileTabs[i];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The cast turns true into byte 1 and false into byte 0.
        parcel.writeByte((byte)(this.Course?1:0));
        parcel.writeByte((byte)(this.Live?1:0));
        parcel.writeByte((byte)(this.Purchased?1:0));
    }

    protected ProfileTabs(Parcel in){
        // Any nonzero byte counts as true.
        this.Course=in.readByte()!=(byte)0;
        this.Live=in.readByte()!=(byte)0;
        this.Purchased=in.readByte()!=(byte)0;

    }
}
