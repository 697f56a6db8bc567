/*
 * Holds one notice record that Android components can pass to each other as a Parcelable and that
 * can be copied with clone, plus helpers that pick values for display. setPublish_at converts the
 * incoming seconds to milliseconds. getMarket, getCounter_id and getFile_url return only the first
 * element of their array or list. getDisplayTime combines publish_at, publish_at_with_timezone and
 * the first market to build the time string. writeToParcel, readFromParcel and the Parcel
 * constructor must handle the fields in the same order and with matching types, or every later
 * field is read from the wrong position.
 */
package com.melritec.android.mdnews.export.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.melritec.android.mdnews.export.R;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * 通知
 */
public class NewsNotice implements Parcelable, Cloneable {


    /**
     * id
     */
    private String id;
    /**
     * 公告类型
     */
    private int category;
    /**
     * 股票市场
     */
    private String[] markets;
    /**
     * 股票id
     */
    private String[] counter_ids;

    /**
     * 描述
     */
    private String description;
    /**
     * 文件名
     */
    private String file_name;

    /**
     * 文件地址
     */
    private String file_url;
    /**
     * 分享地址
     */
    private String share_url;
    /**
     * 标题,字符串
     */
    private String title;
    /**
     * 发布时间(毫秒)
     */
    private long publish_at;
    /**
     * 文件地址集合
     */
    private List<String> file_urls;

    public String getId() {
        return id;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    private String detail_url;
    /**
     * Time string carrying its own offset, read by getDisplayTime; when it is empty, the
     * millisecond publish_at is formatted instead.
     */
    private String publish_at_with_timezone;
    /**
     * Declared as a HashMap because writeToParcel stores it with writeSerializable and both read
     * paths cast the result back to HashMap.
     */
    private HashMap<String, String> file_url_locales;
    private List<String> fundamental_items;
    private List<String> description_items;

    public List<String> getDescription_items() {
        return description_items;
    }

    public void setDescription_items(List<String> description_items) {
        this.description_items = description_items;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    private String post_id;


    private long viewStartVisibleTime;

    public long getViewStartVisibleTime() {
        return viewStartVisibleTime;
    }

    public void setViewStartVisibleTime(long viewStartVisibleTime) {
        this.viewStartVisibleTime = viewStartVisibleTime;
    }

    public List<String> getSummary_items() {
        return summary_items;
    }

    public void setSummary_items(List<String> summary_items) {
        this.summary_items = summary_items;
    }

    private List<String> summary_items;

    public List<String> getFundamental_items() {
        return fundamental_items;
    }

    public void setFundamental_items(List<String> fundamental_items) {
        this.fundamental_items = fundamental_items;
    }

    public NewsNotice() {
    }

    /**
     * Never returns null: when no map was set, each call returns a new empty HashMap, so entries
     * put into that result are not kept on this object.
     */
    public Map<String, String> getFile_url_locales() {
        return file_url_locales == null ? new HashMap<>() : file_url_locales;
    }

    public void setFile_url_locales(HashMap<String, String> file_url_locales) {
        this.file_url_locales = file_url_locales;
    }

    /**
     * Starts from the shallow copy made by Object.clone, so the arrays and the other lists stay
     * shared with the original. The copy gets its own file_urls list only when
     * CollectionUtils.isEmpty reports the list as non-empty; otherwise the reference is copied
     * unchanged.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        NewsNotice clone = (NewsNotice) super.clone();
        if (!CollectionUtils.isEmpty(this.file_urls)) {
            clone.file_urls = new ArrayList<>(this.file_urls);
        }
        // The copy keeps no link to the original's locale map, and its getFile_url_locales returns
        // a new empty map.
        clone.file_url_locales = null;
        return clone;
    }

    public void setCounter_ids(String[] counter_ids) {
        this.counter_ids = counter_ids;

    }

    /**
     * True only when post_status is 2; the default 0 and every other value give false.
     */
    public boolean isArticlePublish() {
        return post_status == 2;
    }

    private int post_status;

    public int getPost_status() {
        return post_status;
    }

    public void setPost_status(int post_status) {
        this.post_status = post_status;
    }

    /**
     * First counter id, or an empty string when CollectionUtils.isEmpty reports the array as
     * empty.
     */
    public String getCounter_id() {
        if (CollectionUtils.isEmpty(counter_ids)) {
            return "";
        } else {
            return counter_ids[0];
        }
    }

    public void setMarkets(String[] markets) {
        this.markets = markets;
    }

    /**
     * Case-insensitive match against "us" on the first market; with no markets getMarket returns
     * "", so this is false.
     */
    public boolean isNeedTranslation() {
        return "us".equalsIgnoreCase(getMarket());
    }

    /**
     * Only element 0 is used; an empty array gives "" rather than null.
     */
    public String getMarket() {
        if (CollectionUtils.isEmpty(markets)) {
            return "";
        }
        return markets[0];
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    /**
     * 返回第一个文件地址
     * @return
     */
    public String getFile_url() {
        // Reads only from file_urls and returns null when that list is empty.
        if (CollectionUtils.isEmpty(this.file_urls)) {
            return null;
        }
        return file_urls.get(0);
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Falls back from title to file_name and then to "". A null or zero-length title counts as
     * missing under TextUtils.isEmpty.
     */
    public String getDisTitle(){
        if (!TextUtils.isEmpty(title)){
            return title;
        }
        if (!TextUtils.isEmpty(file_name)){
            return file_name;
        }
        return "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 注意发布时间是由的原来秒修改为毫秒
     *
     * @return
     */
    public long getPublish_at() {
        // Milliseconds, either as converted by setPublish_at or as read back unchanged from a
        // Parcel.
        return publish_at;
    }

    /**
     * Takes seconds and stores milliseconds, so 60 becomes 60,000. A value that is already in
     * milliseconds would be multiplied a second time.
     */
    public void setPublish_at(long publish_at) {
        this.publish_at = (publish_at * 1000L);
    }

    public String getPublish_at_with_timezone() {
        return publish_at_with_timezone;
    }

    public void setPublish_at_with_timezone(String publish_at_with_timezone) {
        this.publish_at_with_timezone = publish_at_with_timezone;
    }

    public List<String> getFile_urls() {
        return file_urls;
    }

    public void setFile_urls(List<String> file_urls) {
        this.file_urls = file_urls;
    }

    public int getFileCount() {
        return file_urls == null ? 0 : file_urls.size();
    }

    /**
     * With no publish_at_with_timezone, the millisecond publish_at is formatted. Otherwise only
     * US-market notices are formatted in an explicit zone. Other markets leave time empty, and the
     * raw string goes to DateUtils.formatDateTime. The US zone label is added only when the zoned
     * formatting produced text and a context is given.
     */
    public String getDisplayTime(Context context) {
        if (TextUtils.isEmpty(publish_at_with_timezone)) {
            return DateUtils.formatTimestamp(publish_at);
        } else {
            String time = "";
            if ("us".equalsIgnoreCase(getMarket())) {
                // 19 characters of date and time plus 6 of offset make 25. Characters 19 to 24 of
                // a value ending in -04:00 give the zone GMT-04:00.
                if (publish_at_with_timezone.length() == 25) {
                    // yyyy-MM-dd'T'HH:mm:ssXXX, 末尾6位为时区偏移

                    time = DateUtils.formatDateTimeInZone(this.publish_at_with_timezone, TimeZone.getTimeZone("GMT" + publish_at_with_timezone.substring(19, 25)));
                } else {
                    // Any other length is formatted in plain GMT.
                    time = DateUtils.formatDateTimeInZone(this.publish_at_with_timezone, TimeZone.getTimeZone("GMT"));

                }
            }


            // Always empty for non-US markets, and empty for US when zoned formatting returned
            // nothing. In both cases the string is formatted without a zone and no label is added.
            if (TextUtils.isEmpty(time)) {
                time = DateUtils.formatDateTime(publish_at_with_timezone);
            } else {
                // With a null context, the zoned time is returned without the label.
                if (null != context) {// 美股时间后追加时区说明
                    time += String.format("（%s）", context.getString(R.string.common_time_zone_us));
                }
            }
            return time;
        }

    }




    public static final Creator<NewsNotice> CREATOR = new Parcelable.Creator<NewsNotice>() {
        @Override
        public NewsNotice createFromParcel(Parcel source) {
            return new NewsNotice(source);
        }

        @Override
        public NewsNotice[] newArray(int size) {
            return new NewsNotice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the exact order both read paths expect. publish_at goes out already in
     * milliseconds.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.category);
        dest.writeStringArray(this.markets);
        dest.writeStringArray(this.counter_ids);

        dest.writeString(this.description);
        dest.writeString(this.file_name);
        dest.writeString(this.file_url);
        dest.writeString(this.share_url);
        dest.writeString(this.title);
        dest.writeLong(this.publish_at);
        dest.writeStringList(this.file_urls);
        dest.writeString(this.detail_url);
        dest.writeString(this.publish_at_with_timezone);
        dest.writeSerializable(this.file_url_locales);
        dest.writeStringList(this.description_items);
        dest.writeStringList(this.summary_items);
        dest.writeLong(this.viewStartVisibleTime);
        dest.writeString(this.post_id);
        dest.writeStringList(this.fundamental_items);
        dest.writeInt(this.post_status);

    }

    /**
     * Refills an existing object from a Parcel and overwrites every field. It mirrors the Parcel
     * constructor line for line, so a new field needs the same position here, in that constructor
     * and in writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.category = source.readInt();
        this.markets = source.createStringArray();
        this.counter_ids = source.createStringArray();

        this.description = source.readString();
        this.file_name = source.readString();
        this.file_url = source.readString();
        this.share_url = source.readString();
        this.title = source.readString();
        // Read directly into the field instead of through setPublish_at, so the stored
        // milliseconds are not multiplied by 1000 again.
        this.publish_at = source.readLong();
        this.file_urls = source.createStringArrayList();
        this.detail_url = source.readString();
        this.publish_at_with_timezone = source.readString();
        // Unchecked cast of what writeSerializable stored; it is null when no map was set before
        // writing.
        this.file_url_locales = (HashMap<String, String>) source.readSerializable();
        this.description_items = source.createStringArrayList();
        this.summary_items = source.createStringArrayList();
        this.viewStartVisibleTime = source.readLong();
        this.post_id = source.readString();
        this.fundamental_items = source.createStringArrayList();
        this.post_status = source.readInt();
    }

    /**
     * Used by CREATOR to build a new instance; reads in the same order as readFromParcel.
     */
    protected NewsNotice(Parcel in) {
        this.id = in.readString();
        this.category = in.readInt();
        this.markets = in.createStringArray();
        this.counter_ids = in.createStringArray();

        this.description = in.readString();
        this.file_name = in.readString();
        this.file_url = in.readString();
        this.share_url = in.readString();
        this.title = in.readString();
        this.publish_at = in.readLong();
        this.file_urls = in.createStringArrayList();
        this.detail_url = in.readString();
        this.publish_at_with_timezone = in.readString();
        this.file_url_locales = (HashMap<String, String>) in.readSerializable();
        this.description_items = in.createStringArrayList();
        this.summary_items = in.createStringArrayList();
        this.viewStartVisibleTime = in.readLong();
        this.post_id = in.readString();
        this.fundamental_items = in.createStringArrayList();
        this.post_status = in.readInt();
    }
}
