/*
 * Shows the first entries of a supply-chain list as horizontally scrolling cards. Each card has a
 * rank badge, name, industry, description, an intraday minutes chart and a nested customer list.
 * setTopSuppliers trims the list, collects its counter ids, asks QuoteDataCenter for quotes and
 * subscribes to them. Quote callbacks, market-time updates and skin changes all lead back to
 * refreshAdapter or notifyDataSetChanged, which rebind the cards. Each card reads its quote and
 * minutes from QuoteDataCenter's caches at bind time, not from the callback that triggered the
 * rebind. The listeners are registered during construction, removed on detach and added again on
 * attach.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.common.quoteCenter.MarketTimeListener
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteSubListener
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.uiLib.chart.MinutesChartView
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.ColorUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.databinding.ItemSupplyCustomBinding
import com.melritec.market.mvvm.entity.MarketSupply
import com.melritec.market.mvvm.entity.SupplyCustom
import global.melritec.libpierui.adapter.BaseBindingAdapter
import java.util.concurrent.ConcurrentHashMap
import lb.quote.gateway.MarketTimeOuterClass
import skin.support.widget.SkinCompatLinearLayout

class MarketTop3SupplyView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatLinearLayout(context, attrs, defStyleAttr), MarketTimeListener {

    private val recycler_view: RecyclerView by lazyFindView(R.id.recycler_view)
    private var quoteListener: QuoteSubListener? = null
    private var adapter: TopSupplyAdapter? = null
    /**
     * Keyed by market code from getMarketCode, not by counter id, so counters on the same market
     * share one entry holding whether that market was last seen in trading hours.
     */
    private val counterOpenStates = ConcurrentHashMap<String, Boolean>()
    /**
     * Used here only to write a log entry each time getQuote asks for quotes.
     */
    var volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()
    /**
     * 供应链数据
     */
    private var supplies: List<MarketSupply> = ArrayList()
    /**
     * Rebuilt in place by getAllCounterIdSet, so duplicate counter ids collapse to one entry. The
     * same set object is returned from getSubQuoteList, so the quote center sees later changes
     * without re-registering.
     */
    private var counterIds: MutableSet<String> = HashSet()

    /**
     * Runs before any data arrives, so the adapter starts with the empty supplies list and the
     * view stays hidden.
     */
    init {
        initView()
    }

    /**
     * Clears the set before refilling it, so ids from a previous supplier list are not kept.
     */
    private fun getAllCounterIdSet() {
        counterIds.clear()
        if (CollectionUtils.isEmpty(supplies)) {
            return
        }
        for (marketSupply in supplies) {
            counterIds.add(marketSupply.counter_id)
        }
    }

    /**
     * Empty ids are skipped when building the fetch parameters, each with last_line_no and index
     * 0. The one-off fetch refreshes the cards when it completes, and the subscription keeps later
     * pushes coming through the listener. An empty id set does nothing.
     */
    private fun getQuote() {
        if (!CollectionUtils.isEmpty(counterIds)) {
            val stockQuoteParams = ArrayList<StockQuoteParam>()
            for (counterId in counterIds) {
                if (TextUtils.isEmpty(counterId)) continue
                val param = StockQuoteParam()
                param.counter_id = (counterId)
                param.last_line_no = (0)
                param.index = (0)
                stockQuoteParams.add(param)
            }
            volcengineService.e("QuoteScribeLog", "MarketTop3SuppliyView quote")
            val quoteDataCenter = QuoteDataCenter.getInstance()
            quoteDataCenter.fetchStockQuotes(stockQuoteParams) {
                refreshAdapter()
            }
            quoteDataCenter.subscribeQuoteListIds(*counterIds.toTypedArray())
        }
    }

    private fun initView() {
        // Inflating with attachToRoot true makes the layout's children part of this view, which
        // recycler_view needs in order to be found.
        LayoutInflater.from(context).inflate(R.layout.market_layout_market_top_suppliers, this, true)
        orientation = VERTICAL
        visibility = View.GONE
        adapter = TopSupplyAdapter(supplies)
        // The position indexes supplies directly, which matches the adapter rows because
        // refreshAdapter passes supplies to replaceData. Unlisted counters are not opened.
        adapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
            val counterId = supplies[position].counter_id
            if(StockMarketUtils.isInListedSet(counterId)){
                RouterTable.openStockDetailPlain(0,ArrayList<String>().apply { add(counterId) }).navigate()
            }
        }
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recycler_view.layoutManager = layoutManager
        // Declares that item changes never resize the RecyclerView itself, so data updates skip a
        // relayout of the list.
        recycler_view.setHasFixedSize(true)
        recycler_view.adapter = adapter
        // Registers before the view is attached, which is why onAttachedToWindow removes before
        // adding.
        registerQuoteListener()
    }

    /**
     * HashMap.put returns the previous value, which is null the first time a market is seen, so
     * the first call with any supply always reports a change. For example, a market stored as
     * false that is now in hours returns false from put, which differs from true and sets changed.
     * An empty supplies list returns false.
     */
    private fun isMarketStatusChanged(nowTimeStamp: Long) : Boolean{
        // counterOpenStates records the last known trading state of each shown counter's market,
        // and a change in any of them triggers a redraw.
        var changed = false
        for (supply in supplies) {
            val key = StockMarketUtils.getMarketCode(supply.counter_id)
            val value = StockMarketUtils.isInTradingHours(nowTimeStamp, key)
            if (counterOpenStates.put(key, value) != value) changed = true
        }
        return changed
    }

    /**
     * When supplies is empty the adapter keeps its old rows. setTopSuppliers hides the view in
     * that case.
     */
    private fun refreshAdapter() {
        if (CollectionUtils.isEmpty(supplies)) {
            return
        }
        adapter!!.replaceData(supplies)
    }

    private fun registerQuoteListener() {
        quoteListener = object : QuoteSubListener {
            // Refreshes at most once per call, and only when the pushed symbol is non-empty and
            // equals a shown counter_id. Updates for other symbols are ignored.
            override fun onSymbolUpdated(symbol: String) {
                var updated = false
                for (supply in supplies) {
                    if (!StringHelper2.isEmpty(symbol) && symbol == supply.counter_id) {
                        updated = true
                    }
                }
                if (updated) {
                    refreshAdapter()
                }
            }

            override fun onRefresh3() {
                refreshAdapter()
            }

            override fun getSubQuoteList(): Set<String> {
                return counterIds
            }

            // Requests quotes and subscriptions again for the current ids after the quote center
            // clears its state.
            override fun onClear() {
                getQuote()
            }

        }
        QuoteDataCenter.getInstance().addStockListener(quoteListener)
        QuoteDataCenter.getInstance().addMarketTimeListener(this)
    }

    override fun onMarketTimeUpdate(marketTime: MarketTimeOuterClass.MarketTime) {
        // The timestamp is multiplied by 1000 before the trading-hours check. notifyDataSetChanged
        // rebinds the existing rows without replacing the data.
        if(isMarketStatusChanged(marketTime.timestamp * 1000))
            adapter?.notifyDataSetChanged()
    }

    override fun applySkin() {
        super.applySkin()
        // Rebinding makes each card recreate its drawables and colours under the new skin.
        refreshAdapter()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val quoteDataCenter = QuoteDataCenter.getInstance()
        // Removing first keeps a listener from being added twice, since registerQuoteListener
        // already added both before the first attach.
        quoteDataCenter.removeStockListener(quoteListener)
        quoteDataCenter.addStockListener(quoteListener)
        quoteDataCenter.removeMarketTimeListener(this)
        quoteDataCenter.addMarketTimeListener(this)
    }

    /**
     * Both listeners registered in initView are removed here. onAttachedToWindow registers them
     * again if the view is attached a second time.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        QuoteDataCenter.getInstance().removeStockListener(quoteListener)
        QuoteDataCenter.getInstance().removeMarketTimeListener(this)
    }
    /**
     * 设置供应链数据
     *
     * @param top 展示的条数
     * @param suppliers 供应链数据
     */
    fun setTopSuppliers(top: Int, suppliers: ArrayList<MarketSupply>?) {
        // top is clamped to the list size: top 3 with 2 suppliers gives 2, and a null list gives
        // 0.
        var top = top
        val size = suppliers?.size ?: 0
        top = if( top > size ) size else top
        // The view starts GONE in initView and is made visible here. An empty list hides it
        // again.
        if (top > 0) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
        // A null list is treated as empty. The sublist is a view backed by the caller's list, so
        // later changes to that list show through here.
        supplies = suppliers?.subList(0, top) ?: ArrayList()
        // Order matters: the ids must be rebuilt before getQuote reads them. refreshAdapter then
        // shows the cards at once using whatever quotes are already cached.
        getAllCounterIdSet()
        getQuote()
        refreshAdapter()
    }

    class TopSupplyAdapter(data: List<MarketSupply>?) : BaseQuickAdapter<MarketSupply, TopSupplyAdapter.MarketTopSupplyAdapterViewHolder>(R.layout.market_item_banner_top_supply, data) {

        /**
         * Looked up once per adapter. It supplies the rise and fall colours used by every card's
         * chart.
         */
        var accountService : AccountService = RouterTable.openAccountService().navigate().target() as AccountService

        private fun itemWidth(): Int {
            // A card is four fifths of the screen width, so with 1080 px it is 864 px and part of
            // the next card shows.
            return DensityUtils.screenWidth(mContext) * 4 / 5
        }

        override fun convert(holder: MarketTopSupplyAdapterViewHolder, item: MarketSupply?) {
            holder.bind(item,accountService)
            // Only the first card gets a 12dp start margin and only the last gets a 12dp end
            // margin. A single card gets both. The margins are set on every bind because holders
            // are reused at other positions.
            val left = if (holder.layoutPosition == 0) DensityUtils.dp(12f) else DensityUtils.dp(0f)
            val right = if (holder.layoutPosition == data.size - 1) DensityUtils.dp(12f) else DensityUtils.dp(0f)
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.marginStart = left
            layoutParams.marginEnd = right
            layoutParams.width = itemWidth()
            holder.itemView.layoutParams = layoutParams
        }

        class MarketTopSupplyAdapterViewHolder(view: View) : BaseViewHolder(view) {

            /**
             * Backing list handed to customerAdapter, whose contents bind replaces with each
             * supply's customer_list.
             */
            val customerList: ArrayList<SupplyCustom> = ArrayList()

            var sortView : TextView? = null
            var nameView : TextView? = null
            var industryView : TextView? = null;
            var chartView : MinutesChartView? = null;
            var descriptionView : TextView? = null;
            var customerRecycler : RecyclerView? = null;
            private val backgroundColor: Int
            val customerAdapter: BaseBindingAdapter<ItemSupplyCustomBinding, SupplyCustom>

            init {

                sortView = view.findViewById(R.id.tv_supply_sort)
                nameView = view.findViewById(R.id.tv_name)
                industryView = view.findViewById(R.id.tv_industry);
                chartView = view.findViewById(R.id.chart_item);
                descriptionView = view.findViewById(R.id.tv_description);
                customerRecycler = view.findViewById(R.id.recycler_view_custom);

                chartView?.setLinePaintStrokeWidth(1f);
                // Neutral chart colour used when there is no quote or minute data. bindStock also
                // compares it against the trend colour to decide whether to draw the stroke.
                backgroundColor = ContextCompat.getColor(view.context, R.color.color_C8D0D6)

                industryView?.background = ShapeDrawables.createSolidDrawable(strokeWidth = 1f.dpToPx(), strokeColorRes = R.color.color_neutral_colour_70, radius = intDpToPx(2))
                
                val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
                customerAdapter = object : BaseBindingAdapter<ItemSupplyCustomBinding, SupplyCustom>(customerList) {
                    override fun getLayoutResId(viewType: Int): Int {
                        return R.layout.item_supply_custom;
                    }

                    override fun onBindItem(binding: ItemSupplyCustomBinding?, item: SupplyCustom?, position: Int, holder: BaseViewHolder?) {
                        if(binding != null){
                            val marketCode = StockMarketUtils.getMarketCode(item?.counter_id);
                            // Each customer row shows name.marketCode, the formatted market value
                            // and the operating revenue. Tapping the row opens that counter's
                            // stock detail.
                            binding.tvName.text = "${item?.name}.${marketCode}"

                            binding.tvMarketValue.text = ChartNumberFormat.formatByLocale(item?.market_value!!, true)
                            binding.tvOperatingRevenue.text = ChartNumberFormat.formatByLocale(item!!.operating_revenue, true)

                            holder?.itemView?.setOnClickListener(View.OnClickListener {
                                RouterTable.openStockDetailPlain(0, arrayListOf(item.counter_id)).navigate()
                            })
                        }
                    }

                }
                // A fixed header row sits above the customer rows.
                customerAdapter.setHeaderView(View.inflate(itemView.context, R.layout.item_supply_cutomer_head, null));
                customerRecycler?.layoutManager = layoutManager
                customerRecycler?.adapter = customerAdapter
            }

            /**
             * Picks the trend colour from the change between prev_close and last_done, then draws
             * the minutes chart from QuoteDataCenter's cached minutes for this counter.
             */
            private fun bindStock(stock: Stock,  accountService: AccountService, counterId: String, market: String) {

                val lastDone = stock.last_done
                val prevClose = stock.prev_close
                val tradeStatus = stock.trade_status
                val isSpecialSession = StockMarketUtils.isSpecialSessionStatus(tradeStatus)

                val checkChange: Double = StockMarketUtils.getScaledChange(prevClose, lastDone)
                var upDownColor: Int
                // Zero change and a rise both use riseColor, and only a fall uses
                // fallColor.
                if (checkChange == 0.0) {
                    upDownColor = accountService.riseColor
                } else if (checkChange > 0.0) {
                    upDownColor = accountService.riseColor
                } else {
                    upDownColor = accountService.fallColor
                }

                // When no minute data is cached, the chart is cleared with the neutral colour
                // while still receiving the market's limit count.
                val stockMinutes = QuoteDataCenter.getInstance().getMinutes2(counterId)

                /**
                 * 分时
                 */
                if (!CollectionUtils.isEmpty(stockMinutes)) {
                    val nowTimeStamp = stock.timestamp
                    val isTradeDeleted = StockMarketUtils.isDeletedStatus(tradeStatus)
                    val defaultColor = backgroundColor

                    // The stroke, at 35% alpha of the trend colour, is enabled only when that
                    // colour differs from the neutral colour. Otherwise it stays off from the
                    // reset in bind.
                    if(upDownColor != defaultColor){
                        chartView?.setStroke(true);
                        chartView?.setStrokeColor(ColorUtils.withAlphaFraction(upDownColor, 0.35f));
                    }

                    chartView?.setMinutes(stockMinutes, NumberUtils.toFloatValue(prevClose), NumberUtils.toFloatValue(lastDone), nowTimeStamp, isTradeDeleted, upDownColor, StockMarketUtils.getLimitCount(market, isSpecialSession));
                } else {
                    chartView?.setMinutes(null, 0f, 0f, 0, false, backgroundColor, StockMarketUtils.getLimitCount(market, isSpecialSession));
                }
            }

            /**
             * Runs for each row bind. It resets the badge and the chart stroke first, so a
             * recycled holder never keeps the previous card's stroke.
             */
            fun bind(marketSupply: MarketSupply?,accountService: AccountService) {

                sortView?.background = ShapeDrawables.createSolidDrawable(R.color.market_color_FDE8D4, intDpToPx(2), R.color.market_color_F8C6A4, 0.5f.dpToPx());
                // layoutPosition is zero-based, so the first card reads TOP 1.
                val rank = layoutPosition + 1;
                sortView?.text = "TOP $rank";
                chartView?.setStroke(false);

                if (marketSupply != null) {
                    val counterId = marketSupply.counter_id
                    val market = StockMarketUtils.getMarketCode(counterId);

                    nameView?.text = "${marketSupply.name}.${market}"
                    industryView?.text = marketSupply.industry_name;
                    descriptionView?.setText(marketSupply.description);

                    val stock = QuoteDataCenter.getInstance().getCachedStock(counterId);
                    // With no cached quote the chart is cleared with neutral values.
                    if (stock != null) {
                        bindStock(stock,accountService,counterId,market)
                    } else {
                        chartView?.setMinutes(null, 0f, 0f, 0, false, backgroundColor, StockMarketUtils.getLimitCount(market, false));
                    }

                    customerAdapter.replaceData(marketSupply.customer_list);
                }
            }
        }


    }

}
