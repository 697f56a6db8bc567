/*
 * Binds watchlist rows for the general tab of the scroll-synced horizontal list and opens the
 * landscape stock detail page on tap. Each bind tags the item view with its counter id, the adr
 * watch field value and its position, so code holding only the view can read them back through
 * these tag ids. Creation registers the row's scroll layout with the shared scroll manager and
 * passes the flItemHori view to the row as its background view. Binding then pushes the stock data
 * and the current scroll offset, and adds a weak entry to subAdapters. openStockPage drops null,
 * unlisted and template-matched stocks before it navigates and reports.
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
import com.melritec.watchlist.utils.WatchListManager
import java.lang.ref.WeakReference
import lb.quote.gateway.GetStocksFieldsResponseOuterClass

class HoriStockWatchListAdapter(
    group: StockGroup?, data: List<BaseStock>,
    manager: ScrollSyncManager,
    sourceData: List<BaseStock>, fragmentManager: FragmentManager
) : BaseScrollListAdapter<ItemHoriStockGroupBinding>(
    group, data, manager, sourceData,
    fragmentManager
) {

    override fun getTabName(): String {
        return "general"
    }

    override fun getLayoutResId(layoutRes: Int): Int {
        return R.layout.item_hori_stock_group
    }

    override fun onBindItem(binding: ItemHoriStockGroupBinding?, item: BaseStock?, position: Int, helper: BaseViewHolder?) {

        // adr stays null unless the watch field lookup returns a non-null value, which is then
        // kept as its toString text.
        var adr: String? = null
        val obj: Any? = WatchListManager.getInstance().getWatchFieldValue(item?.counter_id, "adr", "")
        if (null != obj) {
            adr = obj.toString()
        }
        // The tags are rewritten on every bind because holders are reused. Without this, a
        // recycled view would report the previous stock's id, adr and position.
        helper?.itemView?.setTag(R.id.watch_list_counterId, item?.counter_id)
        helper?.itemView?.setTag(R.id.watch_list_adr_counterId, adr)
        helper?.itemView?.setTag(R.id.watch_list_position, position)
        applyBackground(binding?.root, item)
        // Stops any animation left over from the stock this recycled row showed before.
        binding?.scrollItemLayout?.stopAnimation()
        // Unlike the options adapter, this bind sets no layer draw type and no option group flag
        // before bindData.
        binding?.scrollItemLayout?.bindData(item, false, true)
        binding?.scrollItemLayout?.setOnClickListener { v: View? -> openStockPage(item, position) }
        binding?.scrollItemLayout?.scrollLayout?.setOnTouchClickListener { openStockPage(item, position) }
        // Aligns the reused row with the offset shared by the other rows.
        binding?.scrollItemLayout?.scrollLayout?.syncScroll(scrollManager.scrollPosition, false)
        // Stores each view instance once, under its toString key. The weak reference lets views
        // that are no longer used be collected.
        if (!subAdapters.containsKey(binding?.scrollItemLayout?.toString())) {
            subAdapters.put(
                binding?.scrollItemLayout.toString(),
                WeakReference(binding?.scrollItemLayout)
            )
        }
    }

    override fun onCreateBindItem(binding: ItemHoriStockGroupBinding?) {
        super.onCreateBindItem(binding)
        logContent("测试列表复用性", "onCreateBindItem")
        // The pressed colour depends on dark mode when the holder is created. The normal state is
        // transparent with zero radius.
        binding?.root?.background = ShapeDrawables.createStateGradientDrawable(
            R.color.transparent,
            if (accountService.isDarkMode()) R.color.list_bg_color else R.color.line_color, 0.intDpToPx(),
            ShapeDrawables.ViewState.PRESS
        )
        // Added once per holder, so rebinding never registers the same scroll layout twice.
        binding?.scrollItemLayout?.scrollLayout?.let {
            scrollManager.addScroll(it)
        }
        // Done at creation only, because flItemHori belongs to this binding for as long as the
        // holder lives.
        binding?.scrollItemLayout?.setBgView(binding.flItemHori)
    }

    override fun openStockPage(item: BaseStock?, position: Int) {
        if (null == item) {
            return
        }
        // Unlisted counter ids end here without a toast or a tracker report.
        if (!StockMarketUtils.isInListedSet(item.counter_id)) {
            return
        }
        val cached: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security? =
            QuoteDataCenter.getInstance().getCachedStockFields(item.counter_id)
        // Any null along the cached field chain yields a null template number, which
        // isSupportedTpl receives unchanged.
        val templateNumber: Int? = cached?.field?.stockTemplate?.number
        val isSupported: Boolean = SupportedTemplates.isSupportedTpl(templateNumber)

        // Templates matched here cannot open the landscape detail page
        if (isSupported) {
            ToastUtils.showToast(
                mContext.getString(R.string.watchlist_hori_not_support)
            )
            return
        }
        // The report follows navigation, so only taps that reach the detail page are tracked.
        RouterTable.openStockDetailHorizontalAlt(item.counter_id, 1).navigate()
        LbTrackerManager.reportBehaviorWithDetail(
            "10000",
            5,
            item.counter_id
        )
    }
}
