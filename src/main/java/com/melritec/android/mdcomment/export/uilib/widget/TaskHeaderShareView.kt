/*
 * Shows a share-reward task header that starts hidden and appears only after a successful load
 * fills it. Each attach checks the content.share.remind feature flag and, if it is on, requests
 * the rewards through ApiCache. The result is bound only if the view is still attached and the
 * result has a non-empty title. Binding sets the title, feeds the non-empty item subtitles to the
 * marquee, and makes the detail text open the jump route.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import callback.RequestCallback3
import com.melritec.android.libui.marquee.MarqueeView
import com.melritec.android.mdcomment.export.R
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.ShareTaskRewardItem
import com.melritec.android.mdcomment.export.entity.ShareTaskRewards
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.router.PageOpener
import com.melritec.core.cache.ApiCache
import skin.support.constraint.SkinCompatConstraintLayout

/**
 * 任务头
 * 分享奖励
 */
class TaskHeaderShareView:SkinCompatConstraintLayout {

    /**
     * These views are resolved lazily, so the lookups happen only after init has inflated the
     * layout into this view.
     */
    private val taskTitleView: TextView by lazy { findViewById(R.id.tv_task_title) }
    private val taskDoneMarquee: MarqueeView by lazy { findViewById(R.id.marquee_task_user_done) }
    private val taskDetailView: TextView by lazy { findViewById(R.id.tv_task_detail) }

    constructor(context: Context):this(context,null)

    constructor(context: Context,attrs:AttributeSet?):this(context,attrs,0)

    constructor(context: Context,attrs:AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr){
        init()
    }

    private fun init(){
        inflate(context, R.layout.comment_task_header_share_view,
            this)
        val padding = 20.intDpToPx().toInt()
        // Padding is 20dp on the left, top and right, and zero at the bottom.
        setPadding(padding,padding,padding,0)
        visibility = GONE
    }

    private fun collectSubtitles(
        items: ArrayList<ShareTaskRewardItem>?
    ): List<String> {
        val list = mutableListOf<String>()
        // Example: subtitles "a", null and "" yield just ["a"]. A null item list yields an empty
        // list.
        for (rewardItem in items ?: emptyList()) {
            if (!rewardItem.subtitle.isNullOrEmpty()) {
                list.add(rewardItem.subtitle)
            }
        }
        return list
    }

    private fun bindRewards(shareTaskRewards:ShareTaskRewards?){
        // A response that arrives after the view has been detached is ignored. The view then keeps
        // whatever visibility it already had.
        if (!isAttachedToWindow){return}
        if (shareTaskRewards == null || shareTaskRewards.title.isNullOrEmpty()){
            return
        }
        taskTitleView.text = shareTaskRewards.title
        val items = shareTaskRewards.items
        val collectSubtitles = collectSubtitles(items)
        taskDoneMarquee.showNotices(collectSubtitles)
        taskDetailView.text = shareTaskRewards.jump_text
        taskDetailView.setOnClickListener{
            PageOpener.openCurrentPageUrl(shareTaskRewards.jump_route)
        }
        visibility = VISIBLE
    }

    private fun isShareRemindEnabled():Boolean{
        return AppConfigManager.getInstance().isFeatureEnabled("content.share.remind")
    }

    private fun loadData(){
        ApiCache.loadWithStrategy(2, SocialApi.instance.getShareExchangeRewards(),
                object :RequestCallback3<ShareTaskRewards>{
                    // The cache flag is ignored, so every result the callback reports is bound in
                    // the same way.
                    override fun onReqSuccess(cache: Boolean, shareTaskRewards:ShareTaskRewards?) {
                        bindRewards(shareTaskRewards)
                    }
                })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isShareRemindEnabled()){
            // Every attach starts a new load, so a view that is reattached gets refreshed.
            loadData()
        }
    }
}
