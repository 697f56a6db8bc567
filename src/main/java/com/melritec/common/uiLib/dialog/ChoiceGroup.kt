/*
 * Holds one group of choices with its label, single or multiple selection, and span count.
 */
package com.melritec.common.uiLib.dialog

/**
 * 一组选项配置
 */
data class ChoiceGroup(
        val key: String,
        val label: String,
        val choices: List<Choice>,
        val multiChoice: Boolean = true,
        val spanCount: Int = 3
) {
    fun copyWithUncheckedChoices(): ChoiceGroup {
        // Each Choice is copied, so checking items in the copy leaves this group's choices
        // untouched.
        return copy(choices = choices.map { it.copy() })
    }

    /** 清空所有选项的选中状态 */
    fun clearSelections() {
        choices.forEach { it.checked = false }
    }
}
