/*
 * Describes one ranking category with its key, id, name, subcategories and default tags. It is
 * bound from JSON by fastjson and passed between Android components as a Parcelable. Reading and
 * writing the Parcel must list the fields in the same order, and the nested lists rely on the
 * MarketStockSubCategory and MarketStockCategoryTag CREATORs.
 */
package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class MarketStockCategory implements Parcelable {
    public static final int LOCATION_ID_ALL = 4;
    public static final int LOCATION_ID_IN_STOCK = 5;
    public static final int LOCATION_ID_HOT = 6;
    private String key;
    private String id;
    private String name;
    private ArrayList<MarketStockSubCategory> categories;
    /**
     * alternateNames lets fastjson fill this field from a default_tags key as well as from the
     * field name.
     */
    @JSONField(alternateNames = "default_tags")
    private List<MarketStockCategoryTag> defaultTags;

    public MarketStockCategory() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {

        this.key = key;
    }

    public ArrayList<MarketStockSubCategory> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<MarketStockSubCategory> categories) {
        this.categories = categories;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<MarketStockCategoryTag> getDefaultTags() {
        return defaultTags;
    }

    public void setDefaultTags(List<MarketStockCategoryTag> defaultTags) {
        this.defaultTags = defaultTags;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * The read order is id, name, categories, defaultTags, key, exactly as writeToParcel writes
     * them. key comes last even though it is declared first. Moving either side alone shifts every
     * later read.
     */
    protected MarketStockCategory(Parcel in) {
        id = in.readString();
        name = in.readString();
        categories = in.createTypedArrayList(MarketStockSubCategory.CREATOR);
        defaultTags = in.createTypedArrayList(MarketStockCategoryTag.CREATOR);
        key = in.readString();
    }

    public static final Creator<MarketStockCategory> CREATOR = new Creator<MarketStockCategory>() {
        @Override
        public MarketStockCategory createFromParcel(Parcel in) {
            return new MarketStockCategory(in);
        }

        @Override
        public MarketStockCategory[] newArray(int size) {
            return new MarketStockCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor; a new field has to be added at the same
        // position on both sides.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeTypedList(categories);
        dest.writeTypedList(defaultTags);
        dest.writeString(key);
    }
}
