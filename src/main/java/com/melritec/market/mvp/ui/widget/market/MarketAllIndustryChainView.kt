/*
 * Shows a horizontally swiping row of industrial chain cards that stays hidden until data arrives.
 * loadData() starts getLatestChain(10) on the computation executor, through ApiCache's default
 * strategy. ChainsCallback then refills itemList, the list given to the adapter, and makes the
 * view visible. Tapping the more label and dragging past the right end of the JellyLayout both
 * call openMore(), which reports a click and opens the all-chains web page.
 */
package com.melritec.market.mvp.ui.widget.market

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import callback.RequestCallback3
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.track.TrackReporter
import com.melritec.common.webview.WebViewActivity
import com.melritec.common.webview.UrlTracker
import com.melritec.core.cache.ApiCache
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.DisplayUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.databinding.ItemMarketSupplyChainBinding
import com.melritec.market.mvp.ui.fragment.market.MarketAllNewFragment
import com.melritec.market.mvvm.entity.IndustrialChainEntity
import com.melritec.market.mvvm.entity.IndustrialChainModel
import app.loader.DataLoader
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.longbridge.libpierui.scroll.JellyLayout
import global.longbridge.libpierui.widget.RightDragToOpenView
import skin.support.widget.SkinCompatLinearLayout

/**
 * @Description 产业链
 */
class MarketAllIndustryChainView(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : SkinCompatLinearLayout(context, attrs, defStyleAttr), DataLoader {

    /**
     * Each lazy lookup resolves on first use, which happens in init after the layout is inflated,
     * so the views are found.
     */
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.recycler_view) }
    private val jellyLayout: JellyLayout by lazy { findViewById(R.id.jelly_layout) }
    private val toChains: TextView by lazy { findViewById(R.id.tv_to_chains) }
    /**
     * Given to the adapter at construction. ChainsCallback clears and refills this same list
     * instead of assigning a new one, then notifies the adapter.
     */
    var itemList: MutableList<IndustrialChainModel> = mutableListOf()
    val counterIdSet: MutableSet<String> = HashSet()

    init {
        LayoutInflater.from(context).inflate(R.layout.market_layout_market_all_industry_supply_chain, this, true)
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        // Makes scrolling settle on one card at a time.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.adapter =
            object : BaseBindingAdapter<ItemMarketSupplyChainBinding, IndustrialChainModel>(itemList) {
                private fun itemWidth(): Int {
                    return (DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(20f)) * 4 / 5
                }

                override fun getLayoutResId(viewType: Int): Int {
                    return R.layout.item_market_supply_chain
                }

                override fun onBindItem(
                    binding: ItemMarketSupplyChainBinding?,
                    item: IndustrialChainModel?,
                    position: Int,
                    holder: BaseViewHolder?
                ) {
                    // Nothing is bound unless both the binding and the item are non-null.
                    binding?.let { viewBinding ->
                        item?.let { chainData ->
                            (viewBinding.industrialChainItemView.layoutParams as RecyclerView.LayoutParams).run {
                                // item 距离左侧的距离
                                if (position == 0) {
                                    marginStart = 0
                                } else {
                                    marginStart = 8.intDpToPx().toInt()
                                }
                                // A single chain fills the row. When there are more, each card is
                                // the screen width minus MarketAllNewFragment's medium, small and
                                // large margins.
                                if (itemCount == 1) {
                                    width = ViewGroup.LayoutParams.MATCH_PARENT
                                } else {
                                    width = DisplayUtils.getScreenWidth(this@MarketAllIndustryChainView.context) -
                                            MarketAllNewFragment.marginMedium -
                                            MarketAllNewFragment.marginSmall -
                                            MarketAllNewFragment.marginLarge
                                }

                                // Every card has a fixed height of 178dp.
                                height = DensityUtils.dp2px(178f)
                            }
                            viewBinding.industrialChainItemView.type = 1
                            viewBinding.industrialChainItemView.bindData(chainData, true, "", holder?.layoutPosition ?: 0)
                        }
                    }
                }
            }
        // 查看更多链
        toChains.setOnClickListener {
            openMore()
        }
        // The left side gets an empty plain View. The right side gets a drag view whose reached
        // callback opens the all-chains page.
        jellyLayout.setLeftView(View(context))
        // 初始化侧滑view
        val dragView = RightDragToOpenView(context)
        jellyLayout.setRightView(dragView.bindJellyLayout(jellyLayout).withReachedCallback {
            // 跳转到更多
            openMore()
        })
        // 默认不显示
        visibility = View.GONE
    }

    /**
     * Joins the host from UrlTracker with the all-chains path.
     */
    private fun getUrl(): String {
        return StringBuffer()
            .append(UrlTracker.getAppHost())
            .append("/community/industrial-chains/all")
            .toString()
    }

    /**
     * Does nothing when context is null. Otherwise it reports the click before opening the page,
     * titled with the chain string.
     */
    fun openMore() {
        if (context != null) {
            val urlTitle = resources.getString(R.string.ndustry_chain)
            TrackReporter.elementClick("indchain", "more")
            WebViewActivity.start(context, urlTitle, getUrl())
        }
    }

    /**
     * Returns at once, because the request is only started from a computation thread. The result
     * arrives later through ChainsCallback.
     */
    override fun loadData() {
        TaskExecutor.computationExecutor.submit {
            requestChains(this)
        }
    }

    private fun requestChains(view: MarketAllIndustryChainView) {
        ApiCache.loadWithDefaultStrategy(
            with(MarketApi2) {
                getLatestChain(10)
            },
            ChainsCallback(view)
        )
    }

    class ChainsCallback(private val view: MarketAllIndustryChainView) :
        RequestCallback3<IndustrialChainEntity> {

        /**
         * Runs for cached and network results alike, and each replaces the list. A null or empty
         * result changes nothing, so a view that was never filled stays hidden. Nothing here hides
         * the view again.
         */
        override fun onReqSuccess(isCache: Boolean, result: IndustrialChainEntity?) {
            if (result != null && !CollectionUtils.isEmpty(result.items)) {
                view.visibility = View.VISIBLE
                view.itemList.clear()
                view.itemList.addAll(result.items!!)
                view.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Delegates with defStyleAttr 0. This constructor takes a non-null attrs, and the one-argument
     * form passes null.
     */
    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)
}
