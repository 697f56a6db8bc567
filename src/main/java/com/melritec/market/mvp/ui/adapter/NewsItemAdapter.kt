/*
 * Shows up to three top news items for a concept. Each row has a 1-based rank on a coloured badge,
 * a title dimmed once read, the publish time, a divider and the translated title or description. A
 * row click opens the article through the news service and dims the title at once. It then reports
 * a tracker event based on entranceType and navigates to the news detail route. The news service
 * is resolved lazily on first use, while the comment build service is resolved when the adapter is
 * constructed.
 */
package com.melritec.market.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.DateUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemNotionTopNewsBinding
import com.melritec.market.mvvm.entity.ConceptsInfo
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources

class NewsItemAdapter(
    val entranceType:Int,
    newsList: List<ConceptsInfo.NewsItem>?
) : BaseBindingAdapter<ItemNotionTopNewsBinding, ConceptsInfo.NewsItem>(newsList)  {
    private val newsService: MdNewsService by lazy {
        NewsNavApi.api.getNewsService().get() as MdNewsService }
    private val commentService: CommentBuildService = MdCommentApi.instance.getCommentBuildService().get() as CommentBuildService

    override fun getItemCount(): Int {
        // This caps the list at three rows: 5 items show 3, and 2 items show 2.
        if (super.getItemCount() > 3) {
            return 3
        }
        return super.getItemCount()
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_notion_top_news

    override fun onBindItem(
        binding: ItemNotionTopNewsBinding?,
        item: ConceptsInfo.NewsItem?,
        position: Int,
        holder: BaseViewHolder?
    ) {
        binding?.vm = item
        // The rank is 1-based, so position 0 shows "1".
        binding?.tvNewsIndex?.text = "${position + 1}"
        // The title colour is chosen on every bind from the service's read state, so a recycled
        // row does not keep another item's colour.
        binding?.tvNewsTitle?.setTextColor(
            SkinCompatResources.getColor(
                mContext,
                if (newsService.isArticleRead(item?.id)) R.color.color_828B93 else R.color.common_color_level_1
                )
        )
        // The badge colour depends only on position. Because the count is capped at three, every
        // shown row matches one of these branches.
        when (position) {
            0 -> binding?.tvNewsIndex?.setBackgroundColor(
                SkinCompatResources.getColor(
                    mContext,
                    R.color.common_color_new_brand1
                )
            )
            1 -> binding?.tvNewsIndex?.setBackgroundColor(
                SkinCompatResources.getColor(
                    mContext,
                    R.color.common_color_brand
                )
            )
            2 -> binding?.tvNewsIndex?.setBackgroundColor(
                SkinCompatResources.getColor(
                    mContext,
                    R.color.common_color_new_brand2
                )
            )
        }
        holder?.itemView?.setOnClickListener {
            newsService.openNews(item?.id)
            // The title is dimmed right away so the row looks read without waiting for a rebind.
            binding?.tvNewsTitle?.setTextColor(
                SkinCompatResources.getColor(
                    mContext,
                    R.color.color_828B93
                )
            )
            // entranceType 1 reports event "20029" with 4. Any other value reports "20020" with 5.
            LbTrackerManager.reportBehaviorWithDetail(if(entranceType == 1)"20029" else  "20020",if(entranceType == 1)4 else 5,item?.id)
            // A null content_via is passed as 0.
            RouterTable.openNewsDetail(
                item?.id,
                item?.content_via ?: 0,
                item?.source_url
            ).navigation()
        }
        // publish_at holds seconds, converted to milliseconds before formatting. A value that does
        // not parse becomes 0 through toLongOrZero.
        item?.publish_at?.apply {
            val publishTime = DateUtils.formatTime(toLongOrZero() * 1000)
            binding?.tvNewsDate?.text = "$publishTime"
        }
        if (position == 0) {
            // The divider is hidden for position 0 and shown again for any other position, since
            // rows are recycled.
            binding?.drawerLine?.visibility = View.GONE
        } else {
            binding?.drawerLine?.visibility = View.VISIBLE
        }
        // The title is preferred, the description is the fallback, and an empty string is used
        // when both are empty, so recycled rows are cleared.
        if (!TextUtils.isEmpty(item?.title)) {
            commentService.buildTranslatedText(
                mContext,
                item?.locales?.locale,
                item?.locales?.current_locale,
                item?.title
            ).let {
                binding?.tvNewsTitle?.text = it
            }
        } else if (!TextUtils.isEmpty(item?.description)) {
            commentService.buildTranslatedText(
                mContext,
                item?.locales?.locale,
                item?.locales?.current_locale,
                item?.description
            ).let {
                binding?.tvNewsTitle?.text = it
            }
        } else {
            binding?.tvNewsTitle?.text = ""
        }
    }
}
