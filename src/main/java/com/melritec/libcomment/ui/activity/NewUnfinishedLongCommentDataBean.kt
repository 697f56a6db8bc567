package com.melritec.libcomment.ui.activity

import android.os.Parcelable
import com.alibaba.fastjson.JSON
import kotlinx.parcelize.Parcelize

/** A long comment's saved record: its kind (a draft or not), its text and its saved JSON. */
@Parcelize
class NewUnfinishedLongCommentDataBean(val draftType: String? = null, val content: String? = null, val dataJson: String? = null) : Parcelable {
    fun getRichHtml(): String? = dataJson?.let { JSON.parseObject(it)?.getString("rich_html") }
}
