/*
 * Renders one node of a key-factor outline tree as an Epoxy row. Depth is drawn as repeated
 * guide-line segments: layoutContent gets depth - 1 segments, and llLinesSpace gets one more when
 * the node has children. The icon background follows the node's level, and the title size and
 * weight follow its depth. A skin change re-runs updateUi, so the lines and icon are rebuilt with
 * the current skin colors. Taps pass the bound node to itemClickListener.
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
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemDeepDataOutlineBinding
import com.melritec.market.mvvm.entity.DeepDataKeyFactorNode
import helper.ViewHelper
import skin.support.observe.SkinObserver
import skin.support.SkinCompatManager
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DeepDataKeyFactorOutlineItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatConstraintLayout(context, attrs) {

    private val binding = MarketItemDeepDataOutlineBinding.inflate(LayoutInflater.from(context), this, true)

    private val skinObserver = SkinObserver { _, _ ->
        applySkin()
    }

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var node: DeepDataKeyFactorNode? = null

    @set:CallbackProp
    var itemClickListener: ((DeepDataKeyFactorNode) -> Unit)? = null


    init {
        setPadding(23.toPx(), 0, 0, 0)
        (context as? LifecycleOwner)?.lifecycle?.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    skinObserver.let { SkinCompatManager.getInstance().deleteObserver(it) }
                }
            }
        )
    }

    /**
     * Skips super and instead re-runs the full bind, which rebuilds guide lines and the leading
     * icon from skin resources.
     */
    override fun applySkin() {
        updateUi()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        skinObserver.let { SkinCompatManager.getInstance().addObserver(it) }
    }

    override fun onDetachedFromWindow() {
        skinObserver.let { SkinCompatManager.getInstance().deleteObserver(it) }
        super.onDetachedFromWindow()
    }

    // Adds one vertical guide line followed by a horizontal spacer.
    private fun addDividerLines(container: LinearLayout) {
        // Each call adds 20dp of indent in total: a 3dp margin, a 2dp line, another 3dp margin and
        // a 12dp spacer.
        val margin = 3.toPx()
        container.addView(View(context).apply {
            setBackgroundColor(SkinCompatResources.getColor(context, R.color.line_color))
        }, LinearLayout.LayoutParams(2.toPx(), ViewGroup.LayoutParams.MATCH_PARENT).apply {
            setMargins(margin, 0, margin, 0)
        })

        container.addView(View(context), ViewGroup.LayoutParams(12.toPx(), 1.toPx()))
    }

    @AfterPropsSet
    fun updateUi() {
        // Hidden first, so a null node leaves the row gone rather than showing stale content.
        this@DeepDataKeyFactorOutlineItemView.setVisibleOrGone(false)
        val node = node ?: return
        this@DeepDataKeyFactorOutlineItemView.setVisibleOrGone(true)

        // Captures the node from this bind; a later bind sets a new listener.
        setOnClickListener {
            itemClickListener?.invoke(node)
        }

        val depth = node.depth
        // The trailing icon shows when chart is set, or when chart is null but charts is
        // non-empty.
        binding.ivTrailing.setVisibleOrGone(run {
            if (node.chart == null) {
                node.charts?.isNotEmpty() == true
            } else {
                true
            }
        })

        binding.layoutContent.removeAllViews()
        // For depth 3 this adds two segments; for depth 1 or lower the range is empty and no
        // segment is added.
        for (i in 2..depth) {
            addDividerLines(binding.layoutContent)
        }
        binding.llLinesSpace.removeAllViews()

        val hasChild = node.children?.isNotEmpty() == true
        // For example, depth 2 with children gives 3, so llLinesSpace gets two segments while
        // layoutContent gets one.
        val dividerCount = depth + (if (hasChild) 1 else 0)
        for (i in 2..dividerCount) {
            addDividerLines(binding.llLinesSpace)
        }

        // Any level outside 1 to 3 uses the same normal background as level 3.
        val iconBg = when (node.level) {
            1 -> {
                R.drawable.bg_deep_data_important
            }

            2 -> {
                R.drawable.bg_deep_data_secondary_8
            }

            3 -> {
                R.drawable.bg_deep_data_normal
            }

            else -> {
                R.drawable.bg_deep_data_normal
            }
        }

        binding.ivLeading.setImageDrawable(SkinCompatResources.getDrawable(context, iconBg))
        binding.tvOutline.text = node.title
        // The Float setter reads the value in sp.
        binding.tvOutline.textSize = if (depth == 1) 16f else 14f
        // Depths 1 and 2 use the emphasis style; deeper nodes use the regular style.
        if (depth <= 2) {
            ViewHelper.applyEmphasisStyle(binding.tvOutline)
        } else {
            ViewHelper.applyRegularStyle(binding.tvOutline)
        }

    }
}
