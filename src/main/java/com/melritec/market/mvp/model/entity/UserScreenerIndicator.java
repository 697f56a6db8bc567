/*
 * Describes one screener condition: an id, display name, value, min and max bounds, unit, date,
 * request key and a list of technical data items. UserScreener reads the id to decide whether the
 * indicator becomes a filter request body, and copies key, min and max into that body. Equality
 * and hashing cover all nine fields, and the parcel format writes them in declaration order, with
 * tech_data as a typed list.
 */
package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserScreenerIndicator implements Parcelable {

    private int id;
    private String name;
    private String value;
    /**
     * min and max are kept as strings and copied unchanged into filter bodies by UserScreener; no
     * numeric check happens here.
     */
    private String min;
    private String max;
    private String unit;
    private String date;
    private String key;
    /**
     * Starts as an empty list, but setTech_data can replace it with null and a parcel round trip
     * keeps that null, so readers cannot assume it is non-null.
     */
    private List<TechItemModel> tech_data = new ArrayList<>();

    public UserScreenerIndicator() {
    }

    /**
     * Compares tech_data with List.equals, so the result also depends on element order and on
     * TechItemModel's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserScreenerIndicator indicator = (UserScreenerIndicator) o;
        if (id != indicator.id) return false;
        if (!Objects.equals(name, indicator.name)) return false;
        if (!Objects.equals(value, indicator.value)) return false;
        if (!Objects.equals(min, indicator.min)) return false;
        if (!Objects.equals(max, indicator.max)) return false;
        if (!Objects.equals(unit, indicator.unit)) return false;
        if (!Objects.equals(date, indicator.date)) return false;
        if (!Objects.equals(key, indicator.key)) return false;
        return Objects.equals(tech_data, indicator.tech_data);
    }

    /**
     * Built from the same nine fields as equals, with 0 used for each null. Equal indicators
     * therefore produce equal hashes as long as TechItemModel keeps its equals and hashCode
     * consistent.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (min != null ? min.hashCode() : 0);
        result = 31 * result + (max != null ? max.hashCode() : 0);
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (tech_data != null ? tech_data.hashCode() : 0);
        return result;
    }

    public String getDate() {
        return date;
    }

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

    public String getName() {
        return name;
    }

    public List<TechItemModel> getTech_data() {
        return tech_data;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void setDate(String date) {
        this.date = date;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setTech_data(List<TechItemModel> tech_data) {
        this.tech_data = tech_data;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.value);
        dest.writeString(this.min);
        dest.writeString(this.max);
        dest.writeString(this.unit);
        dest.writeString(this.date);
        dest.writeString(this.key);
        dest.writeTypedList(this.tech_data);
    }

    /**
     * Reads strictly in the order writeToParcel writes. tech_data is rebuilt through
     * TechItemModel.CREATOR, so that type must stay Parcelable.
     */
    protected UserScreenerIndicator(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.value = in.readString();
        this.min = in.readString();
        this.max = in.readString();
        this.unit = in.readString();
        this.date = in.readString();
        this.key = in.readString();
        this.tech_data = in.createTypedArrayList(TechItemModel.CREATOR);
    }

    public static final Creator<UserScreenerIndicator> CREATOR = new Creator<UserScreenerIndicator>() {
        @Override
        public UserScreenerIndicator createFromParcel(Parcel source) {
            return new UserScreenerIndicator(source);
        }

        @Override
        public UserScreenerIndicator[] newArray(int size) {
            return new UserScreenerIndicator[size];
        }
    };
}
