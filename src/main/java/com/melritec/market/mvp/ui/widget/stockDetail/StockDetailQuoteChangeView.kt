/*
 * Shows the newest quote-change alert for the current counter in a fixed header row, with older
 * alerts in a collapsible, paged list below it. getData takes a page from StockDetailQuoteCache or
 * requests one from MarketApi2, and handleResult puts the page's first item in firstData and the
 * rest in itemDataList, dropping repeated ids through loadedIds. After the first response, success
 * or failure, a websocket subscription is bound. Each pushed alert reaches onQuoteChangePushed
 * after a 300 ms delay through WeakHandler, becomes the new header, pushes the old header into the
 * list and flashes a colour gradient. lastId and lastTimestamp are the paging cursor, and
 * onCounterIdChanged resets it and sets counterId, which binding and requests both need.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import callback.RequestCallback2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.LbLoadMoreView
import com.melritec.common.ws.IWSCallBack
import com.melritec.common.ws.WSApi
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.config.StockDetailQuoteCache
import com.melritec.market.mvp.model.entity.QuoteChange
import com.melritec.market.mvp.ui.fragment.NestRecyclerView
import java.lang.ref.WeakReference
import lb.quote.gateway.MarketClearOuterClass
import lb.quote.gateway.QuoteChangeDetailOuterClass
import skin.support.content.res.SkinCompatResources

class StockDetailQuoteChangeView : BaseStockDetailView {

    /**
     * Whether the list under the header is shown; updateExpandState turns this into list
     * visibility and the arrow icon.
     */
    private var expanded = false
    var iwsCallBack: IWSCallBack<QuoteChangeDetailOuterClass.QuoteChangeDetail>? = null
    var delayedHandler: WeakHandler? = null
    private var quoteRecyclerView: NestRecyclerView? = null
    private lateinit var expandIcon: ImageView
    /**
     * Stops a second bind for the same counter; only unbindQuoteChangeWs clears it, and only when
     * counterId is non-empty.
     */
    private var bindWs = false
    var alphaAnimation: ObjectAnimator? = null

    var gradientGreen: Int = 0
    var gradientRed: Int = 0
    private lateinit var firstRootView: ConstraintLayout
    private lateinit var stockGradient: View
    private var firstItemView: StockDetailQuoteItemView? = null
    var quoteAdapter: QuoteChangeAdapter? = null

    /**
     * Cursor for the next request, taken from the last item of the last received page; null means
     * the next result is handled as a first page.
     */
    var lastId: String? = null
    var lastTimestamp: Long = 0
    var itemDataList = mutableListOf<QuoteChange>()
    var accountService: AccountService = RouterTable.openAccountService().build().target()!!
    var counterId = ""
    /**
     * Page size sent with each request; a returned page shorter than this ends paging.
     */
    var listSize = 20

    var firstData: QuoteChange? = null
    var noMoreData = false
    /**
     * Ids already shown as header or list items, used to drop items repeated in later pages.
     */
    private val loadedIds = HashSet<String?>()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The layout is inflated here only if the cache records that this counter had alerts;
     * otherwise the view stays hidden until refreshViews inflates it on demand.
     */
    init {
        try {
            this.orientation = VERTICAL
            val stockDetailInterface = this.stockDetailInterface
            if (stockDetailInterface != null && StockDetailQuoteCache.getInstance().containsTopNewsCounterId(stockDetailInterface.getCounterId())) {
                inflateView()
                firstData = StockDetailQuoteCache.getInstance().getQuoteChange(counterID)
                if (firstData != null) {
                    refreshViews()
                }
            } else {
                visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindQuoteChangeWs() {
        // The callback and handler are created once and reused, so unbind passes WSApi the same
        // callback instance that was bound.
        if (!bindWs && !TextUtils.isEmpty(counterId)) {
            bindWs = true
            if (iwsCallBack == null) {
                iwsCallBack = object : IWSCallBack<QuoteChangeDetailOuterClass.QuoteChangeDetail> {
                    override fun onWSReceived(data: QuoteChangeDetailOuterClass.QuoteChangeDetail?) {
                        data?.let {
                            val msg = Message.obtain();
                            msg.obj = it
                            // Pushes are queued on the handler rather than handled here;
                            // unbindQuoteChangeWs removes any still pending.
                            delayedHandler?.sendMessageDelayed(msg, 300)
                        }
                    }
                }

            }
            if (delayedHandler == null) {
                delayedHandler = WeakHandler(this)
            }
            iwsCallBack?.let {
                WSApi.bindQuoteChange("PROFILE", counterId, it)
            }
        }
    }

    /**
     * Forwards only QuoteChangeDetail messages to the view, and reaches the view through a weak
     * reference.
     */
    inner class WeakHandler(view: StockDetailQuoteChangeView) : Handler() {

        val viewRef: WeakReference<StockDetailQuoteChangeView> = WeakReference(view)

        override fun handleMessage(msg: Message) {
            if (msg.obj is QuoteChangeDetailOuterClass.QuoteChangeDetail) {
                super.handleMessage(msg)
                val view = viewRef.get()
                view?.onQuoteChangePushed(msg.obj as QuoteChangeDetailOuterClass.QuoteChangeDetail)
            }
        }
    }

    private fun handleResult(result: FPageResult<QuoteChange>?) {
        // Binding happens on every result, but the bindWs flag makes every call after the first a
        // no-op until an unbind.
        bindQuoteChangeWs()
        quoteAdapter?.loadMoreComplete()
        // An empty first page means the counter has no alerts, so the data is cleared and
        // refreshViews hides the whole view.
        if (isFirstPage() && (result == null || CollectionUtils.isEmpty(result.list))) {
            clearData()
        } else {
            // With listSize 20, a page of 12 items turns load-more off and sets noMoreData; a full
            // page of 20 turns it back on.
            if (result == null || CollectionUtils.isEmpty(result.list) || result.list.size < listSize) {
                quoteAdapter?.setEnableLoadMore(false)
                noMoreData = true
            } else {
                quoteAdapter?.setEnableLoadMore(true)
                noMoreData = false
            }
            result?.let { page ->
                val list = page.list
                // A first page replaces everything: a 20-item page gives one header item and 19
                // list items.
                if (isFirstPage()) {
                    itemDataList.clear()
                    loadedIds.clear()
                    if (CollectionUtils.isEmpty(list)) {
                        firstData = null
                    } else {
                        firstData = list[0]
                        loadedIds.add(firstData?.id)
                        if (list.size > 1) {
                            itemDataList.addAll(list.subList(1, list.size))
                            itemDataList.forEach {
                                loadedIds.add(it.id)
                            }
                        }
                    }
                } else {
                    // Later pages append only items whose id is not yet in loadedIds.
                    val newList = mutableListOf<QuoteChange>()
                    val itr = list.iterator()
                    while (itr.hasNext()) {
                        val item = itr.next()
                        var contains = loadedIds.contains(item.id)
                        if (!contains) {
                            loadedIds.add(item.id)
                        }
                        if (!contains) {
                            newList.add(item)
                        }
                    }
                    itemDataList.addAll(newList)
                }
                // The cursor comes from the last raw item, so a page made only of repeats still
                // moves paging forward.
                if (!CollectionUtils.isEmpty(list)) {
                    lastId = list[list.lastIndex].id
                    lastTimestamp = list[list.lastIndex].alert_time ?: 0L
                }
                refreshViews()
                quoteAdapter?.notifyDataSetChanged()
            }
        }

    }

    /**
     * Called on expand. It builds the adapter only once, over itemDataList itself, so changes to
     * that list show after a notify call.
     */
    private fun setupAdapter() {
        if (quoteRecyclerView == null) {
            inflateView()
        }
        if (quoteRecyclerView?.adapter == null) {
            quoteAdapter = QuoteChangeAdapter(itemDataList)
            quoteRecyclerView?.adapter = quoteAdapter
            quoteAdapter?.setLoadMoreView(LoadMoreView2())
            // Paging is triggered from the scroll listener below
            quoteAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {

            }, quoteRecyclerView)
            quoteAdapter?.setEnableLoadMore(!noMoreData)
            quoteRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // When scrolling stops with no room left to scroll down, the next page is
                    // fetched if load-more is on; otherwise the load-more footer is reset.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!recyclerView.canScrollVertically(1)) {
                            val flag = quoteAdapter?.isLoadMoreEnable
                            if (flag!!) {
                                getData()
                            } else {
                                quoteAdapter?.loadMoreComplete()
                            }
                        }
                    }
                }
            })
        }

    }

    inner class QuoteChangeAdapter(data: MutableList<QuoteChange>?) : BaseQuickAdapter<QuoteChange, BaseViewHolder>(R.layout.market_item_stock_detail_quote_change, data) {
        override fun convert(helper: BaseViewHolder, item: QuoteChange?) {
            if (item == null) {
                return
            }
            val view = helper.getView<StockDetailQuoteItemView>(R.id.quote_item_view)
            // Each list row gets an 8 dp bottom margin.
            val lp = view?.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = intDpToPx(8).toInt()
            view?.layoutParams = lp
            view?.setData(item)
        }
    }

    private fun initView() {
        quoteRecyclerView = this.findViewById(R.id.quote_recycler_view)
        expandIcon = this.findViewById(R.id.iv_expand_icon)
        firstRootView = this.findViewById(R.id.first_root_view)
        stockGradient = this.findViewById(R.id.stock_gradient)
        firstItemView = this.findViewById(R.id.firs_item_view)
    }

    /**
     * Keeps the paging cursor and loadedIds; with firstData null, refreshViews hides the view.
     */
    fun clearData() {
        firstData = null
        itemDataList.clear()
        quoteAdapter?.notifyDataSetChanged()
        refreshViews()
    }

    fun toggleExpand() {
        expanded = !expanded
        // The adapter is created only when expanding, after the list visibility has been set.
        updateExpandState()
        if (expanded) {
            setupAdapter()
        }
        LbTrackerManager.reportBehaviorWithDetail("80000", 120, counterId)
    }

    /**
     * Builds a single 1200 ms alpha run on the gradient view and looks up the skin-specific
     * drawable ids; applySkin(theme) calls it again so the ids follow the theme.
     */
    fun initAnimation() {
        val alphaInHolder = PropertyValuesHolder.ofFloat("alpha", 0.5f, 1f)
        val alphaOutHolder = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        alphaAnimation = ObjectAnimator.ofPropertyValuesHolder(stockGradient, alphaInHolder, alphaOutHolder)
        alphaAnimation?.apply {
            duration = 1200
            repeatCount = 0
            interpolator = LinearInterpolator()
        }
        gradientGreen = SkinCompatResources.getTargetResId(context, R.drawable.market_stock_gradient_green)
        gradientRed = SkinCompatResources.getTargetResId(context, R.drawable.market_stock_gradient_red)
    }

    fun isBindWs(): Boolean {
        return bindWs
    }

    fun setBindWs(bindWs: Boolean) {
        this.bindWs = bindWs
    }

    fun isExpand(): Boolean {
        return expanded
    }

    fun setExpand(expand: Boolean) {
        expanded = expand
    }

    fun isFirstPage(): Boolean {
        return lastId == null
    }

    fun collapse() {
        expanded = false
        updateExpandState()
    }

    fun updateExpandState() {
        quoteRecyclerView?.visibility = if (expanded) View.VISIBLE else View.GONE
        updateExpandIcon()

    }

    /**
     * A hidden view is left as it is; a visible one is collapsed.
     */
    override fun onHide() {
        super.onHide()
        if (visibility == View.GONE) {
            return
        }
        collapse()
    }

    /**
     * The push is ignored if its id is already the header or in the list.
     */
    fun onQuoteChangePushed(data: QuoteChangeDetailOuterClass.QuoteChangeDetail?) {
        data?.let {
            if (it.id.toString() == firstData?.id) {
                return
            }
            val itr = itemDataList.iterator()
            while (itr.hasNext()) {
                val item = itr.next()
                if (it.id.toString() == item.id) {
                    return
                }
            }
            // The elvis binds before the comparison, so the push is kept only if it is no older
            // than the header: with a header at 1000, a push at 999 is dropped; with no header it
            // is always kept.
            if (firstData?.alert_time ?: Long.MIN_VALUE <= it.alertTime) {
                val labelList = mutableListOf<String>()
                it.changeValuesList?.forEach {
                    labelList.add(it)
                }
                val quoteTemp = QuoteChange(it.counterId, it.name, it.alertType, it.alertName, it.alertTime, it.emotion, it.id.toString(), null, labelList.toTypedArray(), false);
                if (firstData != null) {
                    itemDataList.add(0, firstData!!)
                    loadedIds.add(firstData?.id)
                    // Measured before inserting: if the list was already at its top, it scrolls to
                    // show the inserted item; if the user had scrolled down, the position is kept.
                    val canScroll = quoteRecyclerView!!.canScrollVertically(-1)
                    quoteAdapter?.notifyItemInserted(0)
                    if (quoteAdapter != null && !canScroll) {
                        quoteRecyclerView?.scrollToPosition(0)
                    }
                }
                firstData = quoteTemp
                refreshViews()
                // Emotion value 1 is flashed as an upward move.
                startGradientAnimation(firstData?.emotion == 1)
            }
        }
    }


    /**
     * A running flash is cancelled so a new push restarts it from the start.
     */
    fun startGradientAnimation(isUp: Boolean) {
        if (alphaAnimation == null) return

        if (alphaAnimation!!.isRunning) {
            alphaAnimation!!.cancel()
        }

        stockGradient.setBackgroundResource(0)
        // The colour mapping depends on the account: new users see red for up and green for down,
        // other users the reverse.
        if (accountService.isNewUser()) {
            stockGradient.setBackgroundResource(if (isUp) gradientRed else gradientGreen)
        } else {
            stockGradient.setBackgroundResource(if (!isUp) gradientRed else gradientGreen)
        }
        alphaAnimation!!.start()
    }

    /**
     * Inflates the layout into this view, then looks up the child views, which must be done before
     * the animation is built on stockGradient.
     */
    fun inflateView() {
        LayoutInflater.from(context).inflate(R.layout.market_stock_detail_quote_change, this, true)
        initView()
        initAnimation()
        quoteRecyclerView?.setMaxHeight(intDpToPx(112).toInt())
        expandIcon.setOnClickListener {
            toggleExpand();
        }
        firstRootView.setOnClickListener {
            // Tapping the header while the list is expanded and scrolled down scrolls back to the
            // top; any other tap toggles the list.
            val canScroll = quoteRecyclerView!!.canScrollVertically(-1)
            if (expanded && canScroll) {
                if (expanded) {
                    quoteRecyclerView?.smoothScrollToPosition(0)
                }
            } else {
                toggleExpand()
            }
        }
        setBackgroundResource(R.color.front_bg_color_1)
    }

    fun unbindQuoteChangeWs() {
        // Returns early when nothing is bound; pending delayed pushes are removed before
        // unsubscribing.
        if (TextUtils.isEmpty(counterId) || !bindWs) return
        delayedHandler?.removeCallbacksAndMessages(null)
        iwsCallBack?.let {
            WSApi.unBindQuoteChange("PROFILE", counterId, it)
        }
        bindWs = false
    }

    fun updateExpandIcon() {
        expandIcon.setImageResource(SkinCompatResources.getTargetResId(context, if (expanded) R.mipmap.market_common_up_small else R.mipmap.market_common_down_small))
    }

    /**
     * Can be reached before any layout exists, so it inflates on demand.
     */
    fun refreshViews() {
        if (firstItemView == null) {
            inflateView()
        }
        if (firstData == null) {
            // Records in the cache whether the counter has a header alert; init reads this to
            // decide whether to inflate.
            StockDetailQuoteCache.getInstance().removeTopNewsCounterId(counterId)
            visibility = View.GONE
        } else {
            StockDetailQuoteCache.getInstance().addTopNewsCounterId(counterId)
            visibility = View.VISIBLE
            firstItemView?.setData(firstData!!)
        }
        if (CollectionUtils.isEmpty(itemDataList)) {
            // INVISIBLE rather than GONE, so the icon keeps its space when the list is empty.
            expandIcon.visibility = View.INVISIBLE
        } else {
            expandIcon.visibility = View.VISIBLE
            updateExpandIcon()
        }
    }

    override fun applySkin() {
        super.applySkin()
        setBackgroundResource(R.color.front_bg_color_1)
    }

    override fun onMarketClear(data: MarketClearOuterClass.MarketClear?) {
        super.onMarketClear(data)
        // On a market clear the data is wiped, the push subscription is dropped and the same
        // counter is reloaded; resetting the cursor makes that reload a first page.
        clearData()
        unbindQuoteChangeWs()
        onCounterIdChanged(this.counterId)
    }

    fun getData() {
        // A cached page is used up by takePageResult and handled in place of a network request.
        val listPageResult = StockDetailQuoteCache.getInstance().takePageResult(counterId)
        if (listPageResult != null) {
            handleResult(listPageResult)
            return
        }
        MarketApi2.instance.getQuoteChangeList(listSize, lastId, lastTimestamp, counterId)
                .bindLifecycle(lifecycleOwner)
                .enqueue(object : RequestCallback2<FPageResult<QuoteChange>> {
                    override fun onReqSuccess(result: FPageResult<QuoteChange>?) {
                        handleResult(result)
                    }

                    // A failed request still binds the websocket so pushes arrive; on a first page
                    // the view is cleared and hidden.
                    override fun onReqFailed(code: Int, msg: String?) {
                        bindQuoteChangeWs()
                        if (isFirstPage()) {
                            clearData()
                        }
                        quoteAdapter?.loadMoreComplete()
                    }

                })
    }

    override fun onCounterIdChanged(pCounterId: String?) {
        // Unbinding happens only when the counter really changes; a null id becomes an empty
        // string, which later stops binding.
        if (counterId != (pCounterId ?: "")) {
            unbindQuoteChangeWs()
        }
        counterId = pCounterId ?: ""
        // Resetting the cursor makes the next result a first page.
        lastId = null
        lastTimestamp = 0;
        getData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unbindQuoteChangeWs()
        // Saves the current header in the cache so a newly created view can show it at once in
        // init.
        StockDetailQuoteCache.getInstance().putQuoteChange(counterId, firstData)
    }

    override fun refreshData() {
        onCounterIdChanged(stockDetailInterface?.getCounterId())
    }

    override fun applySkin(theme: String?) {
        super.applySkin(theme)
        initAnimation()
    }

    class LoadMoreView2 : LbLoadMoreView() {
        /**
         * Returns 0 as the id of the load-end view.
         */
        override fun getLoadEndViewId(): Int {
            return 0;
        }
    }
}
