/*
 * Builds the rows of extra entries on the mine tab from MineAppend items and falls back to the
 * fixed help-center and settings rows when the list is null or empty. setAppends rebuilds the
 * container only when the list or the dark-mode state differs from the cached values. applySkin
 * calls it again so that a theme switch rebuilds the rows with the matching icons. Each item click
 * logs a tracker event and opens the item's link. The item whose link contains the settings path
 * keeps its dot view, which refreshRedDot later updates from the app-update check.
 */
package com.melritec.account.mvvm.ui.widget.mine

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.melritec.account.databinding.LayoutAccountUserSettingBinding
import com.melritec.account.mvp.model.entity.MineAppend
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.account.mvvm.ui.widget.BaseAccountView
import com.melritec.account.ui.AccountListItemView
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.manager.HelpCenterManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.AppUpdateChecker
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import telbenor.MineTabTracker
import unnamed.setThrottledClickListenerWithDefaults

class AccountMineSettingView(context: Context?, attrs: AttributeSet?) : BaseAccountView(context, attrs) {

    companion object {
        const val USER_CENTER_HELPER_URL = "lb://user_center_helper"
        const val SUPPORT_MANAGER_URL = "lb://page/support_manager"
    }

    private val binding: LayoutAccountUserSettingBinding = LayoutAccountUserSettingBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Starts as an empty list rather than null, so a first setAppends(null) counts as a change and
     * still adds the fallback rows.
     */
    private var appends: List<MineAppend>? = ArrayList()
    private val accountService = RouterTable.openAccountService().navigation().get() as AccountService
    /**
     * Seeds the dark-mode state so the first setAppends call with an unchanged list can skip
     * the rebuild.
     */
    private var cachedState: Boolean = accountService.isDarkMode()
    private var redDot: ImageView? = null

    init {
        addView(binding.root)
        setPadding(0, 0, 0, DensityUtils.dp2px(12f))
        initView()
    }

    private fun initView() {
        binding.helpService.setOnClickListener {
            HelpCenterManager.getInstance().openHelpCenter()
            LbTrackerManager.reportBehaviorDefault("40000", 8)
            MineTabTracker.trackElementClick("其他功能区",CommonConst.WebUrlConfig.HELP_CENTER_URL,1,"")
        }
        binding.setting.setOnClickListener {
            ARouter.getInstance().build("/mine/setting").navigation(context)
            LbTrackerManager.reportBehaviorDefault("40000", 10)
            MineTabTracker.trackElementClick("其他功能区","lb://page/mine/setting",2,"")
        }
    }

    private fun updateRedDot(ivRed: ImageView) {
        // The dot is shown only while AppUpdateChecker allows an update prompt, and is hidden
        // otherwise.
        ivRed.visibility = if (AppUpdateChecker.canShowUpdate()) View.VISIBLE else View.GONE
    }

    override fun applySkin() {
        // Passing the current list alone would be skipped as unchanged unless the dark-mode
        // state changed, so a skin change does not always rebuild the items.
        super.applySkin()
        setAppends(appends)
    }

    override fun onRetry() {
    }

    // Rebuilds the items only when the list or the account state has changed
    fun setAppends(newAppends: List<MineAppend>?) {
        // A rebuild also runs when only the dark-mode state changed, even with the same list.
        if (appends != newAppends || cachedState != accountService.isDarkMode()) {
            // Cached before rebuilding, so the next call with the same list and the same mode is
            // skipped.
            cachedState = accountService.isDarkMode()
            appends = newAppends
            // Clears every row, including the binding's help and setting views, before either
            // branch adds rows back.
            binding.container.removeAllViews()
            if (CollectionUtils.isEmpty(newAppends)) {
                // Re-adds the binding's own views, whose click listeners from initView remain
                // attached.
                binding.container.addView(binding.helpService)
                binding.container.addView(binding.setting)
            }else{
                appends?.forEachIndexed { index, append ->
                    val linkUrl = append.link_url
                    AccountListItemView(context).apply {
                        setImageViewUrl(append.icon_url_light, append.icon_url_dark)
                        tvTitle.text = append.title
                        setThrottledClickListenerWithDefaults {
                            MineTabTracker.trackElementClick("其他功能区",append.link_url,index + 1,append.id)
                            LinkRouter.openLink(this@AccountMineSettingView.context, linkUrl)
                        }
                        if(!TextUtils.isEmpty(linkUrl)){
                            // Only items whose link contains the settings path get a red dot. If
                            // several match, redDot keeps the last one.
                            if(linkUrl.contains("/mine/setting")){
                                redDot = this.ivDot
                                updateRedDot(this.ivDot)
                            }
                        }
                    }.also {
                        // Appending at childCount keeps the rows in list order, matching the
                        // 1-based index + 1 sent to the tracker.
                        binding.container.addView(it, binding.container.childCount)
                        (it.layoutParams as LinearLayout.LayoutParams).apply {
                            height = DensityUtils.dip2px(context, 50f)
                            it.layoutParams = this
                        }
                        it.setLineMarginStart(DensityUtils.dip2px(context, 20f))
                    }
                }
            }
        }
    }

    /**
     * Does nothing until a rebuild has found a settings item. Otherwise it rechecks the update
     * state for the stored dot.
     */
    fun refreshRedDot(){
        redDot?.let {
            updateRedDot(it)
        }
    }
}
