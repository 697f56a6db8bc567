/*
 * Lists the item menu actions, each with a display string resource and an icon resource.
 */
package com.melritec.watchlist.ui.fragment.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.melritec.watchlist.R

/**
 * cnName is a plain constructor parameter, not a property, so only res and coverRes can be read
 * from an entry. The order here is not the menu order; getItemMenuList sets that.
 */
enum class WatchListMenuItem(cnName: String, @StringRes val res: Int, @DrawableRes val coverRes: Int) {
    ITEM_EDIT("编辑", R.string.market_follow_sort_edit, R.mipmap.ic_watchlist_edit),
    ITEM_ADD_TO_GROUP("添加到分组", R.string.market_add_group, R.mipmap.market_icon_deal_warehouse),
    ITEM_TOP("组顶", R.string.market_set_top, R.mipmap.ic_watchlist_edit_top),
    ITEM_DOWN("组底", R.string.market_set_down, R.mipmap.ic_watchlist_edit_bottom),
    ITEM_UNFOLLOW("取消关注", R.string.market_remove, R.mipmap.ic_watchlist_unfollow),
    ITEM_REMARK("备注",
        R.string.market_remark,
        R.mipmap.wealth_function_remark_icon
    ),
    ITEM_REMOVE_GROUP("移除", R.string.market_move, R.mipmap.wealth_function_delete_icon),
    ITEM_TIE("置顶",
        R.string.watchlist_setting_fix_up,
        R.mipmap.ic_watchlist_edit_fix_up
    ),
    ITEM_UNTIE(
        "取消置顶",
        R.string.watchlist_setting_fix_up_cancel,
        R.mipmap.ic_watchlist_edit_cancel_fix_up
    ),
}
