/*
 * Contract for anything that reloads when the user pulls down.
 */
package app.refresh

interface PullRefreshable {
    fun pullToRefresh()
}
