/*
 * View that toggles popular mode, loads or hides a hot list, and reports red dot changes through a
 * RedDotListener.
 */
package com.melritec.android.mdcomment.export.inter

interface HotArticlesView {
    fun setPopular(popular: Boolean)

    fun loadHotList()

    fun hideHotList()

    /**
     * 设置小红点
     */
    fun setRedDotListener(hotRedDotListener: RedDotListener)

    companion object {
        const val typeLatest = 0
        const val typeHot = 1
        const val typeFollowing = 2
    }
}
