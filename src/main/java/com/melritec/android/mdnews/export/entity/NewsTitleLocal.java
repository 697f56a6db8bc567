/*
 * Holds a title in English, Simplified Chinese and Traditional Chinese, picks one for the current
 * app language, and is Parcelable with the three strings in the order en, zh_cn, zh_hk.
 */
package com.melritec.android.mdnews.export.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.core.multilingual.LanguageUtils;

public class NewsTitleLocal implements Parcelable {

    private String en;
    private String zh_cn;
    private String zh_hk;

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getZh_cn() {
        return zh_cn;
    }

    public void setZh_cn(String zh_cn) {
        this.zh_cn = zh_cn;
    }

    public String getZh_hk() {
        return zh_hk;
    }

    /**
     * When fastjson parses the object, either the JSON key zh_hk or zh-HK fills this field.
     */
    @JSONField(alternateNames = {"zh_hk", "zh-HK"})
    public void setZh_hk(String zh_hk) {
        this.zh_hk = zh_hk;
    }

    /**
     * Checks English first, then Traditional Chinese, and uses each only when its text is
     * non-empty. Every other case, including an English setting with an empty en, returns zh_cn,
     * which may itself be null.
     */
    public String getTitleByLanguage() {
        if (LanguageUtils.isEnglish() && !TextUtils.isEmpty(en)) {
            return en;
        } else if (LanguageUtils.isTraditionalChinese() && !TextUtils.isEmpty(zh_hk)) {
            return zh_hk;
        }
        return zh_cn;
    }

    public NewsTitleLocal() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.en);
        dest.writeString(this.zh_cn);
        dest.writeString(this.zh_hk);
    }


    protected NewsTitleLocal(Parcel in) {
        this.en = in.readString();
        this.zh_cn = in.readString();
        this.zh_hk = in.readString();
    }

    public static final Creator<NewsTitleLocal> CREATOR = new Creator<NewsTitleLocal>() {
        @Override
        public NewsTitleLocal createFromParcel(Parcel source) {
            return new NewsTitleLocal(source);
        }

        @Override
        public NewsTitleLocal[] newArray(int size) {
            return new NewsTitleLocal[size];
        }
    };
}
