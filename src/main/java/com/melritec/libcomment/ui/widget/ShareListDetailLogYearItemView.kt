/*
 * Shows a log entry's year heading and a line with its added and removed stock counts. The
 * constructor inflates the layout, Epoxy sets the three props, and then it calls refreshTexts.
 * That method finds both TextViews lazily and fills them from the props.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.uitls.DateUtils
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShareListDetailLogYearItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    private val yearLazy = lazy { findViewById<TextView>(R.id.tv_year) }
    private val yearDecLazy = lazy { findViewById<TextView>(R.id.tv_year_dec) }
    @set:ModelProp
    var logTime: String? = null

    @set:ModelProp
    var addCount: Int? = null

    @set:ModelProp
    var removeCount: Int? = null

    init {
        inflate(context, R.layout.comment_item_share_list_detail_log_year_item_view, this)
    }

    @AfterPropsSet
    fun refreshTexts() {
        // A null logTime yields 0L here, and so does any value toLongOrZero turns into zero.
        val logTimeValue = logTime?.toLongOrZero() ?: 0L
        if (logTimeValue != 0L) {
            yearLazy.value.text = DateUtils.formatYear(logTimeValue)
        } else {
            // A zero time shows the current year instead of the year of timestamp zero.
            yearLazy.value.text = DateUtils.formatYear(System.currentTimeMillis())
        }
        // Null counts show as 0. For example, addCount 3 and removeCount null pass the arguments
        // "3" and "0" to the format string.
        yearDecLazy.value.text = resources.getString(R.string.comment_share_list_add_remove_stock, "${addCount ?: 0}", "${removeCount ?: 0}")
    }
}
