/*
 * Models one deposit or withdrawal record that fastjson fills from JSON and that is passed between
 * Android components as a Parcelable. @JSONField annotations on fields and accessors map
 * snake_case keys onto camelCase fields, and setUpdatedAt multiplies the incoming seconds by 1000
 * to give milliseconds. Display helpers turn the raw fields into a masked card number, a state
 * colour and flags for fast withdrawal and a money-market fee. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order after BaseSortData's own part.
 */
package com.melritec.wealth.mvp.model.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.common.global.entity.BaseSortData;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.R;

import skin.support.content.res.SkinCompatResources;

public class DepositWithDrawRecord extends BaseSortData {

    /**
     * State codes compared against the state field; within this class only STATE_FAILED changes
     * the colour.
     */
    public static final int STATE_SUBMIT = 0;
    public static final int STATE_PENDING = 1;
    public static final int STATE_REJECT = 2;
    public static final int STATE_CANCEL = 3;
    public static final int STATE_DONE = 4;
    public static final int STATE_FAILED = 5;
    public static final int STATE_REFUNDED = 6;

    private static final String DEPOSIT = "deposit";
    private static final String WITHDRAW = "withdraw";

    private String currency;
    private String type;
    private String name;
    private String bank;
    private String swiftCode;
    private int state;
    private String state_description;
    private String amount;
    private String account;
    private String bankEn;
    /**
     * fastjson reads and writes this field under the key admin_remark, and orderId below is mapped
     * to order_id in the same way.
     */
    @JSONField(name = "admin_remark")
    private String remark;
    private String statement_remark;
    private String id;
    private String fee;
    @JSONField(name = "order_id")
    private String orderId;
    private String settlement;
    private long updatedAt;
    private String mmf_fee;
    private String apply_type;
    private boolean disable_link;
    private String display_bank_account;

    /**
     * Also accepts the key bank_account. A null account is replaced by "" in the field itself, so
     * after the first call the object holds, and parcels, "" instead of null.
     */
    @JSONField(alternateNames = "bank_account")
    public String getAccount() {
        if (account == null) {
            account = "";
        }
        return account;
    }

    public String getAmount() {
        return amount;
    }

    public String getApply_type() {
        return apply_type;
    }

    public String getBank() {
        return bank;
    }

    @JSONField(name = "bank_en")
    public String getBankEn() {
        return bankEn;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * A non-empty display_bank_account from the server takes precedence. Otherwise the last four
     * characters of account are formatted into wealth_card_number_simple, so "6222000012345678"
     * gives "5678", and an account of four characters or fewer is used whole. A null account
     * yields "" because this method reads the raw field rather than getAccount.
     */
    public String getDisplayAccount(Context mContext) {
        if (!TextUtils.isEmpty(display_bank_account)) {
            return display_bank_account;
        }

        int subLength = 4;
        String temp;
        if (this.account == null) {
            return "";
        }
        if (this.account.length() > subLength) {
            temp = account.substring(account.length() - subLength);
        } else {
            temp = account;
        }
        return mContext.getString(R.string.wealth_card_number_simple, temp);
    }

    public String getDisplay_bank_account() {
        return display_bank_account;
    }

    public String getFee() {
        return fee;
    }

    public String getId() {
        return id;
    }

    public String getMmf_fee() {
        return mmf_fee;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRemark() {
        return remark;
    }

    public String getSettlement() {
        return settlement;
    }

    public int getState() {
        return state;
    }

    /**
     * STATE_FAILED is drawn in common_color_main, and every other state, reject and cancel
     * included, uses common_color_level_2.
     */
    public int getStateColor(Context mContext) {
        if (this.state == STATE_FAILED) {
            return SkinCompatResources.getColor(mContext, R.color.common_color_main);
        }
        return SkinCompatResources.getColor(mContext, R.color.common_color_level_2);
    }

    /**
     * Shows the server's state_description text directly rather than mapping state to a string
     * resource.
     */
    public String getStateString(Context mContext) {
        return state_description;
    }

    public String getState_description() {
        return state_description;
    }

    public String getStatement_remark() {
        return statement_remark;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the constant separator "-" for every record.
     */
    public String getTypeRegex() {
        return "-";
    }

    /**
     * An empty or null fee means no fee; otherwise any value that parses to non-zero, positive or
     * negative, counts.
     */
    public boolean hasMmfFee() {
        if (TextUtils.isEmpty(mmf_fee)) {
            return false;
        }
        return NumberUtils.parseDouble(mmf_fee) != 0;
    }

    public boolean isDisable_link() {
        return disable_link;
    }

    /**
     * Only the exact string "1" marks a fast withdrawal; null or empty gives false.
     */
    public boolean isFastWithdraw() {
        if (TextUtils.isEmpty(apply_type)) return false;
        return apply_type.equals("1");
    }

    @JSONField(alternateNames = "bank_account")
    public void setAccount(String account) {
        this.account = account;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApply_type(String apply_type) {
        this.apply_type = apply_type;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    @JSONField(name = "bank_en")
    public void setBankEn(String bankEn) {
        this.bankEn = bankEn;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisable_link(boolean disable_link) {
        this.disable_link = disable_link;
    }

    public void setDisplay_bank_account(String display_bank_account) {
        this.display_bank_account = display_bank_account;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMmf_fee(String mmf_fee) {
        this.mmf_fee = mmf_fee;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setState_description(String state_description) {
        this.state_description = state_description;
    }

    public void setStatement_remark(String statement_remark) {
        this.statement_remark = statement_remark;
    }

    public void setType(String type) {
        this.type = type;
    }

    @JSONField(name = "updated_at")
    public long getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Multiplies by 1000 to turn the JSON seconds into milliseconds, so getUpdatedAt returns
     * milliseconds. Calling this setter with milliseconds would scale them twice. The Parcel
     * constructor assigns the field directly, so a parcel round trip keeps the value unchanged.
     */
    @JSONField(name = "updated_at")
    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt * 1000;
    }


    /**
     * The swift_code JSON key is mapped to swiftCode through this setter and the matching getter.
     */
    @JSONField(name = "swift_code")
    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    @JSONField(name = "swift_code")
    public String getSwiftCode() {
        return swiftCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes BaseSortData's part first, then each field in a fixed order that the Parcel
     * constructor reads back one for one. Adding, removing or reordering a field here without the
     * same change there shifts every later value. disable_link is written as a single byte, 1 or
     * 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.currency);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.bank);
        dest.writeString(this.swiftCode);
        dest.writeInt(this.state);
        dest.writeString(this.state_description);
        dest.writeString(this.amount);
        dest.writeString(this.account);
        dest.writeLong(this.updatedAt);
        dest.writeString(this.bankEn);
        dest.writeString(this.remark);
        dest.writeString(this.statement_remark);
        dest.writeString(this.id);
        dest.writeString(this.orderId);
        dest.writeString(this.fee);
        dest.writeString(this.settlement);
        dest.writeString(this.mmf_fee);
        dest.writeString(this.apply_type);
        dest.writeByte(this.disable_link ? (byte) 1 : (byte) 0);
        dest.writeString(this.display_bank_account);
    }

    public DepositWithDrawRecord() {
    }

    /**
     * Mirrors writeToParcel: super(in) must consume the base part before these reads, which follow
     * the write order exactly. A byte of 1 restores disable_link as true and any other value as
     * false.
     */
    protected DepositWithDrawRecord(Parcel in) {
        super(in);
        this.currency = in.readString();
        this.type = in.readString();
        this.name = in.readString();
        this.bank = in.readString();
        this.swiftCode = in.readString();
        this.state = in.readInt();
        this.state_description = in.readString();
        this.amount = in.readString();
        this.account = in.readString();
        this.updatedAt = in.readLong();
        this.bankEn = in.readString();
        this.remark = in.readString();
        this.statement_remark = in.readString();
        this.id = in.readString();
        this.orderId = in.readString();
        this.fee = in.readString();
        this.settlement = in.readString();
        this.mmf_fee = in.readString();
        this.apply_type = in.readString();
        this.disable_link = in.readByte() == 1;
        this.display_bank_account = in.readString();
    }

    /**
     * Lets Android rebuild records, and arrays of them, from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<DepositWithDrawRecord> CREATOR = new Parcelable.Creator<DepositWithDrawRecord>() {
        @Override
        public DepositWithDrawRecord createFromParcel(Parcel source) {
            return new DepositWithDrawRecord(source);
        }

        @Override
        public DepositWithDrawRecord[] newArray(int size) {
            return new DepositWithDrawRecord[size];
        }
    };
}
