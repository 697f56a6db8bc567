/*
 * Loader contract: start and stop default to no-ops, loadData is required.
 */
package app.loader

interface DataLoader {
    fun start() {}
    fun stop() {}
    fun loadData()
}
