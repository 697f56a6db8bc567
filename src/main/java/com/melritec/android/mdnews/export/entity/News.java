/*
 * News item model that fastjson fills from JSON, with two keys remapped by @JSONField, and that
 * Android moves between components as a Parcelable. writeToParcel and the Parcel constructor
 * handle every field in one fixed order, after the BaseSortData part. CREATOR is the entry point
 * that calls that constructor. Most accessors are plain, but a few derive values: getRelUrl picks
 * a link by the read_mode flag, getSnapshot_url and getSource_name fall back to other fields,
 * getStockFundNames flattens the derivatives' stocks and funds into name and id pairs, and
 * isTranslated compares the two locales held in NewsLocales.
 */
package com.melritec.android.mdnews.export.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.android.mdcomment.export.entity.ArticlePostSource;
import com.melritec.common.global.entity.BaseSortData;
import com.melritec.common.global.entity.Derivatives;
import com.melritec.common.global.entity.Fund;
import com.melritec.common.global.entity.ImageInfo;
import com.melritec.common.global.entity.NewsTopic;
import com.melritec.common.global.entity.Stock;
import com.melritec.core.uitls.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class News extends BaseSortData {

    //1-新闻；2-快讯；3-大事；
    public static final int KIND_NEWS = 1;
    /**
     * isFlashNews compares kind against this value, so a News whose kind is 2 counts as flash news
     * and any other kind does not.
     */
    public static final int KIND_FLASH = 2;
    public static final int KIND_EVENT = 3;
    public static final int KIND_IMPORTANT = 100;


    public static final int VIA_NORMAL = 0;
    public static final int VIA_LINK = 1;
    /**
     * 区分是不是允许跳转
     */
    public static final int VIA_PEWRMITTED_LINK = 2;

    private String id;
    private String uid;
    private int kind;
    private String title;
    private String description;
    private String image;
    private String[] stock_codes;
    private String[] markets;
    private String source;
    private String source_url;
    private String[] subject_codes;

    /**
     * These top-level lists are parcelled as typed lists, but getStockFundNames does not read
     * them; it reads the lists inside derivatives instead.
     */
    private List<Stock> stocks;
    private List<Fund> funds;

    private int views_count;
    private boolean hot;
    private boolean important;
    private boolean isExpand;
    /**
     * 外部链接
     */
    private String url;
    /**
     * 新闻来源
     */
    private String source_name;

    private int level;
    /**
     * Bound to the JSON key counter_ids through the annotated getter and setter, not through the
     * field name.
     */
    private String[] counterIds;
    private int content_via;

    private NewsLocales locales;

    /**
     * Source of the pairs built by getStockFundNames; while this is null, that method returns an
     * empty list.
     */
    private Derivatives derivatives;

    //快讯的观点
    private NewsSays headline;

    private ArticlePostSource post_source;

    /* 内部使用*/
    private List<Long> channelIdsList;
    //阅读模式
    private boolean read_mode;
    //是否需要动画
    private boolean needAnim;
    private int attitude;//观点态度
    //标签
    private List<NewsLabel> labels;
    private List<NewsTopic> topics;
    private int topics_count;

    //发送的范围
    private PostScope post_scope;
    private long viewStartVisibleTime;
    private String offline_url;
    private String snapshot_url;


    private int heat;
    /**
     * Also filled from the JSON key cover_info, through the alternateNames on its accessors; it is
     * the last value in the parcel order.
     */
    private ImageInfo detailImageInfo;//背景图

    /**
     * Returns 0, so no special content such as a file descriptor is declared for this parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the superclass fields first, then each field in exactly the order News(Parcel) reads
     * them. Inserting, removing or reordering a write without the matching read shifts every later
     * value and yields a wrongly filled object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeInt(this.kind);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.image);
        dest.writeStringArray(this.stock_codes);
        dest.writeStringArray(this.markets);
        dest.writeString(this.source);
        dest.writeString(this.source_url);
        dest.writeStringArray(this.subject_codes);
        dest.writeTypedList(this.stocks);
        dest.writeTypedList(this.funds);
        dest.writeInt(this.views_count);
        // Booleans go out as a single byte, 1 or 0, and the constructor reads any nonzero byte
        // back as true.
        dest.writeByte(this.hot ? (byte) 1 : (byte) 0);
        dest.writeByte(this.important ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
        dest.writeString(this.url);
        dest.writeString(this.source_name);
        dest.writeInt(this.level);
        dest.writeStringArray(this.counterIds);
        dest.writeInt(this.content_via);
        dest.writeParcelable(this.locales, flags);
        dest.writeParcelable(this.derivatives, flags);
        dest.writeParcelable(this.headline, flags);
        dest.writeParcelable(this.post_source, flags);
        // The untyped writeList writes each Long with a type tag, which the constructor's readList
        // resolves using Long's class loader.
        dest.writeList(this.channelIdsList);
        dest.writeByte(this.read_mode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needAnim ? (byte) 1 : (byte) 0);

        dest.writeInt(this.attitude);
        dest.writeTypedList(this.labels);
        dest.writeTypedList(this.topics);
        dest.writeInt(this.topics_count);
        dest.writeParcelable(this.post_scope, flags);
        dest.writeLong(this.viewStartVisibleTime);
        dest.writeString(this.offline_url);
        dest.writeString(this.snapshot_url);
        dest.writeInt(this.heat);
        dest.writeParcelable(this.detailImageInfo, flags);
    }

    public News() {
    }

    /**
     * Must mirror writeToParcel field by field, after super(in) has consumed the BaseSortData
     * part; it is reached through CREATOR.createFromParcel.
     */
    protected News(Parcel in) {
        super(in);
        this.id = in.readString();
        this.uid = in.readString();
        this.kind = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        this.image = in.readString();
        this.stock_codes = in.createStringArray();
        this.markets = in.createStringArray();
        this.source = in.readString();
        this.source_url = in.readString();
        this.subject_codes = in.createStringArray();
        // Nested typed lists are rebuilt with each element class's CREATOR, matching
        // writeTypedList on the write side.
        this.stocks = in.createTypedArrayList(Stock.CREATOR);
        this.funds = in.createTypedArrayList(Fund.CREATOR);
        this.views_count = in.readInt();
        this.hot = in.readByte() != 0;
        this.important = in.readByte() != 0;
        this.isExpand = in.readByte() != 0;
        this.url = in.readString();
        this.source_name = in.readString();
        this.level = in.readInt();
        this.counterIds = in.createStringArray();
        this.content_via = in.readInt();
        // Each nested Parcelable is read with its own class's loader, which the Parcel uses to
        // load the class whose name was written alongside the value.
        this.locales = in.readParcelable(NewsLocales.class.getClassLoader());
        this.derivatives = in.readParcelable(Derivatives.class.getClassLoader());
        this.headline = in.readParcelable(NewsSays.class.getClassLoader());
        this.post_source = in.readParcelable(ArticlePostSource.class.getClassLoader());
        // A fresh ArrayList is always created before readList fills it, so after unparceling this
        // list is never null, whatever was written.
        this.channelIdsList = new ArrayList();
        in.readList(channelIdsList, Long.class.getClassLoader());
        this.read_mode = in.readByte() != 0;
        this.needAnim = in.readByte() != 0;
        this.attitude = in.readInt();
        this.labels = in.createTypedArrayList(NewsLabel.CREATOR);
        this.topics = in.createTypedArrayList(NewsTopic.CREATOR);
        this.topics_count = in.readInt();
        this.post_scope = in.readParcelable(PostScope.class.getClassLoader());
        this.viewStartVisibleTime = in.readLong();
        this.offline_url = in.readString();
        this.snapshot_url = in.readString();

        this.heat = in.readInt();
        this.detailImageInfo = in.readParcelable(ImageInfo.class.getClassLoader());
    }

    public int getAttitude() {
        return attitude;
    }

    public List<Long> getChannelIdsList() {
        return channelIdsList;
    }

    public int getContent_via() {
        return content_via;
    }

    /**
     * fastjson maps the JSON key counter_ids onto counterIds for both reading and writing; the
     * setter carries the same name so both directions agree.
     */
    @JSONField(name = "counter_ids")
    public String[] getCounterIds() {
        return counterIds;
    }

    public Derivatives getDerivatives() {
        return derivatives;
    }

    public String getDescription() {
        return description;
    }

    /**
     * When parsing, the key cover_info is accepted as an alternate to the property's own name.
     */
    @JSONField(alternateNames = {"cover_info"})
    public ImageInfo getDetailImageInfo() {
        return detailImageInfo;
    }

    public List<Fund> getFunds() {
        return funds;
    }

    public NewsSays getHeadline() {
        return headline;
    }

    public int getHeat() {
        return heat;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getKind() {
        return kind;
    }

    public List<NewsLabel> getLabels() {
        return labels;
    }

    public int getLevel() {
        return level;
    }

    public NewsLocales getLocales() {
        return locales;
    }

    public String[] getMarkets() {
        return markets;
    }

    public String getOffline_url() {
        return offline_url;
    }

    public PostScope getPost_scope() {
        return post_scope;
    }

    public ArticlePostSource getPost_source() {
        return post_source;
    }

    /**
     * Chooses the link through isOutLink, which is read_mode. With read_mode true it returns url,
     * otherwise offline_url. There is no fallback between them, so the chosen field may be null
     * even when the other one is set.
     */
    public String getRelUrl() {
        return isOutLink() ? url : offline_url;
    }

    public String getSnapshot_url() {
        // When snapshot_url is null or has length 0, source_url is returned instead; otherwise
        // snapshot_url is returned as stored.
        if (TextUtils.isEmpty(snapshot_url)) {
            return source_url;
        }
        return snapshot_url;
    }

    public String getSource() {
        return source;
    }

    public String getSource_name() {
        // Lazy fallback: when source_name is empty and post_source exists, the post_source name is
        // copied into the field and returned. The copy persists, so later calls, toString and
        // writeToParcel all see it. A News never read through this getter parcels its original
        // value.
        if (TextUtils.isEmpty(source_name) && post_source != null) {
            source_name = post_source.getName();
        }
        return source_name;
    }

    public String getSource_url() {
        return source_url;
    }

    /**
     * Builds a new list on each call from derivatives, stocks first and then funds. Each stock
     * becomes its name plus "." plus its market, paired with its counter id; funds use their bare
     * name. A stock named A on market B gives ("A.B", its counter id), and a null market appears
     * as the text null. With derivatives null, or both lists empty, the result is an empty list.
     */
    public List<Pair<String, String>> getStockFundNames() {
        List<Pair<String, String>> list = new ArrayList<>();
        if (derivatives != null) {
            List<Stock> stocks = derivatives.getStocks();
            if (!CollectionUtils.isEmpty(stocks)) {
                for (Stock stock : stocks) {
                    String name = stock.getName() + String.format(".%s", stock.getMarket());
                    String counterId = stock.getCounter_id();
                    list.add(new Pair<>(name, counterId));

                }
            }
            if (!CollectionUtils.isEmpty(derivatives.getFunds())) {
                for (Fund fund : derivatives.getFunds()) {
                    String name = fund.getName();
                    String counterId = fund.getCounter_id();
                    list.add(new Pair<>(name, counterId));
                }
            }
        }
        return list;
    }

    public String[] getStock_codes() {
        return stock_codes;
    }

    public List<Stock> getStocks() {
        return stocks;
    }

    public String[] getSubject_codes() {
        return subject_codes;
    }

    public String getTitle() {
        return title;
    }

    public List<NewsTopic> getTopics() {
        return topics;
    }

    public int getTopics_count() {
        return topics_count;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public long getViewStartVisibleTime() {
        return viewStartVisibleTime;
    }

    public int getViews_count() {
        return views_count;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isFlashNews() {
        return kind == KIND_FLASH;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isImportant() {
        return important;
    }

    /**
     * Reads the same read_mode flag as isRead_mode; getRelUrl relies on it to prefer url over
     * offline_url.
     */
    public boolean isOutLink() {
        return read_mode;
    }

    public boolean isRead_mode() {
        return read_mode;
    }

    /**
     * True only when locales exists, its current locale is non-empty, and that locale differs from
     * locale. Because getCurrent_locale falls back to locale when current_locale is empty, an item
     * with only locale set reads as untranslated. Locale "zh-CN" with current_locale "en" reads as
     * translated.
     */
    public boolean isTranslated() {
        return locales != null && !TextUtils.isEmpty(locales.getCurrent_locale()) &&
                !locales.getCurrent_locale().equals(locales.getLocale());
    }

    public boolean needAnim() {
        return needAnim;
    }

    public void setAttitude(int attitude) {
        this.attitude = attitude;
    }

    public void setChannelIdsList(List<Long> channelIdsList) {
        this.channelIdsList = channelIdsList;
    }

    public void setContent_via(int content_via) {
        this.content_via = content_via;
    }

    @JSONField(name = "counter_ids")
    public void setCounterIds(String[] counterIds) {
        this.counterIds = counterIds;
    }

    public void setDerivatives(Derivatives derivatives) {
        this.derivatives = derivatives;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @JSONField(alternateNames = {"cover_info"})
    public void setDetailImageInfo(ImageInfo detailImageInfo) {
        this.detailImageInfo = detailImageInfo;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFunds(List<Fund> funds) {
        this.funds = funds;
    }

    public void setHeadline(NewsSays headline) {
        this.headline = headline;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImportant(boolean important) {
        this.important = important;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setLabels(List<NewsLabel> labels) {
        this.labels = labels;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLocales(NewsLocales locales) {
        this.locales = locales;
    }

    public void setMarkets(String[] markets) {
        this.markets = markets;
    }

    public void setNeedAnim(boolean needAnim) {
        this.needAnim = needAnim;
    }

    public void setOffline_url(String offline_url) {
        this.offline_url = offline_url;
    }

    public void setPost_scope(PostScope post_scope) {
        this.post_scope = post_scope;
    }

    public void setPost_source(ArticlePostSource post_source) {
        this.post_source = post_source;
    }

    public void setRead_mode(boolean read_mode) {
        this.read_mode = read_mode;
    }

    public void setSnapshot_url(String snapshot_url) {
        this.snapshot_url = snapshot_url;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public void setStock_codes(String[] stock_codes) {
        this.stock_codes = stock_codes;
    }

    public void setStocks(List<Stock> stocks) {
        this.stocks = stocks;
    }

    public void setSubject_codes(String[] subject_codes) {
        this.subject_codes = subject_codes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopics(List<NewsTopic> topics) {
        this.topics = topics;
    }

    public void setTopics_count(int topics_count) {
        this.topics_count = topics_count;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewStartVisibleTime(long viewStartVisibleTime) {
        this.viewStartVisibleTime = viewStartVisibleTime;
    }

    public void setViews_count(int views_count) {
        this.views_count = views_count;
    }

    /**
     * Debug text for a subset of the fields: arrays are expanded with Arrays.toString, and nested
     * objects and lists use their own toString.
     */
    @Override
    public String toString() {
        return "News{" +
                "id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", kind=" + kind +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", image='" + image + '\'' +
                ", stock_codes=" + Arrays.toString(stock_codes) +
                ", markets=" + Arrays.toString(markets) +
                ", source='" + source + '\'' +
                ", source_url='" + source_url + '\'' +
                ", subject_codes=" + Arrays.toString(subject_codes) +
                ", stocks=" + stocks +
                ", funds=" + funds +
                ", views_count=" + views_count +
                ", hot=" + hot +
                ", important=" + important +
                ", isExpand=" + isExpand +
                ", url='" + url + '\'' +
                ", source_name='" + source_name + '\'' +
                ", level=" + level +
                ", counterIds=" + Arrays.toString(counterIds) +
                ", content_via=" + content_via +
                ", locales=" + locales +
                ", derivatives=" + derivatives +
                ", headline=" + headline +
                ", post_source=" + post_source +
                ", channelIdsList=" + channelIdsList +
                ", read_mode=" + read_mode +
                ", needAnim=" + needAnim +
                ", topics=" + topics +
                '}';
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor, and newArray returns an
     * array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<News> CREATOR = new Parcelable.Creator<News>() {
        @Override
        public News createFromParcel(Parcel source) {
            return new News(source);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };
}
