/*
 * Shows a stock's key factors either as a tree diagram or as a flat outline list, both built from
 * the single root node held in the view model's nodeLiveData. initViews wires the switch, installs
 * the tree adapter, registers the Epoxy model builder and the observer, then asks the view model
 * to load by counter id. Each new root rebinds the tree and rebuilds the list, or shows the empty
 * view when the root has no children. Clicks from either view end in onNodeClick, which opens the
 * factor dialog. resetState builds a shareable snapshot of the visible view and opens the share
 * dialog with it.
 */
package com.melritec.market.mvp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.Carousel
import com.melritec.android.libui.treeview.widget.GysoTreeView
import com.melritec.android.libui.treeview.widget.layout.TreeLayoutManager
import com.melritec.android.mdcomment.export.uilib.widget.ChatGptIconView
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.tintDrawable
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView
import com.melritec.common.utils.ActivityUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentStockDetailDeepDataKeyFactorBinding
import com.melritec.market.mvp.ui.adapter.FactorTreeAdapter
import com.melritec.market.mvp.ui.dialog.DeepDataKeyFactorDialog
import com.melritec.market.mvp.ui.dialog.OverviewShareDialog2
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketDeepDataKeyFactorViewModule
import com.melritec.market.mvvm.entity.DeepDataKeyFactorNode
import com.melritec.market.mvvm.ui.widget.DeepDataKeyFactorOutlineItemViewModel
import com.melritec.market.mvvm.ui.widget.DeepDataKeyFactorOutlineTitleViewModel
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.trade.market.ResettablePage
import java.util.Stack
import org.greenrobot.eventbus.EventBus
import com.melritec.android.libui.treeview.widget.StraightLine
import com.melritec.android.libui.treeview.widget.TreeLine
import com.melritec.android.libui.treeview.widget.TreeNode
import skin.support.content.res.SkinCompatResources
import unnamed.isVisible
import unnamed.setVisibleOrGone
import app.events.EventMessage
import appcontext.AppContextHolder

class StockDetailDeepDataKeyFactorFragment : MBaseFragment<MarketFragmentStockDetailDeepDataKeyFactorBinding>(), ResettablePage {
    /**
     * Scoped to this fragment and created on first access; its nodeLiveData is the single source
     * for the tree, the list and the share snapshot.
     */
    private val viewModel by lazy { ViewModelProvider(this)[MarketDeepDataKeyFactorViewModule::class.java] }

    companion object {
        private const val COUNTER_ID_KEY = "counter_id"
        private const val CHART_URL_KEY = "chart_url"

        /**
         * All arguments are optional. stockDetail is stored as a Serializable under the literal
         * key that onNodeClick and resetState read back, and counter_id is the key loadData uses
         * to fetch.
         */
        fun newInstance(stockDetail: StockDetail? = null,
                        counter_id: String? = null,
                        chart_url: String? = null): StockDetailDeepDataKeyFactorFragment {

            return StockDetailDeepDataKeyFactorFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("stockDetail", stockDetail)
                    putString(COUNTER_ID_KEY, counter_id)
                    putString(CHART_URL_KEY, chart_url)
                }
            }
        }
    }

    private fun createTreeDataSource(): TreeLine {
        return StraightLine()
    }

    private fun createTreeLayout(): TreeLayoutManager {
        // Tree layout with straight connector lines; resetState builds an equivalent manager
        // inline rather than calling this.
        return TreeLayoutManager(context, 24, 20, createTreeDataSource())
    }

    private fun buildCarouselModels(epoxyView: CommonCarouselVerticalView) {
        // The callback runs on every requestModelBuild and reads the current node each time; while
        // no node is loaded it adds no models.
        epoxyView.withModels {
            viewModel.nodeLiveData.value?.let { node ->
                val commonTitleTextView = DeepDataKeyFactorOutlineTitleViewModel().apply {
                    id("commonTitleTextView_node_root")
                    setFloatValueA(18f)
                    setIntValueF(SkinCompatResources.getColor(context, R.color.text_color_1))
                    setStringValue(node.title)
                    setIntValueD(20.toPx())
                    setIntValueB(6.toPx())
                    setBooleanValueB(true)
                    setIntValueI(18.toPx())
                    setIntValueE(R.mipmap.common_ic_tip_gl3)
                    setOnClickListener { view ->
                        onNodeClick(node)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
                add(commonTitleTextView)
                var index = 0
                // Depths are recomputed on every build: when a parent is popped, each of its
                // children gets the parent's depth plus one, so every depth is set before that
                // node is itself popped.
                node.depth = 0
                // Iterative pre-order walk. Children are pushed in reverse so the first child is
                // popped next. With root children A and B, where A holds A1, items come out as A
                // (depth 1, index 0), A1 (depth 2, index 1), then B (depth 1, index 2).
                val stack = Stack<DeepDataKeyFactorNode>()
                stack.add(node)
                while (stack.isNotEmpty()) {
                    val n = stack.pop()
                    if (n != null) {
                        val children = n.children
                        if (children != null) {
                            val depth = n.depth + 1
                            children.forEach { it.depth = depth }
                        }
                        if (!children.isNullOrEmpty()) {
                            stack.addAll(children.reversed())
                        }
                        // Skips the root, which is already shown as the title, so outline indexes
                        // start at 0 with its first child.
                        if (n != node) {
                            val item = DeepDataKeyFactorOutlineItemViewModel().apply {
                                // Ids follow visit order, and the running index keeps them unique
                                // within one build.
                                id("deepDataKeyFactorOutlineItemView$index")
                                this.node = n
                                itemClickListener = OutlineNodeSelectListener(this@StockDetailDeepDataKeyFactorFragment )
                            }
                            add(item)
                            index++
                        }
                    }
                }
            }
        }
    }

    private fun setupSwitch() {
        mBinding.ivSwitch.setOnClickListener { view ->
            val treeSelected = (mBinding.ivSwitch.tag as? Boolean) ?: false
            mBinding.treeView.setVisibleOrGone(treeSelected)
            mBinding.epoxyView.setVisibleOrGone(!treeSelected)
            mBinding.ivSwitch.tag = !treeSelected
            mBinding.ivSwitch.setImageResource(
                    if (treeSelected) R.mipmap.market_deep_data_outline else R.mipmap.market_deep_data_tree_map)
            EventBus.getDefault().post(EventMessage("code_js_gesture_evt", true))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun setupTree() {
        val adapter = FactorTreeAdapter()
        val treeLayoutManager: TreeLayoutManager = createTreeLayout()
        mBinding.treeView.apply {
            // The adapter must be set here because observeNodes and applySkin read
            // treeView.adapter back.
            setAdapter(adapter)
            setTreeLayoutManager(treeLayoutManager)
            setTreeViewControlListener(TreeViewControlListener())
        }
        // Tree node clicks unwrap the TreeNode value; a null node or value ends at onNodeClick's
        // early return.
        adapter.setListener(object : FactorTreeAdapter.OnFactorClickListener {
            override fun onClick(v: View?, node: TreeNode<DeepDataKeyFactorNode>?) {
                onNodeClick(node?.value)
            }
        })
    }

    private fun observeNodes() {
        viewModel.nodeLiveData.observe(this) { node ->
            if (node?.children.isNullOrEmpty()) {
                showEmptyState()
            } else {
                node?.let {
                    // Relies on setupTree having installed a FactorTreeAdapter, so setupTree
                    // must run before this observer fires.
                    val treeAdapter = mBinding.treeView.adapter as FactorTreeAdapter
                    // Binds the tree first, then requests a list rebuild, which re-reads the same
                    // root through buildCarouselModels.
                    MarketDeepDataKeyFactorViewModule.bindTree(treeAdapter, it, false)
                    refreshCarousel()
                }
            }
        }
    }

    private fun showEmptyState() {
        // 隐藏 TreeView 并显示空视图
        mBinding.treeView.visibility = View.INVISIBLE
        mBinding.ivSwitch.setVisibleOrGone(false)
        mBinding.dataEmptyView.setVisibleOrGone(true)
        mBinding.dataEmptyView.setIconRes(R.mipmap.common_no_data_icon)
        mBinding.dataEmptyView.setContentRes(R.string.common_no_data)
    }

    private fun refreshCarousel() {
        mBinding.epoxyView.requestModelBuild()
    }

    internal fun onNodeClick(factorNode: DeepDataKeyFactorNode?) {
        // Shared entry point for the title row, outline items and tree nodes; null input does
        // nothing.
        if (factorNode == null) return
        // The dialog is built lazily so it can be shown now or later through ShowDialogCallback.
        // stockDetail is read from the arguments when it runs and may be null.
        val showDialogRunnable = Runnable {
            val stockDetail = arguments?.getSerializable("stockDetail") as? StockDetail
            val dialog = DeepDataKeyFactorDialog(stockDetail, factorNode)
            dialog.show(context)
        }
        // 检查desc是否为空
        if (factorNode.desc.isNullOrEmpty()) {
            // Chart data counts when either the single chart or a non-empty charts list is
            // present; for example, a null chart with an empty charts list gives false.
            val hasChartData = factorNode.chart != null || !factorNode.charts.isNullOrEmpty()
            // 无描述时由ChatGptIconView判断后再决定是否弹窗
            ChatGptIconView.checkShowForCurrent(ShowDialogCallback(showDialogRunnable, hasChartData))
        } else {
            showDialogRunnable.run()
        }
    }

    private fun loadData() {
        // The id stored by newInstance. Results arrive through nodeLiveData and are handled in
        // observeNodes.
        val counterId = getStringExtra(COUNTER_ID_KEY)
        viewModel.loadKeyFactor(counterId)
    }

    override fun getLayoutId(): Int {
        return R.layout.market_fragment_stock_detail_deep_data_key_factor
    }

    override fun initDataBinding() {
    }

    override fun initViews() {
        // Order matters: setupTree must install the adapter before the observer can fire and cast
        // it, and the observer is registered before loadData starts the fetch.
        setupSwitch()
        setupTree()
        buildCarouselModels(mBinding.epoxyView)
        observeNodes()
        loadData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is a static Epoxy default, so it applies to every Carousel created afterwards in
        // the process, not only to this fragment's.
        Carousel.setDefaultItemSpacingDp(0)
    }

    override fun onPause() {
        super.onPause()
        // Posts the same gesture event as the switch click whenever the fragment pauses.
        EventBus.getDefault().post(EventMessage("code_js_gesture_evt", true))
    }

    override fun resetState() {
        // Nothing happens when the fragment has no context or its activity is no longer alive.
        context?.let {
            if (ActivityUtils.isActivityAlive(it)) {
                val sharedView = if (mBinding.treeView.isVisible()) {
                    // This return leaves resetState entirely, so no share dialog opens while the
                    // tree is shown without data.
                    val node = viewModel.nodeLiveData.value ?: return
                    val frameLayout = mBinding.frameLayout
                    // Re-tints the arrow from the current skin before the frame is handed over.
                    frameLayout.findViewById<ImageView>(R.id.iv_arrow).apply {
                        val arrowPic = SkinCompatResources.getDrawable(this@StockDetailDeepDataKeyFactorFragment.context, R.mipmap.app_arrow_right_new)!!
                        arrowPic.tintDrawable(R.color.text_color_1)
                        this.setImageDrawable(arrowPic)
                    }
                    // Rebinds the tree view found in the frame with a fresh adapter and the tree
                    // returned by truncateTree for the current root.
                    frameLayout.findViewById<GysoTreeView>(R.id.tree_view).apply {
                        val adapter = FactorTreeAdapter()
                        val treeLayoutManager: TreeLayoutManager = TreeLayoutManager(this@StockDetailDeepDataKeyFactorFragment.context, 24, 20, StraightLine())
                        setAdapter(adapter)
                        setTreeLayoutManager(treeLayoutManager)
                        val truncate = MarketDeepDataKeyFactorViewModule.truncateTree(node)
                        val treeAdapter = this.adapter as FactorTreeAdapter
                        MarketDeepDataKeyFactorViewModule.bindTree(treeAdapter, truncate, false)
                    }
                    frameLayout
                } else {
                    // The list branch renders a separate copy: a new list filled by the same model
                    // builder inside a scroll view, which leaves the on-screen list untouched.
                    val nestedScrollView = NestedScrollView(it).apply {
                        layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    val widgetView2 = CommonCarouselVerticalView(it).apply {
                        setBackgroundColor(SkinCompatResources.getColor(it, R.color.front_bg_color_1))
                        visibility = View.INVISIBLE
                    }
                    this.buildCarouselModels(widgetView2)
                    nestedScrollView.addView(widgetView2, ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ))
                    // The scroll view gets an exact screen width and an unspecified height, so its
                    // content is measured at its full height rather than the screen's.
                    val width = DensityUtils.getScreenWidth(AppContextHolder.getAppContext())
                    val height = DensityUtils.getScreenHeight(AppContextHolder.getAppContext())
                    //嵌套的ScrollView一定要通过measure`确定内容的具体大小
                    nestedScrollView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED))
                    // Only the inner list is passed to the share dialog; the scroll view is used
                    // to measure it.
                    widgetView2
                }
                val stockDetail: StockDetail? = arguments?.getSerializable("stockDetail") as? StockDetail
                // The share link points at this tab of the deep-data page for the stock's counter
                // id, which is null when no stockDetail was passed.
                val tabUrl = StockDetailDeepDataFragment.SubTab.HELPER.buildTabUrl(stockDetail?.counter_id, "tab_deep_data_key_factor")
                val globalShareInfoBean = StockDetailUtils.createShareContent(tabUrl, stockDetail, R.string.market_financial_deep_data_analysis)
                val shareDialog = OverviewShareDialog2(sharedView, stockDetail, null, globalShareInfoBean, true)
                shareDialog.show(childFragmentManager)
            }
        }
    }

    override fun applySkin() {
        super.applySkin()
        // Both views are rebuilt so that colors resolved through SkinCompatResources pick up the
        // new skin.
        mBinding.treeView.adapter.notifyDataSetChanged()
        mBinding.epoxyView.requestModelBuild()
    }
}
