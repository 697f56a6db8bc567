/*
 * Shows one course chapter, fetched through CollegeContentViewModel by the chapter id read in
 * initParams. The activity registers itself as the model's request listener and observes the
 * chapter, the liked flag and the like count, mirroring the like state into both the action bar
 * and the bottom bar. loadData starts every fetch. The RequestCallback2 methods toggle the
 * progress bar, end the refresh layout's animations and show the error view only while no chapter
 * has loaded. A locked, unpaid chapter hides its HTML content and shows its coin price instead.
 */
package com.melritec.libnews.ui.activity

import android.view.View
import app.news.callback.PageEventListener
import app.news.callback.ViewCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.mvvm.RequestCallback2
import com.melritec.common.router.RouterTable
import com.melritec.libnews.R
import com.melritec.libnews.databinding.ActCourseContentDetailBinding
import com.melritec.libnews.entity.CourseChapterInfo
import com.melritec.libnews.viewmodel.CollegeContentViewModel

/**
 * A chapter of a course (/college/course/chapter/detail, the route's `chapterId`): its title and
 * content, its likes and comments in the action bar, the next chapter, the course's price while
 * the chapter is locked, and the featured courses below.
 */
@Route(path = "/college/course/chapter/detail")
class CourseContentDetailActivity : MBaseActivity<ActCourseContentDetailBinding>(), RequestCallback2 {

    private lateinit var viewModel: CollegeContentViewModel
    private var chapterId = ""

    override fun getLayoutId(): Int = R.layout.act_course_content_detail

    override fun initParams() {
        // chapterId must be set before loadData runs, because the load and both like handlers read
        // it.
        chapterId = getStringExtra("chapterId")
    }

    override fun initDataBinding() {
        viewModel = getActivityViewModel(CollegeContentViewModel::class.java)
        // Registered before any load, so that requestStart and the result callbacks reach this
        // activity.
        viewModel.setRequestStatusListener(this)
        mBinding.setActivity(this)
    }

    override fun initObserver() {
        viewModel.chapter.observe(this) { it?.let { showChapter(it) } }
        viewModel.liked.observe(this) {
            // A null value counts as not liked, and a null count counts as 0, so both bars always
            // show the same state.
            mBinding.courseChapterActionBar.setChapterPraise(it == true)
            mBinding.courseDetailBottomBar.setPraise(it == true)
        }
        viewModel.likeCount.observe(this) {
            mBinding.courseChapterActionBar.setPraiseNumInt(it ?: 0)
            mBinding.courseDetailBottomBar.praiseNum = it ?: 0
        }
    }

    override fun initViews() {
        mBinding.ibBack.setOnClickListener { finish() }
        mBinding.viewErrorCourseContentDetail.setOnErrorClickListener { loadData() }
        // praise, comment and share taps of the action bar
        mBinding.courseChapterActionBar.setActionListener(object : ViewCallback {
            // Only bindView acts: it toggles the like of chapterId. unbindView and refreshView are
            // left empty.
            override fun bindView(view: Any?) = viewModel.toggleChapterLike(chapterId)
            override fun unbindView(view: Any?) {}
            override fun refreshView(view: Any?) {}
        })
        mBinding.courseDetailBottomBar.setIBottomNavigationListener(object : PageEventListener {
            override fun onShow() = finish()
            // The bottom bar's focus-change callback toggles the same like, so both bars drive one
            // model state. onShow closes the page.
            override fun onViewFocusChanged(v: View?, focused: Boolean) = viewModel.toggleChapterLike(chapterId)
        })
        loadData()
    }

    /** Loads the chapter (the first load, a retry, the list's load-more). */
    fun loadData() {
        viewModel.loadChapter(chapterId)
    }

    /** Pull to refresh: the chapter again. */
    fun refresh() {
        loadData()
    }

    private fun showChapter(chapter: CourseChapterInfo) {
        mBinding.tvTitle.text = chapter.title
        mBinding.courseChapterActionBar.setCommentNumInt(chapter.topics_count)
        mBinding.courseDetailBottomBar.commentNum = chapter.topics_count
        // Locked only when the chapter is marked locked and is not paid, with null counting as
        // false. For example, locked=true and paid=null gives locked, while locked=true and
        // paid=true shows the content.
        val locked = chapter.locked == true && chapter.paid != true
        mBinding.courseImportantWebContainer.visibility = if (locked) View.GONE else View.VISIBLE
        if (!locked) {
            // With a null base URL, relative links in the description have no base. A null
            // description loads an empty page.
            mBinding.courseImportantWebContainer.loadDataWithBaseURL(null, chapter.description ?: "", "text/html", "utf-8", null)
        }
        // The price view shows only for a locked chapter that has coins. A locked chapter without
        // coins shows neither content nor price.
        mBinding.cpvPrice.visibility = if (locked && chapter.coins != null) View.VISIBLE else View.GONE
        if (locked && chapter.coins != null) {
            mBinding.cpvPrice.setCollegePrice(chapter.coins, "")
        }
        val next = chapter.next
        mBinding.llChapterNextContainer.visibility = if (next != null) View.VISIBLE else View.GONE
        if (next != null) {
            mBinding.tvChapterNextTitle.text = next.title
            mBinding.tvChapterNextDesc.text = next.description
            // Each tap opens the next chapter by its id through RouterTable, rather than reloading
            // this page.
            mBinding.llChapterNextContainer.setOnClickListener { RouterTable.openCourseChapterDetail(next.id).go() }
        }
        val featured = chapter.featured_courses.orEmpty()
        mBinding.viewCourseFeatured.visibility = if (featured.isEmpty()) View.GONE else View.VISIBLE
        // The second argument is true when the chapter has a non-empty video URL. The list is
        // hidden but still set when it is empty.
        mBinding.viewCourseFeatured.setCourses(featured, !chapter.video_url.isNullOrEmpty())
    }

    override fun requestStart(isRefresh: Boolean) {
        mBinding.viewErrorCourseContentDetail.visibility = View.GONE
        mBinding.progressBar.visibility = View.VISIBLE
    }

    /** The chapter's request ended (the model reports a finished load here). */
    override fun requestCancel(isRefresh: Boolean, message: String?) {
        mBinding.progressBar.visibility = View.GONE
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
    }

    override fun requestSuccess(isRefresh: Boolean, result: Any?) {
        // A success only closes the loading state, because the chapter itself arrives through the
        // observer.
        requestCancel(isRefresh, null)
    }

    override fun requestFailure(isRefresh: Boolean, code: Int?, message: String?) {
        requestCancel(isRefresh, message)
        // A failed refresh keeps the last chapter on screen. The full error view appears only when
        // nothing has loaded yet.
        if (viewModel.chapter.value == null) {
            mBinding.viewErrorCourseContentDetail.visibility = View.VISIBLE
            mBinding.viewErrorCourseContentDetail.showDefaultError()
        }
    }
}
