/*
 * Decides whether a factor without description text gets its dialog: the given action runs
 * whenever ChatGptIconView reports enabled, and otherwise only when the node has chart data.
 */
package com.melritec.market.mvp.ui.fragment

import com.melritec.android.mdcomment.export.uilib.widget.ChatGptIconView

class ShowDialogCallback(
    private val showDialogRunnable: Runnable,
    private val hasChartData: Boolean
) : (Boolean) -> Unit {
    override fun invoke(showCache: Boolean) {
        if (ChatGptIconView.isChatGptEnabled()) {
            showDialogRunnable.run()
        } else {
            //有图表就展示数据
            if (hasChartData) {
                showDialogRunnable.run()
            }

        }
    }
}
