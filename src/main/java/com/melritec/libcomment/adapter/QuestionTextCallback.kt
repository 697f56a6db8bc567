/*
 * Callback that receives a question text, which may be null.
 */
package com.melritec.libcomment.adapter

interface QuestionTextCallback {
    fun onQuestionText(questionText: String?)
}
