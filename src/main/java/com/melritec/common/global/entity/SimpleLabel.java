/*
 * Holds a label id with text in three languages and maps several alternate JSON keys onto them
 * through fastjson annotations. getTextByLanguage picks the text for the current language. The
 * label also round-trips through Android Parcel as an int followed by three strings.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.core.multilingual.LanguageUtils;

/**
 * 标签
 *
 */

public class SimpleLabel implements Parcelable {
    /**
     * id : 3
     * text : 标签
     * text_en : 标签
     * text_hk : 標签
     */

    private int id;
    private String text;
    private String text_en;
    private String text_hk;

    /**
     * alternateNames lets fastjson also accept the key index for id when parsing. The same
     * annotation sits on the setter so both accessors agree.
     */
    @JSONField(alternateNames = "index")
    public int getId() {
        return id;
    }

    /**
     * Example: both reason: a and zh-CN: a fill text with a. The en and hk variants below follow
     * the same pattern.
     */
    @JSONField(alternateNames = {"reason", "zh-CN"})
    public String getText() {
        return text;
    }

    @JSONField(alternateNames = {"reason_en", "en"})
    public String getText_en() {
        return text_en;
    }

    @JSONField(alternateNames = {"reason_hk", "zh-HK"})
    public String getText_hk() {
        return text_hk;
    }

    /**
     * English is checked first, then traditional Chinese, and any other language falls back to
     * text. The chosen field is null if its key never appeared in the data.
     */
    public String getTextByLanguage() {
        if (LanguageUtils.isEnglish()) {
            return getText_en();
        } else if (LanguageUtils.isTraditionalChinese()) {
            return getText_hk();
        } else {
            return getText();
        }
    }

    @JSONField(alternateNames = "index")
    public void setId(int id) {
        this.id = id;
    }

    @JSONField(alternateNames = {"reason", "zh-CN"})
    public void setText(String text) {
        this.text = text;
    }

    @JSONField(alternateNames = {"reason_en", "en"})
    public void setText_en(String text_en) {
        this.text_en = text_en;
    }

    @JSONField(alternateNames = {"reason_hk", "zh-HK"})
    public void setText_hk(String text_hk) {
        this.text_hk = text_hk;
    }

    public SimpleLabel(int id, String text, String text_en, String text_hk) {
        this.id = id;
        this.text = text;
        this.text_en = text_en;
        this.text_hk = text_hk;
    }

    public SimpleLabel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the int first, then text, text_en and text_hk; the Parcel constructor reads in
        // this order.
        dest.writeInt(this.id);
        dest.writeString(this.text);
        dest.writeString(this.text_en);
        dest.writeString(this.text_hk);
    }

    protected SimpleLabel(Parcel in) {
        this.id = in.readInt();
        this.text = in.readString();
        this.text_en = in.readString();
        this.text_hk = in.readString();
    }

    public static final Parcelable.Creator<SimpleLabel> CREATOR = new Parcelable.Creator<SimpleLabel>() {
        @Override
        public SimpleLabel createFromParcel(Parcel source) {
            return new SimpleLabel(source);
        }

        @Override
        public SimpleLabel[] newArray(int size) {
            return new SimpleLabel[size];
        }
    };
}
