/*
 * Holds a certification info object, an official flag and security live info, and moves them
 * across Android processes as a Parcelable. The fields are written as a byte for official, then
 * cert_Info, then security_live_info. Both readers must consume them in that same order, or the
 * values come back misassigned.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CertScopes implements Parcelable, Serializable{
    private ProfileTitle.CertInfo cert_Info;
    private boolean official;
    private SecurityLiveInfo security_live_info;

    public CertScopes() {
    }

    public ProfileTitle.CertInfo getCert_Info() {
        return cert_Info;
    }

    public void setCert_Info(ProfileTitle.CertInfo  cert_Info) {
        this.cert_Info = cert_Info;
    }

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public SecurityLiveInfo getSecurity_live_info() {
        return security_live_info;
    }

    public void setSecurity_live_info(SecurityLiveInfo security_live_info) {
        this.security_live_info = security_live_info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance from a parcel; it mirrors the constructor below and must stay
     * in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.official = source.readByte() != 0;
        this.cert_Info = source.readParcelable(ProfileTitle.CertInfo.class.getClassLoader());
        this.security_live_info = source.readParcelable(SecurityLiveInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        dest.writeByte(this.official ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.cert_Info, flags);
        dest.writeParcelable(this.security_live_info, flags);
    }

    protected CertScopes(Parcel in) {
        this.official = in.readByte() != 0;
        this.cert_Info = in.readParcelable(ProfileTitle.CertInfo.class.getClassLoader());
        this.security_live_info = in.readParcelable(SecurityLiveInfo.class.getClassLoader());
    }

    /**
     * Used by Parcel to rebuild instances, including inside lists and inside other parcelables
     * that hold this type.
     */
    public static final Parcelable.Creator<CertScopes> CREATOR = new Parcelable.Creator<CertScopes>() {
        @Override
        public CertScopes createFromParcel(Parcel source) {
            return new CertScopes(source);
        }

        @Override
        public CertScopes[] newArray(int size) {
            return new CertScopes[size];
        }
    };
}
