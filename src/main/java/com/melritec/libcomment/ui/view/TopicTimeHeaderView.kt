/*
 * Epoxy row that is a skinnable text view showing a time header, using the layout
 * vitem_single_day_topic_time_header; its single prop sets the text.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatTextView

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.vitem_single_day_topic_time_header)
class TopicTimeHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyle: Int = -1) : SkinCompatTextView(context, attrs, defStyle) {

    @ModelProp
    fun setTimeText(timeText: String?) {
        // A null timeText shows empty text.
        this.text = timeText
    }
}
