/*
 * Supplies the comment build service from MdCommentApi; as a function object it can serve directly
 * as a lazy initializer.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentBuildService

internal object CommentServiceFactory : () -> CommentBuildService {
    override fun invoke(): CommentBuildService {
        return MdCommentApi.instance.getCommentBuildService().get()
    }
}
