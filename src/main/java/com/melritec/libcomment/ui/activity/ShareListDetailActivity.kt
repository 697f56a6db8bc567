/*
 * Shows the detail screen for one share list, whose id arrives as a route parameter, in one of two
 * looks: an industry group or an ordinary list. initParams checks the id and hands it and the
 * simple flag to the view model. initViews sets up insets, click handlers and tabs, subscribes to
 * the view model's detail and subscription LiveData and to update and delete events on the event
 * bus, then starts the load. Each detail emission rebuilds the collapsing header and reapplies the
 * skin colours. The follow button, title fade and setting icon all read the view model's latest
 * detail value.
 */
package com.melritec.libcomment.ui.activity

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.mdcomment.export.uilib.widget.ShareListIndustryViewDetail
import com.melritec.android.mdcomment.export.uilib.widget.ShareListViewDetail
import com.melritec.android.mdcomment.export.util.ShareBridgeApi
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.loadImage
import com.melritec.common.kotlin.extends_.tintDrawable
import helper.ViewHelper
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.StockGroupService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.track.EventTracker
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentActivityShareListDetailBinding
import com.melritec.libcomment.entity.ShareListDetailEntity
import com.melritec.libcomment.entity.event.ShareListDeleteEvent
import com.melritec.libcomment.entity.event.ShareListInfoUpdateEvent
import com.melritec.libcomment.ui.fragment.ShareListDetailStockFragment
import com.melritec.libcomment.viewmodel.ShareListDetailViewModel
import org.json.JSONObject
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import wendu.dsbridge.CompletionHandler
import java.util.HashMap
import kotlin.math.abs

/**
 * Registered under this path so the router can open it; the id and simple flags below are read
 * from that route's parameters.
 */
@Route(path = "/community/sharelist/detail")
class ShareListDetailActivity : MBaseActivity<CommentActivityShareListDetailBinding>() {

    /**
     * Created lazily through the activity-scoped provider, so it is first built when initParams
     * touches it and outlives configuration changes.
     */
    private val viewModel: ShareListDetailViewModel by lazy {
        ViewModelProvider(this).get(ShareListDetailViewModel::class.java)
    }

    /**
     * Route parameter "id"; when it is null or empty, initParams finishes the activity.
     */
    @Autowired(name = "id")
    @JvmField
    var shareListId: String? = null

    @Autowired(name = "simple")
    @JvmField
    var simpleMode: Boolean = false

    /**
     * Filled in initParams and used in initViews to push the toolbar and header below the status
     * bar; it stays 0 if initParams has not run.
     */
    private var statusBarHeight: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.comment_activity_share_list_detail
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initParams() {
        // Stops the screen early when no id was passed, before any view model state is set.
        if (shareListId.isNullOrEmpty()) {
            finish()
            return
        }
        statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(context)
        viewModel.shareListId = shareListId
        viewModel.isSimple = simpleMode
    }

    private fun selectTab(index: Int) {
        mBinding.viewPager.setCurrentItem(index, false)
    }

    /**
     * Drives the header from the collapse state; verticalOffset is 0 when fully expanded and grows
     * negative as the bar collapses.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Passes true only while the app bar is fully expanded.
        viewModel.setEnabled(verticalOffset == 0)
        val currentOffset = abs(verticalOffset)
        // Hides the header block once the bar is fully collapsed; INVISIBLE keeps its layout
        // space, unlike GONE.
        if (currentOffset >= appBarLayout.totalScrollRange) {
            mBinding.flStockView.visibility = View.INVISIBLE
        } else {
            mBinding.flStockView.visibility = View.VISIBLE
        }
        // 标题随折叠进度淡入淡出
        if (currentOffset < appBarLayout.totalScrollRange / 2) {
            mBinding.toolbarTitle.text = ""
            mBinding.toolbarTitle.alpha = (appBarLayout.totalScrollRange / 2 - currentOffset * 1.0f) / (appBarLayout.totalScrollRange / 2)
        } else if (currentOffset > appBarLayout.totalScrollRange / 2) {
            val alpha = (currentOffset - appBarLayout.totalScrollRange / 2) * 1.0f / (appBarLayout.totalScrollRange / 2)
            mBinding.toolbarTitle.alpha = alpha
            val name = viewModel.detailLiveData.value?.sharelist?.name
            // Compares first so the title text is not reset on every scroll frame.
            if (!TextUtils.equals(mBinding.toolbarTitle.text, name)) {
                mBinding.toolbarTitle.text = name
            }
        }
    }

    /**
     * Empty override, so the base implementation is not called; the status-bar gap is handled by
     * the margins set in initViews.
     */
    override fun setFitsSystemWindows() {

    }

    override fun isCleanSaveStateWhenSizeLarge(): Boolean {
        return true
    }

    /**
     * Recolours the title for the current list type and redraws the follow icon; it returns early
     * while the binding is not yet set.
     */
    override fun applySkin() {
        super.applySkin()
        if (mBinding == null) {
            return
        }
        if (isIndustryList()) {
            mBinding.toolbarTitle.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        } else {
            mBinding.toolbarTitle.setTextColor(getColor(R.color.white))
        }
        // Treats a subscription state that has not loaded yet as not followed.
        updateFollowButton(viewModel.subscriptionLiveData.value ?: false)
    }

    private fun setupTabs() {
        val adapter = ShareListDetailTabAdapter(this, supportFragmentManager, 1)
        mBinding.viewPager.adapter = adapter
        // Sets the offscreen limit to the page count so every tab fragment stays alive while
        // switching.
        mBinding.viewPager.offscreenPageLimit = adapter.count
        // Keeps the pager and the tab indicator in sync in both directions: pager swipes update
        // the indicator, and indicator taps move the pager without animation.
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.tabPageIndicator.setCurrentItem(position)
            }
        })
        mBinding.tabPageIndicator.setPagerAdapter(adapter)
        mBinding.tabPageIndicator.setOnTabChangeListener {
            selectTab(it)
        }
    }

    private fun observeData() {
        viewModel.detailLiveData.observe(this, Observer { onEntityChanged(it) })
        viewModel.subscriptionLiveData.observe(this, Observer { onFollowedChanged(it) })
        LiveEventBus.get("share_list_update", ShareListInfoUpdateEvent::class.java).observe(this, Observer { onShareListUpdated(it) })
        LiveEventBus.get("share_list_delete", ShareListDeleteEvent::class.java).observe(this, Observer { onShareListDeleted(it) })
    }

    /**
     * Order matters: the title is cleared so the scroll listener fills it in again, the header is
     * rebuilt from the new entity, and applySkin runs last so colours match the list type the
     * entity now carries.
     */
    private fun onEntityChanged(entity: ShareListDetailEntity?) {
        context ?: return
        if (isDestroyed) {
            return
        }
        mBinding.toolbarTitle.text = ""
        updateSettingIcon()
        renderDetail(entity!!)
        trackPageView()
        applySkin()
    }

    private fun renderDetail(entity: ShareListDetailEntity) {
        val context = context ?: return
        // Each emission adds a fresh header view, so the old one is removed first to avoid
        // stacking headers.
        mBinding.flStockView.removeAllViews()
        // Industry groups hide the tabs, call setNoScroll(true) on the pager, use a fixed header
        // image and style the first page; ordinary lists show the tabs, the mask and the list's
        // cover image.
        if (isIndustryList()) {
            // 同业分组
            mBinding.tabPageIndicator.setVisibleOrGone(false)
            mBinding.viewPager.setBackgroundColor(SkinCompatResources.getColor(context, R.color.bg_color))
            mBinding.viewPager.setNoScroll(true)
            ((mBinding.viewPager.adapter as? ShareListDetailTabAdapter)
                    ?.getItem(0) as? ShareListDetailStockFragment)
                    ?.applyBackground(
                            SkinCompatResources.getDrawable(context, R.drawable.sp_rect_front_bg_color1_r20_top),
                            toPx(8)
                    )
            mBinding.maskView.setVisibleOrGone(false)
            mBinding.imageView.setImageResource(R.mipmap.bg_sharelist_right_icon)
            mBinding.toolbarLayout.setContentScrim(null)
            ShareListIndustryViewDetail(context).also {
                it.setPadding(toPx(20), 0, toPx(16), toPx(20))
                mBinding.flStockView.addView(it)
                it.setData(entity.sharelist)
                it.setFollowerClickListener(::onIndustryFollowerClick)
            }
        } else {
            // 普通股单
            mBinding.tabPageIndicator.setVisibleOrGone(true)
            mBinding.viewPager.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
            mBinding.maskView.setVisibleOrGone(true)
            mBinding.imageView.loadImage(entity.sharelist?.cover)
            mBinding.containerBack.setImageResource(R.mipmap.common_title_bar_back_night)
            mBinding.containerSetting.setImageResource(R.mipmap.comment_icon_setting_night)
            mBinding.containerShare.setImageResource(R.mipmap.common_icon_share_night)
            mBinding.toolbarLayout.setContentScrim(null)
            ShareListViewDetail(context).also {
                it.setPadding(toPx(20), 0, toPx(20), toPx(16))
                mBinding.flStockView.addView(it)
                it.setData(entity.sharelist)
                it.setFollowerClickListener(::onFollowerClick)
            }
        }
    }

    private fun onFollowerClick(view: View) {
        RouterTable.openSharelistFollowers(shareListId).navigation()
    }

    private fun onIndustryFollowerClick(view: View) {
        RouterTable.openSharelistFollowers(shareListId).navigation()
    }

    /**
     * Ignores emissions that arrive after the activity is destroyed or without a context.
     */
    private fun onFollowedChanged(followed: Boolean?) {
        context ?: return
        if (isDestroyed) {
            return
        }
        updateFollowButton(followed!!)
    }

    /**
     * Applies cover and description edits for this list in place, then reassigns the same value so
     * LiveData re-dispatches it and onEntityChanged re-renders the header.
     */
    private fun onShareListUpdated(event: ShareListInfoUpdateEvent) {
        if (event.id == shareListId) {
            viewModel.detailLiveData.value?.sharelist?.also {
                it.cover = event.cover
                it.description = event.description
                viewModel.detailLiveData.value = viewModel.detailLiveData.value
            }
        }
    }

    private fun onShareListDeleted(event: ShareListDeleteEvent) {
        // Reacts only to deletion of the list shown here, then closes the screen.
        if (event.id == shareListId) {
            RouterTable.openStockGroupService().navigation().get()!!.createGroup(shareListId, null)
            finish()
        }
    }

    private fun updateSettingIcon() {
        // 显示股单设置入口
        mBinding.containerSetting.setVisibleOrGone(viewModel.detailLiveData.value?.scopes?.self == true)
    }

    private fun updateFollowButton(followed: Boolean) {
        // When the follow feature flag is off, the follow area is hidden and nothing else changes.
        if (!ConfigManager.getInstance().isFeatureEnabled("follow_stocklist")) {// 关注股单功能未开启，隐藏关注按钮
            mBinding.rlFollow.setVisibleOrGone(false)
            return
        }
        mBinding.followProgress.visibility = View.GONE
        val scopes = viewModel.detailLiveData.value?.scopes
        // The follow area is made visible here only when scopes have loaded and the list is not
        // the user's own; a null scopes value leaves it as it was.
        if (scopes != null && scopes.self != true) {
            mBinding.rlFollow.visibility = View.VISIBLE
            mBinding.containerFollowStatus.setVisibleOrGone(true)
            if (followed) {
                mBinding.containerFollowStatus.setImageResource(R.mipmap.common_stock_item_follow)
            } else {
                // The unfollowed icon differs by list type: white tint over the ordinary header,
                // text colour on the industry header.
                if (!isIndustryList()) {
                    val drawable = SkinCompatResources.getDrawable(context, R.mipmap.market_iv_stock_detail_unfollow)!!
                    drawable.tintDrawable(R.color.white)
                    mBinding.containerFollowStatus.setImageDrawable(drawable)
                } else {
                    val drawable = SkinCompatResources.getDrawable(context, R.mipmap.common_stock_item_unfollow1)!!
                    drawable.tintDrawable(R.color.text_color_1)
                    mBinding.containerFollowStatus.setImageDrawable(drawable)
                }
            }
        }
    }

    /**
     * For industry groups a follow tracking event is sent first, with a label chosen by the
     * current subscription state; it is skipped if the detail or list is missing.
     */
    private fun onFollowClick(view: View) {
        if (isIndustryList()) {
            val detailEntity = viewModel.detailLiveData.value ?: return
            val sharelist = detailEntity.sharelist ?: return
            val followState = if (viewModel.subscriptionLiveData.value == true) "取消关注" else "关注"
            EventTracker.trackFollowStock("同业分组详情", sharelist.name, sharelist.id, followState)
        }
        // Unfollowing asks for confirmation first, while following proceeds at once. Both paths
        // show the progress indicator, hide the icon and call loadSubscription; updateFollowButton
        // hides the progress again when subscriptionLiveData emits.
        if (viewModel.subscriptionLiveData.value == true) {
            val dialog = CommonDialog.create(
                    "",
                    getString(R.string.comment_share_list_cancel_follow)
            )
            dialog.setLeftBtn(
                    R.string.comm_cancel
            ) { v -> dismissDialog(dialog, v) }
            dialog.setRightBtn(R.string.comm_confirm) { v -> onConfirmUnfollow(dialog, v) }
            dialog.show(context)
        } else {
            mBinding.followProgress.visibility = View.VISIBLE
            mBinding.containerFollowStatus.setVisibleOrGone(false)
            viewModel.loadSubscription()
        }
    }

    private fun dismissDialog(dialog: CommonDialog, view: View) {
        dialog.dismiss()
    }

    private fun onConfirmUnfollow(dialog: CommonDialog, view: View) {
        mBinding.followProgress.visibility = View.VISIBLE
        mBinding.containerFollowStatus.setVisibleOrGone(false)
        viewModel.loadSubscription()
        dialog.dismiss()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSettingClick(view: View) {
        viewModel.detailLiveData.value?.sharelist?.also {
            ShareListSettingActivity.start(this, it)
        }
    }

    private fun onShareClick(view: View) {
        share()
    }

    /**
     * Returns false until a detail has loaded, so early skin and follow updates use the ordinary
     * style.
     */
    private fun isIndustryList(): Boolean {
        return viewModel.detailLiveData.value?.sharelist?.isIndustry() == true
    }

    private fun trackPageView() {
        // Page views are tracked only for industry groups.
        if (isIndustryList()) {
            val pageName = TrackDataManager.resolvePageName("lb_stock_tyfz_details")
            val trackMap: MutableMap<String, Any> = HashMap()
            trackMap["page_name"] = pageName!!
            TrackDataManager.trackMap("\$AppViewScreen", trackMap)
        }
    }

    /**
     * Completion handler for the share bridge that ignores every callback.
     */
    internal class ShareCallback : CompletionHandler<Any?> {
        override fun complete() {}
        override fun complete(retValue: Any?) {}
        override fun setProgressData(value: Any?) {}
    }

    private fun share() {
        val shareData = JSONObject()
        shareData.put("type", "sharelist")
        shareData.put("share_area", "股单顶部（股单分享）")
        // Serialises the list to a JSON string and parses it back, so it is nested as an object
        // rather than as a string value.
        shareData.put("sharelist", JsonUtils.stringToJsonObject(JsonUtils.objectToJson(viewModel.detailLiveData.value?.sharelist)))
        ShareBridgeApi(this).lbShowShare(shareData, ShareCallback())
    }

    override fun initViews() {
        // Offsets the toolbar by the status-bar height, and the header block by that height plus
        // 48 converted through toPx, so the header starts below the toolbar.
        val params = mBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, statusBarHeight, 0, 0)
        val toolbarParams = mBinding.flStockView.layoutParams as ViewGroup.MarginLayoutParams
        toolbarParams.setMargins(toolbarParams.marginStart, statusBarHeight + toPx(48), toolbarParams.marginEnd, toolbarParams.bottomMargin)
        ViewHelper.applyStyle(mBinding.toolbarTitle)
        mBinding.toolbarTitle.setTextColor(getColor(R.color.white))
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        })
        mBinding.rlFollow.setOnClickListener(::onFollowClick)
        mBinding.containerBack.setOnClickListener(::onBackClick)
        mBinding.containerSetting.setOnClickListener(::onSettingClick)
        if (ConfigManager.getInstance().isFeatureEnabled("stocklist_share")) {
            mBinding.containerShare.setVisibleOrGone(true)
            mBinding.containerShare.setOnClickListener(::onShareClick)
        } else {
            mBinding.containerShare.setVisibleOrGone(false)
        }

        // Tabs start hidden; renderDetail shows them only for ordinary lists once the detail
        // arrives.
        mBinding.tabPageIndicator.setVisibleOrGone(false)
        SystemUiUtils.applyWindowInsets(mBinding.viewPager, true)
        // Tabs and observers are set up before the load starts, so the first detail emission finds
        // the pager adapter in place.
        setupTabs()
        observeData()
        shareListId?.also { viewModel.loadShareList(it, simpleMode) }
    }

}
