/*
 * Holds seven relationship flags and moves them through Android Parcel as one byte per flag.
 * writeToParcel fixes the order, and both readFromParcel and the protected Parcel constructor read
 * in that same order. readFromParcel refills an existing instance, while the constructor, reached
 * through CREATOR, builds a new one.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class Scopes implements Parcelable {
    /**
     * followed : true
     * following : false
     * self : false
     * blocked: false
     * be_blocked: false
     * liked: false
     * special_following:false
     */

    public boolean followed;
    public boolean following;
    public boolean self;
    public boolean blocked;
    public boolean be_blocked;
    public boolean liked;
    public boolean special_following;

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isBe_blocked() {
        return be_blocked;
    }

    public void setBe_blocked(boolean be_blocked) {
        this.be_blocked = be_blocked;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isSpecial_following() {
        return special_following;
    }

    public void setSpecial_following(boolean special_following) {
        this.special_following = special_following;
    }

    /**
     * All seven flags start false.
     */
    public Scopes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes seven bytes in declaration order, 1 for true and 0 for false. Adding a flag means
        // adding a write here and a read at the same position in both readers below.
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.following ? (byte) 1 : (byte) 0);
        dest.writeByte(this.self ? (byte) 1 : (byte) 0);
        dest.writeByte(this.blocked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.be_blocked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.special_following ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites every flag of this instance from the parcel. It must consume exactly the seven
     * bytes written above, in the same order, or any later data in the parcel is misread.
     */
    public void readFromParcel(Parcel source) {
        this.followed = source.readByte() != 0;
        this.following = source.readByte() != 0;
        this.self = source.readByte() != 0;
        this.blocked = source.readByte() != 0;
        this.be_blocked = source.readByte() != 0;
        this.liked = source.readByte() != 0;
        this.special_following = source.readByte() != 0;
    }

    /**
     * Repeats readFromParcel's reads for a fresh instance, so the two readers must be changed
     * together.
     */
    protected Scopes(Parcel in) {
        this.followed = in.readByte() != 0;
        this.following = in.readByte() != 0;
        this.self = in.readByte() != 0;
        this.blocked = in.readByte() != 0;
        this.be_blocked = in.readByte() != 0;
        this.liked = in.readByte() != 0;
        this.special_following = in.readByte() != 0;
    }

    /**
     * Rebuilds through the Parcel constructor; newArray allocates an array of nulls.
     */
    public static final Parcelable.Creator<Scopes> CREATOR = new Parcelable.Creator<Scopes>() {
        @Override
        public Scopes createFromParcel(Parcel source) {
            return new Scopes(source);
        }

        @Override
        public Scopes[] newArray(int size) {
            return new Scopes[size];
        }
    };
}
