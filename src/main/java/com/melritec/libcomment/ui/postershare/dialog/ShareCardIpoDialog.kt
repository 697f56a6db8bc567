/*
 * Builds a share card for an IPO holding and, before sharing, fetches the featured hashtags for
 * the holding's counter id so they can be attached to the share. newInstance stores the holding in
 * the arguments, initParams restores it and dismisses the dialog when it is missing, and
 * setupViews binds the poster and sizes the brand bar. onCustomShare then either shares at once or
 * waits for the hashtag request, and every path ends in shareCard. shareCard hands the share to
 * the GlobalCommentService router provider. The requesting flag is shared between onCustomShare
 * and the request callbacks so that only one share runs at a time.
 */
package com.melritec.libcomment.ui.postershare.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue

import androidx.core.widget.TextViewCompat

import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.global.entity.HashTag
import com.melritec.common.global.entity.IPOHolding
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.core.network.App2
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.DialogShareCardIpoBinding
import com.melritec.libcomment.entity.FeaturedHashTagsWrapper

import callback.RequestCallback2
import app.community.api.SocialApi

import java.util.ArrayList

class ShareCardIpoDialog : CommonBaseShareDialog<DialogShareCardIpoBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(shareData: IPOHolding?): ShareCardIpoDialog {
            return ShareCardIpoDialog().apply {
                arguments = Bundle().apply {
                    // The key "share_data" must match the one read back in initParams.
                    putSerializable("share_data", shareData)
                }
            }
        }
    }

    /**
     * Stays null until initParams runs; setupViews and onCustomShare read it afterwards.
     */
    private var holding: IPOHolding? = null

    // Guards against starting another share while the hashtag request is running
    private var requesting = false

    /**
     * Resolved once when the dialog object is created, from the App2 singleton, and reused for
     * every hashtag request.
     */
    private val api: SocialApi = App2.getInstance().getApi(SocialApi::class.java)

    override fun getCardShareKind(): Int = 5

    override fun getLayoutResId(): Int = R.layout.dialog_share_card_ipo

    override fun initParams() {
        arguments?.let {
            holding = it.getSerializable("share_data") as IPOHolding?
        }
        if (holding == null) {
            dismiss()
        }
    }

    override fun setupViews() {
        getBinding()?.poster?.setData(holding)
        // The brand bar gets 20dp left and right and 10dp top and bottom; the padding is applied
        // at the end, after the size settings below.
        val padding = DensityUtils.dp2px(20f)
        val paddingS = DensityUtils.dp2px(10f)
        getCardShareBinding()?.run {
            // Brand bar sizing for this card: a 32dp logo, and the first and second lines
            // text that shrink from 11sp down to 8sp in 1sp steps to fit.
            shareBrandView?.run {
                this.mBinding.run {
                    logoImage.layoutParams.run {
                        width = DensityUtils.dp2px(32f)
                        height = DensityUtils.dp2px(32f)
                    }
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        firstLineText,
                        8, 11, 1, TypedValue.COMPLEX_UNIT_SP
                    )
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        secondLineText,
                        8, 11, 1, TypedValue.COMPLEX_UNIT_SP
                    )
                }
            }
        }
        getCardShareBinding()?.shareBrandView?.setPadding(padding, paddingS, padding, paddingS)
    }

    /**
     * The auth argument is passed on as the share path and type as the media kind. The method
     * returns true in every case, even when a request is already running and the call does
     * nothing.
     */
    override fun onCustomShare(activity: Activity?, auth: String?, type: Int?): Boolean {
        if (!requesting) {
            requesting = true
            val counterId = holding?.counter_id
            // TextUtils.isEmpty is true for both null and "", so a holding without a counter id
            // shares at once with no tags.
            if (TextUtils.isEmpty(counterId)) {
                requesting = false
                shareCard(activity, type, auth, null)
            } else {
                // When getFeaturedHashtags returns null, the ?. skips enqueue and the run block
                // below shares without tags instead.
                api.getFeaturedHashtags("SecurityPage", counterId)?.enqueue(object : RequestCallback2<FeaturedHashTagsWrapper> {
                    override fun onReqSuccess(result: FeaturedHashTagsWrapper?) {
                        // Any null along result, featured_hashtags or hashtags gives null tags,
                        // and the share still goes ahead without them.
                        val tags = result?.featured_hashtags?.hashtags
                        shareCard(activity, type, auth, tags)
                        requesting = false
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        // A failed request still shares the card, only without tags, so the user's
                        // share action is not lost.
                        requesting = false
                        shareCard(activity, type, auth, null)
                    }
                }) ?: run {
                    requesting = false
                    shareCard(activity, type, auth, null)
                }
            }
        }
        return true
    }

    /**
     * Nothing is shared when media_kind is null; tags may be null.
     */
    private fun shareCard(activity: Activity?, media_kind: Int?, path: String?, tags: ArrayList<HashTag>?) {
        if (media_kind != null) {
            // Looks up the router provider registered for the service class
            val serviceClass: Class<*> = GlobalCommentService::class.java
            // Picks the router provider that matches serviceClass. Here that is
            // RouterTable.globalComment(), which is the type the cast below expects.
            val provider = when (serviceClass) {
                AccountService::class.java -> RouterTable.account().build().navigation()
                GlobalCommentService::class.java -> RouterTable.globalComment().build().navigation()
                NewsService::class.java -> RouterTable.news().build().navigation()
                WealthService::class.java -> RouterTable.wealth().build().navigation()
                WealthDataService::class.java -> RouterTable.wealthData().build().navigation()
                MarketService::class.java -> RouterTable.market().build().navigation()
                FollowAgentService::class.java -> RouterTable.followAgent().build().navigation()
                FollowService::class.java -> RouterTable.follow().build().navigation()
                else -> throw IllegalArgumentException(serviceClass.name + " is not supported!")
            }
            (provider as GlobalCommentService).shareWithTags(activity, path, media_kind, tags, null)
        }
    }
}
