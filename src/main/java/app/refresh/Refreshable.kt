/*
 * Adds a refresh call, with a meta flag, to pull-to-refresh.
 */
package app.refresh

interface Refreshable : PullRefreshable {
    fun refresh(meta: Boolean)
}
