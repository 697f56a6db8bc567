/*
 * Locale data for a news item: the item's own locale, the locale currently shown, and the list of
 * available locales, parcelled as these three fields in that order. getCurrent_locale falls back
 * to locale when current_locale is null or empty. News.isTranslated relies on that fallback to
 * treat an item without a current locale as untranslated.
 */
package com.melritec.android.mdnews.export.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class NewsLocales implements Parcelable {

    //简体
    public static final String CN = "zh-CN";
    //繁体
    public static final String HK = "zh-HK";
    public static final String EN = "en";
    public static final String JP = "jp";

    private String locale;
    private String current_locale;
    private List<String> available_locales;

    public NewsLocales() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getAvailable_locales() {
        return available_locales;
    }

    /**
     * Example: locale "zh-HK" with current_locale null returns "zh-HK", and with current_locale
     * "en" it returns "en". The setter stores the raw value, so the fallback is applied on every
     * read.
     */
    public String getCurrent_locale() {
        return TextUtils.isEmpty(current_locale) ? locale : current_locale;
    }

    public String getLocale() {
        return locale;
    }

    public void setAvailable_locales(List<String> available_locales) {
        this.available_locales = available_locales;
    }

    public void setCurrent_locale(String current_locale) {
        this.current_locale = current_locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Write order must match the Parcel constructor: locale, current_locale, then
     * available_locales. current_locale is written raw, without the getter's fallback.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.locale);
        dest.writeString(this.current_locale);
        dest.writeStringList(this.available_locales);
    }

    protected NewsLocales(Parcel in) {
        this.locale = in.readString();
        this.current_locale = in.readString();
        this.available_locales = in.createStringArrayList();
    }

    public static final Creator<NewsLocales> CREATOR = new Creator<NewsLocales>() {
        @Override
        public NewsLocales createFromParcel(Parcel source) {
            return new NewsLocales(source);
        }

        @Override
        public NewsLocales[] newArray(int size) {
            return new NewsLocales[size];
        }
    };
}
