/*
 * A stepper row for entering a whole-number indicator parameter. XML attributes supply the label,
 * the bounds and whether the divider shows. The plus and minus icons step the number held in an
 * EditText, and a text watcher reacts to every change. The watcher greys out an icon when its
 * bound is reached, shows a range toast when the text leaves the bounds, and notifies
 * onStatusValueChangeListener. A maxValue of 0 turns off every upper-bound check and every range
 * toast. getValue returns the typed number while it is in range, or else the last number given to
 * setValue.
 */
package com.melritec.market.mvp.ui.widget.setting

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ToastUtils
import com.melritec.market.R
import global.melritec.libpierui.card.CardRelativeLayout
import skin.support.content.res.SkinCompatResources

class ItemIndicatorSettingNew @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardRelativeLayout(context, attrs) {

    interface OnStatusValueChangeListener {
        fun onStatusValueChange()
    }

    private val divider : View by bindView(R.id.divider)
    private val tvName : TextView by bindView(R.id.tv_name)
    private val rlAddReduce : LinearLayout by bindView(R.id.rl_add_reduce)
    private val etParams : EditText by bindView(R.id.et_params)
    private val ivAdd : ImageView by bindView(R.id.iv_add)
    private val ivReduce : ImageView by bindView(R.id.iv_reduce)
    private var name: String? = ""
    /**
     * Fallback returned by getValue for out-of-range text; only setValue updates it, so typing
     * never changes it.
     */
    private var currentValue = 0
    private var dividerShow = true
    private var circleColor = 0
    /**
     * 0 means no upper bound, and also no range toasts.
     */
    private var maxValue = 0
    private var minValue = 0

    /**
     * Points at the same EditText as etParams once init has run.
     */
    lateinit var input : EditText
    var onStatusValueChangeListener : OnStatusValueChangeListener? = null


    init {
        dividerShow = true
        LayoutInflater.from(context).inflate(R.layout.item_indicator_setting_new, this, true)
        val array = context?.obtainStyledAttributes(attrs, R.styleable.ItemIndicatorSetting)
        name = array?.getString(R.styleable.ItemIndicatorSetting_name)
        circleColor = array?.getResourceId(R.styleable.ItemIndicatorSetting_circleColor, R.color.transparent) ?: R.color.transparent
        // Both bounds default to 0 when the attribute is not set.
        maxValue = array!!.getInt(R.styleable.ItemIndicatorSetting_maxValue, 0)
        minValue = array.getInt(R.styleable.ItemIndicatorSetting_minValue, 0)
        dividerShow = array.getBoolean(R.styleable.ItemIndicatorSetting_dividerShow, true)
        val circleVisible = array.getInt(R.styleable.ItemIndicatorSetting_circleVisible, 0)
        val checkBoxVisible = array.getInt(R.styleable.ItemIndicatorSetting_checkBoxVisible, 0)
        // Called only after every attribute has been read, because the array cannot be used after
        // recycling.
        array.recycle()
        divider.visibility = if (dividerShow) View.VISIBLE else View.GONE
        tvName.text = name
        rlAddReduce.background = ShapeDrawables.createSolidDrawable(R.color.transparent, intDpToPx(4), R.color.line_color, 0.5f.dpToPx())
        input = etParams

        // When the text is at or above a nonzero max, the value snaps to max with a toast instead
        // of stepping up. For example, with max 10 the text "12" becomes "10".
        ivAdd.setOnClickListener {
            val currentValue = input.text.toString().parseIntOrZero()
            if ((currentValue >= maxValue) && (maxValue != 0)) {
                ToastUtils.showToast(String.format(context!!.getString(R.string.indicator_params_error), minValue.toString(), maxValue.toString()))
                input.setText(maxValue.toString())
                return@setOnClickListener
            }
            input.setText((input.text.toString().parseIntOrZero() + 1).toString())
        }
        // Steps down only while the value is above min. At or below min it snaps to min with a
        // toast when max is nonzero, and does nothing when max is 0.
        ivReduce.setOnClickListener {
            if (input.text.toString().parseIntOrZero() > minValue) {
                input.setText((input.text.toString().parseIntOrZero() - 1).toString())
            } else {
                if (maxValue != 0) {
                    ToastUtils.showToast(String.format(context!!.getString(R.string.indicator_params_error), minValue.toString(), maxValue.toString()))
                    input.setText(minValue.toString())
                }
            }

        }
        // Every setText from the buttons or from setValue also reaches this watcher, so
        // programmatic changes notify the listener too.
        input.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val current = s.toString().parseIntOrZero()
                // For example, with min 1, max 10 and text "1", minus shows disabled and plus
                // shows enabled.
                if (current <= minValue) {
                    ivReduce.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.market_icon_deal_minus_disable))

                } else {
                    ivReduce.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.market_icon_deal_minus))
                }
                if ((current >= maxValue) && (maxValue != 0)) {
                    ivAdd.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.market_icon_deal_plus_disable))
                } else {
                    ivAdd.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.market_icon_deal_plus))
                }
                // The toast repeats on each edit that leaves the text out of range.
                if ((current > maxValue) || (current < minValue)) {
                    if (maxValue != 0) {
                        ToastUtils.showToast(String.format(context!!.getString(R.string.indicator_params_error), minValue.toString(), maxValue.toString()))
                    }
                }

                // Fires even for out-of-range text, so a listener that wants a usable number
                // should call getValue.
                onStatusValueChangeListener?.onStatusValueChange()
            }

        })

    }


    /**
     * Returns the parsed text with no range fallback.
     */
    fun getInputValue(): Int {
        return etParams.text.toString().parseIntOrZero()
    }

    // Falls back to the last value set via setValue when the input is out of range
    fun getValue(): Int {
        // For example, with min 1 and max 10, after setValue(5) the typed text "15" makes this
        // return 5.
        var currentValue = etParams.text.toString().parseIntOrZero()
        if ((currentValue > maxValue) && (maxValue != 0)) {
            currentValue = this.currentValue
        }
        if (currentValue < minValue) {
            currentValue = this.currentValue
        }
        return currentValue
    }

    fun setValue(value: Int) {
        // The text is set before currentValue is updated. A listener that calls getValue during
        // this change therefore gets the previous fallback when value is out of range.
        input.setText(value.toString())
        currentValue = value
    }

    fun setDividerShow(show: Boolean) {
        this.dividerShow = show
        divider.visibility = if (dividerShow) View.VISIBLE else View.GONE
    }

    /**
     * Neither bound setter refreshes the icons; the new bound only affects them on the next text
     * change.
     */
    fun setMaxValue(value: Int) {
        this.maxValue = value
    }

    fun setMinValue(value: Int) {
        this.minValue = value
    }

    fun setName(pName: String) {
        this.name = pName
        tvName.text = name
    }
}
