package com.melritec.common.global.entity;

import android.os.Parcel;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Base of the targets a topic activity points at (article, comment, live, share list, stock,
 * profile ...); _type holds the target's type URL, matched against the constants below to pick the
 * concrete class (TopicActivityDeserializer, BaseTopicActivityTargetReader).
 */
public class BaseTopicActivityTarget {

    public static final String article = "type.googleapis.com/lb.social.service.Article";
    public static final String comment = "type.googleapis.com/lb.social.service.Comment";
    public static final String article_comment = "type.googleapis.com/lb.social.service.ArticleComment";
    public static final String live = "type.googleapis.com/lb.social.service.Live";
    public static final String sharelist = "type.googleapis.com/lb.social.service.Sharelist";
    public static final String post = "type.googleapis.com/lb.social.service.Post";
    public static final String event = "type.googleapis.com/lb.social.service.Event";
    public static final String course = "type.googleapis.com/lb.social.service.Course";
    public static final String course_chapter = "type.googleapis.com/lb.social.service.CourseChapter";
    public static final String stock = "type.googleapis.com/lb.social.service.Stock";
    public static final String profile = "type.googleapis.com/lb.social.service.CommonProfile";

    private String _type;

    @JSONField(name = "_type")
    public String get_type() {
        return _type;
    }

    @JSONField(name = "_type")
    public void set_type(String _type) {
        this._type = _type;
    }

    /** Subclasses write _type first, then their own fields. */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._type);
    }

    /** Subclasses read _type first, then their own fields. */
    public void readFromParcel(Parcel source) {
        this._type = source.readString();
    }

    public BaseTopicActivityTarget() {
    }

    protected BaseTopicActivityTarget(Parcel in) {
        this._type = in.readString();
    }
}
