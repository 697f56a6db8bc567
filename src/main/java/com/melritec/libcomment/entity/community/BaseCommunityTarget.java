/*
 * Root of the community target hierarchy. It holds only the _type string, which records which
 * concrete target a JSON object or parcel describes, plus constants naming each target type. The
 * class annotation points fastjson at a custom deserializer. For Android parceling, _type is
 * written first, so subclasses such as CommunityUser can call super and then append their own
 * fields. The public readFromParcel and the protected Parcel constructor both consume that single
 * leading string. This gives subclasses one path for building a fresh object and one for refilling
 * an existing one.
 */
package com.melritec.libcomment.entity.community;

import com.alibaba.fastjson.annotation.JSONType;
import com.melritec.libcomment.util.TopicActivityDeserializer;
import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Base of all community targets; _type holds a fully qualified type URL, matched against the
 * constants below to pick the concrete target (TopicActivityDeserializer reads each target as its class).
 */
@JSONType(deserializer = TopicActivityDeserializer.class)
public class BaseCommunityTarget implements Parcelable {

    /**
     * type.googleapis.com/lb.social.service.Article
     */
    public static final String article = "type.googleapis.com/lb.social.service.Article";
    /**
     * type.googleapis.com/lb.social.service.ArticleComment
     */
    public static final String comment = "type.googleapis.com/lb.social.service.ArticleComment";


    /**
     * type.googleapis.com/lb.social.service.Comment
     */
    public static final String social_comment = "type.googleapis.com/lb.social.service.Comment";
    public static final String live = "type.googleapis.com/lb.social.service.Live";
    public static final String post = "type.googleapis.com/lb.social.service.Post";
    public static final String event = "type.googleapis.com/lb.social.service.Event";
    public static final String course_chapter = "type.googleapis.com/lb.social.service.CourseChapter";
    public static final String stock = "type.googleapis.com/lb.social.service.Stock";

    /**
     * type.googleapis.com/lb.social.service.Course
     */
    public static final String course = "type.googleapis.com/lb.social.service.Course";

    /**
     * type.googleapis.com/lb.social.service.CommonProfile
     */
    public static final String profile = "type.googleapis.com/lb.social.service.CommonProfile";


    /**
     * type.googleapis.com/lb.social.service.User
     */
    public static final String user = "type.googleapis.com/lb.social.service.User";
    /**
     * type.googleapis.com/lb.social.service.Order
     */
    public static final String order = "type.googleapis.com/lb.social.service.Order";

    /**
     * type.googleapis.com/lb.social.service.MemberSign
     */
    public static final String member_sign = "type.googleapis.com/lb.social.service.MemberSign";

    /**
     * type.googleapis.com/lb.social.service.RewardTopic
     */
    public static final String reward_topic = "type.googleapis.com/lb.social.service.RewardTopic";

    /**
     * type.googleapis.com/lb.social.service.Sharelist
     */
    public static final String share_list = "type.googleapis.com/lb.social.service.Sharelist";

    /**
     * type.googleapis.com/lb.social.service.FeaturedArticle
     */
    public static final String feature_article = "type.googleapis.com/lb.social.service.FeaturedArticle";

    /**   type.googleapis.com/lb.social.service.FeaturedUser   */
    public static final String feature_user = "type.googleapis.com/lb.social.service.FeaturedUser";

    /**
     * type.googleapis.com/lb.social.service.FeaturedTopic
     */
    public static final String feature_topic = "type.googleapis.com/lb.social.service.FeaturedTopic";



    /*
对象类型
 */
    private String _type;

    /**
     * Pins the JSON key to "_type" when serializing; the setter carries the same name, so both
     * directions use one key.
     */
    @JSONField(name = "_type")
    public String get_type() {
        return _type;
    }

    /**
     * Receives the raw type URL during deserialization. It is stored as given, with no check
     * against the constants above.
     */
    @JSONField(name = "_type")
    public void set_type(String _type) {
        this._type = _type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only _type. CommunityUser calls this first, so in its parcel the string sits at the
     * front.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._type);
    }

    /**
     * Refills an existing instance by reading the same leading string the constructor reads.
     * CommunityUser overrides it and calls super before reading its own fields.
     */
    public void readFromParcel(Parcel source) {
        this._type = source.readString();
    }

    public BaseCommunityTarget() {
    }

    protected BaseCommunityTarget(Parcel in) {
        this._type = in.readString();
    }

    /**
     * Builds the base class, so it restores only _type. A subclass needs its own CREATOR, as
     * CommunityUser declares, to come back as that subclass.
     */
    public static final Creator<BaseCommunityTarget> CREATOR = new Creator<BaseCommunityTarget>() {
        @Override
        public BaseCommunityTarget createFromParcel(Parcel source) {
            return new BaseCommunityTarget(source);
        }

        @Override
        public BaseCommunityTarget[] newArray(int size) {
            return new BaseCommunityTarget[size];
        }
    };
}
