/*
 * Shows one stock's style-score breakdown for a single rating type. It watches the activity-scoped
 * StockDetailDataViewModel and picks the rating whose type matches this fragment. That rating's
 * score goes to the progress view and its sub-indicators go to a tree RecyclerView. The type, 1 by
 * default, also picks the header title and the tips dialog. A host pager can be bound before the
 * view is created, so the fragment's root is registered as a page under fragmentId.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.melritec.android.libui.viewpager.NoScrollViewPager
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragmentStockDetailStyleScoreAnalysisBinding
import com.melritec.market.mvp.ui.adapter.StockScoreParentItem
import com.melritec.market.mvp.ui.dialog.StockStyleTipsDialog
import com.melritec.market.mvp.ui.widget.treeRecyleview.adapter.TreeRecyclerAdapter
import com.melritec.market.mvp.ui.widget.treeRecyleview.factory.TreeItemFactory
import com.melritec.market.mvvm.entity.StockScoreDetailRatingData
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel

class StockDetailStyleScoreFragment : MBaseFragment<FragmentStockDetailStyleScoreAnalysisBinding>() {
    private var counterId: String? = null
    /**
     * Rating type shown here; the header switch handles 1 and 2, and any other value leaves the
     * title as laid out.
     */
    private var type: Int = 1
    private var adapter = TreeRecyclerAdapter()
    private var viewModel: StockDetailDataViewModel? = null
    private var viewPager: NoScrollViewPager? = null
    private var fragmentId: Int = 0
    private var selectedPosition: Int = 0
    /**
     * Once set, the observer skips later emissions, so the first list with a matching rating stays
     * on screen unless applyRatings is called directly.
     */
    private var selectedRatingData: StockScoreDetailRatingData? = null

    companion object Factory {
        /**
         * Puts counterId and type in the arguments bundle under the same keys initParams reads.
         */
        fun newInstance(counterId: String?, type: Int = 1): StockDetailStyleScoreFragment {
            return StockDetailStyleScoreFragment().apply {
                arguments = Bundle().apply {
                    putString("counterId", counterId)
                    putInt("type", type)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_stock_detail_style_score_analysis

    override fun initDataBinding() {}

    /**
     * Values are read only from a non-null savedInstanceState; otherwise counterId stays null and
     * type stays 1.
     */
    override fun initParams(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            counterId = it.getString("counterId")
            type = it.getInt("type")
        }
    }

    override fun initViews() {
        viewModel = getActivityViewModel(StockDetailDataViewModel::class.java)?.apply {
            scoreDetailLiveData?.observe(this@StockDetailStyleScoreFragment, Observer {
                if (!CollectionUtils.isEmpty(it.ratings) && selectedRatingData == null) {
                    applyRatings(it.ratings)
                }
            })
        }
        mBinding?.recyclerView?.adapter = adapter
        mBinding?.scoreProgressView?.setNoticeClickListener {
            StockStyleTipsDialog.newInstance(type)?.show(context)
        }
        mBinding?.scoreProgressView?.showTypeLabels(type)

        when (type) {
            // Type 2 appends the currency code for counterId, in parentheses, after the value
            // title.
            2 -> mBinding?.scoreHeader?.tvValueTitle?.text = "${context?.getString(R.string.stock_detail_score_header_value)}(${StockMarketUtils.getCurrencyCode(counterId)})"
            1 -> mBinding?.scoreHeader?.tvValueTitle?.text = context?.getString(R.string.stock_detail_score_header_value)
        }
    }

    fun applyRatings(it: List<StockScoreDetailRatingData>?) {
        // firstOrNull leaves selectedRatingData null when ratings are non-empty but none match this
        // fragment's type; an empty or null list never reaches here from the observer.
        selectedRatingData = it?.firstOrNull { it.type == type }
        selectedRatingData?.let {
            // A missing indicator or score is drawn as 0.
            mBinding?.scoreProgressView?.setScore(type, it.indicator?.score?.toFloat() ?: 0f)
            adapter.getItemManager().setItems(TreeItemFactory.createItems(it.sub_indicators, StockScoreParentItem::class.java))
        }
    }

    override fun applySkin() {
        super.applySkin()
        // Rebinding every row lets the tree items pick up the new skin.
        adapter.notifyDataSetChanged()
    }

    /**
     * Only stored here for the host to read back through getSelectedIndex.
     */
    fun setSelectedIndex(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    fun getSelectedIndex(): Int {
        return this.selectedPosition
    }

    /**
     * Must be called before onViewCreated, the only place the stored pager and id are used; with
     * no pager bound, no page is registered.
     */
    fun bindViewPager(vp: NoScrollViewPager, fragmentID: Int) {
        this.viewPager = vp
        this.fragmentId = fragmentID
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager?.addPageView(mBinding?.root, fragmentId)
    }
}
