/*
 * Maps an integer visibility state to a boolean callback, where 0 means visible and 1 means
 * invisible, and each is logged with the article title before subclasses are told.
 */
package com.melritec.android.mdcomment.export.inter

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.core.uitls.LogUtils2

abstract class VisibilityListener {
    /**
     * Any state other than 0 or 1 is ignored, so nothing is logged and onVisibilityChanged is not
     * called, while position passes through unchanged and may be null.
     */
    fun dispatchVisibility(position: Int?, article: Article, visibilityState: Int) {
        when (visibilityState) {
            0 -> {
                LogUtils2.log("IVisibleListener VISIBLE", article.title)
                onVisibilityChanged(position, article, true)
            }
            1 -> {
                LogUtils2.log("IVisibleListener INVISIBLE", article.title)
                onVisibilityChanged(position, article, false)
            }
        }
    }


    /**
     * @param visible true:可见 false:不可见
     */
    abstract fun onVisibilityChanged(position: Int?, article: Article, visible: Boolean)
}
