package com.melritec.market.mvp.ui.fragment

import com.melritec.android.mdnews.export.entity.NewsNotice

interface ArticleVisibilityListener {
    fun onArticleVisibilityChanged(position: Int?, article: NewsNotice, visible: Boolean)
}
