/*
 * A vertical poster that renders a topic article about a stock trend. The init block inflates the
 * layout and shows or hides the header view from a feature flag. bindArticle passes the author's
 * name, type, id and publish time to the trend view and builds a Stock from the trend data. It
 * then calls the trend view's bindData and binds the share view with the topic count and a name
 * plus market code label. The child views are looked up lazily, so they are only valid after the
 * inflate in init.
 */
package com.melritec.libcomment.ui.postershare

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.global.entity.Stock
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.view.topic.TopicItemStockTrendShareView
import skin.support.SkinCompatManager

class StockTrendTopicViewPoster @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Each lookup runs on first access, so these views must not be read before the inflate call in
     * init.
     */
    private val longportView by lazy { findViewById<CommonTopicShareHeaderLongportView>(R.id.longport_view) }
    private val ctView by lazy { findViewById<CommonTopicShareView>(R.id.ct_view) }
    private val trendView by lazy { findViewById<TopicItemStockTrendShareView>(R.id.trend_view) }

    init {
        val layoutInflater = SkinCompatManager.getInstance().getLayoutInflater(context)
        (layoutInflater ?: LayoutInflater.from(context))
                .inflate(R.layout.view_poster_stock_trend_topic, this)
        orientation = VERTICAL
        val isBgEnabled = ConfigManager.getInstance().isFeatureEnabled("content_detail_share_card_backgroud_image")
        if (isBgEnabled) {
            longportView.visibility = View.VISIBLE
        } else {
            longportView.visibility = View.GONE
        }
    }

    /**
     * When the article has no author, the trend view's user, target and time fields are left
     * unchanged, and the stock data is still bound.
     */
    fun bindArticle(article: Article, trendData: StockTrendTopicShareModel) {
        var targetType = ""
        article.run {
            article.author?.let {
                trendView.userName = it.name
                val startAt = article.published_at?.let { NumberUtils.parseTimestamp(it) }
                // Media and virtual authors both map to "Institute"; every other author maps to
                // "Member".
                targetType = when {
                    it.isMedia -> "Institute"
                    it.isVirtual -> "Institute"
                    else -> "Member"
                }
                // id wins; member_id is used only when id is null or empty.
                val memberId = if (TextUtils.isEmpty(it.id)) {
                    it.member_id
                } else {
                    it.id
                }
                trendView.targetType = targetType
                trendView.targetId = memberId
                trendView.startAt = startAt
            }
        }

        val counterId = trendData.counterId
        val trend = trendData.trend
        val stock = Stock().apply {
            this.counter_id = counterId
            // A null trend becomes an empty string rather than "null".
            this.trend = trend?.toString() ?: ""
        }
        trendView.data = stock
        // bindData runs after data is set, so the trend view draws from this Stock.
        trendView.bindData()

        trendData.run {
            // If details is null, the name part is left empty and only the market code follows
            // the dot.
            val stockName = details?.stock_name.orEmpty() + "." + StockMarketUtils.getMarketCode(trendData.counterId)
            ctView.bindArticle(article, topicCount, stockName)
        }
    }
}
