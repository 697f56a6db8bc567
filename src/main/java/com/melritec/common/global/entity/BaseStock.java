package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Identity of a security shared by quotes, funds and watchlist entries: counter id (e.g.
 * "ST/HK/700"), name, code and market. Subclasses parcel these fields first, through
 * writeToParcel / readFromParcel / BaseStock(Parcel), then their own.
 */
public class BaseStock implements Parcelable, Serializable {
    private String counter_id;
    private String name;
    private String code;
    private String market;

    public BaseStock() {
    }

    protected BaseStock(Parcel in) {
        readFromParcel(in);
    }

    public String getCounter_id() {
        return counter_id;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void readFromParcel(Parcel in) {
        counter_id = in.readString();
        name = in.readString();
        code = in.readString();
        market = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(counter_id);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(market);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
