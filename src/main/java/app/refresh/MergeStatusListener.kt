package app.refresh

/**
 * 用于监听与其他刷新 merge 的状态变化
 */
interface MergeStatusListener {
    /**
     * Called when merge with another refresh changes state.
     */
    fun onMergeStatusChanged()
}
