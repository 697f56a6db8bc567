/*
 * A bottom-sheet style dialog whose theme is chosen in onCreate from the account service's dark
 * mode, whose view comes from view binding in onCreateView, and whose initView fills an Epoxy list
 * with one row per speed, each followed by a 12dp gap, and a 46dp gap after the last. Tapping a
 * row posts that speed and closes the dialog; the "param_speed" argument only decides which row
 * shows as selected.
 */
package com.melritec.libnews.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.display.DisplayMode
import helper.ViewHelper
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsLiveSettingSpeedDialogBinding

/**
 * Picker for a replay's playback speed (the settings sheet's speed row): the chosen speed is posted
 * on the event bus under "key_setting_speed", which the live page's settings manager hands to the
 * player.
 */
class LiveSettingSpeedDialog @JvmOverloads constructor(
    screenMode: DisplayMode? = DisplayMode.Small
) : BaseSettingDialog(screenMode) {

    /**
     * Assigned only in onCreateView; initView reads it, so initView must run after onCreateView or
     * the lateinit access throws.
     */
    private lateinit var binding: NewsLiveSettingSpeedDialogBinding
    private val accountService: AccountService =
        RouterTable.openAccountService().provider().get() as AccountService

    override fun getResourceId(): Int {
        return R.layout.news_live_setting_dialog
    }

    override fun initView() {
        ViewHelper.applyTitleStyle(binding.tvTitle)
        binding.tvTitle.text = getString(R.string.news_live_setting_speed)
        binding.imgClose.setOnClickListener { this.dismissAllowingStateLoss() }
        // The 1x fallback applies only when there are no arguments at all; a bundle without
        // "param_speed" gives 0f, which matches no row, so nothing is selected.
        val current = arguments?.getFloat("param_speed") ?: 1f
        binding.rvList.withModels {
            SPEEDS.forEach { speed ->
                add(SettingItemViewModel().apply {
                    // The speed is part of each id, e.g. "settingItemView1.25" and
                    // "epoxySpace1.25", so every row and gap gets a distinct id; 1.0f shows as
                    // "1.0X".
                    id("settingItemView$speed")
                    title("${speed}X")
                    // Exact float equality: a passed speed such as 1.1f selects no row.
                    selected(current == speed)
                    clickListener(View.OnClickListener { selectSpeed(speed) })
                })
                add(SpaceViewModel().apply {
                    id("epoxySpace$speed")
                    spaceDecoration(LayoutSize(0, 12.toPx()))
                })
            }
            add(SpaceViewModel().apply {
                id("epoxySpace_bottom")
                spaceDecoration(LayoutSize(0, 46.toPx()))
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = if (accountService.isDarkMode()) {
            R.style.dialog_style_night
        } else {
            R.style.dialog_style_light
        }
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NewsLiveSettingSpeedDialogBinding.inflate(inflater, container, false)
        return binding.rootLayout
    }

    private fun selectSpeed(speed: Float) {
        LiveEventBusUtils.postEvent("key_setting_speed", speed)
        // The event bus post is the only result; the dialog keeps no state after closing.
        dismiss()
    }

    private companion object {
        /**
         * List order is display order, top to bottom.
         */
        val SPEEDS = listOf(0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
    }
}
