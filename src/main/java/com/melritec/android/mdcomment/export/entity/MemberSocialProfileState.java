/*
 * Holds a member's profile state and carries it through an Android Parcel. It keeps a guide pop-up
 * value, a set of sign strings for industry, company, position, education and creator
 * certification, a trends drawer value and two flags. It also builds three display strings from
 * subsets of the sign fields. Each joins the non-empty values with a middle dot "·" and skips null
 * or empty ones. writeToParcel and the Parcel constructor must keep the same field order; unlike
 * MemberSocial, the class has no readFromParcel.
 */
package com.melritec.android.mdcomment.export.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MemberSocialProfileState implements Parcelable {
    private int guide_pop_up;
    private String sign_creator_industry;
    private String sign_account_type;
    private String sign_industry;
    private String sign_company;
    private String sign_position;
    private String sign_edu_school;
    private String sign_edu_background;
    private String sign_edu_cert_name;
    private String sign_job_cert_name;
    private String sign_creator_account_cert_name;
    private int disable_trends_drawer;
    private boolean news_featured_user;
    private boolean can_nick_modified;

    public MemberSocialProfileState() {
    }

    public int getGuide_pop_up() {
        return guide_pop_up;
    }

    public void setGuide_pop_up(int guide_pop_up) {
        this.guide_pop_up = guide_pop_up;
    }

    public String getSign_creator_industry() {
        return sign_creator_industry;
    }

    public void setSign_creator_industry(String sign_creator_industry) {
        this.sign_creator_industry = sign_creator_industry;
    }

    public String getSign_account_type() {
        return sign_account_type;
    }

    public void setSign_account_type(String sign_account_type) {
        this.sign_account_type = sign_account_type;
    }

    public String getSign_industry() {
        return sign_industry;
    }

    public void setSign_industry(String sign_industry) {
        this.sign_industry = sign_industry;
    }

    public String getSign_company() {
        return sign_company;
    }

    public void setSign_company(String sign_company) {
        this.sign_company = sign_company;
    }

    public String getSign_position() {
        return sign_position;
    }

    public void setSign_position(String sign_position) {
        this.sign_position = sign_position;
    }

    public String getSign_edu_school() {
        return sign_edu_school;
    }

    public void setSign_edu_school(String sign_edu_school) {
        this.sign_edu_school = sign_edu_school;
    }

    public String getSign_edu_background() {
        return sign_edu_background;
    }

    public void setSign_edu_background(String sign_edu_background) {
        this.sign_edu_background = sign_edu_background;
    }

    public String getSign_edu_cert_name() {
        return sign_edu_cert_name;
    }

    public void setSign_edu_cert_name(String sign_edu_cert_name) {
        this.sign_edu_cert_name = sign_edu_cert_name;
    }

    public String getSign_job_cert_name() {
        return sign_job_cert_name;
    }

    public void setSign_job_cert_name(String sign_job_cert_name) {
        this.sign_job_cert_name = sign_job_cert_name;
    }

    public String getSign_creator_account_cert_name() {
        return sign_creator_account_cert_name;
    }

    public void setSign_creator_account_cert_name(String sign_creator_account_cert_name) {
        this.sign_creator_account_cert_name = sign_creator_account_cert_name;
    }

    public int getDisable_trends_drawer() {
        return disable_trends_drawer;
    }

    public void setDisable_trends_drawer(int disable_trends_drawer) {
        this.disable_trends_drawer = disable_trends_drawer;
    }

    public boolean isNews_featured_user() {
        return news_featured_user;
    }

    public void setNews_featured_user(boolean news_featured_user) {
        this.news_featured_user = news_featured_user;
    }

    public boolean isCan_nick_modified() {
        return can_nick_modified;
    }

    public void setCan_nick_modified(boolean can_nick_modified) {
        this.can_nick_modified = can_nick_modified;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the wire format: two ints bracket the ten strings, then two boolean bytes;
        // the Parcel constructor reads in exactly this sequence.
        dest.writeInt(this.guide_pop_up);
        dest.writeString(this.sign_creator_industry);
        dest.writeString(this.sign_account_type);
        dest.writeString(this.sign_industry);
        dest.writeString(this.sign_company);
        dest.writeString(this.sign_position);
        dest.writeString(this.sign_edu_school);
        dest.writeString(this.sign_edu_background);
        dest.writeString(this.sign_edu_cert_name);
        dest.writeString(this.sign_job_cert_name);
        dest.writeString(this.sign_creator_account_cert_name);
        dest.writeInt(this.disable_trends_drawer);
        // Booleans go out as 1 or 0; any nonzero byte reads back as true.
        dest.writeByte(this.news_featured_user ? (byte) 1 : (byte) 0);
        dest.writeByte(this.can_nick_modified ? (byte) 1 : (byte) 0);
    }

    /**
     * Used only by CREATOR; mirrors writeToParcel field for field.
     */
    protected MemberSocialProfileState(Parcel in) {
        this.guide_pop_up = in.readInt();
        this.sign_creator_industry = in.readString();
        this.sign_account_type = in.readString();
        this.sign_industry = in.readString();
        this.sign_company = in.readString();
        this.sign_position = in.readString();
        this.sign_edu_school = in.readString();
        this.sign_edu_background = in.readString();
        this.sign_edu_cert_name = in.readString();
        this.sign_job_cert_name = in.readString();
        this.sign_creator_account_cert_name = in.readString();
        this.disable_trends_drawer = in.readInt();
        this.news_featured_user = in.readByte() != 0;
        this.can_nick_modified = in.readByte() != 0;
    }

    public static final Creator<MemberSocialProfileState> CREATOR = new Creator<MemberSocialProfileState>() {
        @Override
        public MemberSocialProfileState createFromParcel(Parcel source) {
            return new MemberSocialProfileState(source);
        }

        @Override
        public MemberSocialProfileState[] newArray(int size) {
            return new MemberSocialProfileState[size];
        }
    };

    /**
     * Joins industry, company and job certificate name, in that order. sign_position and
     * sign_account_type are not used. Example: industry "A", company null, job cert "C" gives
     * "A·C"; all three empty gives "".
     */
    public String getSignCareerDisplayString() {
        StringBuilder result = new StringBuilder();
        if (!TextUtils.isEmpty(sign_industry)) {
            result.append(sign_industry);
        }
        if (!TextUtils.isEmpty(sign_company)) {
            // The dot is added only when something precedes it, so a lone company "B" yields "B"
            // with no leading separator.
            if (!TextUtils.isEmpty(result)) {
                result.append("·");
            }
            result.append(sign_company);
        }
        if (!TextUtils.isEmpty(sign_job_cert_name)) {
            // Same guard as above: with industry and company both empty, the certificate name
            // stands alone.
            if (!TextUtils.isEmpty(result)) {
                result.append("·");
            }
            result.append(sign_job_cert_name);
        }
        return result.toString();
    }

    /**
     * Joins school and education certificate name; sign_edu_background is not used. Example:
     * school null, cert "X" gives "X"; both set gives "school·X".
     */
    public String getSignEduDisplayString() {
        StringBuilder result = new StringBuilder();
        if (!TextUtils.isEmpty(sign_edu_school)) {
            result.append(sign_edu_school);
        }
        if (!TextUtils.isEmpty(sign_edu_cert_name)) {
            // TextUtils.isEmpty on the builder checks its current length, so the dot appears only
            // after a school was appended.
            if (!TextUtils.isEmpty(result)) {
                result.append("·");
            }
            result.append(sign_edu_cert_name);
        }
        return result.toString();
    }

    /**
     * Joins creator industry and creator account certificate name with the same skip-empty rule.
     * Example: industry "M", cert empty gives "M".
     */
    public String getSignWeMediaDisplayString() {
        StringBuilder result = new StringBuilder();
        if (!TextUtils.isEmpty(sign_creator_industry)) {
            result.append(sign_creator_industry);
        }
        if (!TextUtils.isEmpty(sign_creator_account_cert_name)) {
            if (!TextUtils.isEmpty(result)) {
                result.append("·");
            }
            result.append(sign_creator_account_cert_name);
        }
        return result.toString();
    }

}
