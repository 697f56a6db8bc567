/*
 * Renders the user header of the "mine" tab: avatar, name, an account or security-number line,
 * follower, following, bookmark and view counts, and badges, with ConfigManager feature flags
 * deciding which parts show. Construction inflates the layout, runs initView to hide disabled
 * sections and wire clicks, and subscribes to two LiveEventBus events. Member data flows from
 * loadMemberInfo (started by onRetry) into applyMemberInfo. Social data passed to
 * updateSocialProfile or setMemberSocialInfo is kept in socialInfo. View counts come separately
 * from loadViewsCount, and the follow-list clicks and badge layout read socialInfo, so they only
 * act once social data has been set.
 */
package com.melritec.account.mvvm.ui.widget.mine

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import callback.RequestCallback3
import com.melritec.account.AccountManager
import com.melritec.account.R
import com.melritec.account.config.AccountSettings
import com.melritec.account.mvp.model.entity.MemberInfoBean
import com.melritec.account.mvvm.ui.widget.BaseAccountView
import com.melritec.account.utils.ThemeUtils
import com.melritec.android.mdaccount.export.utils.SettingInfo
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.MemberSocial
import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.global.entity.LoadMemberInfoFinish
import com.melritec.common.global.entity.LoadSocialProfileFinish
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.LongPortService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.utils.UrlUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.LogUtils2
import app.account.AppPreferences
import telbenor.MineTabTracker
import org.greenrobot.eventbus.EventBus
import unnamed.setVisibleOrGone

class AccountMineUserInfoView2(
    context: Context,
    attrs: AttributeSet?
) : BaseAccountView(context, attrs) {

    private val accountService = RouterTable.openAccountService().navigation().result() as AccountService
    private val longPortService = RouterTable.openLongPortService().navigation().result() as LongPortService
    /**
     * Inflated without attaching so that init can add it explicitly; it also receives the
     * catch-all click that opens the profile page.
     */
    private val rootView = LayoutInflater.from(context).inflate(R.layout.layout_account_user_info2, this, false)

    private val rivUserAvatar by bindView<UserAvatarView>(R.id.riv_user_avatar)
    private val tvMinePage: TextView by bindView(R.id.tv_mine_page)
    private val clUserInfo by bindView<ViewGroup>(R.id.cl_user_info)
    private val tvUserName: TextView by bindView(R.id.tv_user_name)
    private val profileBadgeNameView by bindView<ProfileBadgeNameView>(R.id.profileBadgeNameView)
    private val clContainer by bindView<ConstraintLayout>(R.id.cl_container)
    private val llMyFollow by bindView<LinearLayout>(R.id.ll_my_follow)
    private val llFollow by bindView<LinearLayout>(R.id.ll_follow)
    private val llCollect by bindView<LinearLayout>(R.id.ll_collect)
    private val llHistory by bindView<LinearLayout>(R.id.ll_history)
    private val tvOpenAccountStatus by bindView<TextView>(R.id.tv_open_account_status)
    private val tvFans by bindView<TextView>(R.id.tv_fans)
    private val tvModelFollow by bindView<TextView>(R.id.tv_model_follow)
    private val tvModelCollect by bindView<TextView>(R.id.tv_model_collect)
    private val tvHistory by bindView<TextView>(R.id.tv_history)

    /**
     * Assigned only by setMemberSocialInfo, and only when the profile is non-null; openFollowList
     * and the badge binding read it.
     */
    private var socialInfo: MemberSocial? = null

    // Appends the follow counts and the user name to the given url as query parameters.
    private fun appendSocialParams(url: String): String {
        val params = HashMap<String, String>()
        params["followingCount"] = socialInfo?.profile?.following_count.toString()
        params["followersCount"] = socialInfo?.profile?.followers_count.toString()
        params["title"] = AccountManager.getUsername() ?: ""
        val result = UrlUtils.appendParams(url, params)
        LogUtils2.debug(AccountMineUserInfoView2::class.java.simpleName, result)
        return result
    }

    /**
     * Does nothing until socialInfo with a profile has been set, so taps before social data
     * arrives are ignored. Missing counts are passed as "0", and the tracking label depends on
     * whether the tab is the following tab.
     */
    private fun openFollowList(tab: String) {
        if (socialInfo != null && socialInfo?.profile != null) {
            RouterTable.openRelationship(
                tab,
                socialInfo?.profile?.nickname ?: "",
                socialInfo?.profile?.member_id ?: "",
                socialInfo?.profile?.following_count?.toString() ?: "0",
                socialInfo?.profile?.followers_count?.toString() ?: "0"
            ).navigation()
            trackPosition(if (tab == User.TYPE_FOLLOWING) "关注" else "粉丝")
        }
    }

    /**
     * The navigation is gated by the "mine_tab_profile" flag, but the behavior report below is
     * sent on every call, even when the page does not open.
     */
    private fun openProfilePage() {
        if (ConfigManager.getInstance().isFeatureEnabled("mine_tab_profile")) {
            RouterTable.openProfileIndexSelf(true).navigation()
        }
        LbTrackerManager.reportBehaviorDefault("40000", 13)
    }

    /**
     * The cached username is shown first so the header is filled before the fetch returns. Results
     * carry a fromCache flag, so cached and fresh results both pass through applyMemberInfo;
     * failures leave the view unchanged.
     */
    private fun loadMemberInfo() {
        context?.let {
            if (!TextUtils.isEmpty(AccountManager.getUsername())) {
                tvUserName.text = AccountManager.getUsername()
            }
            AccountManager.getInstance().fetchMemberInfo(
                it,
                object : AccountManager.MemberInfoCallback {
                    override fun onMemberInfoUpdated(member: MemberInfoBean, fromCache: Boolean) {
                        applyMemberInfo(member, fromCache)
                    }

                    override fun onReqFailed(code: Int, message: String) {
                    }
                })
        }
    }

    private fun trackPosition(name: String) {
        MineTabTracker.trackClick("个人主页区", name)
    }

    /**
     * The theme is re-applied only for fresh, non-null settings, so a cached result never triggers
     * it.
     */
    private fun syncSettings(entity: SettingInfo?, fromCache: Boolean) {
        if (entity != null && !fromCache) {
            ThemeUtils.applyTheme()
        }
    }

    /**
     * LoadMemberInfoFinish is posted only for fresh data, so a cached callback does not tell
     * subscribers that loading has finished. The name falls back to the welcome string when no
     * username is stored, and the status line is refreshed last.
     */
    private fun applyMemberInfo(member: MemberInfoBean, fromCache: Boolean) {
        if (!fromCache) {
            EventBus.getDefault().post(LoadMemberInfoFinish())
        }
        val entity = member.setting
        syncSettings(entity, fromCache)
        //头像/昵称
        rivUserAvatar.setAvatarCertified(AccountManager.getAvatar(), AccountManager.isMemberCertified());
        if (!TextUtils.isEmpty(AccountManager.getUsername())) {
            tvUserName.text = AccountManager.getUsername()
        } else {
            tvUserName.text = context.getString(R.string.account_welcome_lb)
        }
        this.refreshAccountStatus()
    }

    private fun initView() {
        val headVisible = ConfigManager.getInstance().isFeatureEnabled("mine_tab_useridicon")
        // With the head hidden, clUserInfo is pinned to both the top and bottom of root_view,
        // which centers the remaining row vertically.
        if (!headVisible) {
            rivUserAvatar.setVisibleOrGone(false)
            tvUserName.setVisibleOrGone(false)
            tvOpenAccountStatus.setVisibleOrGone(false)
            clUserInfo.layoutParams = (clUserInfo.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topToTop = R.id.root_view
                bottomToBottom = R.id.root_view
            }
        }
        val profileVisible = ConfigManager.getInstance().isFeatureEnabled("mine_tab_profile")
        if (!profileVisible) {
            tvMinePage.setVisibleOrGone(false)
        }
        val collectVisible = ConfigManager.getInstance().isFeatureEnabled("mine_tab_collection")
        if (!collectVisible) {
            llCollect.setVisibleOrGone(false)
        }
        val followVisible = ConfigManager.getInstance().isFeatureEnabled("me_following_followers")
        if (!followVisible) {
            llMyFollow.setVisibleOrGone(false)
            llFollow.setVisibleOrGone(false)
        }
        val historyVisible = ConfigManager.getInstance().isFeatureEnabled("mine_tab_history")
        if (!historyVisible) {
            llHistory.setVisibleOrGone(false)
        }
        // When all five flags are off, the whole view is hidden and the method returns before any
        // click listener is set.
        if (!headVisible && !profileVisible && !collectVisible && !followVisible && !historyVisible) {
            this.setVisibleOrGone(false)
            return
        }
        // Example: if only one child of clContainer is still VISIBLE, the width becomes -2
        // (WRAP_CONTENT); with two or more it becomes -1 (MATCH_PARENT).
        val childVisibleCount = clContainer.children.count { it.visibility == View.VISIBLE }
        clContainer.updateLayoutParams<ViewGroup.LayoutParams> {
            width = if (childVisibleCount == 1) -2 else -1
        }
        tvUserName.paint.isFakeBoldText = true
        tvFans.paint.isFakeBoldText = true
        tvModelFollow.paint.isFakeBoldText = true
        tvModelCollect.paint.isFakeBoldText = true
        tvHistory.paint.isFakeBoldText = true
        context?.let {
            // Each count shows the placeholder plus a space until setMemberSocialInfo or
            // loadViewsCount writes real numbers.
            val text = it.getString(R.string.common_text_placeholder) + " "
            tvFans.text = text
            tvModelFollow.text = text
            tvModelCollect.text = text
            tvHistory.text = text
        }

        //头像，个人主页入口
        rivUserAvatar.setOnClickListener {
            this@AccountMineUserInfoView2.openProfilePage()
            trackPosition("头像")
        }
        tvMinePage.setOnClickListener {
            this@AccountMineUserInfoView2.openProfilePage()
            trackPosition("个人主页")
        }
        tvUserName.setOnClickListener {
            this@AccountMineUserInfoView2.openProfilePage()
            trackPosition("昵称")
        }
        // Taps on the inflated root that no child consumes also open the profile, with their own
        // tracking label.
        rootView.setOnClickListener {
            this@AccountMineUserInfoView2.openProfilePage()
            trackPosition("其他区域")
        }

        llMyFollow.setOnClickListener {
            openFollowList(User.TYPE_FOLLOWING)
        }

        llFollow.setOnClickListener {
            openFollowList(User.TYPE_FOLLOWERS)
        }

        llCollect.setOnClickListener {
            RouterTable.openWebview(CommonConst.WebUrlConfig.collectionsUrl).navigation()
            trackPosition("收藏")
        }

        llHistory.setOnClickListener {
            RouterTable.openViewHistory().navigation().result()
        }
    }

    /**
     * The root view is added before initView runs, so the bindView lookups in initView can find
     * their views.
     */
    init {
        addView(rootView)
        this.setPadding(0, 0, 0, DensityUtils.dp2px(4F))
        initView()
        // The context must be a LifecycleOwner, or this cast throws during construction. Only a
        // true value triggers a full reload through onRetry.
        LiveEventBusUtils.observeAnyEvent<Boolean>(context as LifecycleOwner, "user_update_avatar_nickname") {
            if (it) {
                this.onRetry()
            }
        }

        LiveEventBusUtils.observeAnyEvent<Boolean>(context as LifecycleOwner, "view_history_clear") {
            // Clearing history resets the count to "0" locally, without calling loadViewsCount
            // again.
            tvHistory.text = "0"
        }
    }

    /**
     * Input without a profile is ignored entirely. Otherwise the profile values are saved into
     * AccountManager and AppPreferences before the view is updated, and the talent kind defaults
     * to 1 when talent is null.
     */
    fun updateSocialProfile(socialInfo: MemberSocial?) {
        if (socialInfo != null && socialInfo.profile != null) {
            AccountManager.setWatchGroupSortOrder(socialInfo.profile.description)
            AccountManager.setMemberCertified(socialInfo.profile.isCertification())
            if (socialInfo.talent != null) {
                AccountManager.getInstance().setTalentKindValue(socialInfo.talent.kind)
            } else {
                AccountManager.getInstance().setTalentKindValue(1)
            }
            AccountManager.setAccountId(socialInfo.profile.invite_code)
            AppPreferences.setNewsWatchlistEntrance(
                socialInfo.profile_state?.disable_trends_drawer == 2
            )
            socialInfo.profile_state?.let {
                AppPreferences.setNewsDetailStockTop(it.isNews_featured_user)
            }
            // The avatar is redrawn after setMemberCertified above, so the certified mark reflects
            // the new value.
            EventBus.getDefault().post(LoadSocialProfileFinish())
            rivUserAvatar.setAvatarCertified(AccountManager.getAvatar(), AccountManager.isMemberCertified())
            setMemberSocialInfo(socialInfo)
        }
    }

    fun loadViewsCount() {
        // Fetches the social profile for the account region only to update the history count; a
        // failure leaves the current text.
        SocialApi.instance.getMemberSocialProfile(accountService.getRegion())
            .enqueue(object :
                RequestCallback3<MemberSocial> {
                override fun onReqFailed(errorCode: Int, message: String) {
                }

                override fun onReqSuccess(
                    result: MemberSocial?
                ) {
                    if (result != null && result.profile != null) {
                        // Negative counts are shown as 0 and counts above 999 are capped: 42 gives
                        // "42", while 1500 gives "999+ " with a trailing space.
                        val viewsCount = if (result.profile.views_count < 0) {
                            0
                        } else {
                            result.profile.views_count
                        }
                        val viewsCountStr = if (viewsCount > 999) {
                            "999+ "
                        } else {
                            viewsCount.toString()
                        }
                        tvHistory.text = viewsCountStr
                    }
                }
            })
    }

    /**
     * A login-locked state overrides everything else with the login prompt. Otherwise the label
     * shows the primary capital account number, falling back to the last login security number, or
     * the account key when the remote switch is off.
     */
    fun refreshAccountStatus() {
        if (AccountManager.getInstance().isLoginLocked) {
            tvOpenAccountStatus.text =
                context.getString(R.string.common_login_for_more)
            return
        }
        if (RemoteFeatureConfig.isReplaceDisplaySecurity) {
            val name =
                accountService.getPrimaryCapital()?.no
                    ?: AccountSettings.getLastLoginSecurityNo()
            tvOpenAccountStatus.text =
                context.getString(R.string.account_security_no_label) + ": " + name
        } else {
            tvOpenAccountStatus.text =
                context.getString(R.string.account_label) + ": " + AccountManager.getInstance().getAccountKey()
        }
    }

    /**
     * Both outcomes of the status callback refresh the label, so the status line is updated even
     * when the status request fails.
     */
    override fun onRetry() {
        loadMemberInfo()
        accountService.addStatusCallback(object : AccountService.StatusCallback {
            override fun onFailed() {
                refreshAccountStatus()
            }

            override fun onStatusGet(item: CapitalAccountItem?) {
                refreshAccountStatus()
            }
        })
    }

    /**
     * Without a profile, the collect, history and both follow entries are hidden and socialInfo
     * keeps its previous value.
     */
    fun setMemberSocialInfo(memberSocialInfo: MemberSocial?) {
        if (memberSocialInfo != null && memberSocialInfo.profile != null) {
            socialInfo = memberSocialInfo
            // The badge width is computed inside post, so it uses laid-out widths rather than the
            // zeros seen before layout.
            post {
                if (!ConfigManager.getInstance().isFeatureEnabled("community_badge")) {
                    profileBadgeNameView.setVisibleOrGone(false)
                    return@post
                }
                profileBadgeNameView.setVisibleOrGone(true)
                // The badge width is the space left beside the name. Example: with a 600 px
                // container, a 150 px page link, a 200 px name with an 8 px margin and an 8 px
                // badge margin, max is 600 - 150 - 208 - 8 = 234.
                var max = (clUserInfo.width - tvMinePage.width).toFloat()
                max -= tvUserName.paint.measureText(tvUserName.text?.toString() ?: "") + ((tvUserName.layoutParams as? MarginLayoutParams)?.marginStart ?: 0)
                max -= (profileBadgeNameView.layoutParams as? MarginLayoutParams)?.marginStart ?: 0
                profileBadgeNameView.bindBadges(socialInfo?.profile?.wear_badges, socialInfo?.profile, max.toInt(), R.color.front_bg_color_1)
            }
            // Negative counts from the server are clamped to 0 before display.
            val safeFans =
                if (memberSocialInfo.profile.followers_count < 0) 0 else memberSocialInfo.profile.followers_count
            val safeModelFollow =
                if (memberSocialInfo.profile.following_count < 0) 0 else memberSocialInfo.profile.following_count
            val safeModelCollect =
                if (memberSocialInfo.profile.bookmarks_count < 0) 0 else memberSocialInfo.profile.bookmarks_count
            tvFans.text = safeFans.toString()
            tvModelFollow.text = safeModelFollow.toString()
            tvModelCollect.text = safeModelCollect.toString()
        } else {
            llCollect.visibility = GONE
            llHistory.visibility = GONE
            llFollow.visibility = GONE
            llMyFollow.visibility = GONE
        }
    }
}
