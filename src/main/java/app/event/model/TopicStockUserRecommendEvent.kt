/*
 * Event whose defaults give type FollowedAll with the follow-all flag true.
 */
package app.event.model

data class TopicStockUserRecommendEvent(val type: String = "FollowedAll", val isFollowAll: Boolean = true)
