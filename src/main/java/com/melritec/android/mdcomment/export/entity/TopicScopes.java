/*
 * Carries three boolean flags and an int group role, with getters and setters, and passes them
 * through a Parcel. writeToParcel stores each boolean as a single byte and the role as an int,
 * interleaved in field order. The Parcel constructor reads the same four values back in that exact
 * order.
 */
package com.melritec.android.mdcomment.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicScopes implements Parcelable {
    private boolean liked;
    private boolean author;
    private int group_role;
    private boolean bookmarked;

    @Override
    public int describeContents() {
        return 0;
    }

    public TopicScopes() {
    }

    public int getGroup_role() {
        return group_role;
    }

    public boolean isAuthor() {
        return author;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setAuthor(boolean author) {
        this.author = author;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public void setGroup_role(int group_role) {
        this.group_role = group_role;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sequence is liked, author, group_role, bookmarked; the int sits between byte values, so
        // the reader must follow the same layout.
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.author ? (byte) 1 : (byte) 0);
        dest.writeInt(this.group_role);
        dest.writeByte(this.bookmarked ? (byte) 1 : (byte) 0);
    }

    /**
     * Any nonzero byte becomes true, so a written 1 reads back as true and a 0 as false.
     */
    protected TopicScopes(Parcel in) {
        this.liked = in.readByte() != 0;
        this.author = in.readByte() != 0;
        this.group_role = in.readInt();
        this.bookmarked = in.readByte() != 0;
    }

    /**
     * Static CREATOR used by Android to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TopicScopes> CREATOR = new Parcelable.Creator<TopicScopes>() {
        @Override
        public TopicScopes createFromParcel(Parcel source) {
            return new TopicScopes(source);
        }

        @Override
        public TopicScopes[] newArray(int size) {
            return new TopicScopes[size];
        }
    };
}
