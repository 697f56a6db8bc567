/*
 * Holds a single on/off flag and makes it Parcelable by writing it as one byte.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BookmarkEntity implements Parcelable {
    private boolean on;

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes true as 1 and false as 0. The reading constructor treats any nonzero byte as
        // true.
        dest.writeByte(this.on ? (byte) 1 : (byte) 0);
    }

    public BookmarkEntity() {
    }

    protected BookmarkEntity(Parcel in) {
        this.on = in.readByte() != 0;
    }

    public static final Creator<BookmarkEntity> CREATOR = new Creator<BookmarkEntity>() {
        @Override
        public BookmarkEntity createFromParcel(Parcel source) {
            return new BookmarkEntity(source);
        }

        @Override
        public BookmarkEntity[] newArray(int size) {
            return new BookmarkEntity[size];
        }
    };
}
