/*
 * Parcelable course record with derived display values. The cover placeholder drawable and its
 * resource id are looked up through the skin library on each read. The learner count is formatted
 * by NumberUtils, and the subscribe time is a formatted date.
 */
package com.melritec.android.mdnews.export.entity

import android.graphics.drawable.Drawable
import android.os.Parcelable
import appcontext.AppContextHolder
import com.melritec.android.mdnews.export.R
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import kotlinx.parcelize.Parcelize
import skin.support.content.res.SkinCompatResources

@Parcelize
data class CourseInfo (
        val title: String,
        val subtitle: String,
        val cover: String,
        val id: String,
        val learner_count: Int?,
        val subscribed_at: String?,
        var freed: Boolean?,
        val coins: Int? = null,
) : Parcelable {

    val coverPH: Drawable? get() = SkinCompatResources.getDrawable(AppContextHolder.getApplication().baseContext, R.mipmap.common_placeholder_head)

    val coverPHResId: Int get() = SkinCompatResources.getTargetResId(AppContextHolder.getApplication().baseContext, R.mipmap.common_placeholder_head)

    val learnerCount: String? get() = learner_count?.let { NumberUtils.formatCount(it) }

    /**
     * subscribed_at is read as seconds and multiplied by 1000; "1500" becomes 1500000 ms. A null
     * value becomes 0, and a non-numeric string makes toLong throw.
     */
    val subscribeTime: String? get() = DateUtils.formatDate((subscribed_at?.toLong() ?: 0) * 1000)
}
