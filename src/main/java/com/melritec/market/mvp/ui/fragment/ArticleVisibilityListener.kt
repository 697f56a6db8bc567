/*
 * Callback told when a news article becomes visible or hidden, with an optional list position.
 */
package com.melritec.market.mvp.ui.fragment

import com.melritec.android.mdnews.export.entity.NewsNotice

interface ArticleVisibilityListener {
    fun onVisibilityChanged(position: Int?, article: NewsNotice, visible: Boolean)
}
