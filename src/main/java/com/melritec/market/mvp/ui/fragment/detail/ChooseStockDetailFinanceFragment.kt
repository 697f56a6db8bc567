/*
 * Lets the user pick financial panels of one stock (recent data, income statement, balance sheet,
 * cash flow, dividends) as images to attach, within a total image limit. initViews registers one
 * FinancialViewData per container in itemStates, keyed by container id, and then wires each
 * container's click handling. A click toggles selection. updateItemSelection then either snapshots
 * the panel's content view into a PNG file through captureItem or drops it. updateSelectedPhotos
 * rebuilds selectedPhotos from itemStates and posts the list on the event bus. The count of images
 * chosen elsewhere arrives through another bus event and feeds the limit check.
 */
package com.melritec.market.mvp.ui.fragment.detail

import android.graphics.Bitmap
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.util.valueIterator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.CommonPhoto
import com.melritec.common.global.entity.LinkInfo
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.common.webview.UrlTracker
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.BitmapUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentChooseStockFinancialDataBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import appcontext.AppContextHolder
import com.melritec.common.uiLib.adapter.CommonFilterPickerAdapter
import skin.support.widget.SkinCompatSupportable
import java.net.URLEncoder

@Route(path = "/market/choose_stock_financial_data_fragment")
class ChooseStockDetailFinanceFragment : MBaseFragment<MarketFragmentChooseStockFinancialDataBinding>(), SkinCompatSupportable {
    @Autowired(name = "counterId")
    @JvmField
    var counterId: String? = null
    @Autowired(name = "stockName")
    @JvmField
    var stockName: String? = null
    @Autowired(name = "count")
    @JvmField
    var count: Int = 0
    @Autowired(name = "limitCount")
    @JvmField
    var limitCount = 9
    private val flagViews = SparseArray<ImageView>()
    private val contentViews = SparseArray<View>()
    /**
     * Keyed by container view id. An entry must exist before setupItemClick runs for that
     * container, because updateItemSelection dereferences the lookup without a null check.
     */
    private val itemStates = SparseArray<FinancialViewData>() // 记录每个item的状态
    /**
     * Rebuilt from scratch on each updateSelectedPhotos call. Its size is part of the selection
     * limit check.
     */
    private val selectedPhotos = mutableListOf<CommonPhoto>()

    /**
     * Captures only a selected item, and only when asked to recapture or when no image exists yet.
     * In every other case it just republishes the current selection. When a capture runs, the list
     * is republished inside the callback, after imagePath and linkInfo are set.
     */
    private fun captureItem(frameLayout: FrameLayout, recapture: Boolean) {
        itemStates[frameLayout.id]?.apply {
            if (isSelected && (recapture || imagePath.isNullOrEmpty())) {
                // The share background is hidden before the snapshot and the saved drawable is put
                // back afterwards, so the image omits that background while the on-screen view
                // keeps it.
                val backupBg = view.background
                StockDetailUtils.hideShareBackground(view)
                captureViewOnUiThread(view) {
                    imagePath = it
                    linkInfo = buildLinkInfo(frameLayout.id)
                    StockDetailUtils.restoreShareBackground(view, null)
                    view.background = backupBg
                    updateSelectedPhotos()
                }
            } else {
                updateSelectedPhotos()
            }
        }
    }

    /**
     * Uses the view's drawing cache when one can be built and otherwise falls back to
     * BitmapUtils.captureLayout.
     */
    private fun captureViewBitmap(view: View): Bitmap? {
        view.apply {
            isDrawingCacheEnabled = true
            buildDrawingCache()
            return if (drawingCache == null) {
                // no drawing cache available, render the view by measuring it instead
                BitmapUtils.captureLayout(view)
            } else {
                // The cache bitmap is copied before caching is turned off, so the returned bitmap
                // outlives the view's cache.
                Bitmap.createBitmap(drawingCache).apply {
                    isDrawingCacheEnabled = false
                }
            }
        }
    }

    /**
     * The listener gets null when the top activity is already destroyed. When view is null, the
     * listener is not called at all.
     */
    private fun captureViewOnUiThread(view: View?, listener: (String?) -> Unit) {
        AppContextHolder.getTopActivity().runOnUiThread {
            if (AppContextHolder.getTopActivity().isDestroyed) {
                listener(null)
                return@runOnUiThread
            }
            view?.let {
                val bp = captureViewBitmap(view)
                val screenShotPath = BitmapUtils.generateImagePath()
                // Saved as PNG at quality 100. PNG is lossless, so the quality argument has no
                // effect on the output.
                BitmapUtils.saveBitmap(screenShotPath, bp, 100, Bitmap.CompressFormat.PNG)
                listener(screenShotPath)
            }
        }
    }

    /**
     * Maps a container id to a deep link for that panel. Only the web report link URL-encodes
     * stockName. Any id that is not one of the five containers gives null.
     */
    private fun buildLinkInfo(id: Int): LinkInfo? {
        var url: String? = null
        // For example, a stock name containing a space or '&' is percent-encoded here so that it
        // does not break the query string.
        if (id == mBinding.recentInfoContainer.id) { // 财务数据
            val lang = LanguageUtils.getLanguage()
            url = UrlTracker.getWebHost() + "/ig/financial-report?counterId=$counterId&name=${URLEncoder.encode(stockName, "utf-8")}&need_login=0&title="
        } else if (id == mBinding.financialOverviewContainer.id) { // 收益表
            // The index query parameter, 0, 1 or 2, selects the income, balance sheet or cash flow
            // tab of the same detail page.
            url = "lb://page/stock/financial_detail?id=$counterId&name=$stockName&index=0"
        } else if (id == mBinding.assetContainer.id) { // 资产负债表
            url = "lb://page/stock/financial_detail?id=$counterId&name=$stockName&index=1"
        } else if (id == mBinding.financialReportContainer.id) { // 现金流量表
            url = "lb://page/stock/financial_detail?id=$counterId&name=$stockName&index=2"
        } else if (id == mBinding.dividendContainer.id) { // 股息
            url = "lb://page/stock/dividend_list?id=$counterId"
        }
        if (url == null) return null
        // Wraps the URL together with titles that combine the stock name with fixed label strings.
        return LinkInfo("财务数据 $stockName", url, null, "Financials $stockName", "財務數據 $stockName")
    }

    /**
     * Renders the initial unselected state first, which also publishes the selection list once,
     * and then installs the toggle handler.
     */
    private fun setupItemClick(frameLayout: FrameLayout) {
        updateItemSelection(frameLayout) // 设置初始渲染
        frameLayout.setOnClickListener {
            if (!it.isSelected) {
                // The limit applies only when turning a selection on; deselecting is always
                // allowed. For example, with count 7, limitCount 9 and one panel already selected,
                // 7 + 1 + 1 = 9 is allowed. A second selected panel gives 10 > 9, which shows the
                // toast and leaves the item unselected.
                if (count + selectedPhotos.size + 1 > limitCount) {
                    ToastUtils.showToast(getString(R.string.ysf_picker_image_exceed_max_image_select, limitCount))
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
            }
            it.isSelected = !it.isSelected
            updateItemSelection(it as FrameLayout)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Copies the view's selected flag into the item state before capturing, because captureItem
     * checks isSelected on the state, not on the view.
     */
    private fun updateItemSelection(frameLayout: FrameLayout) {
        val viewData = itemStates.get(frameLayout.id)
        viewData.isSelected = frameLayout.isSelected
        if (frameLayout.isSelected) {
            captureItem(frameLayout, false)
            viewData.imageView?.setImageResource(R.mipmap.check_bg_checked_guide_line3)
        } else {
            viewData.imageView?.setImageResource(R.mipmap.check_bg_unchecked_guide_line2)
            updateSelectedPhotos()
        }
    }

    /**
     * 获取所有的选中项
     */
    private fun updateSelectedPhotos() {
        selectedPhotos.clear()
        // SparseArray iterates in ascending key order, so photos are listed by container id, not
        // by the order in which they were clicked.
        itemStates.valueIterator().forEach {
            if (it.isSelected) {
                selectedPhotos.add(CommonPhoto(it.imagePath, linkInfo = it.linkInfo))
            }
        }
        // Listeners receive the same mutable list instance, which later calls clear and refill.
        LiveEventBusUtils.postEvent("choose_market_financial_data_count", selectedPhotos)
    }

    override fun applySkin(theme: String) {
        // Delegates to the interface's default implementation instead of any fragment superclass
        // version.
        super<SkinCompatSupportable>.applySkin(theme)
    }

    override fun getLayoutId(): Int {
        return R.layout.market_fragment_choose_stock_financial_data
    }

    override fun initDataBinding() {
    }

    override fun initObserver() {
        super.initObserver()
        // Keeps count in sync with the number of images chosen outside this fragment, which the
        // limit check in setupItemClick reads.
        LiveEventBusUtils.observeAnyEvent<Int>(this, "choose_market_financial_data_limit_count") {
            count = it
        }
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // Requires a non-null bundle. Missing int keys read as 0, which replaces the declared
        // default of 9 for limitCount.
        counterId = bundle!!.getString("counterId")
        stockName = bundle.getString("stockName")
        limitCount = bundle.getInt("limitCount")
        count = bundle.getInt("count")
    }

    override fun initViews() {
        mBinding.policyView.setBgColor(R.color.front_bg_color_1)
        flagViews.put(mBinding.recentInfoContainer.id, mBinding.recentInfoFlag)
        contentViews.put(mBinding.recentInfoContainer.id, mBinding.recentInformationView)
        itemStates.put(mBinding.recentInfoContainer.id, FinancialViewData(mBinding.recentInfoContainer.id, mBinding.recentInfoFlag, mBinding.recentInformationView))
        mBinding.recentInformationView.setLifecycleOwner(this)
        mBinding.recentInformationView.setStyle(2)
        // Each panel's FinancialViewData is registered before setupItemClick, as
        // updateItemSelection requires.
        mBinding.recentInformationView.initData(counterId, stockName, true, null)
        mBinding.recentInformationView.setDataEmptyCallback {
            // When this panel has no data, its container is hidden so it cannot be selected.
            mBinding.recentInfoContainer.visibility = View.GONE
        }
        setupItemClick(mBinding.recentInfoContainer)
        flagViews.put(mBinding.financialOverviewContainer.id, mBinding.financialOverviewFlag)
        contentViews.put(mBinding.financialOverviewContainer.id, mBinding.financialOverviewSharePicView)
        itemStates.put(mBinding.financialOverviewContainer.id, FinancialViewData(mBinding.financialOverviewContainer.id, mBinding.financialOverviewFlag, mBinding.financialOverviewSharePicView))
        mBinding.financialOverviewSharePicView.setLifecycleOwner(this)
        mBinding.financialOverviewSharePicView.setStyle(2)
        mBinding.financialOverviewSharePicView.setStatusChangeListener(object : CommonFilterPickerAdapter.StatusListener {
            override fun onStatusChanged() {
                // When the panel's filter status changes, a selected panel is re-captured
                // (recapture = true) so its image matches the new content. An unselected panel is
                // left alone.
                captureItem(mBinding.financialOverviewContainer, true)
            }
        })
        mBinding.financialOverviewSharePicView.loadData(counterId)
        setupItemClick(mBinding.financialOverviewContainer)
        flagViews.put(mBinding.assetContainer.id, mBinding.assetFlag)
        contentViews.put(mBinding.assetContainer.id, mBinding.assetSharePicView)
        itemStates.put(mBinding.assetContainer.id, FinancialViewData(mBinding.assetContainer.id, mBinding.assetFlag, mBinding.assetSharePicView))
        mBinding.assetSharePicView.setLifecycleOwner(this)
        mBinding.assetSharePicView.setStyle(2)
        mBinding.assetSharePicView.setStatusChangeListener(object : CommonFilterPickerAdapter.StatusListener {
            override fun onStatusChanged() {
                captureItem(mBinding.assetContainer, true)
            }
        })
        mBinding.assetSharePicView.loadData(counterId)
        setupItemClick(mBinding.assetContainer)
        flagViews.put(mBinding.financialReportContainer.id, mBinding.financialReportFlag)
        contentViews.put(mBinding.financialReportContainer.id, mBinding.financialReportSharePicView)
        itemStates.put(mBinding.financialReportContainer.id, FinancialViewData(mBinding.financialReportContainer.id, mBinding.financialReportFlag, mBinding.financialReportSharePicView))
        mBinding.financialReportSharePicView.setLifecycleOwner(this)
        mBinding.financialReportSharePicView.setStyle(2)
        mBinding.financialReportSharePicView.setStatusChangeListener(object : CommonFilterPickerAdapter.StatusListener {
            override fun onStatusChanged() {
                captureItem(mBinding.financialReportContainer, true)
            }
        })
        mBinding.financialReportSharePicView.loadData(counterId)
        setupItemClick(mBinding.financialReportContainer)
        flagViews.put(mBinding.dividendContainer.id, mBinding.dividendFlag)
        contentViews.put(mBinding.dividendContainer.id, mBinding.dividendSharePicView)
        itemStates.put(mBinding.dividendContainer.id, FinancialViewData(mBinding.dividendContainer.id, mBinding.dividendFlag, mBinding.dividendSharePicView))
        mBinding.dividendSharePicView.setLifecycleOwner(this)
        mBinding.dividendSharePicView.setStyle(2)
        // Unlike the three statement panels, the dividend panel registers no status listener, so
        // its image is taken only once, on the first selection.
        mBinding.dividendSharePicView.loadData(counterId)
        setupItemClick(mBinding.dividendContainer)
        mBinding.policyView.setLifecycleOwner(this)
        mBinding.policyView.loadData(counterId)
    }
}
