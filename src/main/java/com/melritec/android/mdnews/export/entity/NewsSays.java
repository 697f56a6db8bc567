/*
 * Holds the display text for one feed entry (a say value, a suffix and content), plus an int kind
 * and a long post id, and is Parcelable. writeToParcel and the Parcel constructor both follow the
 * same order: three strings, an int, then a long.
 */
package com.melritec.android.mdnews.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * feed流员工达人说实体类
 */
public class NewsSays implements Parcelable {
    /**
     * feed流展示slogan
     */
    private String say_value;
    /**
     * feed流展示后缀
     */
    private String say_suffix;
    /**
     * 内容
     */
    private String content;
    /**
     * 类型
     */
    private int kind;
    /**
     * 帖子id
     */
    private long post_id;

    public NewsSays() {
    }

    public String getSay_value() {
        return say_value;
    }

    public void setSay_value(String say_value) {
        this.say_value = say_value;
    }

    public String getSay_suffix() {
        return say_suffix;
    }

    public void setSay_suffix(String say_suffix) {
        this.say_suffix = say_suffix;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public long getPost_id() {
        return post_id;
    }

    public void setPost_id(long post_id) {
        this.post_id = post_id;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, and builds arrays for Parcel's
     * array reads.
     */
    public static final Creator<NewsSays> CREATOR = new Creator<NewsSays>() {
        @Override
        public NewsSays createFromParcel(Parcel in) {
            return new NewsSays(in);
        }

        @Override
        public NewsSays[] newArray(int size) {
            return new NewsSays[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.say_value);
        dest.writeString(this.say_suffix);
        dest.writeString(this.content);
        dest.writeInt(this.kind);
        dest.writeLong(this.post_id);

    }

    /**
     * Must read exactly in writeToParcel order; post_id is a long here, so the readLong must match
     * writeLong, or the remaining bytes shift.
     */
    protected NewsSays(Parcel in) {
        this.say_value = in.readString();
        this.say_suffix = in.readString();
        this.content = in.readString();
        this.kind = in.readInt();
        this.post_id = in.readLong();
    }
}
