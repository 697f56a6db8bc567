/*
 * Holds two compile-time page name constants, inlined at use sites.
 */
package app.event2

object PageNames {
    const val POST = "Post"
    const val PROFILE = "Profile"
}
