/*
 * A LinearLayout that shows either the user's watch list or stock search results, switching
 * between them on whether the query is empty. Typing in the search box posts a Handler message,
 * and handling it calls searchStocks with the box's text at that moment. A search response is
 * shown only if the box still holds the same query. reloadWatchStocks takes a snapshot from the
 * watch list manager and pushes the ids stored by setStockInfo into both adapters, so setStockInfo
 * must run first for the marks to be current. Add clicks from both adapters are forwarded to
 * mOverlayClickListener.
 */
package com.melritec.market.mvp.ui.widget.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.RequestCallback2
import com.melritec.android.libui.widget.DataEmptyView2
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.Stock
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.market.R
import com.melritec.market.databinding.QuoteOverlayListViewBinding
import com.melritec.market.mvp.ui.adapter.overlay.OverlayStockAdapter
import com.melritec.search.export.api.SearchApi
import com.melritec.search.export.entity.SearchStock
import com.melritec.watchlist.export.router.WatchListManagerService
import java.lang.ref.WeakReference
import skin.support.content.res.SkinCompatResources
import app.watchlist.WatchListRouter

class StockOverlayListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), OverlayStockAdapter.StockActionListener {
  companion object {
    /**
     * With a zero delay the search still goes through the message queue, so it runs after the
     * current text-change callback returns, and removeMessages can merge several edits into one
     * search.
     */
    private const val SEARCH_DELAY_MILLIS = 0L
    private const val SEARCH_DELAY_MSG = 1
  }

  /**
   * Receives every onAddStock raised by either adapter; if it is null, the click is dropped.
   */
  var mOverlayClickListener: OverlayStockAdapter.StockActionListener? = null
  private val binding: QuoteOverlayListViewBinding =
      QuoteOverlayListViewBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Pushed to both adapters as invalidCounterId by reloadWatchStocks.
   */
  private var counterId = ""
  private var stockName = ""
  private var currency = ""
  /**
   * Pushed to both adapters as addedCounterId, and the second compare id as pendingCounterId.
   */
  private var firstCompareCounterId: String? = null
  private var secondCompareCounterId: String? = null
  private var landscape = false
  private var searchRequest: RequestCall<SearchStock>? = null
  private var searchText = ""
  /**
   * A null list here becomes an empty list in refreshLists, so the adapter shows its empty view.
   */
  private var watchStocks: List<BaseStock>? = null
  private var searchStocks: List<BaseStock>? = null
  private val watchListManager: WatchListManagerService? =
      WatchListRouter.instance.getManagerService().get()
  private val searchAdapter by lazy { OverlayStockAdapter(ArrayList(), context, "") }
  private val watchAdapter by lazy { OverlayStockAdapter(ArrayList(), context, "") }
  /**
   * Created lazily on the first text change, so it binds to the looper of the thread running the
   * TextWatcher.
   */
  private val delayedHandler: DelayedHandler by lazy { DelayedHandler(this) }
  private val searchEmptyView: DataEmptyView2 by lazy { DataEmptyView2(context) }
  private val watchEmptyView: DataEmptyView2 by lazy { DataEmptyView2(context) }

  /**
   * The steps must run in this order: setupSearchRecyclerView ends by calling searchStocks(null),
   * which sets the starting visibility.
   */
  init {
    applyTheme()
    setupEmptyViews()
    setupSearchRecyclerView()
    setupWatchRecyclerView()
    bindAdapterListeners()
  }

  /**
   * Always returns null, so the search request carries no market value.
   */
  private fun getMarketByStockGroup(): String? {
    return null
  }

  /**
   * Replaces the watch list with a fresh snapshot. If the manager is null, the list becomes null
   * and shows as empty.
   */
  fun reloadWatchStocks() {
    watchStocks = watchListManager?.getStocksSnapshot()
    watchAdapter.addedCounterId = firstCompareCounterId
    watchAdapter.pendingCounterId = secondCompareCounterId
    watchAdapter.invalidCounterId = counterId
    searchAdapter.addedCounterId = firstCompareCounterId
    searchAdapter.pendingCounterId = secondCompareCounterId
    searchAdapter.invalidCounterId = counterId
    refreshLists()
  }

  private fun bindAdapterListeners() {
    searchAdapter.listener = this
    watchAdapter.listener = this
  }

  fun setLandscape(isLand: Boolean) {
    landscape = isLand
  }

  /**
   * An empty or null query shows the watch list and sends no request. A non-empty query shows the
   * search list and fires a new request.
   */
  fun searchStocks(query: String?) {
    val empty = TextUtils.isEmpty(query)
    binding.rvWatchStock.isVisible = empty
    binding.rvStockSearchResult.isVisible = !empty
    binding.listTopTitleTv.setText(if (empty) R.string.market_my_watch_list_title else R.string.market_my_search_list_title)

    if (!empty) {
      // Cancels an earlier request that has already run, so its callback should not overwrite
      // newer results.
      searchRequest?.let {
        if (it.isExecuted) {
          it.cancel()
        }
      }

      val loginState = RouterTable.openAccountService().build().get()?.getLevel()
      // Without an account level the method returns early, so the search list keeps whatever it
      // showed before.
      if (loginState == null) {
        LogUtils2.log("Account channel is null")
        return
      }
      val request = SearchApi.api9.getSecuritiesSearch(
          query,
          "add_watchlist",
          loginState,
          null,
          null,
          1,
          0,
          null,
          market = getMarketByStockGroup()
      )

      // The context must be a LifecycleOwner; otherwise this cast throws.
      searchRequest = request.bindLifecycle(context as LifecycleOwner)
      request.enqueue(object : RequestCallback2<SearchStock> {
            override fun onReqSuccess(list: SearchStock?) {
              // A null response or null product_list changes nothing, so the previous results
              // stay.
              list?.let {
                it.product_list?.apply {
                  applySearchResultsIfMatching(this, query)
                }
              }
            }

            override fun onReqFailed(code: Int, error: String?) {
              LogUtils2.log("code-->" + code + "  message-->" + (error ?: "Unknown error"))
              // On failure the search list is cleared to empty, but only if the query still
              // matches.
              applySearchResultsIfMatching(null, query)
            }
          })
    }
  }

  /**
   * Drops stale responses. If the user types "ap" and then "app", a late reply for "ap" finds
   * "app" in the box and is ignored. The match ignores case, so "aapl" matches "AAPL".
   */
  private fun applySearchResultsIfMatching(stockList: Array<Stock>?, query: String?) {
    val currentText = binding.etStockSearch.text.toString()
    if (TextUtils.isEmpty(currentText) || !currentText.equals(query, ignoreCase = true)) {
      return
    }
    searchAdapter.searchKey = query
    searchStocks = stockList?.toList()
    refreshLists()
  }

  override fun onAddStock(stock: BaseStock) {
    mOverlayClickListener?.onAddStock(stock)
  }

  private fun applyTheme() {
    binding.apply {
      rootLayout.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
      listTopTitleTv.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
    }
  }

  private fun setupEmptyViews() {
    searchEmptyView.setIconResource(R.mipmap.common_list_empty)
    searchEmptyView.setTitleText(R.string.market_overlay_search_result_empty_tv)
    searchEmptyView.setContentText(R.string.market_overlay_search_result_empty_content)
    watchEmptyView.setIconResource(R.mipmap.common_list_empty)
    watchEmptyView.setTitleText(R.string.market_watch_list_result_empty)
  }

  private fun setupSearchRecyclerView() {
    binding.rvStockSearchResult.apply {
      this.layoutManager = LinearLayoutManager(context)
      this.adapter = searchAdapter
      this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)
          // Any scroll state change hides the keyboard. The context must be an Activity, or the
          // cast throws.
          KeyboardUtils.hideSoftInput(context as Activity)
        }
      })

      setBackgroundResource(
          SkinCompatResources.getTargetResId(
              context, R.drawable.common_tag_bg_color_r6
          )
      )
      searchAdapter.setEmptyView(searchEmptyView)
    }
    binding.apply {
      ivStockSearchClear.setOnClickListener {
        // Setting empty text fires afterTextChanged, which ends in searchStocks with an empty
        // query and brings the watch list back.
        etStockSearch.setText("")
      }

      etStockSearch.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
          handleSearchInput(s)
        }
      })
    }

    searchStocks(null)
  }

  /**
   * Removing pending messages first leaves at most one queued search. The handler reads the box
   * text when it runs, not the s passed here.
   */
  private fun handleSearchInput(s: Editable) {
    searchText = s.toString()
    binding.ivStockSearchClear.isVisible = !TextUtils.isEmpty(searchText)

    delayedHandler.removeMessages(SEARCH_DELAY_MSG)
    delayedHandler.sendEmptyMessageDelayed(SEARCH_DELAY_MSG, SEARCH_DELAY_MILLIS)
  }

  private fun setupWatchRecyclerView() {
    binding.rvWatchStock.apply {
      this.layoutManager = LinearLayoutManager(context)
      this.adapter = watchAdapter
      watchAdapter.setEmptyView(watchEmptyView)
      setBackgroundResource(
          SkinCompatResources.getTargetResId(
              context, R.drawable.common_tag_bg_color_r6
          )
      )
    }
  }

  /**
   * Every exclusion id is null here, so nothing is filtered out; the call only turns a null list
   * into an empty one.
   */
  private fun refreshLists() {
    watchAdapter.replaceData(filterOutCounters(watchStocks, null, null, null))
    searchAdapter.replaceData(filterOutCounters(searchStocks, null, null, null))
  }

  /**
   * Only stores the values; the adapters see them on the next reloadWatchStocks.
   */
  fun setStockInfo(
      counterId: String, name: String, currency: String,
      firstCompareCounterId: String, secondCompareCounterId: String,
  ) {
    this.counterId = counterId
    stockName = name
    this.currency = currency
    this.firstCompareCounterId = firstCompareCounterId
    this.secondCompareCounterId = secondCompareCounterId
  }

  /**
   * Drops stocks whose counter id equals any non-null argument. For example, with counterId1 = "A"
   * and the rest null, [A, B] becomes [B]. A null list gives an empty list.
   */
  private fun filterOutCounters(
      list: List<BaseStock>?, counterId1: String?, counterId2: String?, counterId3: String?,
  ): List<BaseStock> {
    return list?.let {
      it.mapNotNull { stock ->
        if (counterId1 != null && stock.getCounter_id() == counterId1 ||
            counterId2 != null && stock.getCounter_id() == counterId2 ||
            counterId3 != null && stock.getCounter_id() == counterId3) {
          null
        } else {
          stock
        }
      }
    } ?: emptyList()
  }

  /**
   * Holds the view weakly, so queued messages don't keep it alive; once the view is collected, the
   * message does nothing.
   */
  private class DelayedHandler(view: StockOverlayListView) : Handler() {
    private val viewRef: WeakReference<StockOverlayListView> = WeakReference(view)

    override fun handleMessage(msg: Message) {
      super.handleMessage(msg)
      if (msg.what == SEARCH_DELAY_MSG) {
        viewRef.get()?.searchStocks(viewRef.get()?.binding?.etStockSearch?.text.toString())
      }
    }
  }
}
