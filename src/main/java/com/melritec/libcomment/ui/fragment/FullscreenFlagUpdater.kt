/*
 * Toggles FLAG_SECURE on the host activity's window from a detail state, and clearing takes
 * priority over setting.
 */
package com.melritec.libcomment.ui.fragment

import android.view.WindowManager
import com.melritec.libcomment.viewmodel.TopicArticleNewDetailState

// Blocks screenshots while a paid article is shown; clears the block when closing.
internal class FullscreenFlagUpdater(
    private val close: Boolean,
    private val fragment: TopicArticleNewDetailFragment
) : (TopicArticleNewDetailState) -> Unit? {
    /**
     * Returns null when the host activity or its window is missing, and Unit otherwise, so a
     * caller can tell whether a window was reached. An article that is not the pay type returns
     * Unit without touching the window.
     */
    override fun invoke(state: TopicArticleNewDetailState): Unit? {
        if (close) {
            val activity = TopicArticleNewDetailFragment.getHostActivity(fragment) ?: return null
            val window = activity.window ?: return null
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            return Unit
        }
        // Only a set is done here, so an article that is not the pay type leaves any existing flag
        // as it is.
        if (state.article?.payment?.isPayType == true) {
            val activity = TopicArticleNewDetailFragment.getHostActivity(fragment) ?: return null
            val window = activity.window ?: return null
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        return Unit
    }
}
