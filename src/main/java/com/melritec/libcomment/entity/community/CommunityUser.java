/*
 * A community user target that adds identity, display, permission and certification fields to the
 * base _type and carries them through Android parcels. Its writer, readFromParcel and Parcel
 * constructor all walk the same field order after the base string. The small helpers derive flags
 * from type and scopes.
 */
package com.melritec.libcomment.entity.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.melritec.common.global.entity.CertScopes;
import com.melritec.common.global.entity.Scopes;

public class CommunityUser extends BaseCommunityTarget {

    public String id;
    public int type;
    public String name;
    public String avatar;
    public String member_id;
    public Scopes scopes;
    public CertScopes cert_scopes;
    public boolean certification;

    /**
     * True only when type is exactly 1. isVirtual checks 2, so at most one of the two holds.
     */
    public boolean isMedia() {
        return type == 1;
    }

    public boolean isVirtual() {
        return type == 2;
    }

    /**
     * Delegates to Scopes and returns false when scopes is absent, so callers need no null check.
     */
    public boolean isSelf() {
        if (scopes != null) {
            return scopes.isSelf();
        } else {
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base _type goes first. readFromParcel and the constructor both call super first to
        // consume it before reading id.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.member_id);
        // writeParcelable records the concrete class and also accepts null, so the readers pass
        // matching class loaders to restore it.
        dest.writeParcelable(this.scopes, flags);
        dest.writeParcelable(this.cert_scopes, flags);
        dest.writeByte(this.certification ? (byte) 1 : (byte) 0);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.id = source.readString();
        this.type = source.readInt();
        this.name = source.readString();
        this.avatar = source.readString();
        this.member_id = source.readString();
        this.scopes = source.readParcelable(Scopes.class.getClassLoader());
        this.cert_scopes = source.readParcelable(CertScopes.class.getClassLoader());
        this.certification = source.readByte() != 0;
    }

    public CommunityUser() {
    }

    /**
     * Mirrors writeToParcel field by field. Any field added to the writer must be added here and
     * in readFromParcel at the same position.
     */
    protected CommunityUser(Parcel in) {
        super(in);
        this.id = in.readString();
        this.type = in.readInt();
        this.name = in.readString();
        this.avatar = in.readString();
        this.member_id = in.readString();
        this.scopes = in.readParcelable(Scopes.class.getClassLoader());
        this.cert_scopes = in.readParcelable(CertScopes.class.getClassLoader());
        this.certification = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CommunityUser> CREATOR = new Parcelable.Creator<CommunityUser>() {
        @Override
        public CommunityUser createFromParcel(Parcel source) {
            return new CommunityUser(source);
        }

        @Override
        public CommunityUser[] newArray(int size) {
            return new CommunityUser[size];
        }
    };
}
