/*
 * Contract for an item view showing one Article, covering data binding, a content refresh and a
 * click listener.
 */
package com.melritec.android.mdcomment.export.inter

import android.view.View
import com.melritec.android.mdcomment.export.entity.Article

interface ArticleItemView {
    fun refreshContent()
    fun setArticleData(article: Article)
    fun setItemClickTrackListener(itemClickListener: View.OnClickListener)
}
