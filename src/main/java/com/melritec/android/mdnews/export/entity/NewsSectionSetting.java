/*
 * Holds display and navigation options for one section: visibility flags, maximum sizes, a
 * position tag, a navigate_type with its link, and a release timestamp. A new instance starts with
 * show_header, show_source, show_side_image and show_release_time set to true, and bottom_margin
 * and last_border set to false. Parcelling stores each boolean as one byte and keeps the field
 * order identical between writeToParcel and the Parcel constructor.
 */
package com.melritec.android.mdnews.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsSectionSetting implements Parcelable {

    /**
     * Values for navigate_type; the field is a plain int and its setter accepts any value, not
     * just these four.
     */
    public static final int NAVIGATE_NONE = 0;
    public static final int NAVIGATE_H5 = 1;
    public static final int NAVIGATE_SLUG = 2;
    public static final int NAVIGATE_LB = 3;

    /**
     * navigate_type:0:无 1:H5 2:slug_id  3 :  LB
     * navigate_link：点击类型的链接
     * released_at ： 时间戳
     * last_border ： 是否显示边框
     */

    private String h5_link;
    private boolean load_more;
    private float max_height;
    private float max_width;
    private boolean show_header = true;
    private boolean show_source = true;
    private boolean show_side_image = true;
    private boolean show_release_time = true;
    private boolean bottom_margin = false;
    /**
     * Only the exact string "top" counts in isTagTop; any other value, including null, does not.
     */
    private String derivative_position;
    private int navigate_type;
    private String navigate_link;
    private long released_at;
    private boolean last_border = false;

    public String getH5_link() {
        return h5_link;
    }

    public void setH5_link(String h5_link) {
        this.h5_link = h5_link;
    }

    public boolean isLoad_more() {
        return load_more;
    }

    public void setLoad_more(boolean load_more) {
        this.load_more = load_more;
    }

    public float getMax_height() {
        return max_height;
    }

    public void setMax_height(float max_height) {
        this.max_height = max_height;
    }

    public float getMax_width() {
        return max_width;
    }

    public void setMax_width(float max_width) {
        this.max_width = max_width;
    }

    public boolean isShow_header() {
        return show_header;
    }

    public void setShow_header(boolean show_header) {
        this.show_header = show_header;
    }

    public boolean isShow_source() {
        return show_source;
    }

    public void setShow_source(boolean show_source) {
        this.show_source = show_source;
    }

    public boolean isShow_side_image() {
        return show_side_image;
    }

    public void setShow_side_image(boolean show_side_image) {
        this.show_side_image = show_side_image;
    }

    public boolean isShow_release_time() {
        return show_release_time;
    }

    public void setShow_release_time(boolean show_release_time) {
        this.show_release_time = show_release_time;
    }

    public boolean isBottom_margin() {
        return bottom_margin;
    }

    public void setBottom_margin(boolean bottom_margin) {
        this.bottom_margin = bottom_margin;
    }

    public String getDerivative_position() {
        return derivative_position;
    }

    /**
     * Case-sensitive, and null-tolerant because equals is called on the literal: "Top" and null
     * both give false.
     */
    public boolean isTagTop() {
        return "top".equals(derivative_position);
    }

    public void setDerivative_position(String derivative_position) {
        this.derivative_position = derivative_position;
    }

    public int getNavigate_type() {
        return navigate_type;
    }

    public void setNavigate_type(int navigate_type) {
        this.navigate_type = navigate_type;
    }

    public String getNavigate_link() {
        return navigate_link;
    }

    public void setNavigate_link(String navigate_link) {
        this.navigate_link = navigate_link;
    }

    public long getReleased_at() {
        return released_at;
    }

    public void setReleased_at(long released_at) {
        this.released_at = released_at;
    }

    public boolean isLast_border() {
        return last_border;
    }

    public void setLast_border(boolean last_border) {
        this.last_border = last_border;
    }

    public NewsSectionSetting() {
    }



    public static final Creator<NewsSectionSetting> CREATOR = new Creator<NewsSectionSetting>() {
        @Override
        public NewsSectionSetting createFromParcel(Parcel in) {
            return new NewsSectionSetting(in);
        }

        @Override
        public NewsSectionSetting[] newArray(int size) {
            return new NewsSectionSetting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean is written as one byte, 1 for true and 0 for false. The two floats and the long
     * are written at full width between them, in declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.h5_link);
        dest.writeByte(this.load_more ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.max_height);
        dest.writeFloat(this.max_width);
        dest.writeByte(this.show_header ? (byte) 1 : (byte) 0);
        dest.writeByte(this.show_source ? (byte) 1 : (byte) 0);
        dest.writeByte(this.show_side_image ? (byte) 1 : (byte) 0);
        dest.writeByte(this.show_release_time ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bottom_margin ? (byte) 1 : (byte) 0);
        dest.writeString(this.derivative_position);
        dest.writeInt(this.navigate_type);
        dest.writeString(this.navigate_link);
        dest.writeLong(this.released_at);
        dest.writeByte(this.last_border ? (byte) 1 : (byte) 0);
    }


    /**
     * Reads in writeToParcel order; a 0 byte gives false and any other byte gives true. The values
     * read replace the declared defaults.
     */
    protected NewsSectionSetting(Parcel in) {
        this.h5_link = in.readString();
        this.load_more = in.readByte() != 0;
        this.max_height = in.readFloat();
        this.max_width = in.readFloat();
        this.show_header = in.readByte() != 0;
        this.show_source = in.readByte() != 0;
        this.show_side_image = in.readByte() != 0;
        this.show_release_time = in.readByte() != 0;
        this.bottom_margin = in.readByte() != 0;
        this.derivative_position = in.readString();
        this.navigate_type = in.readInt();
        this.navigate_link = in.readString();
        this.released_at = in.readLong();
        this.last_border = in.readByte() != 0;
    }
}
