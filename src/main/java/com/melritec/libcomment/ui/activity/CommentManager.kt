package com.melritec.libcomment.ui.activity

import android.content.Context
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import appcontext.AppContextHolder

/**
 * The long editor's unfinished comments, kept in the app's preferences: the long comment's draft,
 * and each reply's under the id of the comment it answers.
 */
class CommentManager {

    fun saveUnfinishedLongCommentData(commentId: String?, data: JSONObject, type: Int) {
        prefs().edit().putString(key(commentId, type), data.toJSONString()).apply()
    }

    fun removeUnfinishedLongCommentData() {
        prefs().edit().remove(key(null, UnfinishedCommentDataBeanBuilder.LONG_COMMENT)).apply()
    }

    private fun key(commentId: String?, type: Int) = "${type}_${commentId.orEmpty()}"

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences("unfinished_long_comment", Context.MODE_PRIVATE)

    object UnfinishedCommentDataBeanBuilder {
        const val LONG_COMMENT = 1
    }

    companion object {
        /** The draftType of a long comment saved as a draft. */
        const val UNFINISHED_DATA_DRAFT = "draft"
    }
}

/** A reply's draft: its text, its rich items (stock tags, pictures) and its stock quotes. */
fun buildReplyTypeJson(content: String, richKnowledgeContent: JSONArray, stockQuoteObjectList: JSONArray?): JSONObject =
    JSONObject().apply {
        put("content", content)
        put("rich_knowledge_content", richKnowledgeContent)
        put("stock_quote_object_list", stockQuoteObjectList)
    }
