/*
 * Holds one reply in a live feed (its text, a member id, a creation time and two attached profile
 * objects) and lets Android pass it between components as a Parcelable. The Parcel constructor and
 * writeToParcel must read and write the same five values in the same order: body, member_id,
 * created_at, user, profile.
 */
package com.melritec.libnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melritec.common.global.entity.LiveTeacherEntity;
import com.melritec.common.global.entity.User;

public class LiveReplyEntity implements Parcelable {
    private String body;
    private long member_id;
    private long created_at;
    /**
     * The teacher-type author object and the User profile below are separate fields; either may be
     * null, and writeParcelable/readParcelable carry a null through unchanged.
     */
    private LiveTeacherEntity user;
    private User profile;

    public LiveReplyEntity() {
    }

    protected LiveReplyEntity(Parcel in) {
        body = in.readString();
        member_id = in.readLong();
        created_at = in.readLong();
        // Each nested type's own class loader is passed so that the unparcelled object is rebuilt
        // as that concrete class.
        user = in.readParcelable(LiveTeacherEntity.class.getClassLoader());
        profile = in.readParcelable(User.class.getClassLoader());
    }

    /**
     * The Android framework uses this to rebuild instances and arrays from a Parcel; it delegates
     * to the protected constructor.
     */
    public static final Creator<LiveReplyEntity> CREATOR = new Creator<LiveReplyEntity>() {
        @Override
        public LiveReplyEntity createFromParcel(Parcel in) {
            return new LiveReplyEntity(in);
        }

        @Override
        public LiveReplyEntity[] newArray(int size) {
            return new LiveReplyEntity[size];
        }
    };

    public String getBody() {
        return body;
    }

    public long getCreated_at() {
        return created_at;
    }

    public long getMember_id() {
        return member_id;
    }

    public User getProfile() {
        return profile;
    }

    public LiveTeacherEntity getUser() {
        return user;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setMember_id(long member_id) {
        this.member_id = member_id;
    }

    public void setProfile(User profile) {
        this.profile = profile;
    }

    public void setUser(LiveTeacherEntity user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(body);
        dest.writeLong(member_id);
        dest.writeLong(created_at);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(profile, flags);
    }
}
