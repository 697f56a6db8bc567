/*
 * Holds a topic theme's tail mark, a focus flag and a timestamp, and is Parcelable so it can be
 * passed between Android components. writeToParcel and the Parcel constructor must keep the same
 * order: tail_mark, focus, timestamp.
 */
package com.melritec.libnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsTopicTheme implements Parcelable {
    private String tail_mark;
    private boolean focus;
    private long timestamp;

    public NewsTopicTheme() {
    }

    protected NewsTopicTheme(Parcel in) {
        tail_mark = in.readString();
        // The flag travels as a byte: writeToParcel stores 1 or 0, and any nonzero byte reads back
        // as true.
        focus = in.readByte() != 0;
        timestamp = in.readLong();
    }

    public static final Creator<NewsTopicTheme> CREATOR = new Creator<NewsTopicTheme>() {
        @Override
        public NewsTopicTheme createFromParcel(Parcel in) {
            return new NewsTopicTheme(in);
        }

        @Override
        public NewsTopicTheme[] newArray(int size) {
            return new NewsTopicTheme[size];
        }
    };

    public String getTail_mark() {
        return tail_mark;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public void setTail_mark(String tail_mark) {
        this.tail_mark = tail_mark;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tail_mark);
        dest.writeByte((byte) (focus ? 1 : 0));
        dest.writeLong(timestamp);
    }
}
