/*
 * Produces updated copies of feed lists (activities, articles, featured boxes and comments) after
 * one item changes: following state, likes, bookmarks, vote results, worn badges, comment counts,
 * collections, or the removal of a comment, article, banner or member. Each function copies the
 * input list, finds entries by id or box type, and puts a changed object at the same position,
 * while most other entries stay the same instances. Changed objects are mostly made by a Gson
 * toJson/fromJson round trip, a deep copy that is then mutated. If that round trip throws, the
 * catch falls back to the original instance, which is then changed in place. The object holds no
 * state, so the functions can be called in any order and each works only on its arguments.
 */
package com.melritec.libcomment.util

import android.text.TextUtils
import com.google.gson.Gson
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.android.mdcomment.export.entity.TopicActivity
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedTarget
import com.melritec.android.mdcomment.export.entity.TopicTarget
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.replaceAt
import com.melritec.libcomment.entity.TopicActivityFeaturedItem

/**
 * Every function returns a result list that the caller must keep. Functions that exit early hand
 * back the very same input list instance.
 */
object FeedListUpdater {

    /**
     * Sets the following flag for member_id in three places: the author of an Article second
     * target, a User target, and the author of an Article target. The local t stays null until the
     * first change and then holds one replacement activity, so an activity with nothing to change
     * keeps its original instance.
     */
    fun updateActivityFollowing(list: List<TopicActivity>, member_id: String?, following: Boolean): List<TopicActivity> {
        // apply works on a copied list, so the caller's list is not altered. Assigning this[index]
        // inside forEachIndexed is allowed because set keeps the size; an add or remove there
        // would make the iterator throw ConcurrentModificationException.
        return list.toMutableList().apply {
            forEachIndexed { index, activity ->
                var t: TopicActivity? = null
                val second_target = activity.second_target
                // A null member_id also matches articles whose author or author id is null, since
                // both sides then compare as null.
                if (second_target is Article && second_target.author?.member_id == member_id) {
                    // Articles already in the wanted state are skipped, so no copy is made and the
                    // activity is left alone unless a value really changes.
                    if (second_target.author?.scopes?.following != following) {
                        // The round trip serialises the article and parses it back, giving a deep
                        // copy whose nested author and scopes can be mutated without touching the
                        // original. The !! turns a null parse result into an exception, which the
                        // catch handles like any failure by returning the original instance.
                        val article = try {
                            Gson().run {
                                fromJson(toJson(second_target), Article::class.java)!!
                            }
                        } catch (e: Exception) {
                            second_target
                        }
                        // If the author or its scopes is null this assignment does nothing, yet
                        // the activity below is still replaced by a copy.
                        article.author?.scopes?.following = following
                        if (t == null) {
                            // copy is shallow, so the targets list is shared at this point. It is
                            // replaced by the local targets list at the end of the loop body, so
                            // the caller's activity never has its list written.
                            t = activity.copy(second_target = article)
                        }
                    }
                }
                // A fresh list of the same elements: replacements go here, not into
                // activity.targets. It is null when the activity has no targets, and that null is
                // what gets assigned at the end.
                val targets = activity.targets?.toMutableList()
                // The label makes return@targetLoop act as a continue, so after a User match the
                // Article check below is skipped for that element.
                targets?.forEachIndexed targetLoop@{ index2, any ->
                    if (any is User && any.member_id == member_id) {
                        if (any.scopes?.following != following) {
                            if (t == null) {
                                // The whole activity is deep copied only on the first change.
                                // Later matches in the same activity reuse t, so at most one copy
                                // is made per activity.
                                t = try {
                                    Gson().run {
                                        fromJson(toJson(activity), TopicActivity::class.java)!!
                                    }
                                } catch (e: Exception) {
                                    activity
                                }
                            }
                            val user = try {
                                Gson().run {
                                    fromJson(toJson(any), User::class.java)!!
                                }
                            } catch (e: Exception) {
                                any
                            }
                            user.scopes?.following = following
                            // Only this slot changes. The other slots still hold the caller's
                            // element instances.
                            targets[index2] = user
                            return@targetLoop
                        }
                    }
                    // Article targets are matched on their author's member_id, and the same
                    // null-matches-null rule applies as for the second target.
                    if (any is Article && any.author?.member_id == member_id) {
                        if (any.author?.scopes?.following != following) {
                            if (t == null) {
                                t = try {
                                    Gson().run {
                                        fromJson(toJson(activity), TopicActivity::class.java)!!
                                    }
                                } catch (e: Exception) {
                                    activity
                                }
                            }
                            val article = try {
                                Gson().run {
                                    fromJson(toJson(any), Article::class.java)!!
                                }
                            } catch (e: Exception) {
                                any
                            }
                            article.author?.scopes?.following = following
                            targets[index2] = article
                        }
                    }
                }
                // t is non-null only when something changed. Its targets, whether deep copied or
                // shared through copy, are overwritten with the local list, so untouched slots
                // hold the caller's target objects, not the deep-copied ones.
                t?.let {
                    it.targets = targets
                    this[index] = it
                }
            }
        }
    }

    /**
     * 设置文章佩戴的勋章信息
     * @Param member_id 作者 id
     * @Param wearBadges 被佩戴的勋章列表
     */
    fun setWearBadgesOnArticles(list: List<Article>, member_id: String?, wearBadges: List<BadgeItem>?): List<Article> {
        // Every article whose author has member_id is deep copied and gets wearBadges, even when
        // its badges already match; other articles stay the same instance. All matched copies
        // share the one wearBadges reference, and passing null clears the badges.
        return list.toMutableList().mapIndexed { index, article ->
            var t = article
            if (t.author?.member_id == member_id) {
                t = try {
                    Gson().run {
                        fromJson(toJson(t), Article::class.java)!!
                    }
                } catch (e: Exception) {
                    t
                }
                t.author?.wear_badges = wearBadges
            }
            t
        }.toMutableList()
    }

    /**
     * Every featured item whose article id equals articleId gets a shallow data-class copy of its
     * article with comments_count set. No Gson copy is needed because nothing is mutated in place.
     * Calling without commentsCount sets the count to 0.
     */
    fun updateFeaturedCommentsCount(articleId: String?, list: List<TopicActivityFeaturedItem>, commentsCount: Int = 0): List<TopicActivityFeaturedItem> {
        return list.toMutableList().mapIndexed { _, article ->
            if (article.article?.id == articleId) {
                article.copy(article = article.article?.copy(comments_count = commentsCount))
            } else {
                article
            }
        }.toMutableList()
    }

    /**
     * Every article with the id is replaced, not only the first, and the default count of 0
     * applies when no count is passed.
     */
    fun updateArticleCommentsCount(list: List<Article>, articleId: String?, commentsCount: Int = 0): List<Article> {
        return list.toMutableList().mapIndexed { _, article ->
            if (article.id == articleId) {
                article.copy(comments_count = commentsCount)
            } else {
                article
            }
        }.toMutableList()
    }

    /**
     * 设置文章佩戴的勋章信息
     * @Param member_id 作者 id
     * @Param wearBadges 被佩戴的勋章列表
     */
    fun setWearBadgesOnActivities(list: List<TopicActivity>, member_id: String?, wearBadges: List<BadgeItem>?): List<TopicActivity> {
        // Each matching Article target is deep copied before its badges are set. t is rebuilt from
        // its previous value each time, so when two targets match both replacements
        // survive in t.
        return list.toMutableList().mapIndexed { index, activity ->
            var t = activity
            // Only Article entries of targets are examined. second_target is not changed, and an
            // activity with null targets is returned as is.
            activity.targets?.let { targets ->
                targets.forEachIndexed { index2, target ->
                    if (target is Article) {
                        if (target.author?.member_id == member_id) {
                            var m: Article = target
                            m = try {
                                Gson().run {
                                    fromJson(toJson(m), Article::class.java)!!
                                }
                            } catch (e: Exception) {
                                m
                            }
                            // A null author leaves the copy unchanged apart from its being a new
                            // instance.
                            m.author?.wear_badges = wearBadges
                            t = t.copy(targets = t.targets?.replaceAt(index2, m))
                        }
                    }
                }
            }
            t
        }.toMutableList()
    }

    /**
     * Only the first article with the id is updated. When none matches, the input list itself is
     * returned, not a copy.
     */
    fun setArticleBookmarked(list: List<Article>, id: String?, bookmarked: Boolean): List<Article> {
        val index = list.indexOfFirst { it.id == id }
        if (index < 0) return list
        return list.toMutableList().apply {
            this[index].let {
                try {
                    Gson().run {
                        fromJson(toJson(it), Article::class.java)!!
                    }
                } catch (e: Exception) {
                    it
                }
            }.let {
                // A null scopes leaves the flag as it was, but the slot still receives the copy.
                it.scopes?.isBookmarked = bookmarked
                this[index] = it
            }
        }
    }

    fun setActivityBookmarked(list: List<TopicActivity>, id: String?, bookmarked: Boolean): List<TopicActivity> {
        // Each match is rebuilt from the original activity: when several targets match, only the last one
        // ends up replaced in the returned activity.
        return list.toMutableList().mapIndexed { index, activity ->
            var t = activity
            // second_target is not examined. Only Article targets whose own id equals id are
            // bookmarked, and activities with null targets pass through unchanged.
            activity.targets?.let { targets ->
                targets.forEachIndexed { index2, target ->
                    if (target is Article) {
                        if (target.id == id) {
                            var m: Article = target
                            m = try {
                                Gson().run {
                                    fromJson(toJson(m), Article::class.java)!!
                                }
                            } catch (e: Exception) {
                                m
                            }
                            // The flag is set on the deep copy, so the article inside the caller's
                            // activity keeps its old value unless the Gson round trip failed.
                            m.scopes?.isBookmarked = bookmarked
                            t = activity.copy(targets = targets.replaceAt(index2, m))
                        }
                    }
                }
            }
            t
        }.toMutableList()
    }

    /**
     * 更新投票结果到文章
     * @Param voteWrapper 更新的 vote 数据
     */
    fun updateFeaturedVotes(voteWrapper: TopicVoteDisRunWrapper, list: List<TopicActivityFeaturedItem>): List<TopicActivityFeaturedItem> {
        // Each item is checked only against the first vote wrapper of its article. Items with no
        // article, no votes or a null vote fall to the elvis branch and are returned unchanged.
        return list.toMutableList().mapIndexed { _, item ->
            item.article?.votes?.firstOrNull()?.vote?.let {
                if (it.id == voteWrapper.vote_id) {
                    // The article is deep copied so that its votes list can be reassigned without
                    // affecting the caller's item.
                    val article = item.article?.let { article ->
                        try {
                            Gson().run {
                                fromJson(toJson(article), Article::class.java)!!
                            }
                        } catch (e: Exception) {
                            article
                        }
                    }
                    // Each existing option takes votes_count and submitted from the voteWrapper
                    // option with the same id. Options missing from voteWrapper keep their old
                    // values, and options found only in voteWrapper are ignored. Example: a at 3
                    // and b at 5, updated with just b at 6, become a at 3 and b at 6.
                    val wapper = article?.votes?.firstOrNull()?.let { oriWraper ->
                        val options = oriWraper.options?.toMutableList()?.apply {
                            forEachIndexed { index, option ->
                                voteWrapper.options?.firstOrNull { it.id == option.id }?.let {
                                    this[index] = option.copy(votes_count = it.votes_count, submitted = it.submitted)
                                }
                            }
                        }
                        // Here it is the vote from the outer let, read from the caller's unchanged
                        // item. copy builds a new vote from it and overrides submitteds_count,
                        // ended and submitted from voteWrapper.
                        val vote = it.copy(submitteds_count = voteWrapper.submitteds_count, ended = voteWrapper.ended, submitted = voteWrapper.submitted)
                        oriWraper.copy(vote = vote, options = options)
                    }
                    if (article != null && wapper != null) {
                        // The rebuilt wrapper goes into slot 0, the only slot this function reads
                        // or updates. Other wrappers in votes are kept as they are.
                        article.votes = article.votes?.replaceAt(0, wapper)
                    }
                    item.copy(article = article)
                } else {
                    item
                }
            } ?: item
        }.toMutableList()
    }

    /**
     * 更新投票结果到文章
     * @Param voteWrapper 更新的 vote 数据
     */
    fun updateArticleVotes(list: List<Article>, voteWrapper: TopicVoteDisRunWrapper): List<Article> {
        // Applies the same vote merge directly to articles. Only the first wrapper of each article
        // is compared with vote_id, and a matching article is replaced by a deep copy holding the
        // rebuilt wrapper.
        return list.toMutableList().mapIndexed { _, article ->
            article.votes?.firstOrNull()?.vote?.let {
                if (it.id == voteWrapper.vote_id) {
                    val newArticle = try {
                        Gson().run {
                            fromJson(toJson(article), Article::class.java)!!
                        }
                    } catch (e: Exception) {
                        article
                    }
                    val wapper = newArticle.votes?.firstOrNull()?.let { oriWraper ->
                        val options = oriWraper.options?.toMutableList()?.apply {
                            forEachIndexed { index, option ->
                                voteWrapper.options?.firstOrNull { it.id == option.id }?.let {
                                    this[index] = option.copy(votes_count = it.votes_count, submitted = it.submitted)
                                }
                            }
                        }
                        // it still refers to the vote read from the caller's article. copy makes a
                        // new vote object, so the caller's vote keeps its values.
                        val vote = it.copy(submitteds_count = voteWrapper.submitteds_count, ended = voteWrapper.ended, submitted = voteWrapper.submitted)
                        oriWraper.copy(vote = vote, options = options)
                    }
                    wapper?.let {
                        // The copy's votes list is reassigned with the new slot 0, so the caller's
                        // article stays untouched unless the Gson copy failed.
                        newArticle.votes = newArticle.votes?.replaceAt(0, wapper)
                    }
                    newArticle
                } else {
                    article
                }
            } ?: article
        }.toMutableList()
    }

    /**
     * 更新附件投票投稿结果
     */
    fun updateActivityVotes(list: List<TopicActivity>, voteWrapper: TopicVoteDisRunWrapper): List<TopicActivity> {
        // Merges vote results into Article targets whose first vote wrapper has vote_id;
        // second_target is not examined. t is rebuilt from activity at each match, so when several
        // targets match, only the last replacement is kept.
        return list.toMutableList().mapIndexed { index, activity ->
            var t = activity
            activity.targets?.let { targets ->
                targets.forEachIndexed { index2, target ->
                    if (target is Article) {
                        target.votes?.firstOrNull()?.vote?.let {
                            if (it.id == voteWrapper.vote_id) {
                                var m: Article = target
                                m = try {
                                    Gson().run {
                                        fromJson(toJson(m), Article::class.java)!!
                                    }
                                } catch (e: Exception) {
                                    m
                                }
                                // The rebuilt wrapper is written into slot 0 of the copy's votes.
                                // When the copy has no wrapper, the first let yields null and the
                                // votes stay as copied.
                                m.votes?.firstOrNull()?.let { oriWraper ->
                                    val options = oriWraper.options?.toMutableList()?.apply {
                                        forEachIndexed { index, option ->
                                            voteWrapper.options?.firstOrNull { it.id == option.id }?.let {
                                                this[index] = option.copy(votes_count = it.votes_count, submitted = it.submitted)
                                            }
                                        }
                                    }
                                    val vote = it.copy(submitteds_count = voteWrapper.submitteds_count, ended = voteWrapper.ended, submitted = voteWrapper.submitted)
                                    oriWraper.copy(vote = vote, options = options)
                                }?.let {
                                    m.votes = m.votes?.replaceAt(0, it)
                                }
                                t = activity.copy(targets = targets.replaceAt(index2, m))
                            }
                        }
                    }
                }
            }
            t
        }.toMutableList()
    }

    /**
     * 删除文章中的某条评论
     */
    fun removeCommentFromArticles(list: List<Article>, commentId: String?): List<Article> {
        // An empty or null commentId returns the input list itself. This also means comments with
        // a null id are never matched.
        if (TextUtils.isEmpty(commentId)) return list
        return list.toMutableList().mapIndexed { _, article ->
            article.comments?.indexOfFirst { it.id == commentId }?.let {
                if (it != -1) {
                    try {
                        Gson().run {
                            fromJson(toJson(article), Article::class.java)!!
                        }
                    } catch (e: Exception) {
                        article
                    }.apply {
                        comments = comments?.toMutableList()?.apply { removeAt(it) }
                        comments_count = comments_count - 1
                    }
                } else article
            } ?: article
        }.toMutableList()
    }

    /**
     * 更新文章点赞状态
     */
    fun setFeaturedArticleLiked(articleId: String?, list: List<TopicActivityFeaturedItem>, liked: Boolean, likeCount: Int? = null): List<TopicActivityFeaturedItem> {
        // When likeCount is given it becomes likes_count. Otherwise the copy's count moves by one:
        // 4 likes and liked true gives 5, and liked false gives 3. The liked flag goes through
        // scopes and is skipped if scopes is null.
        return list.toMutableList().mapIndexed { index, article ->
            if (article.article?.id == articleId) {
                article.copy(article = article.article?.let {
                    try {
                        Gson().run {
                            fromJson(toJson(it), Article::class.java)!!
                        }
                    } catch (e: Exception) {
                        it
                    }
                }?.apply {
                    scopes?.isLiked = liked
                    likes_count = likeCount ?: likes_count + (if (liked) 1 else -1)
                })
            } else article
        }.toMutableList()
    }

    /**
     * Every article with articleId, not just the first, is replaced by a deep copy with the new
     * liked state.
     */
    fun setArticleLiked(list: List<Article>, articleId: String?, liked: Boolean, likeCount: Int? = null): List<Article> {
        return list.toMutableList().mapIndexed { index, article ->
            if (article.id == articleId) {
                try {
                    Gson().run {
                        fromJson(toJson(article), Article::class.java)!!
                    }
                } catch (e: Exception) {
                    article
                }.apply {
                    scopes?.isLiked = liked
                    // The fallback count is read from the caller's article, which holds the same
                    // value as the just-made copy.
                    likes_count = likeCount ?: article.likes_count + (if (liked) 1 else -1)
                }
            } else article
        }.toMutableList()
    }

    /**
     * 更新文章中作者的关注状态
     */
    fun setArticleAuthorFollowing(list: List<Article>, member_id: String?, following: Boolean): List<Article> {
        // Matching uses the author's id field against member_id. Articles whose author already has
        // the wanted following value stay the same instance; the others are deep copied and
        // updated.
        return list.toMutableList().mapIndexed { index, article ->
            if (article.author?.id == member_id) {
                if (article.author?.scopes?.following != following) {
                    try {
                        Gson().run {
                            fromJson(toJson(article), Article::class.java)!!
                        }
                    } catch (e: Exception) {
                        article
                    }.apply {
                        this.author?.scopes?.following = following
                    }
                } else article
            } else article
        }.toMutableList()
    }

    /**
     * 更新评论作者关注状态
     */
    fun setCommentAuthorFollowing(list: List<Comment>, member_id: String?, following: Boolean): List<Comment> {
        // Comments are matched on user.id. There is no check of the current flag, so every
        // matching comment is replaced by a deep copy even when its following value is already
        // right.
        return list.toMutableList().mapIndexed { index, comment ->
            if (comment.user?.id == member_id) {
                try {
                    Gson().run {
                        fromJson(toJson(comment), Comment::class.java)!!
                    }
                } catch (e: Exception) {
                    comment
                }.apply {
                    this.user?.scopes?.following = following
                }
            } else comment
        }.toMutableList()
    }

    /**
     * 删除精选主题中的某篇文章
     */
    fun removeArticleFromFeatured(list: List<TopicActivityFeatured>, articleId: String?): List<TopicActivityFeatured> {
        // An empty or null articleId returns the input list itself.
        if (TextUtils.isEmpty(articleId)) return list
        return list.toMutableList().apply {
            forEachIndexed { index, featured ->
                featured.targets?.firstOrNull {
                    it.articles?.indexOfFirst { it.id == articleId } != -1
                }?.let {
                    // The whole box is deep copied before any article list is touched. If that
                    // copy fails, the caller's box is changed in place.
                    val newFeatured = try {
                        Gson().run {
                            fromJson(toJson(featured), TopicActivityFeatured::class.java)!!
                        }
                    } catch (e: Exception) {
                        featured
                    }
                    newFeatured.targets?.toMutableList()?.let { targets ->
                        targets.forEachIndexed { index2, target ->
                            target.articles?.indexOfFirst { it.id == articleId }?.let { articleIndex ->
                                if (articleIndex != -1) {
                                    val newTarget = try {
                                        Gson().run {
                                            fromJson(toJson(target), TopicActivityFeaturedTarget::class.java)!!
                                        }
                                    } catch (e: Exception) {
                                        target
                                    }
                                    // target is an element of newFeatured's targets, so this
                                    // removal lands in the copied box, which is what is stored
                                    // back into the result.
                                    target.articles = target.articles?.toMutableList()?.apply {
                                        removeAt(articleIndex)
                                    }
                                    targets[index2] = newTarget
                                }
                            }
                        }
                        // Replacing by index inside forEachIndexed is allowed because set keeps
                        // the list's size.
                        this[index] = newFeatured
                    }
                }
            }
        }
    }

    /**
     * 删除精选主题中的某个 banner
     */
    fun removeBannerFromFeatured(list: List<TopicActivityFeatured>, bannerId: String?): List<TopicActivityFeatured> {
        // An empty bannerId returns the input list, so targets whose popup or popup id is null can
        // never match. Only the first target with the banner's popup id is removed from each box,
        // and the box is deep copied first.
        if (TextUtils.isEmpty(bannerId)) return list
        return list.toMutableList().mapIndexed { index, featured ->
            featured.targets?.indexOfFirst { it.popup?.id == bannerId }?.let {
                if (it != -1) {
                    try {
                        Gson().run {
                            fromJson(toJson(featured), TopicActivityFeatured::class.java)!!
                        }
                    } catch (e: Exception) {
                        featured
                    }.apply {
                        targets = targets?.toMutableList()?.apply {
                            removeAt(it)
                        }
                    }
                } else featured
            } ?: featured
        }.toMutableList()
    }

    /**
     * 更新精选主题中的聚合号显示数量
     */
    fun setHotEventsShowCount(featuredList: List<TopicActivityFeatured>, changeTarget: TopicActivityFeaturedTarget?, showTargetsCount: Int): List<TopicActivityFeatured> {
        // Only HotEventsBox boxes are touched. Each of them becomes a copy with its own targets
        // list, even when no target matches; other boxes stay the same instance.
        return featuredList.toMutableList().mapIndexed { _, featured ->
            if (featured.type == "HotEventsBox") {
                // also returns the same list once the loop has replaced the matched slots, so copy
                // receives the updated list.
                featured.copy(targets = featured.targets?.toMutableList().also { list ->
                    list?.forEachIndexed { index, topicActivityFeaturedTarget ->
                        if (topicActivityFeaturedTarget.container?.id == changeTarget?.container?.id) {
                            val target = try {
                                Gson().run {
                                    fromJson(toJson(topicActivityFeaturedTarget), TopicActivityFeaturedTarget::class.java)!!
                                }
                            } catch (e: Exception) {
                                topicActivityFeaturedTarget
                            }.apply {
                                // Set on the deep copy and then stored back at the same index, so
                                // the caller's target keeps its old count.
                                this.showTargetsCount = showTargetsCount
                            }
                            list[index] = target
                        }
                    }
                })
            } else {
                featured
            }
        }.toMutableList()
    }

    /**
     * People box 中删除一个人
     */
    fun removeMemberFromPeopleBox(list: List<TopicActivityFeatured>, memberId: String?): List<TopicActivityFeatured> {
        // Every PeopleBox is deep copied, and all of its targets whose user id equals memberId are
        // removed, duplicates included. A box with null targets is returned as the caller's
        // original.
        if (TextUtils.isEmpty(memberId)) return list
        return list.toMutableList().mapIndexed { index, featured ->
            if (featured.type == "PeopleBox") {
                val target = try {
                    Gson().run {
                        fromJson(toJson(featured), TopicActivityFeatured::class.java)!!
                    }
                } catch (e: Exception) {
                    featured
                }
                target.targets?.let { list ->
                    target.targets = list.toMutableList().apply {
                        removeAll { it.user?.id == memberId }
                    }
                    target
                } ?: featured
            } else featured
        }.toMutableList()
    }

    /**
     * 更新精选主题内列表中的文章点赞状态
     */
    fun setFeaturedArticleLikedInTargets(list: List<TopicActivityFeatured>, articleId: String?, liked: Boolean, likeCount: Int? = null): List<TopicActivityFeatured> {
        // firstOrNull screens each box, so only a box holding the article in some target is deep
        // copied; the others stay the same instance.
        if (TextUtils.isEmpty(articleId)) return list
        return list.toMutableList().mapIndexed { index, featured ->
            featured.targets?.firstOrNull {
                it.articles?.indexOfFirst { it.id == articleId } != -1
            }?.let {
                try {
                    Gson().run {
                        fromJson(toJson(featured), TopicActivityFeatured::class.java)!!
                    }
                } catch (e: Exception) {
                    featured
                }.let { newFeatured ->
                    newFeatured.targets?.toMutableList()?.let { targets ->
                        targets.forEach {
                            // Within each target, only the first article with the id is updated.
                            // The change is made on the copied box's own articles, so the mutable
                            // list made here serves only for iteration.
                            it.articles?.firstOrNull { it.id == articleId }?.apply {
                                // likes_count is overwritten only when likeCount is given;
                                // otherwise the count is left to setLiked.
                                likeCount?.let {
                                    likes_count = it
                                }
                                setLiked(liked)
                            }
                        }
                        // When the copy's targets are null, the let yields null and the elvis
                        // returns the caller's original box.
                        newFeatured
                    }
                }
            } ?: featured
        }.toMutableList()
    }

    /**
     * Only PeopleBox boxes are rebuilt, each with a new targets list. An entry is replaced only
     * when its user matches and its following flag differs from the wanted one.
     */
    fun setPeopleBoxFollowing(featuredList: List<TopicActivityFeatured>, member_id: String?, following: Boolean): List<TopicActivityFeatured> {
        return featuredList.toMutableList().mapIndexed { index, featured ->
            if (featured.type == "PeopleBox") {
                featured.copy(targets = featured.targets?.toMutableList().also { list ->
                    list?.forEachIndexed { index, feature ->
                        if (feature.user?.id == member_id
                                && feature.user?.scopes?.following != following) {
                            // A new entry is built around a deep-copied user, so the caller's user
                            // keeps its flag, and also stores it at the same index. The else
                            // branch's value is discarded, so unmatched entries simply stay in the
                            // list.
                            feature.copy(user = feature.user?.let {
                                try {
                                    Gson().run {
                                        fromJson(toJson(feature.user), User::class.java)!!
                                    }
                                } catch (e: Exception) {
                                    feature.user
                                }?.apply {
                                    scopes?.following = following
                                }
                            }).also { feature ->
                                list[index] = feature
                            }
                        } else {
                            feature
                        }
                    }
                })
            } else {
                featured
            }
        }.toMutableList()
    }

    /**
     * 判断文章是否存在
     */
    fun containsArticle(newArticle: Article?, articles: List<Article>?): Boolean {
        // A null article or list gives false. TextUtils.equals treats two nulls as equal, so an
        // article with a null id counts as present when any listed article also has a null id.
        if (newArticle == null || articles == null) return false
        articles.forEach {
            if (TextUtils.equals(it.id, newArticle.id)) return true
        }
        return false
    }

    /**
     * 删除某条评论对应的评论动态
     */
    fun removeCommentActivity(list: List<TopicActivity>, commentId: String?): List<TopicActivity> {
        // Removes at most one activity: the first whose action is CreateComment or
        // CreateContentComment and whose first target is a Comment with commentId. An empty
        // commentId returns the input list.
        if (TextUtils.isEmpty(commentId)) return list
        return list.toMutableList().apply {
            indexOfFirst {
                (it.action == "CreateComment" || it.action == "CreateContentComment")
                        && (it.targets?.firstOrNull() as? Comment)?.id == commentId
            }.let {
                if (it != -1) {
                    removeAt(it)
                }
            }
        }
    }

    /**
     * 动态点击删除某条评论
     */
    fun removeCommentFromActivities(list: List<TopicActivity>, commentId: String?): List<TopicActivity> {
        if (TextUtils.isEmpty(commentId)) return list
        return list.toMutableList().mapIndexed { index, activity ->
            var a = activity
            // An Article second target loses the comment and one from comments_count. A Comment
            // second target with that id is cleared to null.
            when (activity.second_target) {
                // 查看文章详情
                is Article -> {
                    (activity.second_target as Article).comments?.indexOfFirst { it.id == commentId }?.let {
                        if (it != -1) {
                            // The copy is cast back to Article, and the removal and decrement are
                            // applied to it, so the caller's article keeps its comments.
                            a = a.copy(second_target = (try {
                                Gson().run {
                                    fromJson(toJson(a.second_target), Article::class.java)!!
                                }
                            } catch (e: Exception) {
                                a.second_target
                            } as Article).apply {
                                comments = comments?.toMutableList()?.apply {
                                    removeAt(it)
                                }
                                comments_count--
                            })
                        }
                    }
                }

                // 查看某条评论
                is Comment -> {
                    (activity.second_target as Comment).let {
                        if (it.id == commentId) {
                            a = a.copy(second_target = null)
                        }
                    }
                }
            }
            // The targets are copied from the caller's activity rather than from a. a has changed
            // at most in second_target, so the new targets go in beside that change.
            activity.targets?.toMutableList()?.also {
                // 转发文章的评论动态
                // 1. 某条评论下直接操作
                // 2. 某篇文章下操作
                if (it.isNotEmpty()) {
                    if (it[0] is Comment) {

                        // The loop keeps overwriting commentIndex, so it ends at the last Comment
                        // with the id, and only that one is removed. Example: in C1, C2, C3 where
                        // C2 and C3 share the id, index 2 is removed.
                        var commentIndex = -1
                        it.forEachIndexed { index2, any ->
                            if (any is Comment && any.id == commentId) {
                                commentIndex = index2
                            }
                        }

                        if (commentIndex != -1) {
                            it.removeAt(commentIndex)
                            a = if (activity == a) {
                                a.copy(targets = it)
                            } else {
                                a.copy(targets = it)
                            }
                        }
                    } else {
                        // When the first target is not a Comment, every Article target whose
                        // comments hold the id is deep copied, loses that first matching comment
                        // and has its count lowered by one. isChanged records whether any did.
                        var isChanged = false
                        it.forEachIndexed { index2, any ->
                            if (any is Article) {
                                val commentIndex = any.comments?.indexOfFirst { it.id == commentId } ?: -1
                                if (commentIndex != -1) {
                                    // it here is the copied targets list from the outer also.
                                    // Assigning into it during forEachIndexed keeps its size, so
                                    // iteration goes on.
                                    it[index2] = try {
                                        Gson().run {
                                            fromJson(toJson(any), Article::class.java)!!
                                        }
                                    } catch (e: Exception) {
                                        any
                                    }.apply {
                                        comments = comments?.toMutableList()?.apply {
                                            removeAt(commentIndex)
                                        }
                                        comments_count = comments_count - 1
                                    }
                                    isChanged = true
                                }
                            }
                        }

                        if (isChanged) {
                            a = if (activity == a) {
                                a.copy(targets = it)
                            } else {
                                a.copy(targets = it)
                            }
                        }
                    }
                }
            }

            if (a !== activity) {
                a
            } else activity
        }.toMutableList()
    }

    /**
     * Removes every activity tied to articleId. For the comment actions the article is the second
     * target; for the listed create, vote, like and quote actions it is the first target; any
     * other action never matches. The non-empty check means a missing article never matches
     * either.
     */
    fun removeArticleActivities(list: List<TopicActivity>, articleId: String?): List<TopicActivity> {
        if (TextUtils.isEmpty(articleId)) return list
        return list.toMutableList().apply {
            // Deleting through the iterator is what allows removal while iterating without
            // ConcurrentModificationException.
            val iterator = this.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                val article = when (activity.action) {
                    "CreateComment", "CreateContentComment" -> {
                        activity.second_target as? Article
                    }

                    "CreateNews", "CreatePost", "SubmitVote", "Like", "Quote", "QuoteNews", "CreateTweet" -> {
                        activity.targets?.firstOrNull() as? Article
                    }

                    else -> null
                }
                if (article?.id == articleId) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Sets the liked state for a TopicTarget with targetId, both in the second target and in
     * targets. The activity is copied once, on its first match.
     */
    fun setTopicLiked(list: List<TopicActivity>, targetId: String?, liked: Boolean, likeCount: Int? = null): List<TopicActivity> {
        return list.toMutableList().apply {
            forEachIndexed { index, activity ->
                var t: TopicActivity? = null
                activity.second_target?.let {
                    (it as? TopicTarget)?.also {
                        if (it.id == targetId) {
                            it.let {
                                try {
                                    Gson().run {
                                        fromJson(toJson(it), TopicTarget::class.java)!!
                                    }
                                } catch (e: Exception) {
                                    it
                                }
                            }.apply {
                                // The count comes from likeCount when given, or moves by one from
                                // its current value, with a missing count taken as 0. A result of
                                // exactly -1 is reset to 0: 0 likes and liked false gives -1, then
                                // 0.
                                social_scope?.isLiked = liked
                                likeCount?.let {
                                    social_scope?.likes_count = it
                                } ?: kotlin.run {
                                    social_scope?.likes_count = (social_scope?.likes_count ?: 0) + (if (liked) 1 else -1)
                                }
                                if (social_scope?.likes_count == -1) {
                                    social_scope?.likes_count = 0
                                }

                                // t is always null here, because this is the first possible change
                                // for the activity. The activity copy receives the already-updated
                                // target as its second target.
                                if (t == null) {
                                    t = try {
                                        Gson().run {
                                            fromJson(toJson(activity), TopicActivity::class.java)!!
                                        }
                                    } catch (e: Exception) {
                                        activity
                                    }.also {
                                        it.second_target = this
                                    }
                                }
                            }
                        }
                    }
                }
                val targets = activity.targets?.toMutableList()
                targets?.forEachIndexed { index2, any ->
                    if (any is TopicTarget) {
                        if (any.id == targetId) {
                            if (t == null) {
                                t = try {
                                    Gson().run {
                                        fromJson(toJson(activity), TopicActivity::class.java)!!
                                    }
                                } catch (e: Exception) {
                                    activity
                                }
                            }
                            // Each matching target gets its own deep copy, with the same liked and
                            // count rules as the second target.
                            targets[index2] = any.let {
                                try {
                                    Gson().run {
                                        fromJson(toJson(it), TopicTarget::class.java)!!
                                    }
                                } catch (e: Exception) {
                                    it
                                }
                            }.apply {
                                social_scope?.isLiked = liked
                                likeCount?.let {
                                    social_scope?.likes_count = it
                                } ?: kotlin.run {
                                    social_scope?.likes_count = (social_scope?.likes_count ?: 0) + (if (liked) 1 else -1)
                                }
                                if (social_scope?.likes_count == -1) {
                                    social_scope?.likes_count = 0
                                }
                            }
                        }
                    }
                }
                // The copy's targets are replaced by the local list, whose untouched slots still
                // hold the caller's objects.
                t?.let {
                    it.targets = targets
                    this[index] = it
                }
            }
        }
    }


    /**
     * 更新动态中文章的合集信息
     */
    fun setArticleCollections(list: List<TopicActivity>, articleId: String?, collections: List<CollectionInfo>): List<TopicActivity> {
        // An empty collections list returns the input unchanged, so this function cannot clear an
        // article's collections.
        if (collections.isEmpty()) return list
        return list.toMutableList().apply {
            forEachIndexed { index, activity ->
                var t: TopicActivity? = null
                activity.second_target?.let {
                    when (it) {
                        is Article -> {
                            // distinctBy keeps the first collection for each id, so c1, c2 and a
                            // second c1 become c1, c2. The article gets a shallow data-class copy,
                            // so it needs no Gson round trip.
                            if (it.id == articleId) {
                                // 去重
                                val article = it.copy(collections = collections.distinctBy { it.id })
                                if (t == null) {
                                    // The activity is deep copied and then given the new article
                                    // as its second target; t is always null at this first match.
                                    t = try {
                                        Gson().run {
                                            fromJson(toJson(activity), TopicActivity::class.java)!!
                                        }
                                    } catch (e: Exception) {
                                        activity
                                    }.also {
                                        it.second_target = article
                                    }
                                }
                            }
                        }
                    }
                }
                val targets = activity.targets?.toMutableList()
                targets?.forEachIndexed { index2, target ->
                    when (target) {
                        is Article -> {
                            // Target articles get the same de-duplicated copy. The activity is
                            // copied here only if the second target did not already produce a
                            // copy.
                            if (target.id == articleId) {
                                if (t == null) {
                                    t = try {
                                        Gson().run {
                                            fromJson(toJson(activity), TopicActivity::class.java)!!
                                        }
                                    } catch (e: Exception) {
                                        activity
                                    }
                                }
                                // 去重
                                targets[index2] = target.copy(collections = collections.distinctBy { it.id })
                            }
                        }
                    }
                }
                t?.let {
                    it.targets = targets
                    this[index] = it
                }
            }
        }
    }

    fun setArticleCommentCount(list: List<TopicActivity>, articleId: String?, commentCount: Int? = null): List<TopicActivity> {
        // A null commentCount returns the input list itself. Otherwise every Article second target
        // or target with articleId gets a shallow copy with that count, and each changed activity
        // is copied once.
        commentCount ?: return list
        return list.toMutableList().apply {
            forEachIndexed { index, activity ->
                var t: TopicActivity? = null
                activity.second_target?.let {
                    when (it) {
                        is Article -> {
                            if (it.id == articleId) {
                                val article = it.copy(comments_count = commentCount)
                                if (t == null) {
                                    t = try {
                                        Gson().run {
                                            fromJson(toJson(activity), TopicActivity::class.java)!!
                                        }
                                    } catch (e: Exception) {
                                        activity
                                    }.also {
                                        it.second_target = article
                                    }
                                }
                            }
                        }
                    }
                }
                val targets = activity.targets?.toMutableList()
                targets?.forEachIndexed { index2, target ->
                    when (target) {
                        is Article -> {
                            if (target.id == articleId) {
                                if (t == null) {
                                    t = try {
                                        Gson().run {
                                            fromJson(toJson(activity), TopicActivity::class.java)!!
                                        }
                                    } catch (e: Exception) {
                                        activity
                                    }
                                }
                                targets[index2] = target.copy(comments_count = commentCount)
                            }
                        }
                    }
                }
                t?.let {
                    it.targets = targets
                    this[index] = it
                }
            }
        }
    }

    /**
     * Only Comment targets are checked; the second target is never compared with commentId.
     */
    fun setCommentLikedInActivities(list: List<TopicActivity>, commentId: String?, liked: Boolean, likeCount: Int? = null): List<TopicActivity> {
        return list.toMutableList().apply {
            forEachIndexed { index, activity ->
                var t: TopicActivity? = null
                val targets = activity.targets?.toMutableList()
                targets?.forEachIndexed { index2, any ->
                    if (any is Comment) {
                        if (any.id == commentId) {
                            if (t == null) {
                                t = try {
                                    Gson().run {
                                        fromJson(toJson(activity), TopicActivity::class.java)!!
                                    }
                                } catch (e: Exception) {
                                    activity
                                }.also {
                                    // The copy's second target is set back to the caller's
                                    // instance, so the copy and the original share that object.
                                    it.second_target = activity.second_target
                                }
                            }
                            targets[index2] = any.let {
                                try {
                                    Gson().run {
                                        fromJson(toJson(it), Comment::class.java)!!
                                    }
                                } catch (e: Exception) {
                                    it
                                }
                            }.apply {
                                // The count comes from likeCount when given. Otherwise it moves by
                                // one from the comment's current count, so 3 likes and liked true
                                // gives 4.
                                scopes?.liked = liked
                                likeCount?.let {
                                    likes_count = it
                                } ?: kotlin.run {
                                    likes_count += if (liked) 1 else -1
                                }
                            }
                        }
                    }
                }
                t?.let {
                    it.targets = targets
                    this[index] = it
                }
            }
        }
    }

    /**
     * Applies the liked and count rule to an Article second target and to Article targets with
     * articleId. Each match is deep copied before it changes, and the activity is copied at most
     * once.
     */
    fun setArticleLikedInActivities(list: List<TopicActivity>, articleId: String?, liked: Boolean, likeCount: Int? = null): List<TopicActivity> {
        return list.toMutableList().apply {
            forEachIndexed { index, activity ->
                var t: TopicActivity? = null
                activity.second_target?.let {
                    if (it is Article && it.id == articleId) {
                        val article = it.let {
                            try {
                                Gson().run {
                                    fromJson(toJson(it), Article::class.java)!!
                                }
                            } catch (e: Exception) {
                                it
                            }
                        }.apply {
                            // Set on the deep copy, which then becomes the second target of the
                            // activity copy below.
                            scopes?.isLiked = liked
                            likeCount?.let {
                                likes_count = it
                            } ?: kotlin.run {
                                likes_count += if (liked) 1 else -1
                            }
                        }
                        if (t == null) {
                            t = try {
                                Gson().run {
                                    fromJson(toJson(activity), TopicActivity::class.java)!!
                                }
                            } catch (e: Exception) {
                                activity
                            }.also {
                                it.second_target = article
                            }
                        }
                    }
                }
                val targets = activity.targets?.toMutableList()
                targets?.forEachIndexed { index2, any ->
                    if (any is Article) {
                        if (any.id == articleId) {
                            if (t == null) {
                                t = try {
                                    Gson().run {
                                        fromJson(toJson(activity), TopicActivity::class.java)!!
                                    }
                                } catch (e: Exception) {
                                    activity
                                }
                            }
                            // Each matching slot gets its own deep copy with the flag and count
                            // updated. For example, 7 likes and liked true with no likeCount gives
                            // 8.
                            targets[index2] = any.let {
                                try {
                                    Gson().run {
                                        fromJson(toJson(it), Article::class.java)!!
                                    }
                                } catch (e: Exception) {
                                    it
                                }
                            }.apply {
                                scopes?.isLiked = liked
                                likeCount?.let {
                                    likes_count = it
                                } ?: kotlin.run {
                                    likes_count += if (liked) 1 else -1
                                }
                            }
                        }
                    }
                }
                t?.let {
                    it.targets = targets
                    this[index] = it
                }
            }
        }
    }
}
