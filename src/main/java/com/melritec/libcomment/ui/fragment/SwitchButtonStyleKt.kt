/*
 * Bolds the label of whichever side of a SwitchButton is selected. Both labels are first reset to
 * the normal typeface. The left label is then bolded when checkPostion equals
 * TabType.TYPE_PRIMARY, and the right label is bolded otherwise. A null receiver or a missing
 * label view leaves both labels unchanged.
 */
package com.melritec.libcomment.ui.fragment

import android.graphics.Typeface
import android.widget.CheckedTextView
import com.melritec.libcomment.R
import global.longbridge.libpierui.widget.SwitchButton
import viewext.bold
import viewext.normal

fun SwitchButton?.applyTabTypeface() {
    this?.run {
        findViewById<CheckedTextView>(R.id.common_switch_tv_left)?.let { tvLeft ->

            findViewById<CheckedTextView>(R.id.common_switch_tv_right)?.let { tvRight ->
                tvLeft.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tvRight.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                if (checkPostion == TabType.TYPE_PRIMARY) {
                    tvLeft.bold()
                    tvRight.normal()
                } else {
                    tvLeft.normal()
                    tvRight.bold()
                }
            }
        }
    }

}
