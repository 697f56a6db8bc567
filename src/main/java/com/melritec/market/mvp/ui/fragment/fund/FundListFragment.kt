/*
 * Shows a list of funds for one asset class and return period, loaded from the market API and
 * optionally narrowed by a filter dialog built from server-provided options. initViews wires the
 * list, the refresh layout and the rate label, then calls loadFunds. Once a title bar is bound and
 * filter choices exist, loads go through loadFilteredPage instead of the plain interval request.
 * Filtered pages are keyed by buildRequestKey over buildFilterParams and kept in pageCache, so a
 * page previewed in the dialog can be reused on submit. The shared choices list decides which
 * request path runs. Unless bindTitleBar has run before initViews, no filter button is set up and
 * no filter options are loaded on the first load.
 */
package com.melritec.market.mvp.ui.fragment.fund

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.collection.LruCache
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.Fund
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.common.uiLib.dialog.ChoiceDialog
import com.melritec.common.uiLib.dialog.ChoiceListener
import com.melritec.common.uiLib.dialog.ChoiceGroup
import com.melritec.common.utils.ToastUtils
import com.melritec.common.webview.WebNavigator
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DimenUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.market.R
import com.melritec.market.api.MarketApi
import com.melritec.market.databinding.MarketFragmentFundListBinding
import com.melritec.market.mvp.model.entity.FundOption
import com.melritec.market.mvp.ui.adapter.FundAdapter
import com.melritec.market.mvp.ui.widget.fund.FundFilterPopupWindow
import callback.RequestCallback3
import skin.support.content.res.SkinCompatResources
import unnamed.setTimeThrottledClickListener

class FundListFragment : MBaseFragment<MarketFragmentFundListBinding>() {


    private var emptyView: DataEmptyView? = null
    private var adapter: FundAdapter? = null
    /**
     * Read from the arguments; newInstance stores an empty string when the asset class is 0.
     */
    private var assetClass: String? = null
    private var titleBar: CustomTitleBar? = null
    /**
     * The last dialog shown; the filtered-page callbacks read it to update its submit button after
     * the request returns.
     */
    private var filterDialog: ChoiceDialog? = null
    /**
     * Backing list handed to FundAdapter; renderFunds replaces its contents in place, so the
     * adapter sees changes only after notifyDataSetChanged.
     */
    private val fundList = mutableListOf<Fund>()
    /**
     * Return period sent with every fund request and appended to every cache key; only
     * onPopupSelected changes it after initParams.
     */
    private var timeInterval: String = ""
    /**
     * Restored from the saved-state bundle in initParams, and null when there is no saved state.
     */
    private var descSwitch: Boolean? = false

    companion object {
        /**
         * Used both as the LRU capacity, counted in pages rather than funds, and as the
         * recycled-view pool size for view type 0.
         */
        private const val PAGE_SIZE = 20

        /** 基金列表API参数的key value */
        private const val KEY_ASSET_CLASS = "asset_classes"
        /**
         * These keys name the filter groups, the request parameter map entries and the segments of
         * the cache key.
         */
        private const val KEY_RISK_LEVEL = "risk_levels"
        private const val KEY_CURRENCY = "currencies"
        private const val KEY_COMPANY = "companies"

        /**
         * For example, newInstance(0, t) stores "" as the asset class and newInstance(3, t) stores
         * "3"; the time interval is stored unchanged.
         */
        fun newInstance(assetClass: Int, timeInterval: String): FundListFragment {
            val bundle = Bundle()
            bundle.putString("assetClass", if (assetClass == 0) "" else assetClass.toString())
            bundle.putString("timeInterval", timeInterval)
            val fundFragment = FundListFragment()
            fundFragment.arguments = bundle
            return fundFragment
        }
    }

    /**
     * Its level is sent with every fund and filter-option request.
     */
    private val accountService = RouterTable.openAccountService().build().get() as AccountService

    /**
     * Keyed by buildRequestKey strings; only non-empty pages loaded for a dialog preview are put
     * here, and the oldest entries are evicted once more than 20 are stored.
     */
    private val pageCache = LruCache<String, FPageResult<Fund>>(PAGE_SIZE)
    /**
     * Filter groups shown in the dialog; when empty, loadFunds uses the plain interval request.
     */
    private val choices: MutableList<ChoiceGroup> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.market_fragment_fund_list
    }

    override fun initDataBinding() {

    }

    /**
     * timeInterval keeps its empty default if the argument is absent.
     */
    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        assetClass = arguments?.getString("assetClass")
        arguments?.getString("timeInterval")?.let {
            timeInterval = it
        }
        descSwitch = bundle?.getBoolean("descSwitch", false)
    }

    override fun initViews() {
        mBinding.newsList.layoutManager = LinearLayoutManager(context)
        adapter = FundAdapter(fundList, context)
        // The position indexes fundList directly, which matches the adapter data because the same
        // list was passed to FundAdapter; held funds open the counter info page, others the
        // counter page.
        adapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val fund = fundList[position]
            if (fund.isHolding) {
                WebNavigator.openCounterInfo(fund.counter_id, fund.name)
            } else {
                WebNavigator.openCounterPage(fund.counter_id, fund.name)
            }
        }
        mBinding.descSwitch.visibility = View.GONE
        adapter?.setShowDescription(false)

        emptyView = DataEmptyView(context)
        emptyView!!.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data)

        mBinding.newsList.recycledViewPool.setMaxRecycledViews(0, PAGE_SIZE)
        mBinding.newsList.adapter = adapter
        // Pull-to-refresh and load-more are disabled right after, so these listeners do not run
        // from gestures unless they are enabled again.
        mBinding.refreshLayout.setOnRefreshListener { loadFunds(true, false) }
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnLoadMoreListener { loadFunds(false, false) }
        mBinding.dataErrorView.setOnErrorClickListener {
            showProgress()
            loadFunds(true, false)
            // The retry reloads as a refresh, so the filter options are requested again too.
            LbTrackerManager.reportInteraction("20002", 2)
        }
        updateRateLabel()
        // Highlights the arrow and opens the period popup below the label; dismissing restores the
        // style, and a selection goes to onPopupSelected.
        mBinding.rateTextView.setOnClickListener {
            mBinding.rateTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.market_fund_list_filter_arrow_sel,
                0
            )
            mBinding.rateTextView.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_level_1))
            val popupWindow = FundFilterPopupWindow(activity, timeInterval)
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
            popupWindow.setOnDismissListener {
                resetRateTextStyle()
            }
            popupWindow.showAsDropDown(mBinding.rateTextView)
            popupWindow.setListener {
                onPopupSelected(it)
            }
        }
        // Passing null leaves the icon unhighlighted and makes a click load the filter options
        // before any dialog is shown.
        updateFilterIndicator(null)
        // firstLoad selects a different ApiCache strategy and, on failure, keeps an already filled
        // list instead of showing the error view.
        loadFunds(true, true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        var descSwitchIsChecked = false
        // Saves false whenever the binding or the switch is unavailable.
        if (null != mBinding && null != mBinding.descSwitch && mBinding.descSwitch.isChecked) {
            descSwitchIsChecked = true
        }
        outState.putBoolean("descSwitch", descSwitchIsChecked)
        super.onSaveInstanceState(outState)
    }

    /**
     * Returns early while a dialog is still added, so repeated clicks do not stack dialogs.
     * Changing an option previews the result count through loadFilteredPage with preCheck;
     * submitting stores the choices and renders either a cached page or a fresh request.
     */
    private fun showFilterDialog() {
        if (filterDialog != null && filterDialog?.isAdded == true) return
        val title = getString(R.string.market_fund_title_filter)
        val dialog = ChoiceDialog(title, choices).apply {
            setCallback(object : ChoiceListener {

                // 选项改变，加载相应的页面
                override fun onChoiceChange(choices: List<ChoiceGroup>) {
                    // The spinner is stopped by onFilteredPageLoaded or the failure branch only
                    // when the response still matches the dialog's current selection.
                    val button = filterDialog?.getSubmitButton()
                    button?.startLoading()

                    loadFilteredPage(choices, true)
                }

                override fun onChoiceSubmit(choices: List<ChoiceGroup>) {
                    // Qualified because the callback parameter shadows the field.
                    this@FundListFragment.choices.clear()
                    this@FundListFragment.choices.addAll(choices)

                    updateFilterIndicator(choices)

                    // 有页面缓存，直接显示，不请求API
                    val requestKey = buildRequestKey(buildFilterParams(choices))
                    if (pageCache[requestKey] != null) {
                        renderFunds(true, pageCache[requestKey])
                        return
                    }

                    // 没有页面缓存，请求API
                    loadFilteredPage(choices, false)

                }

            })
        }
        // If funds are already displayed, the submit button starts with their count.
        val filteredFundCount = CollectionUtils.sizeOf(adapter?.data)
        if (filteredFundCount > 0) {
            val resultText =
                getString(R.string.market_fund_filter_result, filteredFundCount.toString())
            dialog.setDefaultSubmitText(resultText)
        }
        dialog.show(activity)
        filterDialog = dialog
    }

    /**
     * 恢复收益率标签的默认箭头和颜色
     */
    private fun resetRateTextStyle() {
        mBinding.rateTextView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.mipmap.market_fund_list_filter_arrow,
            0
        )
        mBinding.rateTextView.setTextColor(SkinCompatResources.getColor(activity, R.color.common_color_level_2))
    }

    /**
     * A null key only restores the label style. Otherwise the new period changes every cache key,
     * and the full reload goes through the filtered path when choices exist.
     */
    private fun onPopupSelected(key: String?) {
        resetRateTextStyle()
        if (key != null) {
            timeInterval = key
            updateRateLabel()
            showProgress()
            loadFunds(true, false)
        }
    }

    /**
     * Needs a bound title bar. The icon is highlighted when any option in any group is checked.
     * The throttled click uses the choices passed to this call: null or empty loads options and
     * then opens the dialog, otherwise the dialog opens directly.
     */
    private fun updateFilterIndicator(choices: List<ChoiceGroup>?) {
        val titleBar = this.titleBar ?: return
        val hasCheckedChoice = choices?.any { group ->
            group.choices.any { it.checked }
        } == true
        val padding = DimenUtils.dpToPx(2f)
        titleBar.titleBarRightBtn.let {
            it.gravity = Gravity.CENTER_VERTICAL
            it.visibility = View.VISIBLE
            it.setPadding(
                padding,
                padding,
                DimenUtils.dpToPx(20f),
                padding
            )
            TextViewHelper.setCompoundDrawable(
                it, R.mipmap.icon_filter,
                DimenUtils.dpToPx(16f),
                DimenUtils.dpToPx(16f),
                if (hasCheckedChoice) R.color.link_text_color else R.color.text_color_1,
                Gravity.END
            )
            it.setTimeThrottledClickListener(1000) {
                if (choices.isNullOrEmpty()) {
                    showProgress("")
                    loadFilterOptions(true)
                } else {
                    showFilterDialog()
                }
            }
        }
    }

    /**
     * Picks the label by the lowercased timeInterval, falling back to the one-year label when
     * nothing matches, and resets the arrow and colour to the unselected style.
     */
    private fun updateRateLabel() {
        val map = mapOf(
            "".lowercase() to R.string.market_fund_list_rb_ytd,
            "".lowercase() to R.string.market_fund_list_rb_1_week1,
            "".lowercase() to R.string.market_fund_list_rb_1_month,
            "".lowercase() to R.string.market_fund_list_rb_3_month,
            "".lowercase() to R.string.market_fund_list_rb_6_month,
            "".lowercase() to R.string.market_fund_list_rb_1_year,
            "".lowercase() to R.string.market_fund_list_rb_2_year,
            "".lowercase() to R.string.market_fund_list_rb_3_year,
            "".lowercase() to R.string.market_fund_list_rb_5_year
        )
        val text = map[timeInterval.lowercase()] ?: R.string.market_fund_list_rb_1_year
        mBinding.rateTextView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.mipmap.market_fund_list_filter_arrow,
            0
        )
        mBinding.rateTextView.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_level_2))
        mBinding.rateTextView.text = getText(text)
    }

    /**
     * Skips the update when detached or when the result has no options. A group is added only when
     * it has more than one option, since a single option cannot narrow the list: a currency list
     * of size 1 adds no currency group. The company group uses one option per row. Finishing with
     * updateFilterIndicator makes the next click open the dialog.
     */
    @Synchronized
    private fun applyFilterOptions(result: FundOption) {
        if (null == activity || !result.hasOptions) return
        choices.clear()
        if (CollectionUtils.sizeOf(result.asset_class) > 1) {
            val title = getString(R.string.market_fund_filter_class)
            choices.add(ChoiceGroup(KEY_ASSET_CLASS, title, result.asset_class!!))
        }
        if (CollectionUtils.sizeOf(result.risk_level) > 1) {
            val title = getString(R.string.market_fund_filter_level)
            choices.add(ChoiceGroup(KEY_RISK_LEVEL, title, result.risk_level!!))
        }
        if (CollectionUtils.sizeOf(result.currency) > 1) {
            val title = getString(R.string.market_fund_filter_currency)
            choices.add(ChoiceGroup(KEY_CURRENCY, title, result.currency!!))
        }
        if (CollectionUtils.sizeOf(result.company) > 1) {
            val title = getString(R.string.market_fund_filter_company)
            choices.add(ChoiceGroup(KEY_COMPANY, title, result.company!!, spanCount = 1))
        }
        updateFilterIndicator(choices)
    }

    /**
     * With preCheck, this only updates the dialog's submit button with the page size and caches a
     * non-empty page. Without it, the page replaces the list as a refresh.
     */
    private fun onFilteredPageLoaded(
        preCheck: Boolean,
        dataKey: String,
        data: FPageResult<Fund>
    ) {
        if (preCheck) {
            val dialog = filterDialog ?: return
            var filterResultCount = 0
            // 看看结果，如果有结果，需要缓存
            if (!data.list.isNullOrEmpty()) {
                pageCache.put(dataKey, data)
                filterResultCount = data.list?.size ?: 0
            }
            // Rebuilding the key from the dialog's current selection drops stale replies: if the
            // user checks A and then B, a late reply for A no longer matches and leaves the button
            // alone.
            val filterChoices = dialog.copyChoices()
            val requestKey = buildRequestKey(buildFilterParams(filterChoices))

            // 选择的选项还是请求该数据的选项，更新按钮，否则忽略
            if (requestKey == dataKey) {
                dialog.getSubmitButton().let { button ->
                    button.stopLoading()
                    // Submitting is blocked when the selection yields no funds.
                    button.isEnabled = filterResultCount > 0
                    button.text = getString(
                        R.string.market_fund_filter_result,
                        filterResultCount.toString()
                    )
                }
            }
        } else {
            renderFunds(true, data)
        }
    }

    /**
     * A cache hit is handled synchronously with no request. Otherwise the four filter values,
     * timeInterval and the account level are sent, and the reply is tied to this fragment's
     * lifecycle.
     */
    private fun loadFilteredPage(choices: List<ChoiceGroup>, preCheck: Boolean = true) {
        val params = buildFilterParams(choices)
        val dataKey = buildRequestKey(params)
        val cachedPage = pageCache[dataKey]
        if (cachedPage != null) {
            onFilteredPageLoaded(preCheck, dataKey, cachedPage)
            return
        }

        MarketApi.api.getFunds(
            params[KEY_ASSET_CLASS], params[KEY_CURRENCY], params[KEY_RISK_LEVEL],
            params[KEY_COMPANY],
            timeInterval, accountService.level
        )
            .bindLifecycle(this)
            .execute(object : RequestCallback3<FPageResult<Fund>> {
                override fun onReqSuccess(result: FPageResult<Fund>) {
                    onFilteredPageLoaded(preCheck, dataKey, result)
                }

                override fun onReqFailed(code: Int, message: String) {
                    // A preview failure disables the submit button only while the dialog still
                    // shows the failed selection; a non-preview failure shows the error view as a
                    // refresh.
                    if (preCheck) {
                        val dialog = filterDialog ?: return
                        dialog.getSubmitButton().let { button ->
                            val requestKey =
                                buildRequestKey(buildFilterParams(dialog.copyChoices()))
                            // 选择的选项还是请求该数据的选项，更新按钮，否则忽略
                            if (dataKey == requestKey) {
                                ToastUtils.showToast(message)
                                button.isEnabled = false
                                button.stopLoading()
                                button.text = getString(
                                    R.string.market_fund_filter_result,
                                    getString(R.string.market_fund_filter_failed)
                                )
                            }
                        }
                    } else {
                        onLoadFailed(true, false)
                    }
                }
            })
    }

    /**
     * Refreshes reload the filter options first, which does nothing once choices are filled or
     * without a title bar. The filtered path always renders as a refresh, whatever isRefresh is.
     */
    private fun loadFunds(isRefresh: Boolean, firstLoad: Boolean = false) {
        val level = accountService.level
        // The options load is asynchronous, so on the first load choices are usually still empty
        // below and the plain interval request runs.
        if (isRefresh) loadFilterOptions(false) // 重新加载Filer选项
        // 已经有Filter空间，而且，加载了Filter选项，则需要判断是加载选择后的结果
        if (choices.isEmpty() || titleBar == null) {
            ApiCache.loadWithStrategy(
                if (firstLoad) 3 else 0,
                MarketApi.api.getFundsByInterval(assetClass, timeInterval, level)
                    .bindLifecycle(this),
                object : RequestCallback3<FPageResult<Fund>?> {
                    override fun onReqSuccess(isCache: Boolean, result: FPageResult<Fund>?) {
                        renderFunds(isRefresh, result)
                    }

                    override fun onReqFailed(code: Int, message: String) {
                        onLoadFailed(isRefresh, firstLoad)
                    }
                }
            )
        } else {
            loadFilteredPage(choices, false)
        }
    }

    /**
     * Returns without a request when there is no title bar or the options are already loaded. With
     * clickLoad, the dialog opens once the options arrive and failures show a toast; the progress
     * indicator is dismissed either way.
     */
    private fun loadFilterOptions(clickLoad: Boolean = false) {
        if (titleBar == null || choices.isNotEmpty()) return
        ApiCache.loadWithStrategy(
            2,
            MarketApi.api.getFundOptions(accountService.level).bindLifecycle(this),
            object : RequestCallback3<FundOption> {
                override fun onReqSuccess(isCache: Boolean, result: FundOption) {
                    // Guards against a reply that arrives after the fragment is detached.
                    if (context == null) return
                    applyFilterOptions(result)
                    if (clickLoad && choices.isNotEmpty()) {
                        showFilterDialog()
                    }
                    dismissProgress()
                }

                override fun onReqFailed(code: Int, message: String?) {
                    if (clickLoad) {
                        ToastUtils.showToast(message)
                    }
                    dismissProgress()
                }
            })
    }

    fun onLoadFailed(isRefresh: Boolean, firstLoad: Boolean) {
        if (activity == null) return
        dismissProgress()
        if (isRefresh) {
            // On a first load the error view appears only if the list is still empty, so funds
            // already shown stay visible; later refresh failures always show it.
            if (!firstLoad || fundList.isEmpty()) {
                mBinding.dataErrorView.showDefaultError()
            }
            mBinding.refreshLayout.finishRefresh()
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Only stores the reference; the filter button is configured the next time
     * updateFilterIndicator runs.
     */
    fun bindTitleBar(bar: CustomTitleBar) {
        titleBar = bar
    }

    /**
     * A non-empty result replaces the whole list, including on load-more. An empty result leaves
     * the old list; on load-more it marks that there is no more data.
     */
    fun renderFunds(isRefresh: Boolean, result: FPageResult<Fund>?) {
        if (activity == null) return
        dismissProgress()
        adapter?.setEmptyView(emptyView)
        if (isRefresh) {
            mBinding.refreshLayout.finishRefresh()
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }
        if (null != result && !CollectionUtils.isEmpty(result.list)) {
            fundList.clear()
            result.list?.let { fundList.addAll(it) }
            adapter?.notifyDataSetChanged()
        } else if (!isRefresh) {
            mBinding.refreshLayout.setNoMoreData(true)
        }
    }

    /**
     * With asset_classes "a,b", the other groups empty and period T, the key is
     * "asset_classes=a,b;risk_levels=;currencies=;companies=;T"; including the period keeps pages
     * for different periods apart.
     */
    private fun buildRequestKey(request: Map<String, String>): String {
        val assetClassCategory = request[KEY_ASSET_CLASS]
        val riskLevel = request[KEY_RISK_LEVEL]
        val currencyCategory = request[KEY_CURRENCY]
        val companyCategory = request[KEY_COMPANY]
        return "$KEY_ASSET_CLASS=$assetClassCategory;$KEY_RISK_LEVEL=$riskLevel;$KEY_CURRENCY=$currencyCategory;$KEY_COMPANY=$companyCategory;${timeInterval}"
    }

    /**
     * Every key is always present. Groups with other keys are ignored, and checked option keys are
     * joined in option order: a currency group with X and Z checked and Y unchecked gives "X,Z".
     */
    private fun buildFilterParams(choices: List<ChoiceGroup>): Map<String, String> {
        // 未选中的筛选项传空字符串
        val params = linkedMapOf(
            KEY_ASSET_CLASS to "",
            KEY_RISK_LEVEL to "",
            KEY_CURRENCY to "",
            KEY_COMPANY to ""
        )
        choices.forEach { group ->
            if (params.containsKey(group.key)) {
                val selected = group.choices.filter { it.checked }
                if (selected.isNotEmpty()) {
                    params[group.key] = selected.joinToString(",") {
                        it.key
                    }
                }
            }
        }
        return params
    }

}
