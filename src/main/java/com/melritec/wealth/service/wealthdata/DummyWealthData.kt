/*
 * Placeholder portfolio data provider that reports itself ready under the source name "Dummy".
 * Every lifecycle, watcher and enable call here is a no-op. Because registerWatcher and addWatcher
 * keep nothing, no listener ever receives an update from it. Any data getters come from
 * PortfolioDataProvider, since none are overridden here.
 */
package com.melritec.wealth.service.wealthdata

import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.wealth.service.wealthdata.engine.PortfolioDataProvider

internal class DummyWealthData:PortfolioDataProvider() {
    /**
     * Reports ready unconditionally, because no load ever happens.
     */
    override fun isReady(): Boolean {
        return true
    }

    override fun registerWatcher(watcher: ListenableDataCenter.DataUpdateListener) {
        // do nothing
    }

    override fun getSourceName(): String {
        return "Dummy"
    }

    override fun clearCache() {
        // do nothing
    }

    override fun reload() {
        // do nothing
    }

    override fun sync() {
        // do nothing
    }

    override fun unregisterWatcher(watcher: ListenableDataCenter.DataUpdateListener) {
        // do nothing
    }

    override fun setEnabled(enable: Boolean) {
        // do nothing
    }

    override fun addWatcher(watcher: ListenableDataCenter.DataUpdateListener) {
        // do nothing
    }

    override fun clear() {
        // do nothing
    }

    override fun refresh() {
        // do nothing
    }

    override fun removeWatcher(watcher: ListenableDataCenter.DataUpdateListener) {
        // do nothing
    }

    override fun release() {
        // do nothing
    }
}
