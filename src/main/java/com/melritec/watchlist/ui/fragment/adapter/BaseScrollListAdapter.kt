package com.melritec.watchlist.ui.fragment.adapter

import android.view.View
import android.widget.PopupMenu
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.watchlist.prefs.WatchlistPreferences
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.rust.RustEngine
import com.melritec.watchlist.utils.WatchListManager
import com.melritec.watchlist.utils.WatchlistEngine
import global.melritec.libpierui.adapter.BaseBindingAdapter
import java.lang.ref.WeakReference

/**
 * Base of the watchlist's list adapters (general, options, funds and their landscape forms): the
 * rows of one group, whose horizontal scrollers [scrollManager] keeps in step with the header's;
 * a row's long-press menu ([getItemMenuList]) and its actions; and the fragment's calls for header
 * clicks, moves, refreshes and removed rows.
 */
abstract class BaseScrollListAdapter<B : ViewDataBinding?>(
    val group: StockGroup?,
    data: List<BaseStock>,
    val scrollManager: ScrollSyncManager,
    val sourceData: List<BaseStock>,
    val fragmentManager: FragmentManager
) : BaseBindingAdapter<B, BaseStock>(data), WatchListActions, ScrollCallbackHolder {

    protected val accountService: AccountService by lazy(LazyThreadSafetyMode.NONE) {
        RouterTable.openAccountService().provider().get()!!
    }

    /** The rows' scrolling views by their toString(), scrolled with the header. */
    val subAdapters = HashMap<String, WeakReference<*>>()

    /** Rows grouped by industry (the port AI sort). */
    var isPortAiMode = false

    private var headerCall: ((WatchListHeaderData) -> Unit)? = null
    val headerDataCall: ((WatchListHeaderData) -> Unit)?
        get() = headerCall
    private var refreshCall: (() -> Unit)? = null
    private var moveCall: ((Int, Int) -> Unit)? = null
    private var removedCall: ((Array<String>) -> Unit)? = null
    private var scrollCall: ((Int) -> Unit)? = null

    /** The header group of the tab: "general", "options" or "fund". */
    abstract fun getTabName(): String

    override fun setHeaderDataCall(call: (WatchListHeaderData) -> Unit) {
        headerCall = call
    }

    override fun setRefreshCall(call: () -> Unit) {
        refreshCall = call
    }

    override fun setMoveCall(call: (Int, Int) -> Unit) {
        moveCall = call
    }

    /** Told the counter ids of the rows removed from the list. */
    fun setOnItemsRemoved(call: (Array<String>) -> Unit) {
        removedCall = call
    }

    override fun setScrollCall(call: (Int) -> Unit) {
        scrollCall = call
    }

    /** Scrolls every row to [offsetX] and tells the header. */
    override fun scrollTo(offsetX: Int) {
        subAdapters.values.forEach { (it.get() as? ScrollCallbackHolder)?.scrollTo(offsetX) }
        scrollCall?.invoke(offsetX)
    }

    /**
     * The header a tap on the change column switches to: the column after the saved one among
     * the tab's columns (wrapping), or null when the tab has fewer than two.
     */
    fun resolveHeaderData(tabName: String): WatchListHeaderData? {
        val keys = when (tabName) {
            "general" -> accountService.generalHeaderKeys
            "fund" -> accountService.fundHeaderKeys
            else -> accountService.optionsHeaderKeys
        }
        if (keys.size < 2) return null
        val current = when (tabName) {
            "general" -> WatchlistPreferences.getStockHeaderData()
            "fund" -> WatchlistPreferences.getFundHeaderData()
            else -> WatchlistPreferences.getOptionsHeaderData()
        }
        val next = keys[(keys.indexOf(current) + 1) % keys.size]
        return WatchHeaderData.mDataMap["$next|$tabName"]
    }

    /** A recycled row drops the pressed look it may have kept. */
    fun applyBackground(rootView: View?, item: BaseStock?, isIndustryGroup: Boolean = false) {
        rootView?.isSelected = false
    }

    /** A long press on the row shows its menu. */
    override fun bindItemViews(rootView: View?, targetView: View?, stock: BaseStock?, position: Int) {
        targetView?.setOnLongClickListener { view ->
            if (stock == null) return@setOnLongClickListener false
            val items = getItemMenuList(WatchListManager.getInstance().containsCounter(stock.counter_id))
                ?: return@setOnLongClickListener false
            val popup = PopupMenu(view.context, view)
            items.forEachIndexed { index, item -> popup.menu.add(0, index, index, item.res) }
            popup.setOnMenuItemClickListener {
                performMenuAction(items[it.itemId], stock, position)
                true
            }
            popup.show()
            true
        }
    }

    override fun performMenuAction(type: WatchListMenuItem, stock: BaseStock, position: Int) {
        val done = object : RustEngine.EngineCallback {
            override fun onSuccess() {
                refreshCall?.invoke()
            }

            override fun onError(code: Long, message: String) {
                refreshCall?.invoke()
            }
        }
        when (type) {
            WatchListMenuItem.ITEM_TOP -> moveCall?.invoke(position, 0)
            WatchListMenuItem.ITEM_DOWN -> moveCall?.invoke(position, mData.size - 1)
            WatchListMenuItem.ITEM_TIE -> WatchListManager.getInstance().addStock(stock.counter_id, done)
            WatchListMenuItem.ITEM_UNTIE -> WatchListManager.getInstance().removeStock(stock.counter_id, done)
            WatchListMenuItem.ITEM_UNFOLLOW, WatchListMenuItem.ITEM_REMOVE_GROUP -> {
                val groups = if (type == WatchListMenuItem.ITEM_REMOVE_GROUP) listOfNotNull(group?.id?.toLongOrNull()) else emptyList()
                WatchlistEngine.removeStocks(listOf(stock.counter_id), groups, type == WatchListMenuItem.ITEM_UNFOLLOW, done)
                remove(position)
                removedCall?.invoke(arrayOf(stock.counter_id))
            }
            else -> refreshCall?.invoke()
        }
    }

    override fun applySkin() {
        notifyDataSetChanged()
    }

    override fun isOptions(): Boolean = getTabName() == "options"
}
