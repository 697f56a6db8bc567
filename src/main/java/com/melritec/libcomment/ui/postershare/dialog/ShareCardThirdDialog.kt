package com.melritec.libcomment.ui.postershare.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.DialogShareCardThirdBinding

import common.view.widget.ContentChangeListener

import app.share.ShareData

/**
 * 分享卡片
 */
class ShareCardThirdDialog : CommonBaseShareDialog<DialogShareCardThirdBinding>() {
    /**
     * Read back from the arguments in initParams; other classes can read it but not set it.
     */
    final override var shareInfo: ShareData? = null
        private set

    override val cardType: Int
        get() {
            // News and flash-news posts use card type 3; every other article, topic posts
            // included, falls through to 6.
            return if (article?.isPostNews == true || article?.isPostFlashNews == true) {
                3
            } else if (article?.isTopicTweet == true || article?.isTopicPost == true) {
                6
            } else {
                6
            }
        }

    override val isShareToLb: Boolean
        get() = this.shareToLb

    companion object {
        @JvmStatic
        fun newInstance(shareInfo: ShareData?, article: Article?): ShareCardThirdDialog {
            return ShareCardThirdDialog().apply {
                arguments = Bundle().apply {
                    if (shareInfo != null) {
                        putSerializable("share_info", shareInfo)
                    }
                    if (article != null) {
                        putParcelable("article", article)
                    }
                    // Sharing into the app is always off for dialogs made here, since isShareToLb
                    // reads this flag.
                    putBoolean("share_to_lb", false)
                }
            }
        }
    }

    private var article: Article? = null
    private var shareData: String? = null
    private var shareToLb = false

    override fun getLayoutId(): Int = R.layout.dialog_share_card_third

    override fun initParams() {
        arguments?.let { arg ->
            shareInfo = arg.getSerializable("share_info") as ShareData?
            article = arg.getParcelable("article")
            // No key named share_data is ever written by newInstance, so this stays null unless
            // callers build the arguments themselves.
            shareData = arg.getString("share_data")
            shareToLb = arg.getBoolean("share_to_lb", false)
        }
    }

    override fun setupViews() {
        LbTrackerManager.reportEvent("20021")
        // The card stays hidden until the poster attaches, so it is not shown half laid out.
        mProxyBinding?.cardView?.visibility = View.INVISIBLE
        mBinding?.commonSharePoster?.setContentChangedListener(object : ContentChangeListener {
            override fun onAttach() {
                this@ShareCardThirdDialog.onContentChanged()
                // Waits 400 ms after attach before ending the loading state and showing the card.
                mProxyBinding?.cardView?.postDelayed({
                    onLoadingRequest()
                    mProxyBinding?.cardView?.visibility = View.VISIBLE
                }, 400)
            }

            override fun onContentChanged() {
                this@ShareCardThirdDialog.onContentChanged()
            }
        })
        // Loading is shown here and only ended by the delayed attach callback above.
        showLoading()
        // Images and video are dropped from a copy so the poster renders text only; the original
        // parcelable argument is left as it was.
        article = article?.copy(images = null, video = null)
        mBinding?.commonSharePoster?.loadArticle(article, shareInfo)

        val padding = DensityUtils.dp2px(20f)
        val paddingS = DensityUtils.dp2px(13f)
        mProxyBinding?.shareBrandView?.run {
            setPadding(padding, paddingS, padding, paddingS)
        }
    }

    /**
     * The QR code link comes from the poster view and is null until the binding exists.
     */
    override fun getQrCodeUrl(): String? {
        return mBinding?.commonSharePoster?.qrCodeUrl
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Paired with the "20021" event reported in setupViews.
        LbTrackerManager.reportAuth("20021")
        super.onDismiss(dialog)
    }
}
