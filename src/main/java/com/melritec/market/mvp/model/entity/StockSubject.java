/*
 * Holds a topic together with its stock list and flattens it into a Parcel in a fixed order: id,
 * name, description, banner_url, then the stocks as a typed list. CREATOR rebuilds it through the
 * protected Parcel constructor. That constructor reads the same order and recreates each Stock
 * with Stock.CREATOR. The getters and setters pass the fields through unchanged.
 */
package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melritec.common.global.entity.Stock;

import java.util.List;

/**
 * A market topic (subject): its id, name, description and banner, and the stocks it lists. It is
 * handed to the topic page in an Intent, so it is Parcelable.
 */
public class StockSubject implements Parcelable {
    private int id;
    private String name;
    private String description;
    private String banner_url;
    private List<Stock> stocks;

    public StockSubject() {
    }

    /**
     * Must mirror writeToParcel field for field. One field out of place shifts every later read.
     */
    protected StockSubject(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.banner_url = in.readString();
        // A null list written by writeTypedList comes back as null here, and an empty list comes
        // back as an empty ArrayList.
        this.stocks = in.createTypedArrayList(Stock.CREATOR);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public List<Stock> getStocks() {
        return stocks;
    }

    public void setStocks(List<Stock> stocks) {
        // Keeps the caller's list itself, so later changes to that list show in this subject.
        this.stocks = stocks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.banner_url);
        // The stocks go last, after the four scalar fields, because the constructor reads them
        // last.
        dest.writeTypedList(this.stocks);
    }

    public static final Creator<StockSubject> CREATOR = new Creator<StockSubject>() {
        @Override
        public StockSubject createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so both reading paths stay in one place.
            return new StockSubject(source);
        }

        @Override
        public StockSubject[] newArray(int size) {
            return new StockSubject[size];
        }
    };
}
