/*
 * Extends BaseStock with follow-list extras (a live scope, a quote info object, an adr string,
 * industry info and an icons string list) and carries them in a Parcel after the BaseStock fields.
 * writeToParcel, readFromParcel and the Parcel constructor all handle the superclass first and
 * then these five fields in one fixed order, and CREATOR builds new instances through the
 * constructor. The nested LiveScope is its own small Parcelable with an id and a status, written
 * inside the outer parcel through writeParcelable.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("CanBeFinal")
public class StockFollowInfo extends BaseStock implements Parcelable, Serializable {

    private LiveScope live_scope;
    private StockFollowQuoteInfo quoteInfo;
    public String adr;
    public IndustryInfo industry;
    public List<String> icons;

    public StockFollowInfo() {

    }

    public LiveScope getLive_scope() {
        return live_scope;
    }

    public void setLive_scope(LiveScope live_scope) {
        this.live_scope = live_scope;
    }

    public StockFollowQuoteInfo getQuoteInfo() {
        return quoteInfo;
    }

    public void setQuoteInfo(StockFollowQuoteInfo quoteInfo) {
        this.quoteInfo = quoteInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Each nested Parcelable is read with its own class's loader, which the Parcel needs in
        // order to resolve that class while unmarshalling.
        this.live_scope = source.readParcelable(LiveScope.class.getClassLoader());
        this.quoteInfo = source.readParcelable(StockFollowQuoteInfo.class.getClassLoader());
        this.adr = source.readString();
        // industry is written with writeValue, which records a type tag ahead of the data, so it
        // must be read back with readValue and cast. Switching only one side to another Parcel
        // method would misread the rest of the stream.
        this.industry = (IndustryInfo) source.readValue(IndustryInfo.class.getClassLoader());
        this.icons = source.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the BaseStock fields first, then live_scope, quoteInfo, adr, industry and icons,
        // which is the order both read paths expect.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.live_scope, flags);
        dest.writeParcelable(this.quoteInfo, flags);
        dest.writeString(this.adr);
        dest.writeValue(this.industry);
        dest.writeStringList(this.icons);
    }

    protected StockFollowInfo(Parcel in) {
        // super(in) must run first because BaseStock's fields come first in the stream.
        super(in);
        this.live_scope = in.readParcelable(LiveScope.class.getClassLoader());
        this.quoteInfo = in.readParcelable(StockFollowQuoteInfo.class.getClassLoader());
        this.adr = in.readString();
        this.industry = (IndustryInfo) in.readValue(IndustryInfo.class.getClassLoader());
        this.icons = in.createStringArrayList();
    }

    public static final Creator<StockFollowInfo> CREATOR = new Creator<StockFollowInfo>() {
        @Override
        public StockFollowInfo createFromParcel(Parcel source) {
            return new StockFollowInfo(source);
        }

        @Override
        public StockFollowInfo[] newArray(int size) {
            return new StockFollowInfo[size];
        }
    };


    /**
     * A two-field Parcelable, id then status, that is also Serializable. Its writeToParcel and
     * both read paths share that order.
     */
    public static class LiveScope implements Parcelable, Serializable {

        private String id;
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fills an existing LiveScope in place, unlike the Parcel constructor that CREATOR calls
         * to create a new one.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.status = source.readInt();
        }

        public LiveScope() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeInt(this.status);
        }

        protected LiveScope(Parcel in) {
            this.id = in.readString();
            this.status = in.readInt();
        }

        public static final Creator<LiveScope> CREATOR = new Creator<LiveScope>() {
            @Override
            public LiveScope createFromParcel(Parcel source) {
                return new LiveScope(source);
            }

            @Override
            public LiveScope[] newArray(int size) {
                return new LiveScope[size];
            }
        };
    }
}
