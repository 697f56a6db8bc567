/*
 * An Epoxy model view heading a company section, showing a "more" link that opens
 * CompanyActListActivity for the bound counterId.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.market.R
import com.melritec.market.mvp.ui.activity.CompanyActListActivity
import skin.support.widget.SkinCompatLinearLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.stock_view_item_title_company_header)
class CompanyItemHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * The findViewById lookup runs on first access, not during construction.
     */
    private val tvActMoreLazy = lazy { findViewById<TextView>(R.id.tv_act_more) }

    private val tvActMore by tvActMoreLazy

    @set:ModelProp(defaultValue = "")
    var counterId: String = ""

    @set:ModelProp(defaultValue = "")
    var hasMore = false

    @AfterPropsSet
    fun bindClickListener() {
        // Visibility and the click listener are reset on every bind, so a reused view does not
        // keep the previous item's state.
        tvActMore.visibility = if (hasMore) View.VISIBLE else View.GONE
        tvActMore.setOnClickListener {
            // The lambda reads counterId when clicked, so it uses the most recently bound id. The
            // third argument is null.
            CompanyActListActivity.start(context, counterId, null)
        }
    }
}
