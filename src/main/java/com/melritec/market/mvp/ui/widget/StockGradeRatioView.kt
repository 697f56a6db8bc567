/*
 * Draws an analyst price-target range. Two progress bars show the highest and lowest target prices
 * as percentages of the larger of the highest price and the previous close, and a marker with a
 * label shows where the previous close falls along the view's width. setData fills the texts and
 * bar progress at once, then schedules updatePriceMarker, which needs measured widths. Bar colours
 * are built once at construction, with the two accent colours swapped by the account service's
 * new-user flag.
 */
package com.melritec.market.mvp.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.melritec.common.kotlin.extends_.toSafeDouble
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.StockGradeRatioViewBinding
import com.melritec.market.mvvm.entity.StockGradeTargetBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import helper.ViewHelper
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder

class StockGradeRatioView(context: Context?, attrs: AttributeSet?) : SkinCompatConstraintLayout(context, attrs) {

    private val binding: StockGradeRatioViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stock_grade_ratio_view, this, true)

    /**
     * Looked up through the router when the view is created. isNewUser is read only in init, so
     * the bar colours do not follow later changes.
     */
    private val accountService: AccountService = RouterTable.openAccountService().build().navigation(AppContextHolder.getContext()) as AccountService

    init {
        ViewHelper.applyStyle(binding.titleView)
        setProgressColors(binding.progressBar, SkinCompatResources.getColor(context, R.color.market_progressbar_bg)
                , SkinCompatResources.getColor(context, if (accountService.isNewUser()) R.color.color_orange_100 else R.color.color_cyan_100))
        setProgressColors(binding.progressBarMin, SkinCompatResources.getColor(context, R.color.market_progressbar_bg)
                , SkinCompatResources.getColor(context, if (accountService.isNewUser()) R.color.color_cyan_100 else R.color.color_orange_100))
    }

    private fun updatePriceMarker(current: Float) {
        val marker = binding.layoutPrice
        val markLayoutParams = marker.layoutParams as? ConstraintLayout.LayoutParams
        // The marker offset is the usable width times the fraction. For example, width 1000,
        // indicator 20 and fraction 0.5 give (1000 - 10) * 0.5 = 495 px.
        val left = ((width - (binding.priceIndicator.width / 2)) * current).toInt()
        markLayoutParams?.setMargins(left, DensityUtils.dp2px(8f), 0, 0)
        marker.layoutParams = markLayoutParams
        val price = binding.tvCurrentPrice
        // 文字距离标记点 左侧距离一半的价格宽度
        val leftWidth = price.width / 2
        val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.topToBottom = R.id.layout_price
        // A 200 px label (half is 100) in a 1000 px view takes this branch with the marker at 50.
        // With the marker at 950 it takes the next branch, since only 50 px remain on the right.
        // At 495 it is centred under the marker.
        if (leftWidth > left) {
            // 左侧空间不足一半文字宽度
            layoutParams.startToStart = R.id.layout_price
            if (current == 0f) {
                val startLayoutParams = binding.priceIndicator.layoutParams
                (startLayoutParams as ViewGroup.MarginLayoutParams).marginStart = -binding.priceIndicator.width / 2
                binding.priceIndicator.layoutParams = startLayoutParams
            }
        } else if (leftWidth > width - left) {
            // 右侧空间不足一半文字宽度
            layoutParams.endToEnd = R.id.layout_price
            layoutParams.marginEnd = binding.priceIndicator.width / 2
        } else {
            // 中间部分
            layoutParams.startToStart = R.id.layout_price
            layoutParams.endToEnd = R.id.layout_price
        }
        price.layoutParams = layoutParams
    }

    private fun setProgressColors(progressBar: ProgressBar, backDroColor: Int, progressColor: Int) {
        //将背景包装为ClipDrawable，才会有缺口出现
        val backColor = ColorDrawable(backDroColor)
        val backClip = ClipDrawable(backColor, Gravity.LEFT, ClipDrawable.HORIZONTAL)
        // 10000 is the top ClipDrawable level, so the background is never clipped and always spans
        // the whole bar.
        backClip.level = 10000
        //进度条颜色
        val progressD = ColorDrawable(progressColor)
        val progressClip = ClipDrawable(progressD, Gravity.LEFT, ClipDrawable.HORIZONTAL)
        //组合两个Drawable
        val proDrawable: Array<Drawable> = arrayOf(backClip, progressClip, progressClip)
        val layerDrawable = LayerDrawable(proDrawable)
        //将id设置为系统定义的id,否则进度条无法显示
        layerDrawable.setId(0, android.R.id.background)
        layerDrawable.setId(1, android.R.id.secondaryProgress)
        layerDrawable.setId(2, android.R.id.progress)
        progressBar.progressDrawable = layerDrawable
    }

    private fun setPriceLocation(percent: Float) {
        // The widths read by updatePriceMarker are zero until layout has run, so the call is
        // deferred 200 ms on the marker's queue instead of running inside setData.
        binding.layoutPrice.postDelayed({
            updatePriceMarker(percent)
        }, 200)
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: StockGradeTargetBean?) {
        if (null != data) {
            binding.tvStartDate.text = StockDetailUtils.formatYearMonthDay(data.start_date?.toLongOrZero() ?: 0)
            // Using the larger of the highest price and the previous close keeps every ratio at or
            // below 1. For example, highest 12, lowest 8 and close 10 give bars of 100 and 66 and
            // a marker at about 0.83. A close of 15 gives 80, 53 and 1.0.
            val maxData = data.highest_price.toFloat()
                    .coerceAtLeast(data.prev_close.toFloat())
            binding.progressBar.progress = (data.highest_price.toFloat() / maxData * 100).toInt()
            binding.progressBarMin.progress = (data.lowest_price.toFloat() / maxData * 100).toInt()
            binding.tvHighestPrice.text = NumberUtils.formatNumber(data.highest_price.toSafeDouble(), 3)
            binding.tvLowestPrice.text = NumberUtils.formatNumber(data.lowest_price.toSafeDouble(), 3)
            binding.tvCurrentPrice.text = context.getString(R.string.stock_grade_current_price) + " " + NumberUtils.formatNumber(data.prev_close.toSafeDouble(), 3)
            setPriceLocation(data.prev_close.toFloat() / maxData)
        }
    }

}
