/*
 * Shows a list of fund distribution beans, choosing an item provider for each row by the bean's
 * viewType. All providers share one scroll-sync group and one content width. The providers list is
 * built lazily when registration runs during construction. The stock header and stock item
 * providers also receive this adapter, the fragment manager and the shared status map. A
 * whole-dataset change resets the scroll-sync records. onSortChange() and requestRefresh() forward
 * to replaceable lambdas that do nothing by default.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.melritec.wealth.mvp.model.entity.FundDistributionBean
import com.melritec.wealth.mvp.ui.adapter.fund.BaseFundDistributionProvider
import com.melritec.wealth.mvp.ui.adapter.fund.BmpItemProvider
import com.melritec.wealth.mvp.ui.adapter.fund.DistributionStockHoldFooterProvider
import com.melritec.wealth.mvp.ui.adapter.fund.DistributionStockHoldHeaderProvider
import com.melritec.wealth.mvp.ui.adapter.fund.StockItemProvider
import com.melritec.wealth.mvp.ui.adapter.fund.UT2ItemProvider
import com.melritec.wealth.mvp.ui.adapter.fund.UTBondItemProvider
import com.melritec.wealth.mvp.ui.adapter.fund.UTItemProvider
import com.melritec.wealth.mvp.ui.adapter.fund.UTOtherItemProvider
import com.melritec.wealth.mvp.ui.adapter.fund.UTWMItemProvider
import com.melritec.wealth.util.SyncScrollGroups
import global.longbridge.libpierui.utils.ScreenUtils
import appcontext.AppContextHolder

@Suppress("DEPRECATION")
class FundDistributionAdapter(var fragmentManager: FragmentManager, data: MutableList<FundDistributionBean>?) :
    MultipleItemRvAdapter<FundDistributionBean, BaseViewHolder>(data) {

    var onFirstOptionChanceItemReady: ((view: View) -> Unit)? = null
    var onRequestScrollToCenter: ((checkedTab: View) -> Unit)? = null

    /**
     * Two providers read shortcutBarShowStatusHolder, so it must already be set when this first
     * runs. That works only because the init block comes after that field's declaration; moving
     * init above it would pass an uninitialized map.
     */
    val providers by lazy {
        return@lazy arrayListOf<BaseFundDistributionProvider<FundDistributionBean, BaseViewHolder>>(
            DistributionStockHoldHeaderProvider(
                this@FundDistributionAdapter,
                fragmentManager,
                shortcutBarShowStatusHolder
            ),
            StockItemProvider(this@FundDistributionAdapter, fragmentManager, shortcutBarShowStatusHolder),
            DistributionStockHoldFooterProvider(),
            UTItemProvider(),
            UT2ItemProvider(),
            UTBondItemProvider(),
            UTOtherItemProvider(),
            UTWMItemProvider(),
            BmpItemProvider()
        )
    }

    /**
     * 同步滑动
     */
    val syncScrollHelper = SyncScrollGroups()

    /**将条件的状态和股票id对应起来
     * <股票id,条件的状态>
     */
    var shortcutBarShowStatusHolder: HashMap<String, String> = hashMapOf()

    var onSortChange: () -> Unit = {}
    var onRequestForceUpdate: () -> Unit = {}

    /**
     * finishInitialize in the base adapter sets up the provider delegate and calls
     * registerItemProvider, so providers are registered once, here, during construction.
     */
    init {
        this.finishInitialize()
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // This fires only for whole-dataset changes; range inserts, removals and item updates
            // leave the sync records in place.
            override fun onChanged() {
                super.onChanged()
                // 数据发生变化时，直接清空同步记录。
                syncScrollHelper.clearAll()
            }
        })
    }

    override fun registerItemProvider() {
        // Screen width minus 32dp of margin. For example, 1080px at density 3 gives 1080 - 96 =
        // 984px.
        val totalWidth = ScreenUtils.getScreenWidth(AppContextHolder.getContext()) - ScreenUtils.dp2px(32F)
        providers.forEach {
            // Every provider gets the same SyncScrollGroups instance.
            it.syncScrollHelper = syncScrollHelper
            mProviderDelegate.registerProvider(it)
            it.totalWidth = totalWidth
        }
    }

    fun onSortChange() {
        onSortChange.invoke()
    }

    fun requestRefresh() {
        onRequestForceUpdate.invoke()
    }

    /**
     * Takes the width from the caller instead of the screen; for example, an 800px window at
     * density 3 gives 704px. Only the providers' totalWidth changes, and no notify call is made
     * here.
     */
    fun updateWidth(windowWidth: Int) {
        if (windowWidth < 1) {
            // 宽度无效时不更新
            return
        }
        // 更新宽度
        val totalWidth = windowWidth - ScreenUtils.dp2px(32F)
        providers.forEach {
            it.totalWidth = totalWidth
        }
    }

    override fun getViewType(t: FundDistributionBean?): Int {
        // A null bean yields -1 instead of a provider's view type.
        return t?.viewType ?: -1
    }
}
