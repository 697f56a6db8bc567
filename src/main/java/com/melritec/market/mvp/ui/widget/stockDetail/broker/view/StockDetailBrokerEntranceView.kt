/*
 * Shows a stock's top brokers for a chosen look-back period, together with net buy or sell totals
 * and the buy and sell shares. A capsule menu index is turned into a period code by getPeriod.
 * Both a menu change and updateCounter go through loadBrokerTop, which requests data for the
 * current counterId. A response that is still the latest is paired into rows by buildBrokerItems
 * and cut to ten rows. Those rows are stored in brokerItems, the list handed to BrokerTopAdapter,
 * and then summed for the header labels.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import callback.RequestCallback3
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.CapsuleMenuView
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.R2
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.mvp.ui.widget.stockDetail.broker.adapter.BrokerTopAdapter
import com.melritec.market.mvp.ui.widget.stockDetail.broker.util.BrokerDateUtils
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import kotlin.math.roundToInt
import skin.support.content.res.SkinCompatResources
import app.broker.BrokeTopData
import app.broker.CombinedTransaction
import appcontext.AppContextHolder

/**
 * When the view is inflated from XML, the two-argument constructor is used, so lifecycleOwner is
 * null; otherwise it is passed to each request's bindLifecycle.
 */
class StockDetailBrokerEntranceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, private val lifecycleOwner: LifecycleOwner? = null
) : BaseStockDetailView(context, attrs, defStyleAttr) {

    @BindView(R2.id.mTvEntrance)
    lateinit var mTvEntrance: TextView

    @BindView(R2.id.mTopVg)
    lateinit var mTopVg: LinearLayout

    @BindView(R2.id.mLongPeriodRv)
    lateinit var mLongPeriodRv: RecyclerView

    @BindView(R2.id.mCapsuleMenuView)
    lateinit var mCapsuleMenuView: CapsuleMenuView

    @BindView(R2.id.mTotalTitleTv)
    lateinit var mTotalTitleTv: TextView

    @BindView(R2.id.mTradeValueTv)
    lateinit var mTradeValueTv: TextView

    @BindView(R2.id.mBuyPercentageTv)
    lateinit var mBuyPercentageTv: TextView

    @BindView(R2.id.mSellPercentageTv)
    lateinit var mSellPercentageTv: TextView

    @BindView(R2.id.mSellTotalNumTv)
    lateinit var mSellTotalNumTv: TextView

    @BindView(R2.id.mBuyTotalNumTv)
    lateinit var mBuyTotalNumTv: TextView

    @BindView(R2.id.mBotomTotalVg)
    lateinit var mBotomTotalVg: LinearLayout

    @BindView(R2.id.mDeadlineDateTv)
    lateinit var mDeadlineDateTv: TextView

    @BindView(R2.id.mUnitTv)
    lateinit var mUnitTv: TextView

    @BindView(R2.id.mBottomTipTv)
    lateinit var mBottomTipTv: TextView

    @BindView(R2.id.mBottomTipIv)
    lateinit var mBottomTipIv: ImageView

    private var brokerTopAdapter: BrokerTopAdapter? = null
    private var counterId: String? = null
    private var periodIndex = 0
    private var requestSeq = 0
    private val brokerItems = mutableListOf<CombinedTransaction>()

    init {
        // Inflation has to come before ButterKnife.bind because the bound views live in this
        // layout, and initView uses them right after.
        LayoutInflater.from(context).inflate(R.layout.stock_detail_broker_entrance, this, true)
        ButterKnife.bind(this, this)
        mTvEntrance.setOnClickListener {
            navigateToBrokerPage()
        }
        initView()
    }

    /**
     * Takes the id from the base class's stockDetail, not from the counterId field set by
     * updateCounter.
     */
    private fun navigateToBrokerPage() {
        val stockId = stockDetail.counter_id
        RouterTable.openBrokerDetailInfo(stockId).navigate()
    }

    fun initView() {
        setupRecyclerView()
        setupCapsuleMenu()
        mDeadlineDateTv.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        mUnitTv.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        mBottomTipTv.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))

        val drawable: Drawable? = ContextCompat.getDrawable(context, R.mipmap.entrance_bottom_tip_right_draw)
        val w: Int = DensityUtils.dp2px(11f)
        val h: Int = DensityUtils.dp2px(11f)
        drawable?.setBounds(0, 0, w, h)
        mBottomTipIv.setOnClickListener {
            onBottomTipClick()
        }

        applyColors()
    }

    private fun setupCapsuleMenu() {
        val menuItems = AppContextHolder.getAppResources().getStringArray(R.array.market_broker_time_choose_array)
        // The menu starts with index 0 selected, which is the same as periodIndex's initial value.
        mCapsuleMenuView.setItemsWith(menuItems.toList(), 0) { index ->
            onPeriodSelected(index)
        }
    }

    private fun setupRecyclerView() {
        mLongPeriodRv.layoutManager = LinearLayoutManager(context)
        brokerTopAdapter = BrokerTopAdapter(context, brokerItems).apply {
            setOnBrokerClickListener(object : BrokerTopAdapter.OnBrokerClickListener {
                // The right side of a row is the sell broker and the left side is the buy broker.
                // A missing name or participant number is passed on as an empty string.
                override fun onRightClick(item: CombinedTransaction) {
                    RouterTable.openBrokerDailyInfo(counterId, item.sellInfo?.name
                            ?: "", item.sellInfo?.parti_number ?: "").navigate()
                }

                override fun onLeftClick(item: CombinedTransaction) {
                    RouterTable.openBrokerDailyInfo(counterId, item.buyInfo?.name
                            ?: "", item.buyInfo?.parti_number ?: "").navigate()
                }
            })
        }
        val headView = DataEmptyView(context).apply {
            showImageAndMessage(R.mipmap.common_list_empty, R.string.market_broker_entrance_list_empty)
        }
        // Registered as the adapter's empty view, alongside hiding mTopVg when there are no rows.
        brokerTopAdapter?.setEmptyView(headView)
        mLongPeriodRv.adapter = brokerTopAdapter
    }

    private fun onPeriodSelected(position: Int) {
        // Reselecting the current period does nothing. A new index is stored before the request,
        // so a later updateCounter reloads with the same period.
        if (periodIndex != position) {
            periodIndex = position
            loadBrokerTop(getPeriod(position))
        }
    }

    private fun applyColors() {
        mTotalTitleTv.setTextColor(SkinCompatResources.getColor(context, R.color.color_neutral_colour_11))
        mBotomTotalVg.setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.common_tag_bg_color_r2))
    }

    private fun onBottomTipClick() {
        // The 8 passed to setCancelVisibility is the value of View.GONE.
        BottomTipDialog().setTitleText(context.getString(R.string.common_empty)).setContent1Text(resources.getString(R.string.broker_entrance_bottom_tip_content)).setCancelVisibility(8).show(context)
    }

    @SuppressLint("SetTextI18n")
    private fun loadBrokerTop(type: String?) {
        // getPeriod returns an empty string for an index outside its list, so such a selection
        // sends no request at all.
        if (type.isNullOrEmpty()) return

        // Each call takes a new sequence number, and a response whose number is no longer the
        // latest is dropped. For example, picking two periods quickly gives seq 1 and seq 2; if
        // seq 1 answers last, it is ignored.
        val seq = ++requestSeq
        val brokerCall: RequestCall<BrokeTopData> = MarketApi2.instance.getBrokerHoldingTop(counterId, type)
        brokerCall.bindLifecycle(lifecycleOwner)
        brokerCall.enqueue(object : RequestCallback3<BrokeTopData> {
            override fun onReqSuccess(result: BrokeTopData?) {
                super.onReqSuccess(result)
                if (seq != requestSeq) return
                // A null result leaves the previous rows and totals untouched.
                result?.let {
                    brokerItems.clear()
                    // At most ten rows are kept. The totals below are summed over these rows only,
                    // not over the whole response.
                    brokerItems.addAll(buildBrokerItems(it).take(10))
                    if(brokerItems.size > 0) {
                        mTopVg.visibility = View.VISIBLE
                    } else {
                        mTopVg.visibility = View.GONE
                    }
                    val buyAmount = sumBuyAmount()
                    val sellAmount = sumSellAmount()
                    // For example, buy 300 and sell 100 give a 75% buy share and a net buy of 200.
                    // Buy 100 and sell 300 give a 25% buy share and a net sell of 200.
                    val buyPercentage = calcBuyPercentage(buyAmount, sellAmount)
                    val isNetBuy = isNetBuy(buyAmount, sellAmount)
                    val formattedNetValue = formatNetValue(buyAmount, sellAmount)
                    if (isNetBuy) {
                        mTradeValueTv.text = "${context.getString(R.string.market_broker_net_buy)}${formattedNetValue}"
                        mTradeValueTv.setTextColor(SkinCompatResources.getColor(context, R.color.color_orange_100))
                    } else {
                        // formatNetValue only gives a magnitude, so the minus sign for a net sell
                        // is added here.
                        mTradeValueTv.text = "${context.getString(R.string.market_broker_net_sell)}-${formattedNetValue}"
                        mTradeValueTv.setTextColor(SkinCompatResources.getColor(context, R.color.color_cyan_100))
                    }
                    mBuyPercentageTv.text = "${buyPercentage}%"
                    // The sell share is taken as the remainder, so the two labels add up to 100.
                    // When both totals are zero, this shows 0% for buy and 100% for sell.
                    mSellPercentageTv.text = "${100 - buyPercentage}%"
                    mBuyTotalNumTv.text = ChartNumberFormat.formatString(buyAmount.toString(), true)
                    mSellTotalNumTv.text = ChartNumberFormat.formatString(sellAmount.toString(), true)
                    BrokerDateUtils.showDate(context, mDeadlineDateTv, it.updated_at)
                    brokerTopAdapter?.notifyDataSetChanged()
                }
            }

            // A failure changes nothing on screen, so whatever was shown before the request stays.
            override fun onReqFailed(code: Int, error: String?) {
                super.onReqFailed(code, error)
            }
        })
    }

    fun refreshData3() {
        shareStockDetail()
    }

    override fun onCounterIdChanged(counterId: String?) {

    }

    fun updateCounter(counterId: String?) {
        // A new counter drops the previous one's rows and totals, so a failed request for it does
        // not leave them showing; a refresh of the same counter keeps them.
        if (this.counterId != counterId) {
            brokerItems.clear()
            mTopVg.visibility = View.GONE
            mTradeValueTv.text = ""
            mBuyPercentageTv.text = ""
            mSellPercentageTv.text = ""
            mBuyTotalNumTv.text = ""
            mSellTotalNumTv.text = ""
            brokerTopAdapter?.notifyDataSetChanged()
        }
        this.counterId = counterId
        // Reloads even when the counter is unchanged, using the currently selected period.
        loadBrokerTop(getPeriod(periodIndex))
    }

    fun sumBuyAmount(): Float {
        // A missing or non-numeric chg counts as 0.
        return brokerItems.fold(0f) { acc, item ->
            acc + (item.buyInfo?.chg?.toFloatOrNull() ?: 0f)
        }
    }

    fun sumSellAmount(): Float {
        return brokerItems.fold(0f) { acc, item ->
            acc + (item.sellInfo?.chg?.toFloatOrNull() ?: 0f)
        }
    }

    fun calcBuyPercentage(buy: Float, sell: Float): Int {
        // Uses magnitudes, so a negative total still counts toward its own side. A zero total
        // returns 0 instead of dividing by zero.
        val total = kotlin.math.abs(buy) + kotlin.math.abs(sell)
        return if (total == 0f) 0 else ((kotlin.math.abs(buy)) / total * 100).roundToInt()
    }

    fun isNetBuy(buy: Float, sell: Float): Boolean {
        // A tie counts as a net buy.
        return kotlin.math.abs(buy) >= kotlin.math.abs(sell)
    }

    fun formatNetValue(buy: Float, sell: Float): String {
        // Gives the non-negative gap between the two magnitudes. For example, buy 100 and sell 300
        // give 200, and the caller supplies the sign.
        return ChartNumberFormat.formatString(abs(kotlin.math.abs(buy) - kotlin.math.abs(sell)).toString(), true)!!
    }

    /**
     * 做简单适配，使提供的买入和卖出数据组合在一起。
     */
    fun buildBrokerItems(data: BrokeTopData): List<CombinedTransaction> {
        // Row i pairs the i-th buy entry with the i-th sell entry, and the shorter list leaves
        // null on its side. For example, three buys and five sells give five rows, the last two
        // with no buyer.
        val buyList = data.buy
        val sellList = data.sell
        val max = maxOf(buyList.size, sellList.size)

        val result = mutableListOf<CombinedTransaction>()

        // Progress is scaled against the first entry of each list: buy chg values 200 and 50 give
        // progress 100 and 25. A missing or non-numeric first value falls back to 1, so progress
        // then becomes the raw chg times 100.
        val totalBuy = buyList.firstOrNull()?.chg?.toFloatOrNull() ?: 1f

        val totalSell = sellList.firstOrNull()?.chg?.toFloatOrNull() ?: 1f
        for (i in 0 until max) {
            val b = if (i < buyList.size) buyList[i] else null
            val s = if (i < sellList.size) sellList[i] else null
            val buyProgress = b?.chg?.toFloatOrNull()?.let { totalBuy?.let { total ->  it / total * 100} }
            val sellProgress = s?.chg?.toFloatOrNull()?.let { totalSell?.let { total ->  it / total * 100} }
            result.add(CombinedTransaction(b, s, buyProgress, sellProgress))
        }

        return result
    }

    companion object {
        private const val TAG = "StockDetailBrokerEntranceViewTag"
        private const val PERIOD_1 = "rct_1"
        private const val PERIOD_5 = "rct_5"
        private const val PERIOD_20 = "rct_20"
        private const val PERIOD_60 = "rct_60"
        /**
         * A position in this list is the menu index that getPeriod maps to a period code.
         */
        private val PERIODS = listOf(PERIOD_1, PERIOD_5, PERIOD_20, PERIOD_60)

        fun getPeriod(index: Int): String {
            return if (index in PERIODS.indices) PERIODS[index] else ""
        }
    }
}
