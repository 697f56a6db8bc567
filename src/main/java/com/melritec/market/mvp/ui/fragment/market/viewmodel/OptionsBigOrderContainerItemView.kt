/*
 * Renders one Epoxy list row for a quote-change entry: an up/down icon, a name, an alert name, an
 * alert time and the first change value, with each text sized to fit its view. Epoxy sets the
 * props and then calls bindData. bindData tints the icon, fills and sizes the texts after layout,
 * wires the click to stock detail and may flash the background. Cached flash colors are reset to
 * UNSET_VALUE when the night-mode prop changes or an UpDownColorEvent arrives; the view receives
 * these events only while attached. The animator and highlightDrawable fields together decide when
 * the flash background is removed.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import helper.ViewHelper.autoFitTextSize
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.QuoteChange
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import event.UpDownColorEvent
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OptionsBigOrderContainerItemView @JvmOverloads constructor(context: Context,
                                                                 attrs: AttributeSet? = null,
                                                                 defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Resolves to this view itself, so background reads and writes through itemView act on the
     * row.
     */
    private val itemView: OptionsBigOrderContainerItemView by lazy {
        this
    }
    private val ivEmotion: ImageView by lazy {
        findViewById<ImageView>(R.id.iv_emotion)
    }
    private val tvName: TextView by lazy {
        findViewById<TextView>(R.id.tv_name)
    }
    private val tvAlertName: TextView by lazy {
        findViewById<TextView>(R.id.tv_alert_name)
    }
    private val tvChangeValue: TextView by lazy {
        findViewById<TextView>(R.id.tv_change_value)
    }
    private val tvAlertTime: TextView by lazy {
        findViewById<TextView>(R.id.tv_alert_time)
    }
    /**
     * Looked up once per view through the router; it supplies isNewUser and the rise and fall
     * colors used for the icon, text and flash.
     */
    private val accountService: AccountService = RouterTable.openAccountService().navigation().target() as AccountService
    /**
     * Holds the running flash so a rebind or detach can cancel it before another one starts.
     */
    private var animator: ValueAnimator? = null
    /**
     * Marks the drawable that the current flash installed; a background that differs from it was
     * set elsewhere and is left alone.
     */
    private var highlightDrawable: Drawable? = null
    private var backgroundColorDrawable: ColorDrawable? = null
    private var riseIcon: Drawable? = null
    private var fallIcon: Drawable? = null
    /**
     * The last tint applied to each icon, so setTint runs only when the account's color changes.
     */
    private var riseTint: Int? = null
    private var fallTint: Int? = null
    /**
     * Cached flash colors; UNSET_VALUE means the next flash resolves the color again from the
     * skin.
     */
    private var fallColor: Int = UNSET_VALUE
    private var riseColor: Int = UNSET_VALUE


    init {
        // Inflates the row layout into this FrameLayout; the lazy findViewById lookups above need
        // it to have run first.
        View.inflate(context, R.layout.market_discover_options_change_container_item_view, this)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Unregistering first keeps a repeated attach from registering the same subscriber twice,
        // which EventBus rejects.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        // Cancelling runs onAnimationCancel, which removes the flash background if it is still
        // installed.
        animator?.cancel()
    }

    /**
     * Delivered on the main thread; it drops the cached flash colors and rebinds so the icon tint
     * and text color pick up the new colors.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpDownColorEvent(event: UpDownColorEvent) {
        riseColor = UNSET_VALUE
        fallColor = UNSET_VALUE
        bindData()
    }

    /**
     * 属性更新后调用，用来刷新View
     */
    @AfterPropsSet
    fun bindData() {
        bindEmotionIcon()
        setOtherColumnData()
        setOnClickListener { onItemClick(it) }
        // A null itemData or a showBgAnimate that is not true skips the flash.
        if (itemData?.showBgAnimate == true) {
            showBackgroundAnimation()
        }
    }

    private fun showBackgroundAnimation() {
        animator?.cancel()
        // emotion 1 picks the rise color and any other value, null included, picks the fall color;
        // new users get orange for rise and cyan for fall, other users the reverse.
        val color = if (itemData?.emotion == 1) {
            if (riseColor == UNSET_VALUE)
                riseColor = if (accountService.isNewUser())
                    SkinCompatResources.getColor(context, R.color.color_orange_5)
                else
                    SkinCompatResources.getColor(context, R.color.color_cyan_5)
            riseColor
        } else {
            if (fallColor == UNSET_VALUE)
                fallColor = if (accountService.isNewUser())
                    SkinCompatResources.getColor(context, R.color.color_cyan_5)
                else
                    SkinCompatResources.getColor(context, R.color.color_orange_5)
            fallColor
        }

        // One ColorDrawable is created on the first flash and reused, recoloured, by later ones.
        val backgroundColorDrawable = backgroundColorDrawable
                ?: ColorDrawable().also { backgroundColorDrawable = it }
        backgroundColorDrawable.setColor(color)
        itemView.background = backgroundColorDrawable
        highlightDrawable = backgroundColorDrawable

        // Alpha runs 0 to 255 and back to 0 over 1500 ms at a linear rate, so it peaks at about
        // 750 ms; at 375 ms it is about 127.
        animator = ValueAnimator.ofInt(0, 255, 0).also {
            it.interpolator = LinearInterpolator()
            it.duration = 1500
            it.addUpdateListener { animation ->
                updateBackgroundAlpha(animation)
            }
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    // The background is cleared only if it is still the flash drawable, so a
                    // background set in the meantime survives.
                    if (itemView.background == highlightDrawable) {
                        itemView.background = null
                    }
                    highlightDrawable = null
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (itemView.background == highlightDrawable) {
                        itemView.background = null
                    }
                    highlightDrawable = null
                }
            })
        }

        animator?.start()

    }

    private fun updateBackgroundAlpha(animation: ValueAnimator) {
        // Stops the flash once the row leaves the window, so a detached view gets no more updates.
        if (!itemView.isAttachedToWindow) {
            animation.cancel()
            return
        }
        // Stops the flash if the background was replaced, so the alpha of another drawable is
        // never changed.
        if (itemView.background != highlightDrawable) {
            animation.cancel()
            return
        }

        val backgroundDrawable = itemView.background ?: return
        // The alpha stays on the shared drawable after the flash; the next flash resets it from
        // its first frame.
        backgroundDrawable.alpha = animation.animatedValue as Int
    }

    @SensorsDataInstrumented
    private fun onItemClick(view: View) {
        // Opens stock detail with the position and counterIds props set on this row.
        RouterTable.openStockDetailPlain(position, counterIds).navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @ModelProp
    fun setIsNightMode(nightMode: Boolean) {
        // The cached flash colors are dropped only on a real mode change, so the next flash
        // re-reads the skin colors.
        if (this.nightMode != nightMode) {
            riseColor = UNSET_VALUE
            fallColor = UNSET_VALUE
        }
        this.nightMode = nightMode
    }

    /**
     * With IgnoreRequireHashCode, Epoxy accepts QuoteChange as a prop without requiring it to
     * implement hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var itemData: QuoteChange? = null
    @set:ModelProp
    var counterIds: ArrayList<String> = ArrayList()
    @set:ModelProp
    var position: Int = 0
    private var nightMode: Boolean = false
    @set:ModelProp
    var format_alert_time: String? = ""
    @set:CallbackProp
    var clickListener: OnClickListener? = null

    /**
     * Loads each icon once and tints it with the account's current rise or fall color, using the
     * same emotion 1 rule as the flash.
     */
    private fun bindEmotionIcon(){
        val drawable: Drawable?
        if (itemData?.emotion == 1) {
            if (riseIcon == null) {
                riseIcon = ContextCompat.getDrawable(context, R.mipmap.market_board_rise)
            }
            val riseColor = accountService.getRiseColor()
            if (riseTint == null || riseTint != riseColor) {
                riseTint = riseColor
                riseIcon?.setTint(riseColor)
            }
            drawable = riseIcon
        } else {
            if (fallIcon == null) {
                fallIcon = ContextCompat.getDrawable(context, R.mipmap.market_board_down)
            }
            val fallColor = accountService.getFallColor()
            if (fallTint == null || fallTint != fallColor) {
                fallTint = fallColor
                fallIcon?.setTint(fallColor)
            }
            drawable = fallIcon
        }
        ivEmotion.setImageDrawable(drawable)
    }
    private fun setOtherColumnData() {
        //加粗
        tvName.paint.isFakeBoldText = true
        // Posting defers the work until after layout, so measuredWidth holds real widths; each
        // text gets a px size from autoFitTextSize between minTextSize and maxTextSize.
        itemView.post { // 自适应 TextSize
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, autoFitTextSize(tvName.measuredWidth.toFloat(), tvName.run {
                itemData?.name ?: ""
            }, maxTextSize, minTextSize))
            // Text
            tvName.text = itemData?.name ?: ""
            // 自适应 TextSize
            tvAlertName.setTextSize(TypedValue.COMPLEX_UNIT_PX, autoFitTextSize(tvAlertName.measuredWidth.toFloat(), tvAlertName.run {
                itemData?.alert_name ?: ""
            }, maxTextSize, minTextSize))
            // Text
            tvAlertName.text =  itemData?.alert_name ?: ""
            // 自适应 TextSize
            tvAlertTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, autoFitTextSize(tvAlertTime.measuredWidth.toFloat(), tvAlertTime.run {
                format_alert_time ?: ""
            }, maxTextSize, minTextSize))
            // Text
            tvAlertTime.text =  format_alert_time ?: ""
            // 自适应 TextSize
            val changeValuesText = itemData?.change_values?.firstOrNull() ?: ""
            tvChangeValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, autoFitTextSize(tvChangeValue.measuredWidth.toFloat(), tvChangeValue.run {
                changeValuesText
            }, maxTextSize, minTextSize))
            // Text
            tvChangeValue.text =  changeValuesText
        }
        // The color rule matches bindEmotionIcon: getRiseColor() when emotion is 1,
        // getFallColor() otherwise.
        val txtColor = if (itemData?.emotion == 1) accountService.getRiseColor() else accountService.getFallColor()
        // The color is set right away, unlike the texts, which wait for the posted block.
        tvChangeValue.setTextColor(txtColor)
    }
    companion object {
        /**
         * -1 marks a flash color that has not been resolved yet.
         */
        val UNSET_VALUE = -1
        /**
         * Pixel bounds converted from 12 sp and 8 sp when the companion is first used, shared by
         * every row.
         */
        val maxTextSize = 12.intSpToPx().toFloat()
        val minTextSize = 8.intSpToPx().toFloat()
    }
}
