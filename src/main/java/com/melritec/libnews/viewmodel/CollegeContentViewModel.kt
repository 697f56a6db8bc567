/*
 * Loads a course chapter and exposes its data, like state and like count as LiveData for a screen.
 * loadChapter fetches on the IO dispatcher, reports start, failure or finish to the optional
 * RequestCallback2 on the main thread, and then publishes the results. It also passes the
 * chapter's course id to loadCourse, which caches the last fetched course in `course`.
 * toggleChapterLike updates the like values through the comment service. Set the status listener
 * before calling loadChapter, or its events are skipped.
 */
package com.melritec.libnews.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.news.api.NewsApi
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.mvvm.RequestCallback2
import com.melritec.libnews.entity.CourseChapterInfo
import com.melritec.libnews.entity.CourseInfoDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import callback.LikeToggleCallback

class CollegeContentViewModel : ViewModel() {

    val liked: MutableLiveData<Boolean> = MutableLiveData(false)
    val chapter: MutableLiveData<CourseChapterInfo> = MutableLiveData(null)
    val likeCount: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Stays null until setRequestStatusListener runs, and every use goes through ?., so status
     * events before then are dropped.
     */
    private var statusListener: RequestCallback2? = null
    var course: CourseInfoDetail? = null

    fun setRequestStatusListener(requestStatusListener: RequestCallback2) {
        statusListener = requestStatusListener
    }

    fun toggleChapterLike(chapterId: String) {
        (MdCommentApi.instance.getCommentService().get() as CommentService).fetchShareInfo("Chapter", chapterId, object:
            LikeToggleCallback {
            override fun onLikeToggled(isSuccess: Boolean, result: LikeToggleResultWrapper?) {
                // A failed or null result leaves liked and likeCount unchanged.
                if (isSuccess && result != null) {
                    liked.setLiveDataValue(result.isLiked)
                    likeCount.setLiveDataValue(result.likeCount())
                }
            }
        })
    }

    fun loadChapter(chapterId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) { statusListener?.requestStart(true) }
            val result = NewsApi.api.getCourseChapter(chapterId).await()
            // On failure, chapter and the like values keep their earlier values, and the error
            // code comes from reResult when present, otherwise from result.code.
            if (!result.isSuccessWithData()) {
                withContext(Dispatchers.Main) {
                    statusListener?.requestFailure(
                        true, result.reResult?.code ?: result.code, result.reResult?.message
                    )
                }
                return@launch
            }
            // loadCourse starts its own coroutine and is not awaited, so the course loads
            // alongside the chapter updates below.
            result.body?.course_id?.let { loadCourse(it) }
            withContext(Dispatchers.Main) {
                chapter.setLiveDataValue(result.body)
                likeCount.setLiveDataValue(result.body?.likes_count)
                liked.setLiveDataValue(result.body?.liked)
                statusListener?.requestCancel(true)
            }
        }
    }

    fun loadCourse(courseId: String, callback: ((CourseInfoDetail?) -> Unit)? = null) {
        // Reuse the cached course when it is the requested one
        if (course?.id == courseId) {
            callback?.invoke(course)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = NewsApi.api.getCourseDetail(courseId).await()
            // Assigned on the IO thread, and a null body clears the cache.
            course = result.body
            withContext(Dispatchers.Main) { callback?.invoke(result.body) }
        }
    }
}
