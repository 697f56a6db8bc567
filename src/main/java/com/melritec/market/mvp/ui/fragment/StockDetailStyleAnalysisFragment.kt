/*
 * Shows a stock's investment style analysis. It has a two-tab segment control that switches a
 * ViewPager of two score pages, a type view that shows score details, and a paged list of
 * recommended stocks, all loaded through StockDetailDataViewModel. initParams reads the arguments
 * written by newInstance. initViews then wires the tabs, the load layout and the recycler before
 * the first loads start. tabIndex is shared by the segment control, the pager listener and
 * resetState, and the recommended list is shared by the adapter and the share dialog.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewpager.widget.ViewPager
import app.trade.market.ResettablePage
import helper.ViewHelper
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.kotlin.recycler.setupRefreshLayout
import com.melritec.core.uitls.ActivityUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragmentStockDetailStyleDetailBinding
import com.melritec.market.mvp.ui.dialog.StockLBStyleShareDialog2
import com.melritec.market.mvvm.adapter.RecommendStockNewAdapter
import com.melritec.market.mvvm.entity.RecommendStockBean
import com.melritec.market.mvvm.entity.RecommendStockListData
import com.melritec.market.mvvm.ui.fragment.StockDetailStyleScoreFragment
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.setVisible
import appcontext.AppContextHolder

class StockDetailStyleAnalysisFragment : MBaseFragment<FragmentStockDetailStyleDetailBinding>(), ResettablePage {
  class TabPagerAdapter(fm: FragmentManager, val counterId: String?) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val pageCount: Int = 2
    /**
     * Pages are cached by index so that repeated getItem calls return the same instance, which
     * setupTabs relies on when it binds the pages before attaching the adapter.
     */
    private val fragmentCache: SparseArray<Fragment> =
      SparseArray(pageCount)

    override fun getCount(): Int {
      return pageCount
    }

    override fun getItem(p: Int): Fragment {
      return if (fragmentCache[p] == null) {
        // Page 0 is created with argument 2 and page 1 with argument 1.
        StockDetailStyleScoreFragment.Factory.newInstance(counterId, if (p == 0) 2 else 1)
          .apply {
            fragmentCache.put(p, this)
          }
      } else {
        // Safe to unwrap because an entry is only ever stored by the branch above.
        fragmentCache[p]!!
      }
    }
  }

  private var counterId: String? = null
  private var counterName: String? = null
  private var tabIndex = 0
  private var viewModel: StockDetailDataViewModel? = null
  private var stockDetail: StockDetail? = null

  override fun getLayoutId(): Int = R.layout.fragment_stock_detail_style_detail

  override fun getSensorPageName(): String = "lb_stock_investment_style_detail"

  override fun initParams(bundle: Bundle?) {
    if (bundle != null) {
      this.counterId = bundle.getString("counterId")
      this.tabIndex = bundle.getInt("tab", 0)
      // Only two pages exist, so larger indexes are clamped to 1; negative values are not clamped.
      if (tabIndex > 1) tabIndex = 1
      this.counterName = bundle.getString("counterName")
      val stock = bundle.getSerializable("stockDetail")
      // stockDetail is null when the argument is missing or of another type, and resetState then
      // returns without doing anything.
      stockDetail = if (stock is StockDetail) stock else null
    }
  }

  override fun initViews() {
    viewModel = getActivityViewModel(StockDetailDataViewModel::class.java)
    // The recommendation section stays hidden until a non-empty page arrives in
    // loadRecommendStocks.
    ViewHelper.setGone(mBinding.recommendLayout)
    mBinding.segmentTab.run {
      this.setTabs(
        listOf(
          AppContextHolder.getContext().getString(R.string.stock_detail_tab_cap_size),
          AppContextHolder.getContext().getString(R.string.stock_detail_tab_style)
        )
      )
      setCurrentItem(tabIndex)
      setOnTabChangeListener(object : TabChangeListener {
        override fun onTabChanged(position: Int) {
          // Selecting the tab that is already current does nothing.
          if (tabIndex == position) return
          tabIndex = position
          mBinding.viewPager.setCurrentItem(tabIndex, true)
        }

      })
    }
    // The listener's only action is to request the next recommendation page through onRefresh.
    mBinding.refreshLayout.setupRefreshLayout(false, true, listener = { onRefresh(it) })
    setupTabs()
    setupRecycler()
    // loadScore also triggers the first recommendation page load.
    loadScore()
  }

  private fun loadScore() {
    viewModel?.loadScoreDetail(counterId, listener = {
      mBinding?.typeView?.bindData(it)
    }, errorCallback = {}, lifecycle = this)
    loadRecommendStocks()

  }

  private fun setupTabs() {
    val adapter = TabPagerAdapter(childFragmentManager, counterId)
    // Both pages are created here through getItem so that bindViewPager runs on the same cached
    // instances the adapter will return later.
    val fragments = (adapter.getItem(0) as StockDetailStyleScoreFragment)
      .let { tab1 ->
        (adapter.getItem(1) as StockDetailStyleScoreFragment)
          .let { tab2 -> listOf(tab1, tab2) }
      }

    fragments.first().bindViewPager(mBinding.viewPager, 0)
    fragments.last().bindViewPager(mBinding.viewPager, 1)
    mBinding?.viewPager?.setNeedRestHeight(true)

    mBinding.viewPager.adapter = adapter
    mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        tabIndex = position
        // Because height reset is enabled, the pager is resized to the selected page's content.
        mBinding.viewPager.resizeToPage(position)
      }

    })
    // Opens the pager on the tab passed in the arguments.
    mBinding.viewPager.setCurrentItem(tabIndex)
  }

  private var adapter: RecommendStockNewAdapter? = null
  /**
   * lastId holds the id of the last item received and acts as the paging cursor; 0 means the first
   * page, whose arrival clears the list.
   */
  private var lastId = 0
  private var recommendStocks: ArrayList<RecommendStockBean> = arrayListOf()
  private val pageSize = 10

  /**
   * endPo is exclusive. For example, if 10 items are held and 10 more arrive, the range is start
   * 10 with count 10, and rows are notified only after fetchStocks calls back.
   */
  private fun refreshItemRange(recommendStocks: List<RecommendStockBean>?, startPo: Int, endPo: Int) {
    val mutableList = mutableListOf<String>()
    recommendStocks?.map {
      it.counter_id?.let { mutableList.add(it) }
    }
    StockDetailUtils.fetchStocks(mutableList) {
      adapter?.notifyItemRangeChanged(startPo, endPo - startPo)
    }
  }

  override fun initDataBinding() {
  }

  private fun setupRecycler() {
    adapter = RecommendStockNewAdapter(recommendStocks)
    mBinding.recycleStock.adapter = adapter
    // 关闭payload的动画效果
    val itemAnimator = mBinding.recycleStock.itemAnimator as DefaultItemAnimator?
    itemAnimator ?: return
    itemAnimator.run {
      supportsChangeAnimations = false
    }

  }

  private fun onRefresh(it: RefreshLayout) {
    loadRecommendStocks()
  }

  private fun loadRecommendStocks() {
    viewModel?.loadRecommendStocks(counterId, lastId, pageSize,
      listener = { it: RecommendStockListData, now: Boolean ->
        mBinding.refreshLayout.refreshAndFinish()
        if (!CollectionUtils.isEmpty(it.items)) {
          mBinding.recommendLayout.setVisible()
          // Clearing depends on lastId still being 0, which holds only until the first non-empty
          // page sets it.
          if (lastId == 0) recommendStocks.clear()
          // The range passed below assumes recommendStocks.size already includes the newly added
          // items.
          adapter?.addData(it.items!!)
          lastId = it.items!!.last().id
          // When now is false, quotes are fetched for just the new items and only their rows are
          // refreshed.
          if (!now) {
            refreshItemRange(it.items, recommendStocks.size - it.items!!.size, recommendStocks.size)
          }
        }
        val hasMore = it.items != null && it.items!!.size == pageSize
        mBinding.refreshLayout.setEnableLoadMore(hasMore)
        if (!hasMore) {
          // A page shorter than pageSize means no more pages. For example, 7 of 10 items disables
          // load-more and adds the no-more footer, while a full 10 keeps load-more on.
          context?.run {
            StockDetailUtils.addNoMoreFooter(this, adapter)
          }
        } else if (adapter != null && adapter!!.footerLayoutCount != 0) {
          // A full page removes any leftover footer so loading can continue.
          adapter?.removeAllFooterView()
        }

      },
      errorCallback = { mBinding.refreshLayout.refreshAndFinish() },
      lifecycle = this
    )
  }

  /**
   * Opens the share dialog with the stock, the latest score value (null if not loaded yet), the
   * loaded recommendations and the current tab.
   */
  override fun resetState() {
    val e = stockDetail ?: return
    if (!ActivityUtils.isActivityAlive(activity)) return
    StockLBStyleShareDialog2().run {
      createInstance(e, viewModel?.scoreDetailLiveData?.value, recommendStocks, tabIndex)?.show(childFragmentManager)
    }
  }

  companion object {
    /**
     * The bundle keys here must match the ones read in initParams.
     */
    fun newInstance(
      counterId: String?,
      counterName: String?,
      tab: Int = 0,
      stockDetail: StockDetail? = null
    ): StockDetailStyleAnalysisFragment {
      val fragment = StockDetailStyleAnalysisFragment()
      val bundle = Bundle()
      bundle.putString("counterId", counterId)
      bundle.putString("counterName", counterName)
      bundle.putInt("tab", tab)
      bundle.putSerializable("stockDetail", stockDetail)
      fragment.arguments = bundle
      return fragment
    }
  }
}
