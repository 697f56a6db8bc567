/*
 * Carries two lists of recommended entries, users and groups, through Android Parcels. The outer
 * bean writes both lists with writeList, which sends each PopupRecommend through its own
 * writeToParcel. The protected constructor rebuilds the lists in the same order, users first. Each
 * entry flattens its five strings and a check flag by position, so the writer and reader must keep
 * the same field order.
 */
package com.melritec.libcomment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PopupRecommendBean implements Parcelable {

    public List<PopupRecommend> users;
    public List<PopupRecommend> groups;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.users);
        dest.writeList(this.groups);
    }

    public PopupRecommendBean() {
    }

    /**
     * Both lists are allocated before reading, so the fields are non-null after unparceling even
     * when they were null when written.
     */
    protected PopupRecommendBean(Parcel in) {
        this.users = new ArrayList<PopupRecommend>();
        // The PopupRecommend class loader lets readList resolve the element class recorded in the
        // parcel.
        in.readList(this.users, PopupRecommend.class.getClassLoader());
        this.groups = new ArrayList<PopupRecommend>();
        in.readList(this.groups, PopupRecommend.class.getClassLoader());
    }

    public static final Parcelable.Creator<PopupRecommendBean> CREATOR = new Parcelable.Creator<PopupRecommendBean>() {
        @Override
        public PopupRecommendBean createFromParcel(Parcel source) {
            return new PopupRecommendBean(source);
        }

        @Override
        public PopupRecommendBean[] newArray(int size) {
            return new PopupRecommendBean[size];
        }
    };

    public static class PopupRecommend implements Parcelable {
        public String id;
        public String member_id;
        public String name;
        public String avatar;
        public String description;
        /**
         * Defaults to true, so entries built with the no-arg constructor start checked.
         */
        public boolean isCheck = true;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.member_id);
            dest.writeString(this.name);
            dest.writeString(this.avatar);
            dest.writeString(this.description);
            // Stored as one byte, 1 for true and 0 for false; the reader maps any nonzero byte
            // back to true.
            dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        }

        public PopupRecommend() {
        }

        /**
         * Reads in the order writeToParcel writes: id, member_id, name, avatar, description, then
         * the flag byte. Reordering either side shifts every later field.
         */
        protected PopupRecommend(Parcel in) {
            this.id = in.readString();
            this.member_id = in.readString();
            this.name = in.readString();
            this.avatar = in.readString();
            this.description = in.readString();
            this.isCheck = in.readByte() != 0;
        }

        public static final Parcelable.Creator<PopupRecommend> CREATOR = new Parcelable.Creator<PopupRecommend>() {
            @Override
            public PopupRecommend createFromParcel(Parcel source) {
                return new PopupRecommend(source);
            }

            @Override
            public PopupRecommend[] newArray(int size) {
                return new PopupRecommend[size];
            }
        };
    }
}
