/*
 * Shows the course list for one category chosen by slug. It fetches all categories from NewsApi,
 * picks the one whose slug matches, and embeds a CollegeCourseFragment for it. Otherwise it shows
 * an empty view whose button retries. The title comes from a local map of known slugs, or from the
 * category's alias name when the map has none.
 */
package com.melritec.libnews.ui.activity

import android.view.LayoutInflater
import android.view.View
import callback.RequestCallback2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.news.api.NewsApi
import com.melritec.common.base.FBaseActivity
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.DynamicTabRouter
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsActivityWarrantCourseBinding
import com.melritec.libnews.entity.CategoriesEntity
import com.melritec.libnews.ui.fragment.CollegeCourseFragment
import kotlin.jvm.JvmField

@Route(path = "/college/item/index")
class CourseActivity : FBaseActivity<IPresenter<*>>() {

    /**
     * The default is overwritten in initParams from the intent extra.
     */
    @Autowired
    @JvmField
    var slug: String = "warrants"
    lateinit var mBinding: NewsActivityWarrantCourseBinding

    /**
     * A slug missing from this map leaves the title empty until a matching category arrives.
     */
    private val titleResIds = mutableMapOf(
        Pair("warrants", R.string.warrant_course_title),
        Pair("options", R.string.options_course),
        Pair("ipo", R.string.ipo_course),
        Pair("fund", R.string.funds_course)
    )

    /**
     * Returns 0 because initContentView supplies the layout through view binding.
     */
    override fun getLayoutId(): Int = 0

    override fun initContentView() {
        super.initContentView()
        mBinding = NewsActivityWarrantCourseBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun initParams() {
        // A missing extra falls back to "warrants", so slug is never null.
        slug = intent.getStringExtra("slug") ?: "warrants"
    }

    override fun initViews() {
        loadCategories()
        mBinding.emptyView.setOnButtonClickListener { loadCategories() }
        mBinding.titleBar.titleBarTitle.text = titleResIds[slug]?.let { getString(it) } ?: ""
        mBinding.viewAll.setOnClickListener { DynamicTabRouter.openCollegeAll() }
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener { finish() }

    }

    private fun loadCategories() {
        // Hidden before each request so that a retry clears an earlier empty state.
        mBinding.emptyView.visibility = View.GONE
        NewsApi.api.getCourseCategories()
            .bindLifecycle(this)
            .bindLifecycle(this)
            .enqueue(object : RequestCallback2<CategoriesEntity> {
                override fun onReqSuccess(result: CategoriesEntity?) {
                    showCourseFragment(result?.categories ?: emptyList())
                }

                override fun onReqFailed(code: Int, message: String?) {
                    // A failure is handled like an empty response, which ends in the empty view.
                    showCourseFragment(emptyList())
                }

            })
    }

    private fun showCourseFragment(categories: List<CategoriesEntity.Categories>) {
        // Only the first match is used; for example, slug "ipo" with no "ipo" category shows the
        // empty view.
        val item = categories.firstOrNull { it.slug == slug }
        if (item != null) {
            val f = CollegeCourseFragment.newInstance(item.slug, item.alias_name.lowercase())
            // replace, not add, so repeated retries don't stack fragments.
            supportFragmentManager.beginTransaction().replace(mBinding.fragmentContainer.id, f).commit()
            // Fills the title only when the slug map supplied none.
            if (mBinding.titleBar.titleBarTitle.text.isEmpty()) {
                mBinding.titleBar.titleBarTitle.text = item.alias_name
            }
        } else {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.college_course_no_title)
        }
    }
}
