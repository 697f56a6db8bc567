/*
 * Settings row with a name, a colour indicator and a checkbox. It reads the same styleable
 * attributes as ItemIndicatorSetting but has no numeric field. The checkbox and the indicator each
 * sit inside a frame that takes the taps. The checkbox frame toggles the checked state kept in the
 * image tag, and the indicator frame invokes the colour picker callback. Visibility changes apply
 * to each image together with its frame.
 */
package com.melritec.market.mvp.ui.widget.setting

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import global.melritec.libpierui.card.CardRelativeLayout
import skin.support.content.res.SkinResources

class ItemIndicatorSettingLine : CardRelativeLayout {
    private val divider by bindView<View>(R.id.divider)
    private val vIndicatorColor by bindView<View>(R.id.v_indicator_color)
    private val flIndicatorColor by bindView<View>(R.id.fl_indicator_color)
    private val tv_name by bindView<TextView>(R.id.tv_name)
    private val iv_selected by bindView<ImageView>(R.id.iv_selected)
    private val flSelected by bindView<View>(R.id.fl_selected)
    private var name: String? = ""
    private var dividerShow = true
    /**
     * Holds a colour resource id and is used only by the constructor; setCircleColor takes a
     * colour int instead.
     */
    private var circleColor: Int = R.color.transparent
    var onStatusValueChangeListener: OnStatusValueChangeListener? = null
    /**
     * Stays null until setColorPicker is called, so indicator taps do nothing before then.
     */
    private var colorPickerCallback: (() -> Unit)? = null
    private var maxValue = 0
    private var minValue = 0

    constructor(context: Context?) : this(context, null) {

    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {

    }


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_indicator_setting_line, this, true)
        val type = context?.obtainStyledAttributes(attrs, R.styleable.ItemIndicatorSetting)
        this.name = type?.getString(R.styleable.ItemIndicatorSetting_name)
        this.circleColor = type?.getResourceId(R.styleable.ItemIndicatorSetting_circleColor, R.color.transparent) ?: R.color.transparent
        this.maxValue = type?.getInt(R.styleable.ItemIndicatorSetting_maxValue, 0)!!
        this.minValue = type.getInt(R.styleable.ItemIndicatorSetting_minValue, 0)
        this.dividerShow = type.getBoolean(R.styleable.ItemIndicatorSetting_dividerShow, true)
        // Read as raw visibility ints; the default View.VISIBLE shows both parts unless the
        // attributes set another value.
        val circleVisible = type.getInt(R.styleable.ItemIndicatorSetting_circleVisible, View.VISIBLE)
        val checkBoxVisible = type.getInt(R.styleable.ItemIndicatorSetting_checkBoxVisible, View.VISIBLE)
        type.recycle()
        this.divider.visibility = if (dividerShow) View.VISIBLE else View.GONE
        // Starts as a solid drawable; setCircleColor replaces it with a stroked one.
        this.vIndicatorColor.background = ShapeDrawables.createSolidDrawable(circleColor, 2.intDpToPx())
        this.tv_name.text = name
        this.vIndicatorColor.visibility = circleVisible
        this.flIndicatorColor.visibility = circleVisible
        this.iv_selected.visibility = checkBoxVisible
        this.flSelected.visibility = checkBoxVisible
        flSelected.setOnClickListener {
            // A null tag reads as "null", which is false, so the first tap checks the box.
            val mTag = iv_selected.tag.toString().toBoolean()
            setItemChecked(!mTag)
        }
        this.flIndicatorColor.setOnClickListener {
            colorPickerCallback?.invoke()
        }
    }

    fun getStatus(): Boolean {
        if (iv_selected.tag == null) return false
        return iv_selected.tag.toString().toBoolean()
    }

    /**
     * Checks only the image, which setCheckboxVisible keeps in step with its frame.
     */
    fun isCheckboxVisible(): Boolean {
        return iv_selected.visibility == View.VISIBLE
    }

    /**
     * Hiding the frame as well removes the tap target along with the image.
     */
    fun setCheckboxVisible(visibility: Int) {
        iv_selected.visibility = visibility
        flSelected.visibility = visibility
    }

    /**
     * Shows the indicator even if the attribute hid it. The argument is a colour value, not a
     * resource id.
     */
    fun setCircleColor(@ColorInt circleColor: Int = Color.RED) {
        this.vIndicatorColor.visibility = View.VISIBLE
        this.flIndicatorColor.visibility = View.VISIBLE
        this.vIndicatorColor.background = ShapeDrawables.createStrokedDrawable(circleColor, 2.intDpToPx())
    }

    /**
     * The tag drives getStatus and the tap toggle. The listener is told on every call, even when
     * the state is unchanged.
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
     * Replaces any earlier callback, so only the latest one runs on tap.
     */
    fun setColorPicker(colorCallback: () -> Unit) {
        colorPickerCallback = colorCallback
    }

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
     * Lets the divider be toggled after inflation, whereas ItemIndicatorSetting sets it only from
     * the attribute.
     */
    fun setDividerShow(status: Boolean) {
        this.dividerShow = status
        this.divider.visibility = if (dividerShow) View.VISIBLE else View.GONE
    }

    /**
     * Only check changes are reported, since this row has no value to change.
     */
    interface OnStatusValueChangeListener {
        fun onCheckedChanged()
    }

}
