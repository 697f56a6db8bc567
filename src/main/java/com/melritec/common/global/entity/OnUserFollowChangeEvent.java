/*
 * Carries a member id with two flags, success and following, and can be written to and rebuilt
 * from a Parcel.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OnUserFollowChangeEvent implements Parcelable {
    private String member_id;
    private boolean success;
    private boolean following;

    /**
     * Leaves success and following at false, so a reader cannot tell an event built this way from
     * one built with both flags false.
     */
    public OnUserFollowChangeEvent(String member_id) {
        this.member_id = member_id;
    }

    /**
     * Sets all three fields at once. member_id is not checked, and a null id survives the Parcel
     * round trip as null.
     */
    public OnUserFollowChangeEvent(String member_id,boolean success,boolean following) {
        this.member_id = member_id;
        this.success = success;
        this.following = following;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads member_id, then success, then following, in this same order.
        dest.writeString(this.member_id);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeByte(this.following ? (byte) 1 : (byte) 0);

    }

    /**
     * Fields are read in the same order that writeToParcel writes them.
     */
    protected OnUserFollowChangeEvent(Parcel in) {
        this.member_id = in.readString();
        this.success   = in.readByte() != 0;
        this.following = in.readByte() != 0;
    }

    /**
     * createFromParcel delegates to the protected constructor; newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<OnUserFollowChangeEvent> CREATOR = new Parcelable.Creator<OnUserFollowChangeEvent>() {
        @Override
        public OnUserFollowChangeEvent createFromParcel(Parcel source) {
            return new OnUserFollowChangeEvent(source);
        }

        @Override
        public OnUserFollowChangeEvent[] newArray(int size) {
            return new OnUserFollowChangeEvent[size];
        }
    };
}
