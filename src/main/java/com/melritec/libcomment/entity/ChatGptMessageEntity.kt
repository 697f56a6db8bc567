/*
 * Holds one chat message whose type is one of the companion's kind constants, defaulting to
 * KIND_QUESTION; content and related stay mutable.
 */
package com.melritec.libcomment.entity

data class ChatGptMessageEntity constructor(
    val type: Int = KIND_QUESTION,
    val time: String? = null,
    var content: String? = null,
    val messageId: String? = null,
    var related: ChatGptRelativeInfoRelatedEntity? = null
) {
    /**
     * Declared in the body, so excluded from the data class's equals, hashCode and copy.
     */
    var chatWaitingState: ChatWaitingState? = null
    var answering: Boolean? = null


    companion object {
        const val KIND_QUESTION = 1
        const val KIND_ANSWER = 3
        const val KIND_PROLOGUE_TEMPLATE = 4
        const val KIND_ANSWER_TEMPLATE = 5
    }
}
