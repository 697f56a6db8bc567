/*
 * Describes one ranking subcategory shown as a tab, with ids and keys, display name, indicator,
 * tags, checked and penny flags, order, color and format. It extends BaseTabData, which carries
 * its own tab data, and getTitle supplies the tab's text from name. Parcelling writes the parent's
 * data first and then these fields, and the Parcel constructor reads them back in the same order.
 */
package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.android.mdnews.export.entity.BaseTabData;

import java.util.List;

public class MarketStockSubCategory extends BaseTabData implements Parcelable {
    private String id;
    private String key;
    private String v2_key;
    private String name;
    private int indicator;
    private List<MarketStockCategoryTag> tags;
    private boolean isChecked;
    /**
     * fastjson also accepts filter_penny_stock as the key for this field.
     */
    @JSONField(alternateNames = "filter_penny_stock")
    private boolean penny;
    private int order;
    private int color;
    private int format;

    public MarketStockSubCategory() {
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isPenny() {
        return penny;
    }

    public void setPenny(boolean penny) {
        this.penny = penny;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }


    public void setName(String name) {
        this.name = name;
    }

    public int getIndicator() {
        return indicator;
    }

    /**
     * Stores the value as given, with no range check.
     */
    public void setIndicator(int indicatorType) {
        this.indicator = indicatorType;
    }

    public List<MarketStockCategoryTag> getTags() {
        return tags;
    }

    public void setTags(List<MarketStockCategoryTag> tags) {
        this.tags = tags;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getV2_key() {
        return v2_key;
    }

    public void setV2_key(String v2_key) {
        this.v2_key = v2_key;
    }


    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    /**
     * super(in) must run first because the parent's data sits at the front of the Parcel. Reading
     * it later would misalign every field below.
     */
    protected MarketStockSubCategory(Parcel in) {
        super(in);
        id = in.readString();
        key = in.readString();
        v2_key = in.readString();
        name = in.readString();
        indicator = in.readInt();
        tags = in.createTypedArrayList(MarketStockCategoryTag.CREATOR);
        // Booleans travel as one byte each, 1 for true and 0 for false, so any non-zero byte reads
        // as true.
        isChecked = in.readByte() != 0;
        penny = in.readByte() != 0;
        order = in.readInt();
        color = in.readInt();
        format = in.readInt();
    }

    public static final Creator<MarketStockSubCategory> CREATOR = new Creator<MarketStockSubCategory>() {
        @Override
        public MarketStockSubCategory createFromParcel(Parcel in) {
            return new MarketStockSubCategory(in);
        }

        @Override
        public MarketStockSubCategory[] newArray(int size) {
            return new MarketStockSubCategory[size];
        }
    };

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        // No file descriptors are in the Parcel, so 0 is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data is written before id, mirroring the constructor. Any field appended here
        // must be read at the same position there.
        super.writeToParcel(dest, flags); dest.writeString(id);
        dest.writeString(key);
        dest.writeString(v2_key);
        dest.writeString(name);

        dest.writeInt(indicator);
        dest.writeTypedList(tags);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (penny ? 1 : 0));
        dest.writeInt(order);
        dest.writeInt(color);
        dest.writeInt(format);
    }

    @Override
     public String getTitle() {
        return name;
    }
}
