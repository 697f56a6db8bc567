/*
 * Carries six string fields with getters and setters and passes them between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor handle the strings in one shared order,
 * url first and favicon last, so the two must change together. A null field is written as a null
 * string and read back as null.
 */
package com.melritec.android.mdcomment.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicLinkInfo implements Parcelable {
    private String url;
    private String title;
    private String excerpt;
    private String image;
    private String site_name;
    private String favicon;

    @Override
    public int describeContents() {
        return 0;
    }

    public TopicLinkInfo() {
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getFavicon() {
        return favicon;
    }

    public String getImage() {
        return image;
    }

    public String getSite_name() {
        return site_name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public void setFavicon(String favicon) {
        this.favicon = favicon;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the wire format; the Parcel constructor reads strictly in this sequence.
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.excerpt);
        dest.writeString(this.image);
        dest.writeString(this.site_name);
        dest.writeString(this.favicon);
    }

    /**
     * Reads back the six strings in the order writeToParcel wrote them; swapping two lines would
     * silently swap those fields.
     */
    protected TopicLinkInfo(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.excerpt = in.readString();
        this.image = in.readString();
        this.site_name = in.readString();
        this.favicon = in.readString();
    }

    /**
     * Static CREATOR that Android's unparceling uses to build instances and arrays.
     */
    public static final Parcelable.Creator<TopicLinkInfo> CREATOR = new Parcelable.Creator<TopicLinkInfo>() {
        @Override
        public TopicLinkInfo createFromParcel(Parcel source) {
            return new TopicLinkInfo(source);
        }

        @Override
        public TopicLinkInfo[] newArray(int size) {
            return new TopicLinkInfo[size];
        }
    };
}
