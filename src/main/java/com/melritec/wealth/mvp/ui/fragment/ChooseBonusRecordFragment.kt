/*
 * Shows a paged list of stock bonus records for one market, filtered by distribution state through
 * a drop-down popup. initViews wires the divider, filter popup, item clicks and load-more, then
 * calls pullToRefresh, which resets to page 0 and calls loadData. loadData sends page, size,
 * market and state to WealthApi and either replaces or appends the adapter's data. mLoadingData
 * allows one request at a time. A refresh asked for during a request sets mRefreshPending and is
 * replayed from either callback once that request ends. The first successful first-page load posts
 * an event telling whether the market has any records.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.BaseVisibilityFragment
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentChooseBonusRecordBinding
import com.melritec.wealth.mvp.model.entity.StockBonus
import com.melritec.wealth.mvp.ui.activity.ChooseBonusRecordDetailActivity
import com.melritec.wealth.mvp.ui.adapter.ChooseBonusRecordAdapter
import com.melritec.wealth.mvp.widget.BaseSelectPopupWindow

import com.scwang.smart.refresh.layout.api.RefreshLayout

import wealthevent.ChooseBonusEventData

import app.refresh.PullRefreshable

import app.events.EventBusHelper
import app.events.EventMessage

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import skin.support.content.res.SkinCompatResources

import wealth.api.WealthApi

import callback.RequestCallback2

class ChooseBonusRecordFragment : BaseVisibilityFragment<IPresenter<*>>(), PullRefreshable {

    lateinit var mBinding: WealthFragmentChooseBonusRecordBinding
    private var mMarket: String? = null
    /**
     * Comma-separated state filter sent as "state"; the default value matches the popup's first
     * entry.
     */
    private var mSearchState: String = "DISTRIBUTED,SELECTED"
    /**
     * Resolved when the fragment is constructed; its level is passed with every list request.
     */
    private var mAccountService: AccountService = RouterTable.openAccountService().provider().get() as AccountService
    /**
     * Zero-based page for the next request; pullToRefresh resets it and each applied success
     * advances it.
     */
    private var mPage = 0
    private var mPageSize = 20
    private var mLoadingData = false
    /**
     * Set when a refresh arrives during a request; the callback clears it and replays
     * pullToRefresh.
     */
    private var mRefreshPending = false
    /**
     * Becomes true after the first success, so the market event below is posted at most once per
     * fragment instance.
     */
    private var mIsLoadedData = false
    private var mAdapter: ChooseBonusRecordAdapter = ChooseBonusRecordAdapter(null)


    override fun getLayoutId(): Int {
        return R.layout.wealth_fragment_choose_bonus_record
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = WealthFragmentChooseBonusRecordBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initParams(bundle: Bundle?) {
        // Read from the key createFragment writes; if it is absent, loadData never sends a request
        // and the list stays empty.
        mMarket = arguments?.getString("extra_name_1")
    }

    override fun initViews() {
        mBinding.recycleView.addColorDivider(0.5f.dpToPx(), R.color.line_color)

        mBinding.refreshLayout.setPrimaryColors(SkinCompatResources.getColor(activity, R.color.front_bg_color_1))

        mBinding.tvFilter.setOnClickListener {
            val popupWindow = BaseSelectPopupWindow(activity)
            val selectList = arrayListOf(
                getString(R.string.common_all),
                getString(R.string.wealth_distributed_benefits),
                getString(R.string.wealth_benefits_be_distributed)
            )
            // Maps the current filter back to a popup index so the current choice is marked;
            // unknown values fall back to 0.
            val selectIndex = when (mSearchState) {
                "DISTRIBUTED,SELECTED" -> 0
                "DISTRIBUTED" -> 1
                "SELECTED" -> 2
                else -> 0
            }
            // Position 0 maps to both states, 1 to distributed, and any other position to
            // selected.
            popupWindow.setData(selectList, selectIndex, 14) { position ->
                mSearchState = when (position) {
                    0 -> "DISTRIBUTED,SELECTED"
                    1 -> "DISTRIBUTED"
                    else -> "SELECTED"
                }
                mBinding.tvFilter.text = selectList[position]
                // Restarts from page 0 so results for the new filter replace the old list instead
                // of being appended.
                pullToRefresh()
            }
            // The popup is shifted 6 dp to the left of the filter label.
            popupWindow.showAsDropDown(mBinding.tvFilter, -intDpToPx(6).toInt(), 10)
        }
        // A second divider adds 12 dp of transparent spacing between items.
        mBinding.recycleView.addColorDivider(intDpToPx(12), R.color.transparent)
        mBinding.recycleView.setAdapter(mAdapter)
        mAdapter.setOnItemClickListener { _, _, position ->
            ChooseBonusRecordDetailActivity.start(activity, mAdapter.getItem(position))
        }
        // onRefresh is left empty, so only load-more calls loadData, which requests the current
        // mPage.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }
        })
        pullToRefresh()
    }

    override fun pullToRefresh() {
        // A refresh during a request is queued rather than dropped, because loadData would ignore
        // it while mLoadingData is true.
        if (mLoadingData) {
            mRefreshPending = true
            return
        }
        mPage = 0
        loadData()
    }

    private fun loadData() {
        // Drops the call while a request is in flight; a filter change during loading is queued
        // by pullToRefresh and reloads the first page once that request ends.
        if (mMarket == null || mLoadingData) {
            return
        }
        mLoadingData = true
        val reqMap = HashMap<String, Any>()
        reqMap["page"] = mPage.toString()
        reqMap["size"] = mPageSize.toString()
        val reqParam = HashMap<String, String>()
        // mMarket was checked for null at the top of this method.
        reqParam["market"] = mMarket!!
        reqParam["state"] = mSearchState
        reqMap["filters"] = reqParam
        WealthApi.instance.getStockBonusList(reqMap, mAccountService.getLevel()).bindLifecycle(this)
            .enqueue(object : RequestCallback2<FPageResult<StockBonus>> {

                override fun onReqFailed(code: Int, message: String?) {
                    // On failure mPage is not advanced, so the next load-more asks for the same
                    // page again. A queued refresh is replayed only after the flag is cleared.
                    setEmptyView()
                    mBinding.refreshLayout.finishLoadMore()
                    mLoadingData = false
                    if (mRefreshPending) {
                        mRefreshPending = false
                        pullToRefresh()
                    }
                }

                override fun onReqSuccess(result: FPageResult<StockBonus>?) {
                    setEmptyView()
                    // The event flag reports whether the first page had items; for example, an
                    // empty first page posts false.
                    if (!mIsLoadedData&& mPage==0) {
                        EventBusHelper.post(EventMessage("code_change_bonus_record_to_us",
                            ChooseBonusEventData(
                                mMarket.orEmpty(),
                                !CollectionUtils.isEmpty(result?.getList())
                            )))
                    }
                    mLoadingData = false
                    mIsLoadedData = true
                    mBinding.refreshLayout.finishLoadMore()
                    // The result was fetched with an older filter, so it is discarded. The method
                    // returns before the adapter or mPage changes.
                    if (mRefreshPending) {
                        mRefreshPending = false
                        pullToRefresh()
                        return
                    }
                    // A null result leaves both the list and mPage unchanged.
                    result ?: return
                    if (mPage == 0) {
                        mAdapter.setNewData(result.getList())
                    } else {
                        mAdapter.addData(result.getList())
                    }
                    // Advanced only after data is applied, so the next load-more asks for the
                    // following page.
                    mPage++
                    if (CollectionUtils.isEmpty(result.getList()) || result.getList()?.size != mPageSize) {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(true)
                    }
                }
            })
    }

    private fun setEmptyView() {
        // The empty view is built once; later calls return early.
        if (mAdapter.getEmptyView() != null) {
            return
        }
        val dataEmptyView = DataEmptyView(context)
        dataEmptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.wealth_no_information)
        mAdapter.setEmptyView(dataEmptyView)
    }

    companion object {
        /**
         * Stores the market under the key that initParams reads.
         */
        fun createFragment(market: String): ChooseBonusRecordFragment {
            val chooseBonusRecordFragment = ChooseBonusRecordFragment()
            val bundle = Bundle()
            bundle.putString("extra_name_1", market)
            chooseBonusRecordFragment.arguments = bundle
            return chooseBonusRecordFragment
        }
    }

}
