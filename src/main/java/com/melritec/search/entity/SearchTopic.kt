/*
 * Holds one topic search hit, with every server field kept as a string, plus two derived values: a
 * skinned default avatar drawable and a readable creation time. The time multiplies the stored
 * seconds by 1000, so "1500" becomes 1500000 milliseconds before DateUtils formats it.
 */
package com.melritec.search.entity

import android.graphics.drawable.Drawable
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.uitls.DateUtils
import com.melritec.search.R
import skin.support.content.res.SkinCompatResources

data class SearchTopic(
        val id: String,
        val title: String,
        val description: String,
        val created_at: String,
        val created_at_timestamp: String,
        val likes_count: String,
        val comments_count: String,
        val creator_name: String,
        val creator_avatar: String,
        val score: String
) {
    /**
     * Fetched again on every read from the application's base context, so the drawable is never
     * cached on the object.
     */
    val avatarPH: Drawable?
        get() = SkinCompatResources.getDrawable(AppContextHolder.getApplication().baseContext, R.mipmap.account_avatar_default_ic)

    // created_at_timestamp is in seconds
    val time: String?
        get() = DateUtils.formatDateTime(created_at_timestamp.toLongOrZero() * 1000)
}
