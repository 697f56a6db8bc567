/*
 * Builds the tab list for a profile search screen: a research tab paired with 0 always comes
 * first, and the collection and stock tabs are added only when ConfigManager reports their feature
 * flags enabled.
 */
package com.melritec.libcomment.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.manager.ConfigManager
import com.melritec.libcomment.R

@Route(path = "/community/comment_dolphin_profile/search")
class DolphinSearchActivity : ProfileSearchActivity() {
    override fun getPageTitles(): List<Pair<String, Int>?> {
        val pairs = ArrayList<Pair<String, Int>?>()
        val commentSearchTypes = CommentSearchTypes(this)
        pairs.add(Pair(getString(R.string.comment_tab_dolphin_research), 0))
        // Tab order follows the checks: with both flags on there are three tabs, and with neither
        // only the research tab.
        if (ConfigManager.getInstance().isFeatureEnabled("research_tab_collection")) {
            pairs.add(commentSearchTypes.collectionPair)
        }
        if (ConfigManager.getInstance().isFeatureEnabled("research_tab_stocks")) {
            pairs.add(commentSearchTypes.stockPair)
        }
        return pairs
    }
}
