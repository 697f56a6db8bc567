/*
 * Settings screen for the home-screen widgets: it shows the stored watch group, refresh rate,
 * theme and after-hours choices, and lets the user change them. initViews wires the click
 * handlers, colors the page from the stored theme and fills the labels, fetching group data first
 * when none is cached. Each pick in a select dialog updates its label and, for group and theme,
 * sends explicit broadcasts to the widget provider classes so they redraw. The after-hours switch
 * writes its setting directly and notifies only the watch-list widget.
 */
package com.melritec.homewidget.ui.setting

import android.content.ComponentName
import android.content.Intent
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.mvvm.ModelManager
import com.melritec.common.utils.ShapeDrawables
import com.melritec.homewidget.R
import com.melritec.homewidget.databinding.ActWidgetSettingBinding
import com.melritec.homewidget.ui.dialog.WidgetSettingSelectDialog
import com.melritec.homewidget.ui.market.CountryMarketAppWidget
import com.melritec.homewidget.ui.single.MarketAppWidget
import com.melritec.homewidget.ui.watchlist.WatchListAppWidget
import com.melritec.homewidget.utils.WidgetSettingType
import com.melritec.homewidget.utils.WidgetSettings
import com.melritec.homewidget.vm.WidgetFuncViewModel
import skin.support.annotation.SkinDisabled

/**
 * 设置页面入口，配置自选组、刷新频率、主题和盘后设置
 * 配置完成，发送广播，通知桌面Widget刷新
 */
@SkinDisabled
class WidgetSettingActivity : MBaseActivity<ActWidgetSettingBinding>() {

    /**
     * The cached group list in this view model feeds both the group dialog and bindSettingValues,
     * so both read the same data.
     */
    private val viewModel: WidgetFuncViewModel =
        ModelManager.getInstance().getViewModelProvider(null).get(WidgetFuncViewModel::class.java)

    override fun initViews() {
        //返回
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        //主题
        applyTheme()
        //点击自选组
        mBinding.groupSelectGroup.setOnClickListener {
            showSelectDialog(WidgetSettingType.TYPE_SETTING_GROUP, viewModel.getGroups())
        }
        //点击刷新频率
        mBinding.groupSelectRefresh.setOnClickListener {
            showSelectDialog(WidgetSettingType.TYPE_SETTING_REFRESH)
        }
        //点击主题
        mBinding.groupSelectTheme.setOnClickListener {
            showSelectDialog(WidgetSettingType.TYPE_SETTING_THEME)
        }
        // bindSettingValues matches the stored group by name against getGroups(), so with no
        // groups the label would stay blank; loading first and binding in the callback avoids
        // that.
        if (viewModel.getGroups().isNullOrEmpty()) {
            viewModel.loadWidgetData {
                bindSettingValues()
            }
        } else {
            bindSettingValues()
        }
        //盘后设置开关
        mBinding.cbStockTradeAfterSetting.setOnCheckedChangeListener { _, isChecked ->
            WidgetSettings.setSettingValue(WidgetSettingType.TYPE_SETTING_TRADE_AFTER,if (isChecked) "1" else "0")
            // The explicit component means only WatchListAppWidget gets this intent. The other
            // widget providers are not told about the after-hours change.
            sendBroadcast(Intent("com.melritec.homewidget.ui.watchlist.WatchListAppWidget_TRADE_AFTER_SETTING").apply {
                component = ComponentName(context.packageName, WatchListAppWidget::class.java.name)
            })
        }
    }

    override fun initDataBinding() {

    }

    override fun getLayoutId(): Int {
        return R.layout.act_widget_setting
    }

    /**
     * 展示设置项的Select选择器
     */
    private fun showSelectDialog(type: WidgetSettingType, listData: MutableList<StockGroup>? = null) {
        // The dialog gets the type and, for groups only, the group list. Its callback returns the
        // chosen position, which each branch below maps back to a label.
        WidgetSettingSelectDialog(this@WidgetSettingActivity, type, listData).setOnItemSelected { index ->
            when (type) {
                WidgetSettingType.TYPE_SETTING_GROUP -> {
                    // Only the label and broadcast change here; listData comes from
                    // viewModel.getGroups(), so the index refers to that list as it was when the dialog
                    // opened.
                    mBinding.tvSelectGroup.text = listData?.get(index)?.show_name
                    sendBroadcast(Intent("com.melritec.homewidget.ui.watchlist.WatchListAppWidget_SWITCH_GROUP").apply {
                        component = ComponentName(context.packageName, WatchListAppWidget::class.java.name)
                    })
                }
                // Refresh changes only the label here and sends no broadcast, unlike the group and
                // theme branches.
                WidgetSettingType.TYPE_SETTING_REFRESH -> {
                    // For refresh and theme, type.listData holds string resource ids, so the
                    // chosen index picks a resource and getString turns it into text.
                    mBinding.tvSelectRefresh.text = getString(type.listData?.get(index)!!)
                }
                WidgetSettingType.TYPE_SETTING_THEME -> {
                    mBinding.tvSelectTheme.text = getString(type.listData?.get(index)!!)
                    // Recolors this page right away, so it matches the theme the widgets are being
                    // told to use.
                    applyTheme()
                    sendBroadcast(Intent("com.melritec.homewidget.ui.watchlist.WatchListAppWidget_UPDATE_THEME").apply {
                        component = ComponentName(context.packageName, WatchListAppWidget::class.java.name)
                    })
                    sendBroadcast(Intent("com.melritec.homewidget.ui.single.MarketAppWidget_UPDATE_THEME").apply {
                        component = ComponentName(context.packageName, MarketAppWidget::class.java.name)
                    })
                    sendBroadcast(Intent("com.melritec.homewidget.ui.market.CountryMarketAppWidget_UPDATE_THEME").apply {
                        component = ComponentName(context.packageName, CountryMarketAppWidget::class.java.name)
                    })
                }
                else -> {
                }
            }
        }.show()
    }

    private fun bindSettingValues(){
        // Matching is on name, not show_name. If no group has the stored name, group is null and
        // the label is cleared.
        val group = viewModel.getGroups().firstOrNull { it.name == WidgetSettings.getSettingValue(WidgetSettingType.TYPE_SETTING_GROUP) }
        mBinding.tvSelectGroup.text = group?.show_name
        // The stored theme and refresh values are used as positions in listData. For example, a
        // stored "1" selects the second entry.
        val themeSelect = WidgetSettings.getSettingValue(WidgetSettingType.TYPE_SETTING_THEME).parseIntOrZero()
        val refreshSelect = WidgetSettings.getSettingValue(WidgetSettingType.TYPE_SETTING_REFRESH).parseIntOrZero()
        val tradeAfterSelect = WidgetSettings.getSettingValue(WidgetSettingType.TYPE_SETTING_TRADE_AFTER)
        WidgetSettingType.TYPE_SETTING_THEME.listData?.get(themeSelect)?.let {
            mBinding.tvSelectTheme.text = getString(it)
        }
        WidgetSettingType.TYPE_SETTING_REFRESH.listData?.get(refreshSelect)?.let {
            mBinding.tvSelectRefresh.text = getString(it)
        }
        // The switch is on only when the stored value equals the type's defaultValue, and any
        // other stored string turns it off.
        mBinding.cbStockTradeAfterSetting.isChecked = tradeAfterSelect == WidgetSettingType.TYPE_SETTING_TRADE_AFTER.defaultValue
    }

    private fun applyTheme() {
        // Every view below takes the first resource when the theme is still the default, and its
        // "_night" variant otherwise.
        val isDefault = WidgetSettings.isSettingDefault(WidgetSettingType.TYPE_SETTING_THEME)
        mBinding.groupRoot.setBackgroundResource(if (isDefault ) R.color.front_bg_color_1 else R.color.front_bg_color_1_night)
        // Puts a 1-unit divider between groupRoot's children, in a color that follows the theme.
        this.setDividerWithPadding(mBinding.groupRoot, 1f, if (isDefault) R.color.line_color else R.color.line_color_night)
        mBinding.tvPageTitle.setTextColor(this.getColor(if (isDefault) R.color.text_color_1 else R.color.text_color_1_night))
        mBinding.tvGroupTitle.setTextColor(this.getColor(if (isDefault) R.color.text_color_1 else R.color.text_color_1_night))
        mBinding.tvSelectRefreshTitle.setTextColor(this.getColor(if (isDefault) R.color.text_color_1 else R.color.text_color_1_night))
        mBinding.tvThemeTitle.setTextColor(this.getColor(if (isDefault) R.color.text_color_1 else R.color.text_color_1_night))
        mBinding.tvStockTradeAfterSetting.setTextColor(this.getColor(if (isDefault) R.color.text_color_1 else R.color.text_color_1_night))
        mBinding.groupStockTradeAfterSetting.setBackgroundResource(if (isDefault) R.color.front_bg_color_1 else R.color.front_bg_color_1_night)
        mBinding.cbStockTradeAfterSetting.setButtonDrawable(if (isDefault) R.drawable.commonui_icon_switch else R.drawable.commonui_icon_switch_night)
        mBinding.ivBack.setImageResource(if (isDefault) R.drawable.widget_title_bar_back else R.drawable.widget_title_bar_back_night)
    }

    /**
     * 设置分割线宽度，同时指定颜色
     */
    fun setDividerWithPadding(linearLayoutCompat: LinearLayoutCompat, height: Float, @ColorRes color: Int = com.melritec.common.R.color.transparent, paddingStart: Float = 0f, paddingEnd: Float = 0f) {
        linearLayoutCompat.showDividers = LinearLayoutCompat.SHOW_DIVIDER_MIDDLE
        // The orientation decides which size gets the thickness. A horizontal layout gets width
        // -1f and height 1f, while a vertical one gets width 1f and height -1f.
        val width = if (linearLayoutCompat.orientation == LinearLayoutCompat.HORIZONTAL) -1f else height
        val heightReal = if (linearLayoutCompat.orientation == LinearLayoutCompat.HORIZONTAL) height else -1f
        // The color resource is resolved through AppContextHolder's context rather than this
        // activity's.
        linearLayoutCompat.dividerDrawable =
                DividerDrawable(paddingStart, paddingEnd, width, heightReal, ContextCompat.getColor(AppContextHolder.getContext(), color))
    }

    /**
     * Insets the divider horizontally by paddingStart on the left and paddingEnd on the right,
     * always in left/right terms.
     */
    private class DividerDrawable(private val paddingStart: Float, private val paddingEnd: Float, width: Float, height: Float, @ColorInt color: Int) :
            ShapeDrawables.SizedColorDrawable(width, height, color) {
        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            // Float padding is added and then truncated. For example, bounds 0..100 with
            // paddingStart 16.5f and paddingEnd 8f become 16..92.
            super.setBounds((left + paddingStart).toInt(), top, (right - paddingEnd).toInt(), bottom)
        }
    }
}
