/*
 * Parcelable holder for three strings: path, userName and webpageUrl. They are filled through
 * setters and carried between components in a Parcel. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, because Parcel reads are positional. The static type
 * constants are not instance state and are never parcelled.
 */
package com.melritec.libshare.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MiniProgramConfig implements Parcelable {
    private String path;
    private String userName;
    private String webpageUrl;

    // type of share quote
    public static final String QUOTE = "quote";
    // 'sharelist' 种草收藏
    public static final String SHARELIST = "sharelist";
    // 'trend' 主贴详情
    public static final String TREND = "trend";
    // 'news' 资讯详情
    public static final String NEWS = "news";
    // 'topic' 话题详情
    public static final String TOPIC = "topic";
    // 'event' 事件详情
    public static final String EVENT = "event";
    // 'activity' 活动详情
    public static final String ACTIVITY = "activity";
    // 'course' 课程
    public static final String COURSE = "course";
    // 'chapter' 章节
    public static final String CHAPTER = "chapter";
    // 直播间
    public static final String LIVE_VIDEO = "live";

    // HashTag 话题标签分享
    public static final String HASH_TAG = "hashtag";

    /**
     * Leaves all three fields null; Parcel.writeString accepts null and readString gives it back
     * as null.
     */
    public MiniProgramConfig() {

    }

    public String getPath() {
        return path;
    }

    public String getUserName() {
        return userName;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes path, userName, webpageUrl in that order. Adding or reordering a field here needs
        // the same change in the Parcel constructor, or values land in the wrong fields.
        dest.writeString(this.path);
        dest.writeString(this.userName);
        dest.writeString(this.webpageUrl);
    }

    protected MiniProgramConfig(Parcel in) {
        this.path = in.readString();
        this.userName = in.readString();
        this.webpageUrl = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<MiniProgramConfig> CREATOR = new Creator<MiniProgramConfig>() {
        @Override
        public MiniProgramConfig createFromParcel(Parcel source) {
            return new MiniProgramConfig(source);
        }

        @Override
        public MiniProgramConfig[] newArray(int size) {
            // Returns an array of nulls of the given size, as Parcelable.Creator expects.
            return new MiniProgramConfig[size];
        }
    };
}
