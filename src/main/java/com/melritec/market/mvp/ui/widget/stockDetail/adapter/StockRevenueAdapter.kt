/*
 * Lists revenue items, each with a coloured dot, a name, a revenue value, a year-on-year change
 * and a share. Selection lives in selectedId, which is set from outside through setSelectedId. A
 * row click does not change it. Instead, the click reports the new id, or null to deselect, to
 * clickListener, so the owner must call setSelectedId and refresh. The dot drawable is built from
 * the value BusIdIndexMap.indexOf returns for the id, or from 0 if no helper has been set. Items
 * with a null or empty id collapse to zero height.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.PopupAnchor
import com.melritec.common.kotlin.extends_.showAlignedToAnchor
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.SelectionListener
import com.melritec.market.mvp.ui.widget.stockDetail.StockPieChartHelper
import com.melritec.market.mvvm.entity.StockRevenueItem
import com.melritec.market.mvvm.viewmodel.BusIdIndexMap
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper

class StockRevenueAdapter : BaseQuickAdapter<StockRevenueItem, BaseViewHolder>(
    R.layout.market_stock_revenue_list_item,
    null
) {
    var clickListener: SelectionListener? = null
    /**
     * Fetched once from the router when the adapter is created. It supplies the rise, fall and
     * flat colours for the change column.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().getProvider().getService() as AccountService
    private var selectedId: String? = null
    private var colorHelper: BusIdIndexMap? = null
    /**
     * Height in pixels for every row that has an id; 30dp converted to pixels by default.
     */
    var itemHeight: Int = 30.toPx()

    override fun convert(helper: BaseViewHolder, item: StockRevenueItem?) {
        // Rows without an id stay in the list but take no height, which hides them without
        // shifting positions. Both branches set the height, so a recycled view gets its proper
        // height back.
        if (item?.id.isNullOrEmpty()) {
            helper.itemView.layoutParams = helper.itemView.layoutParams.apply {
                height = 0
            }
        } else {
            val adapterPosition = helper.adapterPosition
            helper.itemView.layoutParams = helper.itemView.layoutParams.apply {
                height = itemHeight
            }
            val dot = helper.getView<View>(R.id.iv_dot)
            val name = helper.getView<TextView>(R.id.tv_name)
            // Only the selected row's name is emphasised. Because ids here are non-empty, a null
            // selectedId matches no row.
            if (selectedId == item?.id) {
                ViewHelper.setEmphasized(name)
            } else {
                ViewHelper.clearEmphasis(name)
            }
            val revenue = helper.getView<TextView>(R.id.tv_revenue)
            ViewHelper.setEmphasized(revenue)
            val yoy = helper.getView<TextView>(R.id.tv_yoy)
            ViewHelper.setEmphasized(yoy)
            val percent = helper.getView<TextView>(R.id.tv_percent)
            ViewHelper.setEmphasized(percent)
            // Rebuilt on every bind, so the dot follows the current colour helper.
            dot.background =
                ShapeDrawables.createColorRoundDrawable(colorHelper?.indexOf(item?.id) ?: 0, 8.toPx())
            name.text = item?.name

            revenue.text = StockPieChartHelper.formatValue(item?.value, false)
            yoy.text = StockPieChartHelper.formatPercent(item?.yoy)
            // A positive change gives the rise colour, a negative one the fall colour, and zero or
            // null the flat colour.
            val yoyText = item?.yoy
            yoy.setTextColor(
                if (yoyText != null) {
                    val yoyValue = yoyText.toFloat()
                    if (yoyValue > 0) {
                        accountService.getRiseColor()
                    } else if (yoyValue < 0) {
                        accountService.getFallColor()
                    } else
                        accountService.getFlatColor()
                } else
                    accountService.getFlatColor()

            )
            percent.text = StockPieChartHelper.formatPercent(item?.percent)
            // Only the selected row gets a background. Setting null clears one left on a recycled
            // view.
            helper.itemView.background = if (selectedId == item?.id) {
                SkinCompatResources.getDrawable(
                    helper.itemView.context,
                    R.drawable.common_tag_bg_color_r4
                )
            } else {
                null
            }
            // The listener is replaced on every bind so that it captures this item. Clicking the
            // selected row yields null, which deselects; any other row yields its own id. For
            // example, with selectedId "A", clicking A reports null and clicking B reports "B".
            helper.itemView.setOnClickListener { clickedView ->
                val selected = if (selectedId == item?.id) null else {
                    item?.id
                }
                clickListener?.let {
                    it.onItemSelected(selected)
                }
                item?.name?.let { fullName ->
                    // Show the full name only when it is cut off and the item becomes selected
                    if (ViewHelper.isTextTruncated(name, fullName) && selected != null) {
                        // Anchored to the clicked row with offsets of 16dp on x and -8dp on y.
                        NamePopWindow(clickedView.context, fullName).build()
                            .showAlignedToAnchor(
                                anchor = clickedView,
                                windowType = PopupAnchor.RELATE_ANCHOR_TOP,
                                xoffest = 16.toPx().toFloat(),
                                yoffest = -8.toPx().toFloat()
                            )
                    }
                }
            }
        }
    }

    /**
     * Only stores the map; dots pick it up on the next bind.
     */
    fun setColorHelper(colorHelper: BusIdIndexMap) {
        this.colorHelper = colorHelper
    }

    /**
     * Only stores the id; rows restyle after the adapter is refreshed.
     */
    fun setSelectedId(selectedId: String?) {
        this.selectedId = selectedId
    }
}
