/*
 * Holds lists of related stocks and funds and can trim them to a single entry. It is passed
 * between Android components as a Parcelable; stocks are written before funds and must be read
 * back in that order.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melritec.core.uitls.ListUtils;

import java.util.List;

public class Derivatives implements Parcelable {

    private List<Stock> stocks;
    private List<Fund> funds;

    public Derivatives() {
    }

    public List<Fund> getFunds() {
        return funds;
    }

    public List<Stock> getStocks() {
        return stocks;
    }

    public void setFunds(List<Fund> funds) {
        this.funds = funds;
    }

    public void setStocks(List<Stock> stocks) {
        this.stocks = stocks;
    }

    /**
     * Keeps only the first stock, clearing funds, or else only the first fund. A null funds
     * list is left as is when stocks are present.
     */
    public void subTagToOne(){
        if(!ListUtils.isEmpty(stocks)){
            // subList returns a view backed by the original list, not a copy.
            stocks = stocks.subList(0,1);
            if (funds != null) {
                // Clears the funds list object in place, which also empties it for anyone else
                // holding the same list.
                funds.clear();
            }
        } else if(!ListUtils.isEmpty(funds)){
            funds = funds.subList(0,1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.stocks);
        dest.writeTypedList(this.funds);
    }

    protected Derivatives(Parcel in) {
        // A list written as null comes back as null from createTypedArrayList.
        this.stocks = in.createTypedArrayList(Stock.CREATOR);
        this.funds = in.createTypedArrayList(Fund.CREATOR);
    }

    public static final Creator<Derivatives> CREATOR = new Creator<Derivatives>() {
        @Override
        public Derivatives createFromParcel(Parcel source) {
            return new Derivatives(source);
        }

        @Override
        public Derivatives[] newArray(int size) {
            return new Derivatives[size];
        }
    };
}
