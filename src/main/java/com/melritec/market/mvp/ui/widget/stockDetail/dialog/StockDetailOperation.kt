/*
 * Lists the popup operations, pairing each one with a display string resource, an icon resource
 * and a type string. The factory uses the type as its map key, and the dialog's handleOperation
 * matches on it.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.dialog

import com.melritec.market.R

// cnName is the Chinese label; it is not stored
internal enum class StockDetailOperation(
    cnName: String,
    val textRes: Int,
    val iconRes: Int,
    val type: String
) {

    /**
     * Type strings must equal the literal map keys in OperationItemFactory and the when branches
     * in handleOperation. If a type changes, a tap on that item is not recognised and the sheet
     * only dismisses.
     */
    OPERATION_NOTICE(
        "提醒",
        R.string.market_stock_detail_menu_notify,
        R.mipmap.stock_operation_icon_notify,
        "NOTICE"
    ),

    OPERATION_GROUP(
        "分组",
        R.string.market_stock_detail_menu_group,
        R.mipmap.stock_operation_icon_group,
        "GROUP"
    ),

    OPERATION_COMPLAINTS(
        "吐槽",
        R.string.market_stock_detail_menu_make_suggestions,
        R.mipmap.stock_operation_icon_complaints,
        "COMPLAINT"
    ),

    OPERATION_SETTING(
        "页面设置",
        R.string.market_stock_detail_menu_page_setting,
        R.mipmap.stock_operation_icon_detail_configure,
        "SETTING"
    ),

    OPERATION_DISCUSS(
        "发讨论",
        R.string.market_stock_detail_menu_discuss,
        R.mipmap.stock_operation_icon_discuss,
        "DISCUSS"
    ),

    OPERATION_MARK(
        "备注",
        R.string.market_stock_detail_menu_mark,
        R.mipmap.stock_operation_icon_detail_mark,
        "MARK"
    ),

    OPERATION_DCA(
        "定投",
        R.string.market_stock_detail_menu_dca,
        R.mipmap.stock_operation_icon_detail_recurring_investment,
        "DCA"
    );
}
