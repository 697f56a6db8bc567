/*
 * Label with a public numeric id and name, used as the element type of the labels list in News and
 * made Parcelable through a CREATOR that passes the Parcel to its constructor.
 */
package com.melritec.android.mdnews.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsLabel implements Parcelable {
    public long id;
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public NewsLabel() {
    }

    public NewsLabel(Parcel in) {
    }

    public static final Creator<NewsLabel> CREATOR = new Creator<NewsLabel>() {
        @Override
        public NewsLabel createFromParcel(Parcel source) {
            return new NewsLabel(source);
        }

        @Override
        public NewsLabel[] newArray(int size) {
            return new NewsLabel[size];
        }
    };
}
