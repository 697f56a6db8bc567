/*
 * Builds the share card for the hot rank list from a caller-supplied ShareCall. setupViews first
 * calls prepare, then fills the title, refresh-time and footer texts, and picks the header icon
 * and background from the rank tag key. After a 100 ms delay it saves the anchor view as an image,
 * decodes that file and shows the bitmap scaled to the card width. Dismissal from the base share
 * listener is passed on to ShareCall.onDismiss, and getShareData builds the link info from the
 * share title. Every use of the call is null-safe, so if setCall has not run before setup these
 * steps simply do nothing.
 */
package com.melritec.market.mvp.ui.dialog

import android.view.View
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.utils.ShareUtils
import com.melritec.core.uitls.BitmapUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.DialogMarketRankShareBinding
import com.melritec.market.mvp.model.entity.HotRankTagBeanNew
import app.share.ShareData
import java.io.File

/**
 * 服务于【行情中心-热门榜】的分享弹窗
 *
 */
class MarketRankShareDialog(
    val shareInfo: ShareData
) : CommonBaseShareDialog<DialogMarketRankShareBinding>() {

    /**
     * Stays null until setCall is called; while it is null, the texts, icons, captured image and
     * dismiss callback are all skipped.
     */
    private var call: ShareCall? = null

    init {
        // Only dismissal is forwarded; the platform chosen in share is ignored here.
        setShareListener(object : ShareListener {
            override fun share(platform: String?) {
            }

            override fun dismiss() {
                call?.onDismiss()
            }
        })
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    fun setCall(call: ShareCall): MarketRankShareDialog {
        this.call = call
        return this
    }

    override fun setupViews() {
        // prepare runs before the getters below so they can return the content it computed.
        call?.prepare()
        getBinding()?.tvRankTitle?.text = call?.getTitle()
        getBinding()?.tvRankRefreshTime?.text = call?.getDescription()
        getBinding()?.tvRankDesc?.text = call?.getFooter()
        // Keys are matched with contains, and the first branch that matches wins in the order
        // shown. A key that matches none leaves the layout's default icon and background.
        call?.getRankTag()?.run {
            if (key.contains("watchlist_heat")) {
                getBinding()?.ivHeaderRankIcon?.setImageResource(R.mipmap.icon_hot_rank_attention)
                getBinding()?.bgRankShareColor?.setImageResource(R.mipmap.icon_hot_rank_attention_bg)
            } else if (key.contains("discuss_heat")) {
                getBinding()?.ivHeaderRankIcon?.setImageResource(R.mipmap.icon_hot_rank_discussion)
                getBinding()?.bgRankShareColor?.setImageResource(R.mipmap.icon_hot_rank_discussion_bg)
            } else if (key.contains("trade_heat")) {
                getBinding()?.ivHeaderRankIcon?.setImageResource(R.mipmap.icon_hot_rank_deals)
                getBinding()?.bgRankShareColor?.setImageResource(R.mipmap.icon_hot_rank_deals_bg)
            } else if (key.contains("hot_all")) {
                getBinding()?.ivHeaderRankIcon?.setImageResource(R.drawable.icon_hot_all)
                getBinding()?.bgRankShareColor?.setImageResource(R.drawable.bg_market_rank_hot_all)
            } else if (key.contains("hot_up")) {
                getBinding()?.ivHeaderRankIcon?.setImageResource(R.drawable.icon_hot_up)
                getBinding()?.bgRankShareColor?.setImageResource(R.drawable.bg_market_rank_hot_up)
            }
        }
        // The delay gives the anchor view time to render before its pixels are saved; the callback
        // fetches the view again rather than reusing this one.
        call?.getAnchorView()?.postDelayed({
            // 延迟后再截取渲染 view 的图片
            saveViewImage(call?.getAnchorView())
            { imagePath: String? ->
                imagePath ?: return@saveViewImage
                // A null or empty path means no image was saved, and the preview stays blank.
                if (imagePath.isEmpty()) {
                    return@saveViewImage
                }

                BitmapUtils.decodeFile(File(imagePath))?.run {
                    val imageRealWidth = width
                    val imageRealHeight = height
                    // The target width is the screen width minus 40dp, in pixels.
                    val viewWidth = (DensityUtils.getScreenWidth(context) - 40.intDpToPx()).toFloat()

                    val params = getBinding()?.ivShareMarketRank?.layoutParams
                    // Height keeps the bitmap's aspect ratio at that width, then drops 1dp. For
                    // example, a 1080×2160 bitmap at 1000px wide gives 2000px, or 1997px when 1dp
                    // is 3px.
                    params?.height = (imageRealHeight * viewWidth / imageRealWidth - 1.intDpToPx()).toInt()
                    getBinding()?.ivShareMarketRank?.layoutParams = params

                    getBinding()?.ivShareMarketRank?.setImageBitmap(this)
                }
            }
        }, 100)
    }

    override fun getShareData(): ShareData? {
        // Uses the market_lb_hot_list string together with the caller's share title; a null call
        // passes a null title.
        return ShareUtils.setLocalizedShareLinkInfo(shareInfo, R.string.market_lb_hot_list, call?.getShareTitle())
    }

    override fun getCardShareKind(): Int = 4

    fun isFullScreen(): Boolean = true

    override fun getLayoutResId(): Int = R.layout.dialog_market_rank_share

    override fun initParams() {
    }

    /**
     * 分享页面所需回调信息
     *
     */
    interface ShareCall {

        /**
         * 【分享图片】计算需渲染的内容
         *
         */
        fun prepare()

        /**
         * 【分享图片】使用标题
         */
        fun getTitle(): String

        /**
         * 【分享图片】使用刷新时间描述
         */
        fun getDescription(): String

        /**
         * 【分享图片】使用榜单说明
         */
        fun getFooter(): String

        /**
         * 【分享图片】使用分享标题
         */
        fun getShareTitle(): String

        /**
         * 【分享图片】获取出现在【热榜列表】的排行标志
         */
        fun getRankTag(): HotRankTagBeanNew

        /**
         * 【分享图片】获取渲染view
         */
        fun getAnchorView(): View

        /**
         * 关闭回调
         */
        fun onDismiss()

    }
}
