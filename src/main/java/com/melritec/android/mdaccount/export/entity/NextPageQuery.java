/*
 * Carries the cursor for fetching the next page, made of a page size and a tail_mark string, and
 * can travel inside a Parcel.
 */
package com.melritec.android.mdaccount.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class NextPageQuery implements Parcelable {
    public int page_size;
    public String tail_mark;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NextPageQuery> CREATOR = new Creator<NextPageQuery>() {
        @Override
        public NextPageQuery createFromParcel(Parcel in) {
            return new NextPageQuery(in);
        }

        @Override
        public NextPageQuery[] newArray(int size) {
            return new NextPageQuery[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: the int first, then
        // the string. writeString also accepts a null tail_mark.
        dest.writeInt(page_size);
        dest.writeString(tail_mark);
    }

    public NextPageQuery() {
    }

    protected NextPageQuery(Parcel in) {
        this.page_size = in.readInt();
        this.tail_mark = in.readString();
    }
}
