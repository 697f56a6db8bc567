package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 创建TextView实例
 * @param context 上下文
 * @param textSize 文字大小
 * @param width 宽度
 * @return TextView实例
 */
fun createTextView(context: Context, textSize: Float, width: Int): TextView {
    return createStyledTextView(context, textSize, width)
}

/**
 * 创建样式化的TextView
 * 
 * @param context 上下文
 * @param textSize 文字大小
 * @param width 宽度
 * @return 样式化的TextView实例
 */
private fun createStyledTextView(context: Context, textSize: Float, width: Int): TextView {
    // The text is right-aligned and vertically centred. The height fills the parent LinearLayout,
    // so the caller must add the view to a LinearLayout.
    return TextView(context).apply {
        setTextSize(textSize)
        layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }
}

/**
 * 将函数包装为Observer
 */
private class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = this.functionDelegate.hashCode()
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}

/** The shareholder table's cells reach the factory under this name. */
object TextViewFactory {
    fun createTextView(context: Context, textSize: Float, width: Int): TextView = createStyledTextView(context, textSize, width)
}
