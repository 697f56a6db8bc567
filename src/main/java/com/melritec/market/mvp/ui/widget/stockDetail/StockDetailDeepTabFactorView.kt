/*
 * Epoxy view that draws a key-factor tree for one counter. It also has a "more" text that shows
 * the total node count and opens the deep-data key-factor sub tab. Epoxy sets counterId and
 * keyFactorNode, then calls bindFactorTree once all props are set. The tree is truncated before
 * display, the tree view's height follows the truncated tree's leaf count, and a mask appears
 * above five leaves. Clicking the tree area replays a click on the "more" text, so both lead to
 * the same navigation.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.treeview.widget.layout.TreeLayoutManager
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.PageOpener
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockDetailDeepFactorViewBinding
import com.melritec.market.mvp.ui.adapter.FactorTreeAdapter
import com.melritec.market.mvp.ui.fragment.StockDetailDeepDataFragment
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketDeepDataKeyFactorViewModule
import com.melritec.market.mvvm.entity.DeepDataKeyFactorNode
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.widget.SkinCompatLinearLayout
import com.melritec.android.libui.treeview.widget.StraightLine
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class StockDetailDeepTabFactorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val binding: MarketStockDetailDeepFactorViewBinding =
        MarketStockDetailDeepFactorViewBinding.inflate(LayoutInflater.from(context), this)

    @set:ModelProp
    var counterId: String? = null

    /**
     * Epoxy's check that this prop's type implements hashCode is skipped.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var keyFactorNode: DeepDataKeyFactorNode? = null

    init {
        orientation = VERTICAL
        initTreeView()
        binding.moreText.setOnClickListener { onDetailClick(it) }
        binding.clickTreeView.setOnClickListener { onExpandClick(it) }
    }

    private fun initTreeView() {
        val adapter = FactorTreeAdapter()
        val layoutManager = TreeLayoutManager(context, 20, 12, StraightLine())
        binding.treeView.apply {
            setAdapter(adapter)
            setTreeLayoutManager(layoutManager)
            requestLayout()
        }
    }

    /**
     * Rebinds every tree item so that already-bound views pick up the new skin's resources.
     */
    override fun applySkin() {
        super.applySkin()
        val adapter = binding.treeView.adapter
        adapter?.notifyDataSetChanged()
    }

    @AfterPropsSet
    fun bindFactorTree() {
        // Counted on the full tree, before truncation. If the full tree has 12 nodes and 4 are
        // shown, the text still reports 12.
        val countAllNodes = MarketDeepDataKeyFactorViewModule.countNodes(keyFactorNode)
        // When the node or its truncated tree is null, nothing is rebound and the views keep their
        // previous content.
        if (keyFactorNode != null) {
            val node = MarketDeepDataKeyFactorViewModule.truncateTree(keyFactorNode!!)
            if (node != null) {
                val countLeafNodes = MarketDeepDataKeyFactorViewModule.countLeafNodes(node)
                //按叶子节点数强制设置height，超过5个时显示mask
                binding.treeView.layoutParams =
                    ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, 40.toPx() * countLeafNodes)
                // Shown from six leaves upward. Exactly five leaves shows no mask.
                binding.maskView.setVisibleOrGone(countLeafNodes > 5)
                val adapter = binding.treeView.adapter as FactorTreeAdapter
                MarketDeepDataKeyFactorViewModule.bindTree(adapter, node, true)
                binding.moreText.text = resources.getString(R.string.market_deep_data_key_factor_total, countAllNodes.toString())
            }
        }
    }

    @SensorsDataInstrumented
    private fun onDetailClick(v: View?) {
        // Builds the sub-tab URL from counterId, which may still be null, and the fixed key-factor
        // tab key.
        PageOpener.openCurrentPageUrl(
            StockDetailDeepDataFragment.SubTab.buildTabUrl(
                counterId,
                "tab_deep_data_key_factor"
            )
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 点击代理
     */
    @SensorsDataInstrumented
    private fun onExpandClick(v: View?) {
        // Routes through onDetailClick, so this click and the "more" click are each tracked.
        binding.moreText.performClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


}
