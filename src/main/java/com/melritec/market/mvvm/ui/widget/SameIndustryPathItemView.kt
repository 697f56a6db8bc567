/*
 * Epoxy model view that draws one node of a same-industry chain as a row: indentation dividers per
 * level, an icon, the name, the stock count and an optional change percentage. Epoxy sets node,
 * showType, showGroupSpace and itemClickListener, then calls updateUi through @AfterPropsSet,
 * which rebuilds every divider container and text from scratch. Skin changes reach applySkin
 * through skinObserver, which runs updateUi again so that skin colours and drawables are re-read.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemSameIndustryPathBinding
import com.melritec.market.mvvm.entity.SameIndustryChain
import helper.ViewHelper
import skin.support.observe.SkinObserver
import skin.support.SkinCompatManager
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

/**
 * 同行对比中的同行路径item
 **/
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SameIndustryPathItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's children become direct children of this
     * view.
     */
    private val binding =
        MarketItemSameIndustryPathBinding.inflate(LayoutInflater.from(context), this, true)

    //为0时显示chg，其他显示ytd_chg，为null时不显示涨跌幅
    @set:ModelProp
    var showType: Int? = null

    //是否显示group
    @set:ModelProp
    var showGroupSpace = false

    /**
     * Lets Epoxy take a SameIndustryChain as a prop without relying on its hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var node: SameIndustryChain? = null

    /**
     * Only called for nodes whose level is not 0, through the listener that updateUi installs.
     */
    @set:CallbackProp
    var itemClickListener: ((SameIndustryChain) -> Unit)? = null

    private val accountService: AccountService =
        RouterTable.openAccountService().route().get() as AccountService
    /**
     * Once added, this observer stays registered until the view is detached from the window or the
     * hosting LifecycleOwner is destroyed.
     */
    private val skinObserver = SkinObserver { observable, obj -> applySkin() }

    init {

        // The 20dp start padding equals the width one addDivider call adds (3 + 2 + 3 + 12 dp).
        setPadding(20.toPx(), 0, 0, 0)
        ViewHelper.setBold(binding.textViewOne)
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                SkinCompatManager.getInstance().deleteObserver(skinObserver)
            }
        })
    }

    /**
     * Adds one indentation step: a 2dp line with 3dp margins on each side, followed by an empty
     * 12dp-wide spacer.
     */
    private fun addDivider(container: LinearLayout) {
        val marginLeftRight = 3.toPx()
        val line = View(context).apply {
            this.setBackgroundColor(SkinCompatResources.getColor(context, R.color.line_color))
        }
        val lineParams = LinearLayout.LayoutParams(2.toPx(), ViewGroup.LayoutParams.MATCH_PARENT).apply {
            this.setMargins(marginLeftRight, 0, marginLeftRight, 0)
        }



        container.addView(line, lineParams)
        container.addView(View(context), ViewGroup.LayoutParams(12.toPx(), 1.toPx()))
    }

    /**
     * A positive change uses getRiseColor, a negative one getFallColor, and zero uses
     * getFlatColor.
     */
    private fun getChangeColor(upPercent: Double) = when {
        upPercent > 0 -> accountService.getRiseColor()
        upPercent < 0 -> accountService.getFallColor()
        else -> accountService.getFlatColor()
    }

    private fun updateChangeText() {
        // The change is hidden when showType is null or for the level-0 root node.
        if (showType == null || node?.level == 0) {
            binding.textViewOne.setVisibleOrGone(false)
        } else {
            // 0 selects chg; any other non-null value selects ytd_chg.
            val percentStr = if (showType == 0) {
                node?.chg
            } else {
                node?.ytd_chg
            }
            // The value is treated as a fraction: 0.0123 is shown as formatPercent(1.23), prefixed
            // with "+" because it is positive.
            val percent = NumberUtils.parseDouble(percentStr)
            binding.textViewOne.setTextColor(getChangeColor(percent))
            binding.textViewOne.text = if (percent > 0) {
                "+" + NumberUtils.formatPercent(percent * 100)
            } else {
                NumberUtils.formatPercent(percent * 100)
            }
            binding.textViewOne.setVisibleOrGone(true)
        }
    }

    /**
     * Every skin-dependent value is read during updateUi, so re-running it refreshes the whole
     * row.
     */
    override fun applySkin() {
        updateUi()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with deleteObserver in onDetachedFromWindow, so a view is registered only while
        // it is attached.
        SkinCompatManager.getInstance().addObserver(skinObserver)
    }

    override fun onDetachedFromWindow() {
        SkinCompatManager.getInstance().deleteObserver(skinObserver)
        super.onDetachedFromWindow()
    }


    @AfterPropsSet
    fun updateUi() {
        // The view is hidden first, so a null node leaves it gone.
        setVisibleOrGone(false)
        val currentNode = this.node
        currentNode ?: return
        setVisibleOrGone(true)
        val level = currentNode.level
        if (level == 0) {
            // The root row gets no click handling.
            setOnClickListener(null)
        } else {
            setOnClickListener {
                itemClickListener?.invoke(currentNode)
            }
        }
        // Recycled views still hold the old dividers, so they are cleared first. Level 2 adds two
        // dividers; for level 0 the range 1..0 is empty and adds none.
        binding.llLines.removeAllViews()
        (1..level).forEach { _ ->
            addDivider(binding.llLines)
        }
        binding.llLinesSpace.removeAllViews()
        // A node with children gets one extra divider: level 1 with a non-empty next gives
        // groupLevel 2.
        val groupLevel = if (currentNode.next.isNullOrEmpty()) level else level + 1
        (1..groupLevel).forEach { _ ->
            addDivider(binding.llLinesSpace)
        }

        binding.llGroupSpace.setVisibleOrGone(showGroupSpace)
        binding.llGroupSpace.removeAllViews()
        // Gets one divider fewer than groupLevel; for example, groupLevel 2 gives one divider.
        if (showGroupSpace) {
            (1 until groupLevel).forEach { _ ->
                addDivider(binding.llGroupSpace)
            }
        }
        val tmpId =
            if (currentNode.level == 0) R.drawable.bg_deep_data_normal else R.drawable.bg_deep_data_secondary_8
        binding.imageView.setImageDrawable(SkinCompatResources.getDrawable(context, tmpId))
        binding.textViewThree.text = currentNode.name
        binding.textViewThree.textSize = if (level == 0) 16f else 14f
        // Levels 0 and 1 are bold, and deeper levels are regular.
        if (level <= 1) {
            ViewHelper.setBold(binding.textViewThree)
        } else {
            ViewHelper.setRegular(binding.textViewThree)
        }
        binding.textViewTwo.text = resources.getString(
            R.string.comment_sharelist_same_industry_stock_num,
            currentNode.stock_num
        )
        updateChangeText()
    }
}
