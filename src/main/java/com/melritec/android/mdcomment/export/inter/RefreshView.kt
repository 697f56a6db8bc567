/*
 * Refresh control where only resetRefresh must be implemented, and start, finish and enabling
 * refresh or load more are no-ops by default.
 */
package com.melritec.android.mdcomment.export.inter

interface RefreshView {
    fun startRefresh() {

    }

    fun finishRefresh() {

    }

    fun resetRefresh()

    fun setRefreshEnabled(canRefresh: Boolean, canLoadMore: Boolean) {

    }
}
