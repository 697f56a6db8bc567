/*
 * Holds one stock matched by a screener: its counter id, name and day change, all as strings.
 * Equality and hashing use all three fields, which lets UserScreener's own equals compare stock
 * lists by value. The parcel format writes them as three strings in declaration order.
 */
package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class UserScreenerStock implements Parcelable {

    private String counter_id;
    private String name;
    private String day_chg;

    public UserScreenerStock() {
    }

    /**
     * Two stocks are equal only when counter id, name and day change all match, with null matching
     * null. A changed day_chg therefore makes an otherwise identical stock unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserScreenerStock stock = (UserScreenerStock) o;
        if (!Objects.equals(counter_id, stock.counter_id)) return false;
        if (!Objects.equals(name, stock.name)) return false;
        return Objects.equals(day_chg, stock.day_chg);
    }

    /**
     * Uses the same fields as equals, combined by multiplying by 31 with 0 for null, so equal
     * stocks hash alike.
     */
    @Override
    public int hashCode() {
        int result = counter_id != null ? counter_id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (day_chg != null ? day_chg.hashCode() : 0);
        return result;
    }

    public String getCounter_id() {
        return counter_id;
    }

    public String getDay_chg() {
        return day_chg;
    }

    public String getName() {
        return name;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setDay_chg(String day_chg) {
        this.day_chg = day_chg;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.counter_id);
        dest.writeString(this.name);
        dest.writeString(this.day_chg);
    }

    /**
     * Reads the three strings in the order writeToParcel wrote them. Because all three are
     * strings, swapping any two reads would silently exchange field values with no error.
     */
    protected UserScreenerStock(Parcel in) {
        this.counter_id = in.readString();
        this.name = in.readString();
        this.day_chg = in.readString();
    }

    public static final Creator<UserScreenerStock> CREATOR = new Creator<UserScreenerStock>() {
        @Override
        public UserScreenerStock createFromParcel(Parcel source) {
            return new UserScreenerStock(source);
        }

        @Override
        public UserScreenerStock[] newArray(int size) {
            return new UserScreenerStock[size];
        }
    };
}
