package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A record listed and grouped by time (TimeGroupUtils): when it was created and when it was done,
 * as the server sends them in "created_at" and "done_at". Subclasses write these first to a
 * Parcel, through super.writeToParcel, and read them first, through super(in).
 */
public abstract class BaseSortData implements Parcelable {

    private long created_at;
    private long done_at;

    public BaseSortData() {
    }

    protected BaseSortData(Parcel in) {
        created_at = in.readLong();
        done_at = in.readLong();
    }

    public long getCreatedAt() {
        return created_at;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getDone_at() {
        return done_at;
    }

    public void setDone_at(long done_at) {
        this.done_at = done_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(created_at);
        dest.writeLong(done_at);
    }
}
