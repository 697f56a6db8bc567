/*
 * String constants for target type names, with a helper that says whether a given type string
 * belongs to the post-like group.
 */
package com.melritec.android.mdcomment.export.entity

object TopicTargetType {
    const val TYPE_COMMENT = "Comment"
    const val TYPE_TOPIC = "Topic"
    const val TYPE_MEMBER = "Member"
    const val TYPE_SECURITY = "Security"
    const val TYPE_POST = "Post"
    const val HashTag = "HashTag"
    const val TYPE_SUBJECT = "Subject"
    const val Container = "Container"
    const val TYPE_HOT = "Hot"
    const val TYPE_CONCEPT = "Concept"
    const val TYPE_EVENT = "Event"
    const val TYPE_COLLEGE_COURSE = "Course"
    const val TYPE_COLLEGE_CHAPTER = "Chapter"
    const val TYPE_SHARELIST = "Sharelist"
    const val TYPE_LIVE = "Live"
    const val TYPE_DEEPDATA = "DeepData"

    /**
     * Static for Java callers; matching is exact and case-sensitive, so null, "post", and the
     * comment, member, security, hashtag, subject, container, hot, concept and deep-data types all
     * return false.
     */
    @JvmStatic
    fun isPostType(targetType:String?):Boolean{
        return targetType == TYPE_POST||targetType == TYPE_TOPIC||targetType == TYPE_EVENT||
                targetType == TYPE_COLLEGE_COURSE||targetType == TYPE_COLLEGE_CHAPTER
                ||targetType == TYPE_SHARELIST||targetType == TYPE_LIVE
    }
}
