/*
 * Shows one course fetched through CollegeCourseViewModel by the courseId extra, which start puts
 * under KEY_COURSE_ID. The activity listens to the model's request status and observes the course
 * detail, the liked flag and the like count. showCourse renders the cover when present, the HTML
 * description, and the price row only while the course is on sale. Loading, pull-to-refresh and
 * the error view's retry all go through loadData. The error view appears only when a request fails
 * before any course has loaded.
 */
package com.melritec.libnews.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import app.news.callback.PageEventListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.mvvm.RequestCallback2
import com.melritec.core.image.ImageLoader2
import com.melritec.libnews.R
import com.melritec.libnews.databinding.ActCourseDetailBinding
import com.melritec.libnews.entity.CourseInfoDetail
import com.melritec.libnews.viewmodel.CollegeCourseViewModel

/**
 * A course of the college (/college/course/detail): its cover, title and introduction, its price
 * while it is neither free nor paid, and its likes in the bottom bar. The course is the route's
 * `courseId`.
 */
@Route(path = "/college/course/detail")
class CourseDetailActivity : MBaseActivity<ActCourseDetailBinding>(), RequestCallback2 {

    private lateinit var viewModel: CollegeCourseViewModel
    private var courseId = ""

    companion object {
        const val KEY_COURSE_ID = "courseId"

        /**
         * A null context starts nothing. A null courseId is still put as the extra.
         */
        fun start(context: Context?, courseId: String?) {
            if (context != null) {
                context.startActivity(Intent(context, CourseDetailActivity::class.java).putExtra(KEY_COURSE_ID, courseId))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.act_course_detail

    override fun initParams() {
        // The key matches the one that start writes.
        courseId = getStringExtra(KEY_COURSE_ID)
    }

    override fun initDataBinding() {
        viewModel = getActivityViewModel(CollegeCourseViewModel::class.java)
        viewModel.setStatusListener(this)
        mBinding.setActivity(this)
    }

    override fun initObserver() {
        viewModel.courseDetail.observe(this) { it?.let { showCourse(it) } }
        viewModel.liked.observe(this) { mBinding.courseDetailBottomBar.setPraise(it == true) }
        viewModel.likeCount.observe(this) { mBinding.courseDetailBottomBar.praiseNum = it ?: 0 }
    }

    override fun initViews() {
        mBinding.ibBack.setOnClickListener { finish() }
        mBinding.viewErrorCourseDetail.setOnErrorClickListener { loadData() }
        // onShow closes the page. The focus-change callback asks the model about the like status
        // of courseId.
        mBinding.courseDetailBottomBar.setIBottomNavigationListener(object : PageEventListener {
            override fun onShow() = finish()

            // the praise button: like or unlike the course
            override fun onViewFocusChanged(v: View?, focused: Boolean) = viewModel.fetchLikeStatus(courseId)
        })
        loadData()
    }

    /** Loads the course (the first load, a retry, the list's load-more). */
    fun loadData() {
        viewModel.loadCourse(courseId)
    }

    /** Pull to refresh: the course again. */
    fun refresh() {
        loadData()
    }

    private fun showCourse(course: CourseInfoDetail) {
        mBinding.tvTitle.text = course.title
        // A null cover leaves the image view unchanged.
        course.cover?.let { ImageLoader2.loadImage(mBinding.ivCourseCover, it) }
        mBinding.courseImportantWebContainer.loadDataWithBaseURL(null, course.description ?: "", "text/html", "utf-8", null)
        // On sale only when the course is not free, not paid and has a price, with null freed or
        // paid counting as false. For example, freed=null, paid=null and coins=10 shows the price
        // row, while coins=null hides it.
        val forSale = course.freed != true && course.paid != true && course.coins != null
        mBinding.llCollegePay.visibility = if (forSale) View.VISIBLE else View.GONE
        if (forSale) {
            // The non-null assertion holds because forSale already checked coins.
            mBinding.courseDetailPrice.setCollegePrice(course.coins!!, "")
        }
    }

    override fun requestStart(isRefresh: Boolean) {
        mBinding.viewErrorCourseDetail.visibility = View.GONE
        mBinding.progressBar.visibility = View.VISIBLE
    }

    /** The course's request ended (the models report a finished load here). */
    override fun requestCancel(isRefresh: Boolean, message: String?) {
        mBinding.progressBar.visibility = View.GONE
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
    }

    override fun requestSuccess(isRefresh: Boolean, result: Any?) {
        requestCancel(isRefresh, null)
    }

    override fun requestFailure(isRefresh: Boolean, code: Int?, message: String?) {
        requestCancel(isRefresh, message)
        // Only a failure with no course shown raises the error view. A failed refresh keeps the
        // old content.
        if (viewModel.courseDetail.value == null) {
            mBinding.viewErrorCourseDetail.visibility = View.VISIBLE
            mBinding.viewErrorCourseDetail.showDefaultError()
        }
    }
}
