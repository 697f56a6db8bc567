/*
 * Carries the content of a share action: text, link, image URL or Base64 image data, a mini
 * program's path, card image, id and title, and a flag for merging user info. It moves between
 * Android components as a Parcel. writeToParcel and the Parcel constructor must handle the nine
 * fields in the same order: seven strings, one byte for mergeUserInfo, then imageBase64.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PosterShare implements Parcelable {
    private String title;//String	分享文字
    private String url;//	String	分享链接
    private String imageUrl;//	String	分享图片链接
    private String miniProgramPath;//String	小程序的path
    private String wxMiniImageUrl;//String	小程序分享卡片
    private String wxMiniId;//	String	小程序原始id
    private String wxMiniTitle;//	String	小程序标题
    private boolean mergeUserInfo;//	boolean	是否需要合并用户信息 true：合并用户信息
    /**
     * The whole Base64 text goes into the Parcel, so its length adds directly to the Parcel's
     * size.
     */
    private String imageBase64;//String	分享图片Base64
    @Override
    public int describeContents() {
        return 0;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getWxMiniId() {
        return wxMiniId;
    }

    public String getWxMiniImageUrl() {
        return wxMiniImageUrl;
    }

    public String getWxMiniTitle() {
        return wxMiniTitle;
    }

    public boolean isMergeUserInfo() {
        return mergeUserInfo;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMergeUserInfo(boolean mergeUserInfo) {
        this.mergeUserInfo = mergeUserInfo;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWxMiniId(String wxMiniId) {
        this.wxMiniId = wxMiniId;
    }

    public void setWxMiniImageUrl(String wxMiniImageUrl) {
        this.wxMiniImageUrl = wxMiniImageUrl;
    }

    public void setWxMiniTitle(String wxMiniTitle) {
        this.wxMiniTitle = wxMiniTitle;
    }

    /**
     * Leaves every string null and mergeUserInfo false until the setters run.
     */
    public PosterShare(){}

    /**
     * Android rebuilds instances through CREATOR, which calls the protected Parcel constructor;
     * newArray only creates an empty array of the given size.
     */
    public static final Creator<PosterShare> CREATOR=new Creator<PosterShare>() {
        @Override
        public PosterShare createFromParcel(Parcel parcel) {
            return new PosterShare(parcel);
        }

        @Override
        public PosterShare[] newArray(int i) {
            return new PosterShare[i];
        }
    };


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeString(this.url);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.miniProgramPath);
        parcel.writeString(this.wxMiniImageUrl);
        parcel.writeString(this.wxMiniId);
        parcel.writeString(this.wxMiniTitle);
        // The boolean is stored as a single byte, 1 for true and 0 for false.
        parcel.writeByte(this.mergeUserInfo ? (byte) 1 : (byte) 0);
        // imageBase64 is written after the byte, so the reader must take the byte before this
        // string.
        parcel.writeString(this.imageBase64);
    }

    protected PosterShare(Parcel in) {
        this.title=in.readString();
        this.url=in.readString();
        this.imageUrl=in.readString();
        this.miniProgramPath=in.readString();
        this.wxMiniImageUrl=in.readString();
        this.wxMiniId=in.readString();
        this.wxMiniTitle=in.readString();
        // Any nonzero byte reads back as true, which matches the 1 written for true.
        this.mergeUserInfo=in.readByte()!=0;
        this.imageBase64=in.readString();
    }
}
