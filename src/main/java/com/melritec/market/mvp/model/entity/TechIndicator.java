/*
 * Holds a tech indicator's configured definition together with the user's pick, and moves both
 * across a Parcel in one fixed field order. The Parcel constructor and writeToParcel must handle
 * the same eight fields in the same order. The preset items travel as a typed list and are rebuilt
 * with TechItem.CREATOR. clone returns a shallow copy: the pick fields can be overwritten on the
 * copy, but both objects share the same list of presets.
 */
package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A tech indicator of a screener tech group: its key, prefix, name and category as configured
 * (category 1 also takes a custom value), its preset items, and what the user picked: a preset
 * (item value and name) or a custom value. Cloned before a pick is written, so the configured
 * definition stays clean.
 */
public class TechIndicator implements Parcelable, Cloneable {
    private String tech_key;
    private String tech_prefix;
    private String tech_name;
    private int tech_category;
    private List<TechItem> tech_items;
    /**
     * These pick fields are null until set. Nothing here clears one when another is set, so a
     * reader decides which one counts.
     */
    private String itemValue;
    private String itemName;
    private String customValue;

    public TechIndicator() {
    }

    /**
     * Reads in writeToParcel's order: three strings, the category int, the item list, then the
     * three pick strings.
     */
    protected TechIndicator(Parcel in) {
        this.tech_key = in.readString();
        this.tech_prefix = in.readString();
        this.tech_name = in.readString();
        this.tech_category = in.readInt();
        // A null tech_items written as a typed list comes back as null, not as an empty list.
        this.tech_items = in.createTypedArrayList(TechItem.CREATOR);
        this.itemValue = in.readString();
        this.itemName = in.readString();
        this.customValue = in.readString();
    }

    public String getTech_key() {
        return tech_key;
    }

    public void setTech_key(String tech_key) {
        this.tech_key = tech_key;
    }

    public String getTech_prefix() {
        return tech_prefix;
    }

    public void setTech_prefix(String tech_prefix) {
        this.tech_prefix = tech_prefix;
    }

    public String getTech_name() {
        return tech_name;
    }

    public void setTech_name(String tech_name) {
        this.tech_name = tech_name;
    }

    public int getTech_category() {
        return tech_category;
    }

    public void setTech_category(int tech_category) {
        this.tech_category = tech_category;
    }

    public List<TechItem> getTech_items() {
        return tech_items;
    }

    public void setTech_items(List<TechItem> tech_items) {
        // Stores the given list itself. Clones made afterwards point to the same list.
        this.tech_items = tech_items;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getCustomValue() {
        return customValue;
    }

    public void setCustomValue(String customValue) {
        this.customValue = customValue;
    }

    @NonNull
    @Override
    public TechIndicator clone() {
        try {
            // Object.clone copies every field by reference. Because Strings are immutable, setting
            // itemValue, itemName or customValue on the copy leaves the original unchanged.
            // tech_items, however, is the same List in both objects, so adding, removing or
            // editing items shows in both.
            return (TechIndicator) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen because the class implements Cloneable. AssertionError marks it
            // as unreachable without adding a checked exception to the signature.
            throw new AssertionError(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tech_key);
        dest.writeString(this.tech_prefix);
        dest.writeString(this.tech_name);
        // The int sits between strings. Reading it in another position would misalign every field
        // after it.
        dest.writeInt(this.tech_category);
        // Each TechItem writes itself. A null list is recorded so that the reader returns null.
        dest.writeTypedList(this.tech_items);
        dest.writeString(this.itemValue);
        dest.writeString(this.itemName);
        dest.writeString(this.customValue);
    }

    public static final Creator<TechIndicator> CREATOR = new Creator<TechIndicator>() {
        @Override
        public TechIndicator createFromParcel(Parcel source) {
            return new TechIndicator(source);
        }

        @Override
        public TechIndicator[] newArray(int size) {
            return new TechIndicator[size];
        }
    };
}
