/*
 * Builds an Epoxy card for a share list. It shows the list's name, a formatted count of companies,
 * and its percentage change coloured by direction. Init applies 8dp padding and a skin-aware
 * background. After Epoxy sets the props, bindData fills the three texts, gets rise, fall and flat
 * colours from AccountService through the router on every bind, and installs the tap listener. A
 * tap goes to onItemClick, which needs both an item and its sharelist_id. It first navigates to
 * the detail page and then reports the item through callback.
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
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ViewContainerShareListBinding

import skin.support.content.res.SkinCompatResources
import skin.support.constraint.SkinCompatConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContainerShareListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewContainerShareListBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val padding = 8.intDpToPx().toInt()
        setPadding(padding, padding, padding, padding)
        background = SkinCompatResources.getDrawable(context, R.drawable.common_front_bg_color_r2)
    }

    @set:ModelProp
    var title: String? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var item: ContainerCounter? = null

    /**
     * As an Epoxy CallbackProp this may be null and is left out of model equality.
     */
    @set:CallbackProp
    var callback: ((ContainerCounter) -> Unit)? = null

    /**
     * If item or sharelist_id is null, nothing happens and callback is not called. Otherwise
     * callback runs only after the navigate call.
     */
    private fun onItemClick(view: View) {
        item?.let { sharelist ->
            sharelist.sharelist_id?.let {
                RouterTable.openSharelistDetail(it, true).navigate()
                callback?.invoke(sharelist)
            }
        }
    }

    @AfterPropsSet
    fun bindData() {
        binding.secondText.text = item?.name

        // Without a company number the count text is cleared.
        binding.firstText.text = item?.company_number?.let { number ->
            resources.getString(R.string.comment_container_count_stock, number)
        }

        val accountService = RouterTable.openAccountService().navigate().result() as AccountService
        // chg is held as text and parsed here. For example, "1.5" gives the rise colour with a
        // signed percent, "0" gives the flat colour, and a null or non-numeric value shows "--" in
        // the flat colour.
        val chg = item?.chg?.toDoubleOrNull()
        if (chg == null) {
            binding.thirdText.setTextColor(accountService.getFlatColor())
            binding.thirdText.text = "--"
        } else {
            binding.thirdText.apply {
                when {
                    chg > 0 -> setTextColor(accountService.getRiseColor())
                    chg < 0 -> setTextColor(accountService.getFallColor())
                    else -> setTextColor(accountService.getFlatColor())
                }
                text = StockMarketUtils.formatSignedPercent2(chg)
            }
        }

        // The listener is set on every bind, whatever the data. Taps on a row with no usable item
        // fall through onItemClick without effect.
        setOnClickListener {
            onItemClick(it)
        }
    }
}
