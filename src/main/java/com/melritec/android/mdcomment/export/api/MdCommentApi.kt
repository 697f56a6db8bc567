/*
 * Declares router-resolved accessors for an image pre-download service, a comment service and a
 * comment-building service, each bound to its own @ARPath route, with one shared instance obtained
 * from ServiceManager.
 */
package com.melritec.android.mdcomment.export.api

import com.melritec.android.mdcomment.export.inter.IImageLoadService
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.core.router.ARCall
import com.melritec.core.router.ServiceManager
import com.melritec.core.router.annotation.ARPath

interface MdCommentApi {
    @ARPath("/community/service_image_pre_download")
    fun getImagePreDownloadService(): ARCall<IImageLoadService>
    @ARPath("/community/service")
    fun getCommentService(): ARCall<CommentService>
    @ARPath("/community/service_build")
    fun getCommentBuildService(): ARCall<CommentBuildService>
    companion object {
        // @JvmField lets Java read MdCommentApi.instance directly as a field; the value is fetched
        // once, when the companion is initialized.
        @JvmField
        val instance: MdCommentApi = ServiceManager.getInstance().getApi(MdCommentApi::class.java)
    }
}
