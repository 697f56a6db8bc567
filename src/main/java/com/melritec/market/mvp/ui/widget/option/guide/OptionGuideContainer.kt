/*
 * Contract for a guide host that reports its current page and accepts a bridge, with page-source
 * keys in the companion.
 */
package com.melritec.market.mvp.ui.widget.option.guide

interface OptionGuideContainer {
    fun getPage() : OptionGuidePage
    fun attachBridge(bridge: OptionGuideBridge)

    companion object keys{
        const val MAIN_PAGE = "main"
        const val JUDGMENT_PAGE = "judgment"
        const val RESULT_PAGE = "result"
    }
}
