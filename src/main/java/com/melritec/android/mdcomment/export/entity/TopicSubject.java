/*
 * Holds fourteen string fields, an Integer list and an int status, with getters and setters, and
 * passes them through a Parcel. isAvailable reports whether both id and name have content, which
 * callers can check before using the object. writeToParcel writes all sixteen fields in one fixed
 * order, and both readFromParcel and the Parcel constructor read them back in that same order, so
 * any added or moved field must be changed in all three places. The list is written with writeList
 * and always read back into a freshly created ArrayList.
 */
package com.melritec.android.mdcomment.export.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicSubject implements Parcelable {

    private String id;
    private String name;
    private String label_text;
    private String description_title;
    private String description;
    /**
     * Counts are kept as strings and never converted to numbers in this class.
     */
    private String topics_count;
    private String views_count;
    private String description_html;
    private String background_image;
    /**
     * After unparceling this always refers to a new ArrayList built by the reader, not the
     * instance that was written.
     */
    private List<Integer> accept_type;
    private String parent_url;
    private int status;
    private String cover;
    private String intro;
    private String web_url;
    private String app_url;

    public TopicSubject() {

    }

    /**
     * True only when both id and name are non-null and non-empty; for example id "12" with name ""
     * gives false, and id "12" with name "A" gives true.
     */
    public boolean isAvailable(){
        return !TextUtils.isEmpty(id)&&!TextUtils.isEmpty(name);
    }

    public List<Integer> getAccept_type() {
        return accept_type;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getBackground_image() {
        return background_image;
    }

    public String getCover() {
        return cover;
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

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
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

    public String getTopics_count() {
        return topics_count;
    }

    public String getViews_count() {
        return views_count;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setAccept_type(List<Integer> accept_type) {
        this.accept_type = accept_type;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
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

    public void setTopics_count(String topics_count) {
        this.topics_count = topics_count;
    }

    public void setViews_count(String views_count) {
        this.views_count = views_count;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sixteen values in a fixed order; the readers below mirror this order line for line.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.label_text);
        dest.writeString(this.description_title);
        dest.writeString(this.description);
        dest.writeString(this.topics_count);
        dest.writeString(this.views_count);
        dest.writeString(this.description_html);
        dest.writeString(this.background_image);
        // writeList tags each element with its type so readList can rebuild the Integer values on
        // the other side.
        dest.writeList(this.accept_type);
        dest.writeString(this.parent_url);
        // status is the only int in the sequence; reading it as a string, or at another position,
        // would misalign every field after it.
        dest.writeInt(this.status);
        dest.writeString(this.cover);
        dest.writeString(this.intro);
        dest.writeString(this.web_url);
        dest.writeString(this.app_url);
    }

    /**
     * Refills this existing instance in place, overwriting every field in the order writeToParcel
     * used.
     */
    public void readFromParcel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.label_text = in.readString();
        this.description_title = in.readString();
        this.description = in.readString();
        this.topics_count = in.readString();
        this.views_count = in.readString();
        this.description_html = in.readString();
        this.background_image = in.readString();
        // readList appends to the list it is given, so a new list is created first; reusing the
        // old one would mix previous entries with the incoming ones.
        this.accept_type = new ArrayList<Integer>();
        // Integer's class loader is passed so the list elements can be resolved during reading.
        in.readList(this.accept_type, Integer.class.getClassLoader());
        this.parent_url = in.readString();
        this.status = in.readInt();
        this.cover = in.readString();
        this.intro = in.readString();
        this.web_url = in.readString();
        this.app_url = in.readString();
    }

    /**
     * Used by CREATOR; performs the same reads in the same order as readFromParcel, so the two
     * must be kept identical.
     */
    protected TopicSubject(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.label_text = in.readString();
        this.description_title = in.readString();
        this.description = in.readString();
        this.topics_count = in.readString();
        this.views_count = in.readString();
        this.description_html = in.readString();
        this.background_image = in.readString();
        this.accept_type = new ArrayList<Integer>();
        in.readList(this.accept_type, Integer.class.getClassLoader());
        this.parent_url = in.readString();
        this.status = in.readInt();
        this.cover = in.readString();
        this.intro = in.readString();
        this.web_url = in.readString();
        this.app_url = in.readString();
    }

    /**
     * Static CREATOR that Android's unparceling calls to build instances and arrays of this type.
     */
    public static final Creator<TopicSubject> CREATOR = new Creator<TopicSubject>() {
        @Override
        public TopicSubject createFromParcel(Parcel source) {
            return new TopicSubject(source);
        }

        @Override
        public TopicSubject[] newArray(int size) {
            return new TopicSubject[size];
        }
    };
}
