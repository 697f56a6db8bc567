/*
 * Pushes single-item changes (comment count, like, follow, vote) into a shared article-list state.
 * Each default update method passes an updater object to withState. The updater reads the current
 * state, builds replacement lists with FeedListUpdater, and then calls setState with a small
 * reducer. That reducer copies the precomputed lists into the state it is given. The replaced
 * fields therefore reflect the state seen in withState, not the state setState later passes in.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.libcomment.util.FeedListUpdater

interface CommentViewModel {

    /**
     * 更新评论数
     * @param id 文章id
     * @param commentsCount 评论数
     */
    fun updateCommentCount(id: String, commentsCount: Int) {
        // The article is identified by id inside state.list; only the list field of the state is
        // replaced.
        withState(CommentCountUpdater(id, commentsCount, this))
    }

    /**
     * likeCount is forwarded unchanged, null included, to FeedListUpdater.setArticleLiked together
     * with the liked flag.
     */
    fun updateLikeState(id: String, liked: Boolean, likeCount: Int?) {
        withState(LikeStateUpdater(id, liked, likeCount, this))
    }

    /**
     * One member's follow flag touches three lists: the featured and topped people boxes and the
     * article authors in list.
     */
    fun updateFollowState(member_id: String, following: Boolean) {
        withState(FollowStateUpdater(member_id, following, this))
    }

    fun updateVoteState(topicVoteDisRunWrapper: TopicVoteDisRunWrapper) {
        withState(VoteStateUpdater(topicVoteDisRunWrapper, this))
    }

    /**
     * Implementations must call block with the current state. Every updater calls setState from
     * inside block, so setState must work when nested in this call.
     */
    fun withState(block: (CommonArticleListState) -> Unit)

    /**
     * The reducer maps a state to a new one; the reducers here use copy so untouched fields
     * survive.
     */
    fun setState(reducer: CommonArticleListState.() -> CommonArticleListState)

    class CommentCountUpdater(
        private val id: String,
        private val commentsCount: Int,
        private val viewModel: CommentViewModel
    ) : Function1<CommonArticleListState, Unit> {
        override fun invoke(state: CommonArticleListState) {
            viewModel.setState(SetArticleListReducer(FeedListUpdater.updateArticleCommentsCount(
                state.list,
                id,
                commentsCount
            )))
        }

        // Holds a list computed beforehand and ignores the list field of the incoming state,
        // replacing it wholesale.
        private class SetArticleListReducer(private val newList: List<Article>) : Function1<CommonArticleListState, CommonArticleListState> {
            override fun invoke(state: CommonArticleListState): CommonArticleListState = state.copy(list = newList)

        }
    }

    class LikeStateUpdater(
        private val id: String,
        private val liked: Boolean,
        private val likeCount: Int?,
        private val viewModel: CommentViewModel
    ) : Function1<CommonArticleListState, Unit> {
        override fun invoke(state: CommonArticleListState) {
            viewModel.setState(LikeUpdateResult(FeedListUpdater.setArticleLiked(
                state.list,
                id,
                liked,
                likeCount
            )))
        }

        private class LikeUpdateResult(private val newList: List<Article>) : Function1<CommonArticleListState, CommonArticleListState> {
            override fun invoke(state: CommonArticleListState): CommonArticleListState = state.copy(list = newList)

        }
    }

    class FollowStateUpdater(
        private val member_id: String,
        private val following: Boolean,
        private val viewModel: CommentViewModel
    ) : Function1<CommonArticleListState, Unit> {
        override fun invoke(state: CommonArticleListState) {
            // All three recomputed lists go into one reducer, so featured, topped and list change
            // in a single setState call.
            viewModel.setState(FollowUpdateResult(
                FeedListUpdater.setPeopleBoxFollowing(
                    state.featured,
                    member_id,
                    following
                ),
                FeedListUpdater.setPeopleBoxFollowing(
                    state.topped,
                    member_id,
                    following
                ),
                FeedListUpdater.setArticleAuthorFollowing(state.list, member_id, following)
            ))
        }

        /**
         * Replaces featured, topped and list together and keeps every other field of the incoming
         * state.
         */
        private class FollowUpdateResult(private val newFeatured: List<TopicActivityFeatured>, private val newTopped: List<TopicActivityFeatured>, private val newList: List<Article>) : Function1<CommonArticleListState, CommonArticleListState> {
            override fun invoke(state: CommonArticleListState): CommonArticleListState {
                return state.copy(featured = newFeatured, topped = newTopped, list = newList)
            }

        }
    }

    class VoteStateUpdater(
        private val topicVoteDisRunWrapper: TopicVoteDisRunWrapper,
        private val viewModel: CommentViewModel
    ) : Function1<CommonArticleListState, Unit> {
        override fun invoke(state: CommonArticleListState) {
            // The whole vote wrapper is handed over; FeedListUpdater.updateArticleVotes works out
            // which articles it applies to.
            viewModel.setState(VoteUpdateResult(FeedListUpdater.updateArticleVotes(state.list, topicVoteDisRunWrapper)))
        }

        private class VoteUpdateResult(private val newList: List<Article>) : Function1<CommonArticleListState, CommonArticleListState> {
            override fun invoke(state: CommonArticleListState): CommonArticleListState = state.copy(list = newList)

        }
    }
}
