/*
 * Holds a set of state updaters for a circle list. Each outer class is a function that takes a
 * CircleListState snapshot, builds new lists from it with FeedListUpdater, and passes a nested
 * reducer to CircleListViewModel.dispatchState. Each reducer then writes those precomputed lists
 * into the state it gets through copy, so fields it does not name keep their values. Because the
 * lists come from the snapshot, the reducer does not read the matching fields of the state it is
 * handed.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedTarget
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.libcomment.util.FeedListUpdater
import app.event2.KeyPairMatcher

/**
 * Declares no members of its own and is used only to group the nested updater classes.
 */
internal class TopicActivityViewModel2 {
    // Applies a member's follow state to the article list and to both featured lists.
    internal class MemberFollowUpdate(
        private val memberId: String,
        private val following: Boolean,
        private val viewModel: CircleListViewModel,
    ) : (CircleListState) -> Unit {
        /**
         * Replaces featured, topped and list together, so one dispatched reducer carries all three
         * follow-state results.
         */
        internal class SetFollowState(
            private val newFeatured: List<TopicActivityFeatured>,
            private val newTopped: List<TopicActivityFeatured>,
            private val newList: List<Article>,
        ) : (CircleListState) -> CircleListState {
            override fun invoke(state: CircleListState): CircleListState {
                return state.copy(
                    featured = newFeatured,
                    topped = newTopped,
                    list = newList
                )
            }
        }

        /**
         * The same memberId and following values go into all three lists. The article list uses
         * the author-following updater, while both featured lists use the people-box updater.
         */
        override fun invoke(state: CircleListState) {
            val newList = FeedListUpdater.setArticleAuthorFollowing(
                state.list,
                memberId,
                following
            )
            val newFeatured = FeedListUpdater.setPeopleBoxFollowing(
                state.featured,
                memberId,
                following
            )
            val newTopped = FeedListUpdater.setPeopleBoxFollowing(
                state.topped,
                memberId,
                following
            )
            // All three lists are computed before dispatching, so they all come from the same
            // snapshot of the state.
            viewModel.dispatchState(SetFollowState(newFeatured, newTopped, newList))
        }
    }
    // Applies a bookmark event to the matching article in the list.
    internal class BookmarkArticlesUpdate(
        private val bookmarkEvent: KeyPairMatcher,
        private val viewModel: CircleListViewModel,
    ) : (CircleListState) -> Unit {
        /**
         * Unlike the other reducers, newList here is a public property.
         */
        internal class SetArticlesState(val newList: List<Article>) : (CircleListState) -> CircleListState {
            override fun invoke(state: CircleListState): CircleListState {
                return state.copy(list = newList)
            }
        }

        /**
         * Only the article list changes. The event's secondKey selects the article and enabled
         * gives the new bookmark flag.
         */
        override fun invoke(state: CircleListState) {
            val newList = FeedListUpdater.setArticleBookmarked(
                state.list,
                bookmarkEvent.secondKey,
                bookmarkEvent.enabled
            )
            viewModel.dispatchState(SetArticlesState(newList))
        }
    }

    /**
     * Sets how many targets a hot-events entry shows in both featured lists, using the count given
     * at construction. The article list is left unchanged.
     */
    internal class FeaturedTargetUpdate(
        private val target: TopicActivityFeaturedTarget,
        private val showTargetsCount: Int,
        private val viewModel: CircleListViewModel,
    ) : (CircleListState) -> Unit {
        internal class SetFeaturedState(
            private val newFeatured: List<TopicActivityFeatured>,
            private val newTopped: List<TopicActivityFeatured>,
        ) : (CircleListState) -> CircleListState {
            override fun invoke(state: CircleListState): CircleListState {
                return state.copy(
                    featured = newFeatured,
                    topped = newTopped,
                )
            }
        }

        /**
         * The same target and showTargetsCount are applied to both featured and topped, so an
         * entry present in both gets the same count.
         */
        override fun invoke(state: CircleListState) {
            val newFeatured = FeedListUpdater.setHotEventsShowCount(
                state.featured,
                target,
                showTargetsCount
            )
            val newTopped = FeedListUpdater.setHotEventsShowCount(
                state.topped,
                target,
                showTargetsCount
            )
            viewModel.dispatchState(SetFeaturedState(newFeatured, newTopped))
        }
    }

    /**
     * Updates article votes from the whole TopicVoteDisRunWrapper. Only the list field is
     * replaced.
     */
    internal class TopicVoteUpdate(
        private val topicVoteDisRunWrapper: TopicVoteDisRunWrapper,
        private val viewModel: CircleListViewModel,
    ) : (CircleListState) -> Unit {
        internal class SetVoteArticlesState(
            private val newList: List<Article>
        ) : (CircleListState) -> CircleListState {
            override fun invoke(state: CircleListState): CircleListState {
                return state.copy(list = newList)
            }

        }

        override fun invoke(state: CircleListState) {
            // The wrapper is passed as is, so FeedListUpdater alone decides which articles match
            // and how their votes change.
            val newList = FeedListUpdater.updateArticleVotes(state.list, topicVoteDisRunWrapper)
            viewModel.dispatchState(SetVoteArticlesState(newList))
        }
    }
}
