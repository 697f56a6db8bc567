/*
 * Holds one min/max pair as strings, which clone copies and a Parcel carries with min written and
 * read before max.
 */
package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class FilterIndicatorRange implements Parcelable, Cloneable {

    private String min;
    private String max;

    public FilterIndicatorRange() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.min);
        dest.writeString(this.max);
    }

    @NonNull
    @Override
    public FilterIndicatorRange clone() {
        // Builds a new instance rather than calling super.clone(), so no
        // CloneNotSupportedException can arise. Sharing the two strings is enough because String
        // is immutable.
        FilterIndicatorRange clone = new FilterIndicatorRange();
        clone.setMax(max);
        clone.setMin(min);
        return clone;
    }

    /**
     * Reads min and then max, the order writeToParcel writes them; changing the order on only one
     * side would swap the bounds.
     */
    protected FilterIndicatorRange(Parcel in) {
        this.min = in.readString();
        this.max = in.readString();
    }

    public static final Parcelable.Creator<FilterIndicatorRange> CREATOR = new Parcelable.Creator<FilterIndicatorRange>() {
        @Override
        public FilterIndicatorRange createFromParcel(Parcel source) {
            return new FilterIndicatorRange(source);
        }

        @Override
        public FilterIndicatorRange[] newArray(int size) {
            return new FilterIndicatorRange[size];
        }
    };
}
