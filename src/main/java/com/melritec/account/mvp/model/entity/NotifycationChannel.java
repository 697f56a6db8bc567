/*
 * One selectable delivery channel for a notification setting, with display text, a code and an
 * enabled flag. isApp groups the three app-type codes apart from email. It is Parcelable, writing
 * text, then code, then enabled as one byte, and reading them back in the same order.
 */
package com.melritec.account.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifycationChannel implements Parcelable {
    private String text;
    private String code;

    /**
     * Returns true only for "app", "daily_app" or "monthly_app". Because the comparison starts
     * from the constant, a null code gives false, and "email" also gives false.
     */
    public static boolean isApp(String code) {
        return CODE_APP.equals(code) || CODE_DAILY_APP.equals(code) || CODE_MONTHLY_APP.equals(code);
    }

    public static final String CODE_APP = "app";
    public static final String CODE_EMAIL = "email";
    public static final String CODE_DAILY_APP = "daily_app";
    public static final String CODE_MONTHLY_APP = "monthly_app";
    /**
     * 是否选择
     */
    private boolean enabled;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static final Creator<NotifycationChannel> CREATOR = new Creator<NotifycationChannel>() {
        @Override
        public NotifycationChannel createFromParcel(Parcel source) {
            return new NotifycationChannel(source);
        }

        @Override
        public NotifycationChannel[] newArray(int size) {
            return new NotifycationChannel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.code);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    public NotifycationChannel() {
    }

    /**
     * Private, so only CREATOR builds instances from a parcel. Fields are read in the order
     * writeToParcel writes them, and any nonzero byte becomes true.
     */
    private NotifycationChannel(Parcel in) {
        this.text = in.readString();
        this.code = in.readString();
        this.enabled = in.readByte() != 0;
    }
}
