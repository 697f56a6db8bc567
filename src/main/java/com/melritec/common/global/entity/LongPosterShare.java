/*
 * Holds two image URL strings, one named for display and one for sharing, and carries them through
 * a Parcel.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LongPosterShare implements Parcelable {

    private String showImageUrl;
    private String sharedImageUrl;

    public LongPosterShare() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSharedImageUrl() {
        return sharedImageUrl;
    }

    public String getShowImageUrl() {
        return showImageUrl;
    }

    public void setSharedImageUrl(String sharedImageUrl) {
        this.sharedImageUrl = sharedImageUrl;
    }

    public void setShowImageUrl(String showImageUrl) {
        this.showImageUrl = showImageUrl;
    }

    /**
     * showImageUrl is written before sharedImageUrl; both are plain strings, so either may be null
     * and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.showImageUrl);
        dest.writeString(this.sharedImageUrl);
    }

    /**
     * Reads the two strings in the order they were written; reversing it would swap the two URLs
     * without raising any error.
     */
    protected LongPosterShare(Parcel in) {
        this.showImageUrl   = in.readString();
        this.sharedImageUrl = in.readString();
    }

    /**
     * Lets Android rebuild instances and arrays from a Parcel.
     */
    public static final Creator<LongPosterShare> CREATOR = new Creator<LongPosterShare>() {
        @Override
        public LongPosterShare createFromParcel(Parcel source) {
            return new LongPosterShare(source);
        }

        @Override
        public LongPosterShare[] newArray(int size) {
            return new LongPosterShare[size];
        }
    };
}
