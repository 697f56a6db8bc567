/*
 * Reports the outcome of an operation as one success flag.
 */
package common.view.widget

interface ResultCallback {
    fun onResult(isSuccess: Boolean)
}
