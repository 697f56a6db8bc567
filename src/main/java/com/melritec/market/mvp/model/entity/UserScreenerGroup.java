/*
 * Groups screener indicators under a name and a type, and is the unit UserScreener iterates when
 * building filter request bodies. Equality, hashing and parcelling all cover the same three
 * fields, with the indicator list parcelled through UserScreenerIndicator's CREATOR.
 */
package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class UserScreenerGroup implements Parcelable {

    private String group_name;
    private String group_type;
    private List<UserScreenerIndicator> indicators;

    public UserScreenerGroup() {
    }

    /**
     * Compares the indicator lists element by element in order, relying on
     * UserScreenerIndicator.equals; a null list and an empty list are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserScreenerGroup group = (UserScreenerGroup) o;
        if (!Objects.equals(group_name, group.group_name)) return false;
        if (!Objects.equals(group_type, group.group_type)) return false;
        return Objects.equals(indicators, group.indicators);
    }

    @Override
    public int hashCode() {
        int result = group_name != null ? group_name.hashCode() : 0;
        result = 31 * result + (group_type != null ? group_type.hashCode() : 0);
        result = 31 * result + (indicators != null ? indicators.hashCode() : 0);
        return result;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_type() {
        return group_type;
    }

    /**
     * Returns the list itself, null until set or restored. UserScreener.getFilterIndicator
     * iterates it without a null check.
     */
    public List<UserScreenerIndicator> getIndicators() {
        return indicators;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_type(String group_type) {
        this.group_type = group_type;
    }

    public void setIndicators(List<UserScreenerIndicator> indicators) {
        this.indicators = indicators;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back in this order: name, type, then the indicator list.
        dest.writeString(this.group_name);
        dest.writeString(this.group_type);
        dest.writeTypedList(this.indicators);
    }

    protected UserScreenerGroup(Parcel in) {
        this.group_name = in.readString();
        this.group_type = in.readString();
        this.indicators = in.createTypedArrayList(UserScreenerIndicator.CREATOR);
    }

    public static final Creator<UserScreenerGroup> CREATOR = new Creator<UserScreenerGroup>() {
        @Override
        public UserScreenerGroup createFromParcel(Parcel source) {
            return new UserScreenerGroup(source);
        }

        @Override
        public UserScreenerGroup[] newArray(int size) {
            return new UserScreenerGroup[size];
        }
    };
}
