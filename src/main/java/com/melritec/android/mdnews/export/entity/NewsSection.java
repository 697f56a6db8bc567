/*
 * Describes one news section that can contain child sections of the same type, forming a tree, and
 * carries a NewsSectionSetting plus string ids and routing values. It extends BaseTabData, whose
 * getTitle appears in toString. Parcelling is recursive: writeToParcel writes the children with
 * writeTypedList, and the constructor rebuilds them with NewsSection.CREATOR, so the whole subtree
 * travels in one Parcel.
 */
package com.melritec.android.mdnews.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewsSection extends BaseTabData implements Parcelable {

    private String id;
    private String parent_id;
    private String title_icon;
    private String kind;
    private String kind_group;
    private String redirect_to;
    private NewsSectionSetting setting;
    private String news_channel_id;
    private int default_size;
    private int position;
    private List<NewsSection> sub_sections;
    private int feed_type;

    /**
     * True only when sub_sections is non-null and holds at least one element.
     */
    public boolean hasSubSections() {
        return sub_sections != null && sub_sections.size() > 0;
    }
    /**
     * Compares feed_type with 1; the default 0 and any other value give false.
     */
    public boolean isRecommendType(){
        return feed_type ==1;
    }

    public NewsSection() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }


    public String getTitle_icon() {
        return title_icon;
    }

    public void setTitle_icon(String title_icon) {
        this.title_icon = title_icon;
    }


    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getKind_group() {
        return kind_group;
    }

    public void setKind_group(String kind_group) {
        this.kind_group = kind_group;
    }

    public String getRedirect_to() {
        return redirect_to;
    }

    public void setRedirect_to(String redirect_to) {
        this.redirect_to = redirect_to;
    }

    public NewsSectionSetting getSetting() {
        return setting;
    }

    public void setSetting(NewsSectionSetting setting) {
        this.setting = setting;
    }

    public String getNews_channel_id() {
        return news_channel_id;
    }

    public void setNews_channel_id(String news_channel_id) {
        this.news_channel_id = news_channel_id;
    }

    public int getDefault_size() {
        return default_size;
    }

    public void setDefault_size(int default_size) {
        this.default_size = default_size;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<NewsSection> getSub_sections() {
        return sub_sections;
    }

    public void setSub_sections(List<NewsSection> sub_sections) {
        this.sub_sections = sub_sections;
    }


    public int getFeed_type() {
        return feed_type;
    }

    public void setFeed_type(int feed_type) {
        this.feed_type = feed_type;
    }

    @Override
    public String toString() {
        return "NewsSection{" +
                "title=\'" + getTitle() +
                "\'kind_group='" + kind_group + '\'' +
                ", kind='" + kind + '\'' +
                ", feed_type='"+feed_type+'\''+
                '}';
    }

    /**
     * Static accessor for the same CREATOR instance declared at the end of the class.
     */
    public static Creator<NewsSection> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * news_channel_id is written before setting, which differs from the field declaration order.
     * The constructor reads in this same order, and that order is what has to match.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.parent_id);
        dest.writeString(this.title_icon);
        dest.writeString(this.kind);
        dest.writeString(this.kind_group);
        dest.writeString(this.redirect_to);
        dest.writeString(this.news_channel_id);
        // writeParcelable stores the class name before the object, and it accepts a null setting.
        dest.writeParcelable(this.setting, flags);
        dest.writeInt(this.default_size);
        dest.writeInt(this.position);
        // Each child is written through its own writeToParcel, so the depth of the tree sets the
        // depth of recursion; a null list is written as a null marker.
        dest.writeTypedList(this.sub_sections);
        dest.writeInt(this.feed_type);
    }

    protected NewsSection(Parcel in) {
        this.id = in.readString();
        this.parent_id = in.readString();
        this.title_icon = in.readString();
        this.kind = in.readString();
        this.kind_group = in.readString();
        this.redirect_to = in.readString();
        this.news_channel_id = in.readString();
        // NewsSectionSetting's class loader resolves the class name that writeParcelable stored.
        this.setting = in.readParcelable(NewsSectionSetting.class.getClassLoader());
        this.default_size = in.readInt();
        this.position = in.readInt();
        // Rebuilds children through this same CREATOR; a null marker gives back a null list.
        this.sub_sections = in.createTypedArrayList(NewsSection.CREATOR);
        this.feed_type = in.readInt();
    }

    public static final Creator<NewsSection> CREATOR = new Creator<NewsSection>() {
        @Override
        public NewsSection createFromParcel(Parcel source) {
            return new NewsSection(source);
        }

        @Override
        public NewsSection[] newArray(int size) {
            return new NewsSection[size];
        }
    };
}
