/*
 * Groups compile-time string constants naming account actions, inlined wherever they are
 * referenced.
 */
package app.event2

object AccountActions {

    const val CHANGE_MOBILE = "change_mobile"
    const val BIND_MOBILE = "bind_mobile"
    const val CHANGE_EMAIL = "change_email"
    const val BIND_EMAIL = "bind_email"
    const val VERIFY_EMAIL = "verify_email"

}
