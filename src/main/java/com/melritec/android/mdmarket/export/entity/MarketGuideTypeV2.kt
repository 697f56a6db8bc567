/*
 * Resolves guide entries to guide configurations. `guide_info` maps a guide type key to a
 * `GuideInfo`. Each accessor reads that entry's `guide.guide_id` and looks it up in the `guide`
 * map of the market configure from `ServiceLocator`'s configure service. The three accessors
 * differ only in the key they read and in how they handle a missing id or a thrown exception. Any
 * missing step ends in null.
 */
package com.melritec.android.mdmarket.export.entity

import com.melritec.android.mdmarket.export.router.MarketConfigureService
import com.melritec.core.uitls.CollectionUtils
import app.option.ServiceLocator

/**
 *
 * 新市场引导接口返回的数据
 */

data class MarketGuideTypeV2(
        val guide_info: Map<String, GuideInfo>? = null,
) {
    fun getOpenAccountGuideConfig(): MarketConfigure.GuideConfig? {
        try {
            if (CollectionUtils.isEmpty(guide_info)) {
                return null
            }
            // When key "2" is absent this stays null, and the lookup below is then made with a
            // null key.
            val releasePayInfo = guide_info?.get(TYPE_GUIDE_OPEN_ACCOUNT)
            // A null result from the configure service ends the lookup with null before `guide` is
            // read.
            val level = ServiceLocator.instance.configureService().get() ?: return null
            val guideMap = level.getMarketConfigure().guide
            // The lookup is done even without a guide id
            return if (guideMap == null) {
                null
            } else guideMap[releasePayInfo?.guide?.guide_id]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    //市场显示的引导
    val marketGuideConfig: MarketConfigure.GuideConfig?
        get() {
            // Each `run` continues only on a non-null receiver. So a missing entry, guide or
            // `guide_id` skips to the final null, and inside the innermost block `this` is the id
            // string.
            guide_info?.get(TYPE_GUIDE_MARKET)?.run {
                guide?.run {
                    guide_id?.run {
                        try {
                            // A failed cast throws and is swallowed silently, so the getter
                            // returns null without printing anything.
                            val level = ServiceLocator.instance.configureService().get() as MarketConfigureService
                            return level.getMarketConfigure().guide[this]
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            return null
        }

    //深度点击的引导
    val depthGuideConfig: MarketConfigure.GuideConfig?
        get() {
            guide_info?.get(TYPE_GUIDE_DEPTH)?.run {
                guide?.run {
                    guide_id?.run {
                        try {
                            val level = ServiceLocator.instance.configureService().get() as MarketConfigureService
                            return level.getMarketConfigure().guide[this]
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            return null
        }

    companion object {
        /**
         * These strings are the keys of `guide_info`; only "2", "3" and "5" are read in this
         * class.
         */
        const val TYPE_GUIDE_QUOTE_LEVEL = "1"
        const val TYPE_GUIDE_OPEN_ACCOUNT = "2"
        const val TYPE_GUIDE_MARKET = "3"
        const val TYPE_GUIDE_QUOTE_CENTER = "4"
        const val TYPE_GUIDE_DEPTH = "5"
    }
}
