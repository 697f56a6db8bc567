/*
 * Models a waiting sequence that moves forward one step per next() call until STEP_END.
 */
package com.melritec.libcomment.entity

enum class ChatWaitingState {
    STEP_INIT, STEP_ONE, STEP_TWO, STEP_THREE, STEP_END;

    fun isCompleteWaitStep(): Boolean{
        return this == STEP_END
    }

    /**
     * From STEP_END, next() goes back to STEP_ONE, skipping STEP_INIT.
     */
    fun next(): ChatWaitingState = when(this){
        STEP_INIT -> STEP_ONE
        STEP_ONE -> STEP_TWO
        STEP_TWO -> STEP_THREE
        STEP_THREE -> STEP_END
        else -> STEP_ONE
    }
}
