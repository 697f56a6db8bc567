package com.melritec.libcomment.entity.event

data class CommentDialogStatusChangeEvent(
    val isKeyboardOpened: Boolean,
    val viewHeight: Int,
    val memoryKey: String

) {
    // Compares field by field; an argument of any other type is not equal.
    override fun equals(other: Any?): Boolean {
        if (other !is CommentDialogStatusChangeEvent) {
            return false
        }
        val event = other
        // The result is true only when keyboard state, view height and memoryKey all match.
        var equal = event.isKeyboardOpened == isKeyboardOpened
        if (event.viewHeight != viewHeight) {
            equal = false
        }
        if (event.memoryKey != memoryKey) {
            return false
        }
        return equal
    }
}
