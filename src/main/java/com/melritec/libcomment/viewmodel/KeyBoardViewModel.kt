/*
 * Holds the editor keyboard's toolbar button colors as LiveData, derived from two shared lists of
 * format keys. activeFormats marks formats in effect and pendingFormats marks formats shown as
 * pending. resolveFormatColor, or resolveActiveColor for publish, turns a key's membership in
 * those lists into a skin-resolved color. The color fields are not linked to the lists, so a
 * caller must call refreshAllStates after changing either list for the buttons to update.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melritec.libcomment.R
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder

class KeyBoardViewModel : ViewModel() {
    /**
     * 当前已激活的格式标签
     */
    val activeFormats = MutableLiveData<ArrayList<String>>(ArrayList())

    /**
     * 待定的格式标签，优先级高于 activeFormats
     */
    val pendingFormats = MutableLiveData<ArrayList<String>>(ArrayList())

    /**
     * Initializers run in declaration order, so these fields must stay below activeFormats and
     * pendingFormats, or the !! in the resolvers would throw. Both lists are empty at
     * construction, so each of these starts at text_color_1.
     */
    var h1State = MutableLiveData(resolveFormatColor("h1"))
    var h2State = MutableLiveData(resolveFormatColor("h2"))
    var h3State = MutableLiveData(resolveFormatColor("h3"))
    var h4State = MutableLiveData(resolveFormatColor("h4"))
    var boldState = MutableLiveData(resolveFormatColor("bold"))
    var blockQuoteState = MutableLiveData(resolveFormatColor("blockQuote"))
    var numberedListState = MutableLiveData(resolveFormatColor("numberedList"))
    var bulletedListState = MutableLiveData(resolveFormatColor("bulletedList"))
    var leftState = MutableLiveData(resolveFormatColor("left"))
    var rightState = MutableLiveData(resolveFormatColor("right"))
    var centerState = MutableLiveData(resolveFormatColor("center"))
    var indentState = MutableLiveData(resolveFormatColor("indent"))
    var outdentState = MutableLiveData(resolveFormatColor("outdent"))
    var keyboardState = MutableLiveData(resolveFormatColor("keyboard"))
    var redoState = MutableLiveData(resolveFormatColor("redo"))
    var undoState = MutableLiveData(resolveFormatColor("undo"))
    /**
     * Publish ignores pendingFormats and starts at color_C2C7CC because activeFormats is empty.
     */
    var publishState = MutableLiveData(resolveActiveColor("publish"))

    /**
     * Publish 按钮逻辑：activeFormats 中包含 key 则激活
     */
    private fun resolveActiveColor(key: String): Int {
        // The !! throws if activeFormats holds null, so that list must never be set to null.
        val active = activeFormats.value?.contains(key)!!
        return if (active) {
            SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.link_text_color)
        } else {
            SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_C2C7CC)
        }
    }

    /**
     * 格式按钮三态逻辑：
     * 1. pendingFormats 包含 key → color_C2C7CC
     * 2. activeFormats 包含 key → link_text_color
     * 3. 都不包含 → text_color_1
     */
    private fun resolveFormatColor(key: String): Int {
        // Pending wins: a key such as "bold" in both lists yields color_C2C7CC, not
        // link_text_color.
        if (pendingFormats.value?.contains(key)!!) {
            return SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_C2C7CC)
        }
        return if (activeFormats.value?.contains(key)!!) {
            SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.link_text_color)
        } else {
            SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_1)
        }
    }

    /**
     * 根据 activeFormats 和 pendingFormats 刷新所有按钮颜色
     */
    fun refreshAllStates() {
        // Each key here must match the spelling used in the initializer and in the list entries
        // callers add, or that button stays at text_color_1. Assigning value must happen on the
        // main thread.
        h1State.value = resolveFormatColor("h1")
        h2State.value = resolveFormatColor("h2")
        h3State.value = resolveFormatColor("h3")
        h4State.value = resolveFormatColor("h4")
        boldState.value = resolveFormatColor("bold")
        blockQuoteState.value = resolveFormatColor("blockQuote")
        numberedListState.value = resolveFormatColor("numberedList")
        bulletedListState.value = resolveFormatColor("bulletedList")
        leftState.value = resolveFormatColor("left")
        rightState.value = resolveFormatColor("right")
        centerState.value = resolveFormatColor("center")
        indentState.value = resolveFormatColor("indent")
        outdentState.value = resolveFormatColor("outdent")
        keyboardState.value = resolveFormatColor("keyboard")
        redoState.value = resolveFormatColor("redo")
        undoState.value = resolveFormatColor("undo")
        publishState.value = resolveActiveColor("publish")
    }
}
