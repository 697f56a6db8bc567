/*
 * Binds one stock holding row into a StockHoldItemView, and returns early when the bean, its
 * stock, its market or its holding is missing. The shared shortcutBarShowStatusHolder maps each
 * market to the counter key whose shortcut bar is open, so a market has at most one open bar.
 * Toggling a row updates that map and asks the adapter to refresh when a different row's bar was
 * open. The first row with option-chance ability, while the opportunity guide is enabled, is kept
 * as the guide anchor. It is reported through adapter.onFirstOptionChanceItemReady once it is
 * actually visible, and expandStockHoldListShortcutBar later opens its more view.
 */
package com.melritec.wealth.mvp.ui.adapter.fund

import android.graphics.Rect
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.FundDistributionBean
import com.melritec.wealth.mvp.ui.adapter.FundDistributionAdapter
import com.melritec.wealth.mvp.widget.StockHoldItemView
import com.melritec.wealth.service.WealthProfileTracker
import com.melritec.wealth.util.HoldingColumnLayout
import com.melritec.wealth.util.WealthGuideUtil

class StockItemProvider(
    val adapter: FundDistributionAdapter,
    val fragmentManager: FragmentManager,
    val shortcutBarShowStatusHolder: HashMap<String, String>,
) : BaseFundDistributionProvider<FundDistributionBean, BaseViewHolder>() {
    companion object {
        private const val TAG = "StockItemProvider_HK"
    }

    /**
     * Set once the anchor row has been seen on screen, so the adapter callback fires at most once
     * for this provider.
     */
    private var hasNotifyFirstOptionChanceVisible = false
    /**
     * Stays true after the first qualifying row, so rows bound later never replace the guide
     * anchor.
     */
    private var isFindOptionChance = false

    /**
     * The guide anchor row, stored by the first call to setOptionChanceGuideAttachView and toggled
     * by expandStockHoldListShortcutBar.
     */
    private var mFirstOptionChanceItemView: StockHoldItemView? = null

    // 列数
    private val columnCount get() = HoldingColumnLayout.getColumnCount(false)

    override fun layout(): Int {
        return R.layout.wealth_item_fund_distribution_stock
    }

    override fun viewType(): Int {
        return 0
    }

    /**
     * 清除 Status 状态
     */
    private fun clearShortCutBarStatus(market: String) {
        // An empty market leaves the map unchanged.
        if (!CollectionUtils.isEmpty(shortcutBarShowStatusHolder) && !TextUtils.isEmpty(market)) {
            shortcutBarShowStatusHolder.remove(market)
        }
    }

    /**
     * 获取shortCutBarItem状态
     */
    private fun getShortCutBarShowStatus(market: String, counterKey: String?, isDummy: Boolean?): Boolean {
        // Dummy rows, a missing key or a missing market never show the bar. Otherwise the bar
        // shows only when the stored key matches: with {"HK" to "A1"}, counter "A1" gives true and
        // "B2" gives false.
        if (isDummy == true || TextUtils.isEmpty(counterKey) || TextUtils.isEmpty(market)) {
            return false
        }
        val shortCutBarCounterKey: String? = shortcutBarShowStatusHolder[market]
        return shortCutBarCounterKey == counterKey
    }

    override fun convert(helper: BaseViewHolder, data: FundDistributionBean?, position: Int) {
        var market = ""
        if (data == null) {
            return
        }
        if (data.stock == null) {
            return
        }
        if (data.stock?.market != null) {
            market = data.stock?.market!!
        } else {
            return
        }
        if (data.stock?.stockHold == null) {
            //如果没有持仓，无需展示
            return
        }
        WealthProfileTracker.addChildEvent4("wealth_start", "持仓Item开始渲染")
        val itemView: StockHoldItemView = helper.getView(R.id.wealth_stock_hold_item_view)
        data.stock?.stockHold?.let {
            if (canOptionChanceAbility(it)) {
                // Only the first qualifying row bound while the guide is enabled becomes the
                // anchor; later rows still get the ability flags below.
                if (!isFindOptionChance && WealthGuideUtil.isOpportunityGuideEnabled()) {
                    isFindOptionChance = true
                    setOptionChanceGuideAttachView(itemView)
                }
                itemView.setOptionChanceAbility(true)
                itemView.setOptionChanceGuideShow(true)
            } else {
                itemView.setOptionChanceAbility(false)
                itemView.setOptionChanceGuideShow(false)
            }
        }
        //相关配置
        val columnWidths = HoldingColumnLayout.computeColumnLayout(totalWidth, HoldingColumnLayout.getItemWidth(), columnCount)
        itemView.setColumnWidth(columnWidths.first, columnWidths.second)
        itemView.isWealth = true
        itemView.setData(data.stock?.stockHold, getShortCutBarShowStatus(market, data.stock?.stockHold!!.counterKey, data.stock?.stockHold!!.uiSortData?.isDummy))
        // The existing entry is always removed, and the counter is stored again only when the bar
        // will show. With "HK" mapped to "A1" and B2 opening, A1 is replaced by B2, the keys
        // differ and A1 is not blank, so the adapter refreshes to redraw A1 closed and the
        // listener returns false. It returns true, with no refresh, when the same bar toggles or
        // no bar was open.
        itemView.onToggleChangePreListener = toggle@{ counter: String, willShow: Boolean ->
            val shortCutbarCounterKey: String? = shortcutBarShowStatusHolder.remove(market)
            val isCurrent = shortCutbarCounterKey == counter
            if (willShow) {
                shortcutBarShowStatusHolder[market] = counter
            }
            if (isCurrent || shortCutbarCounterKey.isNullOrBlank()) {
                return@toggle true
            }
            adapter.requestRefresh()
            false
        }
        // A merge change drops the market's entry, so after the refresh no row in that market
        // shows its bar.
        itemView.onMergeStatusChangeListener = {
            //清空Status中的状态
            clearShortCutBarStatus(market)
            adapter.requestRefresh()
        }

        // 同步滚动
        syncScrollHelper?.attachScrollView(market, itemView.getHorizontalScrollView())

        // 左右间距
        val padding = DensityUtils.dpToPx(4f)
        // The padding is asymmetric, with 4dp on the left and 16dp on the right, converted to
        // pixels.
        val paddingRight = DensityUtils.dpToPx(16f)
        itemView.setPadding(padding, 0, paddingRight, 0)
        WealthProfileTracker.addChildEvent4("wealth_start", "持仓Item渲染结束")
    }

    /**
     * Only the first call stores the view. The visibility check is posted so it runs after layout.
     * It does nothing if the view is not shown or its visible rect is empty, and it is not
     * retried.
     */
    private fun setOptionChanceGuideAttachView(stockHoldItemView: StockHoldItemView) {
        if (mFirstOptionChanceItemView == null) {
            mFirstOptionChanceItemView = stockHoldItemView
            stockHoldItemView.post {
                if (!hasNotifyFirstOptionChanceVisible) {
                    if (!stockHoldItemView.isShown) return@post
                    val rect = Rect()
                    val isVisible = stockHoldItemView.getGlobalVisibleRect(rect) && rect.height() > 0 && rect.width() > 0
                    if (isVisible) {
                        hasNotifyFirstOptionChanceVisible = true
                        adapter.onFirstOptionChanceItemReady?.invoke(stockHoldItemView)
                    }
                }
            }
        }
    }

    /**
     * This does nothing without an anchor or when either guide check fails. The toggle is posted
     * so it runs after pending layout.
     */
    fun expandStockHoldListShortcutBar() {
        if (WealthGuideUtil.canShowMainGuide() && WealthGuideUtil.isOpportunityGuideEnabled()) {
            mFirstOptionChanceItemView?.post {
                mFirstOptionChanceItemView?.toggleShowMoreView()
            }
        }
    }
}
