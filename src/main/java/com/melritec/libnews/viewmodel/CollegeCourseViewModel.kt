/*
 * Holds the state of one course screen: its detail, whether it is liked and its like count.
 * loadCourse fetches the detail on the IO dispatcher and reports start, failure or finish to the
 * listener on the main thread. fetchLikeStatus later refreshes only the like fields through the
 * comment service. Set the listener before loading, or no status is reported.
 */
package com.melritec.libnews.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.news.api.NewsApi
import callback.LikeToggleCallback
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.mvvm.RequestCallback2
import com.melritec.libnews.entity.CourseInfoDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollegeCourseViewModel : ViewModel() {
    val liked = MutableLiveData(false)
    val courseDetail = MutableLiveData<CourseInfoDetail?>(null)
    val likeCount = MutableLiveData(0)

    /**
     * Stays null until setStatusListener runs, and every call through it is null-safe, so status
     * reports are dropped until then.
     */
    private var statusListener: RequestCallback2? = null

    fun setStatusListener(requestStatusListener: RequestCallback2) {
        this.statusListener = requestStatusListener
    }

    /**
     * Returns the launched Job so the caller can cancel or join it, and it is also cancelled when
     * the ViewModel is cleared.
     */
    fun loadCourse(courseId: String): Job = viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.Main) { statusListener?.requestStart(true) }
        val result = NewsApi.api.getCourseDetail(courseId).await()

        if (!result.isSuccessWithData()) {
            withContext(Dispatchers.Main) {
                // The failure code prefers reResult's code over the top-level code, while the
                // message comes only from reResult and may be null.
                statusListener?.requestFailure(
                    true,
                    result.reResult?.code ?: result.code,
                    result.reResult?.message,
                )
            }
            return@launch
        }

        withContext(Dispatchers.Main) {
            courseDetail.setLiveDataValue(result.body)
            // A missing body falls back to not liked and zero likes.
            liked.setLiveDataValue(result.body?.liked ?: false)
            likeCount.setLiveDataValue(result.body?.likes_count ?: 0)

            statusListener?.requestCancel(true)
        }
    }

    fun fetchLikeStatus(courseId: String) {
        (MdCommentApi.instance.getCommentService().get() as CommentService).fetchShareInfo(
            "Course",
            courseId,
            object : LikeToggleCallback {
                override fun onLikeToggled(success: Boolean, result: LikeToggleResultWrapper?) {
                    if (success && result != null) {
                        liked.setLiveDataValue(result.isLiked)
                        likeCount.setLiveDataValue(result.likeCount())
                    }
                }
            }
        )
    }
}
