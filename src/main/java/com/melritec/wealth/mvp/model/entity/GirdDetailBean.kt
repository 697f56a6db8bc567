/*
 * Holds one grid cell's title, content text, optional colors and two display flags, plus no-op
 * click hooks that subclasses override to react to taps. The flag setters return the same instance
 * so they can be chained after construction, and equals and hashCode cover every field, flags
 * included.
 */
package com.melritec.wealth.mvp.model.entity

import android.graphics.Color

open class GirdDetailBean @JvmOverloads constructor(var title: String,
                          var content: String,
                          var contentColor: Int? = Color.TRANSPARENT,
                          var blurColor: Int? = Color.TRANSPARENT
) {
    var showTipIcon: Boolean = false
    var showLinkArrow: Boolean = false

    fun setShowLinkArrow(show: Boolean): GirdDetailBean {
        this.showLinkArrow = show
        return this
    }

    fun setShowIconTip(show: Boolean): GirdDetailBean {
        this.showTipIcon = show
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a plain GirdDetailBean,
        // even when every field matches.
        if (javaClass != other?.javaClass) return false

        other as GirdDetailBean

        if (title != other.title) return false
        if (content != other.content) return false
        if (blurColor != other.blurColor) return false
        if (contentColor != other.contentColor) return false
        if (showTipIcon != other.showTipIcon) return false
        if (showLinkArrow != other.showLinkArrow) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + content.hashCode()
        // A null color hashes as 0, the same as Color.TRANSPARENT, so such beans share a hash but
        // still differ in equals.
        result = 31 * result + (blurColor ?: 0)
        result = 31 * result + (contentColor ?: 0)
        result = 31 * result + showTipIcon.hashCode()
        result = 31 * result + showLinkArrow.hashCode()
        return result
    }

    /**
     * 文本点击
     */
    open fun onClick(): Unit {

    }

    /**
     * icon tip 点击
     */
    open fun onTipClick(): Unit {
    }

    /**
     * link 箭头产品点击
     */
    open fun onLinkClick(): Unit {
    }
}
