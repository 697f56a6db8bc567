/*
 * Holds one community feed activity as a parcelable record: who acted, which action happened (one
 * of the companion's string constants), and what it was done to. A feed entry can be aggregated,
 * carrying several targets or several actors. The two computed flags report whether an entry
 * groups more than one item, so callers can choose between a single or a merged presentation.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import com.melritec.libcomment.entity.community.BaseCommunityTarget
import com.melritec.common.global.entity.User
import com.melritec.core.uitls.ListUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicActivity(
    val id: String? = null,               //主题id
    val action: String? = null,           //操作类型 Action* 常量
    val media_kind: Int = 0,              //媒体类型
    val created_at: String? = null,       //操作时间戳
    val like_actors: List<User>? = null,       //点赞用户列表
    val actors: List<User>? = null,            //操作者列表
    var target: BaseCommunityTarget? = null,            //操作对象
    var second_target: BaseCommunityTarget? = null,     //第二操作对象
    val created_at_micro: String? = null,     //微秒级别时间戳
    var targets: List<BaseCommunityTarget>? = null             //聚合后操作对象列表
) : Parcelable {


    /**
     * True only for two or more targets; for example, null, an empty list or a single target all
     * give false.
     */
    val isAggContent: Boolean
        get() {
            // Copying the mutable property to a local val lets the null check smart-cast it for
            // the size call.
            val targets = targets
            return targets != null && ListUtils.size(targets) > 1
        }


    /**
     * Counts actors the same way: two or more actors give true, while null or a single actor give
     * false.
     */
    val isAggUser: Boolean
        get() = actors != null && actors!!.size > 1


    /**
     * Expected values of the action field, compared as exact case-sensitive strings.
     */
    companion object {

        //发表主题
        const val ActionPost = "CreatePost"

        //转发了文章
        const val ActionQuoteNews = "QuoteNews"

        //提交投票
        const val ActionVoteSubmit = "SubmitVote"

        //我创建了组合
        const val ActionCreateSharelist = "CreateSharelist"

        //回复了评论
        const val ActionReplyComment = "ReplyComment"

        //关注了用户
        const val ActionFollow = "Follow"

        //发表了内容评论
        const val ActionContentComment = "CreateContentComment"

        //我创建了直播
        const val ActionCreateLive = "CreateLive"

        //我报名了直播
        const val ActionSubLive = "SubLive"

        //我收藏了文章
        const val ActionFavoriteNews = "LocalFavoriteNews"

        //我收藏了课程
        const val ActionFavoriteCourseChapter = "LocalFavoriteCourseChapter"

        //点赞并评论
        const val ActionLikeAndComment = "LikeAndComment"

        //关注了股票
        const val ActionFocusStock = "FocusStock"

        //订阅了组合
        const val ActionSubscribeSharelist = "SubscribeSharelist"

        //发表了评论
        const val ActionComment = "CreateComment"

        //发表了文章
        const val ActionNews = "CreateNews"

        //赞
        const val ActionLike = "Like"

        //收藏
        const val ActionBookmark = "Bookmark"

        //转发
        const val ActionQuote = "Quote"

        /**
         * Like the other constants, this matches the action field only on an exact string match.
         */
        const val ActionTweet = "CreateTweet"




    }

}
