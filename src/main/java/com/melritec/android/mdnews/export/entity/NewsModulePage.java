/*
 * Page of the news module, which can nest subpages of the same type and holds a list of
 * NewsSection blocks. Its slug and type strings classify the page through the is checks against
 * the constants below, and the size getters treat a null list as empty. It parcels the BaseTabData
 * part first, then subpages, sections, slug, type and hidden. The Parcel constructor reads them
 * back in that order and rebuilds subpages recursively through its own CREATOR.
 */
package com.melritec.android.mdnews.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewsModulePage extends BaseTabData implements Parcelable {


    /**
     * 新闻-page的类型枚举
     */
    public static final String TYPE_NEWS_TOPIC = "topic";
    public static final String TYPE_NEWS_LIVE = "live";
    public static final String TYPE_NEWS_MAIN = "main";
    public static final String TYPE_NEWS_COLLEGE = "college";
    /**
     * Slug values compared by isRecommendation, isHotRanking and isFlashPage; those checks use
     * equals, so the slug must match exactly, including case.
     */
    public static final String SLUG_RECOMMENDATION = "recommendation";
    public static final String SLUG_HOT_RANK = "hot_ranking";
    public static final String SLUG_FLASH = "7x24";

    //子模块
    private List<NewsModulePage> subpages;
    //page下的模块对象
    private List<NewsSection> sections;
    //唯一标识
    private String slug;
    //类型
    private String type;
    private boolean hidden;

    @Override
    public int describeContents() {
        return 0;
    }

    public List<NewsSection> getSections() {
        return sections;
    }

    /**
     * Null-safe count: a page with no sections list reports 0 instead of throwing; getSubpagesSize
     * follows the same rule.
     */
    public int getSectionsSize() {
        return sections == null ? 0 : sections.size();
    }

    public String getSlug() {
        return slug;
    }

    public List<NewsModulePage> getSubpages() {
        return subpages;
    }

    public int getSubpagesSize() {
        return subpages == null ? 0 : subpages.size();
    }

    public String getType() {
        return type;
    }

    public boolean isFlashPage() {
        return SLUG_FLASH.equals(slug);
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isHotRanking() {
        return SLUG_HOT_RANK.equals(slug);
    }

    public boolean isNewsCollege() {
        return TYPE_NEWS_COLLEGE.equals(type);
    }

    /**
     * Unlike the other checks, this one ignores case and accepts a match on either type or slug,
     * so a page with type "LIVE" or with slug "live" both count. A null type or slug just fails
     * that half of the test.
     */
    public boolean isNewsLive() {
        return TYPE_NEWS_LIVE.equalsIgnoreCase(type) || TYPE_NEWS_LIVE.equalsIgnoreCase(slug);
    }

    public boolean isNewsTopic() {
        return TYPE_NEWS_TOPIC.equals(type);
    }

    public boolean isRecommendation() {
        return SLUG_RECOMMENDATION.equals(slug);
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setSections(List<NewsSection> sections) {
        this.sections = sections;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSubpages(List<NewsModulePage> subpages) {
        this.subpages = subpages;
    }

    public void setType(String type) {
        this.type = type;
    }

    public NewsModulePage() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.subpages);
        dest.writeTypedList(this.sections);
        dest.writeString(this.slug);
        dest.writeString(this.type);
        dest.writeByte(this.hidden ? (byte) 1 : (byte) 0);
    }

    protected NewsModulePage(Parcel in) {
        super(in);
        // Subpages recurse through NewsModulePage.CREATOR, so each nested page reads its own
        // BaseTabData part and fields in the same order as its parent.
        this.subpages = in.createTypedArrayList(NewsModulePage.CREATOR);
        this.sections = in.createTypedArrayList(NewsSection.CREATOR);
        this.slug = in.readString();
        this.type = in.readString();
        this.hidden = in.readByte() != 0;
    }

    public static final Parcelable.Creator<NewsModulePage> CREATOR = new Parcelable.Creator<NewsModulePage>() {
        @Override
        public NewsModulePage createFromParcel(Parcel source) {
            return new NewsModulePage(source);
        }

        @Override
        public NewsModulePage[] newArray(int size) {
            return new NewsModulePage[size];
        }
    };
}
