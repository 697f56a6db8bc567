/*
 * A card-style vertical layout that inflates a data-bound detail view showing a net figure, SH and
 * SZ figures, an index level and a time. The init block gives each of the four titles a small
 * colored bar. updateData redraws the whole snapshot on every call: it first picks titles through
 * setLabels, then writes colored values and the formatted time. setInfoVisibility can hide the
 * index, SH and SZ rows on their own, in any order relative to updateData.
 */
package com.melritec.market.mvp.ui.fragment.market.cnhk

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DateUtils
import com.melritec.market.R
import com.melritec.market.databinding.CnHkHighLightDetailViewBinding
import com.melritec.market.mvp.ui.fragment.market.viewmodel.StockConnectLineType as MatchInfo
import com.melritec.market.util.ChangeTextUtils
import global.melritec.libpierui.card.CardLinearLayout
import java.util.Locale

class CNHKHighLightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardLinearLayout(context, attrs) {
    /**
     * attachToRoot is true, so the layout's children are added straight into this view. Kotlin
     * runs property initializers and init blocks in declaration order, so binding already exists
     * when init uses it.
     */
    private val binding: CnHkHighLightDetailViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cn_hk_high_light_detail_view, this, true)

    init {
        orientation = VERTICAL
        // The 8 dp padding is converted to pixels and truncated to Int, because setPadding takes
        // whole pixels.
        val padding = 8.dpToPx().toInt()
        setPadding(padding, padding, padding, padding)
        // Each title gets a 2 dp by 8 dp colored bar drawn at its start edge, and the bar's color
        // tells the series apart.
        val drawable1 = ShapeDrawables.createSizedColorDrawable(
                R.color.brand_100, 2f.dpToPx(), 8f.dpToPx())
        binding.tvNetDataTitle.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null)

        val drawable2 = ShapeDrawables.createSizedColorDrawable(
                R.color.color_pink_80, 2f.dpToPx(), 8f.dpToPx())
        binding.tvShDataTitle.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null)

        val drawable3 = ShapeDrawables.createSizedColorDrawable(
                R.color.color_orange_30, 2f.dpToPx(), 8f.dpToPx())
        binding.tvSzDataTitle.setCompoundDrawablesWithIntrinsicBounds(drawable3, null, null, null)

        val drawable4 = ShapeDrawables.createSizedColorDrawable(
                R.color.text_color_1, 2f.dpToPx(), 8f.dpToPx())
        binding.tvIndexTitle.setCompoundDrawablesWithIntrinsicBounds(drawable4, null, null, null)
    }

    /**
     * The net and index titles come straight from the given types. The SH and SZ titles are chosen
     * by matching netDataType.code against four known codes. If no code matches, those two titles
     * keep their earlier text.
     */
    private fun setLabels(netDataType: MatchInfo, indexType: MatchInfo) {
        binding.tvNetDataTitle.setText(netDataType.title)
        binding.tvIndexTitle.setText(indexType.title)
        // TextUtils.equals compares the codes by content and treats two nulls as equal.
        if (TextUtils.equals(netDataType.code, MatchInfo.NORTH_NET_FLOW.code)) {
            binding.tvSzDataTitle.setText(MatchInfo.NORTH_FLOW_SZ_F.title)
            binding.tvShDataTitle.setText(MatchInfo.NORTH_FLOW_SH_F.title)
        } else if (TextUtils.equals(netDataType.code, MatchInfo.NORTH_NET_BUY.code)) {
            binding.tvSzDataTitle.setText(MatchInfo.NORTH_BUY_SZ_T.title)
            binding.tvShDataTitle.setText(MatchInfo.NORTH_BUY_SH_T.title)
        } else if (TextUtils.equals(netDataType.code, MatchInfo.SOUTH_NET_BUY.code)) {
            binding.tvSzDataTitle.setText(MatchInfo.SOUTH_BUY_SZ_T.title)
            binding.tvShDataTitle.setText(MatchInfo.SOUTH_BUY_SH_T.title)
        } else if (TextUtils.equals(netDataType.code, MatchInfo.SOUTH_NET_FLOW.code)) {
            binding.tvSzDataTitle.setText(MatchInfo.SOUTH_FLOW_SZ_F.title)
            binding.tvShDataTitle.setText(MatchInfo.SOUTH_FLOW_SH_F.title)
        }
    }

    fun updateData(netDataType: MatchInfo, indexType: MatchInfo,
                   netValue: Float, shValue: Float, szValue: Float,
                   indexValue: Float, timeStamp: Long, isTimeLine: Boolean, preClose: Float) {
        setLabels(netDataType, indexType)
        // The color comes from the raw value, and the text is set afterwards. Exactly 0f shows
        // "--" instead of a formatted zero. For example, -1.5f is shown as formatSigned(-1.5).
        ChangeTextUtils.applyChangeColor(binding.tvNetDataValue, netValue)
        netValue.let {
            if (it == 0f) {
                binding.tvNetDataValue.text = "--"
            } else {
                binding.tvNetDataValue.text = ChartNumberFormat.formatSigned(it.toDouble())
            }
        }
        ChangeTextUtils.applyChangeColor(binding.tvShDataValue, shValue)
        shValue.let {
            if (it == 0f) {
                binding.tvShDataValue.text = "--"
            } else {
                binding.tvShDataValue.text = ChartNumberFormat.formatSigned(it.toDouble())
            }
        }

        ChangeTextUtils.applyChangeColor(binding.tvSzDataValue, szValue)
        szValue.let {
            if (it == 0f) {
                binding.tvSzDataValue.text = "--"
            } else {
                binding.tvSzDataValue.text = ChartNumberFormat.formatSigned(it.toDouble())
            }
        }

        // The color reflects the change from preClose, but the text shows the level itself. For
        // example, indexValue 18250.5 with preClose 18200 gives +50.5, which colors the text as a
        // rise.
        ChangeTextUtils.applyChangeColor(binding.tvIndexValue, indexValue - preClose)
        // INDEX_HSI is shown to three decimals and other indexes to two, so 3050.1234 becomes
        // "3050.12". The default locale may use a comma as the decimal separator.
        if (indexType == MatchInfo.INDEX_HSI) {
            binding.tvIndexValue.text = String.format(Locale.getDefault(), "%.3f", indexValue)
        } else {
            binding.tvIndexValue.text = String.format(Locale.getDefault(), "%.2f", indexValue)
        }
        // timeStamp is in seconds and is scaled to milliseconds, so 1,700,000,000 becomes
        // 1,700,000,000,000. Time-line mode shows hour and minute; other modes show the date.
        if (isTimeLine) {
            binding.tvTime.text = DateUtils.formatHourMinute(timeStamp.times(1000))
        } else {
            binding.tvTime.text = DateUtils.formatDate(timeStamp.times(1000))
        }
    }

    /**
     * GONE rows take no layout space, and updateData still writes their values while they are
     * hidden.
     */
    fun setInfoVisibility(supportIndex: Boolean, supportSHInfo: Boolean, supportSZInfo: Boolean) {
        binding.indexLayout.visibility = if (supportIndex) View.VISIBLE else View.GONE
        binding.shInfoLayout.visibility = if (supportSHInfo) View.VISIBLE else View.GONE
        binding.szInfoLayout.visibility = if (supportSZInfo) View.VISIBLE else View.GONE

    }

}
