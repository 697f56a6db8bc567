/*
 * Callback that receives the non-null article that was clicked.
 */
package com.melritec.android.mdcomment.export.inter

import com.melritec.android.mdcomment.export.entity.Article

interface ArticleClickListener {
    fun onArticleClick(article: Article)
}
