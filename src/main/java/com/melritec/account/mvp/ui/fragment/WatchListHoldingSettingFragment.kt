/*
 * Settings page for how holdings are marked in the watch list. A master switch shows or hides two
 * mutually exclusive styles, tag only and detail. Every change writes one combined value,
 * "YES|tag", "YES|detail" or "NO|tag", to accountService.accountType and posts
 * StockSettingChangeEvent("position_marker"). setTagShow keeps isDetailMode current, and the
 * switch listener reads it to pick the style when the switch is turned back on. The explanation
 * text only ever appears when the privacy-settings feature is enabled.
 */
package com.melritec.account.mvp.ui.fragment

import com.melritec.account.AccountPreferences
import com.melritec.account.R
import com.melritec.account.databinding.AccountFragmentHoldingSettingBinding
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.multilingual.LanguageUtils
import app.stock.event.StockSettingChangeEvent
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import unnamed.setDividers
import unnamed.setVisibleOrGone

class WatchListHoldingSettingFragment : MBaseFragment<AccountFragmentHoldingSettingBinding>() {
    /**
     * The last style chosen. Turning the switch off and on again restores it.
     */
    private var isDetailMode: Boolean = false

    private fun setAutoUpdate(select: Boolean) {
        // The style rows, texts and line are hidden together when the switch is off.
        setVisibleOrGone(mBinding.onlyShowHoldingItem, select)
        setVisibleOrGone(mBinding.showHoldingDetailItem, select)
        setVisibleOrGone(mBinding.showContentText, select)
        // With the feature on, the explanation needs both the switch on and detail style.
        if (ConfigManager.getInstance().isFeatureEnabled("portfolio_privacy_settings")) {
            setVisibleOrGone(mBinding.explainText, select && isDetailMode)
        } else {
            setVisibleOrGone(mBinding.explainText, false)
        }
        setVisibleOrGone(mBinding.linePreLayout, select)
        // When called from the switch listener the value is unchanged, so the listener does not
        // fire again.
        mBinding.holdingShowItem.switch.isChecked = select
    }

    override fun getLayoutId(): Int {
        return R.layout.account_fragment_holding_setting
    }

    override fun initDataBinding() {
    }

    override fun initViews() {
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        setDividers(mBinding.rootLayout, intDpToPx(8), R.color.bg_color)
        mBinding.rootLayout.setBackgroundColor(SkinCompatResources.getColor(context, R.color.transparent))
        // The holdings marker is stored as "<on>|<style>": isAutoUpdate reads its switch, the
        // detail flag its style.
        val autoUpdate = accountService.isAutoUpdate
        val tagShow = AccountPreferences.getInstance().isPositionDetailMarker
        // Both calls run before the switch listener is attached below. Restoring the saved state
        // therefore writes nothing back and posts no event.
        setAutoUpdate(autoUpdate)
        setTagShow(tagShow)
        mBinding.onlyShowHoldingItem.setOnClickListener {
            setTagShow(false)
            // Choosing a style implies the switch is on, so the stored value always starts with
            // "YES".
            accountService.accountType = "YES|tag"
            EventBus.getDefault().post(StockSettingChangeEvent("position_marker"))
        }
        mBinding.showHoldingDetailItem.setOnClickListener {
            setTagShow(true)
            accountService.accountType = "YES|detail"
            EventBus.getDefault().post(StockSettingChangeEvent("position_marker"))
        }
        mBinding.holdingShowItem.switch.setOnCheckedChangeListener { _, isChecked ->
            setAutoUpdate(isChecked)
            // Off is stored as "NO|tag" whatever style was active. isDetailMode is left as it was,
            // so turning the switch back on can still give "YES|detail".
            if (!isChecked) {
                accountService.accountType = "NO|tag"
            } else {
                if (isDetailMode) {
                    accountService.accountType = "YES|detail"
                } else {
                    accountService.accountType = "YES|tag"
                }
            }
            EventBus.getDefault().post(StockSettingChangeEvent("position_marker"))
        }
    }

    /**
     * A property initializer, so it is set when the fragment is constructed. That is before
     * initViews uses it, despite its place in the file.
     */
    private val accountService = RouterTable.openAccountService().provider().get() as AccountService

    /**
     * Keeps the two checkboxes opposite, like a radio pair.
     */
    private fun setTagShow(boolean: Boolean) {
        isDetailMode = boolean
        mBinding.onlyShowHoldingItem.checkBox.isChecked = !boolean
        mBinding.showHoldingDetailItem.checkBox.isChecked = boolean
        if (ConfigManager.getInstance().isFeatureEnabled("portfolio_privacy_settings")) {
            setVisibleOrGone(mBinding.explainText, boolean)
        } else {
            setVisibleOrGone(mBinding.explainText, false)
        }
        // The detail preview has HK, English and a default variant. The tag-only preview is the
        // same for every language.
        mBinding.holdingCoverImage.setImageResource(
            if (boolean) {
                if (LanguageUtils.isHk()) {
                    R.mipmap.account_watch_setting_holding_detail_hk
                } else if (LanguageUtils.isEnglish()) {
                    R.mipmap.account_watch_setting_holding_detail_en
                } else {
                    R.mipmap.account_watch_setting_holding_detail_cn
                }
            } else {
                R.mipmap.account_watch_setting_only_holding_tag
            }
        )
    }

}
