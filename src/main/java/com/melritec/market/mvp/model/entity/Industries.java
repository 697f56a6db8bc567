package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * An industry or board of the screener's pickers: its id and name as listed, the letter prefix the
 * list is indexed by, and the index, index tag and top flag the picker sets while grouping the
 * list under its letters (top marks the first row of a letter, which draws the letter header).
 */
public class Industries implements Parcelable, Cloneable, com.melritec.android.libui.recyclerview.decoration.GroupCodeDecoration.GroupItem {
    private int id;
    private String name;
    private String prefix;
    private String index;
    private String indexTag;
    private boolean top;

    public Industries() {
    }

    protected Industries(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.prefix = in.readString();
        this.index = in.readString();
        this.indexTag = in.readString();
        this.top = in.readByte() != 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getIndexTag() {
        return indexTag;
    }

    public void setIndexTag(String indexTag) {
        this.indexTag = indexTag;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    @NonNull
    @Override
    public Industries clone() {
        try {
            return (Industries) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.prefix);
        dest.writeString(this.index);
        dest.writeString(this.indexTag);
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
    }

    public static final Creator<Industries> CREATOR = new Creator<Industries>() {
        @Override
        public Industries createFromParcel(Parcel source) {
            return new Industries(source);
        }

        @Override
        public Industries[] newArray(int size) {
            return new Industries[size];
        }
    };
}
