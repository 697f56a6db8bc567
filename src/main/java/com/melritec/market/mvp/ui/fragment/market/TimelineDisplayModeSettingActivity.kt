/*
 * Screen where the user picks one of two timeline display modes for each of two preference keys,
 * "a_share_timeline_mode" and "other_market_timeline_mode". Each of the four buttons writes
 * MODE_ONE or MODE_TWO to its key and then calls refresh. refresh reads both keys back and
 * restyles each button pair so that the selected button and its partner always look opposite.
 * initViews also hides sections depending on which markets ConfigManager reports as enabled, then
 * runs refresh once so the stored choices show before any tap.
 */
package com.melritec.market.mvp.ui.fragment.market

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.databinding.ActivityTimelineDisplayModeSettingBinding
import app.account.AppPreferences
import unnamed.setVisibleOrGone

@Route(path = "/market/chart/timelineSetting")
class TimelineDisplayModeSettingActivity : MBaseActivity<ActivityTimelineDisplayModeSettingBinding>() {

    /**
     * These are the values stored under both preference keys. refresh treats any stored value
     * other than MODE_ONE as mode two.
     */
    companion object {
        const val MODE_ONE = 1
        const val MODE_TWO = 2
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_timeline_display_mode_setting
    }

    override fun initDataBinding() {
    }

    override fun initViews() {
        SystemUiUtils.applySystemBars(mBinding.root, true)

        // Each handler writes to the preference first and then calls refresh, so the highlight
        // always reflects what was just stored.
        mBinding.shareModeOneButton.setOnClickListener {
            AppPreferences.setIntValue(
                "a_share_timeline_mode",
                MODE_ONE
            )
            refresh()
        }

        mBinding.shareModeTwoButton.setOnClickListener {
            AppPreferences.setIntValue(
                "a_share_timeline_mode",
                MODE_TWO
            )
            refresh()
        }

        mBinding.otherModeOneButton.setOnClickListener {
            AppPreferences.setIntValue(
                "other_market_timeline_mode",
                MODE_ONE
            )
            refresh()
        }
        mBinding.otherModeTwoButton.setOnClickListener {
            AppPreferences.setIntValue(
                "other_market_timeline_mode",
                MODE_TWO
            )
            refresh()
        }
        // Uses the cached enabled check, so the title can be out of date if the config changes
        // while this screen is open.
        if (!ConfigManager.getInstance().isMarketEnabledCached("CN")) {
            mBinding.timelineSharesTitle.setVisibleOrGone(false)
        }
        val savedMarketType = ConfigManager.getInstance().enabledMarkets
        // The other-market section is shown only when some market besides CN is enabled
        if ((savedMarketType.contains("CN") && savedMarketType.size > 1) || (!savedMarketType.contains(
                "CN"
            ) && savedMarketType.size > 0)
        ) {
        } else {
            // The empty branch above keeps the container; an empty market set fails both tests and
            // hides it. For example, {"CN"} hides it, while {"CN","US"} or {"US"} keep it.
            mBinding.timelineThesisContainer.setVisibleOrGone(false)
        }
        // With only CN enabled there is no second section, so the divider between the sections is
        // hidden too.
        if (savedMarketType.contains("CN") && savedMarketType.size == 1) {
            mBinding.line.setVisibleOrGone(false)
        }
        // Without CN, the other-market section is the only one shown, so its title is dropped. For
        // example, {"US"} keeps the container but hides this title.
        if (!savedMarketType.contains("CN") && savedMarketType.size > 0) {
            mBinding.timelineThesisTitle.setVisibleOrGone(false)
        }
        // Applies the initial highlight from stored preferences; without it both pairs keep their
        // layout styling until the first tap.
        refresh()
        // Pushes the title bar content below the status bar by padding its top with the status bar
        // height.
        mBinding.titleBar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }
    /**
     * Reads both preference keys and styles each button pair. The selected button gets
     * text_color_1 and a transparent fill with a 1dp text_color_1 border at an 8dp radius; the
     * other gets text_color_2 with a filled tag_bg_color background.
     */
    fun refresh(){
        val shareMode = AppPreferences.getIntValue(
            "a_share_timeline_mode",
            MODE_ONE
        )
        if (shareMode == MODE_ONE) {
            mBinding.shareModeOneButton.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, R.color.text_color_1))
            mBinding.shareModeOneButton.background = ShapeDrawables.createSolidDrawable(
                R.color.transparent, 8.intDpToPx().toFloat(),
                R.color.text_color_1, 1.intDpToPx().toFloat()
            )
            mBinding.shareModeTwoButton.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, R.color.text_color_2))
            mBinding.shareModeTwoButton.background = ShapeDrawables.createSolidDrawable(
                R.color.tag_bg_color, 8.intDpToPx().toFloat(),
                R.color.tag_bg_color, 1.intDpToPx().toFloat()
            )
        } else {
            mBinding.shareModeTwoButton.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, R.color.text_color_1))
            mBinding.shareModeTwoButton.background = ShapeDrawables.createSolidDrawable(
                R.color.transparent, 8.intDpToPx().toFloat(),
                R.color.text_color_1, 1.intDpToPx().toFloat()
            )
            mBinding.shareModeOneButton.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, R.color.text_color_2))
            mBinding.shareModeOneButton.background = ShapeDrawables.createSolidDrawable(
                R.color.tag_bg_color, 8.intDpToPx().toFloat(),
                R.color.tag_bg_color, 1.intDpToPx().toFloat()
            )
        }
        // This key defaults to MODE_TWO while the share key defaults to MODE_ONE, so on a fresh
        // install the other-market "two" button and the share "one" button are the ones
        // highlighted.
        val modeValue = AppPreferences.getIntValue(
            "other_market_timeline_mode",
            MODE_TWO
        )
        if (modeValue == MODE_ONE) {
            mBinding.otherModeOneButton.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, R.color.text_color_1))
            mBinding.otherModeOneButton.background = ShapeDrawables.createSolidDrawable(
                R.color.transparent, 8.intDpToPx().toFloat(),
                R.color.text_color_1, 1.intDpToPx().toFloat()
            )
            mBinding.otherModeTwoButton.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, R.color.text_color_2))
            mBinding.otherModeTwoButton.background = ShapeDrawables.createSolidDrawable(
                R.color.tag_bg_color, 8.intDpToPx().toFloat(),
                R.color.tag_bg_color, 1.intDpToPx().toFloat()
            )
        } else {
            mBinding.otherModeTwoButton.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, R.color.text_color_1))
            mBinding.otherModeTwoButton.background = ShapeDrawables.createSolidDrawable(
                R.color.transparent, 8.intDpToPx().toFloat(),
                R.color.text_color_1, 1.intDpToPx().toFloat()
            )
            mBinding.otherModeOneButton.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, R.color.text_color_2))
            mBinding.otherModeOneButton.background = ShapeDrawables.createSolidDrawable(
                R.color.tag_bg_color, 8.intDpToPx().toFloat(),
                R.color.tag_bg_color, 1.intDpToPx().toFloat()
            )
        }
    }

    /**
     * Overridden with an empty body, so this screen does no work at this hook.
     */
    override fun setFitsSystemWindows() {
    }
}
