/*
 * Singleton predicate that returns true for both zero-argument and one-argument calls, for places
 * that expect an accept-everything condition.
 */
package app.threading

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AlwaysTrue : () -> Boolean, (Any) -> Boolean {

    override fun invoke(): Boolean {
        return true
    }

    override fun invoke(ignored: Any): Boolean {
        return true
    }
}
