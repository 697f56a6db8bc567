/*
 * Models one notification that Gson and fastjson map from JSON and that is passed around as a
 * Parcelable. Box data arrives as a raw string. It is parsed into a NotificationBoxDataList only
 * on first request, then cached in a field that neither fastjson output nor the Parcel writes out.
 */
package com.melritec.android.mdaccount.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melritec.core.uitls.JsonUtils;

public class Notifycation implements Parcelable {

    private String body;
    private String cover;
    private String link;
    /**
     * Gson reads the JSON key "id" into postId through this annotation, and fastjson does the same
     * through the accessor annotations. send_time below is mapped the same way.
     */
    @SerializedName("id")
    private long postId;
    @SerializedName("send_time")
    private long sendTime;
    private int status;
    private String title;
    /**
     * Raw box JSON text. It is the only form of box data that is serialized or parcelled.
     */
    @JSONField(name = "box_data")
    @SerializedName("box_data")
    private String boxData;

    /**
     * Derived from boxData by getNotificationBoxDataList. fastjson skips it here and on its
     * getter.
     */
    @JSONField(serialize = false)
    @Expose(serialize = false)
    private NotificationBoxDataList boxDataList;

    private NotifycationJson json;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    @JSONField(name = "send_time")
    public long getSendTime() {
        return sendTime;
    }

    @JSONField(name = "send_time")
    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @JSONField(name = "id")
    public long getPostId() {
        return postId;
    }

    @JSONField(name = "id")
    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBoxData() {
        return boxData;
    }

    public void setBoxData(String boxData) {
        this.boxData = boxData;
    }

    public NotifycationJson getJson() {
        return json;
    }

    public void setJson(NotifycationJson json) {
        this.json = json;
    }

    @JSONField(serialize = false)
    public NotificationBoxDataList getNotificationBoxDataList() {
        // The first call parses boxData and stores the result. Later calls return that stored
        // object even if setBoxData has since changed the string.
        if (null == boxDataList) {
            if (JsonUtils.isJsonString(boxData)) boxDataList = JsonUtils.jsonToObject(boxData, NotificationBoxDataList.class);
            // If JsonUtils does not judge boxData to be JSON, or parsing yields null, a fallback
            // instance is cached instead, so this method never returns null.
            if (null == boxDataList) boxDataList = new NotificationBoxDataList(null, true);
        }
        return boxDataList;
    }

    public static class NotifycationType {
        public static final int STOCK_PRICE_CHANGE = 0;
        public static final int RELATED_NEWS = 1;
        public static final int WEALTH_RATE = 2;
        public static final int COMPANY_CHANGE = 3;
        public static final int TRADE_CHANGE = 4;
        public static final int FUND_CHANGE = 5;
        public static final int OPERATION_ACTIVITY = 6;
        public static final int PLATFORM_NOTICE = 7;
        public static final int ACOUNT_CORRELATION = 8;
    }

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;

    public Notifycation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor field for field. boxDataList is not
        // written; after unparcelling it is rebuilt lazily from boxData.
        dest.writeLong(this.postId);
        dest.writeString(this.cover);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeLong(this.sendTime);
        dest.writeInt(this.status);
        dest.writeString(this.link);
        // writeParcelable records the concrete class, and the reader supplies NotifycationJson's
        // class loader to resolve it. A null json round-trips as null.
        dest.writeParcelable(this.json, flags);
        dest.writeString(this.boxData);
    }

    protected Notifycation(Parcel in) {
        this.postId = in.readLong();
        this.cover = in.readString();
        this.title = in.readString();
        this.body = in.readString();
        this.sendTime = in.readLong();
        this.status = in.readInt();
        this.link = in.readString();
        this.json = in.readParcelable(NotifycationJson.class.getClassLoader());
        this.boxData = in.readString();
    }

    public static final Creator<Notifycation> CREATOR = new Creator<Notifycation>() {
        @Override
        public Notifycation createFromParcel(Parcel source) {
            return new Notifycation(source);
        }

        @Override
        public Notifycation[] newArray(int size) {
            return new Notifycation[size];
        }
    };
}
