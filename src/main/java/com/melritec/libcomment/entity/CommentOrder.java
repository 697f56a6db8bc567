package com.melritec.libcomment.entity;

import android.os.Parcel;

import com.melritec.android.mdtrade.export.entity.Order;

/**
 * A filled trade order offered for sharing in a post: the order, whether it is checked in the order
 * picker, and whether it is highlighted because it falls on the selected K-line day.
 */
public class CommentOrder extends Order {

    private boolean checked;

    private boolean highLight;

    public CommentOrder() {
    }

    protected CommentOrder(Parcel in) {
        super(in);
    }

    /** Reads the order fields Order writes; checked and highLight are picker state and not parcelled. */
    public static final Creator<CommentOrder> CREATOR = new Creator<CommentOrder>() {
        @Override
        public CommentOrder createFromParcel(Parcel in) {
            return new CommentOrder(in);
        }

        @Override
        public CommentOrder[] newArray(int size) {
            return new CommentOrder[size];
        }
    };

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isHighLight() {
        return highLight;
    }

    public void setHighLight(boolean highLight) {
        this.highLight = highLight;
    }
}
