/*
 * Loads a paged list of courses of a given type through ApiCache, which is told whether to force a
 * network request or allow a cached answer. Cached and fresh results go through the same success
 * callback, which updates courses, hasMore and loadFinished.
 */
package com.melritec.libnews.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.news.api.NewsApi
import callback.RequestCallback3
import com.melritec.android.mdnews.export.entity.CourseInfo
import com.melritec.android.mdnews.export.entity.CourseInfoWrapper
import com.melritec.common.kotlin.extends_.setListValue
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache

class CollegeViewModel : ViewModel() {


    private val loadFinished = MutableLiveData<Boolean>(null)
    private val courses = MutableLiveData(arrayListOf<CourseInfo>())
    private val hasMore = MutableLiveData(false)
    fun loadCourses(
        type: String,
        offset: Int,
        limit: Int,
        forceRequest: Boolean = true
    ) {
        // cache strategy code: 0 when a request is forced, 3 otherwise
        val strategy = if (forceRequest) 0 else 3
        // The request object is built as an argument before ApiCache receives the strategy.
        ApiCache.loadWithStrategy(
            strategy,
            NewsApi.api.getCourses(type, offset, limit),
            object : RequestCallback3<CourseInfoWrapper?> {
                override fun onReqSuccess(isCache: Boolean, result: CourseInfoWrapper?) {
                    courses.setListValue(result?.courses, offset == 0)
                    // true when a full page of limit courses came back
                    hasMore.setLiveDataValue((result?.courses?.size ?: 0) >= limit)
                    loadFinished.setLiveDataValue(true)
                }

                override fun onReqFailed(code: Int, message: String) {
                    // Courses and hasMore keep their previous values on failure.
                    loadFinished.setLiveDataValue(false)
                }

            }
        )
    }

    fun getCourses() = courses
    fun getHasMore() = hasMore
    fun getLoadFinished() = loadFinished
}
