/*
 * Builds the ordered list of news feed tabs from remote config feature flags and localized names,
 * and offers lookups over that list by slug and position. createTabs appends each enabled tab in a
 * fixed order, so a tab's position depends on which flags are on. The companion helpers map a
 * position back to its slug, label or fixed Chinese title, giving an empty string when no tab is
 * found there. Labels come from config text first and fall back to app string resources.
 */
package com.melritec.libnews.ui.fragment

import android.text.TextUtils
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.manager.ConfigManager
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.libnews.R

/**
 * Pairs a slug, used as the tab's identity in lookups, with its display label; both stay private
 * and are read through getSlug and getLabel.
 */
data class DynamicTab(private val tabSlug: String, private val tabName: String) {

    fun getSlug(): String = tabSlug

    fun getLabel(): String = tabName

    companion object {
        fun getResearchTabName(): String {
            // The config value is read as a JSON object keyed by language code, and obj is
            // null-checked on every branch.
            val obj = JsonUtils.stringToJsonObject(ConfigManager.getInstance().getStringValue("research_tab_name"))
            val dolphin = when {
                // English is checked before Traditional Chinese; any other language reads the
                // zh-CN key.
                LanguageUtils.isEnglish() -> obj?.optString("en")
                LanguageUtils.isTraditional() -> obj?.optString("zh-HK")
                else -> obj?.optString("zh-CN")
            }.orEmpty()

            // An empty result, from a missing key or a null object, falls back to the bundled
            // string.
            return if (dolphin.isNotEmpty()) dolphin else AppContextHolder.getContext().getString(R.string.news_tab_dolphin)
        }

        /**
         * Returns -1 when no tab has the slug, for example slug_live when feed_live is off.
         */
        fun indexOfSlug(tabs: List<DynamicTab>, slug: String): Int =
            tabs.indexOfFirst { TextUtils.equals(it.getSlug(), slug) }

        fun getTabNameAt(tabs: List<DynamicTab>, position: Int): String = tabs.getOrNull(position)?.getLabel().orEmpty()

        /**
         * Titles are fixed per slug and ignore the configured labels; slug_financial and unknown
         * slugs give an empty string.
         */
        fun getChineseTitleAt(tabs: List<DynamicTab>, position: Int): String = when (tabs.getOrNull(position)?.getSlug()) {
            "slug_recommend" -> "推荐"
            "slug_follow" -> "关注"
            "slug_news" -> "资讯"
            "slug_live" -> "直播"
            "slug_college" -> "学堂"
            "slug_dolphin" -> "投研"
            else -> ""
        }

        fun getSlugAt(tabs: List<DynamicTab>, position: Int): String = tabs.getOrNull(position)?.getSlug().orEmpty()

        /**
         * The order of the checks is the tab order: follow, recommend, news, financial, dolphin,
         * live, college. With only feed_news and feed_live enabled the result is [slug_news,
         * slug_live], so slug_live sits at position 1.
         */
        fun createTabs(ipRegion: String?): List<DynamicTab> {
            val result = mutableListOf<DynamicTab>()

            if (ConfigManager.getInstance().isFeatureEnabled("feed_following")) {
                result.add(DynamicTab("slug_follow", AppContextHolder.getContext().getString(R.string.news_tab_follow)))
            }
            if (ConfigManager.getInstance().isFeatureEnabled("feed_for_you")) {
                // Null or empty localized text falls back to the resource string.
                val recommend = ConfigManager.getInstance().getLocalizedText("recommend_tab_name").orEmpty().ifEmpty {
                    AppContextHolder.getContext().getString(R.string.news_tab_recommend)
                }
                result.add(DynamicTab("slug_recommend", recommend))
            }
            if (ConfigManager.getInstance().isFeatureEnabled("feed_news")) {
                result.add(DynamicTab("slug_news", AppContextHolder.getContext().getString(R.string.news_tab_news)))
            }

            val financialIds = ConfigManager.getInstance().getFullUrl("feed_customizable_tab_contorl")
            val financialName = ConfigManager.getInstance().getLocalizedText("feed_customizable_tab_name")!!
            // The financial tab needs a non-empty name, a non-null ipRegion and a configured id
            // value that contains that region; a null ipRegion always skips it.
            if (financialName.isNotEmpty() && ipRegion != null && financialIds?.contains(ipRegion) == true) {
                result.add(DynamicTab("slug_financial", financialName))
            }

            if (ConfigManager.getInstance().isFeatureEnabled("feed_research")) {
                result.add(DynamicTab("slug_dolphin", getResearchTabName()))
            }
            if (ConfigManager.getInstance().isFeatureEnabled("feed_live")) {
                result.add(DynamicTab("slug_live", AppContextHolder.getContext().getString(R.string.news_tab_live)))
            }
            if (ConfigManager.getInstance().isFeatureEnabled("feed_course")) {
                result.add(DynamicTab("slug_college", AppContextHolder.getContext().getString(R.string.news_tab_college)))
            }

            return result
        }
    }
}
