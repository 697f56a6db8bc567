/*
 * Groups section type identifiers as constants; in an annotation type such fields are implicitly
 * public static final, and each value uses the protobuf Any type-URL form.
 */
package com.melritec.libnews.entity;

public @interface NewsTypeEnum {
    String type_news = "type.googleapis.com/long.bridge.post.SectionPost";
    String type_banner = "type.googleapis.com/long.bridge.post.SectionBanner"; // 资讯Banner
    String type_event = "type.googleapis.com/long.bridge.post.SectionEvent"; // 活动
    String type_hot_theme = "type.googleapis.com/long.bridge.post.SectionTopic";
}
