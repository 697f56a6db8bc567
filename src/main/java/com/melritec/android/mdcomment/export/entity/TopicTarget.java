/*
 * Holds one target of a community item, such as a stock, concept, topic, article, course or live
 * session, as a flat set of optional fields, only some of which are filled for any one kind. Most
 * getters return fields as stored, but getId, getCover, getImage and getType derive values. getId
 * picks the first non-null of several id fields, getCover and getImage fall back on each other,
 * and getType turns the inherited get_type() value into a short label. The object moves between
 * Android components as a Parcelable: writeToParcel, readFromParcel and the Parcel constructor all
 * handle the parent's data first and then the same fields in one fixed order, so that order must
 * stay identical in all three.
 */
package com.melritec.android.mdcomment.export.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.melritec.libcomment.entity.community.BaseCommunityTarget;
import com.melritec.common.global.entity.LiveTeacherEntity;
import com.melritec.common.global.entity.User;

public class TopicTarget extends BaseCommunityTarget implements Parcelable {
    /**
     * Full type-URL strings that getType compares against the value from get_type(), and only an
     * exact, case-sensitive match counts. TYPE_USER and TYPE_COMMON_PROFILE are declared here, but
     * getType has no branch for them, so targets of those types get an empty label.
     */
    public static final String TYPE_MEMBER = "type.googleapis.com/lb.social.service.Member";
    public static final String TYPE_USER = "type.googleapis.com/lb.social.service.User";
    public static final String TYPE_COMMON_PROFILE = "type.googleapis.com/lb.social.service.CommonProfile";
    public static final String TYPE_STOCK = "type.googleapis.com/lb.social.service.Stock";
    public static final String TYPE_CONCEPT = "type.googleapis.com/lb.social.service.Concept";
    public static final String TYPE_ARTICLE = "type.googleapis.com/lb.social.service.Article";
    public static final String TYPE_HOT = "type.googleapis.com/lb.social.service.Hot";
    public static final String TYPE_TOPIC = "type.googleapis.com/lb.social.service.Topic";
    public static final String TYPE_EVENT = "type.googleapis.com/lb.social.service.Event";
    public static final String TYPE_SHARELIST = "type.googleapis.com/lb.social.service.Sharelist";
    public static final String TYPE_COLLEGE_COURSE = "type.googleapis.com/lb.social.service.Course";
    public static final String TYPE_COLLEGE_CHAPTER = "type.googleapis.com/lb.social.service.Chapter";
    public static final String TYPE_LIVE = "type.googleapis.com/lb.social.service.Live";
    /**
     * First of the four ids tried by getId; when it is null, counter_id, group_id and course_id
     * are tried in that order.
     */
    private String id;
    private String title;
    private String subtitle;
    private String course_title;
    private String course_id;
    private String image;
    private String url;
    /**
     * Not the target's type URL, which getType reads from get_type(). getType uses this field only
     * as a subtype code when the target is an article, where "1", "2" and "3" select Post, Topic
     * and Event.
     */
    private String type;
    private int kind;
    private String publish_at;
    private User author;
    private ArticlePostSource post_source;
    private String counter_id;
    private String name;
    private String market;
    private String uuid;
    private String group_id;
    private int subscribers_count;
    private int stocks_count;
    private int status;
    private String description;
    private String cover;
    private String created_at;
    private String this_year_chg;
    private String chg;
    private User creator;
    private long started_at;
    private long duration;
    private int publish_status;
    private LiveTeacherEntity user;
    private String setting;
    /**
     * Carried through a Parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean red_envelop_flag;
    private String description_html;
    /**
     * Nested Parcelable holding like, bookmark and count state. It may be null, and
     * writeParcelable and readParcelable then carry the null across.
     */
    private TopicTargetSocialScope social_scope;

    @Override
    public int describeContents() {
        return 0;
    }

    public User getAuthor() {
        return author;
    }

    public String getChg() {
        return chg;
    }

    public String getCounter_id() {
        return counter_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_title() {
        return course_title;
    }

    /**
     * Falls back to image when cover is null or empty, so with cover null and image "a.png" this
     * returns "a.png". If both are empty, the result is image as stored, which may be null.
     */
    public String getCover() {
        if (TextUtils.isEmpty(cover)) {
            return image;
        }
        return cover;
    }

    public String getCreated_at() {
        return created_at;
    }

    public User getCreator() {
        return creator;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription_html() {
        return description_html;
    }

    public long getDuration() {
        return duration;
    }

    public String getGroup_id() {
        return group_id;
    }

    /**
     * Returns the first non-null of id, counter_id, group_id and course_id, or an empty string
     * when all four are null, so callers never receive null. The test is for null only: an empty
     * but non-null id still wins over a counter_id of "42".
     */
    public String getId() {
        if (id != null) {
            return id;
        }
        if (counter_id != null) {
            return counter_id;
        }
        if (group_id != null) {
            return group_id;
        }
        if (course_id != null) {
            return course_id;
        }
        return "";
    }

    /**
     * Mirror of getCover: returns cover when image is null or empty, so a target that has only a
     * cover still yields a picture.
     */
    public String getImage() {
        if (TextUtils.isEmpty(image)) {
            return cover;
        }
        return image;
    }

    public int getKind() {
        return kind;
    }

    public String getMarket() {
        return market;
    }

    public String getName() {
        return name;
    }

    public ArticlePostSource getPost_source() {
        return post_source;
    }

    public String getPublish_at() {
        return publish_at;
    }

    public int getPublish_status() {
        return publish_status;
    }

    public String getSetting() {
        return setting;
    }

    public TopicTargetSocialScope getSocial_scope() {
        return social_scope;
    }

    public long getStarted_at() {
        return started_at;
    }

    public int getStatus() {
        return status;
    }

    public int getStocks_count() {
        return stocks_count;
    }

    public int getSubscribers_count() {
        return subscribers_count;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getThis_year_chg() {
        return this_year_chg;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Maps the inherited get_type() value to a short label by exact string comparison, one
     * constant at a time. For example, TYPE_STOCK gives "Security" and TYPE_LIVE gives "Live".
     * get_type() is called again for each test rather than once.
     */
    public String getType() {
        if (TYPE_STOCK.equals(get_type())) {
            return "Security";
        }
        if (TYPE_CONCEPT.equals(get_type())) {
            return "Concept";
        }
        if (TYPE_HOT.equals(get_type())) {
            return "Hot";
        }
        if (TYPE_MEMBER.equals(get_type())) {
            return "Member";
        }
        if (TYPE_TOPIC.equals(get_type())) {
            return "Topic";
        }
        if (TYPE_EVENT.equals(get_type())) {
            return "Event";
        }
        if (TYPE_COLLEGE_COURSE.equals(get_type())) {
            return "Course";
        }
        if (TYPE_COLLEGE_CHAPTER.equals(get_type())) {
            return "Chapter";
        }
        if (TYPE_SHARELIST.equals(get_type())) {
            return "Sharelist";
        }
        if (TYPE_LIVE.equals(get_type())) {
            return "Live";
        }
        // Articles are split further by the type field. With get_type() equal to TYPE_ARTICLE and
        // type "2", the label is "Topic", the same label a TYPE_TOPIC target gets; any other type
        // value falls through to the empty label.
        if (TYPE_ARTICLE.equals(get_type())) {
            if ("1".equals(type)) {
                return "Post";
            } else if ("2".equals(type)) {
                return "Topic";
            } else if ("3".equals(type)) {
                return "Event";
            }
        }
        // An empty string rather than null is returned for unmapped or null types, so callers can
        // compare the label without a null check.
        return "";
    }

    public String getUrl() {
        return url;
    }

    public LiveTeacherEntity getUser() {
        return user;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isRed_envelop_flag() {
        return red_envelop_flag;
    }

    /**
     * Refills an existing instance from a Parcel, using the same sequence as the Parcel
     * constructor. It must read exactly what writeToParcel wrote, in the same order and with the
     * same primitive widths, or every later field is shifted and misread.
     */
    @Override
    public void readFromParcel(Parcel in) {
        // The parent's data comes first in the stream because writeToParcel writes it first.
        super.readFromParcel(in);
        this.id = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.course_title = in.readString();
        this.course_id = in.readString();
        this.image = in.readString();
        this.url = in.readString();
        this.type = in.readString();
        this.kind = in.readInt();
        this.publish_at = in.readString();
        // Each nested Parcelable is read with its own class's loader so that its Creator can be
        // found; readParcelable yields null when null was written.
        this.author = in.readParcelable(User.class.getClassLoader());
        this.post_source = in.readParcelable(ArticlePostSource.class.getClassLoader());
        this.counter_id = in.readString();
        this.name = in.readString();
        this.market = in.readString();
        this.uuid = in.readString();
        this.group_id = in.readString();
        this.subscribers_count = in.readInt();
        this.stocks_count = in.readInt();
        this.status = in.readInt();
        this.description = in.readString();
        this.cover = in.readString();
        this.created_at = in.readString();
        this.this_year_chg = in.readString();
        this.chg = in.readString();
        this.creator = in.readParcelable(User.class.getClassLoader());
        this.started_at = in.readLong();
        this.duration = in.readLong();
        this.publish_status = in.readInt();
        this.user = in.readParcelable(LiveTeacherEntity.class.getClassLoader());
        this.setting = in.readString();
        // Booleans are stored as a byte, and any nonzero value reads back as true.
        this.red_envelop_flag = in.readByte() != 0;
        this.description_html = in.readString();
        this.social_scope = in.readParcelable(TopicTargetSocialScope.class.getClassLoader());
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public void setChg(String chg) {
        this.chg = chg;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreator(User creator) {
        this.creator = creator;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription_html(String description_html) {
        this.description_html = description_html;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPost_source(ArticlePostSource post_source) {
        this.post_source = post_source;
    }

    public void setPublish_at(String publish_at) {
        this.publish_at = publish_at;
    }

    public void setPublish_status(int publish_status) {
        this.publish_status = publish_status;
    }

    public void setRed_envelop_flag(boolean red_envelop_flag) {
        this.red_envelop_flag = red_envelop_flag;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public void setSocial_scope(TopicTargetSocialScope social_scope) {
        this.social_scope = social_scope;
    }

    public void setStarted_at(long started_at) {
        this.started_at = started_at;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStocks_count(int stocks_count) {
        this.stocks_count = stocks_count;
    }

    public void setSubscribers_count(int subscribers_count) {
        this.subscribers_count = subscribers_count;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setThis_year_chg(String this_year_chg) {
        this.this_year_chg = this_year_chg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser(LiveTeacherEntity user) {
        this.user = user;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state is written before these fields, and both read paths depend on this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.course_title);
        dest.writeString(this.course_id);
        dest.writeString(this.image);
        dest.writeString(this.url);
        dest.writeString(this.type);
        dest.writeInt(this.kind);
        dest.writeString(this.publish_at);
        dest.writeParcelable(this.author, flags);
        dest.writeParcelable(this.post_source, flags);
        dest.writeString(this.counter_id);
        dest.writeString(this.name);
        dest.writeString(this.market);
        dest.writeString(this.uuid);
        dest.writeString(this.group_id);
        dest.writeInt(this.subscribers_count);
        dest.writeInt(this.stocks_count);
        dest.writeInt(this.status);
        dest.writeString(this.description);
        dest.writeString(this.cover);
        dest.writeString(this.created_at);
        dest.writeString(this.this_year_chg);
        dest.writeString(this.chg);
        dest.writeParcelable(this.creator, flags);
        dest.writeLong(this.started_at);
        dest.writeLong(this.duration);
        dest.writeInt(this.publish_status);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.setting);
        // Encoded as 1 or 0 so that the readers' != 0 test recovers it.
        dest.writeByte(this.red_envelop_flag ? (byte) 1 : (byte) 0);
        dest.writeString(this.description_html);
        dest.writeParcelable(this.social_scope, flags);
    }

    /**
     * Leaves every field at its default: strings and objects null, numbers zero, flag false. getId
     * then returns an empty string, and getType depends only on get_type().
     */
    public TopicTarget() {
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the protected Parcel constructor, and newArray only allocates.
     */
    public static final Creator<TopicTarget> CREATOR = new Creator<TopicTarget>() {
        @Override
        public TopicTarget createFromParcel(Parcel source) {
            return new TopicTarget(source);
        }

        @Override
        public TopicTarget[] newArray(int size) {
            return new TopicTarget[size];
        }
    };

    /**
     * Same read sequence as readFromParcel, used when a fresh instance is built from a Parcel. A
     * field added or moved here must be changed the same way in readFromParcel and writeToParcel.
     */
    protected TopicTarget(Parcel in) {
        super(in);
        this.id = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.course_title = in.readString();
        this.course_id = in.readString();
        this.image = in.readString();
        this.url = in.readString();
        this.type = in.readString();
        this.kind = in.readInt();
        this.publish_at = in.readString();
        this.author = in.readParcelable(User.class.getClassLoader());
        this.post_source = in.readParcelable(ArticlePostSource.class.getClassLoader());
        this.counter_id = in.readString();
        this.name = in.readString();
        this.market = in.readString();
        this.uuid = in.readString();
        this.group_id = in.readString();
        this.subscribers_count = in.readInt();
        this.stocks_count = in.readInt();
        this.status = in.readInt();
        this.description = in.readString();
        this.cover = in.readString();
        this.created_at = in.readString();
        this.this_year_chg = in.readString();
        this.chg = in.readString();
        this.creator = in.readParcelable(User.class.getClassLoader());
        this.started_at = in.readLong();
        this.duration = in.readLong();
        this.publish_status = in.readInt();
        this.user = in.readParcelable(LiveTeacherEntity.class.getClassLoader());
        this.setting = in.readString();
        this.red_envelop_flag = in.readByte() != 0;
        this.description_html = in.readString();
        this.social_scope = in.readParcelable(TopicTargetSocialScope.class.getClassLoader());
    }
}
