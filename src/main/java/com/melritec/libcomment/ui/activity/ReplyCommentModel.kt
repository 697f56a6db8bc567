package com.melritec.libcomment.ui.activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The comment a reply answers: its id and its author's nickname. */
@Parcelize
class ReplyCommentModel(var commentId: String? = null, var nickName: String? = null) : Parcelable
