/*
 * Models gallery data as a list of groups, each with names in three languages and a list of
 * key/value image entries, and makes all three levels Parcelable. Each level writes its own fields
 * and passes nested lists to writeTypedList, which calls each child's writeToParcel. Each level
 * reads the lists back through the child's CREATOR, so DefaultGalleryEntity depends on Group and
 * Group depends on GroupItem. DefaultGalleryBean.build turns this structure into grid cells.
 */
package com.melritec.libcomment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DefaultGalleryEntity implements Parcelable {

    private List<Group> sharelist_photos;

    public List<Group> getSharelist_photos() {
        return sharelist_photos;
    }

    public void setSharelist_photos(List<Group> sharelist_photos) {
        this.sharelist_photos = sharelist_photos;
    }

    public DefaultGalleryEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the group list is written; each Group is serialized by its own writeToParcel
        // without a class name and rebuilt with Group.CREATOR in the Parcel constructor.
        dest.writeTypedList(this.sharelist_photos);
    }

    protected DefaultGalleryEntity(Parcel in) {
        this.sharelist_photos = in.createTypedArrayList(Group.CREATOR);
    }

    public static final Creator<DefaultGalleryEntity> CREATOR = new Creator<DefaultGalleryEntity>() {
        @Override
        public DefaultGalleryEntity createFromParcel(Parcel source) {
            return new DefaultGalleryEntity(source);
        }

        @Override
        public DefaultGalleryEntity[] newArray(int size) {
            return new DefaultGalleryEntity[size];
        }
    };

    /**
     * One named section of the gallery; the three name fields are the header variants that
     * DefaultGalleryBean.Item.getGroupByLanguage chooses between.
     */
    public static class Group implements Parcelable {
        private String group_name;
        private String group_name_en;
        private String group_name_hk;
        private List<GroupItem> image_urls;

        public String getGroup_name() {
            return group_name;
        }

        public String getGroup_name_en() {
            return group_name_en;
        }

        public String getGroup_name_hk() {
            return group_name_hk;
        }

        public List<GroupItem> getImage_urls() {
            return image_urls;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setGroup_name_en(String group_name_en) {
            this.group_name_en = group_name_en;
        }

        public void setGroup_name_hk(String group_name_hk) {
            this.group_name_hk = group_name_hk;
        }

        public void setImage_urls(List<GroupItem> image_urls) {
            this.image_urls = image_urls;
        }

        public Group() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three names and then the image list. The Parcel constructor below reads them
         * back in that same order, so reordering only one side assigns the names to the wrong
         * fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.group_name);
            dest.writeString(this.group_name_en);
            dest.writeString(this.group_name_hk);
            dest.writeTypedList(this.image_urls);
        }

        /**
         * image_urls is rebuilt one element at a time through GroupItem.CREATOR.
         */
        protected Group(Parcel in) {
            this.group_name = in.readString();
            this.group_name_en = in.readString();
            this.group_name_hk = in.readString();
            this.image_urls = in.createTypedArrayList(GroupItem.CREATOR);
        }

        /**
         * Framework entry point that rebuilds a Group from a Parcel; DefaultGalleryEntity's Parcel
         * constructor passes it to createTypedArrayList.
         */
        public static final Creator<Group> CREATOR = new Creator<Group>() {
            @Override
            public Group createFromParcel(Parcel source) {
                return new Group(source);
            }

            @Override
            public Group[] newArray(int size) {
                return new Group[size];
            }
        };
    }

    /**
     * A single image entry: build copies key into Item.imageKey and value into Item.imageValue
     * without interpreting either string.
     */
    public static class GroupItem implements Parcelable {
        private String key;
        private String value;

        public GroupItem() {
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * key is written before value, and the Parcel constructor reads them in that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeString(this.value);
        }

        protected GroupItem(Parcel in) {
            this.key = in.readString();
            this.value = in.readString();
        }

        public static final Creator<GroupItem> CREATOR = new Creator<GroupItem>() {
            @Override
            public GroupItem createFromParcel(Parcel source) {
                return new GroupItem(source);
            }

            @Override
            public GroupItem[] newArray(int size) {
                return new GroupItem[size];
            }
        };
    }
}
