/*
 * Edits the user's profile intro: the field is prefilled, a counter shows how many of 70
 * characters remain, and the title bar's right button submits the trimmed text. Every edit passes
 * through one TextWatcher that enables or dims the submit button, refreshes the counter and
 * removes characters when the text exceeds the field's max lines. Submission shows a progress
 * indicator and sends the text through SocialApi; SubmitIntroCallback then dismisses the indicator
 * and either closes the screen or shows a failure toast and keeps it open.
 */
package com.melritec.account.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.account.AccountManager
import com.melritec.account.R
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.ColorUtils
import unnamed.visibleOrGone

@Route(path = "/mine/user_info_edit")
class UserIntroEditActivity : FBaseActivity<IPresenter<*>>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UserIntroEditActivity::class.java))
        }

        /**
         * Used only for the remaining-characters counter; nothing here blocks typing past it.
         */
        private const val MAX_LENGTH = 70
    }

    private val titleBar: CustomTitleBar by bindView(R.id.custom_title_bar)
    private val inputEditText: EditText by bindView(R.id.et_input_message)
    private val lengthTextView: TextView by bindView(R.id.tv_length)

    override fun getLayoutId(): Int {
        return R.layout.account_activity_user_intro_edit
    }

    override fun initParams() {
    }

    override fun initViews() {
        // The field is prefilled with the stored intro (the profile's description).
        val intro = AccountManager.getUserIntro()
        titleBar.titleBarLeftBtn.setOnClickListener {
            onBackPressed()
        }
        // Starts unclickable; the watcher below turns it on once text is present.
        titleBar.titleBarRightBtn.isClickable = false
        titleBar.titleBarRightBtn.setOnClickListener {
            // Strip leading and trailing whitespace before submitting
            var inputText = inputEditText.text.toString()
            // For example, with "  hi " start moves to 2, then end moves from 4 to 3, giving "hi".
            // All-blank input leaves start past end and submits an empty string. Any character up
            // to ' ', control characters included, counts as blank.
            var start = 0
            var end = inputText.length - 1
            var secondSession = false
            while (start <= end) {
                val blank = inputText[if (!secondSession) start else end] <= ' '
                if (!secondSession) {
                    if (!blank) {
                        secondSession = true
                    } else {
                        start++
                    }
                } else {
                    if (!blank) {
                        break
                    } else {
                        end--
                    }
                }
            }
            inputText = inputText.subSequence(start, end + 1).toString()
            submitIntro(inputText)
        }
        // Placeholder until the first text change, when updateLengthCounter replaces it.
        lengthTextView.text = "70"
        inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val linkColor = ContextCompat.getColor(context, R.color.link_text_color)
                // Empty text makes submit unclickable and dims its colour to 30% alpha.
                if (TextUtils.isEmpty(s)) {
                    titleBar.titleBarRightBtn.isClickable = false
                    titleBar.titleBarRightBtn.setTextColor(ColorUtils.withAlphaFraction(linkColor, 0.3f))
                } else {
                    titleBar.titleBarRightBtn.isClickable = true
                    titleBar.titleBarRightBtn.setTextColor(linkColor)
                }
                updateLengthCounter()
                // setText inside trimOverflowText fires this watcher again, so button state and
                // counter are recomputed for the shortened text.
                trimOverflowText()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        // Set after the watcher is registered, so the prefilled intro already drives the button
        // state and counter.
        inputEditText.setText(intro)
        if (!TextUtils.isEmpty(inputEditText.text)) {
            inputEditText.setSelection(inputEditText.text.length)
        }
        TaskExecutor.postDelayed({
            inputEditText ?: return@postDelayed
            inputEditText.requestFocus()
        }, 300)
    }

    // When the text exceeds the max lines, drop the character before the cursor (or the last character)
    private fun trimOverflowText() {
        val lineCount = inputEditText.lineCount
        val text = inputEditText.text
        if (lineCount > inputEditText.maxLines) {
            var textStr = text.toString()
            val selectionStart = inputEditText.selectionStart
            // For example, "abcd" with the cursor at 2 and no selection becomes "acd". With the
            // cursor at 0 or at the end, or with a range selected, the last character is dropped
            // instead.
            textStr = if (selectionStart == inputEditText.selectionEnd && selectionStart < textStr.length && selectionStart >= 1) {
                textStr.substring(0, selectionStart - 1) + textStr.substring(selectionStart)
            } else {
                text.toString().substring(0, text.length - 1)
            }
            inputEditText.setText(textStr)
            // The cursor moves to the end even when a middle character was removed.
            inputEditText.setSelection(inputEditText.text.length)
        }
    }

    private fun updateLengthCounter() {
        val length = inputEditText.text.length
        // Hidden while empty; for example, 12 characters show "58".
        lengthTextView.visibleOrGone(length > 0)
        lengthTextView.text = "${MAX_LENGTH - length}"
    }

    private fun submitIntro(content: String) {
        // SubmitIntroCallback dismisses this progress on both success and failure.
        showProgress(R.string.account_intro_committing)
        SocialApi.instance.updateProfileDescription(content)
                .bindLifecycle(this)
                .subscribe(SubmitIntroCallback(content, this))
    }
}
