/*
 * Parcelable article record holding a title, an HTML description, an author, a publish time string
 * and a comment count.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import com.melritec.common.global.entity.User
import com.melritec.core.uitls.NumberUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoiceArticle(
    var id: String = "",
    val title: String? = null,
    var description_html: String? = null,
    var author: User? = null,
    val published_at: String? = null,
    var comments_count: Int = 0
) : Parcelable {
     /**
      * Recomputed from published_at through NumberUtils.parseLong on every read; as a getter-only
      * property outside the constructor, it is not written to the parcel.
      */
     val publishAt: Long
     get() = NumberUtils.parseLong(published_at)
}
