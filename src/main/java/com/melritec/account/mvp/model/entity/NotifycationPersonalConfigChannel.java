/*
 * One choice within a personal config: an int value with display text and a description. It is
 * Parcelable, with value, text and desc written and read in that order. NotifycationPersonalConfig
 * writes lists of these with writeTypedList and rebuilds them through CREATOR.
 */
package com.melritec.account.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifycationPersonalConfigChannel implements Parcelable {
    private int value;
    private String text;
    private String desc;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public NotifycationPersonalConfigChannel() {
    }

    public static final Creator<NotifycationPersonalConfigChannel> CREATOR = new Creator<NotifycationPersonalConfigChannel>() {
        @Override
        public NotifycationPersonalConfigChannel createFromParcel(Parcel source) {
            return new NotifycationPersonalConfigChannel(source);
        }

        @Override
        public NotifycationPersonalConfigChannel[] newArray(int size) {
            return new NotifycationPersonalConfigChannel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel holds an int followed by two strings. A new field has to be added at the same
     * position on both the write side and the read side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
        dest.writeString(this.text);
        dest.writeString(this.desc);
    }

    protected NotifycationPersonalConfigChannel(Parcel in) {
        this.value = in.readInt();
        this.text = in.readString();
        this.desc = in.readString();
    }

    /**
     * text and desc are shown in single quotes, and a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "NotifycationPersonalConfigChannel{" +
                "value=" + value +
                ", text='" + text + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }
}
