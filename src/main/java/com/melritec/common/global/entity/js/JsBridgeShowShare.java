/*
 * Share request payload: common URL, title, description and thumbnail fields plus at most one
 * content object, such as a stock list, course, chapter, event, news item, topic map, profile map,
 * live room or hashtag. getShareId and getShareType check these objects in the same fixed order,
 * and the first non-null one decides the result, so filling more than one makes the later ones
 * ignored. The class and its nested types are Serializable so a populated instance can be passed
 * around as one object.
 */
package com.melritec.common.global.entity.js;

import com.melritec.common.global.entity.LiveModel;
import com.melritec.common.global.entity.StockListInfo;
import com.melritec.core.uitls.NumberUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class JsBridgeShowShare implements Serializable {
    /**
     * 分享 URL
     */
    public String url;
    /**
     * 标题
     */
    public String title;
    /**
     * 描述
     */
    public String descr;
    /**
     * 缩略图
     */
    public String thumbImageUrl;
    /**
     * 小程序访问路径
     */
    public String miniProgramPath;
    /**
     * BI数据展示
     */
    public BI bi;
    /**
     * 股单实体
     */
    public StockListInfo sharelist;
    /**
     * 课程实体
     */
    public Course course;
    /**
     * 章节
     */
    public CourseChapter courseChapter;
    /**
     * 事件类型
     */
    public Event event;
    /**
     * 资讯类型
     */
    public News news;
    /**
     * 合集，动态，长文通用
     */
    public Map<String, Object> topic;
    /**
     * 分享平台
     */
    public String platform;
    /**
     * 分享使用人
     */
    public Map<String, Object> profile;
    /**
     * 直播间实体
     */
    public LiveModel live;
    /**
     * 分享区域，目前：搜索使用到了
     */
    public String share_area;
    /**
     * 分享类型
     */
    public String type;
    /**
     * ActionSheet 条目信息
     */
    public String[] actions;
    /**
     * 话题信息
     */
    public JsBridgeShowShareHashTag hashtag;

    /**
     * 是否为微信小程序
     */
    public boolean wechatMiniProgram;
    /**
     * 获取分享对象唯一id
     */
    public String getShareId() {
        // Order: sharelist, course, courseChapter, event, news, topic, profile, live, hashtag.
        // With none set it returns "". Each type reads its id differently: the live id goes
        // through String.valueOf, the profile id is read from member_id and cast to String. For
        // example, with only live set and id 7, the result is "7".
        if (null != sharelist) {
            return sharelist.getId();
        } else if (null != course) {
            return course.id;
        } else if (null != courseChapter) {
            return courseChapter.id;
        } else if (null != event) {
            return event.id;
        } else if (null != news) {
            return news.id;
        } else if (null != topic) {
            // The id is read through toString(), so a numeric id in the map is accepted as
            // well, as in getTopicId.
            Object id = topic.get("id");
            return null == id ? null : id.toString();
        } else if (null != profile) {
            return (String) profile.get("member_id");
        } else if (null != live) {
            return String.valueOf(live.getId());
        }  else if (null != hashtag) {
            return hashtag.id;
        }
        return "";
    }

    /**
     * 获取分享对象类型。
     */
    public String getShareType() {
        // Uses the same precedence as getShareId, so the type label matches the object whose id
        // was returned. For a topic, topic_type is parsed as an int: 1 gives 长文, 0 or 2 give 短评,
        // and any other value or a missing key gives "". Example: topic_type "2" gives 短评. Only
        // when no object is set does the type field "collection" give 合集.
        if (null != sharelist) {
            return "股单";
        } else if (null != course) {
            return "课程";
        } else if (null != courseChapter) {
            return "章节";
        } else if (null != event) {
            return "事件";
        } else if (null != news) {
            return "资讯";
        } else if (null != topic) {
            Object o = topic.get("topic_type");
            if (null != o) {
                int type = NumberUtils.parseInt(o.toString());
                if (type == 1) {
                    return "长文";
                } else if (type == 0 || type == 2) {
                    return "短评";
                }
            }
            return "";
        } else if (null != profile) {
            return "用户";
        } else if (null != live) {
            return "直播";
        } else if (null != hashtag) {
            return "话题";
        } else if ("collection".equals(type)) {
            return "合集";
        }
        return "";
    }

    /**
     * Unlike getShareId, which returns null when the map has no id, this returns "". A numeric id
     * such as 42 becomes "42".
     */
    public String getTopicId() {
        if (topic == null) {
            return "";
        }
        if (topic.containsKey("id")) {
            return topic.get("id").toString();
        }
        return "";
    }

    public static class News implements Serializable {
        public String id;
        public String type;
        public String title;
        public String description;
        public String url;
        public String image;
    }

    public static class Event implements Serializable {
        public String id;
        public String uuid;
        public String imgUrl;
        public String image;
        public String title;
        public String summary;
        public String type;
        public String publish_at;
        public int category;
    }

    public static class CourseChapter implements Serializable {
        public String id;
        public String title;
        public String description;
        public String course_id;
        public String course_title;
        public String type;
        public String cover;
        public int kind;

    }

    public static class Course implements Serializable {
        public String id;
        public String image;
        public String title;
        public String subtitle;
        public String description;
        public String type;
        public String author_id;

    }

    /**
     * Analytics data carried with the share: an object id, an integer control id, a value and a
     * string map of extra values.
     */
    public static class BI implements Serializable {

        /**
         * 事件id
         */
        public String object_id;

        /**
         * 控件id
         */
        public int control_id;

        /**
         * 数据
         */
        public String control_value;

        /**
         * 附加数据
         */
        public HashMap<String, String> control_value_ext;
    }
}
