/*
 * Renders one deep-data stock row in an Epoxy list, showing name, market, code, chart count,
 * update time and an optional label, and routes to the deep-data tab when tapped. Epoxy sets data
 * and marginHorizontal first, then calls updateUi through @AfterPropsSet to rebind every field.
 * The skin observer is registered on attach and removed on detach or when the owning lifecycle is
 * destroyed. Each skin change re-fetches the rounded background drawable.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.core.uitls.DateUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemDeepDataBinding
import com.melritec.market.mvvm.entity.DeepDataStockItem
import helper.ViewHelper
import skin.support.observe.SkinObserver
import skin.support.SkinCompatManager
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DeepDataItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatConstraintLayout(context, attrs) {

    /**
     * Passing true for attachToRoot makes the inflated layout's views direct children of this
     * layout.
     */
    private val binding = MarketItemDeepDataBinding.inflate(LayoutInflater.from(context), this, true)

    private val skinObserver = SkinObserver { _, _ ->
        applySkin()
    }

    /**
     * With this option, Epoxy does not require DeepDataStockItem to provide hashCode for change
     * detection on this prop.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var data: DeepDataStockItem? = null

    /**
     * Read as pixels by setMargins on every updateUi, and applied to both the left and right
     * margins.
     */
    @set:ModelProp
    var marginHorizontal: Int = 0


    init {
        applyBackground()
        val paddingH = 16.toPx()
        setPadding(paddingH, 0, paddingH, 0)
        // Deferred so the parent's layoutParams exist; the fixed 74dp height then replaces the
        // wrap height that autoLayout gives.
        post {
            val ll = layoutParams
            ll.height = 74.toPx()
            layoutParams = ll
        }
        ViewHelper.applyEmphasisStyle(binding.tvName)

        (context as? LifecycleOwner)?.lifecycle?.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Removal also happens on detach; this covers an owner destroyed while the
                    // view is still attached.
                    skinObserver.let { SkinCompatManager.getInstance().deleteObserver(it) }
                }
            }
        )
    }

    override fun applySkin() {
        super.applySkin()
        applyBackground()
    }

    private fun applyBackground() {
        background = SkinCompatResources.getDrawable(context, R.drawable.common_tag_bg_color_r2)
    }


    private fun applyMargins() {
        // Returns without change when the parent's params do not support margins.
        val lp = (layoutParams as? ViewGroup.MarginLayoutParams) ?: return
        lp.setMargins(marginHorizontal, 0, marginHorizontal, 0)
        layoutParams = lp
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        skinObserver.let { SkinCompatManager.getInstance().addObserver(it) }
    }

    override fun onDetachedFromWindow() {
        skinObserver.let { SkinCompatManager.getInstance().deleteObserver(it) }
        super.onDetachedFromWindow()
    }

    @AfterPropsSet
    fun updateUi() {
        applyMargins()
        binding.tvName.text = data?.counter_name
        StockMarketUtils.setTextWithDefaultSize(binding.tvMarket, data?.market)
        binding.tvCode.text = StockMarketUtils.getCodeOnly(data?.counter_id)
        // A null chart_count leaves the text blank; a non-numeric count
        // shows as 0.
        binding.tvChartCount.text = ""
        // A count such as "12" is formatted into the string resource as the integer 12.
        data?.chart_count?.let { count ->
            binding.tvChartCount.text = resources.getString(
                R.string.market_deep_data_count_chart,
                count.parseIntOrZero()
            )
        }
        // A negative timestamp or a null updated_at leaves the time
        // blank.
        binding.tvUpdateTime.text = ""
        // An unparseable value converts to 0, which is not negative, so it is passed to
        // formatDateTime as 0.
        data?.updated_at?.let { updateAt ->
            if (updateAt.toLongOrZero() < 0) {
                binding.tvUpdateTime.text = ""
            } else {
                binding.tvUpdateTime.text = DateUtils.formatDateTime(updateAt.toLongOrZero())
            }
        }
        // The label shows only when label is exactly 1, and is gone for any other value or when
        // data is null.
        binding.tvLabel.setVisibleOrGone(data?.label == 1)
        // The lambda reads data at click time, so it follows the latest bind; with null data the
        // route gets a null counter_id.
        setOnClickListener {
            RouterTable.buildRoute(null, "tab_deep_data", data?.counter_id, "", "0", "0").navigate()
        }
    }
}
