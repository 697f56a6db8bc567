/*
 * Shows a market's global industry data either as a heat map in contentLayout or as a ranked list
 * in contentList, with two popups to pick the ranking type and how many entries to show. One chart
 * request per load fills industryList through ApiCache, and changing a popup choice re-renders
 * from that held list without a new request. refreshList picks the view: type 1 uses the list
 * sorted by chg, a type whose values are all zero falls back to the list, and other types use the
 * heat map. Both popups share one content view and one adapter, and popupKind tells the shared
 * click handler which choice it is editing.
 */
package com.melritec.market.mvvm.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.RequestCallback3
import app.option.ServiceLocator
import com.melritec.android.mdmarket.export.router.MarketConfigureService
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.listener.RecyclerItemClickListener
import com.melritec.core.cache.ApiCache
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.ListUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.databinding.FragmentGlobalPurchaseIndustryDetailBinding
import com.melritec.market.mvp.ui.adapter.KTimelinePopAdapter
import com.melritec.market.mvvm.adapter.GlobalHeatMapAdapter
import com.melritec.market.mvvm.adapter.GlobalIndustryChgAdapter
import com.melritec.market.mvvm.entity.GlobalIndustryData
import global.longbridge.libpierui.popup.RelativePopupWindow

/**
 * Reads market, type and rankNum from its arguments, so create it through newInstance to get
 * non-default values.
 */
class GlobalPurchaseIndustryDetailFragment : MBaseFragment<FragmentGlobalPurchaseIndustryDetailBinding>() {

    private var params: Bundle? = null
    private var market: String = "US"
    private var industryType = 0
    /**
     * Held in the same units as rankValues, so -1 (RANK_NUM_ALL) is what the "all" option passes
     * to the adapters' setMaxCount.
     */
    private var rankNum = DEFAULT_RANK_NUM
    private var request: RequestCall<FPageResult<GlobalIndustryData>>? = null
    private val heatMapAdapter: GlobalHeatMapAdapter = GlobalHeatMapAdapter(arrayListOf(), DEFAULT_RANK_NUM, 1)
    private val chgAdapter: GlobalIndustryChgAdapter = GlobalIndustryChgAdapter(arrayListOf(), DEFAULT_RANK_NUM)
    /**
     * Only the first fetch passes strategy 3 to ApiCache; every later fetch passes 0.
     */
    private var firstLoad: Boolean = true
    private val configureService: MarketConfigureService = ServiceLocator.instance.configureService().get() as MarketConfigureService
    /**
     * Last non-empty response; popup changes re-render from this list and never request again.
     */
    private var industryList:ArrayList<GlobalIndustryData> = arrayListOf()

    companion object {
        const val DEFAULT_RANK_NUM = 30
        const val RANK_NUM_FIFTY = 50
        const val RANK_NUM_ALL = -1

        // Stores the values under the same keys that initParams reads back.
        fun newInstance(market: String?, type: Int, rankNum: Int): GlobalPurchaseIndustryDetailFragment {
            val fragment = GlobalPurchaseIndustryDetailFragment()
            val bundle = Bundle()
            bundle.putString("market", market)
            bundle.putInt("type", type)
            bundle.putInt("rankNum", rankNum)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_global_purchase_industry_detail
    }

    override fun initParams(arguments: Bundle?) {
        params = arguments
        // Without arguments the field defaults (US, type 0, 30 entries) stay in place.
        if (arguments == null) return
        // When arguments exist they must carry a non-null market string, because the not-null
        // assertion throws otherwise.
        market = arguments.getString("market")!!
        industryType = arguments.getInt("type", 0)
        rankNum = arguments.getInt("rankNum", DEFAULT_RANK_NUM)
    }

    override fun initDataBinding() {
        // Adapters are attached first so a response that arrives later has views to fill, and
        // setupLabels depends on industryType and rankNum already set by initParams.
        setupAdapters()
        computeSwipeThresholds()
        setupLabels()
    }

    private var swipeThresholdX = 0
    private var swipeThresholdY = 0

    private fun computeSwipeThresholds() {
        // Ten percent of the content size, e.g. a width of 1080 px gives 108.
        swipeThresholdX = (mBinding!!.contentLayout.width * 0.1).toInt()
        swipeThresholdY = (mBinding!!.contentLayout.height * 0.1).toInt()
    }

    /**
     * One view serves as the content of both popup windows; the popupAdapter contents are swapped
     * before each show.
     */
    private val rankTypePopupView: View by lazy {
        val popupView = LayoutInflater.from(context).inflate(R.layout.market_view_new_popup_list, null)
        val popupListView: RecyclerView = popupView.findViewById(R.id.recycler_view)
        popupListView.layoutManager = LinearLayoutManager(popupView.context)
        val typeItemBeans = arrayListOf<PopupListItemBean>()
        val rankNumItemBeans = arrayListOf<PopupListItemBean>()
        popupListView.setAdapter(popupAdapter)
        popupListView.addOnItemTouchListener(
                RecyclerItemClickListener(popupView.context, popupListView, object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // popupKind is set by the frame click that opened the popup, so this
                        // branch edits the ranking type and the other branch edits the entry
                        // count.
                        if (popupKind == defaultPopupKind) {
                            typeIndex = position
                            mBinding?.rankTypeText?.setText(getString(typeLabelIds[position]))
                            marketPopupWindow.dismiss()
                            for (i in typeItemBeans.indices) {
                                typeItemBeans[i].isSelect = i == position
                            }
                            // typeValues is parallel to typeLabelIds, e.g. position 2 selects type
                            // 2 (balance).
                            industryType = typeValues[position]
                        } else {
                            rankPopupWindow.dismiss()
                            rankIndex = position
                            mBinding?.rankNumText?.setText(getString(rankLabelIds[position]))
                            for (i in rankNumItemBeans.indices) {
                                rankNumItemBeans[i].isSelect = i == position
                            }
                            rankNum = rankValues[position]
                        }
                        // needRequest false redraws from industryList with the new choice, and
                        // does nothing while the list is still empty.
                        fetchIndustries(industryType, rankNum, false)
                        popupAdapter.notifyDataSetChanged()
                    }

                    override fun onItemLongPress(view: View?, position: Int) {}
                }))
        popupView
    }

    private var typeIndex = 0
    private var rankIndex = 0

    private fun setupLabels() {
        // Maps the stored value back to its popup position; with no match the index stays 0, so
        // the first label shows.
        for (i in typeValues.indices) {
            if (typeValues[i] == industryType) {
                typeIndex = i
            }
        }
        mBinding?.rankTypeText?.setText(typeLabelIds[typeIndex])
        for (i in rankValues.indices) {
            // E.g. rankNum 50 matches rankValues[1], so the fifty label is shown.
            if (rankValues[i] == rankNum) {
                rankIndex = i
            }
        }
        mBinding?.rankNumText?.setText(rankLabelIds[rankIndex])
        mBinding?.rankTypeFrame?.setOnClickListener {
            // Must be set before showing so the shared click handler takes the type branch.
            popupKind = defaultPopupKind
            typePopupItems.clear()
            for (i in typeLabelIds.indices) {
                // Rebuilt on each open so the checked row follows the current typeIndex.
                typePopupItems.add(PopupListItemBean(getString(typeLabelIds[i]), i,
                        i == typeIndex))
            }
            popupAdapter.setNewData(typePopupItems)
            marketPopupWindow.showRelativeToAutoFlipped(it, 2, 3, DensityUtils.dp2px(-5f), 0, true)
        }
        mBinding?.rankNumFrame?.setOnClickListener {
            popupKind = popupKindChg
            rankPopupItems.clear()
            for (i in rankLabelIds.indices) {
                rankPopupItems.add(PopupListItemBean(getString(rankLabelIds[i]), i,
                        i == rankIndex))
            }
            popupAdapter.setNewData(rankPopupItems)
            rankPopupWindow.showRelativeToAutoFlipped(it, 2, 3, DensityUtils.dp2px(-5f), DensityUtils.dp2px(5f), true)
        }
    }

    override fun initViews() {
        mBinding?.emptyView?.showImageAndMessage(R.mipmap.common_list_empty, R.string.market_common_data_empty)
    }

    override fun doRequestData(){
        LogUtils2.logMessage("测试热力图加载","doRequestData_market:$market")
        loadData()
    }

    override fun getRequestTiming(): Int {
        // Both request timings are combined as bit flags.
        return REQUEST_USER_VISIBLE or REQUEST_ONRESUME_FOR_VISIBLE
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)
        if(isVisible){
            LogUtils2.logMessage("测试热力图加载","onFragmentVisibleChange_market:$market")
        }
    }

    private fun loadData() {
        fetchIndustries(industryType, rankNum, true)
    }

    // Tells which popup (rank type or rank count) currently feeds the shared popup adapter
    private val popupKindChg = 1
    private var defaultPopupKind = 0
    private var popupKind = defaultPopupKind

    private fun fetchIndustries(type: Int, rankNum: Int, needRequest: Boolean) {
        if (needRequest) {
            // Binding the call to this fragment ties it to the fragment's lifecycle.
            val call = MarketApi2.instance.getGlobalIndustryChart(market).bindLifecycle(this)
            request = call
            // Reads firstLoad before clearing it, so only the first call gets strategy 3.
            val requestType = if (firstLoad) 3 else 0
            firstLoad = false
            ApiCache.loadWithStrategy(requestType, call, object : RequestCallback3<FPageResult<GlobalIndustryData>> {
                override fun onReqSuccess(isCache: Boolean, data: FPageResult<GlobalIndustryData>?) {
                    // A null or empty response returns early, leaving the previous list and
                    // visible view as they were.
                    if (data?.list == null || data.list.isEmpty()) {
                        return
                    }
                    industryList.clear()
                    if (data.list != null && !data.list.isEmpty()) {
                        industryList.addAll(data.list)
                    }
                    // Uses the type and rankNum that were current when the request was started.
                    refreshList(type, rankNum)
                }
            })
        } else {
            if(industryList.size>0){
                refreshList(type,rankNum)
            }
        }
    }

    //是否均为0
    private fun isAllValuesZero(type: Int): Boolean {
        var isAllValueZero = true
        for (item in industryList) {
            // Type 2 tests balance and every other type tests market_cap; empty values are
            // skipped, so an empty list or one with only "0", "" and "0.0" counts as all zero.
            val value = if (type == 2) item.balance else item.market_cap
            if(!TextUtils.isEmpty(value)){
                if (value!!.toDouble() != 0.0) {
                    isAllValueZero = false
                }
            }
        }
        return isAllValueZero
    }

    private fun refreshList(type: Int, rankNum: Int) {
        // Type 1 always shows the list, sorted by chg.
        if (type == 1) {
            mBinding?.contentLayout?.visibility = View.GONE
            if (ListUtils.isEmpty(industryList)) {
                mBinding?.emptyView?.visibility = View.VISIBLE
                mBinding?.contentList?.visibility = View.GONE
            } else {
                mBinding?.contentList?.visibility = View.VISIBLE
                mBinding?.emptyView?.visibility = View.GONE
            }
            // Sorts industryList in place, so this chg order stays in the held list for later
            // renders of other types too.
            industryList.sortWith { o1, o2 -> compareByChg(o1, o2) }
            chgAdapter.setMaxCount(rankNum)
            chgAdapter.setNewData(industryList)
        } else if (isAllValuesZero(type)) {
            mBinding?.contentLayout?.visibility = View.GONE
            if (ListUtils.isEmpty(industryList)) {
                mBinding?.emptyView?.visibility = View.VISIBLE
                mBinding?.contentList?.visibility = View.GONE
            } else {
                mBinding?.contentList?.visibility = View.VISIBLE
                mBinding?.emptyView?.visibility = View.GONE
            }
            chgAdapter.setMaxCount(rankNum)
            chgAdapter.setNewData(industryList)
        } else {
            mBinding?.contentList?.visibility = View.GONE
            if (ListUtils.isEmpty(industryList)) {
                mBinding?.emptyView?.visibility = View.VISIBLE
                mBinding?.contentLayout?.visibility = View.GONE
            } else {
                mBinding?.contentLayout?.visibility = View.VISIBLE
                mBinding?.emptyView?.visibility = View.GONE
            }
            heatMapAdapter.setMaxCount(rankNum)
            heatMapAdapter.setNewData(industryList)
            // Passes the type so the heat map can restore the selection it held before.
            mBinding?.contentLayout?.restoreSelection(type) //调用此代码达到保留上次选中状态的逻辑
        }
    }

    private fun compareByChg(l1: GlobalIndustryData, l2: GlobalIndustryData): Int {
        // Compares the second argument to the first, giving descending chg: "3.2" sorts before
        // "1.5".
        return NumberUtils.parseDouble(l2.chg).compareTo(NumberUtils.parseDouble(l1.chg))
    }

    private val marketPopupWindow: RelativePopupWindow by lazy {
        val defaultWidth = (108).intDpToPx()
        // English labels get 150 dp, every other language gets 108 dp.
        val width = if (StringHelper2.equalsNotEmpty(LanguageUtils.getLanguage(), "en")) (150).intDpToPx() else defaultWidth
        val popupWindow = RelativePopupWindow(rankTypePopupView, width.toInt(), WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow
    }

    private val rankPopupWindow: RelativePopupWindow by lazy {
        // Uses the same content view as marketPopupWindow, with a fixed 108 dp width and no
        // background drawable set here.
        val popupWindow = RelativePopupWindow(rankTypePopupView, (108).intDpToPx().toInt(), WRAP_CONTENT, true)
        popupWindow
    }

    private val popupAdapter: KTimelinePopAdapter by lazy {
        KTimelinePopAdapter(R.layout.market_item_new_pop, arrayListOf())
    }
    /**
     * Labels for types 0, 1 and 2, index-aligned with typeValues.
     */
    private val typeLabelIds: ArrayList<Int> = arrayListOf(R.string.market_global_industry_rank_cap, R.string.market_global_industry_rank_chg, R.string.market_global_industry_rank_balance)
    /**
     * Labels for 30, 50 and all, index-aligned with rankValues.
     */
    private val rankLabelIds: ArrayList<Int> = arrayListOf(R.string.market_global_industry_rank_thirty, R.string.market_global_industry_rank_fifty, R.string.common_all)
    private val typePopupItems: ArrayList<PopupListItemBean> = arrayListOf()
    private val rankPopupItems: ArrayList<PopupListItemBean> = arrayListOf()
    private val typeValues: ArrayList<Int> = arrayListOf(0, 1, 2)
    private val rankValues: ArrayList<Int> = arrayListOf(DEFAULT_RANK_NUM, RANK_NUM_FIFTY, RANK_NUM_ALL)

    fun getMarket(): String {
        return market
    }

    fun setMarket(market: String) {
        this.market = market
    }

    fun getRankNum(): Int {
        return rankNum
    }

    fun getIndustryType(): Int {
        return industryType
    }

    /**
     * Returns the live list, so callers see later clears and refills.
     */
    fun getIndustryList(): ArrayList<GlobalIndustryData> {
        return industryList;
    }

    fun setIndustryList(industryList: ArrayList<GlobalIndustryData>) {
        // Replaces the reference; later fetches clear and fill this same list object.
        this.industryList = industryList;
    }

    fun getScrollTargetView(): View ?{
        // Types 0 and 2 return the heat map container, and any other type returns the list.
        return if (industryType==0||industryType==2){
            mBinding?.contentLayout
        } else {
            mBinding?.contentList
        }
    }

    private fun setupAdapters() {
        // Must run before data arrives, which initDataBinding does by calling this first.
        heatMapAdapter.showLabels = true
        mBinding?.contentLayout?.setAdapter(heatMapAdapter)
        mBinding?.contentList?.adapter = chgAdapter
    }
}
