/*
 * Shows a member profile as a share card. newInstance refuses to build the dialog unless both the
 * share info and the profile are present. initParams restores both and dismisses if either is
 * missing. setupViews binds them to the profile view and gives the brand bar the dialog background
 * and even 20dp padding. getShareData gives the base class the restored ShareData.
 */
package com.melritec.libcomment.ui.postershare.dialog

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.melritec.android.mdcomment.export.entity.MemberSocialProfileShare
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.DialogShareCardProfileBinding

import app.share.ShareData

class ShareCardProfileDialog : CommonBaseShareDialog<DialogShareCardProfileBinding>() {
    override fun getCardShareKind(): Int = 6
    /**
     * Turns off the community option for profile cards.
     */
    override fun shouldShowCommunity(): Boolean = false
    /**
     * Both flags are fixed to false for this card.
     */
    val isWatermarkEnabled: Boolean
        get() = false
    val isCopyLinkEnabled: Boolean
        get() = false

    companion object {
        @JvmStatic
        fun newInstance(shareInfo: ShareData?, profileInfo: MemberSocialProfileShare?): ShareCardProfileDialog? {
            return if (profileInfo != null && shareInfo != null) {
                ShareCardProfileDialog().apply {
                    arguments = Bundle().apply {
                        putSerializable("share_info", shareInfo)
                        putParcelable("user_profile", profileInfo)
                    }
                }
            } else null
        }
    }

    private var shareInfo: ShareData? = null
    private var profile: MemberSocialProfileShare? = null

    override fun getLayoutResId(): Int = R.layout.dialog_share_card_profile

    /**
     * Null until initParams has restored the arguments.
     */
    override fun getShareData(): ShareData? = shareInfo

    override fun initParams() {
        arguments?.let {
            // The safe cast turns a value of the wrong type into null, which then leads to
            // dismissal below.
            shareInfo = it.getSerializable("share_info") as? ShareData
            profile = it.getParcelable("user_profile")
        }
        if (shareInfo == null || profile == null) {
            dismiss()
        }
    }

    override fun setupViews() {
        getBinding()?.shareCardProfileView?.bindProfile(shareInfo!!, profile!!)
        context?.let { ctx ->
            getCardShareBinding()?.shareBrandView?.background = ContextCompat.getDrawable(ctx, R.color.common_share_dialog_bg)
        }

        val padding = DensityUtils.dp2px(20f)
        getCardShareBinding()?.shareBrandView?.run {
            setPadding(padding, padding, padding, padding)
        }
    }

}
