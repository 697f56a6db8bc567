/*
 * Renders a single StockScoreIndicatorBean as a child row in a score tree, under a
 * StockScoreParentItem. convert fills in the name, then either a letter grade or a numeric score,
 * then a value column formatted according to value_type. The parent's indicator type decides
 * whether the row shows an arrow and whether a tap posts a chart event. data and parent come from
 * TreeItem and are read on every bind.
 */
package com.melritec.market.mvp.ui.adapter

import android.widget.TextView
import appcontext.AppContextHolder
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.treeRecyleview.base.ViewHolder
import com.melritec.market.mvp.ui.widget.treeRecyleview.item.TreeItem
import com.melritec.market.mvvm.entity.StockScoreIndicatorBean
import com.melritec.market.mvvm.entity.StockScoreSubIndicatorBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import skin.support.content.res.SkinCompatResources

class StockScoreItem : TreeItem<StockScoreIndicatorBean>() {
    /**
     * Used only to pass isNewUser to setPriceColor.
     */
    private val accountService: AccountService = RouterTable.openAccountService().get() as AccountService

    /**
     * Matched against data.value_type in convert. NORMAL_TYPE and any unknown type both fall to
     * the branch that shows the raw value.
     */
    object ValueType {
        /**
         * 正常类型
         * */
        const val NORMAL_TYPE = "normal"

        /**
         * 百分比类型
         * */
        const val PERCENT_TYPE = "percent"

        /**
         * 大数字类型
         * */
        const val BIGNUMBER_TYPE = "bignumber"
    }

    /**
     * A null value counts as 0.0, which shows the placeholder. A positive value gets a "+" only
     * when value_color is set, because negative strings already carry "-". For example, "1.5" with
     * value_color gives "+1.5%", and "-2" gives "-2%". The original string is kept rather than the
     * parsed double.
     */
    private fun formatValue(): String {
        val value = data.value?.toDoubleOrDefault() ?: 0.0
        return when {
            value == 0.0 -> AppContextHolder.appContext().getString(R.string.common_text_placeholder)
            value > 0 -> if (data.value_color) {
                "+${data.value}%"
            } else {
                "${data.value}%"
            }
            else -> "${data.value}%"
        }
    }

    override fun getLayoutId(): Int = R.layout.item_stock_detail_style_score

    override fun convert(viewHolder: ViewHolder) {
        val parentItem = (parent?.data as? StockScoreSubIndicatorBean)
        val indicator = parentItem?.indicator
        val tvName = viewHolder.getView(R.id.tv_name) as TextView
        // Whether the chevron shows depends on the parent's indicator type, not on this row's
        // data. The else branch clears it so that a recycled view does not keep an arrow.
        if (indicator?.type == 3) {
            //表示可点击展示chart
            val right = SkinCompatResources.getDrawable(
                AppContextHolder.appContext(),
                R.mipmap.market_right_arrow2
            ).apply {
                // Explicit bounds of 6×8dp are required because setCompoundDrawables draws using
                // the drawable's own bounds.
                this.setBounds(0, 0, DensityUtils.dpToPx(6F), DensityUtils.dpToPx(8F))
            }
            tvName.setCompoundDrawables(null, null, right, null)
        } else {
            tvName.setCompoundDrawables(null, null, null, null)
        }
        viewHolder.setText(R.id.tv_name, data.name)
            .setText(R.id.tv_score, StockDetailUtils.orPlaceholder(if (data.type == 3) data.letter else data.score))
        if (data.type == 3) {
            //Letter的刻度
            val icon = viewHolder.getView(R.id.tv_score)
            // A null change_v2 is passed as level 0.
            val level = data?.change_v2 ?: 0
            StockDetailUtils.setChangeIcon(icon, level)
        }
        // The colour is reset first so that a recycled view drops any up or down colour. Only the
        // percent branch below, for a non-zero value with value_color set, recolours the text.
        viewHolder.setTextColor(
            R.id.tv_percent,
            SkinCompatResources.getColor(AppContextHolder.appContext(), R.color.text_color_1)
        )
        if (data.value.isNullOrEmpty()) {
            viewHolder.setText(
                R.id.tv_percent,
                AppContextHolder.appContext().getString(R.string.common_text_placeholder)
            )
        } else {
            if (data.value_type == ValueType.PERCENT_TYPE) {
                val value = data.value?.toDoubleOrDefault() ?: 0.0
                if (value != 0.0 && data.value_color) {
                    StockDetailUtils.setPriceColor(
                        accountService.isNewUser(),
                        viewHolder.getView(R.id.tv_percent) as TextView,
                        value > 0
                    )
                }
                viewHolder.setText(R.id.tv_percent, formatValue())
            } else if (data.value_type == ValueType.BIGNUMBER_TYPE) {
                // Large numbers are formatted by ChartNumberFormat according to the locale; a null
                // value is formatted as 0.0.
                viewHolder.setText(
                    R.id.tv_percent,
                    ChartNumberFormat.formatByLocale(data.value?.toDoubleOrDefault() ?: 0.0, true)
                )
            } else {
                viewHolder.setText(R.id.tv_percent, data.value)
            }
        }
    }

    /**
     * Does something only when the parent indicator is type 3. It records this row's index within
     * sub_indicators, which is -1 if the row is absent, as chosePosition, then posts the indicator
     * on "stock_detail_score_chat". sub_indicators must be non-null here, or the !! throws.
     */
    override fun onItemSelected(viewHolder: ViewHolder?) {
        //点击了Letter的刻度进行chart的跳转
        val parentItem = (parent?.data as? StockScoreSubIndicatorBean)
        val indicator = parentItem?.indicator
        if (indicator?.type == 3) {
            indicator.chosePosition = parentItem?.sub_indicators?.indexOf(data)!!
            LiveEventBusUtils.postEvent("stock_detail_score_chat", indicator)
        }
    }
}
