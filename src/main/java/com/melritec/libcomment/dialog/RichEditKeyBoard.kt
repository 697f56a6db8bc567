package com.melritec.libcomment.dialog

import com.melritec.libcomment.viewmodel.KeyBoardViewModel

/**
 * The long editor's format keyboard (rich_edit_key_board): a key turns its format on or off in the
 * keyboard's view model, whose colours the keys show.
 */
class RichEditKeyBoard(private val vm: KeyBoardViewModel) {
    fun handleKeyClick(key: String) {
        val active = vm.activeFormats.value ?: return
        if (!active.remove(key)) active.add(key)
        vm.refreshAllStates()
    }
}
