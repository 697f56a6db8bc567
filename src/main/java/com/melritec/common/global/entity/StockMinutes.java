/*
 * Represents one point of an intraday minute price series: its price, timestamp, line number,
 * per-point and running totals, average price, and a mock flag marking filled-in data. Objects
 * compare by value, because equals and hashCode cover all nine fields. They cross component
 * boundaries through Parcelable, and writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class StockMinutes implements Parcelable {
    private String price;
    private long timestamp;
    private String amount;
    private String balance;
    private int line_no;
    private String total_amount;
    private String total_balance;
    private String avg_price;
    /**
     * Defaults to false and is set only by the eight-argument constructor or setMock; because it
     * takes part in equals, hashCode and parceling, a filled point never equals a real one with
     * identical values.
     */
    private boolean mock = false;//填充的数据

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Checks the primitives first as cheap early exits, then compares each String with
     * Objects.equals, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StockMinutes that = (StockMinutes) o;
        if (timestamp != that.timestamp) return false;
        if (line_no != that.line_no) return false;
        if (mock != that.mock) return false;
        if (!Objects.equals(price, that.price))
            return false;
        if (!Objects.equals(amount, that.amount))
            return false;
        if (!Objects.equals(balance, that.balance))
            return false;
        if (!Objects.equals(total_amount, that.total_amount))
            return false;
        if (!Objects.equals(total_balance, that.total_balance))
            return false;
        return Objects.equals(avg_price, that.avg_price);
    }

    public String getAmount() {
        return amount;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public String getBalance() {
        return balance;
    }

    public int getLine_no() {
        return line_no;
    }

    public String getPrice() {
        return price;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTotal_balance() {
        return total_balance;
    }

    /**
     * Combines the same nine fields as equals with the usual multiply-by-31 scheme, so equal
     * objects always get equal hash codes; null Strings and a false mock add 0. The long timestamp
     * is folded to an int by XORing its high and low 32 bits, so 4294967297, whose high and low
     * words are both 1, folds to 0.
     */
    @Override
    public int hashCode() {
        int result = price != null ? price.hashCode() : 0;
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (balance != null ? balance.hashCode() : 0);
        result = 31 * result + line_no;
        result = 31 * result + (total_amount != null ? total_amount.hashCode() : 0);
        result = 31 * result + (total_balance != null ? total_balance.hashCode() : 0);
        result = 31 * result + (avg_price != null ? avg_price.hashCode() : 0);
        result = 31 * result + (mock ? 1 : 0);
        return result;
    }

    public boolean isMock() {
        return mock;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setLine_no(int line_no) {
        this.line_no = line_no;
    }

    public void setMock(boolean mock) {
        this.mock = mock;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setTotal_balance(String total_balance) {
        this.total_balance = total_balance;
    }

    @Override
    public String toString() {
        return "StockMinutes{" +
                "price='" + price + '\'' +
                ", timestamp=" + timestamp +
                ", amount='" + amount + '\'' +
                ", balance='" + balance + '\'' +
                ", line_no=" + line_no +
                ", total_amount='" + total_amount + '\'' +
                ", total_balance='" + total_balance + '\'' +
                ", avg_price='" + avg_price + '\'' +
                ", mock=" + mock +
                '}';
    }

    /**
     * The mock flag goes out as one byte, 1 or 0, and the Parcel constructor turns any nonzero
     * byte back into true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.price);
        dest.writeLong(this.timestamp);
        dest.writeString(this.amount);
        dest.writeString(this.balance);
        dest.writeInt(this.line_no);
        dest.writeString(this.total_amount);
        dest.writeString(this.total_balance);
        dest.writeString(this.avg_price);
        dest.writeByte(this.mock ? (byte) 1 : (byte) 0);
    }

    /**
     * All fields start at null, zero or false until set.
     */
    public StockMinutes() {
    }

    /**
     * Leaves avg_price null and mock false, so the average price must be supplied separately
     * through setAvg_price.
     */
    public StockMinutes(String price, long timestamp, String amount, String balance, int line_no, String total_amount, String total_balance) {
        this.price = price;
        this.timestamp = timestamp;
        this.amount = amount;
        this.balance = balance;
        this.line_no = line_no;
        this.total_amount = total_amount;
        this.total_balance = total_balance;
    }

    /**
     * Same as the seven-argument constructor but also sets mock, so a filled point can be built in
     * one step; avg_price is still left null.
     */
    public StockMinutes(String price, long timestamp, String amount, String balance, int line_no, String total_amount, String total_balance, boolean mock) {
        this.price = price;
        this.timestamp = timestamp;
        this.amount = amount;
        this.balance = balance;
        this.line_no = line_no;
        this.total_amount = total_amount;
        this.total_balance = total_balance;
        this.mock = mock;
    }

    /**
     * Reads in exactly the order writeToParcel writes (String, long, two Strings, int, three
     * Strings, then the mock byte), because any mismatch would shift every later field.
     */
    protected StockMinutes(Parcel in) {
        this.price = in.readString();
        this.timestamp = in.readLong();
        this.amount = in.readString();
        this.balance = in.readString();
        this.line_no = in.readInt();
        this.total_amount = in.readString();
        this.total_balance = in.readString();
        this.avg_price = in.readString();
        this.mock = in.readByte() != 0;
    }

    /**
     * Android's Parcel machinery uses this public static field to rebuild objects and arrays of
     * this type.
     */
    public static final Parcelable.Creator<StockMinutes> CREATOR = new Parcelable.Creator<StockMinutes>() {
        @Override
        public StockMinutes createFromParcel(Parcel source) {
            return new StockMinutes(source);
        }

        @Override
        public StockMinutes[] newArray(int size) {
            return new StockMinutes[size];
        }
    };
}
