/*
 * Binds each node of an industry-chain tree view: convert fills a node's name and change label,
 * and styles its background, text color, text size and width. The style depends first on whether
 * the node equals the selected node and otherwise on its level. The setters only store plain
 * fields that convert reads at bind time, so they must be called before the tree binds or rebinds
 * its nodes to take effect. Taps go to the optional listener with the clicked view and tree node.
 * Change colors come from an account service resolved once, when the adapter is constructed.
 */
package com.melritec.market.mvp.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemIndustryMapTreeViewBinding
import com.melritec.market.mvvm.entity.SameIndustryChain
import skin.support.content.res.SkinCompatResources
import com.melritec.android.libui.treeview.widget.TreeLine
import com.melritec.android.libui.treeview.widget.TreeNode
import com.melritec.android.libui.treeview.widget.DrawInfo
import com.melritec.android.libui.treeview.widget.TreeViewAdapter
import com.melritec.android.libui.treeview.widget.TreeViewHolder
import unnamed.setVisibleOrGone
import helper.ViewHelper

class IndustryMapNodeAdapter() : TreeViewAdapter<SameIndustryChain>() {
    private var maxWidthLimited: Boolean = false // 节点宽度是否有限制
    private var showType: Int? = null // 展示哪种涨跌（日涨跌和年初至今涨跌）
    private var selectedNode: SameIndustryChain? = null // 选中的节点
    private var thumbnail: Boolean = false // 缩略图模式
    private var clickListener: IndustryNodeClickListener? = null

    /**
     * Resolved through the router at construction; the cast throws if the route yields anything
     * that is not an AccountService.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().route().get() as AccountService

    fun setMaxWidthLimited(limitMaxWidth: Boolean) {
        maxWidthLimited = limitMaxWidth
    }

    fun setClickListener(listener: IndustryNodeClickListener?) {
        clickListener = listener
    }

    /**
     * Selection is matched with == against each bound item, so the equality of SameIndustryChain
     * decides which node gets the selected style.
     */
    fun setSelectedNode(rootNode: SameIndustryChain) {
        selectedNode = rootNode
    }

    fun setThumbnail(thumbnail: Boolean) {
        this.thumbnail = thumbnail
    }

    /**
     * 0 picks the daily change field, any other non-null value picks the year-to-date field, and
     * null hides the change label entirely.
     */
    fun setShowType(showType: Int?) {
        this.showType = showType
    }

    override fun convert(holder: TreeViewHolder<SameIndustryChain>) {
        val itemView = holder.getView()
        val valueNode = holder.getNode()
        val tvName = itemView.findViewById<TextView>(R.id.name)
        val tvChg = itemView.findViewById<TextView>(R.id.tv_chg)

        val item = valueNode.value
        // The node value must be non-null here; a null value throws.
        updateNameTextSize(holder, item!!)
        itemView.background = createBackground(item)
        if (maxWidthLimited) { //限制名字的长度
            tvName.maxWidth = getMaxWidth(item)
        }

        ViewHelper.applyTextStyle(tvName)
        tvName.setTextColor(getTextColor(tvName.context, item))
        tvName.text = item.name
        ViewHelper.applyTextStyle(tvChg)
        bindChangeText(tvChg, showType, item)
        // The listener is reset on every bind, so a recycled view always reports the node it
        // currently shows.
        itemView.setOnClickListener {
            onNodeClick(it, valueNode)
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        node: TreeNode<SameIndustryChain>
    ): TreeViewHolder<SameIndustryChain> {
        val binding = MarketItemIndustryMapTreeViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TreeViewHolder(binding.root, node)
    }

    /**
     * Returning null means no connecting lines are drawn between nodes.
     */
    override fun createItemDecoration(drawInfo: DrawInfo?): TreeLine? {
        return null
    }

    // 动态调整文字大小
    private fun updateNameTextSize(holder: TreeViewHolder<SameIndustryChain>, item: SameIndustryChain) {
        // In thumbnail mode the text size from the layout is left untouched.
        if (thumbnail) {
            return
        }
        val tvName = holder.getView().findViewById<AppCompatTextView>(R.id.name)
        // Auto-sizing is switched off first, or it would override the fixed sizes below: 18sp for
        // the selected node and 14sp for the others.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tvName, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
        if (selectedNode == item) {
            tvName.textSize = 18f
        } else {
            tvName.textSize = 14f
        }
    }

    private fun createBackground(item: SameIndustryChain): Drawable {
        val cornerRadius = 4.toPx().toFloat()
        val strokeWidth = 1.toPx().toFloat()

        // The selected style overrides the level style. Level 1 gets a solid brand fill, level 2
        // only a brand-colored stroke, and level 3 and all other levels, including 0, share the
        // line-color fill.
        if (selectedNode == item) {
            return ShapeDrawables.createSolidDrawable(
                R.color.text_color_1,
                cornerRadius
            )
        }

        return when (item.level) {
            1 -> ShapeDrawables.createSolidDrawable(
                R.color.common_color_new_brand,
                cornerRadius
            )
            2 -> ShapeDrawables.createSolidDrawable(
                radius = cornerRadius,
                strokeColorRes = R.color.common_color_new_brand,
                strokeWidth = strokeWidth
            )
            3 -> ShapeDrawables.createSolidDrawable(
                R.color.line_color,
                cornerRadius
            )
            else -> ShapeDrawables.createSolidDrawable(
                R.color.line_color, // 设置一个默认背景色
                cornerRadius
            )
        }
    }

    private fun getTextColor(context: Context, item: SameIndustryChain): Int {
        // Matches createBackground: white text on the level 1 brand fill, brand-colored text
        // inside the level 2 outline, and the supplement color for every other level.
        if (selectedNode == item) {
            return SkinCompatResources.getColor(context, R.color.front_bg_color_1)
        }
        return when (item.level) {
            1 -> SkinCompatResources.getColor(context, R.color.white)
            2 -> SkinCompatResources.getColor(context, R.color.common_color_new_brand)
            3 -> SkinCompatResources.getColor(context, R.color.text_color_1_supplement)
            else -> SkinCompatResources.getColor(context, R.color.text_color_1_supplement)
        }
    }

    // 限制宽度
    private fun getMaxWidth(item: SameIndustryChain): Int {
        // Worked numbers: the selected node is capped at 114 and the others at 124, both passed
        // through toPx.
        if (selectedNode == item) { // 选中态字体单独一个样式
            return 114.toPx()
        }
        return 124.toPx()
    }

    private fun onNodeClick(it: View?, node: TreeNode<SameIndustryChain?>) {
        clickListener?.onItemClick(it, node)
    }

    private fun bindChangeText(
        tvChg: TextView,
        showType: Int?,
        item: SameIndustryChain?
    ) {
        // The label is hidden when no type is set, for level 0 nodes, or when the chosen field is
        // null or empty.
        if (showType == null) {
            tvChg.setVisibleOrGone(false)
            return
        }
        if (item?.level == 0) {
            tvChg.setVisibleOrGone(false)
            return
        }

        val changeStr = when(showType) {
            0 -> {
                item?.chg
            }else -> {
                item?.ytd_chg
            }
        }
        if (changeStr.isNullOrEmpty()) {
            tvChg.setVisibleOrGone(false)
            return
        }
        // For "2.35%", removing the percent sign leaves "2.35", which parses to 2.35 and shows as
        // "+" followed by the formatted number; zero and negative values get no added sign.
        val change = NumberUtils.parseDouble(changeStr.replace("%", ""))
        tvChg.setTextColor(getChangeColor(change))
        if (change > 0) {
            tvChg.text = "+" + NumberUtils.format(change)
        } else {
            tvChg.text = NumberUtils.format(change)
        }
        tvChg.setVisibleOrGone(true)
    }

    /**
     * Positive values use the rise color, negative values the fall color, and exactly zero the
     * flat color, all taken from the account service.
     */
    private fun getChangeColor(value: Double): Int {
        return when {
            value > 0 -> {
                accountService.getRiseColor()
            }

            value < 0 -> {
                accountService.getFallColor()
            }

            else -> {
                accountService.getFlatColor()
            }
        }
    }

    /**
     * As a fun interface, it lets callers pass a lambda to setClickListener.
     */
    fun interface IndustryNodeClickListener {
        fun onItemClick(item: View?, node: TreeNode<SameIndustryChain?>?)
    }
}
