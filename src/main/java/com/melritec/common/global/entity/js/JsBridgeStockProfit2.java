/*
 * Stock position data passed to native code, with name, code, counter id, last price, average
 * cost, date, a holding flag, and a title and value pair. Prices and dates are kept as strings,
 * unparsed. It implements Parcelable, and CREATOR rebuilds instances through the protected Parcel
 * constructor.
 */
package com.melritec.common.global.entity.js;

import android.os.Parcel;
import android.os.Parcelable;

public class JsBridgeStockProfit2 implements Parcelable {
    public JsBridgeStockProfit2() {
    }



    /**
     * 股票名称
     */
    public String name;

    /**
     * 股票代码
     */
    public String code;

    public String counterId;

    /**
     * 最新成交价格
     */
    public String lastDone;
    /**
     * 平均成本价格
     */
    public String averageCost;

    /**
     * 日期
     */
    public String date;

    /**
     * 0 未持有 1 持有
     */
    public int isHolding = 0;

    /**
     * 标题
     */
    public String title;

    /**
     * 参数，例如：成交价格
     */
    public String value;



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is name, counterId, value, code, lastDone, averageCost, date, isHolding, title,
     * which differs from the declaration order. The constructor below must read in this same
     * order, so a new field has to be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.counterId);
        dest.writeString(this.value);
        dest.writeString(this.code);
        dest.writeString(this.lastDone);
        dest.writeString(this.averageCost);
        dest.writeString(this.date);
        dest.writeInt(this.isHolding);
        dest.writeString(this.title);
    }

    /**
     * Mirrors writeToParcel field for field; if the order drifts, strings are read into the wrong
     * fields without any error.
     */
    protected JsBridgeStockProfit2(Parcel in) {
        this.name = in.readString();
        this.counterId = in.readString();
        this.value = in.readString();
        this.code = in.readString();
        this.lastDone = in.readString();
        this.averageCost = in.readString();
        this.date = in.readString();
        this.isHolding = in.readInt();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<JsBridgeStockProfit2> CREATOR = new Parcelable.Creator<JsBridgeStockProfit2>() {
        @Override
        public JsBridgeStockProfit2 createFromParcel(Parcel source) {
            return new JsBridgeStockProfit2(source);
        }

        @Override
        public JsBridgeStockProfit2[] newArray(int size) {
            return new JsBridgeStockProfit2[size];
        }
    };
}
