/*
 * Extends User with a member's profile: identifiers, contact details, language, names, a gender
 * code, region strings and three flags. Every field is public as well as reachable by getters and
 * setters, so code may bypass the accessors. writeToParcel lets User write first, then writes this
 * class's strings, the three flags as bytes, gender as an int and the remaining strings. The
 * Parcel constructor must read in that exact sequence.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberInfo extends User implements Parcelable {


    /**
     * email_check : false
     * has_support_manager : false
     * lang : zh-CN
     * can_nick_modified : true
     * gender : 2
     * country_code : 852
     */

    public String uuid;
    public String phone_number;
    public String mobile;
    public String email;
    public boolean email_check;
    public boolean has_support_manager;
    public String lang;
    public String nickname;
    public String desc;
    public String real_name;
    public String account;
    /**
     * gender is a bare int code; the class gives no names to its values and does no range check.
     */
    public int gender;
    /**
     * country_code is a String even though the sample value is numeric, so any leading zeros or
     * signs are kept as given.
     */
    public String country_code;
    public String user_type;
    public String user_region;
    public String pi_us;
    public boolean can_nick_modified;

    public MemberInfo() {
    }

    public String getUuid() {
        return uuid;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public boolean isEmail_check() {
        return email_check;
    }

    public boolean isHas_support_manager() {
        return has_support_manager;
    }

    public String getLang() {
        return lang;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Replaces a null account with an empty string and stores it. After one call the field itself
     * is no longer null, so a later writeToParcel writes an empty string rather than null. The
     * other getters return their field as stored, null included.
     */
    public String getAccount() {
        if(account==null){
            account = "";
        }
        return account;
    }

    public int getGender() {
        return gender;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getUser_type(){
        return user_type;
    }

    public void setCan_nick_modified(boolean can_nick_modified) {
        this.can_nick_modified = can_nick_modified;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmail_check(boolean email_check) {
        this.email_check = email_check;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHas_support_manager(boolean has_support_manager) {
        this.has_support_manager = has_support_manager;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isCan_nick_modified() {
        return can_nick_modified;
    }

    public void setPi_us(String pi_us) {
        this.pi_us = pi_us;
    }

    public String getPi_us() {
        return pi_us;
    }

    public void setUser_region(String user_region) {
        this.user_region = user_region;
    }

    public String getUser_region() {
        return user_region;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine strings from uuid to real_name, then email_check, has_support_manager and
     * can_nick_modified as 1 or 0 bytes, then gender. Each call appends to dest, so a reader must
     * first consume User's part through super(in).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.uuid);
        dest.writeString(this.phone_number);
        dest.writeString(this.mobile);
        dest.writeString(this.email);
        dest.writeString(this.lang);
        dest.writeString(this.nickname);
        dest.writeString(this.desc);
        dest.writeString(this.country_code);
        dest.writeString(this.real_name);
        dest.writeByte(this.email_check ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_support_manager ? (byte) 1 : (byte) 0);
        dest.writeByte(this.can_nick_modified ? (byte) 1 : (byte) 0);
        dest.writeInt(this.gender);
        // user_type, account, user_region and pi_us are written last, after gender. Any new field
        // must be added at the same position in both methods.
        dest.writeString(this.user_type);
        dest.writeString(this.account);
        dest.writeString(this.user_region);
        dest.writeString(this.pi_us);
    }

    /**
     * Mirrors writeToParcel step by step, and a byte counts as true when it is non-zero. Example:
     * email_check true and has_support_manager false are written as bytes 1 then 0 and read back
     * as true then false.
     */
    protected MemberInfo(Parcel in) {
        super(in);
        this.uuid = in.readString();
        this.phone_number = in.readString();
        this.mobile = in.readString();
        this.email = in.readString();
        this.lang = in.readString();
        this.nickname = in.readString();
        this.desc = in.readString();
        this.country_code = in.readString();
        this.real_name = in.readString();
        this.email_check = in.readByte() != 0;
        this.has_support_manager = in.readByte() != 0;
        this.can_nick_modified = in.readByte() != 0;
        this.gender = in.readInt();
        this.user_type=in.readString();
        this.account = in.readString();
        this.user_region = in.readString();
        this.pi_us = in.readString();
    }

    /**
     * Lets Android rebuild MemberInfo objects and arrays from a Parcel; createFromParcel delegates
     * to the protected constructor.
     */
    public static final Creator<MemberInfo> CREATOR = new Creator<MemberInfo>() {
        @Override
        public MemberInfo createFromParcel(Parcel source) {
            return new MemberInfo(source);
        }

        @Override
        public MemberInfo[] newArray(int size) {
            return new MemberInfo[size];
        }
    };

}
