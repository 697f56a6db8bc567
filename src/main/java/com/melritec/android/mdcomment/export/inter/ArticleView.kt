/*
 * Combines scrolling, refresh, animation and article callbacks with theme color, action listener,
 * display mode and article type, and the progress rate and article type setters do nothing by
 * default.
 */
package com.melritec.android.mdcomment.export.inter

interface ArticleView : ScrollableView, AnimatedView, ArticleActionListener {
    fun setThemeColor(color: Int)

    fun setActionListener(listener: ActionListener?)

    fun getDisplayMode(): Int

    fun setProgressRate(rate: Float) {

    }

    fun setArticleType(articleType: Int) {

    }

    fun getArticleType(): Int

    /**
     * Article type codes, with no constant for 4 and typeRecommended set to 5.
     */
    companion object {
        const val typeAll = 0      // 全部
        const val typeNews = 1     // 资讯
        const val typeVideo = 2    // 视频
        const val typeDeep = 3     // 深度
        const val typeRecommended = 5 // 推荐
    }
}
