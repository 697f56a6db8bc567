/*
 * Lists the UNSELECTED stock bonus entries for the one market passed in as an argument. They are
 * fetched from WealthApi with the account level and shown through ChooseBonusAdapter. Data loads
 * once in initViews and again each time the fragment becomes visible, except the first time. The
 * header and footer stay hidden until a response arrives. The first successful response posts an
 * event saying whether the market has any entries. Tapping a row opens ChooseBonusDetailActivity
 * for that item.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import wealth.api.WealthApi
import callback.RequestCallback2
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.BaseVisibilityFragment
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentChooseBonusBinding
import com.melritec.wealth.mvp.model.entity.StockBonus
import com.melritec.wealth.mvp.ui.activity.ChooseBonusDetailActivity
import com.melritec.wealth.mvp.ui.adapter.ChooseBonusAdapter
import wealthevent.ChooseBonusEventData
import app.events.EventBusHelper
import app.events.EventMessage

class ChooseBonusFragment : BaseVisibilityFragment<IPresenter<*>>() {

    companion object {
        /**
         * The market is stored under "extra_name_1", the same key initParams reads back.
         */
        fun createFragment(market: String) = ChooseBonusFragment().apply {
            arguments = Bundle().apply {
                putString("extra_name_1", market)
            }
        }
    }

    lateinit var mBinding: WealthFragmentChooseBonusBinding
    private var mMarket: String? = null
    /**
     * The adapter starts with null data; rows arrive only through setNewData in the success
     * callback.
     */
    private var mAdapter = ChooseBonusAdapter(null)
    /**
     * This flag turns true after the first success. After that, later reloads no longer post the
     * event.
     */
    private var mIsLoadedData = false
    private var mHeaderView: View? = null
    private var mFooterView: View? = null
    /**
     * The service is looked up when the fragment is constructed, and its level goes with every
     * list request.
     */
    private val mAccountService = RouterTable.openAccountService().service().get() as AccountService

    override fun getLayoutId(): Int {
        return R.layout.wealth_fragment_choose_bonus
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = WealthFragmentChooseBonusBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initParams(bundle: Bundle?) {
        mMarket = arguments?.getString("extra_name_1")
    }

    override fun initViews() {
        // The header and footer are inflated with no parent and stay hidden, so they appear only
        // after a request has finished, whether it succeeded or failed.
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.wealth_header_list_choose_bonus, null)
            .apply { visibility = View.GONE }.also { mAdapter.addHeaderView(it) }
        mFooterView = LayoutInflater.from(context).inflate(R.layout.wealth_footer_list_choose_bonus, null)
            .apply { visibility = View.GONE }.also { mAdapter.addFooterView(it) }
        mBinding.recycleView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, itemView, position ->
            ChooseBonusDetailActivity.start(activity, mAdapter.getItem(position))
        }
        // A 12dp transparent divider acts as spacing between items.
        mBinding.recycleView.addColorDivider(12.intDpToPx(), R.color.transparent)
        loadData()
    }

    private fun loadData() {
        // Without a market no request is sent; the list only gets its empty view.
        if (mMarket == null) {
            setEmptyView()
            return
        }
        val params = HashMap<String, Any>()
        // 固定分页参数
        params["page"] = "0"
        // Only the first 40 entries are requested. No later page is ever fetched.
        params["size"] = "40"
        val filters = HashMap<String, String>()
        filters["market"] = mMarket!!
        filters["state"] = "UNSELECTED"
        params["filters"] = filters
        WealthApi.instance.getStockBonusList(params, mAccountService.level)
            .bindLifecycle(this).enqueue(object : RequestCallback2<FPageResult<StockBonus>> {
                // On failure the empty view, header and footer appear, and rows already loaded
                // stay in place.
                override fun onReqFailed(code: Int, message: String?) {
                    setEmptyView()
                    mHeaderView?.visibility = View.VISIBLE
                    mFooterView?.visibility = View.VISIBLE
                }

                override fun onReqSuccess(result: FPageResult<StockBonus>?) {
                    // The empty view is installed before the data is set, so a list that comes
                    // back empty has something to show.
                    setEmptyView()
                    mHeaderView?.visibility = View.VISIBLE
                    mFooterView?.visibility = View.VISIBLE
                    if (!mIsLoadedData) {
                        // The event carries the market (empty if null) and whether the result list
                        // has entries. A null result or a null list counts as no entries.
                        EventBusHelper.post(
                            EventMessage(
                                "code_change_choose_bonus_to_us",
                                ChooseBonusEventData(mMarket.orEmpty(), !CollectionUtils.isEmpty(result?.list))
                            )
                        )
                    }
                    mIsLoadedData = true
                    // A null result returns here and keeps the old rows. The flag is already set
                    // by this point, so no later reload posts the event.
                    mAdapter.setNewData((result ?: return).list)
                }
            })
    }

    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()
        // Each later return to visibility repeats the same single-page request and replaces the
        // rows.
        loadData()
    }

    private fun setEmptyView() {
        // The empty view is created once per adapter. Later calls do nothing.
        if (mAdapter.emptyView != null) return
        val emptyView = DataEmptyView(context)
        emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.wealth_no_information)
        mAdapter.emptyView = emptyView
    }


}
