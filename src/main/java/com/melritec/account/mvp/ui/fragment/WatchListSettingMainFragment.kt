/*
 * Builds the watchlist settings screen. Each row reads its current value from AccountManager,
 * AccountPreferences, ConfigManager or the routed account service, and writes user changes back
 * from click or toggle listeners. initViews first wires listeners and decides row visibility from
 * feature, market and tenant configuration, then fills the current state through setupStyleViews,
 * updateSwitchState, updatePushInfo and updateWeekOptionInfo. onResume re-reads the switch values
 * and the sort info text each time the screen returns, and onHiddenChanged refreshes the push and
 * option-clear texts. applySkin rebuilds the root and spacing-chip backgrounds so they take the
 * current skin colors.
 */
package com.melritec.account.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import com.melritec.account.AccountManager
import com.melritec.account.AccountPreferences
import com.melritec.account.AccountServiceImpl
import com.melritec.account.R
import com.melritec.account.databinding.AccountFragmentWatchlistSettingMainBinding
import com.melritec.account.mvp.ui.activity.FollowListSettingActivity
import com.melritec.account.utils.RequestHelper
import com.melritec.android.libui.linearlayout.DividerLinearLayout
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ColorUtil
import com.melritec.common.utils.NavigationUtil.navigateIfActionExists
import com.melritec.common.utils.ShapeDrawables
import com.melritec.watchlist.export.router.WatchListTenantConfigService
import app.stock.event.StockSettingChangeEvent
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import unnamed.setDividersWithDefaults
import unnamed.setVisibleOrGone
import app.watchlist.WatchListRouter
import java.util.concurrent.TimeUnit

class WatchListSettingMainFragment : MBaseFragment<AccountFragmentWatchlistSettingMainBinding>() {
    /**
     * Resolved once when the fragment is constructed; the cast throws ClassCastException if the
     * router hands back another type.
     */
    private val tenantConfigService: WatchListTenantConfigService =
        WatchListRouter.instance.tenantConfigService.get() as WatchListTenantConfigService
    /**
     * Also resolved at construction; the stock-style click handlers cast it further to
     * AccountServiceImpl to reach setStockStyle.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().navigation().getService() as AccountService

    override fun getLayoutId(): Int = R.layout.account_fragment_watchlist_setting_main

    override fun initDataBinding() {
    }

    /**
     * The trade header text and the follow row are always shown or hidden together, so the follow
     * switch never appears without its heading.
     */
    private fun updateTradeVisibility() {
        if (!ConfigManager.getInstance().isFeatureEnabled("watchlist_trade")) {
            mBinding.watchlistTradeConfigText.visibility = View.GONE
            mBinding.followItem.visibility = View.GONE
        } else {
            mBinding.watchlistTradeConfigText.visibility = View.VISIBLE
            mBinding.followItem.visibility = View.VISIBLE
        }
    }
    /**
     * Returns a new list on every call, so each spacing chip gets its own instance; its colors
     * switch on the selected state, so the text color follows the isSelected values set by
     * selectViewMode.
     */
    private fun createTextColorState(): ColorStateList {
        return ColorUtil.createThemedColorStateList(
            R.color.text_color_1_supplement,
            R.color.text_color_1,
            ColorUtil.ColorState.SELECT,
            true
        )

    }
    /**
     * Called once from initViews; applySkin repeats the background part of this setup on a theme
     * change.
     */
    private fun setupStyleViews() {
        (mBinding.root as DividerLinearLayout).setDividersWithDefaults(8.intDpToPx(), R.color.bg_color)
        // When the fragment has no context, the radius falls back to 8dp in pixels.
        val bgRadius = context?.resources?.getDimension(R.dimen.card_radius_2) ?: 8.intDpToPx()
        (mBinding.root as DividerLinearLayout).setBackgroundColor(SkinCompatResources.getColor(context, R.color.transparent))

        // Both shapes share one radius and one has a 1dp text_color_1 stroke; the SELECT state
        // picks between them, so toggling isSelected swaps the chip's look.
        mBinding.verticalSpaceCompactText.background = ShapeDrawables.createStateDrawable(
            ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, bgRadius),
            ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, bgRadius, R.color.text_color_1, 1.intDpToPx()),
            ShapeDrawables.ViewState.SELECT
        )
        mBinding.verticalSpaceCompactText.setTextColor(createTextColorState())
        mBinding.verticalSpaceDefaultText.setTextColor(createTextColorState())
        mBinding.verticalSpaceDefaultText.background = ShapeDrawables.createStateDrawable(
            ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, bgRadius),
            ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, bgRadius, R.color.text_color_1, 1.intDpToPx()),
            ShapeDrawables.ViewState.SELECT
        )
        // Only the exact value "code_up" selects position 1; null, "code_down" or any unknown
        // value falls back to position 0.
        if (AccountManager.getStockStyle() == "code_up") {
            selectStockStyle(1)
        } else {
            selectStockStyle(0)
        }
        // Likewise, only the stored value "compact" selects the compact chip, and any other value
        // shows the default chip as selected.
        if (AccountPreferences.getInstance().watchlistVerticalSpaceModel == "compact") {
            mBinding.verticalSpaceCompactText.isSelected = true
            mBinding.verticalSpaceDefaultText.isSelected = false
        } else {
            mBinding.verticalSpaceCompactText.isSelected = false
            mBinding.verticalSpaceDefaultText.isSelected = true
        }
        // The view is updated before the value is saved; the saved values are "compact" and
        // "regular", and the read above treats everything except "compact" as regular.
        mBinding.verticalSpaceCompactText.setOnClickListener {
            selectViewMode(1)
            AccountPreferences.getInstance().watchlistVerticalSpaceModel = "compact"
        }
        mBinding.verticalSpaceDefaultText.setOnClickListener {
            selectViewMode(0)
            AccountPreferences.getInstance().watchlistVerticalSpaceModel = "regular"
        }
        mBinding.nameTopView.setOnClickListener {
            selectStockStyle(0)
            (accountService as AccountServiceImpl).setStockStyle("code_down")

            // 发送变更事件
            EventBus.getDefault().post(StockSettingChangeEvent("stock_style"))
        }
        mBinding.codeTopView.setOnClickListener {
            selectStockStyle(1)
            (accountService as AccountServiceImpl).setStockStyle("code_up")

            // 发送变更事件
            EventBus.getDefault().post(StockSettingChangeEvent("stock_style"))
        }

        // 接受到 style 变量的地方
        val style = ConfigManager.getInstance().getLocalizedText("asset_setting_tickerLayout_Name")
        // Both previews get the same label and counter id from ConfigManager; only the trailing
        // flag differs, false for the name view and true for the code view.
        val counterId = ConfigManager.getInstance().getFullUrl("asset_setting_tickerLayout_counterId")
        mBinding.nameTopView.setTopView(style,counterId, false)
        mBinding.codeTopView.setTopView(style,counterId, true)

    }

    /**
     * The Disposable returned by each subscribe below is not kept, which is what the CheckResult
     * lint would otherwise report.
     */
    @SuppressLint("CheckResult")
    override fun initViews() {
        (mBinding.root as DividerLinearLayout).setDividersWithDefaults(8.intDpToPx(), R.color.bg_color)
        (mBinding.root as DividerLinearLayout).setBackgroundColor(SkinCompatResources.getColor(context,R.color.transparent))
        // A toggle is saved locally first and then sent as the "subscribe_order_stock" flag with
        // the same boolean.
        mBinding.followItem.switch.setOnCheckedChangeListener { compoundButton, b ->
            AccountManager.setSubscribeOrderStock(b)
            RequestHelper.sendFlag("subscribe_order_stock", b)
        }
        // Going through OnBackPressedDispatcher lets any registered back callbacks handle the
        // press before the activity's default.
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        mBinding.stockIconsSetting.setOnClickListener {
            RouterTable.openStockIconSetting().navigation()
            AccountManager.clearTradeCache()
            mBinding.stockIconsSetting.getmRedDot().visibility = if (accountService.isOk) View.GONE else View.VISIBLE
        }

        mBinding.priceShrinkSetting.switch.setOnCheckedChangeListener { _, isChecked ->
            AccountPreferences.getInstance().setPortfolioPriceShrink(isChecked)
        }
        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap triggers only one navigation.
        mBinding.stockHoldingSetting.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                ?.subscribe {
                    nav().navigateIfActionExists(R.id.action_watchlist_main_setting_to_watchlist_holding_setting)
                }
        mBinding.optionClearSetting.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                ?.subscribe {
                    nav().navigateIfActionExists(R.id.action_watchlist_main_setting_to_option_clear_setting)
                }
        // Two enabled markets with group sort on shows the row; with zero or one market, or with
        // group sort off, it is hidden.
        if (ConfigManager.getInstance().enabledMarketCount > 1 && tenantConfigService.isGroupSortEnabled()) {
            mBinding.followListSortItem.visibility = View.VISIBLE
        } else {
            mBinding.followListSortItem.visibility = View.GONE
        }
        // Opens a separate activity rather than a destination in the fragment's navigation graph.
        mBinding.followListSortItem.setOnClickListener {
            FollowListSettingActivity.launch(it.context)
        }
        mBinding.stockHeaderDataSetting.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                ?.subscribe {
                    nav().navigateIfActionExists(R.id.action_watchlist_main_setting_to_header_data_setting)
                }

        // Both HK and US must be enabled; if either one is missing, the row is hidden.
        if (ConfigManager.getInstance().isMarketEnabledCached("HK") && ConfigManager.getInstance().isMarketEnabledCached("US")) {
            mBinding.relatedStockSetting.setVisibleOrGone(true)
        } else {
            mBinding.relatedStockSetting.setVisibleOrGone(false)
        }
        // A toggle is written through setValid, while the shown state is read back from
        // isRecording in updateSwitchState.
        mBinding.relatedStockSetting.switch.setOnCheckedChangeListener { compoundButton, b ->
            accountService.setValid(b)
        }
        // Visibility follows the multi-tenant flag, while the row's click handler is attached
        // regardless.
        mBinding.optionClearSetting.setVisibleOrGone(tenantConfigService.isMultiTenantEnabled())
        mBinding.stockIconsSetting.getmRedDot().visibility = if (accountService.isOk) View.GONE else View.VISIBLE

        // Runs after all listeners and visibility rules are in place, so the initial values are
        // filled in last.
        updatePushInfo()
        updateTradeVisibility()

        setupStyleViews()
        updateSwitchState()
        updateWeekOptionInfo()
    }

    /**
     * Called only from initViews, so this switch is not re-synced on resume.
     */
    private fun updateSwitchState() {
        mBinding.relatedStockSetting.switch.setCheckedSilent(accountService.isRecording)
    }

    /**
     * Runs on both hide and show, so the info texts are refreshed in either direction.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updatePushInfo()
        updateWeekOptionInfo()
    }

    override fun onResume() {
        super.onResume()
        // "wch_order_on" defaults to false, so a missing key shows the closed text.
        if (AccountPreferences.getInstance().getBooleanWithDefault("wch_order_on", false)) {
            mBinding.followListSortItem.setInfoText(getString(R.string.account_app_push_open))
        } else {
            mBinding.followListSortItem.setInfoText(getString(R.string.account_app_push_close))
        }
        // The follow switch is read from isAutoFollowOn, although its listener writes through
        // setSubscribeOrderStock.
        mBinding.followItem.switch.setCheckedSilent(AccountManager.isAutoFollowOn())
        mBinding.priceShrinkSetting.switch.setCheckedSilent(AccountPreferences.getInstance().isPortfolioPriceShrink)
    }

    private fun updatePushInfo() {
        // The info text on the holding row reflects accountService.isAutoUpdate.
        if (accountService.isAutoUpdate) {
            mBinding.stockHoldingSetting.setInfoText(getString(R.string.account_app_push_open))
        } else {
            mBinding.stockHoldingSetting.setInfoText(getString(R.string.account_app_push_close))
        }
    }

    private fun updateWeekOptionInfo() {
        // TextUtils.equals accepts null, so a null or any value other than "monday" shows the
        // after-week text.
        if (TextUtils.equals(AccountPreferences.getInstance().wchOptionsClear, "monday")) {
            mBinding.optionClearSetting.setInfoText(getString(R.string.account_setting_option_monday))
        } else {
            mBinding.optionClearSetting.setInfoText(getString(R.string.account_setting_option_after_week))
        }
    }
    /**
     * 1 selects the compact chip and 0 the default chip; any other value deselects both.
     */
    private fun selectViewMode(position: Int) {
        mBinding.verticalSpaceCompactText.isSelected = position == 1
        mBinding.verticalSpaceDefaultText.isSelected = position == 0
    }

    /**
     * 0 selects the name-first preview and 1 the code-first preview; any other value deselects
     * both.
     */
    private fun selectStockStyle(position: Int) {
        mBinding.nameTopView.setSelect(position == 0)
        mBinding.codeTopView.setSelect(position == 1)
    }

    override fun applySkin() {
        super.applySkin()
        // Returns early while the binding is not available, for example before the view exists.
        val binding = mBinding ?: return
        (binding.root as DividerLinearLayout).setDividersWithDefaults(8.intDpToPx(), R.color.bg_color)
        (mBinding.root as DividerLinearLayout).setBackgroundColor(SkinCompatResources.getColor(context, R.color.transparent))
        val bgRadius = context?.resources?.getDimension(R.dimen.card_radius_2) ?: 8.intDpToPx()
        (mBinding.root as DividerLinearLayout).setBackgroundColor(SkinCompatResources.getColor(context, R.color.transparent))
        mBinding.verticalSpaceCompactText.background = ShapeDrawables.createStateDrawable(
            ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, bgRadius),
            ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, bgRadius, R.color.text_color_1, 1.intDpToPx()),
            ShapeDrawables.ViewState.SELECT
        )
        mBinding.verticalSpaceDefaultText.background = ShapeDrawables.createStateDrawable(
            ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, bgRadius),
            ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, bgRadius, R.color.text_color_1, 1.intDpToPx()),
            ShapeDrawables.ViewState.SELECT
        )
    }
}
