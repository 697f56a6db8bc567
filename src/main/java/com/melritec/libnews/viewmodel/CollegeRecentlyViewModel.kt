/*
 * Holds the state of a recently viewed course list with paging and batch deletion. loadCourses
 * fetches a page on the IO dispatcher, then switches to Main before touching any LiveData.
 * deleteCourses sends a delete request, then removes the courses whose id is in deleteIds and
 * clears the selection. Screens read the private state through the getters at the bottom, and fill
 * selectedIds and deleteIds themselves before calling deleteCourses.
 */
package com.melritec.libnews.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.news.api.NewsApi
import com.melritec.common.kotlin.extends_.isSuccessWithResult
import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setListValue
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.libnews.entity.RecentlyCourse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollegeRecentlyViewModel : ViewModel() {


    /**
     * Starts as null, so observers can tell that no load has ended yet apart from a failed load,
     * which sets false.
     */
    private val loadFinished = MutableLiveData<Boolean>(null)
    private val hasCourses = MutableLiveData(false)
    /**
     * Keyed by nullable course id; this class only clears it, after a successful delete.
     */
    private val selectedIds = HashMap<String?, Boolean>()
    private val deleteIds = MutableLiveData(arrayListOf<String>())

    private val courses = MutableLiveData(arrayListOf<RecentlyCourse>())
    private val isLastPage = MutableLiveData(false)

    /** Whether the list shows check boxes for deleting; off at start. */
    val editMode = MutableLiveData(false)

    /**
     * The courses removed from the local list come from deleteIds, not from courseIds, so both
     * must name the same courses for the list to match the server.
     */
    fun deleteCourses(courseIds: Array<Int>, callback: (Boolean, String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = NewsApi.api.deleteLearningCourses(courseIds).await()
            withContext(Dispatchers.Main) {
                if (result.isSuccess()) {
                    courses.value?.let {
                        // An explicit iterator lets matching courses be removed while walking the
                        // list without a concurrent modification error.
                        val iterator = it.iterator()
                        while (iterator.hasNext()) {
                            val recentlyCourse = iterator.next()
                            if (deleteIds.value?.contains(recentlyCourse.id) == true) {
                                iterator.remove()
                            }
                        }
                    }
                    selectedIds.clear()
                    deleteIds.setListValue(emptyList(), needCleanData = true)
                    if (courses.value.isNullOrEmpty()) {
                        hasCourses.setLiveDataValue(false)
                    }
                    // The list was changed in place, which LiveData does not notice on its own, so
                    // observers are refreshed here.
                    this@CollegeRecentlyViewModel.courses.refreshLiveData()

                    callback.invoke(true, null)
                } else {
                    // On failure the local list and selection are left as they were, and the
                    // response body is handed to the caller.
                    callback.invoke(false, result.body)
                }
            }
        }

    }

    fun loadCourses(offset: Int, limit: Int) {

        viewModelScope.launch(Dispatchers.IO) {
            val result = NewsApi.api.getRecentCourses(offset, limit).await()
            withContext(Dispatchers.Main) {

                if (result.isSuccessWithResult()) {
                    this@CollegeRecentlyViewModel.courses.setListValue(
                        result.body?.courses,
                        offset == 0
                    )
                    // Fewer items than limit marks the end: with limit 20 and 12 returned,
                    // isLastPage becomes true; a missing list counts as 0.
                    isLastPage.setLiveDataValue((result.body?.courses?.size ?: 0) < limit)
                }
                // Set on failure too, so observers learn the load ended either way.
                loadFinished.setLiveDataValue(result.isSuccessWithResult())
            }
        }

    }


    fun getSelectedIds() = selectedIds
    fun getDeleteIds() = deleteIds
    fun getHasCourses() = hasCourses
    fun getCourses() = courses
    fun getLoadFinished() = loadFinished
    fun isLastPage() = isLastPage
}
