/*
 * Bundles the list of claim records for a red packet with a progress string and makes both
 * Parcelable. Records are written and read as a typed list through
 * RedPacketGrabbedRecordEntity.CREATOR, followed by progress, so the list must stay first in both
 * directions.
 */
package com.melritec.libnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RedPacketGrabbedRecordsEntity implements Parcelable {
    private List<RedPacketGrabbedRecordEntity> records;
    private String progress;//progress: 红包领取的进度

    public RedPacketGrabbedRecordsEntity() {
    }

    protected RedPacketGrabbedRecordsEntity(Parcel in) {
        records = in.createTypedArrayList(RedPacketGrabbedRecordEntity.CREATOR);
        progress = in.readString();
    }

    public static final Creator<RedPacketGrabbedRecordsEntity> CREATOR = new Creator<RedPacketGrabbedRecordsEntity>() {
        @Override
        public RedPacketGrabbedRecordsEntity createFromParcel(Parcel in) {
            return new RedPacketGrabbedRecordsEntity(in);
        }

        @Override
        public RedPacketGrabbedRecordsEntity[] newArray(int size) {
            return new RedPacketGrabbedRecordsEntity[size];
        }
    };

    public String getProgress() {
        return progress;
    }

    public List<RedPacketGrabbedRecordEntity> getRecords() {
        return records;
    }

    /**
     * Replaces both fields on an existing instance, reading in the same order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel in) {
        records = in.createTypedArrayList(RedPacketGrabbedRecordEntity.CREATOR);
        progress = in.readString();
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setRecords(List<RedPacketGrabbedRecordEntity> records) {
        this.records = records;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each record's own writeToParcel output without class names, which
        // is why reading needs the element CREATOR.
        dest.writeTypedList(records);
        dest.writeString(progress);
    }
}
