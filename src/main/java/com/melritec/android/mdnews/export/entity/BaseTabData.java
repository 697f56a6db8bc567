/*
 * Tab model with a title, a localized title object and a visibility flag. It can be read from JSON
 * by Gson, through the field annotations, or by fastjson, through the accessor annotations, and it
 * can be passed through a Parcel. Both JSON mappings accept name, title or text for the title, and
 * name_locale or title_locales for the locale object. The Parcel constructor and readFromParcel
 * must read fields in the exact order writeToParcel writes them.
 */
package com.melritec.android.mdnews.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class BaseTabData implements Parcelable {
    @SerializedName(value = "title", alternate = {"name", "text"})
    private String title;
    @SerializedName(value = "title_locales", alternate = {"name_locale"})
    private NewsTitleLocal title_locales;
    /**
     * Starts true, so an instance built with the no-arg constructor counts as shown until
     * setShow(false) is called.
     */
    private boolean show = true;

    protected BaseTabData(Parcel in) {
        title = in.readString();
        title_locales = in.readParcelable(NewsTitleLocal.class.getClassLoader());
        show = in.readByte() != 0;
    }

    public static final Creator<BaseTabData> CREATOR = new Creator<BaseTabData>() {
        @Override
        public BaseTabData createFromParcel(Parcel in) {
            return new BaseTabData(in);
        }

        @Override
        public BaseTabData[] newArray(int size) {
            return new BaseTabData[size];
        }
    };

    @JSONField(alternateNames = {"name", "title", "text"})
    public String getTitle() {
        return title;
    }

    @JSONField(alternateNames = {"name_locale", "title_locales"})
    public NewsTitleLocal getTitle_locales() {
        return title_locales;
    }

    @JSONField(alternateNames = {"name", "title", "text"})
    public void setTitle(String title) {
        this.title = title;
    }

    @JSONField(alternateNames = {"name_locale", "title_locales"})
    public void setTitle_locales(NewsTitleLocal title_locales) {
        this.title_locales = title_locales;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeParcelable(title_locales, flags);
        // The flag travels as one byte, 1 or 0, and readers treat any non-zero byte as true.
        dest.writeByte(show ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor: title, then
     * title_locales, then show.
     */
    public void readFromParcel(Parcel source) {
        title = source.readString();
        title_locales = source.readParcelable(NewsTitleLocal.class.getClassLoader());
        show = source.readByte() != 0;
    }

    public BaseTabData() {
    }
}
