/*
 * Parcelable model of a tag record: text fields, two counts, status and hot_type ints, and an
 * accept_type list of integers, with feature_type deciding whether the record is a hashtag or a
 * subject. writeToParcel and the Parcel constructor must walk the fields in exactly the same
 * order, which is not declaration order. CREATOR exposes the Parcel constructor to Android so
 * instances can be put into and restored from a Parcel.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HashTag implements Parcelable {
    /**
     * The two feature_type values tested by isSubject and isHashtag; matching is exact and
     * case-sensitive.
     */
    public static final String TYPE_SUBJECT = "Subject";
    public static final String TYPE_HASH_TAG = "Hashtag";

    private String id;
    private String name;
    private String label_text;
    private String description_title;
    private String description;
    private int topics_count;
    private int views_count;
    private String description_html;
    private String background_image;
    private String feature_type;
    private String parent_url;
    private int status;
    private int hot_type;
    /**
     * Integer list that goes through Parcel.writeList and readList, so its elements must stay
     * Integer for the reader's class loader to rebuild them.
     */
    private List<Integer> accept_type;

    public List<Integer> getAccept_type() {
        return accept_type;
    }

    public String getBackground_image() {
        return background_image;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription_html() {
        return description_html;
    }

    public String getDescription_title() {
        return description_title;
    }

    public String getFeature_type() {
        return feature_type;
    }

    public int getHot_type() {
        return hot_type;
    }

    public String getId() {
        return id;
    }

    public String getLabel_text() {
        return label_text;
    }

    public String getName() {
        return name;
    }

    public String getParent_url() {
        return parent_url;
    }

    public int getStatus() {
        return status;
    }

    public int getTopics_count() {
        return topics_count;
    }

    public int getViews_count() {
        return views_count;
    }

    /**
     * The constant is the receiver, so a null feature_type gives false rather than throwing;
     * "hashtag" in lower case also gives false.
     */
    public boolean isHashtag() {
        return TYPE_HASH_TAG.equals(feature_type);
    }

    /**
     * Independent of isHashtag: a feature_type matching neither constant makes both checks false.
     */
    public boolean isSubject() {
        return TYPE_SUBJECT.equals(feature_type);
    }

    public void setAccept_type(List<Integer> accept_type) {
        this.accept_type = accept_type;
    }


    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription_html(String description_html) {
        this.description_html = description_html;
    }

    public void setDescription_title(String description_title) {
        this.description_title = description_title;
    }

    public void setFeature_type(String feature_type) {
        this.feature_type = feature_type;
    }

    public void setHot_type(int hot_type) {
        this.hot_type = hot_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel_text(String label_text) {
        this.label_text = label_text;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_url(String parent_url) {
        this.parent_url = parent_url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTopics_count(int topics_count) {
        this.topics_count = topics_count;
    }

    public void setViews_count(int views_count) {
        this.views_count = views_count;
    }

    /**
     * Returns 0 because the parcelled data holds only strings, ints and an Integer list, with no
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is a fixed contract with HashTag(Parcel): accept_type is written after
     * parent_url and before status and hot_type, not where it is declared. Moving, adding or
     * removing a write without the same change in the reader shifts every later read, so later
     * fields get the wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.label_text);
        dest.writeString(this.description_title);
        dest.writeString(this.description);
        dest.writeInt(this.topics_count);
        dest.writeInt(this.views_count);
        dest.writeString(this.description_html);
        dest.writeString(this.background_image);
        dest.writeString(this.feature_type);
        dest.writeString(this.parent_url);
        dest.writeList(this.accept_type);
        dest.writeInt(this.status);
        dest.writeInt(this.hot_type);
    }

    /**
     * Leaves every field at its default (null, 0) for code that fills the object through setters.
     */
    public HashTag() {
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected HashTag(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.label_text = in.readString();
        this.description_title = in.readString();
        this.description = in.readString();
        this.topics_count = in.readInt();
        this.views_count = in.readInt();
        this.description_html = in.readString();
        this.background_image = in.readString();
        this.feature_type = in.readString();
        this.parent_url = in.readString();
        // A fresh list is created before readList fills it, so after unparcelling accept_type is
        // never null, even if it was null when written.
        this.accept_type = new ArrayList<Integer>();
        in.readList(this.accept_type, Integer.class.getClassLoader());
        this.status = in.readInt();
        this.hot_type = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild one HashTag and newArray to size arrays of them.
     */
    public static final Creator<HashTag> CREATOR = new Creator<HashTag>() {
        @Override
        public HashTag createFromParcel(Parcel source) {
            return new HashTag(source);
        }

        @Override
        public HashTag[] newArray(int size) {
            return new HashTag[size];
        }
    };
}
