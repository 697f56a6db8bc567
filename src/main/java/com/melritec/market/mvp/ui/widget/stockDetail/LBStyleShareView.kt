/*
 * Renders a shareable style-score panel: a type view, a switch, a progress bar showing the score
 * for the selected type, and a tree of sub-indicators. bindDetail stores the score detail, binds
 * the type view, sets the switch, and then calls setData, which picks a ratings entry by type.
 * Position 0 selects type 2 and any other position selects type 1. The progress bar and tree are
 * updated only when an entry of that type exists, so otherwise they keep their previous content.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.market.R
import com.melritec.market.databinding.StockDetailLbstyleShareViewBinding
import com.melritec.market.mvp.ui.adapter.StockScoreParentItem
import com.melritec.market.mvp.ui.widget.treeRecyleview.adapter.TreeRecyclerAdapter
import com.melritec.market.mvp.ui.widget.treeRecyleview.base.ViewHolder
import com.melritec.market.mvp.ui.widget.treeRecyleview.factory.TreeItemFactory
import com.melritec.market.mvvm.entity.RecommendStockBean
import com.melritec.market.mvvm.entity.StockScoreDetailData
import skin.support.widget.SkinCompatLinearLayout

class LBStyleShareView(context: Context?, attr: AttributeSet? = null) : SkinCompatLinearLayout(context, attr) {

    private val binding: StockDetailLbstyleShareViewBinding
    private var treeAdapter: TreeRecyclerAdapter = TreeRecyclerAdapter()
    private var scoreDetail: StockScoreDetailData? = null

    private var viewType: Int = 1

    init {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stock_detail_lbstyle_share_view, this, true)
        orientation = LinearLayout.VERTICAL
        // initView attaches the tree adapter once and sets the title text.
        initView()
    }

    private fun initView() {
        binding.progressBar.setNoticeClickListener {
        }
        binding.recyclerView.adapter = treeAdapter
        binding.titleBar.setTitle(resources.getString(R.string.look_others))
    }

    private fun onItemBind(holder: ViewHolder, position: Int) {
    }


    /**
     * The detail must be stored before setData runs, because setData reads the field, not the
     * argument.
     */
    fun bindDetail(scoreDetail: StockScoreDetailData?, stockList: MutableList<RecommendStockBean>?, position: Int = 0) {
        this.scoreDetail = scoreDetail
        binding.typeView.bindData(scoreDetail)
        this.binding.switchButton.setChecked(position)
        setData(position)
        setStockList(stockList)
        treeAdapter.setOnItemClickListener { holder, position -> onItemBind(holder, position) }
    }

    private fun setStockList(stockList: MutableList<RecommendStockBean>?) {
    }

    fun setData(position: Int = 0) {
        // Maps position 0 to ratings type 2 and every other position to type 1.
        viewType = when (position) {
            0 -> {
                2
            }
            else -> {
                1
            }
        }
        scoreDetail?.let { item ->
            if (null != item.ratings && item.ratings!!.isNotEmpty()) {
                // A non-empty ratings list may lack an entry of this type; then nothing is
                // shown.
                val data = item.ratings?.firstOrNull { scoreItem -> scoreItem.type == viewType }
                data?.let {
                    binding.progressBar.showTypeLabels(viewType)
                    // A missing indicator or score is drawn as 0.
                    binding.progressBar.setScore(viewType, it.indicator?.score?.toFloat() ?: 0f)
                    // Replaces the tree items with the sub-indicators of the matched entry.
                    treeAdapter.getItemManager().setItems(TreeItemFactory.createItems(data.sub_indicators, StockScoreParentItem::class.java))
                }
            }
        }
    }

}
