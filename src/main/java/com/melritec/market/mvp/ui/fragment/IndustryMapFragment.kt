/*
 * Loads an industry chain through a fragment-scoped view model, using the market and industry id
 * from the arguments, and shows it either as a tree map or as a flat vertical Epoxy list. The tree
 * uses an IndustryMapNodeAdapter. The list is rebuilt by walking the chain depth-first on every
 * model build. A sort popup posts a position to the view model, and observing that position
 * redraws both views. A switch button flips which view is visible, while tree gestures and toggles
 * post gesture events over EventBus. setupTreeView must run before observeViewModel, because the
 * chain observer casts the tree adapter.
 */
package com.melritec.market.mvp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import helper.ViewHelper
import com.airbnb.epoxy.Carousel
import com.melritec.android.libui.treeview.widget.layout.TreeLayoutManager
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentIndustryMapBinding
import com.melritec.market.mvp.ui.adapter.IndustryMapNodeAdapter
import com.melritec.market.mvvm.entity.SameIndustryChain
import com.melritec.market.mvvm.ui.widget.IndustryMapItemViewModel2
import com.melritec.market.mvvm.viewmodel.IndustryMapItemViewModel
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import com.melritec.android.libui.treeview.widget.StraightLine
import com.melritec.android.libui.treeview.widget.TreeLine
import com.melritec.android.libui.treeview.widget.TreeViewControlListener
import com.melritec.android.libui.treeview.widget.TreeNode
import unnamed.setVisibleOrGone
import v5.GestureState
import app.events.EventMessage
import java.util.Stack

/**
 * Shows an industry chain either as a tree map or as a vertical list.
 */
class IndustryMapFragment : MBaseFragment<MarketFragmentIndustryMapBinding>() {
    /**
     * Set only after the first loadData call, so later resumes do not reload the chain.
     */
    private var dataLoaded: Boolean = false
    private val viewModel by lazy {
        ViewModelProvider(this).get(IndustryMapItemViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.market_fragment_industry_map
    }

    /**
     * JSONObject.put can throw JSONException, which is declared here and left for the caller to
     * handle.
     */
    @Throws(JSONException::class)
    fun getTrackProperties(): JSONObject {
        val props = JSONObject()
        val market = getStringExtra(KEY_MARKET)
        val industryId = getStringExtra(KEY_INDUSTRY_ID)
        props.put("page_name", "lb_stock_hytp_details")
        props.put("related_id", industryId)
        props.put("market", market)
        return props
    }

    private fun createDataProvider(): TreeLine {
        return StraightLine()
    }

    /**
     * The tree draws straight connectors, taken from createDataProvider.
     */
    private fun createLayoutManager(): TreeLayoutManager {
        return TreeLayoutManager(
            context,
            24,
            20,
            createDataProvider()
        )
    }

    override fun initDataBinding() {
    }

    /**
     * The sort popup posts position 0 before the observers attach; LiveData still delivers that
     * latest value once observeViewModel subscribes.
     */
    override fun initViews() {
        setupSortPopup()
        setupDeepDataToggle()
        setupTreeView()
        setupCarousel(mBinding.epoxyView)
        observeViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Epoxy's default carousel spacing is a static setting, so this affects carousels created
        // after this point, not just this fragment's.
        Carousel.setDefaultItemSpacingDp(0)
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            loadData()
            dataLoaded = true
        }
    }

    private fun setupCarousel(epoxyView: CommonCarouselVerticalView) {
        ViewHelper.reset(mBinding.titleView)
        // Runs on every requestModelBuild. It flattens the chain in pre-order with an explicit
        // stack, and the root itself is never emitted.
        epoxyView.withModels {
            val chain = viewModel.chainLiveData.value
            if (chain == null) {
                return@withModels
            }
            chain.level = 0
            val stack = Stack<SameIndustryChain>()
            stack.add(chain)
            // Ids follow emission order (industryMapItemView_0, _1, …), so they identify list
            // positions rather than particular nodes.
            var id = 0
            while (!stack.isEmpty()) {
                // Null entries are skipped; pop is only reached on a non-empty stack.
                val node = stack.pop() ?: continue
                val next = node.next
                if (next != null) {
                    next.forEach {
                        it.level = node.level + 1
                    }
                }
                // Children are pushed above a groupSpace spacer, so the spacer pops after them and
                // closes the group. For example, with root → A, B and A → a1, a2, the output is A,
                // a1, a2, spacer(level 2), B, spacer(level 1).
                if (next != null && next.isNotEmpty()) //子节点加入分组之位
                {
                    // If the top is already a level-2 spacer, the new children reuse it. A last
                    // sibling at level 2 with children therefore shares its parent group's spacer
                    // instead of adding another.
                    if (stack.isEmpty() || !stack.peek().groupSpace || stack.peek().level != 2) {
                        val chainNode = SameIndustryChain()
                        chainNode.groupSpace = true
                        chainNode.level = node.level + 1
                        stack.add(chainNode)
                        stack.addAll(next.reversed())
                    } else {
                        stack.addAll(next.reversed())
                    }
                }
                // Spacer nodes are emitted like ordinary rows, with setShowGroupSpace(true) so the
                // item can render them as gaps.
                if (node != chain) {
                    IndustryMapItemViewModel2().apply {
                        id("industryMapItemView_$id")
                        setIndustryChain(node)
                        setShowType(viewModel.positionLiveData.value)
                        setShowGroupSpace(node.groupSpace)
                        // Navigation happens only when counter_id is non-null and non-empty.
                        setItemClickListener {
                            it.counter_id?.apply {
                                if (length != 0) {
                                    RouterTable.openStockDetailPlain(
                                        0,
                                        arrayListOf(this)
                                    ).navigate()
                                }
                            }
                        }
                        this@withModels.add(this)
                        id++
                    }
                }
            }
        }
    }

    private fun setupSortPopup() {
        val list = arrayListOf<PopupListItemBean>()
        list.add(
            PopupListItemBean(
                resources.getString(R.string.stock_list_group_quote_day_up_down_title),
                0,
                true
            )
        )
        list.add(
            PopupListItemBean(
                resources.getString(R.string.comment_sharelist_ytd_up_down),
                1,
                false
            )
        )
        list.add(
            PopupListItemBean(
                resources.getString(R.string.comment_sharelist_not_show_up_down),
                2,
                false
            )
        )
        ViewHelper.reset(mBinding.sortView)
        // The popup, the label and the view model all start on index 0, which keeps them
        // consistent before the first selection.
        mBinding.sortView.setItems(list, 0)
        mBinding.sortView.text = list[0].displayStr
        viewModel.postPosition(0)
        mBinding.sortView.setOnClickListener {
            mBinding.sortView.showPopupSelector {
                mBinding.sortView.text = list[it].displayStr
                viewModel.postPosition(it)
            }
        }
    }

    /**
     * A missing or non-Boolean tag counts as false. The first click therefore hides the tree and
     * shows the list, then each click flips the tag and the icon.
     */
    private fun setupDeepDataToggle() {
        mBinding.switchButton.setOnClickListener {
            val tag = mBinding.switchButton.tag
            val toDeepData = (tag is Boolean) && tag
            mBinding.treeView.setVisibleOrGone(toDeepData)
            mBinding.titleView.visibility =
                if (toDeepData) View.INVISIBLE else View.VISIBLE
            mBinding.epoxyView.setVisibleOrGone(!toDeepData)
            mBinding.switchButton.tag = !toDeepData
            mBinding.switchButton.setImageResource(
                if (toDeepData) R.mipmap.market_deep_data_outline
                else R.mipmap.market_deep_data_tree_map
            )
            // Every toggle posts the same gesture event carrying true, whichever view becomes
            // visible.
            EventBus.getDefault().post(EventMessage("code_js_gesture_evt", true))
        }
    }

    private fun setupTreeView() {
        val adapter = IndustryMapNodeAdapter()
        val layoutManager = createLayoutManager()
        mBinding.treeView.setAdapter(adapter)
        mBinding.treeView.setTreeLayoutManager(layoutManager)
        mBinding.treeView.setTreeViewControlListener(object : TreeViewControlListener {
            // Starts true, so an initial onOverChanged(true) posts nothing; events are sent only
            // when the value actually changes.
            private var lastOver = true

            override fun onScrollStateChanged(state: Int, percent: Int) {
            }

            override fun onDragHit(
                draggingNode: TreeNode<*>?,
                hittingNode: TreeNode<*>?,
                draggingView: View?,
                hittingView: View?
            ) {
            }

            override fun onOverChanged(isOver: Boolean) {
                if (lastOver != isOver) {//切换手势
                    lastOver = isOver
                    EventBus.getDefault()
                        .post(EventMessage("code_js_gesture_evt", GestureState().apply {
                            setOver(lastOver)
                        }))
                }
            }
        })
        adapter.setClickListener(object : IndustryMapNodeAdapter.IndustryNodeClickListener {
            override fun onItemClick(item: View?, node: TreeNode<SameIndustryChain?>?) {
                // This uses the same non-empty counter_id rule as the list rows.
                node?.value?.counter_id?.apply {
                    if (isNotEmpty()) {
                        RouterTable.openStockDetailPlain(
                                0,
                                arrayListOf(this)
                        ).navigate()
                    }
                }
            }
        })
    }

    private fun observeViewModel() {
        viewModel.chainLiveData.observe(this) {
            // A null chain and a chain without children both lead to the empty state.
            if (it?.next.isNullOrEmpty()) {
                showNoData()
            } else {
                mBinding.emptyView.setVisibleOrGone(false)
                // The title and the tree come from the new chain. The list is redrawn separately
                // by hideRefresh.
                it?.apply {
                    mBinding.titleView.text = name
                    // The tree adapter is refilled from the new chain; the cast assumes
                    // setupTreeView installed an IndustryMapNodeAdapter before observing.
                    IndustryMapItemViewModel.buildTree(mBinding.treeView.adapter as IndustryMapNodeAdapter, this, false)
                    // This only triggers an Epoxy rebuild, and that rebuild reads chainLiveData
                    // again.
                    hideRefresh()
                }
            }
        }
        // The list rebuild picks up the new position because withModels reads positionLiveData.
        // The tree is refreshed only once the adapter has a root node, and the safe cast ignores
        // any other adapter type.
        viewModel.positionLiveData.observe(this) { position ->
            mBinding.epoxyView.requestModelBuild()
            (mBinding.treeView.adapter as? IndustryMapNodeAdapter)?.apply {
                setShowType(position)
                rootNode?.apply {
                    refreshTree()
                    mBinding.treeView.invalidate()
                }
            }
        }
    }

    private fun showNoData() {
        // INVISIBLE keeps the tree's layout space, whereas the switch button is removed entirely.
        mBinding.treeView.visibility = View.INVISIBLE
        mBinding.switchButton.setVisibleOrGone(false)
        mBinding.emptyView.apply {
            this.setVisibleOrGone(true)
            setIconRes(R.mipmap.common_no_data_icon)
            setContentRes(R.string.common_no_data)
        }
    }

    private fun hideRefresh() {
        mBinding.epoxyView.requestModelBuild()
    }

    private fun loadData() {
        // Both values come from the arguments set in newInstance and may be null.
        val market = getStringExtra(KEY_MARKET)
        val sectorId = getStringExtra(KEY_INDUSTRY_ID)
        viewModel.loadIndustryChain(market, sectorId)
    }

    companion object {
        /**
         * Null market or industryId values are stored as null strings in the bundle, and loadData
         * passes them on unchanged.
         */
        fun newInstance(
            market: String? = null,
            industryId: String? = null
        ): IndustryMapFragment {
            val tabFragment = IndustryMapFragment()
            val bundle = Bundle()
            bundle.putString(KEY_MARKET, market)
            bundle.putString(KEY_INDUSTRY_ID, industryId)
            tabFragment.arguments = bundle
            return tabFragment
        }

        private const val KEY_MARKET = "market"
        private const val KEY_INDUSTRY_ID = "industryId"
    }
}
