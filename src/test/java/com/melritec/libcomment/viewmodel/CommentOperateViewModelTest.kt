package com.melritec.libcomment.viewmodel

import android.os.Looper
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Folding a comment (the comment lists' and comment detail's operation): the caller learns the fold state the
 * server answers for that comment.
 */
@RunWith(RobolectricTestRunner::class)
class CommentOperateViewModelTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true
    private var answer = ""

    @After
    fun stopAnswering() {
        live = false
    }

    private fun fold(): Pair<String?, Boolean>? {
        var result: Pair<String?, Boolean>? = null
        CommentOperateViewModel.foldComment(Comment(id = "c1"), "t1", "Article") { c, folded -> result = c.id to folded }
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result
    }

    @Test
    fun theFoldStateIsTheServers() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            if (!live || !request.url.encodedPath.endsWith("/toggle_comment_fold")) chain.proceed(request) else
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(answer.toResponseBody("application/json".toMediaType())).build()
        })
        answer = """{"code":0,"message":"","data":{"folded":true}}"""
        assertEquals("c1" to true, fold())
    }
}
