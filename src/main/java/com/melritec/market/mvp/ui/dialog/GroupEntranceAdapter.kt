/*
 * Binds entrance entries into list rows of icon, title and description. Each row's title and
 * description come from local string resources chosen by the entry's key, so only "wiki",
 * "stock_picker" and "stock_vs" get text and any other key shows empty strings. The icon comes
 * from the entry itself, chosen by the dark-mode flag of an account service that init looks up
 * once through the router and reuses for every bind.
 */
package com.melritec.market.mvp.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.loadImage
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.mvvm.entity.GroupEntranceEntry

internal class GroupEntranceAdapter(data: List<GroupEntranceEntry?>?) : BaseQuickAdapter<GroupEntranceEntry?, BaseViewHolder>(
    R.layout.market_stock_entrance_dialog_item, data
) {
    /**
     * Resolved once in init; isDarkMode is read again on each bind, so a row bound after a theme
     * switch picks the matching icon.
     */
    private val accountService: AccountService

    /**
     * A null key and an unknown key both give an empty string, so the key "news" would leave the
     * description blank.
     */
    private fun getEntranceDesc(context: Context, key: String?): String {
        if (key == null) {
            return ""
        }
        when (key) {
            "wiki" -> {
                return context.getString(R.string.market_entrance_more_dialog_wiki_dec)
            }
            "stock_picker" -> {
                return context.getString(R.string.market_entrance_more_dialog_stock_pick_dec)
            }
            "stock_vs" -> {
                return context.getString(R.string.market_entrance_more_dialog_stock_vs_tdec)
            }
        }
        return ""
    }

    /**
     * Matches the same three keys as getEntranceDesc, so a key added to one without the other
     * shows a title without a description, or the reverse.
     */
    private fun getEntranceTitle(context: Context, key: String?): String {
        if (key == null) {
            return ""
        }
        when (key) {
            "wiki" -> {
                return context.getString(R.string.market_entrance_more_dialog_wiki_title)
            }
            "stock_picker" -> {
                return context.getString(R.string.market_entrance_more_dialog_stock_pick_title)
            }
            "stock_vs" -> {
                return context.getString(R.string.market_entrance_more_dialog_stock_vs_title)
            }
        }
        return ""
    }

    override fun convert(holder: BaseViewHolder, item: GroupEntranceEntry?) {
        // The list may hold nulls, and their rows are left as the recycled views already show
        // them.
        if (item == null) {
            return
        }
        val ivIcon = holder.itemView.findViewById<ImageView>(R.id.iv_icon)
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_title)
        val tvDec = holder.itemView.findViewById<TextView>(R.id.tv_dec)
        // accountService.isDarkMode picks the icon: dark_icon when true, light_icon when false.
        ivIcon.loadImage(if (accountService.isDarkMode) item.dark_icon else item.light_icon)
        tvTitle.text = getEntranceTitle(tvTitle.context, item.key)
        tvDec.text = getEntranceDesc(tvDec.context, item.key)
    }

    init {
        // The cast throws if the route yields something other than an AccountService, so building
        // the adapter depends on that route being registered.
        accountService = RouterTable.openAccountService().route().get() as AccountService
    }
}
