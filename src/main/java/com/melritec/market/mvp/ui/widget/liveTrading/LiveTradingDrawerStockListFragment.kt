/*
 * Shows a drawer list of securities on the live-trading screen, and each row has its price, its
 * change, its change percent and a small minute chart. The list stays live through QuoteDataCenter
 * subscriptions. initDataBinding gets the shared view model and initViews builds the adapter over
 * hotSecurities. doRequestData then calls loadStocks, which fills hotSecurities and subscribes its
 * ids. Per-symbol pushes reach onSymbolUpdated, which rebinds only that row; state changes,
 * refreshes and skin changes redraw every row, and a market clear reloads and resubscribes.
 * counterId marks the selected row: it starts from the hosting LiveTradingActivity, changes on
 * item click and picks which row gets the stroked background.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdtrade.export.inter.QuoteDetailHost
import com.melritec.android.mdtrade.export.inter.TradeBoardCallback
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockMinutes
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.lastOrNull
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteStateListener
import com.melritec.common.quoteCenter.QuoteSubListener
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.router.ServiceLocator
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DecimalUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragLiveTradingDrawerStockListBinding
import com.melritec.market.databinding.ItemLiveTradingDrawerStockBinding
import com.melritec.market.mvvm.entity.HotSecurities
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import lb.quote.gateway.MarketClearOuterClass
import binding2.BindingAdapters.applyStockText
import binding2.BindingAdapters.applyStockColor
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

/**
 * The fragment is its own quote listener, quote state listener and trade board callback, and the
 * host activity registers it as a watcher in onAttach.
 */
class LiveTradingDrawerStockListFragment : MBaseFragment<FragLiveTradingDrawerStockListBinding>(), QuoteSubListener, QuoteStateListener, TradeBoardCallback {
    companion object {
        /**
         * The value stored under this key, such as STAR or HOT, is passed unchanged to the view
         * model's loadHotSecurities to pick which list is loaded.
         */
        const val TYPE_KEY = "type"

        const val STAR = "star"
        const val HOT = "hot"

        /**
         * The type goes into the arguments bundle, so it survives fragment recreation and is read
         * back in loadStocks.
         */
        fun newInstance(type: String): LiveTradingDrawerStockListFragment {
            val fragment = LiveTradingDrawerStockListFragment()
            val bundle = Bundle()
            bundle.putString(TYPE_KEY, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Receives selection events from item clicks; it is set through setWatcher or assigned
     * directly.
     */
    var callback: TradeBoardCallback? = null
    /**
     * Taken from the activity scope in initDataBinding, so it is shared with the activity's other
     * users and must be set before loadStocks runs.
     */
    private lateinit var model: LiveTradingViewModel
    var volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()
    /**
     * Backing list of the adapter: it is cleared and refilled in place, so the adapter keeps the
     * same reference.
     */
    private val hotSecurities: ArrayList<HotSecurities> = ArrayList()
    /**
     * Supplies the rise, fall and flat colors and the new-user flag used when painting rows.
     */
    private val accountService = RouterTable.openAccountService().service().get() as AccountService
    /**
     * Counter id of the selected row; it stays empty until initViews copies it from the activity.
     */
    private var counterId: String = ""
    /**
     * Index 0 is the unselected background and index 1 the selected one. They are rebuilt in
     * applySkin because the skin colors are read when the drawables are made.
     */
    private var strokeDrawables = arrayOf(createStrokeDrawable(true), createStrokeDrawable(false))
    /**
     * This set is built from whatever hotSecurities holds on each access, so symbols added by
     * later loads are in it.
     */
    private val subQuoteLazy: HashSet<String> get() = hashSetOf<String>().apply { addAll(hotSecurities.map { it.counter_id ?: "" }) }

    // true: background of an unselected item, false: background of the selected item with a brand-colored stroke
    private fun createStrokeDrawable(type: Boolean): StrokeDrawable {
        return StrokeDrawable(
                if (type) {
                    arrayOf(StrokeDrawable.StrokeInfo(R.color.front_bg_color_1, intDpToPx(2), intDpToPx(10)))
                } else {
                    arrayOf(
                            StrokeDrawable.StrokeInfo(R.color.color_alpha_20_new_brand2, intDpToPx(2), intDpToPx(10)),
                            StrokeDrawable.StrokeInfo(R.color.common_color_new_brand2, intDpToPx(2), intDpToPx(8))
                    )
                }
        ).apply {
            setShape(GradientDrawable.RECTANGLE)
            setCornerRadius(intDpToPx(10).toFloat())
            // Both gradient colors are the same skin color, which gives a solid fill under the
            // strokes.
            setColors(intArrayOf(R.color.front_bg_color.skinColorFromRes(), R.color.front_bg_color.skinColorFromRes()))
        }
    }

    /**
     * The id set that onSymbolUpdated filters against and getSubQuoteList reports; a null id shows
     * up as an empty string.
     */
    private fun subQuoteSet(): Set<String> {
        return subQuoteLazy
    }

    /**
     * When bindWs is true the old list is unsubscribed before the list is replaced and the new
     * list is subscribed after, so each unsubscribe uses the same ids that were subscribed. With
     * false the list is reloaded but the subscriptions are left as they were.
     */
    private fun loadStocks(bindWs: Boolean) {
        val stringExtra = getStringExtra(TYPE_KEY)
        // The callback's second argument is ignored. A null list leaves hotSecurities empty, and
        // then the empty view set in initViews shows.
        model.loadHotSecurities(stringExtra) { list, _ ->
            if (bindWs) {
                // This must run before clear, because unsubscribeWs reads the ids from
                // hotSecurities.
                unsubscribeWs()
            }
            hotSecurities.clear()
            if (list != null) {
                hotSecurities.addAll(list)
            }
            if (bindWs) {
                subscribeWs()
            }
            mBinding.rvDatas.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Fills one row from the cached stock of the item. With no cached stock, the chart is cleared
     * in the flat color and the text fields get null or their defaults.
     */
    private fun bindStockItem(binding: ItemLiveTradingDrawerStockBinding?, item: HotSecurities?) {
        binding?.data = item
        val stock = QuoteDataCenter.getInstance().getCachedStock(item?.counter_id
                ?: "")
        if (null == stock) {
            binding?.viewMinuteChart?.setMinutes(null,
                    0F, 0F, 0, false, accountService.getFlatColor(), 0)
        } else {
            // Example: last_done 10.5 and prev_close 10.0 give upDown 0.5, so the rise color is
            // used; an unchanged price also counts as rising.
            val upDown = stock.last_done.toFloat() - stock.prev_close.toFloat()
            val intColor = if (upDown >= 0) accountService.getRiseColor() else accountService.getFallColor()
            context?.let {
                // The two shadow colors swap places when isNewUser is true, so rise and fall keep
                // opposite shadows in both cases.
                val shadowColor = if (upDown >= 0) {
                    SkinCompatResources.getColor(context, if (accountService.isNewUser()) R.color.stock_3dFF5500 else R.color.stock_3d00B99A)
                } else {
                    SkinCompatResources.getColor(context, if (accountService.isNewUser()) R.color.stock_3d00B99A else R.color.stock_3dFF5500)
                }
                binding?.viewMinuteChart?.setShadowLayerColor(shadowColor)
            }

            // Falls back to an empty list when no minute data is cached, so the chart still gets
            // prev close and last price.
            val minuteList: List<StockMinutes> = QuoteDataCenter.getInstance().getMinutes2(item?.counter_id)
                    ?: ArrayList()

            binding?.viewMinuteChart?.setMinutes(minuteList,
                    stock.prev_close.toFloat(),
                    stock.last_done.toFloat(),
                    stock.timestamp,
                    true,
                    intColor,
                    StockMarketUtils.getLimitCount(StockMarketUtils.getMarketCode(item?.counter_id), false))
            logContent("测试小分时", "price1:" + minuteList.lastOrNull()?.getPrice() + ",price2:" + stock.last_done)
        }
        // The color of the price and change cells is taken from the percent text, not from upDown.
        applyStockColor(binding?.tvStockCount, if (null != stock) changePercentText(stock) else null)
        applyStockText(binding?.tvChangePercent, if (null != stock) changePercentText(stock) else null)
        applyStockColor(binding?.tvChangePrice, if (null != stock) changePercentText(stock) else null)

        binding?.tvChangePrice?.text = if (null != stock) changeText(stock) else null
        binding?.tvStockCount?.text = if (null != stock) lastPriceText(stock) else null

        // Only the row whose id equals counterId gets the stroked background.
        if (counterId == item?.counter_id) {
            binding?.root?.background = strokeDrawables[1]
        } else {
            binding?.root?.background = strokeDrawables[0]
        }
    }

    /**
     * Subscribes every current id and asks for an initial quote of each with line number and index
     * 0, with this fragment as receiver. It then registers for symbol updates. On an empty list it
     * does nothing, and no listener is added.
     */
    private fun subscribeWs() {
        if (hotSecurities.size == 0) {
            return
        }
        volcengineService.e("QuoteScribeLog", "LiveTradingDrawerStockListFragment subWs")
        QuoteDataCenter.getInstance().subscribeQuoteListIds(*Array(hotSecurities.size) { i ->
            hotSecurities[i].counter_id
        })

        QuoteDataCenter.getInstance().fetchStockQuotes(ArrayList<StockQuoteParam>().apply {
            for (i in hotSecurities.indices) {
                add(StockQuoteParam()
                        .apply {
                            counter_id = hotSecurities[i].counter_id
                            last_line_no = 0
                            index = 0
                        })
            }
        }, this)
        QuoteDataCenter.getInstance().addStockListener(this)
    }

    /**
     * Unsubscribes the ids now in hotSecurities and removes the stock listener, but returns early
     * when the list is empty.
     */
    private fun unsubscribeWs() {
        if (hotSecurities.size == 0) {
            return
        }
        volcengineService.e("QuoteScribeLog", "LiveTradingDrawerStockListFragment unSubWs")
        QuoteDataCenter.getInstance().unsubscribeStockQuoteIds(*Array(hotSecurities.size) { i ->
            hotSecurities[i].counter_id
        })
        QuoteDataCenter.getInstance().removeStockListener(this)
    }

    /**
     * A quote state change redraws every row.
     */
    override fun onStateChanged() {
        mBinding.rvDatas.adapter?.notifyDataSetChanged()
    }

    /**
     * A market clear reloads the list with resubscription, so ids dropped from the new list are
     * unsubscribed first.
     */
    override fun onMarketClear(data: MarketClearOuterClass.MarketClear?) {
        loadStocks(true)
    }

    /**
     * Symbols outside the list are ignored. Otherwise only that row is rebound, and only if its
     * view holder is on screen; off-screen rows get the cached data when they are bound again.
     */
    override fun onSymbolUpdated(symbol: String?) {
        if (symbol.isNullOrEmpty() || !subQuoteSet().contains(symbol)) {
            return
        }
        val updatePosition = hotSecurities.indexOfFirst { symbol == (it.counter_id ?: "") }
        if (updatePosition == -1) {
            return
        }
        mBinding.rvDatas.findViewHolderForAdapterPosition(updatePosition)?.apply {
            if (updatePosition in hotSecurities.indices) {
                bindStockItem(DataBindingUtil.getBinding(this.itemView), hotSecurities[updatePosition])
            }
        }
    }

    override fun onRefresh3() {
        mBinding.rvDatas.adapter?.notifyDataSetChanged()
    }

    /**
     * The first load subscribes, so quote pushes start with the first list.
     */
    override fun doRequestData() {
        loadStocks(true)
    }

    /**
     * The activity is cast to QuoteDetailHost and must implement it, or this throws when
     * attached.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (getActivity() != null) {
            (getActivity() as QuoteDetailHost).addWatcher(this)
        }
    }

    /**
     * Removes the watcher and drops the subscriptions, so pushes no longer reach a detached
     * fragment.
     */
    override fun onDetach() {
        super.onDetach()
        if (getActivity() != null) {
            (getActivity() as QuoteDetailHost).removeWatcher(this)
        }
        unsubscribeWs()
    }

    /**
     * New drawables pick up the new skin colors; the full redraw applies them to visible rows.
     */
    override fun applySkin() {
        super.applySkin()
        strokeDrawables = arrayOf(createStrokeDrawable(true), createStrokeDrawable(false))
        mBinding.rvDatas.adapter?.notifyDataSetChanged()
    }

    override fun getLayoutId() = R.layout.frag_live_trading_drawer_stock_list

    /**
     * Reports the ids this watcher needs, built fresh from the current list.
     */
    override fun getSubQuoteList(): Set<String> {
        return subQuoteSet()
    }

    override fun initDataBinding() {
        model = getActivityViewModel(LiveTradingViewModel::class.java)
    }

    override fun initViews() {
        // Casts the host activity, so a host of another type throws here.
        counterId = (activity as LiveTradingActivity).getCounterId()
        val activityCounterId = counterId

        // The tip shows only for a Hong Kong counter when the app config reports level-zero Hong
        // Kong market data.
        mBinding.tvBmpTips.setVisibleOrGone(StockMarketUtils.isHkCounter(activityCounterId) && AppConfigManager.getInstance().isHkMarketLevelZero())
        val adapter = object : BaseBindingAdapter<ItemLiveTradingDrawerStockBinding, HotSecurities>(hotSecurities) {
            override fun getLayoutResId(viewType: Int) = R.layout.item_live_trading_drawer_stock

            override fun onCreateBindItem(binding: ItemLiveTradingDrawerStockBinding?) {
                super.onCreateBindItem(binding)
            }

            override fun onBindItem(binding: ItemLiveTradingDrawerStockBinding?, item: HotSecurities?, position: Int, holder: BaseViewHolder?) {
                // A new rounded drawable is made on each bind, so every row gets its own
                // background object.
                binding?.viewBackground?.background = ShapeDrawables.createSolidDrawable(R.color.line_color, intDpToPx(50).toFloat())
                binding?.viewMinuteChart?.setShadowLayer(true)
                bindStockItem(binding, item)
            }
        }.apply {
            setEmptyView(R.layout.empty_live_trading_no_stock, mBinding.rvDatas)
            // Clicking another security stores its id, passes the id and a width change to the
            // callback, and redraws so the highlight moves. Clicking the row that is already
            // selected only redraws.
            setOnItemClickListener(CommonAdapter.ItemClickListener<Any?> { item, _, _ ->
                val data = item as HotSecurities
                if (data.counter_id != counterId) {
                    counterId = data.counter_id!!
                    callback?.onUserTip(data.counter_id)
                    callback?.onWidthChanged(8)
                }
                notifyDataSetChanged()
            })
        }
        mBinding.rvDatas.adapter = adapter
    }

    override fun onClear() {
    }

    fun setWatcher(watcher: TradeBoardCallback?) {
        callback = watcher
    }

    /**
     * Returns the raw last_done string, or "--" when the stock or its price is missing.
     */
    fun lastPriceText(stock: Stock?): String {
        val lastDone = stock?.last_done ?: return "--"
        return lastDone
    }

    /**
     * Divides changeText's signed difference by prev close and formats the result as a signed
     * percent. For example, last 10.5 and prev 10.0 give 0.5 / 10.0 = 0.05. Returns "0.00%" when
     * the price or prev close is missing.
     */
    fun changePercentText(stock: Stock?): String {
        val lastDone = stock?.last_done
        if (stock == null || lastDone.isNullOrEmpty()) return "0.00%"
        val prevClose = stock.prev_close
        return if (!prevClose.isNullOrEmpty()) {
            StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(changeText(stock), stock.prev_close))
        } else {
            "0.00%"
        }
    }

    /**
     * Subtracts prev close from last price as strings and formats the difference with signed
     * precision from getPriceDecimals for that counter and price. Returns "--" when either value
     * is missing.
     */
    fun changeText(stock: Stock?): String {
        val lastDone = stock?.last_done
        if (stock == null || lastDone.isNullOrEmpty()) return "--"
        val prevClose = stock.prev_close
        return if (!prevClose.isNullOrEmpty()) {
            val precision = StockMarketUtils.getPriceDecimals(stock.counter_id, stock.last_done)
            StockMarketUtils.formatSignedNumber(DecimalUtils.subtractStrings(stock.last_done, stock.prev_close), precision)
        } else {
            "--"
        }
    }

    /**
     * Syncs the selection with the activity, and redraws only when the id actually changed.
     */
    fun refreshCounterId() {
        if (counterId != (activity as LiveTradingActivity).getCounterId()) {
            counterId = (activity as LiveTradingActivity).getCounterId()
            mBinding.rvDatas.adapter?.notifyDataSetChanged()
        }
    }
}
