/*
 * Settings row with a name, a coloured dot, an optional checkbox and a numeric field stepped by
 * plus and minus buttons. The field is bounded by minValue and maxValue, and a maxValue of 0 drops
 * both the upper bound and every range warning. Each text change, whether typed, stepped or set
 * through setInputValue, runs one watcher that refreshes the button icons, warns when out of range
 * and notifies the listener. The checked state lives in the checkbox image's tag.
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
import androidx.annotation.ColorRes
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ToastUtils
import com.melritec.market.R
import global.melritec.libpierui.card.CardRelativeLayout
import skin.support.content.res.SkinResources

class ItemIndicatorSetting : CardRelativeLayout {
    private val divider by bindView<View>(R.id.divider)
    private val v_point by bindView<View>(R.id.v_point)
    private val tv_name by bindView<TextView>(R.id.tv_name)
    private val rl_add_reduce by bindView<LinearLayout>(R.id.rl_add_reduce)
    private val iv_selected by bindView<ImageView>(R.id.iv_selected)
    private val et_params by bindView<EditText>(R.id.et_params)
    private val iv_add by bindView<ImageView>(R.id.iv_add)
    private val iv_reduce by bindView<ImageView>(R.id.iv_reduce)
    private var name: String? = ""
    private var dividerShow = true
    /**
     * Holds a colour resource id, not a colour value.
     */
    private var circleColor: Int = R.color.transparent
    var onStatusValueChangeListener: OnStatusValueChangeListener? = null
    var input: EditText
    private var maxValue = 0
    private var minValue = 0
    /**
     * Holds the last value passed to setInputValue. getValue returns it when the field text is out
     * of range.
     */
    private var savedValue = 0

    constructor(context: Context?) : this(context, null) {

    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {

    }


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_indicator_setting, this, true)
        val type = context?.obtainStyledAttributes(attrs, R.styleable.ItemIndicatorSetting)
        this.name = type?.getString(R.styleable.ItemIndicatorSetting_name)
        this.circleColor = type?.getResourceId(R.styleable.ItemIndicatorSetting_circleColor, R.color.transparent)
                ?: R.color.transparent
        this.maxValue = type?.getInt(R.styleable.ItemIndicatorSetting_maxValue, 0)!!
        this.minValue = type.getInt(R.styleable.ItemIndicatorSetting_minValue, 0)
        this.dividerShow = type.getBoolean(R.styleable.ItemIndicatorSetting_dividerShow, true)
        // These ints are applied directly as View visibility values, so the default 0
        // (View.VISIBLE) shows the dot and the checkbox.
        val circleVisible = type.getInt(R.styleable.ItemIndicatorSetting_circleVisible, 0)
        val checkBoxVisible = type.getInt(R.styleable.ItemIndicatorSetting_checkBoxVisible, 0)
        type.recycle()
        this.divider.visibility = if (dividerShow) View.VISIBLE else View.GONE
        this.v_point.background = ShapeDrawables.createSolidDrawable(circleColor, 50.intDpToPx())
        this.tv_name.text = name
        this.rl_add_reduce.background = ShapeDrawables.createSolidDrawable(R.color.transparent,
                4.intDpToPx(),
                R.color.line_color,
                0.5f.dpToPx())
        this.v_point.visibility = circleVisible
        this.iv_selected.visibility = checkBoxVisible
        this.input = this.et_params
        // At or above a nonzero max it warns and clamps the text to max; otherwise it adds one.
        // For example, with max 10, "12" becomes "10" with a warning and "5" becomes "6".
        iv_add.setOnClickListener {
            val inAdd = input.text.toString()
            if (inAdd.parseIntOrZero() >= maxValue && maxValue != 0) {
                ToastUtils.showToast(String.format(context!!.getString(R.string.indicator_params_error), minValue.toString(), maxValue.toString()))
                input.setText(maxValue.toString())
            } else {
                input.setText(((inAdd.parseIntOrZero()) + 1).toString())
            }
        }
        // Above min it subtracts one. At or below min it warns and resets to min only when max is
        // nonzero, so with max 0 a tap at min does nothing.
        iv_reduce.setOnClickListener {
            val inReduce = input.text.toString()
            if (inReduce.parseIntOrZero() > minValue) {
                input.setText(((inReduce.parseIntOrZero()) - 1).toString())
            } else {
                if (maxValue != 0) {
                    ToastUtils.showToast(String.format(context!!.getString(R.string.indicator_params_error), minValue.toString(), maxValue.toString()))
                    input.setText(minValue.toString())
                }
            }
        }
        iv_selected.setOnClickListener {
            // A null tag reads as "null", which is false, so the first tap checks the box.
            val mTag = iv_selected.tag.toString().toBoolean()
            setItemChecked(!mTag)
        }
        // The clamped values set by the button handlers are in range, so the watcher adds no
        // second warning for them.
        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val value = s.toString().parseIntOrZero()
                if (value <= minValue) {
                    iv_reduce.setImageResource(SkinResources.getResId(context, R.mipmap.market_icon_deal_minus_disable))
                } else {
                    iv_reduce.setImageResource(SkinResources.getResId(context, R.mipmap.market_icon_deal_minus))
                }
                // A maxValue of 0 means no upper limit, so the plus icon then stays enabled.
                if (value >= maxValue && maxValue != 0) {
                    iv_add.setImageResource(SkinResources.getResId(context, R.mipmap.market_icon_deal_plus_disable))
                } else {
                    iv_add.setImageResource(SkinResources.getResId(context, R.mipmap.market_icon_deal_plus))
                }

                // For example, with min 1 and max 10, typing "15" or "0" warns. With max 0 nothing
                // is reported, not even values below min.
                if ((value > maxValue || value < minValue) && maxValue != 0) {
                    ToastUtils.showToast(String.format(context!!.getString(R.string.indicator_params_error), minValue.toString(), maxValue.toString()))
                }
                onStatusValueChangeListener?.onValueChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * Unlike getValue, returns the parsed text with no range check.
     */
    fun getInputValue(): Int = et_params.text.toString().parseIntOrZero()
    /**
     * setText runs the watcher before savedValue is updated. A listener that calls getValue there
     * with an out-of-range value gets the previous savedValue.
     */
    fun setInputValue(value: Int) {
        input.setText(value.toString())
        savedValue = value
    }

    /**
     * A null tag means the box was never set or tapped, so the row counts as unchecked.
     */
    fun getStatus(): Boolean {
        if (iv_selected.tag == null) return false
        return iv_selected.tag.toString().toBoolean()
    }

    /**
     * For example, with min 1, max 10 and savedValue 5, "12" and "0" both give 5 while "7" gives
     * 7. With max 0 only the lower bound is checked.
     */
    fun getValue(): Int {
        val value = et_params.text.toString().parseIntOrZero()
        return if (value > maxValue && maxValue != 0) {
            savedValue
        } else {
            if (value < minValue) {
                savedValue
            } else {
                value
            }
        }
    }

    fun isCheckboxVisible(): Boolean {
        return iv_selected.visibility == View.VISIBLE
    }

    fun setCheckboxVisible(visibility: Int) {
        iv_selected.visibility = visibility
    }

    /**
     * Takes a colour resource id, unlike the Line variant's colour int, and shows the dot even if
     * the attribute hid it.
     */
    fun setCircleColor(@ColorRes circleColor: Int = android.R.color.transparent) {
        this.v_point.visibility = View.VISIBLE
        this.v_point.background = ShapeDrawables.createSolidDrawable(circleColor, 50.intDpToPx())
    }

    /**
     * Notifies the listener on every call, programmatic or tapped, even when the state does not
     * change.
     */
    fun setItemChecked(status: Boolean) {
        this.iv_selected.tag = status
        if (status) {
            this.iv_selected.setImageResource(SkinResources.getResId(context, R.mipmap.common_item_checked))
        } else {
            this.iv_selected.setImageResource(SkinResources.getResId(context, R.mipmap.common_item_uncheck))
        }
        onStatusValueChangeListener?.onCheckedChanged()
    }

    /**
     * Neither this nor setMinValue refreshes the button icons; that happens on the next text
     * change.
     */
    fun setMaxValue(value: Int) {
        maxValue = value
    }

    fun setMinValue(value: Int) {
        minValue = value
    }

    fun setName(pName: String) {
        this.name = pName
        this.tv_name.text = this.name
    }

    /**
     * Value changes come from the text watcher and check changes come from setItemChecked.
     */
    interface OnStatusValueChangeListener {
        fun onValueChanged()
        fun onCheckedChanged()
    }

}
