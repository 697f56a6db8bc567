/*
 * Subclasses the base keyboard container with its own keyboard definition and layout. After the
 * base view setup, it replaces one key's icon with a shape that has a transparent fill.
 */
package com.melritec.common.uiLib.keyboard

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.melritec.common.R

class TradePwdKeyboardContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
) : KeyboardContainer(context, attrs, defStyleAttr) {
    override fun getKeyboardXmlId(): Int = R.xml.keyboard_number_trade_pwd
    override fun getLayoutId(): Int = R.layout.trade_pwd_key_board_container

    override fun initViews(context: Context?) {
        super.initViews(context)
        // Delete key is drawn without a background
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(this.context, R.color.transparent))
        // The key is picked by a code read from an integer resource, so the icon lands on
        // whichever key uses that code.
        keyboardView.setKeyIcon(resources.getInteger(R.integer.delete), drawable)
    }
}
