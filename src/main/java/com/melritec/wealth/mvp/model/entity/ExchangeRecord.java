/*
 * Models one currency exchange record that fastjson fills from JSON and that travels between
 * Android components as a Parcelable. The integer state drives the label, the colour and the
 * isInHand check, with the STATE_* constants as the known codes. Several fields are public and
 * bypass the accessors, so setUpdatedAt's scaling applies only when the value goes through that
 * setter. writeToParcel and the Parcel constructor share one field order after BaseSortData's
 * part.
 */
package com.melritec.wealth.mvp.model.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.common.global.entity.BaseSortData;
import com.melritec.wealth.R;

import skin.support.content.res.SkinCompatResources;

public class ExchangeRecord extends BaseSortData {

    /**
     * Codes carried in state; each one maps to a single string in getStateString.
     */
    public static final int STATE_SUBMIT = 0;
    public static final int STATE_UNTREATED = 1;
    public static final int STATE_HAS_TREATED = 2;
    public static final int STATE_FAIL = 3;
    public static final int STATE_REJECT = 4;
    public static final int STATE_CANCEL = 5;
    private String from;
    private String to;
    private int state; //0提交，1未处理，2已处理，3失败，4拒绝,5取消
    private String estimateTime;
    private String amount;
    private String estimateAmount;
    public long updatedAt;
    public String direction;
    public boolean convert_effective;
    public String finish_amount;
    public long finish_time;
    private boolean can_cancel;
    private String origin;
    private long id;
    private String order_id;

    public ExchangeRecord() {
    }

    public String getAmount() {
        return amount;
    }

    @JSONField(name = "estimate_amount")
    public String getEstimateAmount() {
        return estimateAmount;
    }

    @JSONField(name = "estimate_time")
    public String getEstimateTime() {
        return estimateTime;
    }

    public String getFrom() {
        return from;
    }

    public long getId() {
        return id;
    }

    public String getOrderId() {
        return order_id;
    }

    public String getOrigin() {
        return origin;
    }

    public int getState() {
        return state;
    }

    /**
     * STATE_FAIL and STATE_CANCEL each get their own colour, and all other states, STATE_REJECT
     * included, use common_color_level_2.
     */
    public int getStateColor(Context mContext) {
        if (this.state == STATE_FAIL) {
            return SkinCompatResources.getColor(mContext, R.color.common_color_failed_tips);
        }
        if (this.state == STATE_CANCEL) {
            return SkinCompatResources.getColor(mContext, R.color.common_color_main);
        }
        return SkinCompatResources.getColor(mContext, R.color.common_color_level_2);
    }

    /**
     * STATE_REJECT is labelled wealth_treated_fail, while wealth_fail belongs to STATE_FAIL. Any
     * code outside 0 to 5 yields an empty string.
     */
    public String getStateString(Context mContext) {
        switch (this.state) {
            case STATE_UNTREATED:
                return mContext.getString(R.string.wealth_untreated);
            case STATE_HAS_TREATED:
                return mContext.getString(R.string.wealth_has_treated);
            case STATE_REJECT:
                return mContext.getString(R.string.wealth_treated_fail);
            case STATE_SUBMIT:
                return mContext.getString(R.string.wealth_submitted);
            case STATE_FAIL:
                return mContext.getString(R.string.wealth_fail);
            case STATE_CANCEL:
                return mContext.getString(R.string.wealth_cancel);
        }
        return "";
    }

    public String getTo() {
        return to;
    }

    /**
     * Only STATE_SUBMIT and STATE_UNTREATED return true; every other code, including unknown ones,
     * returns false.
     */
    public boolean isInHand() {
        return state == STATE_SUBMIT || state == STATE_UNTREATED;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isCan_cancel() {
        return can_cancel;
    }

    public void setCan_cancel(boolean can_cancel) {
        this.can_cancel = can_cancel;
    }

    @JSONField(name = "estimate_amount")
    public void setEstimateAmount(String estimateAmount) {
        this.estimateAmount = estimateAmount;
    }

    @JSONField(name = "estimate_time")
    public void setEstimateTime(String estimateTime) {
        this.estimateTime = estimateTime;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTo(String to) {
        this.to = to;
    }

    @JSONField(name = "updated_at")
    public long getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Scales the JSON seconds by 1000 into milliseconds. updatedAt is also public, so a direct
     * assignment skips this step, and finish_time gets no such scaling in this class.
     */
    @JSONField(name = "updated_at")
    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt * 1000;
    }

    /**
     * A missing or empty direction counts as forward, and the comparison ignores case, so
     * "FORWARD" also matches.
     */
    public boolean isDirectionForward() {
        return TextUtils.isEmpty(direction) || "forward".equalsIgnoreCase(direction);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor field for field after BaseSortData's part.
     * Booleans are written here as ints, 1 or 0, unlike the bytes used in DepositWithDrawRecord.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.from);
        dest.writeString(this.to);
        dest.writeInt(this.state);
        dest.writeString(this.estimateTime);
        dest.writeString(this.amount);
        dest.writeString(this.estimateAmount);
        dest.writeLong(this.updatedAt);
        dest.writeString(this.direction);
        dest.writeInt(this.convert_effective ? 1 : 0);
        dest.writeString(this.finish_amount);
        dest.writeLong(this.finish_time);
        dest.writeInt(this.can_cancel ? 1 : 0);
        dest.writeString(this.origin);
        dest.writeLong(this.id);
        dest.writeString(this.order_id);
    }

    /**
     * Reads fields back in the write order; an int of 1 restores a boolean as true and any other
     * value as false. id, updatedAt and finish_time come back as raw longs without rescaling.
     */
    protected ExchangeRecord(Parcel in) {
        super(in);
        this.from = in.readString();
        this.to = in.readString();
        this.state = in.readInt();
        this.estimateTime = in.readString();
        this.amount = in.readString();
        this.estimateAmount = in.readString();
        this.updatedAt = in.readLong();
        this.direction = in.readString();
        this.convert_effective = in.readInt() == 1;
        this.finish_amount = in.readString();
        this.finish_time = in.readLong();
        this.can_cancel = in.readInt() == 1;
        this.origin = in.readString();
        this.id = in.readLong();
        this.order_id = in.readString();
    }

    /**
     * Lets Android rebuild records, and arrays of them, from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<ExchangeRecord> CREATOR = new Parcelable.Creator<ExchangeRecord>() {
        @Override
        public ExchangeRecord createFromParcel(Parcel source) {
            return new ExchangeRecord(source);
        }

        @Override
        public ExchangeRecord[] newArray(int size) {
            return new ExchangeRecord[size];
        }
    };
}
