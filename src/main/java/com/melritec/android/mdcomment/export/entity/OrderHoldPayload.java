/*
 * Holds the data for a holdings share: a list of nested Image entries, a demo flag, a list of
 * counter ids, a market tab, a select-all flag and a first-stock yield string, and carries it
 * between Android components as a Parcelable. writeToParcel writes the six fields in one fixed
 * order, and both readFromParcel and the Parcel constructor read them back in that same order.
 * Adding or reordering a field therefore means changing all three together. Image follows the same
 * pattern for its five strings, and the outer list is flattened element by element through it. The
 * public string constants spell the same names as four of the fields.
 */
package com.melritec.android.mdcomment.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 交易分享需要的数据
 */
public class OrderHoldPayload implements Parcelable {
    /**
     * Written with writeTypedList and rebuilt through Image.CREATOR, so each element is flattened
     * by Image.writeToParcel; a null list comes back as null.
     */
    private List<Image> images;
    private boolean is_demo;
    private List<String> counter_ids;
    private String market_tab;
    private boolean select_all;
    private String first_stock_yield;

    //持仓分享是否全选————select_all
    public static final String POSITION_MARKET_SELECT_ALL = "select_all";
    //持仓分享市场位置————market_tab
    public static final String POSITION_MARKET = "market_tab";
    //持仓分享所有持仓————counter_ids
    public static final String POSITION_COUNTER_IDS = "counter_ids";
    //持仓分享首只股票收益————first_stock_yield
    public static final String POSITION_YIELD = "first_stock_yield";

    public List<String> getCounter_ids() {
        return counter_ids;
    }

    public String getFirst_stock_yield() {
        return first_stock_yield;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getMarket_tab() {
        return market_tab;
    }

    public boolean isIs_demo() {
        return is_demo;
    }

    public boolean isSelect_all() {
        return select_all;
    }

    public void setCounter_ids(List<String> counter_ids) {
        this.counter_ids = counter_ids;
    }

    public void setFirst_stock_yield(String first_stock_yield) {
        this.first_stock_yield = first_stock_yield;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setIs_demo(boolean is_demo) {
        this.is_demo = is_demo;
    }

    public void setMarket_tab(String market_tab) {
        this.market_tab = market_tab;
    }

    public void setSelect_all(boolean select_all) {
        this.select_all = select_all;
    }

    @Override
    public int describeContents() {
        // Zero because nothing here holds a file descriptor, so no special content flags are
        // reported.
        return 0;
    }

    public OrderHoldPayload() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(images);
        // Booleans go out as one byte, 1 for true and 0 for false; the readers treat any nonzero
        // byte as true.
        dest.writeByte(this.is_demo ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.counter_ids);
        dest.writeString(this.market_tab);
        dest.writeByte(this.select_all ? (byte) 1 : (byte) 0);
        dest.writeString(this.first_stock_yield);
    }

    /**
     * Refills this existing instance from a Parcel in exactly the order writeToParcel wrote,
     * overwriting all six fields; it must stay in step with the Parcel constructor below.
     */
    public void readFromParcel(Parcel in) {
        this.images = in.createTypedArrayList(Image.CREATOR);
        this.is_demo = in.readByte() != 0;
        this.counter_ids = in.createStringArrayList();
        this.market_tab = in.readString();
        this.select_all = in.readByte() != 0;
        this.first_stock_yield = in.readString();
    }

    /**
     * Used by CREATOR; reads the same six values in the same order as writeToParcel, images first
     * and then the demo byte, so any mismatch would shift every later field onto the wrong value.
     */
    protected OrderHoldPayload(Parcel in) {
        this.images = in.createTypedArrayList(Image.CREATOR);
        this.is_demo = in.readByte() != 0;
        this.counter_ids = in.createStringArrayList();
        this.market_tab = in.readString();
        this.select_all = in.readByte() != 0;
        this.first_stock_yield = in.readString();
    }

    /**
     * Android's unparceling looks up this static CREATOR field to rebuild payloads and arrays of
     * them.
     */
    public static final Parcelable.Creator<OrderHoldPayload> CREATOR = new Parcelable.Creator<OrderHoldPayload>() {
        @Override
        public OrderHoldPayload createFromParcel(Parcel source) {return new OrderHoldPayload(source);}

        @Override
        public OrderHoldPayload[] newArray(int size) {return new OrderHoldPayload[size];}
    };

    /**
     * One image entry; width and height are kept as strings and are not parsed here.
     */
    public static class Image implements Parcelable {
        private String width;
        private String height;
        private String dark_url;
        private String light_url;
        private String share_url;

        public String getDark_url() {
            return dark_url;
        }

        public String getHeight() {
            return height;
        }

        public String getLight_url() {
            return light_url;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getWidth() {
            return width;
        }

        public void setDark_url(String dark_url) {
            this.dark_url = dark_url;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setLight_url(String light_url) {
            this.light_url = light_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public Image() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Five strings in a fixed order that readFromParcel and the Parcel constructor must
            // mirror.
            dest.writeString(this.width);
            dest.writeString(this.height);
            dest.writeString(this.dark_url);
            dest.writeString(this.light_url);
            dest.writeString(this.share_url);
        }

        public void readFromParcel(Parcel in) {
            this.width = in.readString();
            this.height = in.readString();
            this.dark_url = in.readString();
            this.light_url = in.readString();
            this.share_url = in.readString();
        }

        protected Image(Parcel in) {
            this.width = in.readString();
            this.height = in.readString();
            this.dark_url = in.readString();
            this.light_url = in.readString();
            this.share_url = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer class to rebuild each Image in the images
         * list.
         */
        public static final Creator<Image> CREATOR = new Creator<Image>() {
            @Override
            public Image createFromParcel(Parcel source) {return new Image(source);}

            @Override
            public Image[] newArray(int size) {return new Image[size];}
        };
    }
}
