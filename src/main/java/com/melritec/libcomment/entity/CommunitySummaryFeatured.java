/*
 * Holds a list of community targets and an int count and moves them through a Parcel in that
 * order. writeToParcel, the Parcel constructor and readFromParcel must all keep the list first and
 * the count second.
 */
package com.melritec.libcomment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melritec.libcomment.entity.community.BaseCommunityTarget;

import java.util.List;

public class CommunitySummaryFeatured implements Parcelable {
    private List<BaseCommunityTarget> target;
    /**
     * Set and parcelled separately from the list; nothing here keeps it equal to the list size.
     */
    private int count;

    public CommunitySummaryFeatured() {
    }

    protected CommunitySummaryFeatured(Parcel in) {
        // Each element is rebuilt through BaseCommunityTarget.CREATOR, because writeTypedList
        // stores the contents of each element without its class name.
        this.target = in.createTypedArrayList(BaseCommunityTarget.CREATOR);
        this.count = in.readInt();
    }

    public static final Creator<CommunitySummaryFeatured> CREATOR = new Creator<CommunitySummaryFeatured>() {
        @Override
        public CommunitySummaryFeatured createFromParcel(Parcel in) {
            return new CommunitySummaryFeatured(in);
        }

        @Override
        public CommunitySummaryFeatured[] newArray(int size) {
            return new CommunitySummaryFeatured[size];
        }
    };

    public int getCount() {
        return count;
    }

    public List<BaseCommunityTarget> getTarget() {
        return target;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTarget(List<BaseCommunityTarget> target) {
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.target);
        dest.writeInt(this.count);
    }

    public void readFromParcel(Parcel source) {
        this.target = source.createTypedArrayList(BaseCommunityTarget.CREATOR);
        this.count = source.readInt();
    }

}
