/*
 * Bundles a Stock with its K-line list, an order list and a point list, plus a counter id, order
 * type, month count and time window, summary amount strings, display flags, a selected action
 * index and two bitmaps for light and dark images. It moves between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor walk the same nineteen fields in the same
 * order. A field added to one must be inserted at the same position in the other, or every later
 * read is misaligned.
 */
package com.melritec.libcomment.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.melritec.common.global.entity.OrderPoints;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockKLine;

import java.util.List;

public class OrderPointPayLoad implements Parcelable {
    private String counter_id;
    private Stock stock;
    private int order_type;
    private int month_num;
    private long orders_start;
    private long orders_end;
    private long line_timestamp;
    private int line_num;
    private List<CommentOrder> orders;
    private List<StockKLine> klines;
    private List<OrderPoints> points;
    /**
     * The amount, currency and per values are kept as strings exactly as set; nothing here parses
     * or formats them.
     */
    private String sum_pl_amount;
    private String currency;
    private String per;
    private boolean show_number;

    /**
     * These fields are parcelled after all the data fields above, so they also survive a Parcel
     * round trip.
     */
    private int selectActionIndex;
    /**
     * Bitmaps are written into the parcel with writeParcelable, so the parcel grows with the image
     * size.
     */
    private Bitmap lightImage;
    private Bitmap darkImage;
    private boolean is_demo;// 模拟

    public int getSelectActionIndex() {
        return selectActionIndex;
    }

    public void setSelectActionIndex(int selectActionIndex) {
        this.selectActionIndex = selectActionIndex;
    }

    public boolean isIs_demo() {
        return is_demo;
    }

    public void setIs_demo(boolean is_demo) {
        this.is_demo = is_demo;
    }

    public Bitmap getDarkImage() {
        return darkImage;
    }

    public void setDarkImage(Bitmap darkImage) {
        this.darkImage = darkImage;
    }

    public Bitmap getLightImage() {
        return lightImage;
    }

    public void setLightImage(Bitmap lightImage) {
        this.lightImage = lightImage;
    }

    public boolean isShow_number() {

        return show_number;
    }

    public void setShow_number(boolean show_number) {
        this.show_number = show_number;
    }

    public String getCounter_id() {
        return counter_id;
    }

    public Stock getStock() {
        return stock;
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

    public List<CommentOrder> getOrders() {
        return orders;
    }

    public List<StockKLine> getKlines() {
        return klines;
    }

    public List<OrderPoints> getPoints() {
        return points;
    }

    public String getSum_pl_amount() {
        return sum_pl_amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPer() {
        return per;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setStock(Stock stock) {
        this.stock = stock;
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

    public void setOrders(List<CommentOrder> orders) {
        this.orders = orders;
    }

    public void setKlines(List<StockKLine> klines) {
        this.klines = klines;
    }

    public void setPoints(List<OrderPoints> points) {
        this.points = points;
    }

    public void setSum_pl_amount(String sum_pl_amount) {
        this.sum_pl_amount = sum_pl_amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public OrderPointPayLoad() {

    }

    /**
     * Prints the identifying and data fields for logging. It leaves out klines, show_number,
     * selectActionIndex, the bitmaps and is_demo, and prints month_num under the label monthNum.
     */
    @Override
    @NonNull
    public String toString() {
        return "OrderPointPayLoad{" +
                "counter_id='" + counter_id + '\'' +
                ", stock=" + stock +
                ", order_type=" + order_type +
                ", monthNum=" + month_num +
                ", orders_start=" + orders_start +
                ", orders_end=" + orders_end +
                ", line_timestamp=" + line_timestamp +
                ", line_num=" + line_num +
                ", orders=" + orders +
                ", points=" + points +
                ", sum_pl_amount='" + sum_pl_amount + '\'' +
                ", currency='" + currency + '\'' +
                ", per='" + per + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write here pairs with a read of the same kind at the same position in the Parcel
     * constructor; booleans are written as one byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.counter_id);
        // Stock is written with its class name, so the reader resolves it with Stock's class
        // loader.
        dest.writeParcelable(this.stock, flags);
        dest.writeInt(this.order_type);
        dest.writeInt(this.month_num);
        dest.writeLong(this.orders_start);
        dest.writeLong(this.orders_end);
        dest.writeLong(this.line_timestamp);
        dest.writeInt(this.line_num);
        // The three lists use writeTypedList and come back through CommentOrder.CREATOR,
        // StockKLine.CREATOR and OrderPoints.CREATOR respectively.
        dest.writeTypedList(this.orders);
        dest.writeTypedList(this.klines);
        dest.writeTypedList(this.points);
        dest.writeString(this.sum_pl_amount);
        dest.writeString(this.currency);
        dest.writeString(this.per);
        dest.writeByte(this.show_number ? (byte) 1 : (byte) 0);
        dest.writeInt(this.selectActionIndex);
        dest.writeParcelable(this.lightImage, flags);
        dest.writeParcelable(this.darkImage, flags);
        dest.writeByte(this.is_demo ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields back for CREATOR in exactly the write order. Any nonzero byte is taken as
     * true, so show_number and is_demo round-trip from the 1 and 0 written above.
     */
    protected OrderPointPayLoad(Parcel in) {
        this.counter_id = in.readString();
        this.stock = in.readParcelable(Stock.class.getClassLoader());
        this.order_type = in.readInt();
        this.month_num = in.readInt();
        this.orders_start = in.readLong();
        this.orders_end = in.readLong();
        this.line_timestamp = in.readLong();
        this.line_num = in.readInt();
        this.orders = in.createTypedArrayList(CommentOrder.CREATOR);
        this.klines = in.createTypedArrayList(StockKLine.CREATOR);
        this.points = in.createTypedArrayList(OrderPoints.CREATOR);
        this.sum_pl_amount = in.readString();
        this.currency = in.readString();
        this.per = in.readString();
        this.show_number = in.readByte() != 0;
        this.selectActionIndex = in.readInt();
        // The bitmaps are resolved with Bitmap's class loader, matching writeParcelable on the
        // write side.
        this.lightImage = in.readParcelable(Bitmap.class.getClassLoader());
        this.darkImage = in.readParcelable(Bitmap.class.getClassLoader());
        this.is_demo = in.readByte() != 0;
    }

    /**
     * Lets the framework recreate OrderPointPayLoad objects and arrays from a Parcel through the
     * protected constructor.
     */
    public static final Creator<OrderPointPayLoad> CREATOR = new Creator<OrderPointPayLoad>() {
        @Override
        public OrderPointPayLoad createFromParcel(Parcel source) {
            return new OrderPointPayLoad(source);
        }

        @Override
        public OrderPointPayLoad[] newArray(int size) {
            return new OrderPointPayLoad[size];
        }
    };
}
