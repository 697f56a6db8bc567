/*
 * Models one fund-flow record that fastjson fills from JSON and that is passed on as a Parcelable.
 * Most fields are public strings used as received. detail_created_at is private, and its setter
 * multiplies by 1000 so that its getter returns milliseconds. writeToParcel and the Parcel
 * constructor share one field order after BaseSortData's part.
 */
package com.melritec.wealth.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melritec.common.global.entity.BaseSortData;

public class FundRecord extends BaseSortData {

    public static final String BIZ_LINTDR = "LINTDR";

    public static final String BIZ_LINTDRAP = "LINTDRAP";

    public static final String BIZ_SSINTDR = "SSINTDR";

    public static final String BIZ_SSINTDRAP = "SSINTDRAP";

    public String type_name;
    public String amount;
    public String currency;
    public String description;
    public String category;
    public String stock_quantity;
    private long detail_created_at;
    public String quantity_description;
    public String redirect_page_v2;
    public String detail_type;
    public String tx_type;
    public String account_type;
    public String ref_no;
    public boolean hideFlowDirection;

    public FundRecord() {
    }

    public long getDetail_created_at() {
        return detail_created_at;
    }

    /**
     * Turns seconds into milliseconds, so 1500 becomes 1500000. Passing milliseconds would scale
     * them twice. The Parcel constructor assigns the field directly, so a round trip keeps the
     * value.
     */
    public void setDetail_created_at(long detail_created_at) {
        this.detail_created_at = detail_created_at * 1000;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * redirect_page_v2 is written after stock_quantity and before detail_created_at, not in
     * declaration order. The constructor reads in this same order, so any change must be made in
     * both places. hideFlowDirection is written as one byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.type_name);
        dest.writeString(this.amount);
        dest.writeString(this.currency);
        dest.writeString(this.description);
        dest.writeString(this.category);
        dest.writeString(this.stock_quantity);
        dest.writeString(this.redirect_page_v2);
        dest.writeLong(this.detail_created_at);
        dest.writeString(this.quantity_description);
        dest.writeString(this.detail_type);
        dest.writeString(this.tx_type);
        dest.writeString(this.account_type);
        dest.writeString(this.ref_no);
        dest.writeByte(this.hideFlowDirection ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields back in the write order; any non-zero byte restores hideFlowDirection as true.
     */
    protected FundRecord(Parcel in) {
        super(in);
        this.type_name = in.readString();
        this.amount = in.readString();
        this.currency = in.readString();
        this.description = in.readString();
        this.category = in.readString();
        this.stock_quantity = in.readString();
        this.redirect_page_v2 = in.readString();
        this.detail_created_at = in.readLong();
        this.quantity_description = in.readString();
        this.detail_type = in.readString();
        this.tx_type = in.readString();
        this.account_type = in.readString();
        this.ref_no = in.readString();
        this.hideFlowDirection = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild records, and arrays of them, from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<FundRecord> CREATOR = new Parcelable.Creator<FundRecord>() {
        @Override
        public FundRecord createFromParcel(Parcel source) {
            return new FundRecord(source);
        }

        @Override
        public FundRecord[] newArray(int size) {
            return new FundRecord[size];
        }
    };
}
