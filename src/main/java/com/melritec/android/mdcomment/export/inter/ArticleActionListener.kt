/*
 * Article callbacks whose default bodies do nothing, and isArticleChecked returns false unless an
 * implementer overrides it.
 */
package com.melritec.android.mdcomment.export.inter

import com.melritec.android.mdcomment.export.entity.Article

interface ArticleActionListener {
    fun onArticleUpdated(article: Article?) {

    }

    fun isArticleChecked(id: String?): Boolean {
        return false
    }

    fun onArticleIdsChanged(ids: List<String>?) {

    }
}
