/*
 * Holds one trade record for display, built either from a gateway protobuf Trade message or from
 * an Android Parcel. The protobuf constructor copies the eight wire fields, while autoPoint and
 * amountPrecision stay at their defaults until set, and both animation flags start true.
 * writeToParcel, the Parcel constructor and readFromParcel must keep one field order, so a new
 * parcelled field has to be added to all three at the same position.
 */
package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lb.quote.gateway.GetTradesResponseOuterClass;

public class Trade implements Parcelable {
    private long sequence_id;//逐笔id
    private String price;//价格
    private long amount;//金额
    private long timestamp;//时间戳
    private String trade_type;//交易类型
    private int direction;
    /**
     * Starts true for objects made by the no-arg or protobuf constructor; parcel reads replace it
     * with the stored byte.
     */
    private boolean isOutShowAnimate = true;//数字滚动动画
    private boolean isDetailShowAnimate = true;//详情页数字滚动动画
    private long autoPoint;
    /**
     * Not written to or read from a parcel, so a Trade restored from a parcel has amountPrecision
     * 0 until it is set again.
     */
    private int amountPrecision;//成交额和成交量展示的精度
    private int exchange_id;
    private int trade_session;

    public long getAmount() {
        return amount;
    }

    public int getAmountPrecision() {
        return amountPrecision;
    }

    public long getAutoPoint() {
        return autoPoint;
    }

    public int getDirection() {
        return direction;
    }

    public int getExchange_id() {
        return exchange_id;
    }

    public String getPrice() {
        return price;
    }

    public long getSequence_id() {
        return sequence_id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTrade_session() {
        return trade_session;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public boolean isDetailShowAnimate() {
        return isDetailShowAnimate;
    }

    public boolean isOutShowAnimate() {
        return isOutShowAnimate;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAmountPrecision(int amountPrecision) {
        this.amountPrecision = amountPrecision;
    }

    public void setAutoPoint(long autoPoint) {
        this.autoPoint = autoPoint;
    }

    public void setDetailShowAnimate(boolean detailShowAnimate) {
        isDetailShowAnimate = detailShowAnimate;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setExchange_id(int exchange_id) {
        this.exchange_id = exchange_id;
    }

    public void setOutShowAnimate(boolean outShowAnimate) {
        isOutShowAnimate = outShowAnimate;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSequence_id(long sequence_id) {
        this.sequence_id = sequence_id;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTrade_session(int trade_session) {
        this.trade_session = trade_session;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public Trade() {
    }

    /**
     * Copies only the wire fields; autoPoint and amountPrecision remain 0 and the two animation
     * flags keep their initial true.
     */
    public Trade(GetTradesResponseOuterClass.GetTradesResponse.Trade trade) {
        this.amount = trade.getAmount();
        this.trade_type = trade.getTradeType();
        this.direction = trade.getDirection();
        this.price = trade.getPrice();
        this.sequence_id = trade.getSequenceId();
        this.timestamp = trade.getTimestamp();
        this.trade_session = trade.getTradeSession();
        this.exchange_id = trade.getExchangeId();
    }

    /**
     * Leaves out amountPrecision and trade_session.
     */
    @Override
    public String toString() {
        return "Trade{" +
                "sequence_id=" + sequence_id +
                ", price='" + price + '\'' +
                ", amount=" + amount +
                ", timestamp=" + timestamp +
                ", trade_type='" + trade_type + '\'' +
                ", direction=" + direction +
                ", isOutShowAnimate=" + isOutShowAnimate +
                ", isDetailShowAnimate=" + isDetailShowAnimate +
                ", autoPoint=" + autoPoint +
                ", exchange_id=" + exchange_id +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: sequence_id, price, amount, timestamp, trade_type,
        // direction, two flag bytes, autoPoint, trade_session, exchange_id. Both readers depend on
        // it.
        dest.writeLong(this.sequence_id);
        dest.writeString(this.price);
        dest.writeLong(this.amount);
        dest.writeLong(this.timestamp);
        dest.writeString(this.trade_type);
        dest.writeInt(this.direction);
        // Each boolean is stored as one byte, 1 for true and 0 for false; the readers treat any
        // non-zero byte as true.
        dest.writeByte(this.isOutShowAnimate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDetailShowAnimate ? (byte) 1 : (byte) 0);
        dest.writeLong(this.autoPoint);
        dest.writeInt(this.trade_session);
        dest.writeInt(this.exchange_id);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor, for callers that
     * reuse an object instead of going through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.sequence_id = source.readLong();
        this.price = source.readString();
        this.amount = source.readLong();
        this.timestamp = source.readLong();
        this.trade_type = source.readString();
        this.direction = source.readInt();
        this.isOutShowAnimate = source.readByte() != 0;
        this.isDetailShowAnimate = source.readByte() != 0;
        this.autoPoint = source.readLong();
        this.trade_session = source.readInt();
        this.exchange_id = source.readInt();
    }

    /**
     * Used by CREATOR; each read must match the type and position of its write, or every later
     * field is read from the wrong offset.
     */
    protected Trade(Parcel in) {
        this.sequence_id = in.readLong();
        this.price = in.readString();
        this.amount = in.readLong();
        this.timestamp = in.readLong();
        this.trade_type = in.readString();
        this.direction = in.readInt();
        this.isOutShowAnimate = in.readByte() != 0;
        this.isDetailShowAnimate = in.readByte() != 0;
        this.autoPoint = in.readLong();
        this.trade_session = in.readInt();
        this.exchange_id = in.readInt();
    }

    /**
     * Android looks this static field up by name to rebuild Trade instances, including inside
     * typed lists and arrays.
     */
    public static final Creator<Trade> CREATOR = new Creator<Trade>() {
        @Override
        public Trade createFromParcel(Parcel source) {
            return new Trade(source);
        }

        @Override
        public Trade[] newArray(int size) {
            return new Trade[size];
        }
    };
}
