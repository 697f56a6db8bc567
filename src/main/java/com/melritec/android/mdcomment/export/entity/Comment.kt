/*
 * Parcelable comment model carrying a comment's body, author, nested replies, like data and string
 * flags. Like state is read and written through `scopes`, and pin, fold and author-like flags are
 * membership tests on the `operations` list. The two setters rebuild that list instead of editing
 * it in place.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import com.melritec.libcomment.entity.community.BaseCommunityTarget
import com.melritec.common.global.entity.CommonPhoto
import com.melritec.common.global.entity.HashTag
import com.melritec.common.global.entity.Mention
import com.melritec.common.global.entity.User
import kotlin.jvm.JvmField
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Comment(
        val id: String?=null,
        val target_type: String? = null,
        val target_id: String? = null,
        val parent_id: String? = null,
        val member_id: String? = null,
        val body_html: String? = null,
        val topic_owner: Boolean = false,
        val reply_to: Comment? = null,
        val user: User? = null,
        var comments: List<Comment>? = null,
        val created_at: String? = null,
        val updated_at: String? = null,
        var likes_count: Int = 0, // 点赞数
        val scopes: CommentLikeScopes? = null,  // 对象存在时，is_like 有效
        val images: List<CommonPhoto>? = null,
        val hashtags: List<HashTag>? = null,
        val mentions: List<Mention>? = null,
        val locale_option: ArticleLocaleOption?=null,
        val body_locale: Map<String,String>?=null,
        var operations: List<String>?=null,
                              //展开的子评论数
        var showChildCommentCount : Int = SHOW_CHILD_COMMENT_INIT) : BaseCommunityTarget(),Parcelable{

    companion object {
        /**
         * Child comments shown at first; `init` forces `showChildCommentCount` back to this value.
         */
        const val SHOW_CHILD_COMMENT_INIT = 2
        const val SHOW_CHILD_COMMENT_ADD = 5

    }

    // 构造时总是重置为初始值，忽略传入的值
    init {
        showChildCommentCount = SHOW_CHILD_COMMENT_INIT
    }

    /**
     * Not written to the parcel, so a restored comment always starts with false.
     */
    @IgnoredOnParcel
    @JvmField
    var needAnim: Boolean = false
    /**
     * Without `scopes` this reads false, and the setter does nothing.
     */
    var is_like: Boolean
        /**
         * Fixes the JVM accessor names to getIs_like and setIs_like.
         */
        @JvmName("getIs_like")
        get() = scopes?.liked ?: false
        @JvmName("setIs_like")
        set(value) {
            scopes?.liked = value
        }

    /**
     * Empty string when there is no locale option or no current value.
     */
    val currentLang: String
        get() = locale_option?.current ?: ""

    val originalLang: String
        get()= locale_option?.original?:""

   /**
    * A null `operations` list counts as no flags.
    */
   fun isPinned() = operations?.contains("pin") == true

    fun isFolded() = operations?.contains("fold") == true

    fun isAuthorLike() = operations?.contains("author_like") == true

    fun is_owner() : Boolean {
        return user?.isSelf ?: false
    }

    /**
     * A null, empty or "0" parent id marks a top-level comment.
     */
    fun isMainComment() = parent_id == null || parent_id.isEmpty() || parent_id == "0"

    //设置作者赞
    fun setAuthorLike(like : Boolean) {
        // Copies to a new list before changing it, so the old list is untouched. ["pin"] becomes
        // ["pin","author_like"]. Clearing on null leaves an empty list, not null.
        operations = (operations?.toMutableList() ?: mutableListOf()).run {
            if (like){
                if (!contains("author_like")) add("author_like")
            }else{
                remove("author_like")
            }
            this
        }
    }

    /**
     * Works like `setAuthorLike`, but for "fold".
     */
    fun setFold(fold : Boolean) {
        operations = (operations?.toMutableList() ?: mutableListOf()).run {
            if (fold){
                if (!contains("fold")) add("fold")
            }else{
                remove("fold")
            }
            this
        }
    }
}
