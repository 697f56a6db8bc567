/*
 * Shows one operation entry of the share-list log timeline as an Epoxy model view. After Epoxy
 * sets the props, bind() sets the top connector's visibility from visibleTopDash and parses
 * logTime. It then writes the formatted time and maps the operate code to a localized label.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.uitls.DateUtils
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShareListDetailLogOperateItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var logTime: String? = null

    @set:ModelProp
    var operate: Int? = null

    @set:ModelProp
    var visibleTopDash: Boolean = false

    private val dividerCircleTop: View by lazy { findViewById<View>(R.id.divider_circle_top) }
    private val tvTime: TextView by lazy { findViewById<TextView>(R.id.tv_time) }
    private val tvOperate: TextView by lazy { findViewById<TextView>(R.id.tv_operate) }

    init {
        // Inflation must come before styleTextView, because the lazy tvTime lookup needs the
        // inflated children.
        View.inflate(context, R.layout.comment_item_share_list_detail_log_operate_item_view, this)
        ViewHelper.styleTextView(tvTime)
    }

    @AfterPropsSet
    fun bind() {
        // This runs before the early return, so the connector follows visibleTopDash even when the
        // time is missing. INVISIBLE keeps the divider's space, so the row layout does not shift.
        dividerCircleTop.visibility = if (visibleTopDash) View.VISIBLE else View.INVISIBLE
        val logTime = logTime?.toLongOrZero() ?: 0L
        // With no usable time the row clears the time and operation text and returns.
        if (logTime == 0L) {
            tvTime.text = ""
            tvOperate.text = ""
            return
        }
        tvTime.text = DateUtils.formatTime(logTime)
        // Codes 0, 1 and 2 map to the add, remove and created labels. Any other code, including
        // null, leaves the text empty.
        tvOperate.text = when (operate) {
            0 -> {
                resources.getString(R.string.comment_share_list_operate_add)
            }
            1 -> {
                resources.getString(R.string.comment_share_list_operate_remove)
            }
            2 -> {
                resources.getString(R.string.comment_share_list_operate_created)
            }
            else -> {
                ""
            }
        }
    }

}
