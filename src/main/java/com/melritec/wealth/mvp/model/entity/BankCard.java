/*
 * Holds one bound bank card as plain fields and passes it between Android components as a
 * Parcelable; the getters marked with JSONField(serialize = false) are left out of fastjson
 * output. Most derived helpers scan auth_list, matching each BankAuthInfo entry's flow id against
 * fixed groups of ids (the two EDDA ids, the bank security id, the SG DDA id, and "hk_fps" checked
 * inline). From those matches they report whether a service is supported, its status, or display
 * tags built from localized strings fetched through AppContextHolder. writeToParcel, the Parcel
 * constructor and readFromParcel share one field order, and all three must change together.
 * Account display masks all but the last four characters unless the card is an FPS account.
 */
package com.melritec.wealth.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.wealth.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import appcontext.AppContextHolder;

public class BankCard implements Parcelable {
    /**
     * Passed as the status argument to filterEddaAuthInfo or getBankAuthStatusTag, it makes the
     * filter accept an entry whatever that entry's own status is.
     */
    public static final int AUTH_STATUS_ALL = -999;
    private String id;
    private String bank_id;
    private String bank_card_identity;
    private String bank;
    private String account;
    private String region;
    private String name;
    private String swift_code;
    private String account_type;
    private String country;
    private String address;
    private String bank_en;
    private String remark;
    private String icon;
    private String region_name;
    private String name_en;
    private String bank_code;

    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean can_modify_card_account;

    private int status;
    /**
     * Read by isInReview and isReviewFail; it is written to the parcel along with
     * bind_fail_reason.
     */
    private int bind_state;
    private String bind_fail_reason;

    private String logo;
    private String left_background;
    private String right_background;
    private String regionBank;


    private int witness_state;
    private int support_witness;

    private int need_address;
    private int need_swift;
    private int need_account_type;

    /**
     * Can be null when the card is built with the no-arg constructor and never set, so every
     * helper checks ListUtils.isEmpty before looping. List order matters: flowIdsStatus and
     * getFps_id use the first matching entry.
     */
    private List<BankAuthInfo> auth_list;

    private String bind_tip;

    /**
     * Required by the Parcelable contract; it delegates to the protected Parcel constructor, so
     * both share that constructor's read order.
     */
    public static final Parcelable.Creator<BankCard> CREATOR = new Parcelable.Creator<BankCard>() {

        @Override
        public BankCard createFromParcel(Parcel source) {
            return new BankCard(source);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };

    public BankCard() {
    }

    /**
     * Reads must follow writeToParcel's order and types exactly; bind_tip is not in the parcel and
     * comes back as the default.
     */
    protected BankCard(Parcel in) {
        id = in.readString();
        bank_id = in.readString();
        bank_card_identity = in.readString();
        bank = in.readString();
        account = in.readString();
        region = in.readString();
        name = in.readString();
        swift_code = in.readString();
        account_type = in.readString();
        country = in.readString();
        address = in.readString();
        bank_en = in.readString();
        remark = in.readString();
        icon = in.readString();
        name_en = in.readString();
        region_name = in.readString();
        bank_code = in.readString();
        can_modify_card_account = in.readByte() != 0;
        status = in.readInt();
        logo = in.readString();
        left_background = in.readString();
        right_background = in.readString();
        regionBank = in.readString();
        witness_state = in.readInt();
        support_witness = in.readInt();
        need_address = in.readInt();
        need_swift = in.readInt();
        need_account_type = in.readInt();
        // A fresh list is filled by readList, so auth_list is non-null after unparcelling; the
        // class loader lets Parcel rebuild the BankAuthInfo elements.
        auth_list = new ArrayList<>();
        in.readList(auth_list, BankAuthInfo.class.getClassLoader());
        bind_state = in.readInt();
        bind_fail_reason = in.readString();
    }

    public String getBind_tip() {
        return bind_tip;
    }

    public void setBind_tip(String bind_tip) {
        this.bind_tip = bind_tip;
    }

    /**
     * Both ids count as EDDA, so any EDDA-based check treats an "hk_edda" entry and an "hk_sdda"
     * entry alike.
     */
    private static final List<String> eddaFlowIds = Arrays.asList("hk_edda", "hk_sdda");
    private static final List<String> bankSecFlowIds = Collections.singletonList("hk_bank_sec");
    private static final List<String> sgDdaFlowIds = Collections.singletonList("sg_dda");

    /**
     * Returns the last four characters when the account is longer than four, e.g. "6222001234"
     * gives "1234"; a shorter account such as "123" is returned unchanged.
     */
    public String accountLast() {
        if (StringHelper2.length(account) > 4) {
            return account.substring(account.length() - 4);
        }
        return account;
    }

    public boolean bankSecEnable() {
        return flowIdsEnable(bankSecFlowIds);
    }

    /**
     * Yields -1 when auth_list is empty or holds no bank security entry.
     */
    public int bankSecStatus() {
        return flowIdsStatus(bankSecFlowIds);
    }

    public int sgDdaStatus() {
        return flowIdsStatus(sgDdaFlowIds);
    }

    public boolean supportWitness() {
        return support_witness == 1;
    }

    public boolean eddaEnable() {
        return flowIdsEnable(eddaFlowIds);
    }

    public int eddaStatus() {
        return flowIdsStatus(eddaFlowIds);
    }

    /**
     * True if any entry's flow id is in the group and its is_support is 1. Unlike flowIdsStatus,
     * it keeps scanning past matching entries that are not supported.
     */
    private boolean flowIdsEnable(List<String> flowIds) {
        if (ListUtils.isEmpty(auth_list)) {
            return false;
        }
        if (ListUtils.isEmpty(flowIds)) {
            return false;
        }
        for (BankAuthInfo it : auth_list) {
            if (flowIds.contains(it.getFlow_id()) && it.getIs_support() == 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the status of the first entry whose flow id is in the group, whether or not that
     * entry is supported, and -1 when nothing matches. For example, with entries [hk_sdda status
     * 2, hk_edda status 1], eddaStatus returns 2.
     */
    private int flowIdsStatus(List<String> flowIds) {
        if (ListUtils.isEmpty(auth_list)) {
            return -1;
        }
        if (ListUtils.isEmpty(flowIds)) {
            return -1;
        }
        for (BankAuthInfo it : auth_list) {
            if (flowIds.contains(it.getFlow_id())) {
                return it.getStatus();
            }
        }
        return -1;
    }

    /**
     * Same test as flowIdsEnable, applied to the single id "hk_fps".
     */
    public boolean isSupportFps() {
        if (ListUtils.isEmpty(auth_list)) {
            return false;
        }

        for (BankAuthInfo it : auth_list) {
            if (TextUtils.equals("hk_fps", it.getFlow_id()) && it.getIs_support() == 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the custom value of the first "hk_fps" entry even if that entry is not supported,
     * and null when no such entry exists.
     */
    public String getFps_id() {
        if (ListUtils.isEmpty(auth_list)) {
            return null;
        }

        for (BankAuthInfo it : auth_list) {
            if (TextUtils.equals("hk_fps", it.getFlow_id())) {
                return it.getCustom();
            }
        }

        return null;
    }

    /**
     * Always returns a new list, empty when auth_list is empty, with matching EDDA entries kept in
     * their list order.
     */
    public List<BankAuthInfo> filterEddaAuthInfo(int status) {
        List<BankAuthInfo> eddas = new ArrayList<>();
        if (ListUtils.isEmpty(auth_list)) {
            return eddas;
        }
        for (BankAuthInfo it : auth_list) {
            int itStatus = it.getStatus();
            if (eddaFlowIds.contains(it.getFlow_id()) && (status == itStatus || status == AUTH_STATUS_ALL)) {
                eddas.add(it);
            }
        }
        return eddas;
    }

    /**
     * Maps status 1 to the authed string and 2 to the authing string. Every other value, including
     * the -1 returned for missing entries, maps to the not-authed string. Needs AppContextHolder
     * to have a context.
     */
    private String getAuthStatusDec(int status) {
        String statusDec;
        switch (status) {
            case 1:
                statusDec = AppContextHolder.getContext().getString(R.string.wealth_card_authed);
                break;
            case 2:
                statusDec = AppContextHolder.getContext().getString(R.string.wealth_card_authing);
                break;
            default:
                statusDec = AppContextHolder.getContext().getString(R.string.wealth_card_no_auth);
        }
        return statusDec;
    }

    /**
     * Rebuilds the combined id list on each call. Each match becomes "name status", or "name
     * currency status" when currency is non-empty. For example, an entry with name "EDDA",
     * currency "HKD" and status 1, under status 1 or AUTH_STATUS_ALL, gives "EDDA HKD " followed
     * by the authed string.
     */
    public List<String> getBankAuthStatusTag(int status) {
        List<String> flowIds = new ArrayList<>();
        flowIds.addAll(eddaFlowIds);
        flowIds.addAll(bankSecFlowIds);
        flowIds.addAll(sgDdaFlowIds);
        List<String> tags = new ArrayList<>();
        if (ListUtils.isEmpty(auth_list)) {
            return tags;
        }
        for (BankAuthInfo it : auth_list) {
            String flowId = it.getFlow_id();
            int itStatus = it.getStatus();
            if (flowIds.contains(flowId) && (status == itStatus || status == AUTH_STATUS_ALL)) {
                if (TextUtils.isEmpty(it.getCurrency())) {
                    tags.add(String.format("%s %s", it.getName(), getAuthStatusDec(itStatus)));
                } else {
                    tags.add(String.format("%s %s %s", it.getName(), it.getCurrency(), getAuthStatusDec(itStatus)));
                }

            }
        }
        return tags;
    }

    public List<String> getBankAuthedStatusTag() {
        return getBankAuthStatusTag(1);
    }

    public List<String> getBankAllAuthStatusTag() {
        return getBankAuthStatusTag(AUTH_STATUS_ALL);
    }

    /**
     * Bank security and SG DDA entries are tagged whatever their status. EDDA entries are tagged
     * only with status 1 or 2.
     */
    public List<String> getBankDetailAuthStatusTag() {
        List<String> tags = new ArrayList<>();
        if (ListUtils.isEmpty(auth_list)) {
            return tags;
        }
        List<String> flowIds = new ArrayList<>();
        flowIds.addAll(bankSecFlowIds);
        flowIds.addAll(sgDdaFlowIds);
        boolean hasEdda = false;
        // true once any EDDA entry is authed or authing
        boolean isEddaAuthed = false;
        for (BankAuthInfo it : auth_list) {
            String flowId = it.getFlow_id();
            int itStatus = it.getStatus();
            if (flowIds.contains(flowId)) {
                tags.add(String.format("%s %s", it.getName(), getAuthStatusDec(itStatus)));
            } else if (eddaFlowIds.contains(flowId)) {
                hasEdda = true;
                if (itStatus == 1 || itStatus == 2) {
                    isEddaAuthed = true;
                    if (TextUtils.isEmpty(it.getCurrency())) {
                        tags.add(String.format("%s %s", it.getName(), getAuthStatusDec(itStatus)));
                    } else {
                        tags.add(String.format("%s %s %s", it.getName(), it.getCurrency(), getAuthStatusDec(itStatus)));
                    }
                }
            }
        }
        // Added after the loop, so it comes last. It fires only when at least one EDDA entry
        // exists and none has status 1 or 2; for example, EDDA entries with statuses 0 and 3 give
        // exactly one summary tag.
        if (hasEdda && !isEddaAuthed) {
            tags.add(String.format("%s %s", AppContextHolder.getContext().getString(R.string.wealth_card_edda), AppContextHolder.getContext().getString(R.string.wealth_card_no_auth)));
        }
        return tags;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getBank_card_identity() {
        // Null maps to "", so isSame compares a stable string.
        return bank_card_identity==null?"":bank_card_identity;
    }

    public void setBank_card_identity(String bank_card_identity) {
        this.bank_card_identity = bank_card_identity;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getAccount() {
        // Writes "" back into the field, so later direct reads of account (accountLast,
        // writeToParcel) also see "" rather than null.
        if (account == null) {
            account = "";
        }
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSwift_code() {
        return swift_code;
    }

    public void setSwift_code(String swift_code) {
        this.swift_code = swift_code;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBank_en() {
        return bank_en;
    }

    public void setBank_en(String bank_en) {
        this.bank_en = bank_en;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName_en() {
        return name_en == null ? "" : name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }


    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    /**
     * Boxed overload of the boolean accessors. Passing a null Boolean to the setter throws
     * NullPointerException on unboxing.
     */
    public Boolean getCan_modify_card_account() {
        return can_modify_card_account;
    }

    public void setCan_modify_card_account(Boolean can_modify_card_account) {
        this.can_modify_card_account = can_modify_card_account;
    }

    public boolean isCan_modify_card_account() {
        return can_modify_card_account;
    }

    public void setCan_modify_card_account(boolean can_modify_card_account) {
        this.can_modify_card_account = can_modify_card_account;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * True when bind_state is 0, or when bind_state is 1 and status is 1; for example, bind_state
     * 1 with status 0 gives false.
     */
    @JSONField(serialize = false)
    public boolean isInReview(){
        return bind_state == 0 || (bind_state == 1 && status == 1);
    }

    @JSONField(serialize = false)
    public boolean isReviewFail(){
        return bind_state == 2;
    }

    public int getBind_state() {
        return bind_state;
    }

    public void setBind_state(int bind_state) {
        this.bind_state = bind_state;
    }

    public String getBind_fail_reason() {
        return bind_fail_reason;
    }

    public void setBind_fail_reason(String bind_fail_reason) {
        this.bind_fail_reason = bind_fail_reason;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLeft_background() {
        return left_background;
    }

    public void setLeft_background(String left_background) {
        this.left_background = left_background;
    }

    public String getRight_background() {
        return right_background;
    }

    public void setRight_background(String right_background) {
        this.right_background = right_background;
    }

    public String getRegionBank() {
        return regionBank;
    }

    public void setRegionBank(String regionBank) {
        this.regionBank = regionBank;
    }

    /**
     * Goes through getAccount, so it never sees null. FPS accounts are shown whole; others become
     * "****" plus up to four trailing characters, e.g. "6222001234" gives "****1234", "12" gives
     * "****12" and "" gives "****".
     */
    @JSONField(serialize = false)
    public String getDisplayAccount() {
        String account = getAccount();
        if (isFPSAccount()) {
            return account;
        } else {
            return "****" + (account.length() > 4 ? account.substring(account.length() - 4) : account);
        }
    }

    /**
     * Compares id plus "+" plus card identity. A null id concatenates as "null", so two cards with
     * null ids and equal identities count as the same. This is separate from equals, which is not
     * overridden.
     */
    @JSONField(serialize = false)
    public boolean isSame(@Nullable BankCard other) {
        if (other == null) {
            return false;
        }
        return (this.id +"+"+this.getBank_card_identity()).equals(other.id +"+"+ other.getBank_card_identity());
    }

    public int getWitness_state() {
        return witness_state;
    }

    public void setWitness_state(int witness_state) {
        this.witness_state = witness_state;
    }

    public int getSupport_witness() {
        return support_witness;
    }

    public void setSupport_witness(int support_witness) {
        this.support_witness = support_witness;
    }

    public boolean isSupportWitness() {
        return support_witness == 1;
    }

    public boolean isNeedAddress() {
        return need_address == 1;
    }

    public int getNeed_address() {
        return need_address;
    }

    public void setNeed_address(int need_address) {
        this.need_address = need_address;
    }

    public boolean isNeedSwift() {
        return need_swift == 1;
    }

    public int getNeed_swift() {
        return need_swift;
    }

    public void setNeed_swift(int need_swift) {
        this.need_swift = need_swift;
    }

    public int getNeed_account_type() {
        return need_account_type;
    }

    public void setNeed_account_type(int need_account_type) {
        this.need_account_type = need_account_type;
    }

    public boolean isNeedAccountType() {
        return need_account_type == 1;
    }

    @JSONField(serialize = false)
    public boolean isFPSAccount() {
        return "FPS".equals(bank_code);
    }

    /**
     * Falls back to bank_en when bank is null or empty; bank_en may itself be null.
     */
    public String getBankName() {
        if (!TextUtils.isEmpty(bank)) {
            return bank;
        } else {
            return bank_en;
        }

    }

    public List<BankAuthInfo> getAuth_list() {
        return auth_list;
    }

    public void setAuth_list(List<BankAuthInfo> auth_list) {
        this.auth_list = auth_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(bank_id);
        dest.writeString(bank_card_identity);
        dest.writeString(bank);
        dest.writeString(account);
        dest.writeString(region);
        dest.writeString(name);
        dest.writeString(swift_code);
        dest.writeString(account_type);
        dest.writeString(country);
        dest.writeString(address);
        dest.writeString(bank_en);
        dest.writeString(remark);
        dest.writeString(icon);
        dest.writeString(name_en);
        dest.writeString(region_name);
        dest.writeString(bank_code);
        dest.writeByte(can_modify_card_account ? (byte) 1 : (byte) 0);
        dest.writeInt(status);
        dest.writeString(logo);
        dest.writeString(left_background);
        dest.writeString(right_background);
        dest.writeString(regionBank);
        dest.writeInt(witness_state);
        dest.writeInt(support_witness);
        dest.writeInt(need_address);
        dest.writeInt(need_swift);
        dest.writeInt(need_account_type);
        dest.writeList(auth_list);
        dest.writeInt(bind_state);
        dest.writeString(bind_fail_reason);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor and also replaces
     * auth_list with a new list. bind_tip is left untouched.
     */
    public void readFromParcel(Parcel dest) {
        this.id = dest.readString();
        this.bank_id = dest.readString();
        this.bank_card_identity = dest.readString();
        this.bank = dest.readString();
        this.account = dest.readString();
        this.region = dest.readString();
        this.name = dest.readString();
        this.swift_code = dest.readString();
        this.account_type = dest.readString();
        this.country = dest.readString();
        this.address = dest.readString();
        this.bank_en = dest.readString();
        this.remark = dest.readString();
        this.icon = dest.readString();
        this.name_en = dest.readString();
        this.region_name = dest.readString();
        this.bank_code = dest.readString();
        this.can_modify_card_account = dest.readByte() != 0;
        this.status = dest.readInt();
        this.logo = dest.readString();
        this.left_background = dest.readString();
        this.right_background = dest.readString();
        this.regionBank = dest.readString();
        this.witness_state = dest.readInt();
        this.support_witness = dest.readInt();
        this.need_address = dest.readInt();
        this.need_swift = dest.readInt();
        this.need_account_type = dest.readInt();
        auth_list = new ArrayList<>();
        dest.readList(auth_list, BankAuthInfo.class.getClassLoader());
        this.bind_state = dest.readInt();
        this.bind_fail_reason = dest.readString();
    }
}
