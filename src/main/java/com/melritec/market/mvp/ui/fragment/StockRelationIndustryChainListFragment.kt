/*
 * Shows a refreshable list of industry-chain relations for one id, with a tab menu that filters
 * the list by relation type. The arguments set by newInstance are read back in initParams and
 * initViews. initViews builds the adapter and empty view and then calls requestData, which fills
 * the shared items list from the view model's callback. The tab callback and updateAdapterData use
 * relationType to choose between the full list and a filtered subset. captureShareBitmap stacks
 * the tab menu and the list into one image, and pull-to-refresh runs the same request again.
 */
package com.melritec.market.mvp.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.kotlin.recycler.setupRefreshLayout
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.common.utils.ToastUtils
import com.melritec.common.webview.UrlTracker
import com.melritec.common.webview.WebViewActivity
import com.melritec.core.uitls.BitmapUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragmentStockRelationIndustryChainListBinding
import com.melritec.market.mvp.model.entity.StockRelationIndustryChainListBean
import com.melritec.market.mvp.model.entity.StockRelationIndustryChainTypeBean
import com.melritec.market.mvp.ui.adapter.IndustryRelationChainListAdapter
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockIndustryChainViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.setVisibleOrGone

/**
 *公司产业链列表对象
 */
class StockRelationIndustryChainListFragment : MBaseFragment<FragmentStockRelationIndustryChainListBinding>(), OnRefreshListener {

    companion object Factory {

        /**
         * Both values are stored under the keys "industryId" and "isIndustry", which initParams
         * and initViews read back.
         */
        fun newInstance(industryId: Int, isIndustry: Boolean = true): StockRelationIndustryChainListFragment {
            val fragment = StockRelationIndustryChainListFragment()
            val bundle = Bundle()
            bundle.putInt("industryId", industryId)
            bundle.putBoolean("isIndustry", isIndustry)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the full, unfiltered result of the last successful request; each success clears and
     * refills it, and any filtered view is built from it.
     */
    private val items = mutableListOf<StockRelationIndustryChainListBean>()
    lateinit var model: StockIndustryChainViewModel
    private var emptyView: DataEmptyView? = null
    private var industryId = 0
    private var isIndustry = true
    private var adapter: IndustryRelationChainListAdapter? = null
    /**
     * 0 means no filter and every item is shown; any other value keeps only items whose
     * relation_type equals it, so 2 shows only relation_type 2 items.
     */
    private var relationType = 0


    /**
     * With a nonzero type the adapter receives a new list built by filter, so tab switches never
     * change items.
     */
    private fun updateAdapterData() {
        if (relationType == 0) {
            adapter?.setNewData(items)
        } else {
            adapter?.setNewData(items.filter { it.relation_type == relationType })
        }

    }

    /**
     * 显示中上下游tabs
     */
    private fun showTypeTabs(types: List<StockRelationIndustryChainTypeBean>?) {
        // Returns early when detached or when the response has no types, so the previous tabs stay
        // in place.
        if (context == null || types == null) {
            return
        }
        // Tabs are built from the titles with index 0 selected; the callback gets the tapped index
        // into types and reloads only when the type actually changes.
        mBinding.typeMenu.setItemsWith(types.map { it.title }, 0) {
            val bean = types[it]
            if (relationType != bean.type) {
                relationType = bean.type
                updateAdapterData()
            }
        }
    }

    /**
     * 获取跳转链接
     */
    private fun getUrl(): String {
        return StringBuffer()
                .append(UrlTracker.getAppHost())
                .append("/community/industrial-chains/all")
                .toString()
    }

    fun requestData() {
        // The type argument is 1 when isIndustry is true and 2 otherwise.
        model.loadRelationsByType(industryId, if (isIndustry) {
            1
        } else {
            2
        }, {
            mBinding.refreshLayout.refreshAndFinish()
            items.clear()
            showTypeTabs(it.types)
            // A missing or empty item list sets an empty list, so the adapter's empty view is
            // shown.
            if (CollectionUtils.isCollectionEmpty(it.items)) {
                adapter?.setNewData(mutableListOf())
            } else {
                items.addAll(it.items!!)
                updateAdapterData()
            }
            mBinding?.llAllChain?.setVisibleOrGone(true)
            // Shows the string resource followed by entity_num in parentheses, for example
            // "...(15)".
            mBinding?.tvAllChain?.text = String.format("%s(%d)", resources.getString(R.string.market_currently_online_suply_all), it.entity_num)
        }, {
            // On failure only the refresh is ended; the existing items and tabs stay.
            mBinding.refreshLayout.refreshAndFinish()
        })
    }

    override fun applySkin() {
        super.applySkin()
        StockDetailUtils.applyContainerSkin(mBinding.llContainer)
    }


    /**
     * 截图1 聚合tab
     * 截图2 列表
     */
    fun captureShareBitmap(listener: (Bitmap) -> Unit) {
        // Checks the full items list, not the filtered adapter contents.
        if (items.size == 0) {
            ToastUtils.showMessageToastRes(R.string.common_no_data)
            return
        }
        var finalBitmap: Bitmap? = null
        // Puts a full capture of the tab menu above the whole recycler content, captured with 12dp
        // row spacing, with 8dp between the two parts.
        val scrollBitmap = BitmapUtils.mergeVertically(arrayListOf(BitmapUtils.captureViewFull(mBinding.typeMenu),
                BitmapUtils.captureRecyclerViewSpaced(mBinding.recyclerView, intDpToPx(12).toInt())), intDpToPx(8).toInt())

        if (scrollBitmap != null) {
            finalBitmap = scrollBitmap
            listener.invoke(finalBitmap)
            // The listener runs only when merging returned a bitmap; 100 ms later every row is
            // rebound.
            mBinding.recyclerView.postDelayed({
                adapter?.notifyDataSetChanged()
            }, 100)
        }
    }

    override fun getLayoutId(): Int =
            R.layout.fragment_stock_relation_industry_chain_list

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // A cloned inflater carries ViewInflaterFactory as factory2, so the factory applies only
        // to this fragment's views.
        val inflater = inflater.cloneInContext(context)
        inflater.factory2 = ViewInflaterFactory()
        return super.initContentView(inflater, container)
    }

    override fun initDataBinding() {

    }


    override fun initParams(bundle: Bundle?) {
        if (bundle != null) {
            industryId = bundle.getInt("industryId")
            isIndustry = bundle.getBoolean("isIndustry", true)
        }
    }

    override fun initViews() {
        StockDetailUtils.applyContainerSkin(mBinding.llContainer)
        model = getActivityViewModel(StockIndustryChainViewModel::class.java)
        // Read again here because the adapter below takes isIndustry as a constructor argument.
        isIndustry = arguments?.getBoolean("isIndustry", isIndustry) ?: isIndustry
        // Registers this fragment as the refresh listener, so a pull calls onRefresh and then
        // requestData.
        mBinding?.refreshLayout?.setupRefreshLayout(false, false, this)
        adapter = IndustryRelationChainListAdapter(mutableListOf(), isIndustry)
        mBinding?.recyclerView?.adapter = adapter
        emptyView = DataEmptyView(context)
        adapter?.emptyView = emptyView
        emptyView?.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data);
        mBinding?.llAllChain?.setOnClickListener {
            if (context != null) {
                WebViewActivity.startWebView(context, resources.getString(R.string.ndustry_chain), getUrl())
            }
        }
        // Runs last because its callbacks need the model and adapter that are set up above.
        requestData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
    }
}
