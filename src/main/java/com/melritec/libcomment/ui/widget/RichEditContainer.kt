package com.melritec.libcomment.ui.widget

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.melritec.libcomment.ui.activity.NewUnfinishedLongCommentDataBean
import com.melritec.libcomment.ui.activity.StockTagView

/**
 * The long comment editor's body (LongRichEditActivity's iv_container): the text field, the
 * knowledge panel shown in place of the soft keyboard, and the rich items (stock tags, pictures)
 * put into the text, kept in order as the JSON objects the draft is saved from.
 */
class RichEditContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val editText = EditText(context)
    private val knowledgePanel = FrameLayout(context)
    private val richKnowledgeContent = ArrayList<JSONObject>()
    private var lifecycleOwner: LifecycleOwner? = null
    private var onInputTag: (() -> Unit)? = null
    private var onUnloginReport: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        knowledgePanel.isVisible = false
        addView(knowledgePanel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Typing "$" asks for a stock tag.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count == 1 && s != null && s[start] == '$') onInputTag?.invoke()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun getEditText(): EditText = editText

    fun getKeyboard(): View = knowledgePanel

    fun setLifecycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    /** Status 1 closes the knowledge panel too; 2 keeps it for the panel that opens next. */
    fun hideKeyboard(status: Int) {
        if (status == 1) knowledgePanel.isVisible = false
    }

    fun clearFocusOfEditText() {
        editText.clearFocus()
    }

    fun showKnowledgePanel(show: Boolean) {
        knowledgePanel.isVisible = show
    }

    fun isShowKnowledgePanel(): Boolean = knowledgePanel.isVisible

    /** A reply: the "@nickname" it answers is the field's hint. */
    fun setData(replyTo: String) {
        editText.hint = replyTo
    }

    /** A long comment: its draft's text, if any. */
    fun setData(draft: NewUnfinishedLongCommentDataBean?) {
        editText.setText(draft?.content)
    }

    fun setOnInputTagListener(listener: () -> Unit) {
        onInputTag = listener
    }

    fun setUnloginReportListener(listener: () -> Unit) {
        onUnloginReport = listener
    }

    fun addStockQuote(type: Int) {
        if (type == StockTagView.TYPE_STOCK) {
            richKnowledgeContent.add(JSONObject().apply { put("type", "tag") })
        }
    }

    fun getRichKnowledgeContentJsonArrayList(): List<JSONObject> = richKnowledgeContent

    fun insertText(text: String) {
        editText.text.insert(editText.selectionStart.coerceAtLeast(0), text)
    }

    fun addImage(filePath: String?, uri: Uri?) {
        richKnowledgeContent.add(JSONObject().apply {
            put("type", "image")
            put("path", filePath)
            put("uri", uri?.toString())
        })
    }
}
