/*
 * Binds each DeepDataKeyFactorNode of a tree view to an item row, styling it by whether it is the
 * selected node and by its level. convert is the per-row entry point: it runs bindIcon and
 * bindTextStyle, then applies the background, an optional width cap, the text colour, the title
 * and a click handler. All styling helpers share three adapter-level flags: selectedNode,
 * thumbnail and limitMaxWidth. Because these flags are read only while a row binds, the setters
 * must run before binding, or the rows must be rebound, for a change to show.
 */
package com.melritec.market.mvp.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.ItemFactorTreeViewBinding
import com.melritec.market.mvvm.entity.DeepDataKeyFactorNode
import kotlin.math.roundToInt
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper
import com.melritec.android.libui.treeview.widget.DrawInfo
import com.melritec.android.libui.treeview.widget.TreeLine
import com.melritec.android.libui.treeview.widget.TreeNode
import com.melritec.android.libui.treeview.widget.TreeViewAdapter
import com.melritec.android.libui.treeview.widget.TreeViewHolder
import unnamed.setVisibleOrGone

class FactorTreeAdapter : TreeViewAdapter<DeepDataKeyFactorNode>() {
    private var listener: OnFactorClickListener? = null
    private var limitMaxWidth = false
    private var selectedNode: DeepDataKeyFactorNode? = null
    private var thumbnail = false
    /**
     * Resolved once at construction through the router; it is used only to ask isDarkMode when
     * picking the tip icon.
     */
    private val accountService: AccountService = RouterTable.openAccountService().provider().target() as AccountService

    interface OnFactorClickListener {
        fun onClick(view: View?, node: TreeNode<DeepDataKeyFactorNode>?)
    }

    /**
     * No TreeLine decoration is supplied for any DrawInfo.
     */
    override fun createItemDecoration(drawInfo: DrawInfo?): TreeLine? {
        return null
    }

    /**
     * The selection check comes first, so a selected node gets the text_color_1 fill whatever its
     * level. Level 1 gets a solid brand fill, and level 2 gets a 1px brand outline with no fill
     * colour passed. Every other level, including 0, gets line_color. All four shapes use 4dp
     * corners.
     */
    private fun createBackground(factorNode: DeepDataKeyFactorNode): Drawable {
        val cornerRadius = 4.toPx()

        if (selectedNode == factorNode) {
            return ShapeDrawables.createSolidDrawable(R.color.text_color_1, cornerRadius.toFloat())
        }

        when (factorNode.level) {
            1 -> return ShapeDrawables.createSolidDrawable(R.color.common_color_new_brand, cornerRadius.toFloat())
            2 -> return ShapeDrawables.createSolidDrawable(
                strokeColorRes = R.color.common_color_new_brand,
                radius = cornerRadius.toFloat(),
                strokeWidth = 1.toPx().toFloat()
            )
        }

        return ShapeDrawables.createSolidDrawable(R.color.line_color, cornerRadius.toFloat())
    }

    /**
     * Only applied when limitMaxWidth is set: the selected node is capped at 114dp, 10dp narrower
     * than the 124dp used for other nodes.
     */
    private fun getMaxWidth(factorNode: DeepDataKeyFactorNode): Int {
        if (selectedNode == factorNode) {
            return 114.toPx()
        }
        return 124.toPx()
    }

    /**
     * Mirrors the cases of createBackground so that the text contrasts with its fill: white on the
     * level 1 brand fill, and brand on the level 2 outline. Colours are resolved through
     * SkinCompatResources so that the active skin applies.
     */
    private fun getTextColor(context: Context, factorNode: DeepDataKeyFactorNode): Int {
        if (selectedNode == factorNode) {
            return SkinCompatResources.getColor(context, R.color.front_bg_color_1)
        }
        val color = when (factorNode.level) {
            1 -> R.color.white
            2 -> R.color.common_color_new_brand
            else -> R.color.text_color_1_supplement
        }
        return SkinCompatResources.getColor(context, color)
    }

    /**
     * In thumbnail mode nothing is resized, so the label and icon keep the sizes they already
     * have.
     */
    private fun bindTextStyle(holder: TreeViewHolder<DeepDataKeyFactorNode>, factorNode: DeepDataKeyFactorNode) {
        if (thumbnail) {
            return
        }
        val itemView = holder.view

        val ivName = itemView.findViewById<AppCompatTextView>(R.id.name)
        val iv = itemView.findViewById<ImageView>(R.id.iv_icon)

        // Auto-size is switched off so the fixed textSize set below is not overridden.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(ivName, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)

        if (selectedNode == factorNode) {
            ivName.textSize = 18f
            // The icon edge tracks the text size, 18dp beside 18sp text for the selected node and
            // 14dp beside 14sp text for the rest.
            iv.layoutParams.apply {
                width = 18.toPx()
                height = 18.toPx()
            }
        } else {
            ivName.textSize = 14f
            iv.layoutParams.apply {
                width = 14.toPx()
                height = 14.toPx()
            }
        }
    }

    /**
     * There are three outcomes. A selected, non-thumbnail node with a desc gets the untinted tip
     * icon. A node with no chart and no charts gets the tinted tip icon if it has a desc, and no
     * icon if it does not. Any other node gets the tinted chart icon. A selected node with an
     * empty desc falls through to the later cases.
     */
    private fun bindIcon(holder: TreeViewHolder<DeepDataKeyFactorNode>, factorNode: DeepDataKeyFactorNode) {
        val itemView = holder.view
        val iv = itemView.findViewById<ImageView>(R.id.iv_icon)
        val resources = itemView.resources

        if (selectedNode == factorNode && !thumbnail) {
            if (!factorNode.desc.isNullOrEmpty()) {
                iv.setVisibleOrGone(true)
                // The icon resource is chosen by accountService.isDarkMode().
                val imageRes = if (accountService.isDarkMode()) R.mipmap.common_ic_tip_gl3 else R.mipmap.common_ic_tip_gl3_night
                ResourcesCompat.getDrawable(
                    resources,
                    imageRes,
                    null
                ).apply {
                    // 0.6 × 255 rounds to 153, which gives the icon 60% opacity.
                    this?.alpha = (.6f * 255).roundToInt()
                }.also { iv.setImageDrawable(it) }
                return
            }
        }

        // Only when both chart is null and charts is null or empty does the row count as
        // chart-less.
        if (factorNode.chart == null && factorNode.charts.isNullOrEmpty()) {
            if (!factorNode.desc.isNullOrEmpty()) {
                iv.setVisibleOrGone(true)
                val imageRes = if (accountService.isDarkMode()) R.mipmap.common_ic_tip_gl3 else R.mipmap.common_ic_tip_gl3_night
                ResourcesCompat.getDrawable(
                    resources,
                    imageRes,
                    null
                ).apply {
                    // mutate comes before setTint so that the tint is applied to this copy rather
                    // than to the drawable state shared by other users of the resource.
                    this?.mutate()?.setTint(getTextColor(itemView.context, factorNode))
                    this?.alpha = (.6f * 255).roundToInt()
                }.also { iv.setImageDrawable(it) }
            } else {
                iv.setVisibleOrGone(false)
            }
            return
        }

        iv.setVisibleOrGone(true)
        // Reached only when the node has chart or charts data. The chart icon is tinted to match
        // the row text.
        ResourcesCompat.getDrawable(
            resources,
            R.mipmap.market_factor_key_icon_chart,
            null
        ).apply {
            this?.mutate()?.setTint(getTextColor(itemView.context, factorNode))
            this?.alpha = (.6f * 255).roundToInt()
        }.also { iv.setImageDrawable(it) }
    }

    override fun convert(holder: TreeViewHolder<DeepDataKeyFactorNode>) {
        val itemView = holder.view
        val node = holder.node
        val name = itemView.findViewById<TextView>(R.id.name)
        // node.value must be non-null; a node without a value throws here.
        val data = node.value!!

        bindIcon(holder, data)
        bindTextStyle(holder, data)

        // The background is rebuilt on every bind because a recycled row may previously have shown
        // a node in a different state.
        itemView.background = createBackground(data)
        if (limitMaxWidth) {
            name.maxWidth = getMaxWidth(data)
        }

        ViewHelper.resetTextStyle(name)
        // The colour is set after resetTextStyle and the title after the colour, so this row's
        // state is what remains on the label.
        name.setTextColor(getTextColor(name.context, data))
        name.text = data.title

        // The listener is read at click time, so calling setListener after binding still takes
        // effect, and a null listener makes the click do nothing. The TreeNode is passed rather
        // than its value.
        itemView.setOnClickListener { v ->
            listener?.onClick(v, node)
        }
    }

    override fun createViewHolder(viewGroup: ViewGroup, node: TreeNode<DeepDataKeyFactorNode>): TreeViewHolder<DeepDataKeyFactorNode> {
        // The layout is inflated with attachToRoot false; the tree view adds the returned row
        // itself.
        val binding = ItemFactorTreeViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return TreeViewHolder(binding.root, node)
    }

    fun setListener(listener: OnFactorClickListener?) {
        this.listener = listener
    }

    /**
     * Marks the given node as selected. Every helper compares against it with ==, so any node
     * equal to it gets the selected style.
     */
    fun setRootNode(rootNode: DeepDataKeyFactorNode) {
        selectedNode = rootNode
    }

    fun setLimitMaxWidth(limitMaxWidth: Boolean) {
        this.limitMaxWidth = limitMaxWidth
    }

    fun setThumbnail(thumbnail: Boolean) {
        this.thumbnail = thumbnail
    }
}
