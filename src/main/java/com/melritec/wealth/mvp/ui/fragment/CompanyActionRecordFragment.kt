/*
 * Shows a paged, filterable list of company action records for the one market passed in as a
 * fragment argument. initViews wires two drop-down pickers, one for state and one for type, sets
 * up pull-to-refresh and load-more, and starts the first load. Each picker stores the chosen key
 * and reloads from page zero. loadData sends the market, page, page size and both filter keys; its
 * callback either replaces or appends the adapter data, stamps each record with the market, and
 * turns load-more on only while fewer rows are shown than the server total. Events carrying a
 * CompanyAction for the same market also reload page zero.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.BaseVisibilityFragment
import com.melritec.common.base.FBaseActivity
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.mvp.IPresenter
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentCompanyActionRecordBinding
import com.melritec.wealth.mvp.model.entity.CompanyAction
import com.melritec.wealth.mvp.ui.activity.CompanyActionDetailActivity
import com.melritec.wealth.mvp.ui.adapter.CompanyActionRecordAdapter
import com.melritec.wealth.mvp.widget.BaseSelectPopupWindow
import wealth.api.WealthApi
import callback.RequestCallback2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import skin.support.content.res.SkinCompatResources
import unnamed.setThrottledClickListenerWithDefaults
import app.events.EventMessage

@BindEventBus
class CompanyActionRecordFragment : BaseVisibilityFragment<IPresenter<*>>() {
    lateinit var mBinding: WealthFragmentCompanyActionRecordBinding
    /**
     * Read from the arguments in initParams; when it is null, loadData shows the empty view and
     * sends no request.
     */
    private var mMarket: String? = null
    private var mAdapter: CompanyActionRecordAdapter = CompanyActionRecordAdapter(null)
    private val sPageSize = 40
    private var mSearchState: String = "ALL"
    private var mSearchType: String = "ALL"
    /**
     * Positions match stateLabels in the state picker, so the index picked in the popup selects
     * the key sent as the "state" filter; both lists must change together.
     */
    private val stateKeys = arrayListOf(
        "ALL",
        "PROCESSING",
        "UNDISTRIBUT",
        "DISTRIBUTED",
        "REVOKED"
    )
    /**
     * Positions match typeLabels in the type picker, in the same pairing as stateKeys.
     */
    private val typeKeys = arrayListOf("ALL", "RIGHTSISSUE", "TAKEOVER")

    companion object {
        fun createFragment(market: String) = CompanyActionRecordFragment().apply {
            arguments = Bundle().apply {
                putString("extra_name_1", market)
            }
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = WealthFragmentCompanyActionRecordBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initParams(bundle: Bundle?) {
        mMarket = arguments?.getString("extra_name_1")
    }

    override fun initViews() {

        mBinding.tvChooseState.setThrottledClickListenerWithDefaults {
            val popupView = BaseSelectPopupWindow(activity)
            val stateLabels = arrayListOf(
                getString(R.string.common_status_all),
                getString(R.string.common_status_processing),
                getString(R.string.common_status_undistribut),
                getString(R.string.common_status_distributed),
                getString(R.string.common_status_canceled)
            )
            // mSearchState is only ever set from stateKeys, so this index marks the currently
            // shown choice in the popup.
            val idx = stateKeys.indexOf(mSearchState)
            popupView.setData(stateLabels, idx, 14) {
                mSearchState = stateKeys[it]
                mBinding.tvChooseState.text = stateLabels[it]
                // loadData with no argument requests page 0, so a new filter replaces the list
                // instead of appending to it.
                showLoading()
                loadData()
            }

            // Shifts the popup 6 dp to the left of the label and 10 px below it.
            popupView.showAsDropDown(mBinding.tvChooseState, -intDpToPx(6).toInt(), 10)
        }

        mBinding.tvChooseType.setThrottledClickListenerWithDefaults {
            val popupView = BaseSelectPopupWindow(activity)
            val typeLabels = arrayListOf(
                getString(R.string.common_type_all),
                getString(R.string.wealth_company_action_rights),
                getString(R.string.wealth_company_action_tender_offer)
            )
            val idx = typeKeys.indexOf(mSearchType)
            popupView.setData(typeLabels, idx, 14) {
                mSearchType = typeKeys[it]
                mBinding.tvChooseType.text = typeLabels[it]
                showLoading()
                loadData()
            }
            popupView.showAsDropDown(mBinding.tvChooseType, -intDpToPx(6).toInt(), 10)
        }

        mBinding.refreshLayout.setPrimaryColors(
            SkinCompatResources.getColor(
                activity,
                R.color.front_bg_color_1
            )
        )
        // Load-more fires only on a manual pull-up and never while the list is shorter than the
        // screen.
        mBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        mBinding.refreshLayout.setEnableAutoLoadMore(false)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.recycleView.addColorDivider(
            0.5f.dpToPx(),
            R.color.line_color
        )
        mBinding.recycleView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            var companyAction: CompanyAction = mAdapter.data[position] as CompanyAction
            // 通过 Gson 复制一份对象, 失败时沿用原对象
            try {
                val gson = Gson()
                val clone = gson.fromJson(gson.toJson(companyAction), CompanyAction::class.java)
                companyAction = clone!!
            } catch (e: Exception) {
            }
            CompanyActionDetailActivity.start(activity, companyAction)
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next zero-based page is the row count divided by the page size: with 80 rows
                // shown, 80 / 40 requests page 2.
                loadData(CollectionUtils.size(mAdapter.data) / sPageSize)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }
        })
        loadData()
    }

    private fun addMarket(result: List<CompanyAction>?) {
        result?.let {
            for (item in it) {
                item.market = mMarket
            }
        }
    }

    private fun finishLoad() {
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        (activity as? FBaseActivity<*>)?.dismissProgress()
    }


    /**
     * A page of 0 replaces the adapter data; any other page appends to it.
     */
    private fun loadData(currentPage: Int? = 0) {
        // The market is sent upper-cased, while mMarket itself keeps the original case for the
        // event match in receiveEvent.
        val market = mMarket?.uppercase()
        if (market == null) {
            setEmptyView()
            finishLoad()
            return
        }
        val reqData = hashMapOf<String, Any>()
        // Page and size are sent as strings, and the three filters go in a nested map under
        // "filters".
        reqData["page"] = "$currentPage"
        reqData["size"] = "$sPageSize"
        val filters = hashMapOf<String, String>()
        filters["market"] = market
        filters["state"] = mSearchState
        filters["type"] = mSearchType
        reqData["filters"] = filters

        WealthApi.instance.getSubscribeHistory(reqData)
            .bindLifecycle(this)
            .enqueue(object : RequestCallback2<FPageResult<CompanyAction>?> {
                override fun onReqFailed(code: Int, message: String?) {
                    setEmptyView()
                    finishLoad()
                }

                override fun onReqSuccess(result: FPageResult<CompanyAction>?) {
                    // Both branches install the empty view (once) and end the refresh, load-more
                    // and progress states before the data is touched.
                    setEmptyView()
                    finishLoad()
                    mAdapter?.apply {
                        val total = result?.total_count ?: 0
                        // On page 0 a null result clears the list; on later pages a null or empty
                        // result leaves the shown rows as they are.
                        if (currentPage == 0) {
                            if (result != null) {
                                addMarket(result.list)
                                setNewData(result.list)
                            } else {
                                setNewData(null)
                            }
                        } else {
                            if (result != null && !CollectionUtils.isEmpty(result.list)) {
                                addMarket(result.list)
                                addData(result.list)
                            }
                        }
                        // With a total of 95 and 80 rows shown, load-more stays on; at 95 rows it
                        // turns off. A null result counts as a total of 0, which turns it off.
                        mBinding.refreshLayout.setEnableLoadMore(CollectionUtils.size(data) < total)
                    }
                }
            })
    }

    override fun receiveEvent(event: EventMessage<*>?) {
        // Only events for the same market as this fragment trigger a reload from page zero.
        if (event?.value is CompanyAction) {
            val companyAction = event.value as CompanyAction
            if (companyAction.market == mMarket) {
                loadData()
            }
        }
    }

    private fun setEmptyView() {
        mAdapter.apply {
            // Returns early, so the empty view is built only on the first call and reused after
            // that.
            if (emptyView != null) return
            val manager = DataEmptyView(this@CompanyActionRecordFragment.context)
            manager.showImageAndMessage(
                R.mipmap.common_list_empty,
                R.string.wealth_no_information
            )
            emptyView = manager
        }
    }

    private fun showLoading() {
        (activity as? FBaseActivity<*>)?.showProgress("")
    }
}
