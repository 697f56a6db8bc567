/*
 * Shows one stock group as a card built by Epoxy, with a logo, a name, and a click that opens the
 * group's detail. Each annotated setter updates only its own piece, so the setters can run in any
 * order.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import helper.ViewHelper
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.image.ImageLoader2
import com.melritec.market.R
import global.melritec.libpierui.card.CardLinearLayout
import global.longbridge.libpierui.widget.RoundImageView

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.market_item_stock_group)
class LBStockGroupView @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardLinearLayout(context, attrs, defStyleAttr) {
    private val ivStockGroupLogo: RoundImageView by bindView(R.id.iv_stock_group_logo)
    private val tvStockGroupName: TextView by bindView(R.id.tv_stock_group_name)

    @ModelProp
    fun setGroupId(id: String?) {
        // A new listener replaces the old one on every bind, so a click always uses the latest id.
        // A null or blank id leaves a listener that does nothing, with no navigation and no click
        // report.
        setOnClickListener {
            if (!id.isNullOrBlank()) {
                RouterTable.openSharelistDetail(id, false).navigate()
                TrackReporter.reportClick("stock-list", "stock-list",
                           content = id.toString())
            }
        }
    }

    @ModelProp
    fun setLogo(logo: String?) {
        // A null logo becomes an empty string, so the loader always gets a non-null path along
        // with the app logo as its placeholder resource.
        ImageLoader2.loadPlaceholderRes(ivStockGroupLogo, logo
                ?: "", R.mipmap.common_ic_app_logo)
    }

    @ModelProp
    fun setName(name: String?) {
        tvStockGroupName.text = name
        // The style is applied after the text is set, on every bind.
        ViewHelper.applyTextStyle(tvStockGroupName)
    }
}
