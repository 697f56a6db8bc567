/*
 * Epoxy-bound row in an industry chain tree that draws either one SameIndustryChain node, with
 * indent lines for its level, or a group gap row. After props are set, updateUi hides the row for
 * a null node; otherwise showGroupSpace chooses between the node layout and llGroupSpace.
 * Indentation is built with addSpacerLine, which appends a coloured line and a blank spacer to a
 * LinearLayout once for each level. updateChangeText reads chg or ytd_chg depending on showType
 * and colours the signed percentage with the account service's rise, fall and flat colours. Taps
 * on a node go to itemClickListener, while group gap rows have their click listener removed.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemIndustryMapBinding
import com.melritec.market.mvvm.entity.SameIndustryChain
import viewext.bold
import viewext.normal
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.visibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class IndustryMapItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatConstraintLayout(context, attrs) {

    private val binding =
        MarketItemIndustryMapBinding.inflate(LayoutInflater.from(context), this, true)
    private val accountService = RouterTable.openAccountService().navigation().get() as AccountService

    /**
     * 节点数据
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var node: SameIndustryChain? = null

    /**
     * 展示类型
     */
    @set:ModelProp
    var showType: Int? = null

    /**
     * 是否显示分组的间隔线
     */
    @set:ModelProp
    var showGroupSpace: Boolean = false

    @set:CallbackProp
    var itemClickListener: ((SameIndustryChain) -> Unit)? = null

    init {
        // The 20dp left padding is applied once in init, before any indent lines are added.
        setPadding(20.toPx(), 0, 0, 0)
        // tvChg is bold for every bind, while the weight of tvName is set again on each bind.
        binding.tvChg.bold()
    }

    @AfterPropsSet
    fun updateUi() {
        // Hidden first, so the row stays collapsed when a null node makes the elvis return early.
        this.visibleOrGone = false
        val chainNode = this.node ?: return
        this.visibleOrGone = true
        val nodeLevel = chainNode.level

        if (!showGroupSpace) {
            this.setOnClickListener { onNodeClick(chainNode) }
            binding.layoutNode.visibleOrGone = true
            binding.llGroupSpace.visibleOrGone = false

            binding.llLines.removeAllViews()
            // Example: level 3 adds two spacer lines (i = 1 and 2), while levels 0 and 1 add none.
            for (i in 1 until nodeLevel) {
                binding.llLines.addSpacerLine()
            }

            binding.llLinesSpace.removeAllViews()
            val showVerLine =
                chainNode.next != null && chainNode.next.isNotEmpty()
            // A node with a non-empty next list gets one extra line here; for example, level 2
            // with children gets two lines instead of one.
            for (i in 1 until (if (showVerLine) nodeLevel + 1 else nodeLevel)) {
                binding.llLinesSpace.addSpacerLine()
            }

            // Levels 1 and 2 get their own backgrounds; level 0 and all deeper levels share the
            // normal one.
            val logoResId = when (chainNode.level) {
                1 -> R.drawable.bg_deep_data_important
                2 -> R.drawable.bg_deep_data_secondary_8
                else -> R.drawable.bg_deep_data_normal
            }
            binding.ivLevel.setImageDrawable(SkinCompatResources.getDrawable(context, logoResId))

            // Only the level 0 node uses 16sp, but both level 0 and level 1 are bold.
            binding.tvName.textSize = if (nodeLevel == 0) 16f else 14f
            if (nodeLevel <= 1) {
                binding.tvName.bold()
            } else {
                binding.tvName.normal()
            }

            binding.tvName.text = chainNode.name
            binding.tvStockNum.text  = resources.getString(R.string.comment_sharelist_same_industry_stock_num, chainNode.stock_num)

            updateChangeText()
        } else {
            // The listener is cleared because a recycled view may still hold one from an earlier
            // node bind.
            this.setOnClickListener(null)
            binding.layoutNode.visibleOrGone = false
            binding.llGroupSpace.visibleOrGone = true

            binding.llGroupSpace.removeAllViews()
            // Group gaps indent two lines fewer than the level: level 4 adds two lines, level 3
            // adds one, and level 2 or below adds none.
            for (i in 1 until nodeLevel - 1) {
                binding.llGroupSpace.addSpacerLine()
            }
        }

    }

    private fun updateChangeText() {
        // No change text is shown until showType is bound, and none is ever shown for a level 0
        // node.
        if (showType == null || this.node == null || this.node?.level == 0) {
            binding.tvChg.visibleOrGone = false
            return
        }
        val registerApDate =
            (if (showType == 0) this.node?.chg else this.node?.ytd_chg) ?: ""
        if (registerApDate.isEmpty()) {
            binding.tvChg.visibleOrGone = false
            return
        }
        // The percent sign is stripped before parsing, so "3.25%" becomes "3.25".
        var registerApDateNoPercent = registerApDate.replace("%", "")
        val upPercent = NumberUtils.parseDouble(registerApDateNoPercent)

        binding.tvChg.setTextColor(chgColor(upPercent))
        // Only positive values get an added plus sign; zero and negative values use the output of
        // formatPercent as it is.
        if (upPercent > 0) {
            binding.tvChg.text =
                "+${NumberUtils.formatPercent(upPercent)}"
        } else {
            binding.tvChg.text = NumberUtils.formatPercent(upPercent)
        }
        binding.tvChg.visibleOrGone = true
    }

    /**
     * Only a value of exactly zero falls through to the flat colour.
     */
    private fun chgColor(upPercent: Double): Int {
        return when {
            upPercent > 0 -> accountService.getRiseColor()
            upPercent < 0 -> accountService.getFallColor()
            else -> accountService.getFlatColor()
        }
    }

    /**
     * Each call adds two children: a 2dp-wide, full-height line with 3dp margins on both sides,
     * then a 12dp blank view, so one indent level takes 20dp.
     */
    private fun LinearLayout.addSpacerLine() {
        val margin = 3.toPx()
        val spaceW = 12.toPx()
        View(context).apply {
            setBackgroundColor(SkinCompatResources.getColor(context, R.color.line_color))
        }.also {
            addView(it, LinearLayout.LayoutParams(2.toPx(), ViewGroup.LayoutParams.MATCH_PARENT)
                .apply {
                    setMargins(margin, 0, margin, 0)
                })

            // The blank view has no background and only reserves horizontal space.
            addView(View(context), ViewGroup.LayoutParams(spaceW, 1.toPx()))
        }
    }

    private fun onNodeClick(item: SameIndustryChain) {
        itemClickListener?.invoke(item)
    }
}
