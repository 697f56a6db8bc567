/*
 * Carries one filter indicator between Android components as a Parcelable: an int id, min and max
 * bounds, a key and a unit as strings, and a map of technical values. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and CREATOR is what the framework calls to
 * rebuild instances.
 */
package com.melritec.market.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class FilterIndicatorsBody implements Parcelable {

    private int id;
    private String min;
    private String max;
    private String key;
    private String unit;
    private HashMap<String, String> tech_values;

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public HashMap<String, String> getTech_values() {
        return tech_values;
    }

    public String getUnit() {
        return unit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setTech_values(HashMap<String, String> tech_values) {
        this.tech_values = tech_values;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order id, min, max, key, unit, map. The Parcel constructor reads in
        // exactly this order, so a new field must go in at the same position in both places.
        dest.writeInt(this.id);
        dest.writeString(this.min);
        dest.writeString(this.max);
        dest.writeString(this.key);
        dest.writeString(this.unit);
        dest.writeMap(this.tech_values);
    }

    public FilterIndicatorsBody() {
    }

    protected FilterIndicatorsBody(Parcel in) {
        this.id = in.readInt();
        this.min = in.readString();
        this.max = in.readString();
        this.key = in.readString();
        this.unit = in.readString();
        // Rebuilds tech_values as a new HashMap from the parcel, so the rebuilt object gets its
        // own map, not the writer's.
        this.tech_values = in.readHashMap(HashMap.class.getClassLoader());
    }

    public static final Parcelable.Creator<FilterIndicatorsBody> CREATOR = new Parcelable.Creator<FilterIndicatorsBody>() {
        @Override
        public FilterIndicatorsBody createFromParcel(Parcel source) {
            return new FilterIndicatorsBody(source);
        }

        @Override
        public FilterIndicatorsBody[] newArray(int size) {
            return new FilterIndicatorsBody[size];
        }
    };
}
