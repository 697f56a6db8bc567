/*
 * Holds a teacher record that extends User with a kind code, a follow flag and a list of tags, and
 * carries it through an Android Parcel. writeToParcel lets User write its own fields first and
 * then appends the three local ones. The Parcel constructor reads them back in that same order
 * after super(in).
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LiveTeacherEntity extends User implements Parcelable{

    /**
     * kind : 2
     * follower : true
     * tags : ["*美股","*环球视野。短线交易者","经验交流会"]
     */

    private int       kind;
    private boolean    follower;
    /**
     * Stored by reference: setTags keeps the given list and getTags returns that same list, with
     * no copy made.
     */
    private ArrayList<String> tags;


    public LiveTeacherEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getKind() {
        return kind;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public boolean isFollower() {
        return follower;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    /**
     * The order is User's fields, then kind, then follower as one byte (1 or 0), then tags; a null
     * tags list comes back as null from createStringArrayList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.kind);
        dest.writeByte(this.follower ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.tags);
    }

    protected LiveTeacherEntity(Parcel in) {
        super(in);
        this.kind = in.readInt();
        this.follower = in.readByte() != 0;
        this.tags = in.createStringArrayList();
    }

    public static final Creator<LiveTeacherEntity> CREATOR = new Creator<LiveTeacherEntity>() {
        @Override
        public LiveTeacherEntity createFromParcel(Parcel source) {
            return new LiveTeacherEntity(source);
        }

        @Override
        public LiveTeacherEntity[] newArray(int size) {
            return new LiveTeacherEntity[size];
        }
    };
}
