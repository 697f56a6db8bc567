/*
 * A skinnable header card that shows the net buy and net flow of one stock-connect direction,
 * keyed by the strings "cn_hk" and "hk_cn". setDirection stores the key and restyles the title,
 * and setSelected swaps the background and padding before restyling the title the same way.
 * bindConnectInfo reads the matching bound's shdetail and szdetail parts, sums them, and writes
 * signed, colored text. Call setDirection before bindConnectInfo: with no matching key, net buy
 * shows a formatted 0 and net flow shows "--".
 */
package com.melritec.market.mvp.ui.fragment.market.cnhk

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import helper.ViewHelper
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvvm.entity.StockConnectInfo
import com.melritec.market.util.ChangeTextUtils
import com.melritec.market.util.MarketHeatMapHelper
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

class CNHKTopInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SkinCompatConstraintLayout(context, attrs) {
    @BindView(R.id.iv_title)
    lateinit var ivTitle: ImageView

    @BindView(R.id.tv_net_buy)
    lateinit var tvNetBuy: TextView

    @BindView(R.id.tv_net_flow)
    lateinit var tvNetFlow: TextView

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView

    var mAccountService: AccountService? = RouterTable.openAccountService().route().get()
    /**
     * Null until setDirection is called. Any value other than the two keys leaves the title as it
     * is and the values at their defaults.
     */
    private var direction: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_cn_hk_info_top, this, true)
        // Binding has to follow the inflate, because the lateinit fields are looked up in the
        // inflated children and reading them earlier throws.
        ButterKnife.bind(this, this)
        ViewHelper.applyStyle(tvTitle)
    }

    fun setDirection(pMarket: String) {
        direction = pMarket

        updateTitleStyle()
    }

    private fun updateTitleStyle() {
        // The color follows isSelected, so this method must run after the selected state changes.
        tvTitle.setTextColor(if(isSelected) SkinCompatResources.getColor(context, R.color.text_color_1) else SkinCompatResources.getColor(context, R.color.text_color_2))
        if (TextUtils.equals(direction, "cn_hk")) {
            // The end icon appears only on the selected card. Passing null clears any icon left
            // from an earlier selected state.
            val icon = if (isSelected) MarketHeatMapHelper.createBlinkingPlaceholder("HK") else null
            val logoRes = if (isSelected) R.mipmap.cn_hk_south_selector else R.mipmap.cn_hk_south
            tvTitle.setText(R.string.cn_hk_south_money)
            tvTitle.setCompoundDrawables(null, null, icon,null)
            ivTitle.setImageResource(logoRes)
        } else if(TextUtils.equals(direction, "hk_cn")) {
            val logoRes = if (isSelected) R.mipmap.cn_hk_north_selector else R.mipmap.cn_hk_north
            val icon = if (isSelected) MarketHeatMapHelper.createBlinkingPlaceholder("CN") else null
            tvTitle.setText(R.string.cn_hk_north_money)
            tvTitle.setCompoundDrawables(null, null, icon,null)
            ivTitle.setImageResource(logoRes)
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Both states use 16dp at the sides and 20dp at the top. The selected background gets 30dp
        // at the bottom instead of 20dp.
        val constPaddingSide = intDpToPx(16).toInt()
        if(selected) {

            setBackgroundResource(R.mipmap.cn_hk_info_bg)
            setPadding(constPaddingSide, intDpToPx(20).toInt(), constPaddingSide, intDpToPx(30).toInt())
        } else {
            setBackground(ShapeDrawables.createSolidDrawable(R.color.line_color, context.resources.getDimension(R.dimen.card_radius_2)))
            setPadding(constPaddingSide, intDpToPx(20).toInt(), constPaddingSide, intDpToPx(20).toInt())
        }
        // This runs after super.setSelected so that isSelected already holds the new state when
        // the title is restyled.
        updateTitleStyle()
    }

    fun bindConnectInfo(stockConnectInfo: StockConnectInfo) {
        try {
            var netBuy = 0f
            var netFlow = ""
            if (TextUtils.equals(direction, "cn_hk")) {
                // The Shenzhen part is only added when the Shanghai part is present
                netBuy = stockConnectInfo.south_bound?.shdetail?.netbuy?.toFloat()
                        ?.plus(stockConnectInfo.south_bound?.szdetail?.netbuy?.toFloat()
                                ?: 0f) ?: 0f

                // Net flow is summed only when both parts are non-empty strings. Otherwise it
                // stays "" and is later shown as "--". For example, "1.5" and "2" give the string
                // "3.5".
                if(!TextUtils.isEmpty(stockConnectInfo.south_bound?.shdetail?.netflow) && !TextUtils.isEmpty(stockConnectInfo.south_bound?.szdetail?.netflow)) {
                    netFlow = (stockConnectInfo.south_bound?.shdetail?.netflow?.toFloat()
                            ?.plus(stockConnectInfo.south_bound?.szdetail?.netflow?.toFloat() ?: 0f) ?: 0f).toString()
                }
            } else if (TextUtils.equals(direction, "hk_cn")) {
                // Northbound falls back to 0 when a part is missing, the same as southbound.
                netBuy = stockConnectInfo.north_bound?.shdetail?.netbuy?.toFloat()
                        ?.plus(stockConnectInfo.north_bound?.szdetail?.netbuy?.toFloat()
                                ?: 0f) ?: 0f

                if(!TextUtils.isEmpty(stockConnectInfo.north_bound?.shdetail?.netflow) && !TextUtils.isEmpty(stockConnectInfo.north_bound?.szdetail?.netflow)) {
                    netFlow = (stockConnectInfo.north_bound?.shdetail?.netflow?.toFloat()
                            ?.plus(stockConnectInfo.north_bound?.szdetail?.netflow?.toFloat()
                                    ?: -1f) ?: -1f).toString()
                }
            }
            // The colors come from the sign of the numbers, while the text is set below.
            ChangeTextUtils.applyChangeColor(tvNetBuy, netBuy)
            ChangeTextUtils.applyChangeColorFromString(tvNetFlow, netFlow)

            // The float's string is never empty, so net buy always shows a formatted number,
            // including the 0 fallback.
            tvNetBuy.setText(if (TextUtils.isEmpty(netBuy.toString())) PLACEHOLDER else ChartNumberFormat.formatSigned(netBuy.toDouble()))
            // The summed string is parsed back into a number so it can be formatted with a sign.
            tvNetFlow.setText(if (TextUtils.isEmpty(netFlow)) PLACEHOLDER else ChartNumberFormat.formatSigned(NumberUtils.parseNumber(netFlow)))
        } catch (e: Exception) {
            ChangeTextUtils.applyChangeColor(tvNetBuy, 0f)
            ChangeTextUtils.applyChangeColor(tvNetFlow, 0f)
            tvNetBuy.setText(PLACEHOLDER)
            tvNetFlow.setText(PLACEHOLDER)
        }
    }

    companion object {
        /**
         * Text shown when a value is unavailable.
         */
        const val PLACEHOLDER = "--"
    }
}
