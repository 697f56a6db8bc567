/*
 * Epoxy model view for one industrial-chain entry: a rounded card that shows the chain name, its
 * company count and a colored percentage change, and opens the industrial chain page when tapped.
 * bindItemViews redraws every text from item after each round of props. onItemClick reads the same
 * item, so a tap always acts on the last bound entry. The skin background is set in init and again
 * in applySkin, so a skin switch reloads it.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.ContainerCounter
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ViewContainerIndustrialChainBinding
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContainerIndustrialChainView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewContainerIndustrialChainBinding.inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp(
        options = [ModelProp.Option.IgnoreRequireHashCode]
    )
    var item: ContainerCounter? = null

    /**
     * Invoked only after a tap that actually navigates, with the tapped item.
     */
    @set:CallbackProp
    var callback: ((item: ContainerCounter?) -> Unit)? = null

    init {
        // 8dp converted to pixels and truncated to Int, used on all four sides.
        val padding = intDpToPx(8).toInt()
        setPadding(padding, padding, padding, padding)
        background = SkinCompatResources.getDrawable(context, R.drawable.common_front_bg_color_r2)
        // The whole card is the click target, not a child view.
        setOnClickListener(this::onItemClick)
    }

    /**
     * The drawable is read again on each skin change so the card uses the new skin's resource
     * instead of the one loaded in init.
     */
    override fun applySkin() {
        super.applySkin()
        background = SkinCompatResources.getDrawable(context, R.drawable.common_front_bg_color_r2)
    }

    @AfterPropsSet
    fun bindItemViews() {
        binding.fourthText.text = item?.name
        // Cleared first so a reused view does not keep the previous entry's company count when
        // company_number is null.
        binding.thirdText.text = null
        item?.company_number?.also { count ->
            binding.thirdText.text = resources.getString(R.string.comment_container_industrial_company, count)
        }
        //涨跌幅
        binding.tvIndustrialChg.run {
            // The account service supplies the colors: positive change uses riseColor,
            // negative uses fallColor, zero uses flatColor.
            val changePercent = RouterTable.openAccountService().navigation().get() as AccountService
            // For example, chg "1.5" parses to 1.5 and takes riseColor, while "abc" or a missing
            // value gives null.
            val percent = item?.chg?.toDoubleOrNull()
            // The let block always ends in Unit, so the null check below only holds when chg is
            // missing or not a number; that case shows "--" in flatColor.
            if (percent?.let {
                    when {
                        it > 0 -> {
                            setTextColor(changePercent.riseColor)
                        }
                        it < 0 -> {
                            setTextColor(changePercent.fallColor)
                        }
                        else -> {
                            setTextColor(changePercent.flatColor)
                        }
                    }
                    text = StockMarketUtils.formatSignedPercent2(it)
                    Unit
                } == null) {
                setTextColor(changePercent.flatColor)
                text = "--"
            }
        }
    }

    private fun onItemClick(view: View) {
        // Entries with a null or empty industry id do nothing on tap, and the callback is skipped.
        if (item?.industry_id.isNullOrEmpty()) return
        RouterTable.openIndustrialChainSimple(
            item?.industry_id?.let { parseIntOrZero(it) } ?: 0,
            item?.name, true
        ).navigation()
        // Runs after navigation is requested.
        callback?.invoke(item)
    }
}
