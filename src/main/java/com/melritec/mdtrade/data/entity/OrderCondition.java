/*
 * Represents a conditional order as public fields that Android can pass between components as a
 * Parcelable. It also has a helper that maps a status code to a color resource. writeToParcel and
 * the Parcel constructor must use the same field order, because a Parcel is read back by position.
 * CREATOR rebuilds instances through that constructor.
 */
package com.melritec.mdtrade.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melritec.trade.R;

public class OrderCondition implements Parcelable {
    public String id;// 条件单id
    public String counter_id;
    public String event;
    public int status; // 1 未到触发状态  2 已触发 3 已过期 4 已失效 5 触发成功 6 触发失败
    public int action;
    //    2：BUY 买入
    //    1：SELL 卖出
    public String gtd;
    public String name;
    public String code;
    public String currency;
    public String trade_currency;
    public String trigger_at;
    public String created_at;
    public int trend;// 1: 上升到 2: 下降到
    public String submit_price;
    public String submit_quantity;
    public String trigger_price;
    public String tailing_amount;
    public String tailing_percent;
    public String limit_offset;
    /**
     * Creates an empty instance: strings are null and status, action and trend are 0.
     */
    public OrderCondition() {
    }

    /**
     * Statuses 1 and 2 each get their own color. Statuses 3 and 4, and any other value including
     * 0, 5 and 6, keep the starting market_deal_level1; for example, status 6 returns
     * market_deal_level1.
     */
    public static int getStatusColor(int status) {

        int color = R.color.market_deal_level1;
        switch (status) {
            case 1:// 未到触发状态
                color = R.color.order_status_color_or;
                break;
            case 2:// 已触发
                color = R.color.market_deal_level2;
                break;
            case 3:// 已过期
            case 4:// 已失效
                color = R.color.market_deal_level1;
                break;
        }
        return color;

    }


    /**
     * Required by Parcelable; Android uses it to rebuild single objects and typed arrays from a
     * Parcel.
     */
    public static final Creator<OrderCondition> CREATOR = new Creator<OrderCondition>() {
        @Override
        public OrderCondition createFromParcel(Parcel source) {
            return new OrderCondition(source);
        }

        @Override
        public OrderCondition[] newArray(int size) {
            return new OrderCondition[size];
        }
    };

    /**
     * Returns 0, the usual value when no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes strings and ints in declaration order. A new field must be appended here and read at
     * the same position in the Parcel constructor; otherwise every field after it is read shifted.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(counter_id);
        parcel.writeString(event);
        parcel.writeInt(status);
        parcel.writeInt(action);
        parcel.writeString(gtd);
        parcel.writeString(name);
        parcel.writeString(code);
        parcel.writeString(currency);
        parcel.writeString(trade_currency);
        parcel.writeString(trigger_at);
        parcel.writeString(created_at);
        parcel.writeInt(trend);
        parcel.writeString(submit_price);
        parcel.writeString(submit_quantity);
        parcel.writeString(trigger_price);
        parcel.writeString(tailing_amount);
        parcel.writeString(tailing_percent);
        parcel.writeString(limit_offset);
    }

    /**
     * Reads each field in exactly the order writeToParcel wrote it.
     */
    protected OrderCondition(Parcel in) {
        id = in.readString();
        counter_id = in.readString();
        event = in.readString();
        status = in.readInt();
        action = in.readInt();
        gtd = in.readString();
        name = in.readString();
        code = in.readString();
        currency = in.readString();
        trade_currency = in.readString();
        trigger_at = in.readString();
        created_at = in.readString();
        trend = in.readInt();
        submit_price = in.readString();
        submit_quantity = in.readString();
        trigger_price = in.readString();
        tailing_amount = in.readString();
        tailing_percent = in.readString();
        limit_offset = in.readString();
    }
}
