/*
 * Edits a two-level comment tree, in which each top-level comment holds an optional list of
 * replies, and returns a list to use in place of the one passed in. Each lookup first checks the
 * top-level comments, then each top-level comment's replies. Only the path to the match is
 * rebuilt: the found comment is copied (usually by a Gson JSON round trip), changed, and put back
 * through copy(comments = ...) on its parent. Most methods hand back the input list itself when
 * nothing matches. removeComment also returns how many comments left the tree.
 */
package com.melritec.libcomment.util

import com.google.gson.Gson
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.common.global.entity.SocialAdPopup
import com.melritec.common.kotlin.extends_.appendItem
import com.melritec.common.kotlin.extends_.replaceAt

/**
 * Holds no state: every method takes the current list plus its inputs, so calls can be made in any
 * order.
 */
object CommentTreeEditor {
    /**
     * 按 id 更新评论（依次在每条顶层评论及其二级子评论中查找）
     *
     * @param list 当前评论列表
     * @param commentId 需要更新的评论 id
     * @param operate 实际更新逻辑
     */
    private fun updateCommentById(
        list: List<Comment>,
        commentId: String,
        operate: (Comment) -> Unit
    ): List<Comment> {
        // Copies by a JSON round trip so that operate mutates a new object, not the one still held
        // in the caller's list. If serialization throws, the original comes back and operate then
        // changes it in place.
        fun Comment.deepCopy(): Comment {
            return try {
                val gson = Gson()
                val json = gson.toJson(this)
                gson.fromJson(json, Comment::class.java)
            } catch (e: Exception) {
                this
            }
        }

        // Reassigned only on a match, so when no comment has the id, the input list itself is
        // returned.
        var mutableList = list

        // The loop is labelled so that a match among replies can also end the outer loop. A
        // top-level comment is checked before its own replies, and the first match wins if an id
        // repeats.
        loop@ for ((index, topComment) in list.withIndex()) {
            if (topComment.id == commentId) {
                val newComment = topComment.deepCopy()
                operate(newComment)
                mutableList = mutableList.replaceAt(index, newComment)
                break
            }

            val children = topComment.comments
            if (children != null) {
                for ((childIndex, sub) in children.withIndex()) {
                    if (sub.id == commentId) {
                        val newSub = sub.deepCopy()
                        operate(newSub)
                        val newChildren = children.replaceAt(childIndex, newSub)
                        // The parent gets a shallow copy holding the new reply list, so the
                        // top-level comment object in the input keeps its old replies.
                        mutableList = mutableList.replaceAt(index, topComment.copy(comments = newChildren))
                        break@loop
                    }
                }
            }
        }

        return mutableList
    }

    /**
     * 将评论添加到指定评论的子评论
     */
    fun addChildComment(comments: List<Comment>, comment: Comment): List<Comment> {
        // Only top-level comments can be parents. If parent_id names none of them, including when
        // it names a reply, nothing is added and the same list is returned.
        val parent = comments.firstOrNull { it.id == comment.parent_id } ?: return comments
        val parentIndex = comments.indexOf(parent)
        // A parent with null replies gets a new one-item list. Otherwise the reply goes at the
        // end, so 2 replies become 3.
        val children = parent.comments.orEmpty()
        val newChildren = children.appendItem(comment)
        return comments.replaceAt(parentIndex, parent.copy(comments = newChildren))
    }

    /**
     * 删除评论（在顶层和二级评论中查找）
     */
    fun removeComment(comments: List<Comment>, id: String): Pair<Int, List<Comment>> {
        // 先在顶层查找
        val topIndex = comments.indexOfFirst { it.id == id }
        return if (topIndex != -1) {
            // The count covers the top-level comment plus its loaded replies: 3 replies give 4,
            // and null replies give 1.
            val removedCommentDeletedCount = (comments[topIndex].comments?.size?.plus(1) ?: 1)
            val mutableList = comments.toMutableList()
            // 顶层评论，同时要删除其子评论
            mutableList.removeAt(topIndex)
            removedCommentDeletedCount to mutableList
        } else {
            // 在二级子评论中查找
            val parentIndex = comments.indexOfFirst { parent ->
                parent.comments?.any { it.id == id } ?: false
            }
            // A reply removes only itself, so the count is 1. A result of 0 with the unchanged
            // list means no comment had the id.
            if (parentIndex != -1) {
                val parent = comments[parentIndex]
                val childList = parent.comments?.toMutableList()
                val childIndex = childList?.indexOfFirst { it.id == id }
                if (childIndex != -1) {
                    childList?.removeAt(childIndex!!)
                }
                val mutableList = comments.toMutableList()
                mutableList[parentIndex] = parent.copy(comments = childList)
                1 to mutableList
            } else {
                0 to comments
            }
        }
    }

    /**
     * 按评论 id 更新点赞状态
     * @param comments 当前评论列表
     * @param id 需要更新的评论 id
     * @param liked 点赞状态
     * @param likeCount 点赞数量
     * @param isAuthorLike 作者是否点赞
     */
    fun updateLikeById(
        comments: List<Comment>,
        id: String,
        liked: Boolean,
        likeCount: Int,
        isAuthorLike: Boolean
    ): List<Comment> {
        // Works on a copy of the comment at index (a Gson round trip, or the original if that
        // throws) and sets like state, count and author-like. Author-like is stored true only
        // while liked is true, so liked=false with isAuthorLike=true stores false.
        fun applyLike(index: Int, comments: List<Comment>): List<Comment> {
            val oldComment = comments[index]
            val newComment = try {
                val gson = Gson()
                gson.fromJson(gson.toJson(oldComment), Comment::class.java)
            } catch (e: Exception) {
                oldComment
            }
            newComment.is_like = liked
            newComment.likes_count = likeCount
            if (liked) {
                newComment.setAuthorLike(isAuthorLike)
            } else {
                newComment.setAuthorLike(false)
            }
            return comments.replaceAt(index, newComment)
        }

        var mutableList = comments
        // 遍历顶层评论
        val topIndex = comments.indexOfFirst { it.id == id }
        if (topIndex != -1) {
            mutableList = applyLike(topIndex, comments)
        } else {
            // 遍历二级评论
            val parentIndex = comments.indexOfFirst { parent ->
                parent.comments?.any { it.id == id } ?: false
            }

            if (parentIndex != -1) {
                val children = comments[parentIndex].comments
                val childIndex = children?.indexOfFirst { it.id == id }

                if (childIndex != -1) {
                    val newList = comments.toMutableList()
                    // applyLike rebuilds the reply list, which goes into a shallow copy of the
                    // parent; the input's parent object is not replaced.
                    newList[parentIndex] = comments[parentIndex].copy(comments = applyLike(childIndex!!, children!!))
                    mutableList = newList
                }
            }
        }
        return mutableList
    }

    /**
     * Finds the target by == on the whole Comment rather than by id. An instance that no longer
     * equals the entry in the list matches nothing, and the list comes back unchanged.
     */
    fun updateTranslationById(
        comments: List<Comment>,
        comment: Comment,
        curLanguage: String,
        translateStatus: Int?
    ): List<Comment> {
        fun applyTranslation(index: Int, list: List<Comment>): List<Comment> {
            val oldComment = list[index]
            val newComment = try {
                val gson = Gson()
                gson.fromJson(gson.toJson(oldComment), Comment::class.java)
            } catch (e: Exception) {
                oldComment
            }
            // Does nothing when locale_option is null. Otherwise the old current language moves to
            // translatable_language and curLanguage becomes current: current "en" with curLanguage
            // "zh" leaves translatable_language "en". translate_status changes only when a status
            // is passed.
            newComment.locale_option?.run {
                translatable_language = current
                current = curLanguage
                if (translateStatus != null) {
                    this.translate_status = translateStatus
                }
            }
            return list.replaceAt(index, newComment)
        }

        var mutableList = comments
        // 遍历顶层评论
        val topIndex = comments.indexOfFirst { it == comment }
        if (topIndex != -1) {
            mutableList = applyTranslation(topIndex, comments)
        } else {
            // 遍历二级评论
            val parentIndex = comments.indexOfFirst { parent ->
                parent.comments?.any { it == comment } ?: false
            }

            if (parentIndex != -1) {
                val children = comments[parentIndex].comments
                val childIndex = children?.indexOfFirst { it == comment }

                if (childIndex != -1) {
                    val newList = comments.toMutableList()
                    newList[parentIndex] =
                        comments[parentIndex].copy(comments = applyTranslation(childIndex!!, children!!))
                    mutableList = newList
                }
            }
        }
        return mutableList
    }

    /**
     * Removes only the first banner with this id. With no match, the same list is returned.
     */
    fun removeBanner(banners: List<SocialAdPopup>, id: String): List<SocialAdPopup> {
        val index = banners.indexOfFirst { it.id == id }
        return if (index == -1) {
            banners
        } else {
            val mutableList = banners.toMutableList()
            mutableList.removeAt(index)
            mutableList
        }
    }

    /**
     * 根据id设置评论折叠状态，并从每条顶层评论中移除第一条已折叠的子评论
     */
    fun setFoldedById(comments: List<Comment>, id: String, folded: Boolean): List<Comment> {
        // Folding is set on the target first. Then each top-level comment drops the first reply
        // that reports folded, at most one per parent, so a parent with two folded replies keeps
        // the second. A folded top-level comment is not removed, and the result is always a new
        // list.
        val mutableList = updateCommentById(comments, id) { it.setFold(folded) }.toMutableList()
        for (index in mutableList.indices) {
            val comment = mutableList[index]
            comment.comments?.let { children ->
                for ((i, t) in children.withIndex()) {
                    if (t.isFolded()) {
                        val newList = children.toMutableList()
                        newList.removeAt(i)
                        mutableList[index] = comment.copy(comments = newList)
                        break
                    }
                }
            }
        }
        return mutableList
    }

    /**
     * 根据 id 多显示 5 条子评论
     */
    fun showMoreChildComments(comments: List<Comment>, id: String): List<Comment> {
        // 遍历顶层评论
        val topIndex = comments.indexOfFirst { it.id == id }

        // Only top-level ids are looked up, so a reply's id returns the list unchanged. Each call
        // adds 5 to the shown count of a copy: 3 becomes 8.
        if (topIndex != -1) {
            val oldComment = comments[topIndex]
            val newComment = try {
                val gson = Gson()
                gson.fromJson(gson.toJson(oldComment), Comment::class.java)
            } catch (e: Exception) {
                oldComment
            }
            newComment.showChildCommentCount = newComment.showChildCommentCount + 5
            return comments.replaceAt(topIndex, newComment)
        }
        return comments
    }
}
