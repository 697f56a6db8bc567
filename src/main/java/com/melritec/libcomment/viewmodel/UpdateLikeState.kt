/*
 * Applies a like or unlike to the shown article. A copy of the article gets the new flag and
 * count, and the liking-user list gains or loses an entry. Both reach the state together through
 * SetArticleLikes. ContainerList applies the same change to a container's article list.
 */
package com.melritec.libcomment.viewmodel

import com.google.gson.Gson
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.insertAt
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.libcomment.util.FeedListUpdater

class UpdateLikeState(
        private val id: String,
        private val viewModel: TopicArticleNewDetailViewModel,
        private val liked: Boolean,
        private val likeCount: Int?) :
        (TopicArticleNewDetailState) -> Unit {

    override fun invoke(state: TopicArticleNewDetailState) {
        // An update for any id other than the state's article id is ignored.
        if (id != state.articleId) {
            return
        }
        val service = RouterTable.openAccountService().get() as AccountService
        viewModel.updateState(
                SetArticleLikes(
                        state.article?.let {
                            // copy through a JSON round trip; fall back to the current article if that fails
                            val newArticle = try {
                                val gson = Gson()
                                gson.fromJson(gson.toJson(it), Article::class.java)!!
                            } catch (e: Exception) {
                                it
                            }
                            // The flag is set only when the article has scopes.
                            newArticle.scopes?.isLiked = liked
                            // A count passed by the caller is used as is; otherwise the local
                            // count moves by one, so 5 becomes 6 on a like and 4 on an unlike.
                            if (likeCount != null) {
                                newArticle.likes_count = likeCount
                            } else {
                                newArticle.likes_count += if (liked) 1 else -1
                            }
                            newArticle
                        },
                        state.likeUsers?.let {
                            if (liked) {
                                // A like puts User.getSelf() at index 0; a null list stays null.
                                it.insertAt(0, User.getSelf())
                            } else {
                                // An unlike drops the entries whose id equals the account
                                // service's region value.
                                it.filter { item ->
                                    item.id != service.region
                                }
                            }
                        }
                )
        )
    }

    /**
     * The same like or unlike applied to a container's article list.
     */
    internal class ContainerList(
            private val id: String,
            private val liked: Boolean,
            private val likeCount: Int?,
            private val viewModel: CommonContainerListViewModel
    ) : (CommonContainerListState)->Unit {

        override fun invoke(it: CommonContainerListState) {
            // FeedListUpdater builds the new list from the current one, the article id, the liked
            // flag and the optional count.
            val newList = FeedListUpdater.setArticleLiked(it.list, id, liked, likeCount)
            viewModel.dispatchState(ApplyLikedList(newList))
        }
    }
}
