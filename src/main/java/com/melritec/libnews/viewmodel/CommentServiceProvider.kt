/*
 * Supplies the comment build service by asking MdCommentApi again on each call; the cast throws if
 * anything else is returned.
 */
package com.melritec.libnews.viewmodel

import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentBuildService

internal  object CommentServiceProvider : (() -> CommentBuildService) {
    override fun invoke(): CommentBuildService {
       return MdCommentApi.instance.getCommentBuildService().get() as CommentBuildService
    }
}
