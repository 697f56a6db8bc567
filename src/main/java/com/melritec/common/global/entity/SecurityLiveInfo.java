/*
 * Wraps one counter_id string and sends it through Android Parcel as a single string entry. The
 * Parcel constructor builds a new instance, while readFromParcel refills an existing one.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SecurityLiveInfo implements Parcelable {
    /**
     * counter_id : HTC@SEHK@937
     */

    private String counter_id;

    public String getCounter_id() {
        return counter_id;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public SecurityLiveInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only entry in the parcel, so both readers must consume exactly this one
        // string.
        dest.writeString(this.counter_id);
    }

    public void readFromParcel(Parcel source) {
        this.counter_id = source.readString();
    }

    protected SecurityLiveInfo(Parcel in) {
        this.counter_id = in.readString();
    }

    /**
     * Rebuilds via the Parcel constructor; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<SecurityLiveInfo> CREATOR = new Parcelable.Creator<SecurityLiveInfo>() {
        @Override
        public SecurityLiveInfo createFromParcel(Parcel source) {
            return new SecurityLiveInfo(source);
        }

        @Override
        public SecurityLiveInfo[] newArray(int size) {
            return new SecurityLiveInfo[size];
        }
    };
}
