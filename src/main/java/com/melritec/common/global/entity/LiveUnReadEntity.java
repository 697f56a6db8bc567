/*
 * Carries a count, an id and an online flag, and can be written to and rebuilt from a Parcel;
 * writeToParcel and the Parcel constructor both use the order count, id, online.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveUnReadEntity implements Parcelable {

    /**
     * count : 0
     * id : kupluaum
     * online : false
     */

    private int    count;
    private String id;
    private boolean online;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * online is packed into one byte, 1 for true and 0 for false; the reader takes any non-zero
     * byte as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeString(this.id);
        dest.writeByte(this.online ? (byte) 1 : (byte) 0);
    }

    public LiveUnReadEntity() {
    }

    /**
     * Must read in exactly the order writeToParcel wrote; swapping two reads would shift every
     * later value.
     */
    protected LiveUnReadEntity(Parcel in) {
        this.count   = in.readInt();
        this.id      = in.readString();
        this.online  = in.readByte() != 0;
    }

    public static final Creator<LiveUnReadEntity> CREATOR = new Creator<LiveUnReadEntity>() {
        @Override
        public LiveUnReadEntity createFromParcel(Parcel source) {
            return new LiveUnReadEntity(source);
        }

        @Override
        public LiveUnReadEntity[] newArray(int size) {
            return new LiveUnReadEntity[size];
        }
    };
}
