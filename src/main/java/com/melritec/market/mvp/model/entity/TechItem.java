package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One preset value of a screener tech indicator ("golden cross", "above MA20" ...): the value sent
 * to the server, the name shown, and whether the picker selects it by default.
 */
public class TechItem implements Parcelable {
    private String item_value;
    private String item_name;
    // "default" is a Java keyword, so the JSON key is mapped onto this field
    @JSONField(name = "default")
    private Boolean defaultItem;

    public TechItem() {
    }

    protected TechItem(Parcel in) {
        this.item_value = in.readString();
        this.item_name = in.readString();
        this.defaultItem = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public String getItem_value() {
        return item_value;
    }

    public void setItem_value(String item_value) {
        this.item_value = item_value;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    @JSONField(name = "default")
    public Boolean getDefault() {
        return defaultItem;
    }

    @JSONField(name = "default")
    public void setDefault(Boolean defaultItem) {
        this.defaultItem = defaultItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.item_value);
        dest.writeString(this.item_name);
        dest.writeValue(this.defaultItem);
    }

    public static final Creator<TechItem> CREATOR = new Creator<TechItem>() {
        @Override
        public TechItem createFromParcel(Parcel source) {
            return new TechItem(source);
        }

        @Override
        public TechItem[] newArray(int size) {
            return new TechItem[size];
        }
    };
}
