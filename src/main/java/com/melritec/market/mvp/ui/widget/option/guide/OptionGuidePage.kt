/*
 * Lists the guide's pages, tying each one to a display name, the fragment class that renders it
 * and its page-source key from OptionGuideContainer.
 */
package com.melritec.market.mvp.ui.widget.option.guide

import com.melritec.common.base.MBaseFragment

enum class OptionGuidePage(
    val cnName: String,
    val clazz: Class<out MBaseFragment<*>>,
    val pageSource: String,
    val enable: Boolean = true
) {

    /**
     * The only entry built with enable set to false; the others keep the default true.
     */
    OPTION_HOPE(
        "引导首页",
        OptionGuideMainFragment::class.java,
        OptionGuideContainer.keys.MAIN_PAGE,
        false
    ),

    // 走势判断
    OPTION_JUDGMENT(
        "走势判断",
        OptionJudgmentFragment::class.java,
        OptionGuideContainer.keys.JUDGMENT_PAGE
    ),

    OPTION_RESULT(
        "引导首页",
        OptionJudgmentResultFragment::class.java,
        OptionGuideContainer.keys.RESULT_PAGE
    ),
    ;
}
