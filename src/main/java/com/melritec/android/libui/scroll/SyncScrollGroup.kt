package com.melritec.android.libui.scroll

/**
 * title : 同步滚动的滚动组接口
 */
interface SyncScrollGroup<T : SyncHorizontalScrollView> {
    /**
     * 滚动条滚动时，同步滚动到目标元素
     *
     * @param l X轴坐标
     * @param t Y轴坐标
     * @param oldl 原X轴坐标
     * @param oldt 原Y轴坐标
     * @param syncAll 是否包含最后一个元素
     */
    fun syncSmoothScroll(
        l: Int,
        t: Int,
        oldl: Int,
        oldt: Int,
        syncAll: Boolean = true,
    )

    /**
     * 添加子项
     */
    fun addScroll(scroll: T)

    /**
     * 把元素置顶（这里的置顶是指在滑动检测时的置顶，而不是UI的显示层级置顶）
     *
     * @param scroll 需要置顶的元素
     */
    fun bringToFront(scroll: SyncHorizontalScrollView)

    /**
     * 把元素移至队首
     */
    fun pushToFront(scroll: T)

    /**
     * 清空内容
     */
    fun clear()

    /**
     * 复位元素位置
     */
    fun resetScroll()
}
