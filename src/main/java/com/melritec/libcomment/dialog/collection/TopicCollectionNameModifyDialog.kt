/*
 * A bottom-sheet dialog for renaming an existing topic collection: it opens prefilled with the
 * current name and passes a changed name to the callback. initView registers the text watcher
 * before prefilling, so updateConfirmButton runs once at open and again on each edit. That method
 * only recolors the confirm button. The confirm listener repeats the same blank-or-unchanged check
 * before invoking the callback and dismissing, and the close icon dismisses without calling back.
 */
package com.melritec.libcomment.dialog.collection

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.common.utils.TextInputUtils
import com.melritec.libcomment.R

import global.longbridge.libpierui.button.RoundButton

import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources

/**
 * name is both the text the input starts with and the reference for detecting a change; callback
 * receives the new text.
 */
class TopicCollectionNameModifyDialog(
    val id: String,
    val name: String,
    val callback: (String) -> Unit,
) : BaseBottomSheetDialog<IPresenter<*>>(false, true, 0) {

    private val closeView by bindView<ImageView>(R.id.iv_close)
    private val editText by bindView<EditText>(R.id.edit_text)
    private val confirmButton by bindView<RoundButton>(R.id.rb_modify_confirm)

    override fun getResourceId(): Int {
        return R.layout.dialog_topic_collection_name_modify
    }

    override fun initView() {
        // The watcher is the only caller of updateConfirmButton, so every recolor follows a text
        // change, including the prefill below.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }
        })
        // This must stay after addTextChangedListener so that setText fires the watcher. Since the
        // text then equals name, the button starts muted. If it were placed above the listener, no
        // recolor would happen until the user's first edit.
        editText?.setText(name)
        closeView?.setOnClickListener {
            dismiss()
        }
        // Coloring does not block clicks, so this listener applies its own check.
        confirmButton?.setOnClickListener {
            val inputText = editText?.text?.toString()
            // Blank text or text equal to the current name is ignored and the dialog stays open.
            // Only a real change reaches the callback.
            if (inputText.isNullOrBlank() || inputText == name) return@setOnClickListener
            // The text is passed untrimmed, exactly as typed.
            callback.invoke(inputText)
            dismiss()
        }
        editText?.let { TextInputUtils.focusAndShowKeyboard(it) }
    }

    // Themed colors while the input is non-blank and differs from the current name, muted colors otherwise.
    private fun updateConfirmButton() {
        val inputText: String? = editText?.text?.toString()
        // The comparison is exact and untrimmed. With name "Tech", input "Tech" stays muted, but
        // "Tech " counts as a change, and confirming would deliver "Tech ".
        val enable = !inputText.isNullOrBlank() && inputText != name
        // Night mode is read on every update, so the colors follow the current skin at each
        // keystroke.
        val isNightTheme = SkinCompatManager.getInstance().isNightMode()
        // The enabled colors swap between modes: night uses text_color_1 text on a
        // text_color_1_night background, and day uses the reverse.
        if (enable) {
            if (isNightTheme) {
                confirmButton?.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.text_color_1,
                        context?.theme
                    )
                )
                confirmButton?.setBgColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.text_color_1_night,
                        context?.theme
                    )
                )
            } else {
                confirmButton?.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.text_color_1_night,
                        context?.theme
                    )
                )
                confirmButton?.setBgColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.text_color_1,
                        context?.theme
                    )
                )
            }
        } else {
            // The muted colors are resolved through SkinCompatResources rather than
            // ResourcesCompat, so they come from the active skin.
            confirmButton?.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
            confirmButton?.setBgColor(SkinCompatResources.getColor(context, R.color.front_bg_color))
        }
    }
}
