/*
 * Builds the list of share entries a share panel shows and turns each into a clickable icon view.
 * bindShareData must run first: it stores the mode and builder, appends an invite code to the
 * target URL and parses the URL data into a ShareConfig. buildShareItems then orders the candidate
 * platforms by region and drops each one whose checkPlatformShow test fails. Subclasses wrap the
 * result in views through createShareView and receive clicks in performShare. State lives in the
 * three fields, which later calls read, so a second bindShareData changes what the next build
 * returns.
 */
package com.melritec.common.uiLib.share

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import appcontext.AppContextHolder
import com.melritec.common.R
import com.melritec.common.global.entity.H5UrlShareModel
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.utils.ShareConfig
import com.melritec.common.utils.ShareUtils
import com.melritec.libsocial.core.manager.SocialPlatformManager

@Suppress("unused")
abstract class SharePlatformBase(val context: Context) {

    /**
     * Parsed from shareUrlData; while null, no per-platform restriction applies, since each `!=
     * false` test then passes.
     */
    private var shareConfig: ShareConfig? = null
    /**
     * Mode given to bindShareData, compared with the builder's mode for the community entry.
     */
    private var shareMode: Int? = null
    /**
     * Set by bindShareData and read by subclasses for listeners and share data.
     */
    protected var builder: CommonSharePlatformViewNew.Builder? = null

    /**
     * Decides whether a platform code may appear. Most platforms must be installed, allowed by
     * shareConfig, and enabled by ShareUtils under their item key; Twitter, Facebook, WhatsApp and
     * Instagram also need an AppConfigManager feature flag. forceAllow replaces only the
     * ShareUtils check, and only for WeChat (101) and its timeline (114); it never skips
     * installation or config. Unknown codes give false.
     */
    private fun checkPlatformShow(
        platformTarget: Int,
        forceAllow: Boolean = false
    ): Boolean {
        return when (platformTarget) {
            100 -> { // QQ
                SocialPlatformManager.isPlatformInstalled(
                    AppContextHolder.getContext(),
                    platformTarget
                ) && ((shareConfig?.hasQq() != false) && (ShareUtils.isShareItemEnabled("QQ")))
            }
            101 -> { // WeChat
                SocialPlatformManager.isPlatformInstalled(
                    AppContextHolder.getContext(),
                    platformTarget
                ) && ((shareConfig?.hasWeChat() != false) && (ShareUtils.isShareItemEnabled("WeChat") || forceAllow))
            }
            102 -> { // Weibo
                SocialPlatformManager.isPlatformInstalled(
                    AppContextHolder.getContext(),
                    platformTarget
                ) && ((shareConfig?.hasSina() != false) && (ShareUtils.isShareItemEnabled("Weibo")))
            }
            103 -> { // DingTalk
                SocialPlatformManager.isPlatformInstalled(
                    AppContextHolder.getContext(),
                    platformTarget
                ) && ((shareConfig?.hasDingTalk() != false) && (ShareUtils.isShareItemEnabled("DingDing")))
            }
            108 -> { // Twitter
                SocialPlatformManager.isPlatformInstalled(
                    AppContextHolder.getContext(),
                    platformTarget
                ) && AppConfigManager.getInstance().isFeatureEnabled(
                    "share.twitter"
                ) && ((shareConfig?.hasTwitter() != false) && ShareUtils.isShareItemEnabled("Twitter"))
            }
            110 -> { // Facebook
                SocialPlatformManager.isPlatformInstalled(
                    AppContextHolder.getContext(),
                    platformTarget
                ) && AppConfigManager.getInstance().isFeatureEnabled(
                    "share.facebook"
                ) && ((shareConfig?.hasFacebook() != false) && ShareUtils.isShareItemEnabled("Facebook"))
            }
            111 -> { // WhatsApp
                SocialPlatformManager.isPlatformInstalled(
                    AppContextHolder.getContext(),
                    platformTarget
                ) && AppConfigManager.getInstance().isFeatureEnabled(
                    "share.whatsapp"
                ) && ((shareConfig?.hasWhatsApp() != false) && ShareUtils.isShareItemEnabled("WhatsApp"))
            }
            112 -> { // Instagram
                SocialPlatformManager.isPlatformInstalled(
                    AppContextHolder.getContext(),
                    platformTarget
                ) && AppConfigManager.getInstance().isFeatureEnabled(
                    "share.instagram"
                ) && ((shareConfig?.hasInstagram() != false) && ShareUtils.isShareItemEnabled("Instagram"))
            }
            114 -> { // WeChat timeline, availability is checked against the WeChat platform
                SocialPlatformManager.isPlatformInstalled(
                    AppContextHolder.getContext(),
                    101
                ) && ((shareConfig?.hasWeChatCircle() != false) && (ShareUtils.isShareItemEnabled("WeChatTimeline") || forceAllow))
            }
            // Shown only when Feed is enabled, a melriTecListener is set and the builder's mode is
            // MODE_A or equals the bound mode; with no builder the listener test fails, so the
            // result is false.
            109 -> { // community feed
                val shareItem = ShareUtils.isShareItemEnabled("Feed")
                val isSameModel = builder?.shareMode == ShareModes.MODE_A || builder?.shareMode == shareMode
                shareItem && isSameModel && builder?.melriTecListener != null
            }
            // Browser and system share need no installed app, only their ShareUtils item.
            115 -> { // browser
                ShareUtils.isShareItemEnabled("Browser")
            }
            107 -> { // system share
                ShareUtils.isShareItemEnabled("SystemShare")
            }
            else -> {
                false
            }
        }
    }

    private fun getShareModel(type: String): H5UrlShareModel? {
        return shareConfig?.getModel(type)
    }

    /**
     * Empty string when no config was parsed or it has no shareUrl.
     */
    private fun getDefaultUrl(): String {
        return shareConfig?.shareUrl?:""
    }

    /**
     * Maps a 300-range share target to its config model key; targets without a case, such as 313,
     * 316 and 319, and a missing config give null.
     */
    protected fun getShareModelByTarget(target: Int): H5UrlShareModel? {
        return when (target) {
            300 -> {
                getShareModel("QQ")
            }
            302 -> {
                getShareModel("WeChat")
            }
            303 -> {
                getShareModel("WeChat Circle")
            }
            305 -> {
                getShareModel("Sina")
            }
            306 -> {
                getShareModel("DingTalk")
            }
            310 -> {
                getShareModel("System Share")
            }
            312 -> {
                getShareModel("FaceBook")
            }
            311 -> {
                getShareModel("Twitter")
            }
            315 -> {
                getShareModel("WhatsApp")
            }
            else -> {
                null
            }
        }
    }


    abstract fun createShareViews(): List<View>

    /**
     * Inflated without a parent, so layout params are set here: fixed item width, full height. A
     * click passes the item's share target (the 300-range code), not its platform code, to
     * performShare.
     */
    protected fun createShareView(shareItem: ShareItem): View {
        val view =
            LayoutInflater.from(AppContextHolder.getContext())
                .inflate(R.layout.common_item_share_icon_list, null)
        val imageView = view.findViewById<ImageView>(R.id.share_iv)
        val textView = view.findViewById<TextView>(R.id.share_tv)
        imageView.setImageResource(shareItem.iconRes)
        textView.setText(shareItem.titleRes)

        view.setOnClickListener {
            performShare(shareItem.shareTarget)
        }
        view.layoutParams =
            ViewGroup.LayoutParams(CommonSharePlatformViewNew.itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        return view
    }

    abstract fun performShare(targetShare: Int)

    /**
     * Candidates are listed first and filtered afterwards, so the region order survives removals.
     * Example: when isMainlandAppId is false, with only Facebook and WeChat installed and every
     * other check passing, the result is community (if allowed), Facebook, WeChat, WeChat
     * timeline, then browser and system share.
     */
    protected fun buildShareItems(): MutableList<ShareItem> {
        val shareItems = mutableListOf<ShareItem>()

        // Each item pairs a platform code, tested by checkPlatformShow, with the share target
        // later given to performShare.
        val wxShareItem = ShareItem(
            R.string.share_wx,
            R.mipmap.share_icon_wx2, 101, 302,
        )

        val friendCircleShareItem = ShareItem(
            R.string.share_wx_friend_circle,
            R.mipmap.share_icon_friend_circle2, 101, 303,
        )

        val sinaShareItem = ShareItem(
            R.string.share_sina,
            R.mipmap.share_icon_sina2, 102, 305,
        )

        val dingDingShareItem = ShareItem(
            R.string.share_ding,
            R.mipmap.share_icon_ding2, 103, 306,
        )

        val qqShareItem = ShareItem(
            R.string.share_qq,
            R.mipmap.share_icon_qq, 100, 300,
        )

        val facebookShareItem = ShareItem(
            R.string.share_facebook,
            R.mipmap.icon_facebook, 110, 312,
        )

        val instagramShareItem = ShareItem(
            R.string.share_instagram,
            R.mipmap.icon_ins, 112, 316,
        )

        val whatsappShareItem = ShareItem(
            R.string.share_whatsapp,
            R.mipmap.icon_whatsapp, 111, 315,
        )

        val twitterShareItem = ShareItem(
            R.string.share_twitter,
            R.mipmap.share_icon_twitter, 108, 311,
        )

        // The community entry, when allowed, always comes first.
        if (checkPlatformShow(109)) {
            shareItems += ShareItem(
                R.string.common_topic_transmit,
                R.mipmap.share_icon_melritec_community, 109, 313,
            )
        }

        // When isMainlandAppId is true the domestic platforms are listed first; otherwise the
        // international ones lead.
        if (ShareUtils.isMainlandAppId()) {
            shareItems.add(wxShareItem)
            shareItems.add(friendCircleShareItem)
            shareItems.add(sinaShareItem)
            shareItems.add(dingDingShareItem)
            shareItems.add(qqShareItem)
            shareItems.add(facebookShareItem)
            shareItems.add(instagramShareItem)
            shareItems.add(whatsappShareItem)
            shareItems.add(twitterShareItem)
        } else {
            shareItems.add(facebookShareItem)
            shareItems.add(instagramShareItem)
            shareItems.add(whatsappShareItem)
            shareItems.add(twitterShareItem)
            shareItems.add(wxShareItem)
            shareItems.add(friendCircleShareItem)
            shareItems.add(sinaShareItem)
            shareItems.add(dingDingShareItem)
            shareItems.add(qqShareItem)
        }

        val shareInfo = builder?.shareInfo


        // with_wechat lets WeChat and its timeline bypass the ShareUtils item switch; missing
        // share info counts as false.
        val withWeixin = shareInfo?.with_wechat ?: false

        if (checkPlatformShow(101, withWeixin).not()) {
            shareItems.remove(wxShareItem)
        }

        // The timeline item is tested with code 114 rather than its own platform code 101, so it
        // follows the timeline settings.
        if (checkPlatformShow(114, withWeixin).not()) {
            shareItems.remove(friendCircleShareItem)
        }

        if (checkPlatformShow(102).not()) {
            shareItems.remove(sinaShareItem)
        }

        if (checkPlatformShow(103).not()) {
            shareItems.remove(dingDingShareItem)
        }

        if (checkPlatformShow(100).not()) {
            shareItems.remove(qqShareItem)
        }

        if (checkPlatformShow(110).not()) {
            shareItems.remove(facebookShareItem)
        }

        if (checkPlatformShow(112).not()) {
            shareItems.remove(instagramShareItem)
        }

        if (checkPlatformShow(111).not()) {
            shareItems.remove(whatsappShareItem)
        }

        if (checkPlatformShow(108).not()) {
            shareItems.remove(twitterShareItem)
        }


        // Browser and system share go last, after filtering, and are added only when their item
        // switch is on.
        if (checkPlatformShow(115)) {
            shareItems += ShareItem(
                R.string.share_open_web,
                R.mipmap.share_icon_web, 115, 319,
            )
        }
        if (checkPlatformShow(107)) {
            shareItems += ShareItem(
                R.string.share_more,
                R.mipmap.share_icon_more, 107, 310,
            )
        }

        return shareItems
    }

    /**
     * Must run before buildShareItems and createShareViews. The invite code is appended before the
     * empty check, so the default URL is used only when the URL is still empty afterwards. With
     * null or empty shareUrlData no new config is made and shareConfig keeps any earlier value.
     */
    fun bindShareData(mode: Int, commonShareViewBuilder: CommonSharePlatformViewNew.Builder?) {
        shareMode = mode
        builder = commonShareViewBuilder
        commonShareViewBuilder?.shareInfo?.let { shareData ->
            shareData.targetUrl = ShareUtils.appendInviteCode(shareData.targetUrl)
            if (!shareData.shareUrlData.isNullOrEmpty()) {
                shareConfig = ShareConfig(shareData.shareUrlData)
                if (TextUtils.isEmpty(shareData.targetUrl)) {
                    shareData.targetUrl = getDefaultUrl()
                }
            }
        }
    }
}
