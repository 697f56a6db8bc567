/*
 * A stock screening filter: an id, key and name, a min/max range with a unit, a date, a technical
 * value and two lists of picked indicators. It implements Parcelable so it can be passed between
 * Android components. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StockFilter implements Parcelable {

    /**
     * Used by Android to rebuild instances from a Parcel; it delegates to the protected Parcel
     * constructor and makes typed arrays for bulk reads.
     */
    public static final Creator<StockFilter> CREATOR = new Creator<StockFilter>() {
        @Override
        public StockFilter createFromParcel(Parcel in) {
            return new StockFilter(in);
        }

        @Override
        public StockFilter[] newArray(int size) {
            return new StockFilter[size];
        }
    };
    private int id;
    private String key;
    private String name;
    private String min;//最小值
    private String unit;//单位
    private String max;//最大
    private String date;
    private String techValue;
    /**
     * Both lists start empty for objects built with the no-arg constructor. The Parcel constructor
     * and the setters replace them, so they can still end up null.
     */
    private List<SubIndicator> pickedSubIndicator = new ArrayList<>();//选中的二级指标
    private List<TechIndicator> pickTechIndicators = new ArrayList<>();//所有的选中的指标

    public StockFilter() {
    }

    /**
     * Reads in the exact order writeToParcel writes: an int, eight Strings, then two typed lists.
     * Adding, removing or reordering a field on one side without the other shifts every later
     * read.
     */
    protected StockFilter(Parcel in) {
        id = in.readInt();
        key = in.readString();
        name = in.readString();
        min = in.readString();
        unit = in.readString();
        max = in.readString();
        date = in.readString();
        techValue = in.readString();
        // createTypedArrayList returns null when a null list was written, so a filter that crossed
        // a Parcel can carry null lists even though the field initialisers are empty lists.
        pickedSubIndicator = in.createTypedArrayList(SubIndicator.CREATOR);
        pickTechIndicators = in.createTypedArrayList(TechIndicator.CREATOR);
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

    public List<TechIndicator> getPickTechIndicators() {
        return pickTechIndicators;
    }

    public List<SubIndicator> getPickedSubIndicator() {
        return pickedSubIndicator;
    }

    public String getTechValue() {
        return techValue;
    }

    public String getUnit() {
        return unit;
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

    public void setPickTechIndicators(List<TechIndicator> pickTechIndicators) {
        this.pickTechIndicators = pickTechIndicators;
    }

    public void setPickedSubIndicator(List<SubIndicator> pickedSubIndicator) {
        this.pickedSubIndicator = pickedSubIndicator;
    }

    public void setTechValue(String techValue) {
        this.techValue = techValue;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract with the Parcel constructor; keep the two in step. Each list
     * element is written through its own Parcelable implementation.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(min);
        dest.writeString(unit);
        dest.writeString(max);
        dest.writeString(date);
        dest.writeString(techValue);
        dest.writeTypedList(pickedSubIndicator);
        dest.writeTypedList(pickTechIndicators);
    }
}
