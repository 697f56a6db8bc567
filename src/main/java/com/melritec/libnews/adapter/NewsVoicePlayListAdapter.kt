/*
 * Binds each VoiceArticle row in the voice playlist: a title, an optional source/time line, and a
 * play indicator. The indicator has three states. The current item is colored with the brand color
 * and shows the Lottie animation. A read item is dimmed and shows the static icon. Any other item
 * shows the static icon in the normal color. The current item comes from the MediaPlayerManager
 * singleton and read ids come from VoicePlayStore, so the list must be rebound when either
 * changes. Views are found once per holder through ButterKnife.
 */
package com.melritec.libnews.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.VoiceArticle
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.libnews.R
import com.melritec.libnews.R2
import com.melritec.libnews.media.MediaPlayerManager
import com.melritec.libnews.media.VoicePlayStore
import com.melritec.libnews.utils.NewsTagUtils
import skin.support.content.res.SkinCompatResources

class NewsVoicePlayListAdapter(layoutResId: Int, data: List<VoiceArticle>) :
    BaseQuickAdapter<VoiceArticle, NewsVoicePlayListAdapter.ViewHolder>(layoutResId, data) {
    /**
     * Fetched once per adapter instance and cast; only used to turn description_html into a title
     * for items that have none.
     */
    private val commentService: CommentService =
        MdCommentApi.instance.getCommentService().get() as CommentService

    constructor(data: List<VoiceArticle>) : this(R.layout.news_item_voice_play_list, data)

    override fun convert(helper: ViewHolder, item: VoiceArticle?) {
        // A null item leaves the recycled row showing whatever it was last bound to.
        item ?: return
        val title = if (TextUtils.isEmpty(item.title)) {
            commentService.resolveUrl(item.description_html)
        } else {
            item.title
        }
        helper.tvTitle.text = title
        val sourceTime = NewsTagUtils.buildVoiceArticleInfo(item, true, true)
        // An empty info string hides the row so no blank gap is left under the title.
        if (TextUtils.isEmpty(sourceTime)) {
            helper.tvSourceTime.visibility = View.GONE
        } else {
            helper.tvSourceTime.visibility = View.VISIBLE
            helper.tvSourceTime.text = sourceTime
        }
        val isRead = VoicePlayStore.getReadedNewsIds().contains(item.id)
        // Both checks are needed: a stopped player may still hold the last voice, and that voice
        // should then be treated as read or unread rather than current.
        val isCurrent = !MediaPlayerManager.getInstance().isStopped &&
                item.id == MediaPlayerManager.getInstance().currentVoice?.news?.id
        if (isCurrent) {
            helper.tvTitle.setTextColor(SkinCompatResources.getColor(mContext, R.color.common_color_new_brand))
            helper.ivStartNormal.visibility = View.GONE
            helper.lottieView.visibility = View.VISIBLE
            // The animation follows the play/pause state, so a paused current item stays
            // highlighted with a frozen animation.
            if (MediaPlayerManager.getInstance().isPlaying) helper.lottieView.playAnimation()
            else helper.lottieView.pauseAnimation()
        } else if (isRead) {
            helper.tvTitle.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_2))
            helper.ivStartNormal.visibility = View.VISIBLE
            helper.lottieView.visibility = View.GONE
            // Recycled rows may have been the current item before, so each non-current branch
            // resets visibility and stops the animation.
            helper.lottieView.cancelAnimation()
        } else {
            helper.tvTitle.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
            helper.ivStartNormal.visibility = View.VISIBLE
            helper.lottieView.visibility = View.GONE
            helper.lottieView.cancelAnimation()
        }
    }

    class ViewHolder(view: View?) : BaseViewHolder(view) {
        @BindView(R2.id.iv_start_normal)
        lateinit var ivStartNormal: ImageView
        @BindView(R2.id.lottie_animation_view)
        lateinit var lottieView: LottieAnimationView
        @BindView(R2.id.tv_title)
        lateinit var tvTitle: TextView
        @BindView(R2.id.tv_source_time)
        lateinit var tvSourceTime: TextView

        init {
            // The non-null assertion means constructing a holder with a null view throws.
            ButterKnife.bind(this, view!!)
        }
    }
}
