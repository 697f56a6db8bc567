/*
 * Holds one saved tech indicator pick and carries it across a Parcel in the order key, value,
 * name, prefix. equals and hashCode look only at the key and the item value. Two picks with the
 * same key and value therefore count as one entry in sets, list lookups and map keys, whatever
 * name or prefix they carry.
 */
package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A tech indicator pick saved in a user's screener: the indicator's key and the chosen item value
 * (a preset's item_value or a custom value), with the item's name or, for a custom value, its prefix.
 */
public class TechItemModel implements Parcelable {
    private String tech_key;
    private String tech_item_value;
    private String tech_item_name;
    /**
     * name and prefix are for display only and take no part in equals or hashCode.
     */
    private String tech_item_prefix;

    public TechItemModel() {
    }

    /**
     * Reads the four strings in writeToParcel's order.
     */
    protected TechItemModel(Parcel in) {
        this.tech_key = in.readString();
        this.tech_item_value = in.readString();
        this.tech_item_name = in.readString();
        this.tech_item_prefix = in.readString();
    }

    public String getTech_key() {
        return tech_key;
    }

    public void setTech_key(String tech_key) {
        this.tech_key = tech_key;
    }

    public String getTech_item_value() {
        return tech_item_value;
    }

    public void setTech_item_value(String tech_item_value) {
        this.tech_item_value = tech_item_value;
    }

    public String getTech_item_name() {
        return tech_item_name;
    }

    public String getTech_item_prefix() {
        return tech_item_prefix;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and also accepts subclasses.
        if (!(o instanceof TechItemModel)) return false;
        TechItemModel that = (TechItemModel) o;
        // Objects.equals lets null match null. For example, key MA with value golden equals key MA
        // with value golden even when only one of them has a name.
        return Objects.equals(tech_key, that.tech_key) && Objects.equals(tech_item_value, that.tech_item_value);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields equals compares, so equal models always land in the same
        // hash bucket.
        return Objects.hash(tech_key, tech_item_value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tech_key);
        dest.writeString(this.tech_item_value);
        dest.writeString(this.tech_item_name);
        // The prefix is written last, matching the read order in the Parcel constructor.
        dest.writeString(this.tech_item_prefix);
    }

    public static final Creator<TechItemModel> CREATOR = new Creator<TechItemModel>() {
        @Override
        public TechItemModel createFromParcel(Parcel source) {
            return new TechItemModel(source);
        }

        @Override
        public TechItemModel[] newArray(int size) {
            return new TechItemModel[size];
        }
    };
}
