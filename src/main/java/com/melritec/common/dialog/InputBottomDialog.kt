/*
 * Shows a cancel/confirm dialog with one text input and hands the trimmed text to a confirm
 * callback. Callers build it with Factory.create, then set the optional watcher, input type and
 * listener before it is shown, because initContainerView and preInit read those fields when the
 * view is set up. Dismissing, by either button or by a direct call, clears the listener and
 * watcher references.
 */
package com.melritec.common.dialog

import android.text.InputType
import android.view.View
import android.widget.EditText

import com.melritec.common.R
import com.melritec.common.kotlin.extends_.findView
import com.melritec.common.uiLib.dialog.BaseDialog

import watcher.SimpleTextWatcher

class InputBottomDialog : BaseDialog() {

    /**
     * Looked up lazily from contentContainer, so the first access must come after the content
     * layout has been inflated.
     */
    private val inputField: EditText by lazy {
        contentContainer.findView(R.id.edit_text)
    }

    private val tipField: EditText by lazy {
        contentContainer.findView(R.id.tv_tip)
    }
    private var confirmListener: ((String) -> Unit)? = null

    private var textWatcher: SimpleTextWatcher? = null

    private var title: String = ""
    private var inputHint: String = ""
    /**
     * Numeric input stays in effect unless setInputType2 is called before the view is initialised.
     */
    private var inputType: Int = InputType.TYPE_CLASS_NUMBER

    fun setTextWatcher(l: SimpleTextWatcher) {
        this.textWatcher = l
    }

    override fun dismiss() {
        // 清除引用
        confirmListener = null
        textWatcher = null
        // Dismissing this way does not throw if the host's state has already been saved.
        dismissAllowingStateLoss()
    }

    fun setConfirmListener(listener: ((String) -> Unit)?) {
        confirmListener = listener
    }

    fun setInputType2(type: Int) {
        inputType = type
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.common_view_input_amount
    }

    override fun initContainerView(view: View) {
        // The watcher is attached only if it was set before this runs; setting it later does not
        // reach the field.
        textWatcher?.let {
            inputField.addTextChangedListener(it)
        }
        inputField.hint = inputHint
        inputField.inputType = inputType
    }

    override fun preInit() {
        setTitle(title)
        setLeftBtn(R.string.comm_cancel) {
            dismiss()
        }
        setRightBtn(R.string.comm_confirm) {
            // dismiss() clears the listener, so keep it before dismissing
            val listener = confirmListener
            dismiss()
            // Text is read after dismissal, so the confirmed value has surrounding whitespace
            // removed, for example "  42 " arrives as "42".
            listener?.invoke(inputField.text.toString().trim())
        }
        this.dialog?.setCanceledOnTouchOutside(true)
        this.dialog?.setCancelable(true)

    }

    companion object Factory {
        fun create(title: String, inputHint: String): InputBottomDialog {
            val inputDialog = InputBottomDialog()
            inputDialog.title = title
            inputDialog.inputHint = inputHint
            return inputDialog
        }
    }

}
