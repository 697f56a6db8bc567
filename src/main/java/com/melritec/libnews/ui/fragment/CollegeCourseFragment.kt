package com.melritec.libnews.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.news.api.NewsApi
import com.melritec.android.mdnews.export.entity.CourseInfo
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.common.router.RouterTable
import com.melritec.libnews.R
import com.melritec.libnews.databinding.FragCollegeCourseBinding
import com.melritec.libnews.ui.adapter.CourseInfoAdapter
import com.melritec.libnews.viewmodel.CollegeMainViewModel
import global.melritec.libpierui.adapter.CommonAdapter
import kotlinx.coroutines.launch

/**
 * The courses of one college category (its slug is the request's type), one page of the college
 * tab's pager or the whole of CourseActivity. Inside the college tab the page follows the tab's
 * pull-to-refresh and load-more through the activity's CollegeMainViewModel while its slug is the
 * selected one, and reports there whether its list has ended.
 */
class CollegeCourseFragment : MBaseFragment<FragCollegeCourseBinding>() {
    private var slug: String? = null
    private val courses = arrayListOf<CourseInfo>()
    private val adapter = CourseInfoAdapter(courses, CourseInfoAdapter.TYPE_PURCHASE)
    private var dataLoaded = false
    private val collegeViewModel: CollegeMainViewModel by lazy { getActivityViewModel(CollegeMainViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.frag_college_course

    override fun initParams(args: Bundle?) {
        slug = args?.getString(KEY_SLUG)
    }

    override fun initDataBinding() {
        mBinding.setFragment(this)
    }

    override fun initViews() {
        mBinding.courseList.layoutManager = LinearLayoutManager(context)
        mBinding.courseList.adapter = adapter
        adapter.setOnItemClickListener(CommonAdapter.ItemClickListener<Any> { data, _, _ ->
            (data as? CourseInfo)?.let { RouterTable.openCourseDetail(it.id).go() }
        })
        mBinding.emptyView.setOnButtonClickListener { loadPage(true) }
    }

    override fun initObserver() {
        collegeViewModel.refreshing.observe(this) { if (it == true && isSelectedTab()) loadPage(true) }
        collegeViewModel.loadingMore.observe(this) { if (it == true && isSelectedTab()) loadPage(false) }
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            dataLoaded = true
            loadPage(true)
        }
    }

    private fun isSelectedTab() = collegeViewModel.searchText.value == slug

    private fun loadPage(refresh: Boolean) {
        val offset = if (refresh) 0 else courses.size
        lifecycleScope.launch {
            val result = NewsApi.api.getCourses(slug, offset, PAGE_SIZE).await()
            val page = result.body?.courses ?: emptyList()
            if (result.isSuccess()) {
                if (refresh) courses.clear()
                courses.addAll(page)
                adapter.notifyDataSetChanged()
                // A short page ends the category; the tab's load-more follows this flag.
                collegeViewModel.tabStates.value = (collegeViewModel.tabStates.value ?: emptyMap()) +
                        ((slug ?: "") to (page.size < PAGE_SIZE))
            }
            if (courses.isEmpty()) {
                if (result.isSuccess()) {
                    mBinding.emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data)
                } else {
                    mBinding.emptyView.showNetworkErrorState(false)
                }
            } else {
                mBinding.emptyView.visibility = android.view.View.GONE
            }
            if (isSelectedTab()) {
                if (refresh) collegeViewModel.refreshing.value = false else collegeViewModel.loadingMore.value = false
            }
        }
    }

    /** Brings the list back to its first course (the tab's scroll-to-top and refresh events). */
    fun scrollToTop() {
        mBinding.courseList.scrollToPosition(0)
    }

    companion object {
        private const val KEY_SLUG = "slug"
        private const val KEY_ALIAS = "alias"
        private const val PAGE_SIZE = 20

        /** The alias (lower case) travels with the slug as the page's name. */
        fun newInstance(slug: String?, alias: String?): CollegeCourseFragment {
            return CollegeCourseFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SLUG, slug)
                    putString(KEY_ALIAS, alias)
                }
            }
        }
    }
}
