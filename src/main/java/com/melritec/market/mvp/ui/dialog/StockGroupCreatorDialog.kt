/*
 * Dialog with a single text field for a stock group name; the confirmed text is handed to the
 * callback set with setCallback. newWithOptions stores title, optional content and isStockList in
 * the arguments. preInit sets the title and buttons. initContainerView pre-fills the field, shows
 * the tip only for stock lists and applies a length filter. The confirm button is re-checked after
 * every edit and stays enabled only while the text is non-empty and differs from the initial
 * content. The views are looked up lazily from contentContainer, so they must not be read before
 * it is inflated.
 */
package com.melritec.market.mvp.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.melritec.common.kotlin.extends_.findView
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.common.utils.TextInputUtils
import com.melritec.market.R

open class StockGroupCreatorDialog : BaseDialog() {

    private var callback: ((String) -> Unit)? = null

    private val contentLazy = lazy { arguments?.getString("content") }
    private val isStockListLazy = lazy { arguments?.getBoolean("isStockList") ?: false }

    /**
     * Each lookup runs on first access; initContainerView is the first place they are read.
     */
    private val editTextLazy = lazy { contentContainer.findView<EditText>(R.id.edit_text) }
    private val tipViewLazy = lazy { contentContainer.findView<TextView>(R.id.tv_tip) }

    private val contentText by contentLazy
    private val editText by editTextLazy
    private val tipView by tipViewLazy
    private val isStockList by isStockListLazy

    override fun getContentLayoutResId(): Int {
        return R.layout.view_stock_group_creator
    }

    override fun initContainerView(v: View?) {
        // The text is pre-filled before the watcher is added, so the watcher does not fire for it;
        // the updateConfirmState call at the end covers the initial state.
        contentText?.let {
            editText.setText(it)
        }

        tipView.visibility = if (isStockList) View.VISIBLE else View.GONE

        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateConfirmState()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // The input length is capped by TextInputUtils.LengthInputFilter with a limit of 20.
        editText.filters = arrayOf<InputFilter>(TextInputUtils.LengthInputFilter(20))

        updateConfirmState()
    }

    /**
     * With content "Tech", typing "Tech" leaves confirm disabled, "Tech2" enables it, and clearing
     * the field disables it again. When content is null, any non-empty text enables it. Subclasses
     * can override this rule.
     */
    protected open fun updateConfirmState() {
        rightBtn.isEnabled = !TextUtils.isEmpty(editText.text.toString())
                && editText.text.toString() != contentText
    }

    fun setCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

    override fun onStart() {
        super.onStart()
        // Focus and keyboard are requested 100 ms after start, posted on the edit text so they run
        // on the UI thread.
        editText.postDelayed({ focusEditText() }, 100)
    }

    private fun focusEditText() {
        TextInputUtils.focusAndShowKeyboard(editText)
        // The cursor moves to the end so a pre-filled name can be extended directly.
        editText.text?.let {
            if (it.isNotEmpty()) {
                editText.setSelection(editText.text.length)
            }
        }
    }

    override fun preInit() {
        setTitle(arguments?.getString("title"))
        setLeftBtn(com.melritec.common.R.string.comm_cancel) { onCancelClicked(it) }
        setRightBtn(com.melritec.common.R.string.comm_confirm) { onConfirmClicked(it) }
        // Touching outside or pressing back closes the dialog without calling the callback, the
        // same as Cancel.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    private fun onCancelClicked(v: View) {
        dismiss()
    }

    private fun onConfirmClicked(v: View) {
        val text = editText.text.toString()
        // Empty text returns without dismissing. Otherwise the callback runs before dismiss, with
        // the raw text and no trimming.
        if (TextUtils.isEmpty(text)) {
            return
        }
        callback?.invoke(text)
        dismiss()
    }

    companion object {
        /**
         * JvmOverloads generates Java overloads for the defaulted parameters. A null title or
         * content is left out of the Bundle, so the later getString returns null.
         */
        @JvmOverloads
        @JvmStatic
        fun newWithOptions(title: String?, content: String? = null, isStockList: Boolean = false): StockGroupCreatorDialog {
            val dialog = StockGroupCreatorDialog()
            val args = Bundle()
            if (title != null) {
                args.putString("title", title)
            }
            if (content != null) {
                args.putString("content", content)
            }
            args.putBoolean("isStockList", isStockList)
            dialog.arguments = args
            return dialog
        }
    }
}
