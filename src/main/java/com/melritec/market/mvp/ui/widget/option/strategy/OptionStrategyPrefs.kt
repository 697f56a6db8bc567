package com.melritec.market.mvp.ui.widget.option.strategy

import com.melritec.android.libui.guideview.GuideManager
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.preferences.PlainPreferenceStore

/**
 * The option chain's strategy and overnight switches. The store name and the key string are
 * identical; renaming either one drops the saved choice.
 */
object OptionStrategyPrefs {
private val preferences = PlainPreferenceStore("option_chain_strategy")
private const val STRATEGY_KEY = "option_chain_strategy"
fun isOptionEnabled(): Boolean = RemoteFeatureConfig.isOptionsOvernight

fun isOvernightGuideShown(): Boolean = GuideManager.getInstance().isGuideShown("optionchain_overnight_guide")

/**
 * Falls back to OPTION_SINGLE when nothing is saved or the saved name no longer matches an enum
 * constant, for example after a rename.
 */
fun getSavedStrategy(): OptionStrategyType {
    val key = preferences.getString(STRATEGY_KEY)
    return if (key.isNullOrEmpty()) {
        OptionStrategyType.OPTION_SINGLE
    } else {
        OptionStrategyType.values().find { it.name == key } ?: OptionStrategyType.OPTION_SINGLE
    }
}

/**
 * Both the app flag and the remote config switch must be on; the misspelt keys must stay as they
 * are to match the stored flags.
 */
fun isPortfolioEnabled(): Boolean = AppConfigManager.getInstance()
        .isFeatureEnabled("option_porforlio")
            && ConfigManager.getInstance().isFeatureEnabled("optionchain_porforlio")

/**
 * The guide key follows the portfolio flag, so switching that flag makes a different guide count
 * as shown.
 */
fun isGuideShown(): Boolean = GuideManager.getInstance().isGuideShown(
        if (isPortfolioEnabled()) {
            "optionchain_guide"
        } else {
            "options_list_academy_guide"
        }
    )

/**
 * A null status is treated as 0 before the pre-market check.
 */
fun isTradeable(tradeStatus: Int?): Boolean {
    return StockMarketUtils.isPreMarketStatus(tradeStatus ?: 0)
}
}
