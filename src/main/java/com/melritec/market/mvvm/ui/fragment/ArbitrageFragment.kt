/*
 * Shows a quote page for two counters held in an activity-scoped ArbitrageViewModel, where
 * stockCode feeds the A-side snapshot and pageTag the H-side one. initViews sets up the scroll
 * listeners and then bindWebSocket, which subscribes both ids in QuoteDataCenter, registers a
 * listener that routes symbol updates to refreshQuote, and binds a market-clear socket callback
 * that forwards to both child cards. Scrolling and screenshot sharing both toggle enabledLiveData
 * in the shared model. unbindAll undoes the subscriptions and bindings when the view or the
 * fragment is destroyed.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.Stock
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteSubListener
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.ws.IWSCallBack
import com.melritec.common.ws.WSApi
import com.melritec.core.uitls.BitmapUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DimenUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragmentArbitrageBinding
import com.melritec.market.mvp.ui.widget.ObservableVerticalScrollView
import com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel
import lb.quote.gateway.MarketClearOuterClass

class ArbitrageFragment : MBaseFragment<FragmentArbitrageBinding>() {

    companion object Factory {
        /**
         * Arguments set through setArguments are kept by the framework when the fragment is
         * recreated.
         */
        fun create(bundle: Bundle?): ArbitrageFragment {
            val fragment = ArbitrageFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }

    // ========== 数据 ==========

    private lateinit var model: ArbitrageViewModel               // 与 Activity 共享的 ViewModel
    private var quoteListener: QuoteSubListener? = null          // 行情监听（用于精细订阅）
    private var subscribedCounterIds: HashSet<String> = HashSet()// 页面侧维护的订阅集合
    private var stockName: String? = ""                          // 股票名称

    // 评论/分享能力（截屏分享）
    private val commentService =
        MdCommentApi.instance.getCommentService().get() as CommentService

    // 刷新去抖策略：最短刷新间隔（毫秒）
    private val minRefreshIntervalMs: Int = 1000
    /**
     * -1 means no refresh time has been recorded yet.
     */
    private var lastRefreshTime: Long = -1

    /**
     * Used here only for the log calls tagged QuoteScribeLog.
     */
    private var volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    // ========== WS 市场清算回调 ==========

    /**
     * 市场清算回调：数据非空时下发给两个子组件。
     */
    val marketClearCallback: IWSCallBack<MarketClearOuterClass.MarketClear> =
        object : IWSCallBack<MarketClearOuterClass.MarketClear> {
            override fun onWSReceived(marketClear: MarketClearOuterClass.MarketClear?) {
                // A null push is dropped, so neither child card is touched.
                if (marketClear == null) return
                // 两个子卡片刷新
                mBinding.baseInfoView.onMarketClear(marketClear)
                mBinding.premiumRateChartView.onMarketClear(marketClear)
            }
        }

    /**
     * 绑定 WebSocket 和行情订阅
     */
    private fun bindWebSocket() {
        // Order matters: the id set is filled first because the listener created below reports it
        // through getSubQuoteList.
        volcengineService.e("QuoteScribeLog", "ArbitrageFragment bindWS")
        // 1) 采集当前需要订阅的 counter 集合（A/H）
        subscribedCounterIds = collectCounterIds()
        // 2) 行情中心订阅
        QuoteDataCenter.getInstance().subscribeQuoteListIds(model.stockCode, model.pageTag)
        // 3) 创建精细行情监听
        val quoteListener = object : QuoteSubListener {
            override fun onSymbolUpdated(counterId: String) {
                refreshQuote(counterId)
            }

            override fun onRefresh3() {
            }

            // Returns the field itself rather than a copy, so reassigning subscribedCounterIds
            // later changes what the listener reports.
            override fun getSubQuoteList(): Set<String> {
                return subscribedCounterIds
            }

            override fun onClear() {
            }
        }
        // Kept in the field so that unbindAll can remove this exact instance from QuoteDataCenter.
        this.quoteListener = quoteListener
        // 4) 绑定 WS 市场清算
        WSApi.bindMarketClear(marketClearCallback)
        // 5) 注册报价监听
        QuoteDataCenter.getInstance().addStockListener(quoteListener)
    }

    /**
     * 采集“页面需要关心的行情标的集合”
     */
    private fun collectCounterIds(): HashSet<String> {
        val ids = HashSet<String>()
        // Null or empty ids are skipped; if stockCode and pageTag are equal, the set holds a
        // single entry.
        if (!TextUtils.isEmpty(model.stockCode)) ids.add(model.stockCode!!)
        if (!TextUtils.isEmpty(model.pageTag)) ids.add(model.pageTag!!)
        return ids
    }

    /**
     * 监听滚动，控制显示状态与可用状态
     */
    private fun bindScrollListeners() {
        // The comparison below is strict, so scrollY exactly equal to this limit still counts as
        // GONE.
        val scrollLimit = DimenUtils.dp2px(60f)

        // 监听滚动，方便让中间显示一些标题,滚动到某一个位置之后,显示股票名称
        mBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > scrollLimit) {
                model.countLiveData.value = View.VISIBLE
            } else {
                model.countLiveData.value = View.GONE
            }
        }

        // 滚动开始时置为不可用，滚动停止时恢复
        mBinding.scrollView.setOnScrollStatusListener(object : ObservableVerticalScrollView.ScrollStatusListener {
            override fun onScrollStarted() {
                // The !! assumes enabledLiveData already holds a value and throws if it is null;
                // the check skips posting an unchanged value to observers.
                if (model.enabledLiveData.value!!) {
                    model.enabledLiveData.value = false
                }
            }

            override fun onScrollStopped() {
                if (!model.enabledLiveData.value!!) {
                    model.enabledLiveData.value = true
                }
            }
        })
    }

    /**
     * 刷新某个 counterId 对应的报价顶部信息
     */
    private fun refreshQuote(counterId: String) {
        // Only ids gathered by collectCounterIds get through; any other id returns without
        // updating the view.
        if (TextUtils.isEmpty(counterId) || !subscribedCounterIds.contains(counterId)) return

        // 距上次刷新不足最短间隔时跳过
        val now = System.currentTimeMillis()
        // For example, with lastRefreshTime 10000 and now 10600, the gap is 600 ms, which is under
        // 1000, so the update is dropped; while the value is -1, nothing is skipped.
        if (lastRefreshTime != -1L && now - lastRefreshTime < minRefreshIntervalMs) return

        var stockA: Stock? = null
        var stockH: Stock? = null
        // The cached snapshot is assigned to whichever side this id matches, so each call passes
        // one side and null for the other, unless both ids are equal.
        val localStock = QuoteDataCenter.getInstance().getCachedStock(counterId)

        if (counterId == model.stockCode) {
            stockA = localStock
        }
        if (counterId == model.pageTag) {
            stockH = localStock
            // 港股同步最新的交易状态
            stockH?.let { model.tradeStatus = it.trade_status }
        }

        // 把最新的 A/H 快照推到顶部信息卡
        mBinding.baseInfoView.updateStocks(stockA, stockH)
    }

    /**
     * 解除绑定 + 清理
     */
    private fun unbindAll() {
        // Runs from both onDestroyView and onDestroy; nulling quoteListener means the second pass
        // does not call removeStockListener again.
        unsubscribeQuotes()

        WSApi.unBindMarketClear(marketClearCallback)
        // 移除行情监听
        quoteListener?.let { QuoteDataCenter.getInstance().removeStockListener(it) }
        quoteListener = null
    }

    /**
     * 取消行情订阅
     */
    private fun unsubscribeQuotes() {
        if (CollectionUtils.isEmpty(this.subscribedCounterIds)) return
        volcengineService.e("QuoteScribeLog", "ArbitrageFragment unSubQuoteList")
        // Spread into the vararg parameter of unsubscribeStockQuoteIds.
        val counterIds: Array<String> = subscribedCounterIds.toTypedArray()
        QuoteDataCenter.getInstance().unsubscribeStockQuoteIds(*counterIds)
    }

    // ========== 分享 ==========

    fun shareScreenshot() {
        // Disabled before the title and divider views are captured and re-enabled only when the
        // share sheet's dismiss callback fires.
        model.enabledLiveData.value = false
        val titleBitmap = BitmapUtils.captureView(mBinding.titleView)
        val remarkBitmap = BitmapUtils.captureView(mBinding.dividerLayout)
        val topView = BitmapUtils.concatVertically(titleBitmap, remarkBitmap)
        commentService.saveBitmap(topView, false, object : ShareListener {
            override fun dismiss() {
                model.enabledLiveData.value = true
            }

            override fun share(platform: String) {
            }

        })
    }

    // ========== MBaseFragment 模板方法 ==========

    override fun getLayoutId()
            : Int {
        return R.layout.fragment_arbitrage
    }

    override fun initDataBinding() {
        mBinding.setViewModel(model)
        // Any new value on dataLiveData starts a screenshot share; the value itself is ignored.
        model.dataLiveData.observe(this) {
            shareScreenshot()
        }
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        // The model comes from the activity scope, so it is shared; it is lateinit and would throw
        // if read before this assignment.
        model = getActivityViewModel(ArbitrageViewModel::class.java)
        // On a fresh start, the ids are whatever the shared model already holds; only a restored
        // state overwrites them from the aCounterId and hCounterId keys.
        if (savedInstanceState == null) return
        model.stockCode = savedInstanceState.getString("aCounterId")
        model.pageTag = savedInstanceState.getString("hCounterId")
        this.stockName = savedInstanceState.getString("stockName")
    }

    override fun initViews() {
        val dividerDrawable = ShapeDrawables.createSizedColorDrawable(R.color.bg_color, DimenUtils.dp2px(8f).toFloat())
        mBinding.dividerLayout.setDividerDrawable(dividerDrawable)
        // 顶部滚动到一定位置，显示股票名称等
        bindScrollListeners()
        // 建立精细的行情监听和市场清算监听
        bindWebSocket()

    }

    override fun onDestroy() {
        super.onDestroy()
        unbindAll()
    }

    override fun onDestroyView() {
        unbindAll()
        super.onDestroyView()
    }

}
