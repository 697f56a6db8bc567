/*
 * Holds extra display data attached to a notification, such as avatars, user and teacher details,
 * timing strings and a cover-title flag. It parcels this data so it can travel inside a
 * Notifycation.
 */
package com.melritec.android.mdaccount.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class NotifycationJson implements Parcelable {

    public String[] avatars;
    public String user_avatar_url;
    public String user_name;
    public boolean user_certification;
    public String description;

    public String title;

    public String started_at;
    public String duration;

    public String teacher_name;

    public String teacher_avatar;

    public String kind_title;

    /**
     * Kept as a string with a default of "true", so a JSON payload without show_cover_title leaves
     * the cover title shown.
     */
    @JSONField(name = "show_cover_title")
    private String showCoverTitle = "true";

    public boolean isShowCoverTitle() {
        // Only the exact lowercase "true" counts. null, "TRUE" or "1" all give false.
        return "true".equals(showCoverTitle);
    }

    public void setShowCoverTitle(String showCoverTitle) {
        this.showCoverTitle = showCoverTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(this.avatars);
        dest.writeString(this.user_avatar_url);
        dest.writeString(this.user_name);
        dest.writeString(this.description);
        dest.writeString(this.title);
        dest.writeString(this.started_at);
        dest.writeString(this.duration);
        dest.writeString(this.teacher_name);
        dest.writeString(this.teacher_avatar);
        dest.writeString(this.kind_title);
        // user_certification is written after kind_title, out of declaration order, as one byte (1
        // or 0). The constructor must read it at this same position.
        dest.writeByte(this.user_certification ? (byte) 1 : (byte) 0);
        // Written last. A null here reads back as null and overrides the "true" default.
        dest.writeString(this.showCoverTitle);
    }

    public NotifycationJson() {
    }

    protected NotifycationJson(Parcel in) {
        // createStringArray pairs with writeStringArray and returns null when a null array was
        // written.
        this.avatars = in.createStringArray();
        this.user_avatar_url = in.readString();
        this.user_name = in.readString();
        this.description = in.readString();
        this.title = in.readString();
        this.started_at = in.readString();
        this.duration = in.readString();
        this.teacher_name = in.readString();
        this.teacher_avatar = in.readString();
        this.kind_title = in.readString();
        this.user_certification = in.readByte() != 0;
        this.showCoverTitle = in.readString();
    }

    public static final Creator<NotifycationJson> CREATOR = new Creator<NotifycationJson>() {
        @Override
        public NotifycationJson createFromParcel(Parcel source) {
            return new NotifycationJson(source);
        }

        @Override
        public NotifycationJson[] newArray(int size) {
            return new NotifycationJson[size];
        }
    };
}
