/*
 * Lists the widget settings, each with a display name, a title string resource, optional option
 * labels, a preference key and a default stored value. WidgetSettings treats a setting as default
 * when its stored string equals this value. So a theme still at "0" counts as light, and
 * trade-after still at "1" shows the after-hours prices.
 */
package com.melritec.homewidget.utils

import com.melritec.homewidget.R

enum class WidgetSettingType(val cnName: String, val titleRes: Int, val listData: List<Int>? = null, val spKey: String, val defaultValue: String) {
    TYPE_SETTING_GROUP("选择分组", R.string.app_widget_setting_select_group, spKey = "widget_setting_select_group", defaultValue = "all"),
    TYPE_SETTING_REFRESH("刷新设置", R.string.app_widget_setting_refresh_type, arrayListOf(R.string.app_widget_setting_auto_refresh, R.string.app_widget_setting_handle_refresh), "widget_setting_select_refresh", "0"),
    TYPE_SETTING_THEME("主题设置", R.string.app_widget_setting_theme, arrayListOf(R.string.account_simple_white, R.string.account_classic_black), "widget_setting_select_theme", "0"),
    TYPE_SETTING_TRADE_AFTER("展示盘前盘后", R.string.app_widget_setting_trade_after_swtich, spKey = "widget_setting_trade_after_check", defaultValue = "1"),
    TYPE_SETTING_REOPEN_APP("重启App打开个股页", 0, null, "widget_setting_stock_counterId", ""),
    TYPE_SETTING_CHOOSE_STOCK("选择个股", 0, null, "choose_stock", ""),
}
