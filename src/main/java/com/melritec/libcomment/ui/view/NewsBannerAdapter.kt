/*
 * Binds one banner page: the item string is loaded as the image URL with rounded corners and a
 * placeholder, and the article at the same position supplies the title span and the
 * source-and-time line.
 */
package com.melritec.libcomment.ui.view

import android.view.View
import android.widget.TextView
import app.adapter.ItemViewBinder
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import com.melritec.libcomment.util.NewsItemHelper
import global.longbridge.libpierui.widget.RoundImageView
import java.util.ArrayList

/**
 * News Banner Adapter
 */
class NewsBannerAdapter(private val roundCorner: Int, private val placeHolder: Int, private val articleList: ArrayList<Article>?) :
    ItemViewBinder<String?> {

    override fun getLayoutId(): Int {
        return R.layout.news_headline_banner_item
    }

    override fun bindView(itemView: View, data: String?, position: Int, size: Int) {
        val imageView = itemView.findViewById<RoundImageView>(R.id.banner_image)
        // A null URL is passed to the loader as an empty string.
        val imageUrl = data ?: ""
        imageView.setRadius(roundCorner)
        ImageLoader2.loadPlaceholderRes(imageView, imageUrl, placeHolder)
        val marketBannerTvTime = itemView.findViewById<TextView>(R.id.market_tv_banner_time)
        val marketBannerTvTitle = itemView.findViewById<TextView>(R.id.market_tv_banner_title)
        // Banner data and articles are matched by index, so position must lie inside the list; a
        // null list gives a null article, which buildTitleSpan turns into empty text while the
        // formatter receives nulls.
        val article = articleList?.get(position)
        marketBannerTvTitle.text = PortAiSummaryHelper.buildTitleSpan(marketBannerTvTitle.context, article, marketBannerTvTitle.textSize)
        marketBannerTvTime.text = NewsItemHelper.formatSourceAndTime(article?.author?.name, article?.published_at)
    }
}
