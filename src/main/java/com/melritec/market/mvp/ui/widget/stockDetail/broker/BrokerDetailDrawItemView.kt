/*
 * A custom horizontal row that fills a broker's shareholding ratio, share count, progress bar and
 * the 1, 5, 20 and 60 day changes from one StockBrokenInfo. The child views come from
 * broker_detail_draw_item_view. They are looked up once in init and are then only written by
 * setData. Missing ratio or share values fall back to zero text. Missing change values fall back
 * to a dash.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

class BrokerDetailDrawItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SkinCompatLinearLayout(context, attrs) {

    /**
     * All child references are nullable, so any id that findViewById cannot find just makes the
     * later writes to that view do nothing.
     */
    private var sharePercentView: TextView? = null
    private var shareNumView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var change1dPercentView: TextView? = null
    private var change1dNumView: TextView? = null
    private var change5dPercentView: TextView? = null
    private var change5dNumView: TextView? = null
    private var change20dPercentView: TextView? = null
    private var change20dNumView: TextView? = null
    private var change60dPercentView: TextView? = null
    private var change60dNumView: TextView? = null


    init {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // With attachToRoot set to true, inflate returns this view itself, so root is the row and
        // the lookups search the inflated children.
        val root = LayoutInflater.from(context).inflate(R.layout.broker_detail_draw_item_view, this, true)
        sharePercentView = root.findViewById(R.id.detail_share_percent)
        shareNumView = root.findViewById(R.id.detail_share_num)
        progressBar = root.findViewById(R.id.broker_detail_progress_bar)
        change1dPercentView = root.findViewById(R.id.detail_1d_change_percent)
        change1dNumView = root.findViewById(R.id.detail_1d_change_num)
        change5dPercentView = root.findViewById(R.id.detail_5d_change_percent)
        change5dNumView = root.findViewById(R.id.detail_5d_change_num)
        change20dPercentView = root.findViewById(R.id.detail_20d_change_percent)
        change20dNumView = root.findViewById(R.id.detail_20d_change_num)
        change60dPercentView = root.findViewById(R.id.detail_60d_change_percent)
        change60dNumView = root.findViewById(R.id.detail_60d_change_num)

        // The progress bar background is resolved through the skin library, so the active skin can
        // swap in its own drawable.
        progressBar?.setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.broker_progress_bar_bg))
    }

    /**
     * A null view is ignored. Null or empty text shows "--", but whitespace-only text is shown as
     * it is.
     */
    fun setTextOrDash(view: TextView?, text: String?) {
        if (view == null) return
        view.text = if (!text.isNullOrEmpty()) text else "--"
    }

    fun setData(data: StockBrokenInfo) {
        // The share percent and the share count fall back to "0.00%" and "0" when the value is
        // null or blank, not to a dash.
        sharePercentView?.text = if (!data.ratio.value.isNullOrBlank()) {
            ChartNumberFormat.formatPercent(data.ratio.value, 2)
        } else {
            "0.00%"
        }
        shareNumView?.text = if (!data.shares.value.isNullOrBlank()) {
            ChartNumberFormat.formatString(data.shares.value, true)
        } else {
            "0"
        }
        // The rounded ratio is truncated toward zero by toInt before it becomes the bar progress,
        // so 12.78 sets the bar to 12.
        val progress = ChartNumberFormat.roundPercent(data.ratio.value, 2)
        if (progress != Double.NaN) {
            progressBar?.progress = progress.toInt()
        }

        // Each period fills a percent change from ratio and a share change from shares. Any
        // formatted result that is null or empty shows "--".
        setTextOrDash(change1dPercentView, ChartNumberFormat.formatPercent(data.ratio.chg_1, 2))
        setTextOrDash(change1dNumView, ChartNumberFormat.formatString(data.shares.chg_1, true))

        setTextOrDash(change5dPercentView, ChartNumberFormat.formatPercent(data.ratio.chg_5, 2))
        setTextOrDash(change5dNumView, ChartNumberFormat.formatString(data.shares.chg_5, true))

        setTextOrDash(change20dPercentView, ChartNumberFormat.formatPercent(data.ratio.chg_20, 2))
        setTextOrDash(change20dNumView, ChartNumberFormat.formatString(data.shares.chg_20, true))

        setTextOrDash(change60dPercentView, ChartNumberFormat.formatPercent(data.ratio.chg_60, 2))
        setTextOrDash(change60dNumView, ChartNumberFormat.formatString(data.shares.chg_60, true))
    }
}
