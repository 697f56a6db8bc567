package com.melritec.common.webview.offlinepkg

/**
 * Receives each batch of offline-package match results, split into hits and misses.
 */
interface OfflinePrintListener {
    /**
     *
     * @param matchSuccessResources 命中成功的资源
     * @param matchFailResources 命中失败的资源
     */
    fun onMatched(
        matchSuccessResources: List<MatchInfo>,
        matchFailResources: Set<String>,
    )
}
