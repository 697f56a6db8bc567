/*
 * A FlexboxLayout that shows a list of texts as a grid of RoundButtons with at most one selected
 * at a time. setTexts rebuilds every button from the current row, height, radius and text-size
 * settings, so configureRows, setHeight, setRadius and setTextSize only take effect if they are
 * called before it. A click first goes through clickPreCheckCall; only when that returns true are
 * nowSelectPos and the button looks updated, and then clickCallBack runs. The selected button is
 * disabled, so it cannot be clicked again.
 */
package com.melritec.common.uiLib

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import viewstyle.showSelected
import viewstyle.showUnselected

import com.google.android.flexbox.FlexboxLayout
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.intDpToPx
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import global.longbridge.libpierui.button.RoundButton

class SingleChoiceFlexboxLayout : FlexboxLayout {
    var ROW_QUANTITY = 4
    var FLEX_BASIS_PERCENT = 0.225f
    var TEXT_SIZE = 12f
    var RADIUS = 0

    var HEIGHT = 44.intDpToPx().toInt()
    /**
     * -1 means nothing is selected; setTexts and setSelect store whatever position they get
     * without checking its range.
     */
    var nowSelectPos = -1
        private set
    /**
     * Holds only the real buttons, not the filler views, so each index matches the same index in
     * texts.
     */
    private var buttons = arrayListOf<RoundButton>()
    private var texts = listOf<CharSequence>()
    var clickCallBack: (pos: Int) -> Unit = {}
    var clickPreCheckCall: (pos: Int) -> Boolean = { true }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun onItemClick(pos: Int, button: RoundButton, v: View) {
        // A click the pre-check rejects keeps the old selection and its selected look.
        if (clickPreCheckCall(pos)) {
            this.nowSelectPos = pos
            buttons.forEach {
                it.isEnabled = it != button
                if (it != button) {
                    it.showUnselected()
                } else {
                    it.showSelected()
                }
            }
            this.clickCallBack(pos)
        }
        // The click is tracked whether or not the pre-check accepted it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun getText(index: Int?): CharSequence? {
        return texts.getOrNull(index)
    }

    fun setTexts(list: List<CharSequence>?, pos: Int?) {
        if (list != null) {
            this.texts = list
            if (pos == null) {
                nowSelectPos = -1
            } else {
                nowSelectPos = pos
            }
            this.removeAllViews()
            if(list.isNotEmpty()){
                this.buttons = arrayListOf()
                list.forEachIndexed { index, it ->
                    val button = LayoutInflater.from(context).inflate(R.layout.common_single_choice_roundbuton, null) as RoundButton
                    val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, HEIGHT)
                    layoutParams.flexBasisPercent = FLEX_BASIS_PERCENT
                    // Every item after the first row gets a 12dp top margin; with ROW_QUANTITY 4,
                    // indexes 4 and up are spaced from the row above.
                    if (index >= ROW_QUANTITY) {
                        layoutParams.topMargin = 12.intDpToPx().toInt()
                    }
                    addView(button, layoutParams)
                    // A null pos leaves every button enabled and unselected.
                    button.isEnabled = pos == null || index != pos
                    if (pos == null || index != pos) {
                        button.showUnselected()
                    } else {
                        button.showSelected()
                    }
                    button.textSize = TEXT_SIZE
                    button.text = it
                    if (RADIUS > 0) {
                        button.setRadius(RADIUS)
                    }
                    buttons.add(button)
                }
                // Pad the last row with empty views so the buttons keep their width
                if (list.size % ROW_QUANTITY != 0) {
                    // For example, 6 texts with 4 per row gives 6 % 4 = 2, so 2 empty views fill
                    // the last row.
                    val fillCount = ROW_QUANTITY - (list.size % ROW_QUANTITY)
                    for (k in 0 until fillCount) {
                        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, HEIGHT)
                        layoutParams.flexBasisPercent = FLEX_BASIS_PERCENT
                        addView(View(context), layoutParams)
                    }
                }
                // Each listener captures its own index, so a click reports the button's position
                // in texts.
                buttons.forEachIndexed { index, button ->
                    button.setOnClickListener {
                        onItemClick(index, button, it)
                    }
                }
            }
        }
    }

    fun configureRows(rowQuantity: Int, flexBasisPercent: Float) {
        // Only stores the values; buttons already shown keep their layout until the next setTexts.
        this.ROW_QUANTITY = rowQuantity
        this.FLEX_BASIS_PERCENT = flexBasisPercent
    }

    fun setHeight(height: Int) {
        this.HEIGHT = height
    }

    fun setRadius(radius: Int) {
        this.RADIUS = radius
    }

    fun setTextSize(size: Float) {
        this.TEXT_SIZE = size
    }

    /**
     * Does not run clickPreCheckCall or clickCallBack; a pos outside the list leaves every button
     * enabled and unselected.
     */
    fun setSelect(pos: Int) {
        nowSelectPos = pos
        buttons.forEachIndexed { index, button ->
            button.isEnabled = index != pos
            if (index == pos) {
                button.showSelected()
            } else {
                button.showUnselected()
            }
        }
    }
}
