/*
 * Shows share lists on the market page as a paged RecyclerView, keeping the whole view hidden
 * until a response with entries arrives. The constructor inflates the layout, attaches a snap
 * helper and routes both a title tap and a drag past the right edge to openMoreStockList. loadData
 * runs a cached request on the IO executor, refills the shared itemList from the "sharelists"
 * array and notifies the inner adapter. Each row builds a share-list view from the comment
 * module's service and hands it the list id.
 */
package com.melritec.market.mvp.ui.widget.market

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import callback.RequestCallback3
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.common.kotlin.extends_.findView
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.cache.ApiCache
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.MarketAllNewFragment
import global.melritec.libpierui.card.CardLinearLayout
import global.longbridge.libpierui.scroll.JellyLayout
import global.longbridge.libpierui.widget.RightDragToOpenView
import app.loader.DataLoader
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone

/**
 * desc:Market 页面中，为你推荐的股票组合数据部分
 */
class MarketAllStockGroupView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
    : SkinCompatLinearLayout(context, attrs, defStyleAttr), DataLoader {

    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    /**
     * These lookups run on first access, after init has inflated the layout; each cast throws if
     * the found view is not that type.
     */
    private val titleLazy by lazy { findView<View>(R.id.tv_hot_stock_group_title) as TextView }
    private val recyclerLazy by lazy { findView<View>(R.id.recycle_view) as RecyclerView }
    private val jellyLazy by lazy { findView<View>(R.id.jelly_layout) as JellyLayout }

    /**
     * This is the same list instance passed to the adapter below, so clearing or adding to it in
     * loadData changes the rows; assigning a new list would leave the adapter reading the old one.
     */
    var itemList: MutableList<String> = ArrayList()
    var itemAdapter: StockGroupItemAdapter = StockGroupItemAdapter(itemList)

    init {
        // The layout must be inflated first so the findViewById calls below and the lazy lookups
        // find these children; attaching to root adds them directly to this layout.
        LayoutInflater.from(context).inflate(R.layout.market_layout_market_all_stock_group, this, true)
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL

        //PagerSnapHelper相当于ViewPager的效果，且无法被取消
        val snapHelper = PagerSnapHelper()
        val mRecyclerView = findViewById<RecyclerView>(R.id.recycle_view)
        val jellyLayout = findViewById<JellyLayout>(R.id.jelly_layout)
        snapHelper.attachToRecyclerView(mRecyclerView)

        findViewById<View>(R.id.tv_hot_stock_group_title).setOnClickListener {
            openMoreStockList()
        }

        mRecyclerView.adapter = itemAdapter

        // dragging past the right edge opens the full list
        jellyLayout.setLeftView(View(context))
        jellyLayout.setRightView(RightDragToOpenView(context)
                .bindJellyLayout(jellyLayout)
                .withReachedCallback {
                    openMoreStockList()
                })

        // The view starts GONE; only loadData makes it visible, and only when the parsed array is
        // non-empty.
        visibility = View.GONE
    }

    override fun loadData() {
        // The call is built on the calling thread, while the cache load and its callback run
        // through the IO executor.
        val call = MarketApi2.instance.getHotShareLists(4)
        TaskExecutor.IO.submit {
            ApiCache.loadWithDefaultStrategy(call, object : RequestCallback3<String> {

                // isCache is ignored, so cached and fresh results are handled the same way.
                override fun onReqSuccess(isCache: Boolean, result: String?) {
                    if (TextUtils.isEmpty(result)) {
                        return
                    }
                    val dataMap = JsonUtils.jsonToMap(result)
                    // A response without this key leaves itemList unchanged; only the title
                    // visibility and the refresh below run.
                    if (dataMap.containsKey("sharelists")) {
                        val sharelistData = dataMap["sharelists"]
                        // Clearing first stops ids from an earlier load staying in the list; for
                        // example, a fresh array of 3 entries leaves exactly 3 rows.
                        itemList.clear()
                        val jsonArray = JsonUtils.stringToJsonArray(sharelistData)
                        val arrayList = JsonUtils.jsonArrayToArrayList(jsonArray)
                        // An empty array clears the list but does not hide the view again; the
                        // title is hidden below instead.
                        if (!CollectionUtils.isEmpty(arrayList)) {
                            visibility = View.VISIBLE
                        }
                        for (o in arrayList) {
                            // Each element is stored through toString, so the adapter always
                            // receives strings.
                            itemList.add(o.toString())
                        }
                    }
                    titleLazy.setVisibleOrGone(!itemList.isNullOrEmpty())
                    itemAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    fun openMoreStockList() {
        RouterTable.openSharelistHotList().start()
        TrackReporter.instance.reportStockListClick("stocklist", "more")
        LbTrackerManager.reportBehaviorDefault("20117", 30)
    }

    inner class StockGroupItemAdapter(data: List<String>?)
        : BaseQuickAdapter<String, BaseViewHolder>(R.layout.market_item_market_all_stock_group, data) {
        /**
         * Resolved once per adapter instance, on the first bound row, and reused for every bound row.
         */
        private val commentService: CommentBuildService by lazy { MdCommentApi.instance.getCommentBuildService().get() }

        override fun convert(helper: BaseViewHolder, item: String?) {
            item?.let { shareListId ->
                val linearLayout = helper.getView<View>(R.id.market_item_view) as CardLinearLayout
                // Passes the row's layout position and card to MarketAllNewFragment.applyTabLayout
                // before the card is refilled.
                MarketAllNewFragment.applyTabLayout(helper.layoutPosition, linearLayout)

                // Rows are recycled, so the previous child is removed and a new item view is
                // created on every bind.
                linearLayout.removeAllViews()
                val itemView = commentService.createShareListItemView(mContext)
                // -1 is MATCH_PARENT in both directions, and height is forced to MATCH_PARENT even
                // when the view came with its own params.
                val layoutParams = itemView.layoutParams ?: LinearLayout.LayoutParams(-1, -1)
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                itemView.layoutParams = layoutParams
                linearLayout.addView(itemView)
                itemView.setData(shareListId)

                itemView.setBackgroundResource(0)
            }
        }
    }
}
