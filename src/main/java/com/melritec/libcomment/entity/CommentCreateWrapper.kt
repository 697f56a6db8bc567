/*
 * Wraps one nullable Comment; since it has no default, callers must pass it explicitly.
 */
package com.melritec.libcomment.entity

import com.melritec.android.mdcomment.export.entity.Comment

data class CommentCreateWrapper(
    val comment: Comment?,
)
