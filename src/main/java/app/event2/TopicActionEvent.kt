/*
 * Describes an action on a comment, topic or user, chosen from the companion's type and action
 * constants. Each action can carry an optional extra payload. The nested extra classes hold the
 * data for one kind of action each, such as like state with a count, follow state, vote results,
 * or a comment with an updated count. The event and every extra are Serializable.
 */
package app.event2

import java.io.Serializable

/**
 * extra is typed Any?, so the event serializes only when the runtime extra is Serializable or
 * null, as each nested extra class is.
 */
data class TopicActionEvent(
    val type: String,
    val action: String,
    val topicId: String,
    val commentId: String?,
    val extra: Any?
) : Serializable {

    override fun toString(): String {
        return "TopicDetailActionEvent(type=$type, action=$action, topicId=$topicId, commentId=$commentId, extra=$extra)"
    }

    data class LikeExtra(
        val liked: Boolean,
        val likesCount: Int
    ) : Serializable

    data class FollowUserExtra(
        val memberId: String,
        val following: Boolean
    ) : Serializable

    data class VoteExtra(
        val vote_id: String,
        val submitteds_count: String
    ) : Serializable

    data class BookExtra(
        val booked: Boolean
    ) : Serializable

    data class EditExtra(
        val topic: Any
    ) : Serializable

    data class RemoveGroupExtra(
        val groupId: String
    ) : Serializable

    /**
     * commentsCount defaults to 1 when the caller supplies only the comment.
     */
    data class CommentExtra(
        val comment: Any,
        val commentsCount: Int = 1
    ) : Serializable

    data class CommentDeleteExtra(
        val commentsCount: Int
    ) : Serializable

    /**
     * Plain string constants meant for the type and action fields; the constructor does not check
     * them.
     */
    companion object {
        const val TYPE_COMMENT: String = "comment"
        const val TYPE_TOPIC: String = "topic"
        const val TYPE_USER: String = "user"

        const val ACTION_VOTE: String = "vote"
        const val ACTION_LIKE: String = "like"
        const val ACTION_FOLLOW: String = "follow"
        const val ACTION_BOOK: String = "book"
        const val ACTION_DELETE: String = "delete"
        const val ACTION_EDIT: String = "edit"
        const val ACTION_REMOVE: String = "remove"
        const val ACTION_COMMENT: String = "comment"
    }
}
