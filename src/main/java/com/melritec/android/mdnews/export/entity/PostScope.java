/*
 * Holds a single bookmarked flag for a post and is Parcelable, writing the flag as one byte, 1 for
 * true and 0 for false, and reading any nonzero byte back as true.
 */
package com.melritec.android.mdnews.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 帖子的各个域的状态
 */
public class PostScope  implements Parcelable {
    private boolean bookmarked;

    public PostScope() {
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.bookmarked ? (byte) 1 : (byte) 0);
    }

    /**
     * Used only by CREATOR; it must read the one byte that writeToParcel writes.
     */
    protected PostScope(Parcel in) {
        this.bookmarked = in.readByte() != 0;
    }

    public static final Creator<PostScope> CREATOR = new Creator<PostScope>() {
        @Override
        public PostScope createFromParcel(Parcel source) {
            return new PostScope(source);
        }

        @Override
        public PostScope[] newArray(int size) {
            return new PostScope[size];
        }
    };
}
