/*
 * Result event with nullable type and message; success defaults to false.
 */
package app.event2

data class QuestionnaireResultEvent(val type: String?, val success: Boolean? = false, val msg: String?) {

    companion object {
        const val EMPTY = "OTC.US"
    }

}
