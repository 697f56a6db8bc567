/*
 * Describes a hashtag with a display name, a tag string and an integer hot_type, and can be both
 * parceled for Android and mapped by fastjson. The fastjson annotations pin the keys hashtag and
 * hot_type, and let tagName also be filled from a key called name or title. Parceling writes
 * tagName, hashtag, then hot_type, and the Parcel constructor reads that same sequence.
 */
package com.melritec.common.global.entity.re;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class SelectHashTagEvent implements Parcelable {
    private String tagName;
    private String hashtag;
    private int hot_type;

    /**
     * Arguments come as hashtag first, then tagName, unlike the order the fields are parceled;
     * callers must not swap the two strings, since both are String and the compiler cannot catch
     * it.
     */
    public SelectHashTagEvent(String hashtag, String tagName, int hot_type){
        this.hashtag = hashtag;
        this.tagName = tagName;
        this.hot_type = hot_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @JSONField(name = "hashtag")
    public String getHashtag() {
        return hashtag;
    }

    @JSONField(name = "hot_type")
    public int getHot_type() {
        return hot_type;
    }

    /**
     * alternateNames lets input keyed name or title fill tagName during deserialization.
     */
    @JSONField(alternateNames = {"name", "title"})
    public String getTagName() {
        return tagName;
    }

    @JSONField(name = "hashtag")
    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    @JSONField(name = "hot_type")
    public void setHot_type(int hot_type) {
        this.hot_type = hot_type;
    }

    @JSONField(alternateNames = {"name", "title"})
    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order tagName, hashtag, hot_type must match the reads in the Parcel
        // constructor exactly.
        dest.writeString(this.tagName);
        dest.writeString(this.hashtag);
        dest.writeInt(this.hot_type);
    }

    /**
     * Leaves both strings null and hot_type 0; fastjson can create the object this way before
     * calling the setters.
     */
    public SelectHashTagEvent() {
    }

    protected SelectHashTagEvent(Parcel in) {
        this.tagName = in.readString();
        this.hashtag = in.readString();
        this.hot_type = in.readInt();
    }

    public static final Creator<SelectHashTagEvent> CREATOR = new Creator<SelectHashTagEvent>() {
        @Override
        public SelectHashTagEvent createFromParcel(Parcel source) {
            return new SelectHashTagEvent(source);
        }

        @Override
        public SelectHashTagEvent[] newArray(int size) {
            return new SelectHashTagEvent[size];
        }
    };
}
