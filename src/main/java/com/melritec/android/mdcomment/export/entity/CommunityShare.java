/*
 * Holds a share payload of a URL, title, description, thumbnail URL, an auto-fill flag and a list
 * of Hashtag entries, and carries it through an Android Parcel. writeToParcel writes the fields in
 * a fixed order. The Parcel constructor used by CREATOR, and readFromParcel, read them back in
 * that same order. A Parcel stores no field names, so a field added in one place but not the
 * others shifts every later value. The nested Hashtag type follows the same pattern and is written
 * by the outer class as a typed list.
 */
package com.melritec.android.mdcomment.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommunityShare implements Parcelable {
    private String url;
    private boolean autoFillContent;
    private String descr;
    private String thumbImageUrl;
    private String title;
    private List<Hashtag> hashtags;

    public CommunityShare() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isAutoFillContent() {
        return autoFillContent;
    }

    public void setAutoFillContent(boolean autoFillContent) {
        this.autoFillContent = autoFillContent;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Hashtag> getHashtags() {
        return hashtags;
    }

    public void setHashtags(List<Hashtag> hashtags) {
        this.hashtags = hashtags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        // Parcel has no boolean writer here, so the flag goes as 1 or 0; the readers treat any
        // nonzero byte as true.
        dest.writeByte(this.autoFillContent ? (byte) 1 : (byte) 0);
        dest.writeString(this.descr);
        dest.writeString(this.thumbImageUrl);
        dest.writeString(this.title);
        // writeTypedList writes a length (or -1 for a null list) and then each Hashtag through its
        // own writeToParcel, with no class name, so the reader must supply Hashtag.CREATOR.
        dest.writeTypedList(this.hashtags);
    }

    /**
     * Not part of the Parcelable contract: refills an existing instance, reading the same fields
     * in the same order as the Parcel constructor, which it must keep matching.
     */
    public void readFromParcel(Parcel source) {
        this.url = source.readString();
        this.autoFillContent = source.readByte() != 0;
        this.descr = source.readString();
        this.thumbImageUrl = source.readString();
        this.title = source.readString();
        // A null list written at the write step comes back as null here rather than an empty list.
        this.hashtags = source.createTypedArrayList(CommunityShare.Hashtag.CREATOR);
    }

    /**
     * Called only through CREATOR; mirrors writeToParcel field for field.
     */
    protected CommunityShare(Parcel in) {
        this.url = in.readString();
        this.autoFillContent = in.readByte() != 0;
        this.descr = in.readString();
        this.thumbImageUrl = in.readString();
        this.title = in.readString();
        this.hashtags = in.createTypedArrayList(CommunityShare.Hashtag.CREATOR);
    }

    /**
     * Parcelable requires this static field; readers such as createTypedArrayList or
     * readParcelable use it to rebuild instances and typed arrays.
     */
    public static final Creator<CommunityShare> CREATOR = new Creator<CommunityShare>() {
        @Override
        public CommunityShare createFromParcel(Parcel source) {
            return new CommunityShare(source);
        }

        @Override
        public CommunityShare[] newArray(int size) {
            return new CommunityShare[size];
        }
    };

    /**
     * Two strings, hashtag then hashtagTitle, parceled in that order by writeToParcel,
     * readFromParcel and the Parcel constructor alike.
     */
    public static class Hashtag implements Parcelable {
        private String hashtag;
        private String hashtagTitle;

        public Hashtag() {
        }

        public String getHashtag() {
            return hashtag;
        }

        public void setHashtag(String hashtag) {
            this.hashtag = hashtag;
        }

        public String getHashtagTitle() {
            return hashtagTitle;
        }

        public void setHashtagTitle(String hashtagTitle) {
            this.hashtagTitle = hashtagTitle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.hashtag);
            dest.writeString(this.hashtagTitle);
        }

        /**
         * Refills this Hashtag in place; must read in the same order as writeToParcel above.
         */
        public void readFromParcel(Parcel source) {
            this.hashtag = source.readString();
            this.hashtagTitle = source.readString();
        }

        protected Hashtag(Parcel in) {
            this.hashtag = in.readString();
            this.hashtagTitle = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer class to rebuild each list element.
         */
        public static final Creator<CommunityShare.Hashtag> CREATOR = new Creator<CommunityShare.Hashtag>() {
            @Override
            public CommunityShare.Hashtag createFromParcel(Parcel source) {
                return new CommunityShare.Hashtag(source);
            }

            @Override
            public CommunityShare.Hashtag[] newArray(int size) {
                return new CommunityShare.Hashtag[size];
            }
        };
    }
}
