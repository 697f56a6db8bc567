/*
 * Carries an optional mention and an optional hashtag as one Parcelable, so both can travel
 * together through an Android Parcel. writeToParcel emits the profile before the hashtag and the
 * Parcel constructor reads them back in that same order; the two must stay aligned or the fields
 * would be read into the wrong slots. Each nested object goes through writeParcelable, which also
 * records a null so it comes back as null.
 */
package com.melritec.common.global.entity.re;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectDataEvent implements Parcelable {
    private SelectMentionEvent profile;
    private SelectHashTagEvent hashtag;

    @Override
    public int describeContents() {
        return 0;
    }

    public SelectDataEvent() {
    }

    public SelectHashTagEvent getHashtag() {
        return hashtag;
    }

    public SelectMentionEvent getProfile() {
        return profile;
    }

    public void setHashtag(SelectHashTagEvent hashtag) {
        this.hashtag = hashtag;
    }

    public void setProfile(SelectMentionEvent profile) {
        this.profile = profile;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel constructor reads profile first, then hashtag.
        dest.writeParcelable(this.profile, flags);
        dest.writeParcelable(this.hashtag, flags);
    }

    /**
     * Leaves profile null; writeParcelable still records that null, so reading it back yields null
     * again.
     */
    public SelectDataEvent(SelectHashTagEvent hashtag) {
        this.hashtag = hashtag;
    }

    public SelectDataEvent(SelectMentionEvent profile, SelectHashTagEvent hashtag) {
        this.profile = profile;
        this.hashtag = hashtag;
    }

    protected SelectDataEvent(Parcel in) {
        // Each read passes the nested class's own loader so its CREATOR can be found.
        this.profile = in.readParcelable(SelectMentionEvent.class.getClassLoader());
        this.hashtag = in.readParcelable(SelectHashTagEvent.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<SelectDataEvent> CREATOR = new Creator<SelectDataEvent>() {
        @Override
        public SelectDataEvent createFromParcel(Parcel source) {
            return new SelectDataEvent(source);
        }

        @Override
        public SelectDataEvent[] newArray(int size) {
            return new SelectDataEvent[size];
        }
    };
}
