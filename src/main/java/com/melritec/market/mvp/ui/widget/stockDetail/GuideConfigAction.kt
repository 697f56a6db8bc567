/*
 * Function object that, given a guide sequence, appends the operation view's guideConfigAction to
 * it as one more step.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import com.melritec.market.mvp.ui.utils.UserGuide

/**
 * 引导配置动作
 */
internal class GuideConfigAction(
    private val view: StockDetailOperationView
) : (UserGuide.GuideSequence) -> Unit {

    override fun invoke(showGuide: UserGuide.GuideSequence) {
        showGuide.addStep(view.guideConfigAction)
    }
}
