/*
 * Lists the ranks reported for an industry on several indicators, as rows loaded from the server.
 * A caller invokes bind() with an industry id and a stock name, and requestData() then fetches the
 * ranking. The response replaces the adapter rows, sets the currency label and the shared total,
 * and passes that total to the TotalListener. Each row prints its rank over that total. Tapping a
 * row or the jump area opens StockIndustryRankActivity with the stored industry id and stock name.
 */
package com.melritec.market.mvp.ui.widget.market

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import callback.RequestCallback2
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.setSizedText
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.market.R
import com.melritec.market.api.MarketApi3
import com.melritec.market.databinding.ItemIndustryStockRankInfoBinding
import com.melritec.market.mvp.ui.activity.StockIndustryRankActivity
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinalIndustryMapView
import com.melritec.market.mvvm.entity.IndustryRank
import com.melritec.market.mvvm.entity.IndustryRankItem
import app.ui.textformat.formatWithPrefix
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import quote.format.formatPercentFloat

@SuppressLint("SetTextI18n")
class IndustryRankView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val recyclerView: RecyclerView
    private val navigateView: ImageView
    private val jumpView: View
    private val currencyView: TextView
    private val toDetailView: TextView

    /**
     * Notified through onLoaded() only when the request fails or returns no rows, so the owner
     * learns that this section was hidden. A successful load with rows does not call it.
     */
    private var backListener: StockDetailFinalIndustryMapView.IndustryLoadListener? = null
    private var totalListener: TotalListener? = null
    /**
     * The number every rank is out of. Each response sets it, using 0 when the total is absent,
     * and rows read it when they are bound, so they show for example 3/120.
     */
    private var total: Int = 0

    interface TotalListener {
        fun onTotalChanged(total: Int)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.market_view_industry_rank, this, true)
        recyclerView = findViewById(R.id.rv_data)
        navigateView = findViewById(R.id.iv_navigate)
        jumpView = findViewById(R.id.space_jump)
        currencyView = findViewById(R.id.tv_currency)
        toDetailView = findViewById(R.id.tv_to_detail)
        // Adds 12dp of padding on the left and right and 16dp at the bottom, with no top padding.
        setPadding(12.intDpToPx().toInt(), 0, 12.intDpToPx().toInt(), 16.intDpToPx().toInt())
    }

    /**
     * Created by setupAdapter() from the second init block. Because it is lateinit, reading it
     * before that block runs throws.
     */
    private lateinit var adapter: BaseBindingAdapter<ItemIndustryStockRankInfoBinding, IndustryRankItem>
    private var industryId = ""
    private var stockName = ""

    private val items = arrayListOf<IndustryRankItem>()

    private fun requestData() {
        MarketApi3.instance
            .getRankingInIndustry(industryId)
            .enqueue(object : RequestCallback2<IndustryRank> {
                override fun onReqSuccess(result: IndustryRank?) {
                    // A null result returns early and leaves the current rows and visibility as
                    // they were.
                    result ?: return
                    // Replaces the previous rows, so calling bind() again does not repeat them.
                    // A null indicator array adds nothing.
                    adapter.data.clear()
                    adapter.data.addAll(result.indicators?.asList() ?: arrayListOf<IndustryRankItem>())
                    // With no rows the whole view is hidden and the owner is told that loading has
                    // finished.
                    if (adapter.data.size == 0) {
                        visibility = View.GONE
                        backListener?.onLoaded()
                    } else {
                        visibility = View.VISIBLE
                    }
                    adapter.notifyDataSetChanged()
                    // The label is the localized currency caption followed by the response's
                    // currency in parentheses.
                    currencyView.text = resources.getString(R.string.market_value_of_currency) + "(${result.currency})"
                    total = result.total ?: 0
                    totalListener?.onTotalChanged(total)
                }

                // Any failure hides the view in the same way as an empty result, so backListener
                // cannot tell a failed load from an empty one.
                override fun onReqFailed(code: Int, message: String?) {
                    visibility = View.GONE
                    backListener?.onLoaded()
                }
            })
    }

    private fun setupAdapter() {
        adapter =
            object :
                BaseBindingAdapter<ItemIndustryStockRankInfoBinding, IndustryRankItem>(items) {
                override fun getLayoutResId(viewType: Int): Int {
                    return R.layout.item_industry_stock_rank_info
                }

                override fun onBindItem(
                    binding: ItemIndustryStockRankInfoBinding?,
                    item: IndustryRankItem?,
                    position: Int,
                    holder: BaseViewHolder?
                ) {
                    binding?.tvName?.text = item?.name
                    // Writes the rank over the total: ranking 3 with total 120 gives "3/120". The
                    // range from 0 to the rank's digit count (1 for "3") is passed with 14sp and
                    // text_color_1, to style the rank part apart from "/120".
                    binding?.tvRanking?.setSizedText(
                        "${item?.ranking}/$total",
                        14.intSpToPx(),
                        0,
                        item?.ranking?.toString()?.length ?: 0,
                        true,
                        R.color.text_color_1
                    )
                    // These three codes are parsed as Double and formatted with a prefix. Every
                    // other code is parsed as a float and shown as a percentage. A null value
                    // leaves the text null.
                    when (item?.code) {
                        "market_value", "operating_revenue", "net_profit" -> {
                            binding?.tvValue?.text = item?.value?.toDoubleOrDefault()?.formatWithPrefix()
                        }
                        else -> {
                            binding?.tvValue?.text = item?.value?.toFloat()?.let {
                                it.formatPercentFloat()
                            }
                        }
                    }
                }

                override fun onCreateBindItem(binding: ItemIndustryStockRankInfoBinding?) {
                    super.onCreateBindItem(binding)
                }
            }
        // The clicked object is cast to IndustryRankItem, and its code is passed to the detail
        // screen. The click is then reported with the item's name.
        adapter.setOnItemClickListener(CommonAdapter.OnItemClickListener<Any> { o, _, _ ->
            val item = o as IndustryRankItem
            // 去详情
            StockIndustryRankActivity.start(context, industryId, stockName, item.code)
            //上报
            LbTrackerManager.reportBehaviorWithDetail("80000", 109, item.name)
        })
        recyclerView.adapter = adapter
    }

    private fun initListener() {
        // Unlike a row tap, this passes an empty code instead of an indicator code.
        jumpView.setOnClickListener {
            LbTrackerManager.reportBehaviorDefault("80000", 110)
            StockIndustryRankActivity.start(context, industryId, stockName, "")
        }
    }

    /**
     * Stores the id, the name and the listener before requesting, because requestData() reads
     * industryId and its callback uses backListener. Each call issues a new request whose rows
     * replace the current ones.
     */
    fun bind(id: String, name: String, backListener: StockDetailFinalIndustryMapView.IndustryLoadListener?) {
        industryId = id
        stockName = name
        this.backListener = backListener
        requestData()
    }

    /**
     * Returns the detail text and the navigation icon, the two views a caller hides when sharing.
     */
    fun getShareHideViews(): List<View> {
        return arrayListOf(toDetailView, navigateView)
    }

    /**
     * Null becomes an empty string. This only changes the name passed to later detail screens and
     * does not reload anything.
     */
    fun setStockName(stockName: String?) {
        this.stockName = stockName ?: ""
    }

    fun setTotalListener(totalListener: TotalListener) {
        this.totalListener = totalListener
    }

    /**
     * This block runs after the property initializers above it, so items already exists when
     * setupAdapter() gives it to the adapter. The first init block runs before them.
     */
    init {
        setupAdapter()
        initListener()
    }
}
