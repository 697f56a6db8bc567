/*
 * Decides when a topic tip may be shown, and remembers per account which tip title is current and
 * how often it was shown. refreshTip fetches the latest title for a key and stores it in
 * shownTips. showTipIfDue later checks that entry against the rule for the key before rendering.
 * shownTips is loaded from AppCache on first use and reloaded by syncAccountTips whenever the
 * account-derived cache key changes, and every change is written back asynchronously.
 */
package com.melritec.libcomment.util

import androidx.lifecycle.LifecycleOwner
import callback.RequestCallback3
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.cache.ApiCache
import com.melritec.core.cache.AppCache
import com.melritec.core.uitls.CollectionUtils
import java.util.HashMap

object TopicTipHelper {
    const val writeTopicPageKey = "WriteTopicPage"

    /**
     * Only keys with a rule can ever render, and the init block registers only writeTopicPageKey.
     */
    private val rules: HashMap<String, ShowConfig> = hashMapOf()

    private const val tipCacheSuffix = "comment_tips"
    private fun buildCacheKey(): String {
        return RouterTable.account().build().navigation()?.getPhone() + "_" +tipCacheSuffix
    }

    private val shownTips: HashMap<String, ShowInfo> = hashMapOf()

    /**
     * The cache key whose tips are currently held in shownTips; syncAccountTips compares against
     * it to detect an account switch.
     */
    private var loadedCacheKey: String? = null

    init {
        rules[writeTopicPageKey] = ShowConfig()
        val cacheKey = buildCacheKey()
        loadedCacheKey = cacheKey
        val ser = AppCache.getSerializable(cacheKey)
        if (ser != null) {
            val serTips =
                ser as HashMap<String, ShowInfo>
            if (!CollectionUtils.isEmpty(serTips)) {
                shownTips.putAll(serTips)
            }

        }
    }

    private fun syncAccountTips() {
        val cacheKey = buildCacheKey()
        if (cacheKey == loadedCacheKey) return
        loadedCacheKey = cacheKey
        // Clearing first keeps one account's tips out of another's map when the new key has
        // nothing cached.
        shownTips.clear()
        @Suppress("UNCHECKED_CAST")
        val serTips = AppCache.getSerializable(cacheKey) as? HashMap<String, ShowInfo>
        if (serTips != null) shownTips.putAll(serTips)
    }

    @JvmStatic
    fun refreshTip(owner: LifecycleOwner?, key: String) {
        ApiCache.loadWithStrategy(
            1,
            SocialApi.instance.getAdspaceItemsCached(key).bindLifecycle(owner),
            object : RequestCallback3<TopicActivityFeaturedWrapper> {
                override fun onReqSuccess(isCache: Boolean, result: TopicActivityFeaturedWrapper?) {
                    syncAccountTips()
                    // The title comes from the first target of the first featured item, or is
                    // empty when any step is missing.
                    val tip = result?.featured?.firstOrNull()?.targets?.firstOrNull()?.container?.title ?: ""
                    val info = shownTips[key]
                    if (tip.isNotEmpty()) {
                        if (info == null || tip != info.tip) {
                            // A changed title replaces the entry with a new ShowInfo built from
                            // the title alone, which drops the old loop count and show time.
                            shownTips[key] = ShowInfo(tip)
                            AppCache.putSerializableAsync(buildCacheKey(), shownTips)
                        }
                    } else {
                        // With no title the entry is removed, so showTipIfDue renders nothing for
                        // this key until a title comes back.
                        shownTips.remove(key)
                        AppCache.putSerializableAsync(buildCacheKey(), shownTips)
                    }
                }

            },

            )
    }

    @JvmStatic
    fun showTipIfDue(key: String, tipShowRunnable: TipRenderer) {
        val curr = System.currentTimeMillis()
        syncAccountTips()
        val rule = rules[key]
        if (rule != null) {
            val showInfo = shownTips[key]
            if (showInfo != null) {
                // A call that comes too soon after the last showing renders nothing. Example with
                // a limit of 3: if loop is 2 inside the duration window, it goes to 3 and the tip
                // renders, and the next call inside the window returns without rendering.
                if (curr - showInfo.lastShowTime < rule.getIntervalValue()) return
                else {
                    // Past the duration window the counter restarts; inside it the limit applies
                    if (curr - showInfo.lastShowTime > rule.getDurationValue()) showInfo.loop = 1
                    else {
                        if (showInfo.loop < rule.getLimitValue()) showInfo.loop++
                        else return
                    }
                }
                showInfo.lastShowTime = curr
                // The map gets a copy that holds the updated loop and time, while render receives
                // the mutated original.
                shownTips[key] = ShowInfo(showInfo.tip, showInfo.loop, showInfo.lastShowTime)
                AppCache.putSerializableAsync(buildCacheKey(), shownTips)
                tipShowRunnable.render(showInfo, rule)

            }
        }
    }
}
