/*
 * Pairs each localized search-tab label with its integer type code, resolving the labels from the
 * Context once at construction, and hands them out as an ordered list.
 */
package com.melritec.libcomment.ui.activity

import android.content.Context
import com.melritec.libcomment.R

internal class CommentSearchTypes(val context: Context) {
    private val articlePair = Pair(context.getString(R.string.comment_profile_search_article), TYPE_ARTICLE)
    private val postPair = Pair(context.getString(R.string.comment_profile_search_post), TYPE_POST)
    val collectionPair = Pair(context.getString(R.string.comment_profile_search_collection), TYPE_COLLECTION)
    val stockPair = Pair(context.getString(R.string.comment_profile_search_stock), TYPE_STOCK)

    /**
     * Each call builds a new list in the order article, post, collection, stock, so list index
     * equals the type code (0 to 3); callers may reorder or remove entries without affecting later
     * calls.
     */
    fun getSearchTypes(): MutableList<Pair<String, Int>> {
        val list = mutableListOf<Pair<String, Int>>()
        list.add(articlePair)
        list.add(postPair)
        list.add(collectionPair)
        list.add(stockPair)
        return list
    }

    companion object {
        const val TYPE_ARTICLE = 0
        const val TYPE_POST = 1
        const val TYPE_COLLECTION = 2
        const val TYPE_STOCK = 3
    }
}
