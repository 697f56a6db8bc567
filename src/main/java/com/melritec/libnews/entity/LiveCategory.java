/*
 * Tab entry for a live category that adds a string id and a name_title to BaseTabData and extends
 * its Parcelable support; the CREATOR here is what CategoriesLiveEntity uses to rebuild its list.
 */
package com.melritec.libnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melritec.android.mdnews.export.entity.BaseTabData;

public class LiveCategory extends BaseTabData {

    /**
     * id : 2
     * name_title : 商品
     */

    private String id;
    private String name_title;

    public String getId() {
        return id;
    }

    public String getName_title() {
        return name_title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName_title(String name_title) {
        this.name_title = name_title;
    }

    public LiveCategory() {
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Reads the base fields first, then id and name_title, like the Parcel constructor.
        super.readFromParcel(source);
        this.id = source.readString();
        this.name_title = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, then id and then name_title. The Parcel constructor and
        // readFromParcel read back in this same order, so a new field must go into all three at
        // the same position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.name_title);
    }

    /**
     * Delegates to the BaseTabData Parcel constructor before reading its own two strings.
     */
    protected LiveCategory(Parcel in) {
        super(in);
        this.id = in.readString();
        this.name_title = in.readString();
    }

    public static final Creator<LiveCategory> CREATOR = new Creator<LiveCategory>() {
        @Override
        public LiveCategory createFromParcel(Parcel source) {
            return new LiveCategory(source);
        }

        @Override
        public LiveCategory[] newArray(int size) {
            return new LiveCategory[size];
        }
    };

}
