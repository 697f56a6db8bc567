/*
 * Shows a community member's profile page. Setup settles which member is shown, then asks
 * ProfileViewModel for the social profile, user data and follow recommendations. LiveData
 * observers bind the results into the header, counts, certification lines, tags, banner and block
 * state. The tab pager is built only once, when the first unblocked profile arrives, and
 * PageAdapter keeps one fragment per tab. Follow, special-follow, block and badge events update
 * the view model and force a reload of the social profile, whose observer then redraws the page;
 * the app bar offset fades the header and brings in compact toolbar controls.
 */
package com.melritec.libcomment.ui.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import helper.ViewHelper
import app.appbar.AppBarStateListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ll.chart.compat.ChartDimens
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.BlockToggleResultWrapper
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.android.mdcomment.export.entity.FollowUser
import com.melritec.android.mdcomment.export.entity.MemberSocial
import com.melritec.android.mdcomment.export.entity.MemberSocialProfileState
import com.melritec.android.mdcomment.export.entity.ProfileIndexTab
import com.melritec.android.mdcomment.export.entity.UserWrapper
import com.melritec.android.mdcomment.export.event.BadgeWearChangeEvent
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.android.mdcomment.export.util.ShareBridgeApi
import com.melritec.common.base.MBaseActivity
import com.melritec.common.dialog.pier.ChooseAddArticleDialog
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.global.entity.MemberSocialProfile
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.OnUserSpecialFollowChangeEvent
import com.melritec.common.global.entity.ProfileTitle
import com.melritec.common.global.entity.Scopes
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.dp
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.PageOpener
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.utils.ActivityUtils2
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ShareUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.UrlUtils
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.common.webview.UrlTracker
import com.melritec.core.image.ImageLoader2
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.router.empty.EmptyFragment
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.adapter.ProfileCollectionsAdapter
import com.melritec.libcomment.databinding.ActivityProfileBinding
import com.melritec.libcomment.databinding.CommentProfileTagItemViewBinding
import com.melritec.libcomment.dialog.BottomPraiseAndCollectDialog
import com.melritec.libcomment.dragablePhotoPreview.extension.ImagePreviewHelper
import com.melritec.libcomment.ui.fragment.ProfileActivityFragment
import com.melritec.libcomment.ui.fragment.ProfileCourseFragment
import com.melritec.libcomment.ui.fragment.ProfileLiveListFragment
import com.melritec.libcomment.ui.fragment.ProfileShareListFragment
import com.melritec.libcomment.ui.fragment.ProfileStockFragment
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.viewmodel.ContainerViewModel
import com.melritec.libcomment.viewmodel.ProfileViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.dialog.AlertBottomSheetDialog
import kotlin.jvm.JvmField
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import skin.support.content.res.SkinCompatResources
import ui.drawable.DrawableHelper
import unnamed.invisible
import unnamed.visible

/**
 * Registered under the "community" group at "/profile/index", so other screens open this page by
 * path through ARouter and pass memberId and isSelf as extras.
 */
@Route(group = "community", path = "/profile/index")
@BindEventBus
class ProfileActivity : MBaseActivity<ActivityProfileBinding>(), TraceInfoListener {
    /**
     * Injected from the "memberId" extra and may arrive null or empty. initViews then sets it to
     * accountService.getRegion() before any load is issued, because every load, share link and
     * click handler below reads it.
     */
    @Autowired(name = "memberId")
    @JvmField
    var memberId: String? = null

    /**
     * A true extra is kept as it is. Any other value is recomputed in initViews by comparing
     * memberId with the account's region. The code tests it with == true or != true, so null
     * counts as "not self".
     */
    @Autowired(name = "isSelf")
    @JvmField
    var isSelf: Boolean? = false

    /**
     * Each field is assigned inside PageAdapter.getFragmentEnsureExist when that tab's fragment is
     * created, so it holds the most recently created instance of its type and stays null for tabs
     * that never opened.
     */
    private var activityFragment: ProfileActivityFragment? = null
    private var shareListFragment: ProfileShareListFragment? = null
    private var stockFragment: ProfileStockFragment? = null
    private var liveListFragment: ProfileLiveListFragment? = null
    private var courseFragment: ProfileCourseFragment? = null

    private var avatarSize: Int = 0
    private var coverHeight = 0
    private var nickname: String? = null
    private var statusBarHeight: Int = 0
    private var pageAdapter: PageAdapter? = null

    private var collectionsAdapter: ProfileCollectionsAdapter? = null

    /**
     * Set in bindFollowState to isSelf == false and passed to friendFollowedUser.bindData. Before
     * the first profile is bound it is still false.
     */
    private var isGuestView = false
    /**
     * Mirrors the latest blocked flag from updateBlockState and the scopes observer. onResume
     * skips reloading collections while it is true.
     */
    private var isBlocked = false
    /**
     * Makes the tab pager, its listeners and the first collections load happen once per activity
     * instance, even though the memberSocial observer runs again on every reload.
     */
    private var hasLoadedTabs = false

    /**
     * Both view models are lateinit and assigned in initDataBinding. Reading them earlier throws
     * UninitializedPropertyAccessException, and that includes the public getters below.
     */
    private lateinit var containerViewModel: ContainerViewModel
    private lateinit var profileViewModel: ProfileViewModel

    fun containerViewModelOf() = containerViewModel

    fun profileViewModelOf() = profileViewModel

    /**
     * Resolved through ARouter on first use. Throughout this class, its getRegion() value is
     * compared with memberId to decide whether the profile is the viewer's own.
     */
    private val accountService: AccountService by lazy {
        ARouter.getInstance().navigation(AccountService::class.java)
    }

    fun accountServiceOf() = accountService

    /**
     * Stays null until bindProfileHeader runs for the first loaded profile.
     */
    fun nicknameOf() = nickname

    override fun getLayoutId() = R.layout.activity_profile

    /**
     * The layout's binding variable "activity" gets this instance, so binding expressions can
     * reach the public methods, such as goFollowing and goFollowed, which take the clicked View.
     */
    override fun initDataBinding() {
        containerViewModel = getActivityViewModel(ContainerViewModel::class.java)
        profileViewModel = getActivityViewModel(ProfileViewModel::class.java)
        mBinding.activity = this
    }

    override fun initParams() {
        coverHeight = ChartDimens.getScreenWidth(getContext()).toDouble().times(180).div(375).toInt()
        statusBarHeight = QMUIStatusBarHelper.getStatusBarHeight(getContext())
    }

    override fun initViews() {
        // Status bar and navigation bar insets are applied by hand here, because
        // setFitsSystemWindows below is overridden as empty.
        SystemUiUtils.fitStatusBar(mBinding.clBottomContainer, true)
        SystemUiUtils.fitNavigationBar(mBinding.toolbar, false)

        // layoutHeader is llTopContainer: apply status bar height + toolbar height
        mBinding.llTopContainer.apply {
            // Worked example: with a 24 dp status bar the first top padding is 24 + 48 = 72 dp,
            // and the posted block replaces it once the toolbar has been laid out.
            setPadding(paddingLeft, DensityUtils.getStatusBarHeight(context) + 48.dp, paddingRight, paddingBottom)
            // Once layout is done, the estimate is replaced by the toolbar.s real bottom edge. That value
            // is only known after a layout pass, hence the post.
            post { setPadding(paddingLeft, mBinding.toolbar.bottom, paddingRight, paddingBottom) }
        }

        initListener()
        // This runs before memberId falls back to the account's region. A null memberId therefore
        // gets the share icon, and a different member's id gets the "more" icon. Both icons lead
        // to shareProfile.
        mBinding.containerShare.setImageResource(if (memberId != null && accountService.getRegion() != memberId) R.mipmap.comment_title_more_night else R.mipmap.common_icon_share_night)
        // Remote feature flags can hide the following/followers row and the medal entry. A hidden
        // view keeps its listeners but can't be tapped.
        if (!ConfigManager.getInstance().isFeatureEnabled("profile_following_followers_activities")) {
            mBinding.containerBottomItem.visible(false)
        }

        if (!ConfigManager.getInstance().isFeatureEnabled("community_badge")) {
            mBinding.llMedal.visible(false)
        }
        // The empty tip starts with the blocked-user message. updateBlockState later replaces the
        // text for the banned case and for the blocked or be-blocked cases.
        mBinding.viewEmptyTip.showImageAndMessage(R.mipmap.common_list_empty, R.string.comment_blocked_user)
        // A 32 dp radius on all four corners rounds the avatar's background. applySkin rebuilds
        // the same drawable so its colour follows the active skin.
        val r = 32.intDpToPx()
        mBinding.userAvatar.background = DrawableHelper.createCornerDrawable(getContext(), R.color.front_bg_color_1, floatArrayOf(r, r, r, r))

        // 未传memberId时默认为当前账户
        if (memberId.isNullOrEmpty()) {
            memberId = accountService.getRegion()
        }

        // Example: a route with isSelf=false whose memberId equals the account's region ends up
        // with isSelf=true. An explicit true is never overridden.
        if (isSelf != true) {
            isSelf = accountService.getRegion() == memberId
        }
        // On the viewer's own profile memberId is normalised to the region, so a route that passes
        // isSelf=true together with some other id still shows the viewer's own page.
        memberId = if (isSelf == true) accountService.getRegion() else memberId

        // These calls start the data flow, and their results come back through the observers
        // registered in initObserver. refreshFollowedUsers binds whatever userWrapper holds right
        // now, possibly nothing, and runs again when loadUser delivers.
        profileViewModel.loadMemberSocial(this, memberId)
        profileViewModel.loadUser(memberId, User.TYPE_MEMBER)
        profileViewModel.loadFollowRecommend(this, memberId)
        refreshFollowedUsers()
        ViewHelper.applyTextStyle(mBinding.containerFollowing)
        ViewHelper.applyTextStyle(mBinding.containerFollowed)
        ViewHelper.applyTextStyle(mBinding.containerPraiseAndCollect)
        ViewHelper.applyTextStyle(mBinding.containerMedal)
    }


    private fun initListener() {
        // Each click handler in this method ends with SensorsDataAutoTrackHelper.trackViewOnClick,
        // which reports the tap to analytics after the action has run.
        mBinding.containerBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.userAvatar.setOnClickListener {
            // Previews the avatar from the currently loaded profile. Before the first load the URL
            // passed is null.
            ImagePreviewHelper.showPreview(it, it, profileViewModel.memberSocial.value?.profile?.avatar)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.containerShare.setOnClickListener {
            shareProfile()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // AppBarStateListener delivers both a coarse expanded/collapsed state and the raw offset,
        // and both are used below.
        mBinding.appBar.addOnOffsetChangedListener(object : AppBarStateListener() {

            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateListener.AppBarState) {

                when (state) {
                    // The floating post button is dimmed to 60% opacity while the app bar is fully
                    // collapsed and returns to full opacity in any other state.
                    AppBarStateListener.AppBarState.COLLAPSED -> mBinding.ivToComment.alpha = 0.6f
                    else -> mBinding.ivToComment.alpha = 1.0f
                }
            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

                val totalScrollRange = appBarLayout.totalScrollRange
                // verticalOffset is 0 when fully expanded and grows negative as the bar scrolls
                // up, so abs gives the distance scrolled.
                val offSet = abs(verticalOffset)
                val headerHeight = mBinding.toolbar.height
                // The fade covers only the last toolbar-height of the scroll range. Example: range
                // 600, toolbar 150 and offset 525 leave 75 px, so alpha is 0.5. An offset of 590
                // leaves 10 px, so alpha is about 0.067 and the compact title and follow controls
                // appear.
                if ((totalScrollRange - offSet) < headerHeight) {

                    val closeAlpha = (totalScrollRange - offSet) * 1f / headerHeight
                    mBinding.llTopContainer.alpha = closeAlpha
                    // Below 0.1 alpha, the header counts as gone: the toolbar title and the compact follow
                    // controls replace it.
                    if (closeAlpha < 0.1f) {
                        mBinding.containerToolbarTitle.visible(true)
                        updateFollowVisibility(true)
                    } else {
                        mBinding.containerToolbarTitle.invisible()
                        updateFollowVisibility(false)
                    }
                } else {
                    mBinding.llTopContainer.alpha = 1f
                }

                // The background image scrolls at 60% of the app bar offset for a parallax effect.
                // A 200 px offset moves it 120 px.
                mBinding.rootIvView.scrollY = (offSet * 0.6f).toInt()

            }

        })
        mBinding.ivToComment.setOnClickListener {
            showArticleDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.appBar.setOnClickListener {
            // Only the viewer's own profile, as reported by scopes.self, opens the
            // change-background sheet. For everyone else a tap on the app bar is only tracked.
            if (profileViewModel.scopes.value?.self == true) {
                showBackgroundDialog()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // 用户画像
        mBinding.userAvatar.setVOnClickListener { v ->
            gotoUserPersona(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        mBinding.containerSearch.setOnClickListener {
            // Opens search within this member's content. nickname is null if the profile hasn't
            // been bound yet.
            RouterTable.openCommentProfileSearch(memberId, nickname).navigate()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.llPraiseAndCollect.setOnClickListener {
            showPraiseDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.llMedal.setOnClickListener {
            // Opens the medal page for the member currently shown.
            ProfileMedalActivity.start(this, memberId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Returns without showing anything until a profile has loaded. The dialog receives the
     * activities, likes and favourites counts separately, while the header shows only likes plus
     * favourites.
     */
    private fun showPraiseDialog() {
        val member = profileViewModel.memberSocial.value?.profile ?: return
        val dialog = BottomPraiseAndCollectDialog()
        dialog.setActivities(member.activities_count?.parseIntOrZero())
        dialog.setLikes(member.liked_count)
        dialog.setFavorites(member.bookmarked_count)
        dialog.show(getContext())
    }

    /**
     * Left empty so no system-window fitting is applied here. initViews fits the status and
     * navigation bars on specific views instead.
     */
    override fun setFitsSystemWindows() {
    }

    override fun translucentStatusBarColor() {
        // A translucent status bar lets the cover image draw under it, which is why the header
        // padding in initViews adds the status bar height.
        QMUIStatusBarHelper.translucent(this)
    }

    override fun initObserver() {
        super.initObserver()
        // 屏蔽用户事件
        LiveEventBus.get("user_block", BlockToggleResultWrapper::class.java).observe(this, Observer {
            // The bus is shared, so events about other members are ignored.
            if (memberId != it.memberId) {
                return@Observer
            }
            val memberSocial = profileViewModel.memberSocial.value
            // The blocked flag comes from the event, and the be_blocked flag from the last loaded
            // profile. The view model is then updated and the profile is reloaded with the force
            // flag set.
            this.updateBlockState(it.blocked, memberSocial?.profile?.scopes?.be_blocked == true, memberSocial)
            profileViewModel.updateBlocked(it.blocked)
            profileViewModel.loadMemberSocial(this, memberId, true)
        })

        // 绑定页面数据
        profileViewModel.memberSocial.observe(this) { memberSocial ->
            if (memberSocial == null) {
                return@observe
            }
            val profile = memberSocial.profile ?: return@observe
            bindProfileHeader(profile)
            bindFollowState(profile)
            bindCounts(profile)
            val profileState = memberSocial.profile_state
            val certName = memberSocial.title?.cert_Info?.name
            bindCertInfo(profileState, certName)
            bindTitleTags(memberSocial.title, profile)
            bindPortfolioBanner(profile)

            // adjust margin when certInfo is not visible
            if (mBinding.containerCert.visibility != View.VISIBLE) {
                val params = mBinding.containerDesc.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 12.dp
                mBinding.containerDesc.layoutParams = params
            }

            // update UI state
            this.updateBlockState(profile.scopes?.blocked == true, profile.scopes?.be_blocked == true, memberSocial)
            this.loadCoverImage(profile.cover)
        }
        // 推荐关注用户列表
        profileViewModel.followUsers.observe(this, Observer {
            if (it != null) {
                bindFollowUsers(it)
            }
        })
        // 屏蔽状态
        profileViewModel.scopes.observe(this) {
            if (it == null) {
                return@observe
            }
            // Copies the new blocked flag into the cached profile and sets memberSocial again.
            // That reruns the whole memberSocial observer, so the header and block state redraw
            // without a network call.
            isBlocked = it.blocked
            val memberSocial = profileViewModel.memberSocial.value
            memberSocial?.profile?.scopes?.blocked = it.blocked
            profileViewModel.memberSocial.setLiveDataValue(memberSocial)
        }
        // 常用的collections列表
        profileViewModel.collections.observe(this) {
            // The first non-empty list builds the horizontal RecyclerView through showCollections,
            // and later lists only update its adapter. A null or empty list leaves the current row
            // as it is.
            if (it == null || it.isEmpty()) return@observe
            if (collectionsAdapter != null) {
                collectionsAdapter?.updateCollections(it)
            } else {
                showCollections(it)
            }
        }
        // 更新背景图
        profileViewModel.cover.observe(this) { coverUrl ->
            if (!coverUrl.isNullOrBlank())
                loadCoverImage(coverUrl)
        }

        profileViewModel.userWrapper.observe(this, Observer<UserWrapper> {
            // The followed-users strip is refreshed only when the wrapper carries at least one
            // profile.
            if (!it.profiles.isNullOrEmpty()) {
                refreshFollowedUsers()
            }
        })
    }

    private fun refreshFollowedUsers() {
        (mBinding.friendFollowedUser).bindData(profileViewModel.userWrapper.value, isGuestView)
        mBinding.friendFollowedUser.setOnClickListener {
            goFollowed(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun bindTitleTags(title: ProfileTitle?, profile: MemberSocialProfile?) {

        if (title == null) return

        // The tag row is rebuilt from scratch on every call, because addTagItem appends
        // immediately. The order is profit, holding, invest style, then badges.
        mBinding.flexTag.removeAllViews()

        var flag = false

        // A null invest_style_grid passes the != 0 test, so only an explicit 0 hides the style tag
        // once show_invest_style is 1.
        val showStyle = title.invest_style != null && title.invest_style?.show_invest_style == 1 && title.invest_style?.invest_style_grid != 0

        title.profit?.let { profit ->
            if (profit.displayable) {
                addTagItem(null,
                        getString(R.string.comment_earnings_rate),
                        getContext().getString(R.string.comment_before_percent, formatPercent(title.profit?.rank))) {
                    RouterTable.openUserPersona(memberId).navigate()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }

        }
        title.holding?.let { holding ->
            if (holding.displayable) {
                addTagItem(null,
                        getString(R.string.comment_asset_size),
                        getContext().getString(R.string.comment_before_percent, formatPercent(title.holding?.rank))) {
                    RouterTable.openUserPersona(memberId).navigate()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

            }
        }

        if (showStyle) {
            addTagItem(null, null, title.invest_style?.invest_style_description, View.OnClickListener {
                RouterTable.openUserPersona(memberId).navigate()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
        }
        val stockholderBadges = profile?.stockholder_badges ?: ArrayList<BadgeItem>()
        val wearBadges = profile?.wear_badges ?: ArrayList<BadgeItem>()
        // Stockholder badges come before worn badges, and only the first badge seen for each id is
        // kept. Example: stockholder [A, B] plus worn [B, C] gives [A, B, C]. Among badges with a
        // null id only the first survives.
        val mergedBadges = (stockholderBadges + wearBadges).let {
            val set = mutableSetOf<Any?>()
            return@let it.filter { badgeItem -> set.add(badgeItem.id) }
        }
        if (mergedBadges.isNotEmpty() && ConfigManager.getInstance().isFeatureEnabled("community_badge")) {
            for (badge in mergedBadges) {
                // Joins name and value with a space, so a badge named "Holder" without a value
                // shows as "Holder ".
                val desc = (badge.name ?: "") + " " + (badge.value ?: "")

                addTagItem(badge.small_icon, desc, null, View.OnClickListener {
                    // Badge taps are handed to the CommentService obtained from MdCommentApi,
                    // together with the currently loaded profile.
                    val service = MdCommentApi.instance.getCommentService().get() as CommentService
                    service.canShowBadge(badge, profileViewModel.memberSocial.value?.profile)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                })
            }
        }
        // The row is hidden when no tag was added.
        mBinding.flexTag.visible(!(mBinding.flexTag.childCount == 0 || flag))
    }

    private fun addTagItem(icon: String? = null, title: String? = null, desc: String? = null, l: View.OnClickListener) {
        // Each call inflates a new item and attaches it to the tag row immediately. This is why
        // bindTitleTags clears the row first.
        val tagItem = CommentProfileTagItemViewBinding.inflate(LayoutInflater.from(this), mBinding.flexTag, true)
        // Each part is filled and shown only when its string is non-empty. Parts left null or
        // empty keep the visibility the item layout gives them.
        if (!icon.isNullOrEmpty()) {
            ImageLoader2.loadImage(tagItem.ivImg, icon)
            tagItem.ivImg.visible(true)
        }
        if (!title.isNullOrEmpty()) {
            tagItem.tvName.text = title
            tagItem.tvName.visible(true)
        }
        if (!desc.isNullOrEmpty()) {
            tagItem.tvRate.text = desc
            tagItem.tvRate.visible(true)
        }

        tagItem.root.setOnClickListener(l)
    }

    /**
     * 更新关注状态
     */
    private fun bindFollowState(profile: MemberSocialProfile?) {
        val scopes = profile?.scopes
        // Recomputed on every bind. For a guest viewer, each profile emission requests the user
        // data again, and the userWrapper observer then refreshes the followed-users strip.
        isGuestView = isSelf == false
        if (isGuestView) {
            profileViewModel.loadUser(memberId, User.TYPE_MEMBER)
        }
        refreshFollowedUsers()

        // The callback posts a special-follow event. Its flag is true only if the follow view
        // reports special follow and the scopes captured when this bind ran already had
        // special_following set.
        mBinding.followUserView.updateState(memberId, profile, isSelf) { targetId, success, isSpecialFollow ->
            EventBus.getDefault().post(OnUserSpecialFollowChangeEvent(User.TYPE_MEMBER, targetId ?: "", success,
                    isSpecialFollow && scopes?.special_following == true))
        }
        updateRemindButton(profile)
    }

    /**
     * 绑定数字
     */
    private fun bindCounts(profile: MemberSocialProfile?) {
        if (profile == null) return
        mBinding.containerFollowing.text = "${profile.following_count}"
        mBinding.containerFollowed.text = "${profile.followers_count}"
        // The combined praise-and-collect count is bookmarked plus liked. For example, 12 and 30
        // show as "42".
        mBinding.containerPraiseAndCollect.text = (profile.bookmarked_count + profile.liked_count).toString()
        mBinding.containerMedal.text = "${profile.badges_count}"
    }

    /**
     * 绑定用户信息
     */
    private fun bindProfileHeader(member: MemberSocialProfile?) {
        member ?: return

        mBinding.userAvatar.setUserData(member)
        nickname = member.nickname
        mBinding.tvUserName.text = nickname
        mBinding.containerToolbarTitle.text = nickname
        mBinding.containerDesc.apply {
            // The description is visible only when it is non-null and non-empty. The text, with
            // its label prefix, is set either way.
            visibility = member.description?.let { if (it.isNotEmpty()) View.VISIBLE else View.GONE }
                    ?: View.GONE
            text = "${mBinding.containerDesc.context.getString(R.string.comment_description)}: ${member.description}"
        }
        bindCounts(member)
        mBinding.followUserView.setUserName(nickname)
    }

    private fun updateBlockState(isBlocked: Boolean, isBeBlocked: Boolean, profile: MemberSocial?) {
        // Priority order: a banned profile wins, then blocked or be-blocked, then the normal
        // state. The first two return before tab setup, so tabs are created only after an
        // unblocked, unbanned profile has been seen.
        this.isBlocked = isBlocked
        if (profile?.profile?.isBaned() == true) {
            // 封禁提示
            showEmptyState()
            mBinding.viewEmptyTip.apply {
                dataEmptyIv.visible(false)

                val span = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }
                }

                val text = getString(R.string.comment_banned_all_empty_text, getString(R.string.comment_account_ban_community_clause))
                val spannableString = SpannableString(text)
                // The span covers the first occurrence of the clause inside the formatted message,
                // from its start index to start plus its length. Both the link colour and the
                // clickable span use that same range.
                val indexOfAgreement = text.indexOf(getString(R.string.comment_account_ban_community_clause))
                val endIndex = indexOfAgreement + getString(R.string.comment_account_ban_community_clause).length
                spannableString.setSpan(ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.link_text_color)), indexOfAgreement, endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(span, indexOfAgreement, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // LinkMovementMethod is what delivers taps to the ClickableSpan inside the
                // TextView.
                dataEmptyTv.movementMethod = LinkMovementMethod.getInstance()
                dataEmptyTv.text = spannableString
            }
            return
        } else if (isBlocked || isBeBlocked) {
            // 屏蔽提示
            showEmptyState()

            // When both flags are set, the viewer's own block wins over being blocked by the
            // member.
            val msgRes = if (isBlocked) R.string.comment_blocked_user else R.string.comment_be_blocked_user
            mBinding.viewEmptyTip.showImageAndMessage(
                    R.mipmap.common_list_empty,
                    msgRes
            )
            return
        }
        // 正常情况下显示列表
        mBinding.viewEmptyTip.visibility = View.GONE
        mBinding.containerCollection.visibility = View.VISIBLE
        mBinding.coordinatorBottom.visibility = View.VISIBLE
        showEmptyStateIfNeeded(profile)
    }


    private fun showEmptyStateIfNeeded(profile: MemberSocial?) {
        // Despite its name, this does the one-time setup: it loads collections, builds tabs from
        // the profile and sets the post button for the current page, which is page 0 on the first
        // run.
        if (profile != null && !hasLoadedTabs) {
            hasLoadedTabs = true
            profileViewModel.loadCollections(this, memberId)
            setupTabs(createTabs(profile), profile)
            val tab = pageAdapter?.getTabs()?.safeGet(mBinding.viewPager.currentItem)
            updatePostButton(tab)
        }
    }

    private fun createTabs(memberSocial: MemberSocial?): ArrayList<ProfileIndexTab> {
        val settings = memberSocial?.profile_settings
        val list = ArrayList<ProfileIndexTab>()
        // The activity tab is always present and always first. The fourth argument is the tab's
        // name, which onPageSelected sends to CommunityTracker.
        list.add(ProfileIndexTab("activity", resources.getString(R.string.comment_activity), "", "动态"))
        val tabs = memberSocial?.tabs
        if (tabs != null && tabs.isCourse() && ConfigManager.getInstance().isFeatureEnabled("profile_course")) {
            list.add(ProfileIndexTab("course", resources.getString(R.string.comment_course), "", "课程"))
        }
        if (tabs != null && tabs.isLive() && ConfigManager.getInstance().isFeatureEnabled("profile_live")) {
            list.add(ProfileIndexTab("live", resources.getString(R.string.comment_live), "", "直播"))
        }
        // 本人或设置公开时显示自选股
        if (ConfigManager.getInstance().isFeatureEnabled("profile_watchlist")
                && (memberSocial?.profile?.isSelf() == true || settings?.show_focus_stock == 2)) {
            list.add(ProfileIndexTab("stock", resources.getString(R.string.comment_stock), "", "股票"))
        }
        if (ConfigManager.getInstance().isFeatureEnabled("profile_stocklist")
                && (memberSocial?.profile?.isSelf() == true || settings?.show_focus_sharelist == 2)) {
            list.add(ProfileIndexTab("shareList", resources.getString(R.string.comment_share_list), "", "股单"))
        }
        return list
    }

    private fun formatPercent(percentNumber: String?): String {
        // The rank is read as a fraction and truncated to a whole percent. "0.999" becomes 99.9,
        // then 99%, and null, empty or "0" gives "0%".
        return if (percentNumber.isNullOrEmpty() || percentNumber == "0") {
            "0%"
        } else {
            "${(percentNumber.toDouble() * 100).toInt()}%"
        }
    }

    /**
     * 显示空状态
     */
    private fun showEmptyState() {
        // Hides the collections row, the post button and the bottom pager, and shows only the
        // empty tip.
        mBinding.containerCollection.visibility = View.GONE
        mBinding.ivToComment.visibility = View.GONE
        mBinding.coordinatorBottom.visibility = View.GONE
        mBinding.viewEmptyTip.visibility = View.VISIBLE
    }

    /**
     * 更新关注按钮
     */
    private fun updateFollowButton(scopes: Scopes?) {
        val isMuted = profileViewModel.memberSocial.value?.profile?.isMuted() == true
        // The compact toolbar follow button appears only with loaded scopes, a member the viewer
        // doesn't follow yet, a profile that isn't the viewer's own or muted, and the feature flag
        // on. Otherwise the button is hidden.
        if (scopes != null && !scopes.following && isSelf != true && !isMuted && ConfigManager.getInstance().isFeatureEnabled("profile_follow_icon")) {
            mBinding.barFollow.visible(true)
            mBinding.barTvFollow.visible(true)
            mBinding.barFollowProgress.visible(false)
            val following = scopes.following
            if (following) {
                mBinding.barTvFollow.visible(true)
                mBinding.barFollow.background = ShapeDrawables.createSolidDrawable(R.color.line_color_night, 14.dp.toFloat())
                mBinding.barTvFollow.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2))
                mBinding.barTvFollow.setText(R.string.comment_followed)
            } else if (!following) {
                mBinding.barTvFollow.visible(true)
                mBinding.barFollow.background = SkinCompatResources.getDrawable(getContext(), R.drawable.common_radius_bg_new_brand)
                mBinding.barTvFollow.setTextColor(SkinCompatResources.getColor(getContext(), R.color.white))
                mBinding.barTvFollow.setText(R.string.comment_follow)
            } else {
                mBinding.barTvFollow.visible(false)
            }
            mBinding.barFollow.setOnClickListener {
                // While the request runs, the label is hidden and a progress indicator takes its
                // place. Each failure path below restores the label.
                mBinding.barTvFollow.visibility = View.INVISIBLE
                mBinding.barFollowProgress.visibility = View.VISIBLE
                val member = profileViewModel.memberSocial.value?.profile
                // If the profile has vanished since the button was drawn, the click only resets
                // the button and is tracked.
                if (member == null) {
                    mBinding.barTvFollow.visibility = View.VISIBLE
                    mBinding.barFollowProgress.visibility = View.GONE
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                ArticleActions.INSTANCE.followUser(member.userType, member.member_id) { _, targetId, status, following ->
                    if (status) {
                        // Success updates the cached profile's follow flag and rebuilds the button
                        // from those scopes. The posted OnUserFollowChangeEvent also reaches
                        // onFollowChange in this activity, which reloads the profile.
                        member.setFollowing(following)
                        updateFollowButton(member.scopes)
                        EventBus.getDefault().post(OnUserFollowChangeEvent(targetId, true, following))
                    } else {
                        mBinding.barTvFollow.visibility = View.VISIBLE
                        mBinding.barFollowProgress.visibility = View.GONE
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            return
        }
        mBinding.barFollow.visible(false)
    }

    /**
     * 加载背景图
     */
    private fun loadCoverImage(url: String) {
        // The callback is registered before the URL is set, so the decoded bitmap always reaches
        // the page's background image.
        mBinding.bgView.setBgBitmapCallback { bitmap ->
            mBinding.rootIvView.setImageBitmap(bitmap)
        }

        mBinding.bgView.setImageUrl(url)

    }

    /**
     * 绑定认证信息
     */
    @SuppressLint("SetTextI18n")
    private fun bindCertInfo(profileState: MemberSocialProfileState?, certName: String?) {
        // Nothing changes when profile_state is null. Each of the four lines becomes visible only
        // when its string is non-empty, and the container shows if any line does.
        profileState ?: return

        var showCertInfo = false
        if (!certName.isNullOrEmpty()) {
            showCertInfo = true
            mBinding.containerCertLable.visibility = View.VISIBLE
            mBinding.containerCertLable.text = certName
        }
        if (profileState.getSignWeMediaDisplayString().isNotEmpty()) {
            showCertInfo = true
            mBinding.containerCertMedia.visibility = View.VISIBLE
            mBinding.containerCertMedia.text = profileState.getSignWeMediaDisplayString()
        }
        if (profileState.getSignCareerDisplayString().isNotEmpty()) {
            showCertInfo = true
            mBinding.containerCertCareer.visibility = View.VISIBLE
            mBinding.containerCertCareer.text = profileState.getSignCareerDisplayString()
        }
        if (profileState.getSignEduDisplayString().isNotEmpty()) {
            showCertInfo = true
            mBinding.containerCertEdu.visibility = View.VISIBLE
            mBinding.containerCertEdu.text = profileState.getSignEduDisplayString()
        }

        mBinding.containerCert.visibility = if (showCertInfo) View.VISIBLE else View.GONE
        // A tap on the certification block opens the member's persona page.
        mBinding.containerCert.setOnClickListener {
            // 详情
            RouterTable.openUserPersona(memberId).navigate()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 展示常用列表
     */
    private fun showCollections(list: ArrayList<CollectionInfo>) {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        // The adapter is bound to this member and receives an empty id when memberId is null.
        collectionsAdapter = ProfileCollectionsAdapter(getContext(), memberId ?: "")

        // Any previous content of the collection row is replaced by a single horizontal list.
        mBinding.containerCollection.removeAllViews()
        val recyclerView = RecyclerView(this)
        recyclerView.setHasFixedSize(true)
        // Nested scrolling is turned off so the horizontal list doesn't join the app bar's nested
        // scroll.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = collectionsAdapter
        // The padding is 20 dp on the left, top and right and 0 at the bottom. With clipToPadding
        // off, items scroll through the padding instead of being cut at it, and items are spaced 8
        // dp apart.
        recyclerView.clipToPadding = false
        recyclerView.setPadding(LIST_PADDING_DP.intDpToPx().toInt(), LIST_PADDING_DP.intDpToPx().toInt(), LIST_PADDING_DP.intDpToPx().toInt(), 0)
        recyclerView.addItemDecoration(
                RecyclerViewItemDecoration.Builder(getContext())
                        .orientation(0)
                        .spacing(8.intDpToPx())
                        .build()
        )
        mBinding.containerCollection.addView(recyclerView)
        collectionsAdapter?.updateCollections(list)
    }

    private fun setupTabs(tabs: ArrayList<ProfileIndexTab>, memberSocial: MemberSocial? = null) {
        // 设置ViewPager
        pageAdapter = PageAdapter(getContext() as FragmentActivity, tabs)
        mBinding.viewPager.adapter = pageAdapter

        // 设置标签栏
        mBinding.containerTabPageIndicator.setTabsFromStrings(tabs.map { it.text }.toTypedArray(), tabIcons(tabs, memberSocial))

        // Keeping as many offscreen pages as there are tabs keeps every tab's fragment alive while
        // the user switches. With 3 tabs the limit is 3.
        mBinding.viewPager.offscreenPageLimit = tabs.size

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.containerTabPageIndicator.setCurrentItem(position)
                // The !! relies on pageAdapter being assigned at the top of this method, before
                // this listener can fire.
                val tab = pageAdapter!!.getTabs()[position]
                updatePostButton(tab)
                CommunityTracker.trackCommunityTabClick(tab.nameCN, "profile页")
            }
        })

        // Together with the page listener, this keeps the indicator and the pager in step in both
        // directions.
        mBinding.containerTabPageIndicator.setOnTabChangeListener {
            mBinding.viewPager.currentItem = it
        }

    }

    private fun updatePostButton(tab: ProfileIndexTab?) {
        tab ?: return


        // The post button shows only on the viewer's own profile, on the activity tab, with its
        // feature flag on.
        val showPost = ConfigManager.getInstance().isFeatureEnabled("profile_post_icon") && isSelf == true && tab.type == "activity"

        mBinding.ivToComment.visibility = if (showPost) View.VISIBLE else View.GONE
    }

    /**
     * 显示更换背景弹窗
     */
    private fun showBackgroundDialog() {
        val builder = AlertBottomSheetDialog.Builder(getContext())
        builder.setCancelText(getContext().getString(R.string.comm_cancel))

        val itemColor = SkinCompatResources.getColor(getContext(), R.color.link_text_color)
        builder.addColoredItem(resources.getString(R.string.comment_change_background), itemColor)

        builder.setCancelClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The sheet has a single item, so position 0 is the change-background action. The photo
        // request asks for one square photo of type profile_background, and the result goes to
        // AvatarUploadCallback.
        val dialog = builder.createWithItemClickListener { _, _, position ->
            // adapter, view, position

            if (position == 0) {
                val json = JSONObject()
                json.put("service", "social")
                json.put("count", 1)
                json.put("photoType", "profile_background")
                json.put("aspectRatio", 1f)
                ShareBridgeApi(this).lbGetPhotos(json, AvatarUploadCallback(this))
            }
        }
        dialog.show(supportFragmentManager)
    }

    private fun shareProfile() {
        // Example: for member 42 the base link is web host + "/profiles/42", and a UTM source and
        // the locale are appended after it.
        val pageUrl = UrlTracker.getWebHost() + '/' + "profiles" + '/' + memberId
        val withUtm = ShareUtils.appendUtmSource(pageUrl)
        val url = ShareUtils.appendLocale(withUtm)
        val memberSocialProfile = profileViewModel.memberSocial.value?.profile
        val miniProgramPath = "pages/social/profile/index?id=$memberId"
        val title = nickname
        val image = memberSocialProfile?.avatar

        val jsonObject = try {
            val json = JSONObject().apply {
                put("url", url)
                put("title", title)
                put("desc", memberSocialProfile?.getDescription() ?: "")
                put("type", "profile")
                put("thumbImageUrl", image)
                put("wechatMiniProgram", true)
                put("miniProgramPath", miniProgramPath)
            }
            val gson = Gson()
            // This fills name from nickname on the cached profile object itself, before the whole
            // profile is serialised with Gson.
            memberSocialProfile?.name = memberSocialProfile?.name ?: memberSocialProfile?.nickname
            val profileJson = gson.toJson(memberSocialProfile)
            val profileStateJson = gson.toJson(profileViewModel.memberSocial.value?.profile_state)
            val profile = JSONObject(profileJson).apply {
                // If the profile or its state is null, Gson writes "null" and the JSONObject
                // constructor throws. The catch then yields null, and no share sheet is shown.
                put("profile_state", JSONObject(profileStateJson))
                put("blocked", profileViewModel.scopes.value?.blocked ?: false)
            }
            json.put("profile", profile)

            json
        } catch (ex: Exception) {
            null
        }
        jsonObject?.let {
            // The profile payload includes the current blocked flag from scopes, and false is used
            // when scopes haven't loaded.
            ShareBridgeApi(this).lbShowShare(it, NoOpUploadCallback())
        }

    }

    private fun showArticleDialog() {
        val chooseAddArticleDialog = ChooseAddArticleDialog()
        // The dialog's listener gets both the dialog and this activity.
        chooseAddArticleDialog.setChooseAddArticleDialogListener(AddPostDialogListener(chooseAddArticleDialog, this))
        chooseAddArticleDialog.show(this)
    }

    private fun bindPortfolioBanner(profile: MemberSocialProfile?) {
        // The banner is hidden first, so each rebind shows it again only if every condition below
        // holds.
        mBinding.llOptionPortfolio.visible(false)

        // 持仓横幅：已授权交易记录或本人主页时显示
        val isTradeRecordAuthorized = profile?.isTrade_record_authorized ?: false
        val isSelfRegion = accountService.getRegion() == memberId
        val shouldShow = isTradeRecordAuthorized || isSelfRegion
        // The banner needs an authorised trade record or the viewer's own profile, plus the remote
        // flag.
        if (!shouldShow || !AppConfigManager.getInstance().isEnabled("profile.portfolio.banner")) return

        val configJson = AppConfigManager.getInstance().getPortfolioBannerConfig()
        // English uses title_en, Traditional Chinese uses title_hk, and every other language uses
        // title_cn. optString returns an empty string for a missing key, so a missing title or URL
        // keeps the banner hidden.
        val title = when {
            LanguageUtils.isEnglish() -> configJson.optString("title_en")
            LanguageUtils.isTraditionalChinese() -> configJson.optString("title_hk")
            else -> configJson.optString("title_cn")
        }
        val url = configJson.optString("url")
        if (title.isNullOrEmpty() || url.isNullOrEmpty()) return

        mBinding.tvOptionPortfolio.text = title
        mBinding.llOptionPortfolio.setOnClickListener {
            // 跳转Web：页面地址 + 参数（member_id / refer）
            val params = hashMapOf(
                    "member_id" to (memberId ?: ""),
                    "refer" to Uri.encode("社区个人主页")
            )
            // The configured URL gets member_id, empty when memberId is null, and an encoded refer
            // value before it is opened.
            PageOpener.openCurrentPageUrl(UrlUtils.appendParams(url, params))

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.llOptionPortfolio.visible(true)
    }

    fun gotoUserPersona(view: View) {
        // Opens the persona page for memberId, whichever view was passed in.
        RouterTable.openUserPersona(memberId).navigate()
    }

    private fun updateFollowVisibility(show: Boolean) {
        if (show) {
            // The button state must be computed first, because search and share are hidden only while the
            // follow button is visible.
            updateFollowButton(profileViewModel.scopes.value)
            // The follow button's state is computed on the line above, and search and share are
            // then hidden only while that button is visible.
            mBinding.containerSearch.visible(!(mBinding.barFollow.visibility == View.VISIBLE))
            mBinding.containerShare.visible(!(mBinding.barFollow.visibility == View.VISIBLE))
        } else {
            // When the header is back in view, the compact follow button is hidden and search and
            // share return.
            mBinding.barFollow.visible(false)
            mBinding.containerSearch.visible(true)
            mBinding.containerShare.visible(true)
        }
    }

    private fun updateRemindButton(profile: MemberSocialProfile?) {
        val scopes = profile?.scopes
        // The remind bell shows only when viewing another member whom the viewer follows and has
        // not blocked.
        if (isSelf != true && scopes != null && !scopes.blocked && scopes.following) {
            mBinding.ivFollowRemind.visibility = View.VISIBLE
            mBinding.ivFollowRemind.setOnClickListener {
                val id = memberId
                if (id != null) {
                    // A successful toggle shows a toast only when the reminder was switched on. It
                    // then updates the view model, forces a profile reload and posts an event for
                    // other screens.
                    ArticleActions.INSTANCE.specialFollowUser(User.TYPE_MEMBER, id) { userType, targetId, status, isSpecialFollow ->
                        if (!status) {
                            return@specialFollowUser
                        }
                        if (isSpecialFollow) {
                            ToastUtils.showToast(R.string.comment_follow_create_reminder)
                        }
                        profileViewModel.updateSpecialFollowing(isSpecialFollow)
                        profileViewModel.loadMemberSocial(this, memberId, true)
                        EventBus.getDefault().post(OnUserSpecialFollowChangeEvent(userType!!, targetId!!, true, isSpecialFollow))
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // The icon shows the special-follow state the profile had when it was bound. It is
            // resolved through the skin so it follows the current theme.
            val iconRes = if (scopes.special_following) {
                R.mipmap.comment_profile_remind_subscribe
            } else {
                R.mipmap.comment_profile_remind_unsubscribe
            }
            mBinding.ivFollowRemind.setImageResource(SkinCompatResources.getTargetResId(getContext(), iconRes))
        } else {
            mBinding.ivFollowRemind.visibility = View.GONE
        }

        // Whatever happened above, a banned or muted profile never shows the bell.
        if (profile?.isBaned() == true || profile?.isMuted() == true) {
            mBinding.ivFollowRemind.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // initViews already loaded the profile, so only later resumes force a reload. Collections
        // reload on every resume, including the first, unless the member is blocked.
        if (!firstResume) {
            profileViewModel.loadMemberSocial(this, memberId, true)
        }
        if (!isBlocked) {
            profileViewModel.loadCollections(this, memberId, true)
        }
        firstResume = false
        // Starts the view timer for this page on every resume.
        TrackDataManager.trackTimerStart2("community_user_detail_view")
    }

    /**
     * Starts true when the activity is constructed and becomes false at the end of the first
     * onResume.
     */
    private var firstResume = true

    /**
     * 绑定推荐关注用户列表
     */
    private fun bindFollowUsers(users: List<FollowUser>) {

        // The recommendation strip is hidden for empty lists and on the viewer's own profile.
        if (users.isEmpty() || isSelf == true) {
            mBinding.ivRecommendUserClose.visible(false)
            mBinding.clRecommendUsers.visible(false)
            return
        }
        ViewHelper.applyTextStyle(mBinding.tvRecommendUser)
        mBinding.ivRecommendUserClose.visible(true)
        // The close button collapses the cards. The cards are shown only by onFollowChange, after
        // a successful follow.
        mBinding.ivRecommendUserClose.setOnClickListener {
            expandFollowUsers(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The carousel models are built from the users each time the list is emitted.
        mBinding.carouselRecommendUsers.withModels(FollowRecommendModelBuilder(users, this))
    }

    fun goFollowing(value: View) {
        // Opens the follow list on the following tab, while goFollowed opens it on the followers
        // tab.
        openFollowList(User.TYPE_FOLLOWING)
    }

    fun goFollowed(value: View) {
        openFollowList(User.TYPE_FOLLOWERS)
    }

    private fun openFollowList(tab: String) {
        val name = profileViewModel.memberSocial.value?.profile?.nickname ?: ""
        val memberId = this.memberId ?: ""
        // Counts go to the list page as strings, with "0" when the profile hasn't loaded.
        val followingCount = profileViewModel.memberSocial.value?.profile?.following_count?.toString() ?: "0"
        val followerCount = profileViewModel.memberSocial.value?.profile?.followers_count?.toString()
                ?: "0"

        // 跳转到关注列表页面
        RouterTable.openFollowListPage(tab, name, memberId, followingCount, followerCount).navigate()
    }

    private fun tabIcons(tabs: ArrayList<ProfileIndexTab>?, value: MemberSocial? = null): IntArray {
        val settings = value?.profile_settings
        val icons = mutableListOf<Int>()
        // Produces one icon per tab in the same order, with 0 meaning no icon. The lock icon marks
        // stock or share-list tabs on the viewer's own profile whose setting is 1. Example:
        // [activity, stock] with show_focus_stock=1 gives [0, lock].
        tabs?.forEach {
            val icon = when (it.type) {
                "stock" -> {
                    if (value?.profile?.isSelf() == true) {
                        if (settings?.show_focus_stock == 1) {
                            R.mipmap.comment_profile_stock_locking
                        } else 0
                    } else 0
                }
                "shareList" -> {
                    if (value?.profile?.isSelf() == true) {
                        if (settings?.show_focus_sharelist == 1) {
                            R.mipmap.comment_profile_stock_locking
                        } else 0
                    } else 0
                }
                else -> 0
            }
            icons.add(icon)
        }
        return icons.toIntArray()
    }

    /**
     * The state adapter can destroy and restore fragments. The cache tracks whichever fragment
     * object is actually attached at each position.
     */
    inner class PageAdapter(fragmentActivity: FragmentActivity, private var tabs: ArrayList<ProfileIndexTab>) :
            FragmentStatePagerAdapter(fragmentActivity.supportFragmentManager) {

        // Fragment缓存
        private val fragmentCache = mutableMapOf<Int, Fragment>()

        // 获取或创建Fragment
        private fun getFragmentEnsureExist(position: Int): Fragment {
            // A fragment is created only when the position has no cached entry, and its per-type
            // field on the activity is set. A tab type not listed here gets an EmptyFragment.
            return fragmentCache.getOrPut(position) {
                when (tabs[position].type) {
                    "activity" -> {
                        activityFragment = ProfileActivityFragment.newInstance(memberId)
                        activityFragment!!
                    }
                    "stock" -> {
                        stockFragment = ProfileStockFragment.create(memberId ?: "")
                        stockFragment!!
                    }
                    "live" -> {
                        liveListFragment = ProfileLiveListFragment.newInstance(memberId ?: "")
                        liveListFragment!!
                    }
                    "course" -> {
                        courseFragment = ProfileCourseFragment.newInstance(memberId)
                        courseFragment!!
                    }
                    "shareList" -> {
                        shareListFragment = ProfileShareListFragment.create(memberId ?: "")
                        shareListFragment!!
                    }
                    else -> {
                        EmptyFragment()
                    }
                }
            }
        }

        fun getTabs(): ArrayList<ProfileIndexTab> {
            return tabs
        }

        // 销毁Fragment时清理缓存
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The cache entry is dropped before the base class destroys the page, so a later
            // getItem builds a fresh fragment.
            fragmentCache.remove(position)
            super.destroyItem(container, position, obj)
        }

        override fun getCount(): Int {
            return tabs.size
        }

        override fun getItem(position: Int): Fragment {
            return getFragmentEnsureExist(position)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabs[position].text
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The base class may return a restored fragment instead of calling getItem. Recording
            // its result keeps the cache in line with the fragment actually shown.
            val fragment = super.instantiateItem(container, position) as Fragment
            fragmentCache[position] = fragment
            return fragment
        }
    }


    companion object {
        private const val TITLE_BAR_PADDING_DP = 48
        const val DEFAULT_TAB_INDEX = 0
        /**
         * Used for the collections row padding in showCollections.
         */
        const val LIST_PADDING_DP = 20
        const val HEADER_HEIGHT_DP = 68
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowChange(event: OnUserFollowChangeEvent?) {
        // Only successful follow changes for this member count. They update the follow flag and
        // force a profile reload.
        if (event != null && event.member_id == memberId && event.isSuccess) {
            profileViewModel.updateFollowing(event.isFollowing)
            profileViewModel.loadMemberSocial(this, memberId, true)
            if (event.isFollowing) {
                // After a new follow, recommendation cards expand only if a non-empty list has
                // loaded and the feature flag is on.
                val list = profileViewModel.followUsers.value ?: return
                if (list.isNotEmpty() && ConfigManager.getInstance().isFeatureEnabled("profile_discover_people")) {
                    expandFollowUsers(true)
                }
            }
        }
    }

    /**
     * 显示/收起关注用户卡片
     */
    private fun expandFollowUsers(expand: Boolean) {
        val adapter = mBinding.carouselRecommendUsers.adapter
        val size = adapter?.itemCount ?: 0
        // The cards appear only when asked to expand and the carousel adapter already has items.
        // Every other case hides them.
        if (expand && size > 0) {
            mBinding.clRecommendUsers.visible(true)
        } else {
            mBinding.clRecommendUsers.visible(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBadgeWearChangeEvent(event: BadgeWearChangeEvent) {
        if (event.member_id != memberId) return
        // Only events for this member reach the view model's worn-badge list.
        profileViewModel.updateWearBadges(event.wearBadges)
    }

    override fun applySkin() {
        super.applySkin()

        // Guards against a skin change before the binding exists.
        if (mBinding == null) return


        val value = profileViewModel.memberSocial.value
        // Rebinding the follow state redraws the follow view and the remind icon with the new
        // skin's resources.
        bindFollowState(value?.profile)
        val r = 32.intDpToPx()
        mBinding.userAvatar.background = DrawableHelper.createCornerDrawable(getContext(), R.color.front_bg_color_1, floatArrayOf(r, r, r, r))
        collectionsAdapter?.applySkin()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpecialFollowChange(event: OnUserSpecialFollowChangeEvent) {
        // The same flow as onFollowChange, for special follow: update the flag, then force a
        // reload.
        if (event.memberId == memberId && event.success) {
            profileViewModel.updateSpecialFollowing(event.isSpecialFollow)
            profileViewModel.loadMemberSocial(this, memberId, true)
        }
    }

    override fun getSensorPageName(): String {
        return "lb_community_user_detail"
    }

    override fun onTraceInfo(properties: TraceKeyValue?) {
        properties?.apply {
            // The key is always this page's analytics name.
            key = getSensorPageName()
        }
        // The page id (the trace value) is set only when properties is non-null.
        properties ?: return
        properties.value = memberId

    }

    private fun trackPageExit() {
        // Runs on every pause. Nothing is reported before the profile has loaded, and the follow
        // tag is left null on the viewer's own profile.
        val profile = profileViewModel.memberSocial.value?.profile ?: return
        val followTag = if (isSelf != true) {
            val scopes = profileViewModel.scopes.value
            if (scopes?.following == true) "已关注" else "未关注"
        } else null
        // The tracked URL is the in-app deep link for this member's profile.
        val url = "lb://page/profile?memberId=${memberId}"
        CommunityTracker.trackUserDetailViewWithProfile(
            profile.nickname,
            profile.member_id,
            followTag,
            url
        )
    }

    override fun onPause() {
        super.onPause()
        trackPageExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // ActivityUtils2.setup runs before the base onCreate, so its setup is in place before the
        // base class starts its own work.
        ActivityUtils2.setup(this)
        super.onCreate(savedInstanceState)
    }
}
