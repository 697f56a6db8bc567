/*
 * Binds one IPO entry to a list row: it fills the logo, name, description and tag labels, and
 * builds a status line chosen by the entry's state. It also wires a click that reports tracking
 * events and opens stock detail. bindView drives everything. It calls bindSubState and
 * bindChangeRate after the base values are set, so their changes override the defaults for that
 * row. The tag view is first filled with the entry's labels and, when a rate is shown, replaced by
 * a single colored percentage. The account service looked up at construction supplies the
 * dark-mode and new-user flags and the rise and fall colors.
 */
package app.ipo

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.adapter.ItemViewBinder

import helper.ViewHelper

import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.toggle.ToggleItemLayout
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.TrackUtils
import com.melritec.core.image.ImageLoader2
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.IpoEntry
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import skin.support.content.res.SkinCompatResources

class IpoBannerItem : ItemViewBinder<IpoEntry> {
    private var lastLayoutTime: Long = 0
    /**
     * Looked up through the router once when the binder is created; bindChangeRate reads the
     * new-user flag, the dark-mode flag and the rise and fall colors from it on every call.
     */
    var accountService: AccountService =
        RouterTable.openAccountService().navigate().getService() as AccountService
    /**
     * 16 sp and 12 sp are converted to pixels once per binder and passed to
     * ViewHelper.autoFitTextSize when sizing the stock name.
     */
    private val horizontalPadding = intSpToPx(16).toFloat()
    private val verticalPadding = intSpToPx(12).toFloat()

    override fun getLayoutId(): Int {
        lastLayoutTime = System.currentTimeMillis()
        return R.layout.market_item_banner_all_new_stock
    }

    override fun bindView(
        itemView: View,
        data: IpoEntry?,
        position: Int,
        size: Int
    ) {
        System.currentTimeMillis()
        // A null entry returns before anything is bound, so the reused views keep whatever they
        // showed before.
        data ?: return
        val itemLayout = itemView.findViewById<ConstraintLayout>(R.id.market_item_view)
        val ivLogo = itemView.findViewById<ImageView>(R.id.market_iv_logo)
        val tvStockName = itemView.findViewById<TextView>(R.id.market_tv_stock_name)
        val tvTag = itemView.findViewById<ToggleItemLayout<String>>(R.id.market_toggle_tag_view)
        val tvDes = itemView.findViewById<TextView>(R.id.market_tv_des)
        val tvState = itemView.findViewById<TextView>(R.id.market_tv_state)
        // The text size is reset here, before the posted block below computes and applies the
        // fitted size.
        ViewHelper.resetTextSize(tvStockName)

        val context = itemView.context
        // The listener captures this row's position and entry, so a reused view that is bound
        // again reports the new row.
        itemLayout.setOnClickListener { onItemClick(position, data, it) }
        // With no icon, ImageLoader2 is not called and the logo view keeps its previous image.
        if (null != data.icon) {
            ImageLoader2.loadPlaceholder(ivLogo, data.icon)
        }
        // Name text and fitted size are applied together in a posted runnable, so they land after
        // bindView returns rather than during binding.
        tvStockName.post {
            val maxWidth = tvStockName.maxWidth.toFloat()
            val textSize = ViewHelper.autoFitTextSize(
                maxWidth,
                data.name.orEmpty(),
                horizontalPadding,
                verticalPadding
            )
            tvStockName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            tvStockName.text = data.name
        }

        // The color is reset on each bind because bindSubState may recolor the description for
        // state 3 or 4 rows and the view is reused.
        tvDes.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        tvDes.text = data.description
        val drawable = ShapeDrawables.createSolidDrawable(
            R.color.color_gold_3,
            0f,
            R.color.transparent,
            0f
        )
        // Default tag styling; the rate check at the end of bindView may replace this background,
        // text color and label list.
        tvTag.setBackgroundDrawables(drawable, drawable)
        tvTag.setDefaultTextColor(R.color.color_tip_40)
        tvTag.setTextList(data.labels ?: arrayListOf())
        when (data.state) {
            1 -> { // 认购中
                // The remaining time is multiplied by 1000, then divided by day, hour and minute
                // lengths in ms, and the largest unit that reaches 1 is shown. E.g. 129600 gives
                // 1.5 days, rounded to 2; 2970 gives day and hour below 1 and 49.5 minutes,
                // rounded up to 50.
                val s = (data.subscription_remaining_time * 1000).toDouble()
                val day = DecimalUtils.divideDefault(s, (24 * 60 * 60 * 1000).toDouble())
                val hour = DecimalUtils.divideDefault(
                    s % (60 * 60 * 1000 * 24),
                    (60 * 60 * 1000).toDouble()
                )
                // Holds minutes, not seconds: the remainder within the hour divided by 60000 ms,
                // rounded up so a partial minute counts as one.
                val remainSecond =
                    Math.ceil(
                        DecimalUtils.divideDefault(
                            s % (60 * 60 * 1000),
                            (60 * 1000).toDouble()
                        )
                    )

                val value: String
                val unit: String
                if (day >= 1) {
                    value = Math.round(day).toInt().toString()
                    unit = " ${context.getString(R.string.common_day_number_plural)}"
                } else if (hour >= 1) {
                    value = Math.round(hour).toInt().toString()
                    unit = " ${context.getString(R.string.common_hour_number_plural)}"
                } else {
                    value = remainSecond.toLong().toString()
                    unit = " ${context.getString(R.string.common_minute_number_plural)}"
                }
                val afterText = " ${context.getString(R.string.market_remain)}"
                val colorSpan =
                    ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.common_color_brand))
                // English builds head + deadline + " value" + unit + remain text and colors "
                // value" including its leading space. Other languages put the remain text right
                // after the deadline, then a space, the value and the unit.
                val spanString = if (LanguageUtils.isEnglish()) {
                    val head = context.getString(R.string.market_ended_at_colon)
                    val middle = data.subscription_deadline
                    SpannableString(
                        head.plus(middle)
                            .plus(" $value")
                            .plus("${unit}${afterText}")
                    ).apply {
                        // The span is only set when there is a deadline, because its offsets
                        // depend on the deadline's length.
                        if (middle != null) {
                            setSpan(
                                colorSpan,
                                head.length + middle.length,
                                head.length + middle.length + " $value".length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                } else {
                    val head = context.getString(R.string.market_ended_at_colon)
                    val middle = data.subscription_deadline
                    SpannableString(
                        head.plus("$middle$afterText $value").plus(unit)
                    ).apply {
                        if (middle != null) {
                            // The start skips head, deadline, afterText and the one space before
                            // the value (" $afterText" is one character longer than afterText), so
                            // only the value digits are colored. E.g. head 3, deadline 10,
                            // afterText 7 chars: coloring starts at 21.
                            setSpan(
                                colorSpan,
                                head.length + middle.length + " ${afterText}".length,
                                head.length + middle.length + " ${afterText}".length + value.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                }
                tvState.text = spanString
            }
            2 -> {
                tvState.text =
                    context.getString(R.string.market_annouce_colon_s, data.result_date)
            }
            3 -> {
                // Applied before the status text, so it runs for every mart_state branch below.
                bindSubState(tvDes, data)
                // mart_state 1 and every value other than 2 show the start–end range, each with
                // its own string resource; 2 shows a fixed message.
                when (data.mart_state) {
                    1 -> {
                        tvState.text = context.getString(
                            R.string.market_pre_ipo_trading_colon_s,
                            data.mart_start_at + " ～ " + data.mart_end_at
                        )
                    }
                    2 -> {
                        tvState.text =
                            context.getString(R.string.market_pre_ipo_day_closed)
                    }
                    else -> {
                        tvState.text = context.getString(
                            R.string.market_pre_ipo_day_colon_s,
                            data.mart_start_at + " ～ " + data.mart_end_at
                        )
                    }

                }
            }
            4 -> {
                tvState.text = context.getString(R.string.market_listing_day)
                bindSubState(tvDes, data)
            }
        }

        // Runs last, so the single percent label overrides the labels set above; when isShowRate
        // is false or chg is null, the entry's labels stay.
        if (data.isShowRate() && data.chg != null) {
            bindChangeRate(data.chg, tvTag)
        }
    }

    /**
     * Colors the tag by the sign of chg and shows it as a signed percent; an empty string returns
     * early and leaves the tag as bindView set it. E.g. "0" takes the line and text colors, and
     * "-1.5" takes the last branch with getFallColor.
     */
    fun bindChangeRate(chg: String, labelLayout: ToggleItemLayout<String>) {
        if (TextUtils.isEmpty(chg)) {
            return
        }
        val value = NumberUtils.toDouble(chg)
        // Per the code, a positive value takes this branch and getRiseColor.
        val isDown = value > 0
        val equal = value == 0.0
        var bgColor: Int
        var textColor: Int
        if (equal) {
            bgColor = SkinCompatResources.getColor(labelLayout.context, R.color.line_color)
            textColor = SkinCompatResources.getColor(labelLayout.context, R.color.text_color_2)
        } else if (isDown) {
            // Background colors depend on the new-user and dark-mode flags. The positive branch
            // for new users uses the same pair as the negative branch for other users, and the
            // reverse also holds.
            bgColor = if (accountService.isNewUser()) {
                if (accountService.isDarkMode()) {
                    Color.parseColor("#312929")
                } else {
                    Color.parseColor("#FFEDE5")
                }
            } else {
                if (accountService.isDarkMode()) {
                    Color.parseColor("#273F3C")
                } else {
                    Color.parseColor("#E5F8F4")
                }
            }
            textColor = accountService.getRiseColor()
        } else {
            bgColor = if (accountService.isNewUser()) {
                if (accountService.isDarkMode()) {
                    Color.parseColor("#273F3C")
                } else {
                    Color.parseColor("#E5F8F4")
                }
            } else {
                if (accountService.isDarkMode()) {
                    Color.parseColor("#312929")
                } else {
                    Color.parseColor("#FFEDE5")
                }
            }
            textColor = accountService.getFallColor()
        }
        val drawable = ShapeDrawables.createStrokedDrawable(
            bgColor,
            0f,
            0,
            0f
        )
        labelLayout.setBackgroundDrawables(drawable, drawable)
        labelLayout.setDefaultTextColorInt(textColor)
        // Replaces any labels with one formatted entry, so the tag shows only the rate.
        labelLayout.setTextList(arrayListOf(StockMarketUtils.formatSignedPercent2(value)))
    }

    /**
     * sub_state 1 replaces the description text and 2 only recolors it; any other value leaves
     * both as bindView set them.
     */
    fun bindSubState(tvDes: TextView, data: IpoEntry) {
        when (data.sub_state) {
            1 -> {
                tvDes.text = tvDes.context.getString(R.string.market_not_allotted)
            }
            2 -> {
                tvDes.setTextColor(SkinCompatResources.getColor(tvDes.context, R.color.common_color_new_brand))
            }
        }
    }

    @SensorsDataInstrumented
    private fun onItemClick(position: Int, data: IpoEntry, view: View?) {
        TrackUtils.reportModuleElementClick(
            "ipo",
            (position + 1).toString(),
            null,
            data.counter_id
        )
        RouterTable.openStockDetailPlain(0, arrayListOf(data.counter_id))
            .navigate()
        val event = HashMap<String, String>()
        event["status"] = when (data.state) {
            1 -> "认购中"
            2 -> "冻结中"
            3 -> "暗盘"
            else -> "上市"
        }
        LbTrackerManager.reportBehaviorMap("20117", 13, data.counter_id, event)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
