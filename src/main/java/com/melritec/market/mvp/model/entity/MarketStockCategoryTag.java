/*
 * Carries one column name for a ranking list header and can be passed between components as a
 * Parcelable. The parcel holds only that name: writeToParcel writes it, and the protected
 * constructor called by CREATOR reads it back.
 */
package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A column of a market ranking list (last price, change rate ...), shown by its name in the
 * list's header.
 */
public class MarketStockCategoryTag implements Parcelable {
    private String name;

    public MarketStockCategoryTag() {
    }

    /**
     * Reads in the same order writeToParcel writes. A new field must go into both at the same
     * position.
     */
    protected MarketStockCategoryTag(Parcel in) {
        this.name = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }

    public static final Creator<MarketStockCategoryTag> CREATOR = new Creator<MarketStockCategoryTag>() {
        @Override
        public MarketStockCategoryTag createFromParcel(Parcel source) {
            // Rebuilds the tag through the Parcel constructor, which restores name, including
            // null.
            return new MarketStockCategoryTag(source);
        }

        @Override
        public MarketStockCategoryTag[] newArray(int size) {
            return new MarketStockCategoryTag[size];
        }
    };
}
