/*
 * Shows a card listing the funds that hold the current stock, as reported by
 * MarketApi.getReverseStocks. When the counter id changes, onCounterIdChanged rebuilds the list
 * adapter and calls loadHoldFunds, which hides the card for an empty id or a failed request and
 * otherwise passes the response to setData. setData shows at most three rows and turns on the
 * title bar's "more" action for longer lists. The action opens the full list with the counterId
 * and stockName fields, which loadHoldFunds and setStockDetail keep up to date.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import callback.RequestCallback2
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.webview.WebNavigator
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.api.MarketApi
import com.melritec.market.databinding.ItemStockHoldFundBinding
import com.melritec.market.databinding.StockHoldFundBinding
import com.melritec.market.mvp.model.entity.ReverseStockItem
import com.melritec.market.mvp.model.entity.ReverseStockList
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import java.math.BigDecimal

class StockDerailHoldFundView : BaseStockDetailConstraintView {


  private val binding: StockHoldFundBinding
  /**
   * Created only in setupAdapter, so setData must not run before setupAdapter has been called at
   * least once.
   */
  private lateinit var adapter: BaseBindingAdapter<ItemStockHoldFundBinding, ReverseStockItem>
  /**
   * Kept so the title bar's "more" click can open the full list for the last id passed to
   * loadHoldFunds.
   */
  private var counterId: String = ""
  private var stockName: String = ""

  constructor(context: Context, attrs: AttributeSet?) :
      super(context, attrs) {
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stock_hold_fund, this, true)
    StockDetailUtils.setItemPadding(this)
    StockDetailUtils.setCardStyle(this)
  }

  private fun setupAdapter() {
    adapter = object : BaseBindingAdapter<ItemStockHoldFundBinding, ReverseStockItem>(ArrayList()) {
      override fun getLayoutResId(viewType: Int): Int = R.layout.item_stock_hold_fund

      override fun onBindItem(binding: ItemStockHoldFundBinding?, item: ReverseStockItem?, position: Int, holder: BaseViewHolder?) {
        binding?.nameText?.text = item?.name
        // Non-numeric ratios are shown as received. Numeric ones below 0.01 become "<0.01%".
        // Others are rounded to two places, e.g. "12.345" gives "12.35%". Since formatRatio only
        // sees text that parsed, BigDecimal(origin) gets a valid number here.
        val ratio = item?.position_ratio?.toBigDecimalOrNull()
        if (ratio == null) {
          binding?.ratioText?.text = item?.position_ratio
        } else if (ratio.compareTo(BigDecimal("0.01")) == -1) {
          binding?.ratioText?.text = "<0.01%"
        } else {
          binding?.ratioText?.text = formatRatio(item?.position_ratio,2)
        }
        binding?.dateText?.text = item?.report_date
        binding?.codeText?.text = item?.code
        val market = StockMarketUtils.getMarketCode(item?.counter_id)
        StockMarketUtils.setColoredText(binding?.marketTag,market,10f)

      }
    }
    // Fund-type counters open a web counter page. Any other counter opens the native stock detail
    // with a one-item list at index 0.
    adapter.setOnItemClickListener(CommonAdapter.ItemClickListener<Any?> { item, _, _ ->
      val stock = item as ReverseStockItem
      if (StockMarketUtils.isFundType(stock.counter_id))
        WebNavigator.openCounterPage(stock.counter_id, stock.name)
      else
        RouterTable.openStockDetail(0, arrayListOf(stock.counter_id)).navigation()


    })
    binding.recyclerView.adapter = adapter
  }

  /**
   * 百分比数据（百分号前）, 保留小数点后几位
   */
  fun formatRatio(origin: String?, scale: Int): String {
    // A negative scale returns the text unchanged. Otherwise, dividing by 1 at the given scale
    // rounds half-up, e.g. ("3.1", 2) gives "3.10%".
    return if (scale < 0) {
      origin!!
    } else BigDecimal(origin).divide(BigDecimal("1"), scale, BigDecimal.ROUND_HALF_UP).toString().plus("%")
  }

  override fun onInitView() {
    sensorModeName = "持仓基金"
  }

  /**
   * Does nothing until stockDetailInterface is set. It loads with that interface's counterId
   * rather than the parameter, and builds a fresh adapter on every change.
   */
  override fun onCounterIdChanged(counterId: String) {
    stockDetailInterface?.let {
      setupAdapter()
      loadHoldFunds(it.counterId, baseSecurityInfoProvide.getStockName())
    }
  }

  /**
   * A null or empty id hides the card without a request. A failed request also hides it, and a
   * successful one is handed to setData, which decides visibility from the list.
   */
  fun loadHoldFunds(counterId: String?, stockName: String?) {
    if (StringHelper2.isEmpty(counterId)) {
      visibility = View.GONE
      return
    }
    visibility = View.VISIBLE
    this.counterId = counterId ?: ""
    this.stockName = stockName ?: ""
    MarketApi.api.getReverseStocks(this.counterId, -1).enqueue(object : RequestCallback2<ReverseStockList> {
      override fun onReqSuccess(result: ReverseStockList?) {
        setData(result)
      }

      override fun onReqFailed(code: Int, message: String?) {
        visibility = View.GONE
      }
    })
  }

  override fun getShareHideViews(): List<View>? = binding.titleBar.needHideBtnViews

  /**
   * Keeps stockName in step with the detail so the "more" page gets the current name.
   */
  override fun setStockDetail(stockDetail: StockDetail?) {
    super.setStockDetail(stockDetail)
    this.stockName = stockDetail?.stock_name ?: ""
  }

  override fun refreshData() {

  }

  /**
   * A null result and an empty list are both treated as no data and hide the card. For example,
   * five funds show the first three, and the title bar gets the "more" flag and a count of 5.
   */
  fun setData(result: ReverseStockList?) {
    val lists: List<ReverseStockItem> = result?.lists
      ?: ArrayList()
    if (CollectionUtils.isEmpty(lists)) {
      visibility = View.GONE
      return
    }

    visibility = View.VISIBLE
    // Only the first three funds are shown here; "more" opens the full list
    if (lists.size > 3) {
      adapter.setNewData(lists.subList(0, 3))
    } else {
      adapter.setNewData(lists)
    }
    // Share and tips clicks are left empty. Only the "more" click does anything, and it is enabled
    // only when more than three funds exist.
    binding.titleBar.init(context.getString(R.string.market_stock_hold_fund), false, false, lists.size > 3,
                   object : CommonStockTitleBarView.OnTitleBarClickListener {
                     override fun onShareClick() {}
                     override fun onMoreClick() {
                       RouterTable.openStockHoldFundListByName(counterId, stockName).navigation()
                     }
                     override fun onTipsClick() {}
                   })
    binding.titleBar.setMore(lists.size > 3, lists.size)
  }
}
