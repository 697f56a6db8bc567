package com.melritec.libnews.entity

import android.graphics.drawable.Drawable
import android.os.Parcelable
import appcontext.AppContextHolder
import com.melritec.libnews.R
import kotlinx.parcelize.Parcelize
import skin.support.content.res.SkinCompatResources

@Parcelize
data class RecentlyCourse(
    val title: String,
    val subtitle: String,
    val cover: String,
    val id: String,
    val chapters_count: Int,
    val percentage: Int
):Parcelable {
    /**
     * Each call loads a new placeholder through SkinCompatResources.getDrawable from the application base context, ignoring
     * cover; callers needing one instance should cache it.
     */
    fun getCoverPH(): Drawable? {
        return SkinCompatResources.getDrawable(AppContextHolder.getApp().baseContext, R.mipmap.common_placeholder_head)
    }
}
