/*
 * Shares an article as a card by loading it into a CommonSharePoster, which is added as the card's
 * content. The card stays hidden behind a loading state until the poster attaches, and the card
 * height is recalculated each time the poster's content changes. getCardShareKind picks the kind
 * from the article type, and getQrCodeContent gives out the poster's QR URL. A tracker event is
 * reported when the views are set up and again on dismiss.
 */
package com.melritec.libcomment.ui.postershare.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.ui.postershare.CommonSharePoster

import common.view.widget.ContentChangeListener

import app.share.ShareData

/**
 * 分享卡片
 */
class ShareCardThirdDialog : CommonBaseShareDialog<ViewDataBinding>() {
    /**
     * Restored in initParams and returned by getShareData; only this class can set it.
     */
    var shareInfo: ShareData? = null
        private set

    override fun getCardShareKind(): Int {
            // News posts and flash news give 3, and every other article, including a missing one,
            // gives 6. For example, a topic tweet falls into the second branch and gets 6.
            return if (article?.isPostNews() == true || article?.isPostFlashNews() == true) {
                3
            } else if (article?.isTopicTweet() == true || article?.isTopicPost() == true) {
                6
            } else {
                6
            }
    }

    /**
     * newInstance always stores false, so this is true only when the arguments were filled some
     * other way.
     */
    val isShareToLb: Boolean
        get() = this.shareToLb

    companion object {
        @JvmStatic
        fun newInstance(shareInfo: ShareData?, article: Article?): ShareCardThirdDialog {
            return ShareCardThirdDialog().apply {
                arguments = Bundle().apply {
                    // Null inputs are left out of the bundle, so initParams reads them back as
                    // null.
                    if (shareInfo != null) {
                        putSerializable("share_info", shareInfo)
                    }
                    if (article != null) {
                        putParcelable("article", article)
                    }
                    putBoolean("share_to_lb", false)
                }
            }
        }
    }

    private var article: Article? = null
    private var shareData: String? = null
    private var shareToLb = false
    /**
     * Created in setupViews; stays null before then.
     */
    private var sharePoster: CommonSharePoster? = null

    // The poster is added as the card's content in setupViews, so no content layout is inflated.
    override fun getLayoutResId(): Int = 0

    override fun getShareData(): ShareData? = shareInfo

    override fun initParams() {
        arguments?.let { arg ->
            shareInfo = arg.getSerializable("share_info") as ShareData?
            article = arg.getParcelable("article")
            shareData = arg.getString("share_data")
            shareToLb = arg.getBoolean("share_to_lb", false)
        }
    }

    override fun setupViews() {
        LbTrackerManager.reportEvent("20021")
        // The card is kept invisible until the poster has attached and the delayed task below
        // shows it.
        getCardShareBinding()?.cardView?.visibility = View.INVISIBLE
        sharePoster = CommonSharePoster(requireContext()).also { addContentView(it) }
        sharePoster?.setContentChangedListener(object : ContentChangeListener {
            override fun onAttach() {
                scheduleCardHeightUpdate()
                // After a 400ms delay the loading state is removed and the card is made visible.
                getCardShareBinding()?.cardView?.postDelayed({
                    hideLoading()
                    getCardShareBinding()?.cardView?.visibility = View.VISIBLE
                }, 400)
            }

            override fun onContentChanged() {
                scheduleCardHeightUpdate()
            }
        })
        // Loading is shown before the article loads; the delayed task in onAttach hides it.
        showLoading()
        // Images are dropped from a copy so the poster renders text only; the original
        // parcelable argument is left as it was.
        article = article?.copy(images = null)
        sharePoster?.loadArticle(article, shareInfo)

        val padding = DensityUtils.dp2px(20f)
        // 20dp left and right, and 13dp top and bottom.
        val paddingS = DensityUtils.dp2px(13f)
        getCardShareBinding()?.shareBrandView?.run {
            setPadding(padding, paddingS, padding, paddingS)
        }
    }

    override fun getQrCodeContent(): String? {
        // Null until setupViews has created the poster.
        return sharePoster?.qrCodeUrl
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reported before super.onDismiss, so the event is sent while the dialog is still being
        // dismissed.
        LbTrackerManager.reportAuth("20021")
        super.onDismiss(dialog)
    }
}
