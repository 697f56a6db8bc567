/*
 * Plugs a keyboard definition and a layout resource into the base keyboard container by overriding
 * its two resource hooks.
 */
package com.melritec.common.uiLib.keyboard

import android.content.Context
import android.util.AttributeSet
import com.melritec.common.R

open class KeyboardContainerNew(
    context: Context,
    attributeSet: AttributeSet? = null,
) : KeyboardContainer(context, attributeSet) {
    override fun getKeyboardXmlId(): Int = R.xml.keyboard_number_normal
    override fun getLayoutId(): Int = R.layout.key_board_container_new
}
