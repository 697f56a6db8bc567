/*
 * Carries one event from an order's history, such as a fill's price and quantity, status, message
 * and time, and moves it between Android components as a Parcel. writeToParcel, the Parcel
 * constructor and readFromParcel must handle the eight fields in the same order and with the same
 * types. Otherwise every later field is misread.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailHistory implements Parcelable {

    public String price;//成交价格

    public String qty;//成交数量

    public String status;//订单状态

    public String msg;//订单事件描述

    public String time;//事件时间

    public String execType;//订单事件类型 参考枚举ORDER_EXEC_TYPE



    public int cxl_rej_response_to;//订单撤单被拒绝的原订单类型
    public String withdrawal_reason;//撤单原因的文本翻译

    //服务端返回的执行类型 成交撤单
    public enum ORDER_EXEC_TYPE {
        /**
         * The constant's server-side form is nativeString; the enum name itself is a different
         * string.
         */
        TRADE_CANCEL_EXEC("16");
        public final String nativeString;

        private ORDER_EXEC_TYPE(String nativeString) {
            this.nativeString = nativeString;
        }
    }


    /**
     * Android rebuilds instances through CREATOR, which delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<OrderDetailHistory> CREATOR = new Creator<OrderDetailHistory>() {
        @Override
        public OrderDetailHistory createFromParcel(Parcel in) {
            return new OrderDetailHistory(in);
        }

        @Override
        public OrderDetailHistory[] newArray(int size) {
            return new OrderDetailHistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance in place and mirrors the Parcel constructor field for field.
     */
    public void readFromParcel(Parcel source) {
        this.price = source.readString();
        this.qty = source.readString();
        this.status = source.readString();
        this.msg = source.readString();
        this.time = source.readString();
        this.execType = source.readString();
        this.cxl_rej_response_to = source.readInt();
        this.withdrawal_reason = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.price);
        dest.writeString(this.qty);
        dest.writeString(this.status);
        dest.writeString(this.msg);
        dest.writeString(this.time);
        dest.writeString(this.execType);
        // The int sits between strings, so both readers must call readInt at exactly this point.
        dest.writeInt(this.cxl_rej_response_to);
        dest.writeString(this.withdrawal_reason);
    }

    public OrderDetailHistory() {

    }

    protected OrderDetailHistory(Parcel in) {
        this.price = in.readString();
        this.qty = in.readString();
        this.status = in.readString();
        this.msg = in.readString();
        this.time = in.readString();
        this.execType = in.readString();
        this.cxl_rej_response_to = in.readInt();
        this.withdrawal_reason = in.readString();
    }
}
