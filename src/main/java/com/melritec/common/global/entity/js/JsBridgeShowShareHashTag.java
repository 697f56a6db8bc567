/*
 * Hashtag data carried in a share request, Serializable like its enclosing share payload.
 */
package com.melritec.common.global.entity.js;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class JsBridgeShowShareHashTag implements Serializable {
    public String id;
    public String name;
    public String description;
    public String description_title;
    public int views_count;
    public int topics_count;
    public String background_image;
    public String label_text;
    public String feature_type;   //String  话题feature_type，  Subject为首页话题,

    /**
     * Excluded from JSON in both directions. The match is exact and case-sensitive, so "subject"
     * gives false.
     */
    @JSONField(deserialize = false, serialize = false)
    public boolean isSubject() {
        return "Subject".equals(feature_type);
    }

}
