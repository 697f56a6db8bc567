package com.melritec.android.libui.textview

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Makes a TextView's text selectable: a long press selects the text (highlighted in the selected
 * colour) and shows the operate view (copy, share ...) in a popup above it; a tap clears the
 * selection, or, with none, is handed on as a click. The selection is reported to the
 * [SelectionCallback]. Cursor handles are not drawn: the whole text is the selection.
 */
class SelectableTextHelper private constructor(builder: Builder) {
    private val textView: TextView = builder.textView
    private val selectedColor: Int = builder.selectedColor
    private val operateView: View? = builder.operateView
    private var callback: SelectionCallback? = null
    private var listener: SelectionListener? = null
    private var selectionInfo = SelectionInfo()
    private var span: BackgroundColorSpan? = null
    private var popup: PopupWindow? = null

    init {
        textView.setOnLongClickListener {
            selectAll()
            true
        }
        textView.setOnClickListener { view ->
            if (span != null) {
                hideSelectView()
                resetSelectionInfo()
            } else {
                callback?.onViewClicked(view)
            }
        }
    }

    fun setSelectListener(callback: SelectionCallback?) {
        this.callback = callback
    }

    fun setSelectListener(listener: SelectionListener?) {
        this.listener = listener
    }

    fun getSelectionInfo(): SelectionInfo = selectionInfo

    /** Hides the operate popup; the selection stays. */
    fun hideSelectView() {
        popup?.dismiss()
        popup = null
    }

    /** Clears the selection and its highlight. */
    fun resetSelectionInfo() {
        val text = textView.text
        span?.let { if (text is Spannable) text.removeSpan(it) }
        span = null
        selectionInfo = SelectionInfo()
    }

    private fun selectAll() = selectText(0, textView.text?.length ?: 0)

    /** Highlights [start, end) of the text, shows the operate view and reports the selection. */
    fun selectText(start: Int, end: Int) {
        resetSelectionInfo()
        val content = textView.text?.toString().orEmpty().substring(start, end)
        if (content.isEmpty()) return
        val spannable = SpannableString(textView.text)
        val highlight = BackgroundColorSpan(selectedColor)
        spannable.setSpan(highlight, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
        span = highlight
        selectionInfo = SelectionInfo(start, end, content)
        showOperateView()
        callback?.onSelectionChanged(content, content.length, start, end)
        listener?.onSelectionContent(content)
    }

    private fun showOperateView() {
        val view = operateView ?: return
        hideSelectView()
        (view.parent as? ViewGroup)?.removeView(view)
        val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        window.isOutsideTouchable = true
        window.setOnDismissListener { popup = null }
        val location = IntArray(2)
        textView.getLocationInWindow(location)
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        window.showAtLocation(textView, Gravity.NO_GRAVITY, location[0], location[1] - view.measuredHeight)
        popup = window
    }

    class Builder(internal val textView: TextView) {
        internal var selectedColor: Int = 0x3300A0FF
        internal var operateView: View? = null

        /** The cursor handles' size (dp); no handles are drawn, the whole text is selected. */
        fun setCursorHandleSize(size: Float) = this

        /** The cursor handles' colour; no handles are drawn, the whole text is selected. */
        fun setCursorHandleColor(color: Int) = this

        fun setSelectedColor(color: Int) = apply { selectedColor = color }

        fun setOperateView(view: View?) = apply { operateView = view }

        fun build(): SelectableTextHelper = SelectableTextHelper(this)
    }
}
