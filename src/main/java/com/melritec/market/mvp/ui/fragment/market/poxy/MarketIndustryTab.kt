/*
 * Draws one capsule-shaped indicator tab for an Epoxy-built horizontal list. After Epoxy sets the
 * props, bind shows the tab's name with a selected or unselected background, colour and weight. A
 * tap scrolls the parent list to this tab and passes its data to the callback.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.market.R
import com.melritec.market.mvvm.entity.IndustrySortIndicators
import skin.support.content.res.SkinCompatResources

@ModelView(defaultLayout = R.layout.area_trading_tab_item_view)
class MarketIndustryTab(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    @set:CallbackProp
    var childItemClick: ((IndustrySortIndicators?) -> Unit)? = null

    @set:ModelProp
    var itemSelect = false

    @set:ModelProp
    var position = 0

    @set:ModelProp
    var tabBean: IndustrySortIndicators? = null


    /**
     * Looked up on first use from the default layout.
     */
    private val tvTagName: TextView by lazy { findViewById(R.id.tv_tag_name) }

    @AfterPropsSet
    fun bind() {
        tvTagName.text = tabBean?.name

        // The selected state picks the text colour, the capsule background and bold text together.
        val textColorId = if (itemSelect) {
            R.color.capsule_grey_bg_selected_text_color
        } else {
            R.color.capsule_grey_bg_text_color
        }

        tvTagName.background = if (itemSelect) {
            SkinCompatResources.getDrawable(context, R.drawable.capsule_grey_bg_select)
        } else {
            SkinCompatResources.getDrawable(context, R.drawable.capsule_grey_bg)
        }
        tvTagName.setTextColor(SkinCompatResources.getColor(context, textColorId))
        tvTagName.typeface = Typeface.defaultFromStyle(if (itemSelect) Typeface.BOLD else Typeface.NORMAL)

        // The parent must be a RecyclerView, because the cast throws otherwise; the scroll starts
        // before the callback runs, and a null callback only scrolls.
        this.setOnClickListener {
            (parent as RecyclerView).layoutManager?.smoothScrollToPosition(
                parent as RecyclerView,
                RecyclerView.State(),
                position
            )
            this.childItemClick?.invoke(tabBean)
        }
    }
}
