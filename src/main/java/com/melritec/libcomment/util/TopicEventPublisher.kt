/*
 * Builds TopicActionEvent objects for comment, book, delete, edit, follow, like and vote actions
 * and posts them on the default EventBus. Each event carries a target type, an action name, an id,
 * an optional parent id and an action-specific extra.
 */
package com.melritec.libcomment.util

import android.text.TextUtils

import app.event2.TopicActionEvent

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.Comment

import org.greenrobot.eventbus.EventBus

object TopicEventPublisher {

    fun postCommentEvent(topicId: String, comment: Comment, parentId: String?, commentsCount: Int) {
        // A null or empty parentId marks a top-level comment: postCommentEvent("t1", c, null, 3)
        // posts target type "topic" with parent null, while parentId "c9" gives "comment" with
        // parent "c9".
        val targetType = if (TextUtils.isEmpty(parentId)) "topic" else "comment"
        val event = TopicActionEvent(targetType, "comment", topicId, parentId, TopicActionEvent.CommentExtra(comment, commentsCount))
        EventBus.getDefault().post(event)
    }

    fun postBookEvent(liveId: String, booked: Boolean) {
        val event = TopicActionEvent("topic", "book", liveId, null, TopicActionEvent.BookExtra(booked))
        EventBus.getDefault().post(event)
    }

    fun postDeleteEvent(topicId: String) {
        val event = TopicActionEvent("topic", "delete", topicId, null, null)
        EventBus.getDefault().post(event)
    }

    fun postEditEvent(article: Article) {
        val event = TopicActionEvent("topic", "edit", article.id, null, TopicActionEvent.EditExtra(article))
        EventBus.getDefault().post(event)
    }

    fun postFollowEvent(topicId: String, memberId: String, following: Boolean) {
        // The event's id slot carries topicId; the followed member's id and the new state travel
        // in the extra.
        val event = TopicActionEvent("user", "follow", topicId, null, TopicActionEvent.FollowUserExtra(memberId, following))
        EventBus.getDefault().post(event)
    }

    fun postLikeEvent(topicId: String, isLiked: Boolean, likeCount: Int) {
        val event = TopicActionEvent("topic", "like", topicId, null, TopicActionEvent.LikeExtra(isLiked, likeCount))
        EventBus.getDefault().post(event)
    }

    /**
     * The submitted count is passed through as a String, not parsed.
     */
    fun postVoteEvent(topicId: String, voteId: String, submittedsCount: String) {
        val event = TopicActionEvent("topic", "vote", topicId, null, TopicActionEvent.VoteExtra(voteId, submittedsCount))
        EventBus.getDefault().post(event)
    }
}
