/*
 * Binds watchlist rows for the options tab of a horizontal list whose rows scroll in sync, and
 * sends row taps to the landscape stock detail page. When a holder is created, its row gets a
 * pressed-state background and its inner scroll layout is registered with the shared scroll
 * manager. Each bind resets the row, gives it the stock and moves it to the manager's current
 * scroll position. It also records the row in subAdapters by its toString key, held through a weak
 * reference. Taps on the row and on its scroll layout both go through openStockPage, which filters
 * stocks before it navigates and reports.
 */
package com.melritec.watchlist.ui.fragment.adapter

import android.view.View
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ToastUtils
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemHoriStockGroupBinding
import com.melritec.watchlist.export.manager.SupportedTemplates
import java.lang.ref.WeakReference
import lb.quote.gateway.GetStocksFieldsResponseOuterClass

class HoriOptionsWatchListAdapter(
    group: StockGroup?, data: List<BaseStock>,
    manager: ScrollSyncManager,
    sourceData: List<BaseStock>, fragmentManager: FragmentManager
) : BaseScrollListAdapter<ItemHoriStockGroupBinding>(
    group, data, manager, sourceData,
    fragmentManager
) {

    /**
     * The same name is written into the layer draw type while binding, so the row's drawing
     * follows this tab.
     */
    override fun getTabName(): String {
        return "options"
    }

    override fun getLayoutResId(layoutRes: Int): Int {
        return R.layout.item_hori_stock_group
    }

    override fun onBindItem(binding: ItemHoriStockGroupBinding?, item: BaseStock?, position: Int, helper: BaseViewHolder?) {
        applyBackground(binding?.root, item)
        // Recycled rows can still be animating for a previous stock, so the animation is stopped
        // before the new data is bound.
        binding?.scrollItemLayout?.stopAnimation()
        binding?.scrollItemLayout?.scrollLayout?.layerDraw?.type = getTabName()
        binding?.scrollItemLayout?.optionGroup = isOptions()
        binding?.scrollItemLayout?.bindData(item, false, true)
        binding?.scrollItemLayout?.setOnClickListener { v: View? -> openStockPage(item, position) }
        binding?.scrollItemLayout?.scrollLayout?.setOnTouchClickListener { openStockPage(item, position) }
        // Moves the row to the offset the other rows already share, so a reused row does not show
        // a stale horizontal position.
        binding?.scrollItemLayout?.scrollLayout?.syncScroll(scrollManager.scrollPosition, false)
        // The key is the view's toString, so each view instance is stored once however often it is
        // rebound. The weak reference keeps this map from holding discarded views alive.
        if (!subAdapters.containsKey(binding?.scrollItemLayout?.toString())) {
            subAdapters.put(
                binding?.scrollItemLayout.toString(),
                WeakReference(binding?.scrollItemLayout)
            )
        }
        binding?.scrollItemLayout?.setPadding(0, 12.intDpToPx().toInt(), 0, 12.intDpToPx().toInt())
    }

    override fun onCreateBindItem(binding: ItemHoriStockGroupBinding?) {
        super.onCreateBindItem(binding)
        logContent("测试列表复用性", "onCreateBindItem")
        // Transparent normal state with zero corner radius. The pressed colour is chosen from dark
        // mode at the time the holder is created.
        binding?.root?.background = ShapeDrawables.createStateGradientDrawable(
            R.color.transparent,
            if (accountService.isDarkMode()) R.color.list_bg_color else R.color.line_color, 0.intDpToPx(),
            ShapeDrawables.ViewState.PRESS
        )
        // Registered once per created holder rather than on every bind, so reuse does not add the
        // same scroll layout again.
        binding?.scrollItemLayout?.scrollLayout?.let {
            scrollManager.addScroll(it)
        }
    }

    override fun openStockPage(item: BaseStock?, position: Int) {
        if (null == item) {
            return
        }
        // Stocks whose counter_id is not in the listed set are dropped silently, with no toast and
        // no tracker event.
        if (!StockMarketUtils.isInListedSet(item.counter_id)) {
            return
        }
        val cached: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security? =
            QuoteDataCenter.getInstance().getCachedStockFields(item.counter_id)
        // A missing link anywhere in the cached chain gives null, and that null is passed to
        // isSupportedTpl as it is.
        val templateNumber: Int? = cached?.field?.stockTemplate?.number
        val isSupported: Boolean = SupportedTemplates.isSupportedTpl(templateNumber)

        // Templates matched here cannot open the landscape detail page
        if (isSupported) {
            ToastUtils.showToast(
                mContext.getString(R.string.watchlist_hori_not_support)
            )
            return
        }
        // Navigation happens before the tracker report. Taps stopped by the filters or by the
        // toast path are therefore never reported.
        RouterTable.openStockDetailHorizontalAlt(item.counter_id, 1).navigate()
        LbTrackerManager.reportBehaviorWithDetail(
            "10000",
            5,
            item.counter_id
        )
    }
}
