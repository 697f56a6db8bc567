/*
 * Guide identifiers, each carrying its string key.
 */
package com.melritec.android.libui.guideview

enum class GuideKey(var key: String) {
    COMMUNITY_COMING("community_coming"),
    STOCK_AB("stock_ab");
}
