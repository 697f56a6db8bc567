/*
 * Shows a full-screen, bottom-aligned input dialog for a live trading message, limited to 30
 * characters, with a live count shown as "n/30". About 200 ms after the view is created, it
 * focuses the field and asks to show the soft keyboard. The IME send action passes the trimmed
 * text to OnSendListener; the dialog itself neither clears the text nor closes on send. While the
 * keyboard is open, its height plus dp2px(44f) goes to KeyboardHeightChangeListener. The dialog
 * closes when the keyboard hides, or on back, cancel or a tap on the root view. Every close path
 * goes through dismiss, which hides the keyboard, clears the text and reports height 0.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.melritec.android.mdnews.export.KeyboardHeightObserver
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.market.R

/**
 * 实时交易 -- 输入发言弹窗
 */
class LiveTradingInputSpeakDialog constructor() : DialogFragment() {

    private var inputLength = 0
    private val maxLength = 30

    private var inputMethodManager: InputMethodManager? = null
    private var rootView: View? = null
    private var inputEditText: EditText? = null
    private var cancelView: TextView? = null
    private var limitView: TextView? = null
    private var onSendListener: OnSendListener? = null
    private var keyboardHeightChangeListener: KeyboardHeightChangeListener? = null
    private var keyboardWatcher: KeyboardHeightObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_normal_theme_no_dim)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.market_dialog_live_trading_input_speak, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the views are looked up; if there is no activity, dialog or window, no
        // keyboard observer is attached and keyboard hiding will not close the dialog.
        setupKeyboardListener()

        rootView = view.findViewById(R.id.root_view)
        inputEditText = view.findViewById(R.id.et_input_message)
        cancelView = view.findViewById(R.id.tv_cancel)
        limitView = view.findViewById(R.id.tv_limit)

        // The delay gives the dialog window time to appear before focus and the keyboard are
        // requested.
        inputEditText?.postDelayed({
            showKeyboard(inputEditText!!)
        }, 200)

        // 字数输入限制
        inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Shortening the text fires this callback again with 30 characters, so it stops there:
            // pasting 35 characters leaves 30, puts the cursor at the end and shows "30/30".
            override fun afterTextChanged(editable: Editable) {
                inputLength = inputEditText?.text?.length ?: 0
                if (inputLength > maxLength) {
                    inputEditText!!.setText(editable.subSequence(0, maxLength))
                    inputEditText!!.setSelection(maxLength)
                }
                limitView?.let {
                    it.text = "$inputLength/$maxLength"
                }
            }
        })
        limitView?.text = "$inputLength/$maxLength"

        inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputEditText?.setOnEditorActionListener { _: TextView?, i: Int, _: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_SEND) {
                val text = inputEditText?.text.toString().trim()
                onSendListener?.onSend(text)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        cancelView?.setOnClickListener { dismiss() }
        // Only the first back key event closes the dialog, so holding the key does not dismiss
        // repeatedly; returning false leaves the event unconsumed.
        dialog?.setOnKeyListener { _, keCode, ke ->
            if (keCode == KeyEvent.KEYCODE_BACK && ke.repeatCount == 0)
                dismiss()
            false
        }
        rootView?.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Transparent full-screen window with no decor padding, so the layout controls its own
        // position and a tap on the root view can close it.
        dialog?.window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
            it.setWindowAnimations(R.style.dialog_fragment_in_out)
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            // The two gravity flags use separate bits, so adding them gives the same value as
            // combining them with a bitwise or.
            lp.gravity = Gravity.BOTTOM + Gravity.CENTER_HORIZONTAL
            it.attributes = lp
            // Resizes the window as the keyboard opens so the input stays visible above it.
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the keyboard observer when the fragment is destroyed.
        keyboardWatcher?.detach()
    }

    private fun setupKeyboardListener() {
        if (activity == null || dialog == null) return

        val window = dialog?.window ?: return
        keyboardWatcher = KeyboardHeightObserver(window)
        keyboardWatcher!!.setKeyboardListener(object : KeyboardHeightObserver.KeyboardListener {
            override fun onKeyboardChanged(shown: Boolean, keyboardHeight: Int) {
                if (shown) {
                    // The reported height is the keyboard height plus DensityUtils.dp2px(44f); a
                    // hidden keyboard closes the dialog instead of reporting a height.
                    val height = keyboardHeight + DensityUtils.dp2px(44f)
                    keyboardHeightChangeListener?.onKeyboardHeightChanged(height)
                } else {
                    dismiss()
                }
            }
        })
    }

    override fun dismiss() {
        // Hides the keyboard while the field still has its window token, and clears the text so
        // reopening starts empty.
        inputMethodManager?.hideSoftInputFromWindow(inputEditText?.windowToken, 0)
        inputEditText?.setText("")
        super.dismiss()
        // Reported after closing so the host can restore its layout to a zero keyboard height.
        keyboardHeightChangeListener?.onKeyboardHeightChanged(0)
    }

    fun setKeyboardHeightChangeListener(keyboardHeightChangeListener: KeyboardHeightChangeListener?) {
        this.keyboardHeightChangeListener = keyboardHeightChangeListener
    }

    interface KeyboardHeightChangeListener {
        fun onKeyboardHeightChanged(keyboardHeight: Int)
    }


    private fun showKeyboard(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        KeyboardUtils.showSoftInputIfEmpty(context, editText)
    }


    /**
     * 发送回调
     */
    interface OnSendListener {

        /**
         * 发言
         * @param sendText
         */
        fun onSend(sendText: String)
    }

    fun setOnSendListener(onSendListener: OnSendListener) {
        this.onSendListener = onSendListener
    }

    companion object {

        fun newInstance(): LiveTradingInputSpeakDialog {
            return LiveTradingInputSpeakDialog()
        }
    }


}
