/*
 * A bottom-sheet dialog that asks for a name for a new topic collection and hands it to a callback
 * supplied by the caller. initView wires the pieces: each edit of the input re-runs
 * updateConfirmButton, which only recolors the confirm button. The confirm click listener does its
 * own blank check before invoking the callback and dismissing. The close icon dismisses without
 * calling back.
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
 * callback runs on a confirm with non-blank text, just before the dialog dismisses.
 */
class TopicCollectionCreateDialog(
    val callback: (String) -> Unit,
) : BaseBottomSheetDialog<IPresenter<*>>(false, true, 0) {

    private val closeView by bindView<ImageView>(R.id.iv_close)
    private val editText by bindView<EditText>(R.id.edit_text)
    private val confirmButton by bindView<RoundButton>(R.id.rb_create_confirm)

    override fun getResourceId(): Int {
        return R.layout.dialog_topic_collection_create
    }

    override fun initView() {
        // The watcher is the only caller of updateConfirmButton, so until the first edit the
        // button keeps whatever colors the layout gives it.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }
        })
        closeView?.setOnClickListener {
            dismiss()
        }
        // Coloring does not block clicks, so this listener must check the input itself.
        confirmButton?.setOnClickListener {
            // If the input view is missing, the click ends silently and nothing is dismissed.
            val name = editText?.text?.toString() ?: return@setOnClickListener
            // Whitespace-only text is rejected and the dialog stays open. Accepted text is passed
            // untrimmed, so typing " News " delivers " News ".
            if (name.isBlank()) return@setOnClickListener
            callback.invoke(name)
            dismiss()
        }
        editText?.let { TextInputUtils.focusAndShowKeyboard(it) }
    }

    // Themed colors while the input is non-blank, muted colors otherwise.
    private fun updateConfirmButton() {
        val inputText: String? = editText?.text?.toString()
        val enable = !inputText.isNullOrBlank()
        // Night mode is read on every update, so the colors follow the current skin at each
        // keystroke.
        val isNightTheme = SkinCompatManager.getInstance().isNightMode()
        // The enabled colors swap between modes: night uses text_color_1 text on a
        // text_color_1_night background, and day uses text_color_1_night text on text_color_1.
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
