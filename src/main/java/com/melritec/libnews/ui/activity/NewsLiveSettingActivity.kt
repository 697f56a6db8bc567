/*
 * Settings screen that holds a switch for the floating live-video window and an entry to the news
 * watchlist settings. The switch shows checked only when the stored preference is on and the app
 * can draw overlays. Turning it on without overlay permission still saves the preference, but
 * opens the permission dialog and unchecks the switch; turning it off closes the floating window
 * and releases the player. The result for request code 1000 and each onResume bring the switch and
 * the watchlist text back in line with stored state, and the "setting_live" feature flag hides the
 * whole live section.
 */
package com.melritec.libnews.ui.activity

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.libnews.R
import com.melritec.libnews.ui.newslive.LivePlayerHelper
import com.melritec.libnews.ui.newslive.LiveSmallWindowUtils
import app.account.AppPreferences
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus

/**
 * 设置页
 *
 */
@Route(group = "libnews", path = "/settings/news_live")
class NewsLiveSettingActivity : FBaseActivity<IPresenter<*>>() {
    private val titleBar by bindView<CustomTitleBar>(R.id.custom_title_bar)
    private val liveSettingItem by bindView<CommonListItemView>(R.id.item_live_setting)
    private val watchlistItem by bindView<CommonListItemView>(R.id.item_watchlist_entrance)
    private val liveText by bindView<TextView>(R.id.tv_live)

    /**
     * Both conditions are needed: a saved preference with revoked overlay permission still shows
     * as off.
     */
    private fun refreshLiveSwitch() {
        val canShow = LiveSmallWindowUtils.OverlayPermission.canDrawOverlays(this)
        liveSettingItem.switch.setCheckedSilent(AppPreferences.isLiveVideoSuspension() && canShow)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * The preference is written before the permission check, so turning it on without permission
     * leaves it stored as true while the switch goes back to off.
     */
    private fun onLiveSwitchChanged(view: CompoundButton, isChecked: Boolean) {
        AppPreferences.setLiveVideoSuspension(isChecked)
        if (!LiveSmallWindowUtils.OverlayPermission.canDrawOverlays(this)) {
            LiveSmallWindowUtils.createPermissionDialog(this, true)
            liveSettingItem.switch.setCheckedSilent(false)
        }
        // Runs on every uncheck, whatever the permission state.
        if (!isChecked) {
            LiveSmallWindowUtils.closeFloatWindow()
            LivePlayerHelper.release()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.news_live_setting
    }

    override fun initParams() {
        // Posts a RefreshEvent on the default EventBus each time the screen is opened.
        EventBus.getDefault().post(RefreshEvent())
    }

    override fun initViews() {
        var title = getString(com.melritec.android.mdnews.export.R.string.news_setting_title)
        // The title names the live setting only when the feature flag is on.
        if (liveSettingEnabled) {
            title = getString(com.melritec.android.mdnews.export.R.string.news_setting_with_live)
        }
        titleBar.titleBarTitle.text = title
        titleBar.titleBarLeftBtn.setOnClickListener {
            onBackClick(it)
        }
        liveSettingItem.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            onLiveSwitchChanged(
                buttonView,
                isChecked
            )
        }
        refreshLiveSwitch()
        watchlistItem?.setOnClickListener {
            onWatchlistClick(it)
        }
        // Hides the live label and switch together so the section disappears as a whole.
        if (!liveSettingEnabled) {
            liveText.visibility = View.GONE
            liveSettingItem.visibility = View.GONE
        }
    }

    private fun onWatchlistClick(view: View) {
        RouterTable.openFollowNewsSetting().navigate()
    }

    /**
     * Only request code 1000 re-reads the switch state; other results are passed to the superclass
     * only.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            refreshLiveSwitch()
        }
    }

    /**
     * Rechecked on every resume because the watchlist setting can change on the page that
     * onWatchlistClick opens.
     */
    override fun onResume() {
        super.onResume()
        refreshWatchlistInfo()
    }

    /**
     * Chooses one of two info strings from the stored watchlist-entrance flag.
     */
    fun refreshWatchlistInfo() {
        if (AppPreferences.isNewsWatchlistEntrance()) {
            watchlistItem?.setInfoText(getString(R.string.news_setting_watchlist_entrance1))
        } else {
            watchlistItem?.setInfoText(getString(R.string.news_setting_watchlist_entrance2))
        }
    }

    /**
     * Read once when the activity is constructed, before initViews runs, so a flag change takes
     * effect only on a new instance.
     */
    private val liveSettingEnabled: Boolean = ConfigManager.getInstance()
            .isFeatureEnabled("setting_live")
}
