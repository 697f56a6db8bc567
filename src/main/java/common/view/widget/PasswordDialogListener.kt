/*
 * Callbacks for a password dialog: entered text, cancel, success, failure, reset and show.
 */
package common.view.widget

interface PasswordDialogListener {
    fun onPasswordInput(pwd:String)
    fun onCancel()
    fun onSuccess()
    fun onFailed()
    fun onReset()
    fun onShow()
}
