/*
 * Wraps a list of LiveCategory items so it can cross an Android Parcel; the Parcel constructor,
 * readFromParcel and writeToParcel all use the typed-list format built on LiveCategory.CREATOR.
 */
package com.melritec.libnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CategoriesLiveEntity implements Parcelable{

    private List<LiveCategory> categories;

    public CategoriesLiveEntity(){}

    protected CategoriesLiveEntity(Parcel in) {
        // createTypedArrayList pairs with writeTypedList below, and a null list written there
        // comes back as null here, not as an empty list.
        categories = in.createTypedArrayList(LiveCategory.CREATOR);
    }

    public static final Creator<CategoriesLiveEntity> CREATOR = new Creator<CategoriesLiveEntity>() {
        @Override
        public CategoriesLiveEntity createFromParcel(Parcel in) {
            return new CategoriesLiveEntity(in);
        }

        @Override
        public CategoriesLiveEntity[] newArray(int size) {
            return new CategoriesLiveEntity[size];
        }
    };

    public List<LiveCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<LiveCategory> categories) {
        this.categories = categories;
    }

    /**
     * Replaces the list using the same read as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.categories = source.createTypedArrayList(LiveCategory.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.categories);
    }
}
