/*
 * Holds the list of market stock categories for the sector ranking configuration and moves it
 * across an Android Parcel. getMarkets and setMarkets read and write the categories field.
 */
package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 获取板块排行榜配置返回数据
 */
public class MarketRankConfigResponse implements Parcelable {

    private List<MarketStockCategory> categories;

    public MarketRankConfigResponse() {
    }

    public List<MarketStockCategory> getMarkets() {
        return categories;
    }

    public void setMarkets(List<MarketStockCategory> markets) {
        this.categories = markets;
    }

    /**
     * Reads the list back with MarketStockCategory.CREATOR, matching writeTypedList below. A list
     * written as null comes back null.
     */
    protected MarketRankConfigResponse(Parcel in) {
        categories = in.createTypedArrayList(MarketStockCategory.CREATOR);
    }

    public static final Creator<MarketRankConfigResponse> CREATOR = new Creator<MarketRankConfigResponse>() {
        @Override
        public MarketRankConfigResponse createFromParcel(Parcel in) {
            return new MarketRankConfigResponse(in);
        }

        @Override
        public MarketRankConfigResponse[] newArray(int size) {
            return new MarketRankConfigResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(categories);
    }
}
