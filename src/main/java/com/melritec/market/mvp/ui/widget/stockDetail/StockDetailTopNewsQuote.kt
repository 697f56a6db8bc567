/*
 * Shows the current counter's top news as a list that is either collapsed to its first item or
 * expanded to all items. On construction it inflates its layout, restores the expand flag and
 * fills itself from StockDetailQuoteCache, hiding itself when that cache is empty. loadData then
 * asks StockDetailDataViewModel for fresh items, which pass through setNewsList into
 * refreshNewsView. Toggling saves the flag and the IDs seen for this counter, and hasUnseenNews
 * reads those IDs to force expansion when new items arrive. Exposure and click reporting run per
 * shown item, and the adapter's data is written back to the cache on detach.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.image.ImageLoader2
import com.melritec.market.R
import com.melritec.market.config.StockDetailQuoteCache
import com.melritec.market.databinding.StockNewDetailviewImportantNewsQuoteBinding
import com.melritec.market.mvp.ui.utils.StockDetailTabUtil
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView
import com.melritec.market.mvvm.entity.StockTopNewsBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import app.account.AppPreferences
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class StockDetailTopNewsQuote constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseStockDetailConstraintView(context, attrs) {

    private val binding: StockNewDetailviewImportantNewsQuoteBinding

    private val newsList = ArrayList<StockTopNewsBean>()// 原始数据源
    private var expanded = true          // 是否展开全部新闻
    private var adapter: StockTopNewsAdapter? = null
    /**
     * Set only by loadData from stockDetailInterface; it keys the seen-ID preference and the cache
     * entry written on detach.
     */
    private var counterId: String? = null

    /**
     * refreshNewsView re-tracks every shown item on each refresh, so this set limits the
     * TrackReporter exposure to once per ID for the view's lifetime.
     */
    private val trackedTargetIds = mutableSetOf<String>() // 记录已上报的 target_id

    /**
     * Passed unchanged to loadTopNews on every load.
     */
    private var omitActions: String? = null

    private var viewModel: StockDetailDataViewModel? = null

    /**
     * Receives true when a load yields at least one item and false when it yields none.
     */
    private var resultCallback: BaseCallbacks.ValueCallback2<Boolean>? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.stock_new_detailview_important_news_quote, this, true
        )
        // Starts empty; refreshNewsView fills it through replaceData.
        adapter = StockTopNewsAdapter(arrayListOf())
        // The view model is only obtained when hosted in an FBaseActivity. Otherwise it stays null
        // and loadData fetches nothing.
        if (context is FBaseActivity<*>) viewModel =
            ViewModelProvider(context as ViewModelStoreOwner).get(
                StockDetailDataViewModel::class.java
            )
        setPadding(0, 0, 0, intDpToPx(4).toInt())
        setBackgroundResource(R.color.front_bg_color_1)
        binding.rvNews.adapter = adapter
        // Defaults to true, so the full list shows when nothing has been stored.
        expanded = AppPreferences.getBooleanPrefixed("key_top_news_expand", true)
        val list = StockDetailQuoteCache.getInstance().getTopNews(getCounterId())
        if (list != null && list.size > 0) {
            setNewsList(list)
        } else {
            this.setVisibleOrGone(false)
        }
    }

    /**
     * 设置新闻列表数据
     */
    private fun setNewsList(activities: List<StockTopNewsBean>) {
        newsList.clear()
        newsList.addAll(activities)
        // Expanded stays expanded, while collapsed is overridden when any item is unseen. For
        // example, with a stored "12_34" and items 12, 34 and 56, item 56 is unseen, so the list
        // opens.
        if (!expanded) expanded = hasUnseenNews()
        //有数据回调
        resultCallback?.onValue(newsList.size > 0)
        refreshNewsView()

    }

    /**
     * Until a toggle has stored IDs for this counter the default is "", so every item counts as
     * unseen.
     */
    private fun hasUnseenNews() = AppPreferences.getStringPrefixed(
        "top_news_${getCounterId()}",
        ""
    ).let { seen -> newsList.any { !seen.contains(it.id.toString()) } }

    /**
     * 带样式加载
     */
    fun loadWithStyle(
        style: Int = 0,
        back: BaseCallbacks.ValueCallback2<Boolean>?
    ) {
        this.style = style
        resultCallback = back
        // loadData ignores this argument and reads the ID from stockDetailInterface instead.
        loadData(counterId.orEmpty())
    }

    fun setOmitActions(omitActions: String? = null) {
        this.omitActions = omitActions
    }

    override fun loadData(counterId: String?) {
        // Falls back to "" when no stockDetailInterface is set.
        val id = stockDetailInterface?.getCounterId() ?: ""
        this.counterId = id
        // Does nothing when the host was not an FBaseActivity. Null activities become an empty
        // list, which reports false but leaves the current display unchanged.
        viewModel?.loadTopNews(id, omitActions) { res ->
            setNewsList(res.activities ?: emptyList())
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Caches the adapter's contents, not newsList, so while collapsed only the first item is
        // stored.
        StockDetailQuoteCache.getInstance().putTopNews(counterId, adapter?.data)
    }

    /**
     * 跟踪新闻曝光
     */
    private fun trackNewsExposure(data: StockTopNewsBean?) {
        // Live items are also sent to CommunityTracker, and this runs before the dedupe check.
        data?.takeIf {
            it.target_type == "Live"
        }?.apply {
            target_id?.let { targetId ->
                CommunityTracker.trackContentExposure(
                    targetId,
                    "\u4e2a\u80a1\u9876\u90e8",
                    "\u76f4\u64ad",
                    null,
                    null
                )
            }
        }

        if (trackedTargetIds.contains(data?.target_id)) return
        TrackReporter.reportTopInfoExposure(
            data?.action_title_cn,
            data?.target_id,
            baseSecurityInfoProvide.getStockName(),
            counterId,
            data?.target_meta?.tracking_info
        )
        // A null target_id is recorded as "".
        trackedTargetIds.add(data?.target_id ?: "")
    }

    /**
     * 获取所有新闻 ID 的拼接字符串（用 "_" 分隔）
     */
    private fun getInfoIDs(): String {
        // With IDs 12 and 34, this builds "12_34_" and the trailing separator is trimmed to give
        // "12_34"; an empty list gives "".
        val builder = StringBuffer()
        for (i in newsList.indices) {
            builder.append(newsList[i].id).append("_")
        }
        val ids = builder.toString()
        return if (ids.endsWith("_")) {
            ids.substring(0, ids.length - 1)
        } else {
            ids
        }
    }

    /**
     * 刷新新闻视图
     */
    fun refreshNewsView() {
        // An empty list leaves visibility, adapter and header untouched.
        if (newsList.size > 0) {
            visibility = VISIBLE

            if (expanded) {
                adapter?.replaceData(newsList.subList(0, newsList.size))

                newsList.forEach { trackNewsExposure(it) }

            } else {
                // Safe to index because the size was checked above; collapsed mode shows and
                // tracks only the first item.
                adapter?.replaceData(newsList.subList(0, 1))

                trackNewsExposure(newsList.subList(0, 1)[0])
            }
            adapter?.notifyDataSetChanged()

            // With 3 items collapsed, the badge reads "(3)".
            if (!expanded && newsList.size > 1) {
                binding.tvNewsCount.setVisibleOrGone(true)
                binding.tvNewsCount.text = "(${newsList.size})"

            } else {
                binding.tvNewsCount.setVisibleOrGone(false)
            }
            // The listener is reassigned on every refresh. Each toggle marks all current IDs as
            // seen before saving the flag, so later loads re-expand only for new IDs.
            binding.layoutExpand.setOnClickListener {
                expanded = !expanded
                AppPreferences.setStringValuePrefixed("top_news_${counterId}", getInfoIDs())

                AppPreferences.setBooleanValue("key_top_news_expand", expanded)
                refreshNewsView()

            }
            // With a single item there is nothing to toggle, so the arrow is hidden.
            binding.ivArrow.setVisibleOrGone(newsList.size > 1)
            binding.ivArrow.setImageResource(
                if (expanded) R.mipmap.market_common_up_small else R.mipmap.market_common_down_small
            )

        }

    }

    /**
     * Track 点击新闻
     */
    fun trackNewsClick(data: StockTopNewsBean?) {
        data?.takeIf {
            it.target_type == "Live"
        }?.apply {
            target_id?.let { targetId ->
                CommunityTracker.trackContentClick(
                    targetId,
                    "\u4e2a\u80a1\u9876\u90e8",
                    "\u76f4\u64ad",
                    null,
                    null
                )
            }
        }
        // Unlike exposure, clicks are reported every time and use the item's own counter_id.
        TrackReporter.reportTopInfoClick(
            data?.action_title_cn,
            data?.target_id,
            baseSecurityInfoProvide?.getStockName(),
            data?.counter_id,
            data?.target_meta?.tracking_info
        )
    }

    /**
     * 更新皮肤
     */
    override fun applySkin() {
        super.applySkin()
        // The background is set again after the skin changes so the skin-resolved color is
        // applied.
        setBackgroundResource(R.color.front_bg_color_1)
    }

    /**
     * 新闻列表适配器
     */
    inner class StockTopNewsAdapter(dataList: List<StockTopNewsBean>) : BaseQuickAdapter<StockTopNewsBean, BaseViewHolder>(
        R.layout.item_stock_important_news_index, dataList
    ) {
        override fun convert(helper: BaseViewHolder, data: StockTopNewsBean?) {
            val imageView = helper.getView<ImageView>(R.id.img_type)
            // A null item loads an empty URL and shows the placeholder.
            ImageLoader2.loadPlaceholderDrawable(
                imageView,
                data?.icon ?: "",
                SkinCompatResources.getDrawable(mContext, R.mipmap.common_place_holder_rect)
            )
            helper.getView<TextView?>(R.id.tv_title)?.setText(
                data?.title.toString()
            )
            helper.getView<View>(R.id.container).setOnClickListener {
                val tab = StockDetailTabUtil.getTabResName("quote")
                // Passes an empty completion callback.
                StockDetailUtils.handleNewsClick(data,tab){}
                trackNewsClick(data)
            }
        }

    }

    /**
     * Nothing happens here; reloading goes through loadData or loadWithStyle.
     */
    override fun refreshData() {
    }
}
