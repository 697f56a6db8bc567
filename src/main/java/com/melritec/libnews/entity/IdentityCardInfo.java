/*
 * Holds fields read from an identity card and checks whether each side is filled in. The back
 * needs the issuer and end date; the front needs the id number, address, birth date and name.
 */
package com.melritec.libnews.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * @description 身份证字段信息
 */
public class IdentityCardInfo implements Serializable {
    /**
     * 身份证号
     */
    public String card_id;

    /**
     * 住址
     */
    public String address;

    /**
     * 发证单位 签发机关
     */
    public String issued_by;
    public String pinyin_issued_by;

    /**
     * 证件有效期起始
     */
    public String valid_date_start;
    /**
     * 证件有效期到期
     */
    public String valid_date_end;

    /**
     * 所属地
     */
    public String region;
    /**
     * 姓名
     */
    public String real_name;
    /**
     * 性别
     */
    public int gender;
    /**
     * 出生日期
     */
    public String birth_date;

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so a field that is missing or
     * blank fails either check.
     */
    public boolean isBackSideValid() {
        return !TextUtils.isEmpty(issued_by) && !TextUtils.isEmpty(valid_date_end);
    }

    public boolean isFrontSideValid() {
        return !TextUtils.isEmpty(card_id) && !TextUtils.isEmpty(address) && !TextUtils.isEmpty(birth_date) && !TextUtils.isEmpty(real_name);
    }

    @Override
    public String toString() {
        // A null field prints as the word null, so a missing address yields name,id,null,date.
        return real_name + "," + card_id + "," + address+","+valid_date_end;

    }
}
