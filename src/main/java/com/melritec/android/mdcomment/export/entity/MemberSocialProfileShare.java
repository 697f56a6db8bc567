/*
 * Extends MemberSocialProfile with a profile state and parcels both parts. writeToParcel lets the
 * parent write its fields first and then appends the state. The Parcel constructor reads the
 * parent part through super(in) before reading the state, so the two halves must stay in that
 * order.
 */
package com.melritec.android.mdcomment.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melritec.common.global.entity.MemberSocialProfile;

public class MemberSocialProfileShare extends MemberSocialProfile implements Parcelable {
    private MemberSocialProfileState profile_state;

    public MemberSocialProfileShare() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MemberSocialProfileState getProfile_state() {
        return profile_state;
    }

    public void setProfile_state(MemberSocialProfileState profile_state) {
        this.profile_state = profile_state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields must come first because the Parcel constructor reads them via super(in)
        // before the state.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.profile_state, flags);
    }

    protected MemberSocialProfileShare(Parcel in) {
        super(in);
        // Read after the parent part, matching the write order; a null state comes back as null.
        this.profile_state = in.readParcelable(MemberSocialProfileState.class.getClassLoader());
    }

    /**
     * Builds instances through the Parcel constructor, so the extra state is restored along with
     * the parent fields.
     */
    public static final Creator<MemberSocialProfileShare> CREATOR = new Creator<MemberSocialProfileShare>() {
        @Override
        public MemberSocialProfileShare createFromParcel(Parcel source) {
            return new MemberSocialProfileShare(source);
        }

        @Override
        public MemberSocialProfileShare[] newArray(int size) {
            return new MemberSocialProfileShare[size];
        }
    };
}
