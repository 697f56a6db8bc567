/*
 * Shows a full-width popup with three K-line period tabs (1M, 6M, 1Y) and passes the chosen period
 * to a listener when the confirm button is pressed. Construction inflates the layout, dims the
 * host activity window, wires the confirm button, builds the tabs, and then slides the content
 * down once layout has run. Each tab is enabled according to how many days have passed since
 * lastTrendTimestamp, and a disabled tab only shows a toast. The selected value is read back from
 * the checked tab through periodByView, and dismissing restores the window's alpha and dim flag.
 */
package com.melritec.libcomment.ui

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DimenUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ViewTopicStockKlineConditionWindowBinding
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources

class KlineTimePopup(
    val activity: Activity,
    private val klinePeriod: String,
    private val lastTrendTimestamp: Long,
    val listener: KlinePeriodListener? = null
) : PopupWindow() {

    /**
     * Inflated with no parent, so the root takes no layout params from a container before it
     * becomes the popup's content below.
     */
    private val binding: ViewTopicStockKlineConditionWindowBinding = DataBindingUtil.inflate(
        LayoutInflater.from(activity),
        R.layout.view_topic_stock_kline_condition_window,
        null,
        false
    )

    // 记录每个 view 对应的周期 value
    private val periodByView = HashMap<View, String>()

    init {
        contentView = binding.root
        // 设置背景
        val lp = activity.window.attributes
        // Fades the whole activity window to 40% while the popup shows; restoreWindowAlpha resets
        // both the alpha and the FLAG_DIM_BEHIND flag.
        lp.alpha = 0.4f
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.window.attributes = lp

        // A background drawable is set together with isOutsideTouchable so that touches outside
        // the popup can dismiss it.
        setBackgroundDrawable(BitmapDrawable())
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        width = DimenUtils.getScreenWidth(activity)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        animationStyle = R.style.pop_animation_alpha

        // Dismissal by the confirm button or by an outside touch passes through this listener, so
        // the window dim is undone on those paths.
        setOnDismissListener { restoreWindowAlpha() }

        bindConfirmButton()
        populateTabs()

        // Posted so the animation starts after rootFrame is laid out, because a RELATIVE_TO_SELF
        // offset of -1 needs the view's measured height.
        binding.rootFrame.post { slideInDelayed() }
    }

    private fun restoreWindowAlpha() {
        val lp = activity.window.attributes
        lp.alpha = 1f
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.window.attributes = lp
    }

    private fun slideInDelayed() {
        slideIn(binding.rootFrame, 300L)
    }

    /**
     * Moves the view from one full height of itself above its final position (Y fraction -1 to 0)
     * over time ms, and fillAfter keeps it at the end position. A null view is ignored.
     */
    private fun slideIn(view: View?, time: Long) {
        if (view == null) return
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, -1F,
            Animation.RELATIVE_TO_SELF, 0F
        )
        animation.duration = time
        animation.fillAfter = true
        animation.isFillEnabled = true
        view.startAnimation(animation)
    }

    /**
     * 创建一个周期 Tab
     * @param isEnabled 最近走势时间是否在该周期内，不在则标记为不可选（点击提示）
     */
    private fun createPeriodTab(text: String, isChecked: Boolean, isEnabled: Boolean = true): View {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.view_topic_stock_kline_time, null)
        val tv = view.findViewById<CheckedTextView>(R.id.ctv_topic_stock_kline_time)

        // Enabled tabs get a selector background and a text color state list that react to the
        // checked state, while disabled tabs get a flat background and a border color. Both are
        // resolved through the skin library so they follow the current theme.
        if (isEnabled) {
            tv.background = SkinCompatResources.getDrawable(tv.context, R.drawable.pier_pop_sub_tab_selector)
            tv.setTextColor(
                SkinCompatResources.getColorStateList(
                    tv.context,
                    R.color.pier_pop_selector_tab_text_light_bg
                )
            )
        } else {
            tv.background = SkinCompatResources.getDrawable(tv.context, R.drawable.pier_pop_tab_with_no_border_bg)
            tv.setTextColor(SkinCompatResources.getColorStateList(tv.context, R.color.tag_border_color))
        }

        tv.text = text
        tv.setSingleLine()
        // The initial check state comes from klinePeriod, so at most one tab starts checked; bold
        // text mirrors isChecked.
        tv.isChecked = isChecked
        tv.paint.isFakeBoldText = tv.isChecked
        tv.isClickable = true
        tv.setOnClickListener {
            if (isEnabled) {
                // 单选逻辑：点击前先清除所有选中状态，再设置当前 tab 选中
                uncheckAllTabs()
                // uncheckAllTabs has just cleared this tab, so the toggle always checks it, and
                // tapping an already checked tab leaves it checked.
                tv.isChecked = !tv.isChecked
                tv.paint.isFakeBoldText = tv.isChecked
            } else {
                ToastUtils.showToast(R.string.topic_stock_kline_time_no_trend_tip)
            }
        }
        // Returns the CheckedTextView found by id, and this view is what the caller adds to the
        // container and keys in periodByView.
        return tv
    }

    /** 返回当前选中 Tab 对应的周期 value，未选中返回 null */
    private fun getSelectedPeriod(): String? {
        // Walks the container's children in order, takes the first checked CheckedTextView, and
        // maps it to its period; returns null when nothing is checked.
        val view = binding.flowLayoutContainer.children
            .filterIsInstance<CheckedTextView>()
            .firstOrNull { it.isChecked }
        return view?.let { periodByView[it] }
    }

    /** 清除所有选中 tab 的选中状态 */
    private fun uncheckAllTabs() {
        binding.flowLayoutContainer.children.forEach {
            if (it is CheckedTextView) {
                it.isChecked = false
                it.paint.isFakeBoldText = false
            }
        }
    }

    private fun bindConfirmButton() {
        // The text color is chosen once from day or night mode when the popup is built.
        val isDayMode = SkinCompatManager.getInstance().isDayMode()
        binding.rbConditionConfirm.setTextColor(
            ContextCompat.getColor(
                activity,
                if (isDayMode) R.color.text_color_1 else R.color.text_color_1_night
            )
        )
        binding.rbConditionConfirm.setOnClickListener {
            // 获取选中的周期
            val selectedPeriod = getSelectedPeriod() ?: "1Y"
            // With no tab checked the period falls back to "1Y". For example, if klinePeriod is
            // "3M", no tab starts checked, and confirming without a tap reports "1Y". The listener
            // is notified before the popup is dismissed.
            listener?.onPeriodChanged(selectedPeriod)
            dismiss()
        }
    }

    /**
     * Clears periodByView and the container first, so calling this again replaces the tabs instead
     * of duplicating them, and the enabled states are recomputed from the current time.
     */
    fun populateTabs() {
        periodByView.clear()
        binding.flowLayoutContainer.removeAllViews()
        val horizontalMargin = intDpToPx(8).toInt()
        val verticalMargin = intDpToPx(8).toInt()
        // One LayoutParams object is shared by all three tabs and gives each an 8 dp right and
        // bottom margin.
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, horizontalMargin, verticalMargin)
        }

        // Example: with the last trend 200 days ago, 1M (up to 30) and 6M (up to 180) are disabled
        // and only 1Y (up to 365) is enabled; after more than 365 days all three are disabled.
        val now = System.currentTimeMillis()
        // 距最近走势的天数
        val diffDays = DateUtils.daysBetween(lastTrendTimestamp, now)

        // 1M：不超过 30 天
        val enabled1M = diffDays <= 30
        val tv1M = createPeriodTab(activity.getString(R.string.topic_stock_kline_time_1M), klinePeriod == "1M", enabled1M)
        tv1M.layoutParams = lp
        // Maps the tab to its fixed value, so the reported period does not depend on the localized
        // label text.
        periodByView[tv1M] = "1M"
        binding.flowLayoutContainer.addView(tv1M, lp)

        // 6M：不超过 180 天
        val enabled6M = diffDays <= 180
        val tv6M = createPeriodTab(activity.getString(R.string.topic_stock_kline_time_6M), klinePeriod == "6M", enabled6M)
        tv6M.layoutParams = lp
        periodByView[tv6M] = "6M"
        binding.flowLayoutContainer.addView(tv6M, lp)

        // 1Y：不超过 365 天
        val enabled1Y = diffDays <= 365
        val tv1Y = createPeriodTab(activity.getString(R.string.topic_stock_kline_time_1Y), klinePeriod == "1Y", enabled1Y)
        tv1Y.layoutParams = lp
        periodByView[tv1Y] = "1Y"
        binding.flowLayoutContainer.addView(tv1Y, lp)
    }
}
