/*
 * Holds the preference key strings used by TradePreferences. The intraday, order-query and
 * rights-tip keys get the account uuid appended at use, and the rights-tip key also gets a counter
 * id. The other keys are global flags.
 */
package app.trade.settings

object TradePreferenceKeys {
    const val IS_ADDITION_RISK_FIRST_SHOW = "is_addition_risk_first_show"
    const val IS_CONDITION_RISK_FIRST_SHOW = "is_condition_risk_first_show"
    const val FIRST_ORDER_CHECK = "first_order_check"
    const val INTRADAY_SETTING_VALUE = "intraday_setting_value"
    const val TRADE_ORDER_QUERY_SETTING = "trade_order_query_setting"
    const val TRADE_SUPPORT_FRACTIONAL_SHARES_GUIDE = "trade_support_fractional_shares_guide"
    const val TRADE_TIME_NORMAL_VALUE_CHANGE_GUIDE = "trade_time_normal_value_change_guide"
    const val TRADE_SHOW_OPTION_LEG_GUIDE = "trade_show_option_leg_guide"
    const val TRADE_SHOW_OPTION_OVER_NIGHT_GUIDE = "trade_show_option_over_night_guide"
    const val TRADE_SHOW_OPTION_AREA_DRAW_GUIDE = "trade_show_option_area_draw_guide"
    const val TRADE_RIGHTS_NOTIFICATION_TIP = "trade_rights_notification_tip"
    const val FIRST_SELECT_CONDITION_ORDER = "first_select_condition_order"
    /**
     * Grid quantity flag key; it reads as true until something is written.
     */
    const val TRADE_GRID_BS_QTY = "trade_grid_bs_qty"
}
