/*
 * Holds the state changes for an article comment screen's view model, each written as a
 * one-argument function over CommentViewState. Classes that return CommentViewState are reducers
 * that build a new state from the one passed in. Classes that return Unit read the current state,
 * compute a new value, and post it through viewModel.setState using a private nested reducer.
 * Mutable fields on Article, User and TopicScopes are set only on objects produced by deepClone.
 * Immutable fields are changed through data-class copy.
 */
package com.melritec.libcomment.viewmodel

import android.text.TextUtils
import com.google.gson.Gson
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.android.mdcomment.export.entity.TopicPayment
import com.melritec.android.mdcomment.export.entity.TopicScopes
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.replaceAt
import com.melritec.libcomment.util.CommentTreeEditor
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Copies [source] through a JSON round trip; falls back to [source] itself if that fails.
 */
private fun <T : Any> deepClone(clazz: Class<T>, source: T): T = try {
    // Gson serializes source and parses the JSON back into clazz, which gives a separate object
    // graph. If fromJson yields null, the !! throws, and the catch below handles it like any other
    // parse failure.
    val gson = Gson()
    gson.fromJson(gson.toJson(source), clazz)!!
} catch (e: Exception) {
    // On failure the caller gets the same instance back, so its later field writes land on the
    // object the state still holds.
    source
}

/**
 * The view model is built from an initial CommentViewState, and the nested classes are the
 * operations applied to that state.
 */
class ArticleCommentViewModel(initialState: CommentViewState) :
    BaseMvRxEvent<CommentViewState>(initialState) {

    /**
     * The result is true only when all five load-finished flags are set; any single false flag
     * makes it false.
     */
    internal class AllLoadFinished : Lambda<Boolean>(1), Function1<CommentViewState, Boolean> {
        override fun invoke(it: CommentViewState): Boolean {
            val flag = (it.loadArticleDetailFinish) &&
                    (it.loadRecommendArticlesFinish) &&
                    (it.loadSocialAdFinish) &&
                    (it.loadUsersFinish) &&
                    (it.loadCommentsFinish)
            return flag
        }

        companion object {
            /**
             * The class has no fields, so one shared instance serves every call.
             */
            val INSTANCE = AllLoadFinished()
        }
    }

    internal class ClearSocialAd : Lambda<CommentViewState>(1), Function1<CommentViewState, CommentViewState> {
        override fun invoke(state: CommentViewState): CommentViewState {
            // Only socialAd is cleared; every other field keeps its value through copy.
            return state.copy(socialAd = null)
        }

        companion object {
            val INSTANCE = ClearSocialAd()
        }
    }

    internal class UpdateCommentLike(
        private val id: String,
        private val liked: Boolean,
        private val likeCount: Int,
        private val viewModel: ArticleCommentViewModel
    ) : Lambda<Unit>(1), Function1<CommentViewState, Unit> {
        /**
         * This reads state rather than returning it. The new comment list is computed here and
         * handed to a reducer, which then overwrites comments in whatever state it receives.
         */
        override fun invoke(state: CommentViewState) {
            // TextUtils.isEmpty is true for a zero-length id, so a blank id posts no change.
            if (TextUtils.isEmpty(id)) return
            // When there is no article, isSelf falls back to false.
            val newComments = CommentTreeEditor.updateLikeById(
                state.comments,
                id,
                liked,
                likeCount,
                state.article?.isSelf ?: false
            )
            viewModel.setState(SetLikeResult(newComments))
        }

        private class SetLikeResult(private val newComments: List<Comment>) :
            Lambda<CommentViewState>(1), Function1<CommentViewState, CommentViewState> {
            override fun invoke(state: CommentViewState): CommentViewState {
                return state.copy(comments = newComments)
            }
        }
    }

    internal class AddComment(private val comment: Comment) :
        Lambda<CommentViewState>(1), Function1<CommentViewState, CommentViewState> {
        override fun invoke(state: CommentViewState): CommentViewState {
            // The total grows by exactly one for each added comment; for example, 12 becomes 13
            // wherever addChildComment places it in the tree.
            val commentTotal = state.commentsTotal + 1
            val newComments =
                CommentTreeEditor.addChildComment(state.comments, comment)
            return state.copy(
                comments = newComments,
                commentsTotal = commentTotal
            )
        }
    }

    internal class UpdateBookmark(
        private val isBookmarked: Boolean, private val viewModel: ArticleCommentViewModel
    ) :
        Lambda<Unit>(1), Function1<CommentViewState, Unit> {
        override fun invoke(state: CommentViewState) {
            // Without an article there is nothing to bookmark, so no state is posted.
            val article = state.article ?: return
            // With bookmarkes_count 5, bookmarking gives 6 and unbookmarking gives 4. There is no
            // lower bound, so 0 with false gives -1.
            val count = (if (isBookmarked) 1 else -1) + article.bookmarkes_count
            // Scopes are cloned so the flag is set on a copy. If scopes is null, the reducer
            // writes null scopes and changes only the count.
            val scopes = article.scopes?.let { deepClone(TopicScopes::class.java, it) }
            scopes?.bookmarked = isBookmarked
            viewModel.setState(SetBookmarkResult(article, scopes, count))
        }

        private class SetBookmarkResult(
            private val article: Article,
            private val scopes: TopicScopes?,
            private val count: Int
        ) : Lambda<CommentViewState>(1), Function1<CommentViewState, CommentViewState> {
            /**
             * The count and scopes are applied to the article present when the reducer runs, not
             * to the one read earlier; a null article stays null.
             */
            override fun invoke(state: CommentViewState): CommentViewState =
                state.copy(article = state.article?.copy(bookmarkes_count = count, scopes = scopes))
        }
    }

    internal class UpdatePayment(private val payment: TopicPayment) :
        Lambda<CommentViewState>(1), Function1<CommentViewState, CommentViewState> {
        override fun invoke(state: CommentViewState): CommentViewState {
            // The whole article is deep-cloned before payment is assigned, because payment is set
            // as a field. A null article stays null.
            val newArticle = state.article?.let {
                val cloneOne = deepClone(Article::class.java, it)
                cloneOne.payment = payment
                cloneOne
            }
            return state.copy(article = newArticle)
        }
    }

    internal class UpdatePaymentAndLicense(
        private val payment: TopicPayment, private val license: Int
    ) :
        Lambda<CommentViewState>(1), Function1<CommentViewState, CommentViewState> {
        override fun invoke(state: CommentViewState): CommentViewState {
            val newArticle = state.article?.let {
                val cloneOne = deepClone(Article::class.java, it)
                cloneOne.payment = payment
                // License is written on the same clone, so both values arrive in one state change.
                cloneOne.license = license
                cloneOne
            }
            return state.copy(article = newArticle)
        }
    }

    internal class UpdateAuthorBlocked(
        private val memberId: String, private val viewModel: ArticleCommentViewModel,
        private val isBlocked: Boolean
    ) :
        Lambda<Unit>(1), Function1<CommentViewState, Unit> {
        override fun invoke(state: CommentViewState) {
            val user = state.article?.author ?: return
            // The author is changed only when its id equals memberId; otherwise nothing is posted.
            if (user.id != memberId) return
            val newUser = deepClone(User::class.java, user)
            // If the clone has no scopes, blocked is not set, yet the cloned user is still posted.
            newUser.scopes?.blocked = isBlocked
            viewModel.setState(SetUserResult(newUser))
        }

        private class SetUserResult(private val newUser: User) :
            Lambda<CommentViewState>(1), Function1<CommentViewState, CommentViewState> {
            override fun invoke(state: CommentViewState): CommentViewState {
                val newArticle = state.article?.copy(author = newUser)
                return state.copy(article = newArticle)
            }
        }

    }

    internal class UpdateAuthorFollowing(
        private val memberId: String, private val viewModel: ArticleCommentViewModel,
        private val isFollowing: Boolean
    ) :
        Lambda<Unit>(1), Function1<CommentViewState, Unit> {
        override fun invoke(state: CommentViewState) {
            val user = state.article?.author ?: return
            if (user.id != memberId) return
            val newUser = deepClone(User::class.java, user)
            // following is set directly on the clone, with no scopes check.
            newUser.following = isFollowing
            viewModel.setState(SetUserResult(newUser))
        }

        private class SetUserResult(private val newUser: User) :
            Lambda<CommentViewState>(1), Function1<CommentViewState, CommentViewState> {
            override fun invoke(state: CommentViewState): CommentViewState =
                state.copy(article = state.article?.copy(author = newUser))
        }

    }

    internal class UpdateCommentTranslation(
        private val comment: Comment?,
        private val curLanguage: String,
        private val translateStatus: Int?,
        private val viewModel: ArticleCommentViewModel
    ) : Lambda<Unit>(1), Function1<CommentViewState, Unit> {
        override fun invoke(state: CommentViewState) {
            val targetComment = comment ?: return
            // curLanguage cannot be null here, so this only rejects an empty language code.
            if (curLanguage.isNullOrEmpty()) return
            val newComments = CommentTreeEditor.updateTranslationById(
                state.comments,
                targetComment,
                curLanguage,
                translateStatus
            )
            // The translated tree replaces comments in the same way as a like update.
            viewModel.setState(SetLikeResult(newComments))
        }

        private class SetLikeResult(private val newComments: List<Comment>) :
            Lambda<CommentViewState>(1), Function1<CommentViewState, CommentViewState> {
            override fun invoke(state: CommentViewState): CommentViewState {
                return state.copy(comments = newComments)
            }
        }
    }

    internal class UpdateVoteResult(
        private val result: TopicVoteDisRunWrapper,
        private val viewModel: ArticleCommentViewModel
    ) : Lambda<Unit>(1), Function1<CommentViewState, Unit> {
        override fun invoke(state: CommentViewState) {
            val article = state.article ?: return
            // indexOfFirst gives -1 when no wrapper's vote id matches, and a null votes list also
            // maps to -1.
            val voteWrapperIndex =
                article.votes?.indexOfFirst { it.vote?.id == result.vote_id } ?: -1
            if (voteWrapperIndex == -1) return
            // Reaching this line means the index was found, so votes is non-null.
            val voteWrapper = article.votes!![voteWrapperIndex]
            // A wrapper with a null vote yields a null newVote, but its options are still
            // replaced.
            val newVote = voteWrapper.vote?.copy(
                submitteds_count = result.submitteds_count,
                ended = result.ended,
                submitted = result.submitted
            )
            // The found index and a wrapper carrying the new vote and result.options go to
            // replaceAt, whose result becomes the article's votes.
            val newVotes = article.votes!!.replaceAt(
                voteWrapperIndex,
                voteWrapper.copy(vote = newVote, options = result.options)
            )
            // Only the new votes are written onto the current article. SetBookmarkResult and
            // SetUserResult likewise change only their own fields.
            viewModel.setState(SetArticle(article.copy(votes = newVotes)))
        }

        private class SetArticle(private val newArticle: Article) :
            Lambda<CommentViewState>(1), Function1<CommentViewState, CommentViewState> {
            /**
             * Only the votes list is taken from newArticle; all other article fields come from the
             * current state.
             */
            override fun invoke(state: CommentViewState): CommentViewState =
                state.copy(article = state.article?.copy(votes = newArticle.votes))
        }

    }
}
