/*
 * A title-and-content row whose title and trailing arrow come from XML attributes and whose
 * content is set from code. The constructor inflates item_order_view into this layout before
 * applyAttributes runs, so the bound title and content views exist when they are filled. The
 * public setters only replace text and colour afterwards.
 */
package com.melritec.mdtrade.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.skinDrawableId
import com.melritec.trade.R
import skin.support.widget.SkinCompatLinearLayout

class OrderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val tv_title by bindView<TextView>(R.id.tv_title)
    private val tv_content by bindView<TextView>(R.id.tv_content)

    init {
        View.inflate(context, R.layout.item_order_view, this)

        applyAttributes(context, attrs)

    }

    /**
     * A missing title attribute leaves the layout's own title text. The arrow defaults to off, and
     * either branch rewrites all four compound drawables of the content view.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.OrderItemView)
        //标题文字
        val title = array.getString(R.styleable.OrderItemView_order_title_text)
        //右侧箭头
        val rightArrowVisible = array.getBoolean(R.styleable.OrderItemView_right_arrow_visible, false)

        if (title != null) {
            tv_title.text = title
        }

        if (rightArrowVisible) {
            tv_content.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.common_arrow_right_black.skinDrawableId(),
                0
            )
        } else {
            tv_content.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // The TypedArray is recycled only after both attribute values have been read.
        array.recycle()
    }

    fun setContent(content: String?) {
        tv_content.text = content
    }

    fun setContentColor(color: Int) {
        tv_content.setTextColor(color)
    }

    fun setTitle(title: String?) {
        tv_title.text = title
    }

}
