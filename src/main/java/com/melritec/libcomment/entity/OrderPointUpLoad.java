/*
 * Holds order-point parameters: a counter id, selected order ids, order type, month count, order
 * time window, line timestamp and count, a period string and two flags. Unlike OrderPointPayLoad,
 * it carries only ids and plain values, with no stock, K-line or image data. It is Parcelable, and
 * both writeToParcel and the Parcel constructor put order_ids second, right after counter_id, so
 * the two must be changed together.
 */
package com.melritec.libcomment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderPointUpLoad implements Parcelable {
    private String counter_id;
    private int order_type;
    private int month_num;
    private long orders_start;
    private long orders_end;
    private long line_timestamp;
    private int line_num;
    private String period;
    /**
     * Boxed Long ids, parcelled with writeList, which writes each element together with its own
     * type tag.
     */
    private List<Long> order_ids;
    private boolean show_number;
    private boolean is_demo;


    public boolean isShow_number() {

        return show_number;
    }

    public void setShow_number(boolean show_number) {
        this.show_number = show_number;
    }

    public String getCounter_id() {
        return counter_id;
    }


    public int getOrder_type() {
        return order_type;
    }

    public int getMonth_num() {
        return month_num;
    }

    public long getOrders_start() {
        return orders_start;
    }

    public long getOrders_end() {
        return orders_end;
    }

    public long getLine_timestamp() {
        return line_timestamp;
    }

    public int getLine_num() {
        return line_num;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }


    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public void setMonth_num(int month_num) {
        this.month_num = month_num;
    }

    public void setOrders_start(long orders_start) {
        this.orders_start = orders_start;
    }

    public void setOrders_end(long orders_end) {
        this.orders_end = orders_end;
    }

    public void setLine_timestamp(long line_timestamp) {
        this.line_timestamp = line_timestamp;
    }

    public void setLine_num(int line_num) {
        this.line_num = line_num;
    }


    public OrderPointUpLoad() {

    }

    public List<Long> getOrder_ids() {
        return order_ids;
    }

    public void setOrder_ids(List<Long> order_ids) {
        this.order_ids = order_ids;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public boolean isIs_demo() {
        return is_demo;
    }

    public void setIs_demo(boolean is_demo) {
        this.is_demo = is_demo;
    }

    public String getPeriod() {
        return period;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order differs from the declaration order: order_ids follows counter_id, and the
     * Parcel constructor must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.counter_id);
        dest.writeList(this.order_ids);
        dest.writeInt(this.order_type);
        dest.writeInt(this.month_num);
        dest.writeLong(this.orders_start);
        dest.writeLong(this.orders_end);
        dest.writeLong(this.line_timestamp);
        dest.writeInt(this.line_num);
        dest.writeString(this.period);
        // Each flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.show_number ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_demo ? (byte) 1 : (byte) 0);
    }

    protected OrderPointUpLoad(Parcel in) {
        this.counter_id = in.readString();
        // A new ArrayList is created before readList fills it, so order_ids is non-null after
        // unparcelling; Long's class loader is passed for resolving the elements.
        this.order_ids = new ArrayList<Long>();
        in.readList(this.order_ids, Long.class.getClassLoader());
        this.order_type = in.readInt();
        this.month_num = in.readInt();
        this.orders_start = in.readLong();
        this.orders_end = in.readLong();
        this.line_timestamp = in.readLong();
        this.line_num = in.readInt();
        this.period = in.readString();
        // Any nonzero byte reads as true, for both this flag and is_demo.
        this.show_number = in.readByte() != 0;

        this.is_demo = in.readByte() != 0;
    }

    /**
     * Framework entry point that rebuilds an OrderPointUpLoad from a Parcel through the protected
     * constructor.
     */
    public static final Creator<OrderPointUpLoad> CREATOR = new Creator<OrderPointUpLoad>() {
        @Override
        public OrderPointUpLoad createFromParcel(Parcel source) {
            return new OrderPointUpLoad(source);
        }

        @Override
        public OrderPointUpLoad[] newArray(int size) {
            return new OrderPointUpLoad[size];
        }
    };
}
