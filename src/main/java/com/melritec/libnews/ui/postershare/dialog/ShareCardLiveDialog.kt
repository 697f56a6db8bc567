/*
 * Shows a live-stream share card: the Factory packs a ShareData, a live time and two flags into
 * the fragment arguments, initParams reads them back and dismisses the dialog when no ShareData
 * arrived, and setupViews passes them to the card view and styles the brand strip. setupViews uses
 * shareInfo!!, so it throws if it runs with shareInfo still null. Kind 301 and a hidden QR code
 * are reported to the base dialog.
 */
package com.melritec.libnews.ui.postershare.dialog

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.core.uitls.DensityUtils
import com.melritec.libnews.R
import com.melritec.libnews.databinding.DialogShareCardLiveBinding

import app.share.ShareData

import kotlin.jvm.JvmStatic

class ShareCardLiveDialog : CommonBaseShareDialog<DialogShareCardLiveBinding>() {
    private var shareInfo: ShareData? = null
    private var liveTime:Long = 0L
    private var showCoverTitle=false
    private  var showRedEnv=false
    override fun setupViews() {
        getBinding()?.shareCardView?.setData(
            shareInfo!!, liveTime, showCoverTitle, showRedEnv
        )
        context?.let {
            getCardShareBinding()?.shareBrandView?.background =
                ContextCompat.getDrawable(it, R.color.common_share_dialog_bg)
        }
        val dp20 = DensityUtils.dpToPx(20f)
        getCardShareBinding()?.shareBrandView?.setPadding(dp20, dp20, dp20, dp20)
    }

    override fun getCardShareKind(): Int {
        return 301
    }



    fun shouldShowSaveButton(): Boolean {
        return false
    }

    override fun shouldShowQrCode(): Boolean {
        return false
    }

    fun shouldShowTitle(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_share_card_live
    }

    override fun initParams() {
        arguments?.let {
            // The safe cast turns a missing key or a value of another type into null instead of
            // throwing.
            shareInfo = it.getSerializable("share_info") as? ShareData
            // A missing live_time reads as 0.
            liveTime = it.getLong("live_time")
            showCoverTitle = it.getBoolean("show_cover_title", false)
            showRedEnv = it.getBoolean("show_red_env", false)
        }
        // This covers both null arguments and a missing or mistyped share_info.
        if (shareInfo == null) {
            dismiss()
        }
    }

    companion object Factory {

        /**
         * JvmStatic lets Java callers write ShareCardLiveDialog.create(...) instead of going
         * through Factory.
         */
        @JvmStatic
        fun create(
            shareInfo: ShareData?,
            liveTime: Long,
            showCoverTitle: Boolean,
            showRedEnvTip: Boolean
        ): ShareCardLiveDialog {
            val d = ShareCardLiveDialog()
            val bundle = Bundle()
            // A null shareInfo leaves the key absent, which makes initParams dismiss the dialog.
            shareInfo?.let {
                bundle.putSerializable("share_info", it)
            }
            bundle.putLong("live_time", liveTime)
            bundle.putBoolean("show_cover_title", showCoverTitle)
            // The parameter showRedEnvTip is stored under show_red_env, the key initParams reads.
            bundle.putBoolean("show_red_env", showRedEnvTip)
            d.arguments = bundle
            return d
        }
    }
}
