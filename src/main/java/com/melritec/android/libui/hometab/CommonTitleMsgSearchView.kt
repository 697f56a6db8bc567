/*
 * Shows a title-bar strip with message, search, split-screen and a remotely configured service
 * icon, and keeps them in step with outside state. The constructor sets click handlers and sets
 * the badge, fold, split-screen and message-center state once. onAttachedToWindow subscribes to
 * account unread callbacks, skin changes and EventBus, and onDetachedFromWindow removes all three
 * through unregisterListeners. setVisibleServiceIcon remembers its scene, so a skin change can
 * replay it through applySkin and pick the dark or light icon again.
 */
package com.melritec.android.libui.hometab

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.fastjson.TypeReference
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.melritec.android.libui.R
import com.melritec.android.libui.databinding.CommonLayoutTitleMsgSearchViewBinding
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ThemeTintHelper
import com.melritec.common.utils.foldscreen.FoldScreenManager
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.observe.SkinObserver
import skin.support.observe.SkinObservable
import app.event2.ScopeHolder
import app.event2.SplitInfoChangeEvent
import app.account.AppPreferences
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone
import app.events.EventBusHelper

class CommonTitleMsgSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatLinearLayout(context, attrs, defStyleAttr), AccountService.BooleanCallback {

    /**
     * Last scene passed to setVisibleServiceIcon. It stays null until a non-null scene arrives,
     * and while it is null applySkin loads nothing, because setVisibleServiceIcon returns at once
     * on null.
     */
    private var serviceIconScene: Int? = null
    /**
     * Resolved once through the router when the view is built, then reused for the badge and for
     * listener registration.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().navigation().target() as AccountService
    private var binding: CommonLayoutTitleMsgSearchViewBinding = CommonLayoutTitleMsgSearchViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Kept in a field so the same instance is passed to deleteObserver in unregisterListeners; a
     * fresh lambda there would not match the one added on attach.
     */
    private val skinChangeObserver: SkinObserver =
        SkinObserver { _: SkinObservable?, _: Any? ->
            applySkin()
        }

    init {
        // SHOW_DIVIDER_MIDDLE draws the transparent drawable only between children, so it spaces
        // the icons without drawing anything visible.
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = SkinCompatResources.getDrawable(
            context,
            R.drawable.common_divider_transparent_8
        )
        binding.ivMsg.setOnClickListener {
            RouterTable.openMessage().navigation()
        }
        binding.ivSearch.setOnClickListener {
            RouterTable.openSearchStocks().build().postcard.withString("source", "search").navigation()
        }
        refreshMessageBadge()
        updateFoldIcon()
        // Flips the stored split-screen flag, posts the change, then redraws the icon.
        // updateSplitScreenIcon reads the flag back from AppPreferences, so the set must come
        // first.
        binding.ivSplitScreen.setOnClickListener {
            AppPreferences.setSplitScreenEnabled(!AppPreferences.isSplitScreenEnabled())
            EventBusHelper.post(SplitInfoChangeEvent(true))
            updateSplitScreenIcon()
        }
        updateSplitScreenIcon()
        updateMessageCenterVisibility()
    }

    /**
     * With a null entry or an empty link this returns without touching extService. An empty URL
     * for the current theme hides it.
     */
    private fun loadMenuIcon(menuIcon: MenuIcon?) {
        if (menuIcon == null) return
        if (menuIcon.link.isNullOrEmpty()) {
            return
        }
        val hasPassword =
            (RouterTable.openAccountService().navigation().target() as AccountService).isDarkMode()
        // isDarkMode() picks the dark or light icon URL here; this choice is what applySkin
        // re-evaluates.
        val url = if (hasPassword) menuIcon.icon?.dark else menuIcon.icon?.light
        if (url.isNullOrEmpty()) {
            binding.extService.setVisibleOrGone(false)
            return
        }

        // Decodes the image as a 60x60 bitmap. extService is shown and tinted only when the bitmap
        // arrives; a failed load leaves it as it was.
        Glide.with(context).asBitmap().override(60, 60).load(url).into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.extService.setVisibleOrGone(true)
                binding.extService.setImageBitmap(resource)
                ThemeTintHelper.tintImageView(binding.extService)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        // Set right away, before the bitmap loads, so a click works as soon as the icon appears.
        binding.extService.setOnClickListener {
            clickExtIcon(menuIcon.link)
        }
    }

    /**
     * The badge is shown only while accountService reports unlocked and is hidden otherwise.
     * Counts are capped: 5 shows "5", while 99 and 150 both show "99+".
     */
    private fun refreshMessageBadge() {
        if (binding.tvUnreadCount != null && accountService != null) {
            if (accountService.isUnlocked()) {
                val count = accountService.getIndex()
                binding.tvUnreadCount.text = if (count >= 99) "99+" else count.toString()
                binding.tvUnreadCount.visibility = View.VISIBLE
            } else {
                binding.tvUnreadCount.visibility = View.GONE
            }
        }
    }

    /**
     * Parses the app_top_icon_menu config as a map from scene key to MenuIcon and loads the entry
     * whose HomeTabScene ordinal equals scene. For example, scene 1 matches Market.ordinal, so
     * map["market"] is loaded. An empty config, a null or empty map, or a scene outside 0 to 4
     * loads nothing.
     */
    fun setVisibleServiceIcon(scene: Int?) {
        if (scene == null) return
        // Stored before the config checks, so a later skin change retries the same scene even if
        // the config was empty this time.
        serviceIconScene = scene
        val configJson = ConfigManager.getInstance().getFullUrl("app_top_icon_menu")
        if (!TextUtils.isEmpty(configJson)) {
            val type = object : TypeReference<HashMap<String, MenuIcon?>?>() {}.type
            val map = JsonUtils.jsonToObjectByType(configJson, type) as Map<String, MenuIcon>?
            if (map != null && !map.isEmpty()) {
                when (scene) {
                    HomeTabScene.Watchlist.ordinal -> {
                        val watchlistMenuIcon = map[HomeTabScene.Watchlist.key]
                        loadMenuIcon(watchlistMenuIcon)
                    }
                    HomeTabScene.Market.ordinal -> {
                        val marketMenuIcon = map[HomeTabScene.Market.key]
                        loadMenuIcon(marketMenuIcon)
                    }
                    HomeTabScene.Feed.ordinal -> {
                        val feedMenuIcon = map[HomeTabScene.Feed.key]
                        loadMenuIcon(feedMenuIcon)
                    }
                    HomeTabScene.Portfolio.ordinal -> {
                        val portfolioMenuIcon = map[HomeTabScene.Portfolio.key]
                        loadMenuIcon(portfolioMenuIcon)
                    }
                    HomeTabScene.Me.ordinal -> {
                        val meMenuIcon = map[HomeTabScene.Me.key]
                        loadMenuIcon(meMenuIcon)
                    }
                }
            }
        }
    }

    /**
     * The host must call this for fold changes to reach updateFoldIcon; the observer lives as long
     * as the given owner.
     */
    fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        observeFoldState(lifecycleOwner)
    }

    /**
     * 设置折叠机图标
     */
    fun updateFoldIcon() {
        binding.ivSplitScreen.setVisibleOrGone(FoldScreenManager.shouldShowWindowSplitButton())
    }

    /**
     * 更新分屏图标
     */
    fun updateSplitScreenIcon() {
        if (AppPreferences.isSplitScreenEnabled()) {
            binding.ivSplitScreen.setImageDrawable(
                SkinCompatResources.getDrawable(
                    context,
                    R.drawable.icon_split_screen
                )
            )
        } else {
            binding.ivSplitScreen.setImageDrawable(
                SkinCompatResources.getDrawable(
                    context,
                    R.drawable.icon_full_screen
                )
            )
        }
    }

    fun updateMessageCenterVisibility() {
        binding.clMsg.setVisibility(if (ConfigManager.getInstance().isFeatureEnabled("message_center")) View.VISIBLE else View.GONE)
    }

    /**
     * Undoes the three registrations from onAttachedToWindow. HomeTabTitleView.releaseListeners
     * also calls it.
     */
    fun unregisterListeners() {
        accountService.removeUnreadListener(this)
        SkinCompatManager.getInstance().deleteObserver(skinChangeObserver)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called from skinChangeObserver; replaying the stored scene re-reads isDarkMode and loads the
     * matching icon URL.
     */
    override fun applySkin() {
        setVisibleServiceIcon(serviceIconScene)
    }

    /**
     * The flag is ignored; the badge re-reads lock state and count from accountService.
     */
    override fun onBoolean(hasUnReadMessage: Boolean) {
        refreshMessageBadge()
    }

    /**
     * These getters expose the bound image views so the containing title view can change their
     * icons, visibility and click handlers.
     */
    fun getAddImageView(): ImageView {
        return binding.ivAdd
    }

    fun getAuthenticatorImageView(): ImageView {
        return binding.ivAuthenticator
    }

    fun getExtImageView(): ImageView {
        return binding.extIv
    }

    fun getExtServiceImageView(): ImageView {
        return binding.extService
    }

    fun getMsgImageView() : ImageView {
        return binding.ivMsg
    }

    fun getSearchImageView() : ImageView {
        return binding.ivSearch
    }

    fun getScanImageView() : ImageView {
        return binding.ivScan
    }



    /**
     * Each fold change is logged and then re-checks whether the split button should show.
     */
    private fun observeFoldState(lifecycleOwner: LifecycleOwner) {
        FoldScreenManager.observeFoldState(lifecycleOwner, Observer { isFolded ->
            LogUtils.i(
                "FoldableStateMonitor",
                "${javaClass.simpleName}-收到折叠通知：$isFolded"
            )
            updateFoldIcon()
        })
    }

    /**
     * Pairs with unregisterListeners in onDetachedFromWindow. EventBus rejects registering the
     * same object twice, so every attach needs a detach in between.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        accountService.addBoolListener(this)
        SkinCompatManager.getInstance().addObserver(skinChangeObserver)
        EventBus.getDefault().register(this)
        updateFoldIcon()
    }

    /**
     * Delivered on the main thread, so the view is updated directly. Only events whose scope is
     * tenant refresh the message center.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfigChangeEvent(event: ScopeHolder) {
        if (event.scope == "tenant") {
            updateMessageCenterVisibility()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterListeners()
    }

    companion object {

        @JvmStatic
        private fun clickExtIcon(link: String?) {
            PageOpener.openCurrentPageUrl(link)
        }
    }
}
