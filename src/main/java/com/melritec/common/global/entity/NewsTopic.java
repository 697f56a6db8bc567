/*
 * Holds one news topic: id, title, description, cover, a focus flag, a focus count, a today count,
 * a URL and an isLoading flag. It is Parcelable, so writeToParcel and the Parcel constructor must
 * agree on field order. toString prints every field except isLoading.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsTopic implements Parcelable {

    private String id;
    private String title;
    private String description;
    private String cover;
    private boolean focus;
    private int focus_count;
    private int today_count;
    private String url;
    /**
     * Exposed as isLoading() and setLoading, and written to the Parcel, so its value survives
     * being passed between components even though toString omits it.
     */
    private boolean isLoading;

    public NewsTopic() {
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public int getFocus_count() {
        return focus_count;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getToday_count() {
        return today_count;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public void setFocus_count(int focus_count) {
        this.focus_count = focus_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToday_count(int today_count) {
        this.today_count = today_count;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Leaves out isLoading. Strings are wrapped in single quotes, so a null id prints as
     * id='null'.
     */
    @Override
    public String toString() {
        return "NewsTopic{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", cover='" + cover + '\'' +
                ", focus=" + focus +
                ", focus_count=" + focus_count +
                ", today_count=" + today_count +
                ", url='" + url + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is id, title, description, cover, the focus byte, focus_count, today_count, url
     * and the isLoading byte; each boolean becomes 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.cover);
        dest.writeByte(this.focus ? (byte) 1 : (byte) 0);
        dest.writeInt(this.focus_count);
        dest.writeInt(this.today_count);
        dest.writeString(this.url);
        dest.writeByte(this.isLoading ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back in the write order. Example: focus true and isLoading false are written as bytes
     * 1 and 0 and read as true and false.
     */
    protected NewsTopic(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.cover = in.readString();
        this.focus = in.readByte() != 0;
        this.focus_count = in.readInt();
        this.today_count = in.readInt();
        this.url = in.readString();
        this.isLoading = in.readByte() != 0;
    }

    /**
     * Lets Android recreate topics and topic arrays from a Parcel.
     */
    public static final Creator<NewsTopic> CREATOR = new Creator<NewsTopic>() {
        @Override
        public NewsTopic createFromParcel(Parcel source) {
            return new NewsTopic(source);
        }

        @Override
        public NewsTopic[] newArray(int size) {
            return new NewsTopic[size];
        }
    };
}
