/*
 * Shows one member's search results as a load-more Epoxy list, either tweets (type "3") or
 * articles (any other type). The data comes from a ProfileSearchModel scoped to the host activity.
 * initParams reads the arguments written by create. searchType must be set there before
 * initObserver and initViews run; otherwise the articles branch is always taken. Each change to
 * the observed LiveData triggers requestModelBuild. The withModels block then rebuilds the rows
 * from the current list and keyword. Loading more calls the view model with a callback that ends
 * the footer's loading state.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.common.base.MBaseFragment
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.epoxy.CommonEmptyViewModel
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragmentProfileSearchArticlesBinding
import com.melritec.libcomment.entity.SearchArticle
import com.melritec.libcomment.ui.view.ProfileSearchArticlesViewModel_
import com.melritec.libcomment.viewmodel.ProfileSearchModel
import skin.support.content.res.SkinCompatResources
import kotlin.math.abs

/**
 *  资讯、文章list
 */
class ProfileSearchArticlesFragment : MBaseFragment<FragmentProfileSearchArticlesBinding>() {
    companion object {
        @JvmStatic
        fun create(memberId: String, type: String): ProfileSearchArticlesFragment {
            val fragment = ProfileSearchArticlesFragment()
            val args = Bundle()
            args.putString("member_id", memberId)
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * ViewModelProvider on the activity returns the same instance to every fragment of that
     * activity. If the fragment is detached on first access, the result is null, and the lazy
     * keeps that null.
     */
    private val viewModelLazy: Lazy<ProfileSearchModel?> = lazy {
        getActivity()?.let {
            ViewModelProvider(it).get(ProfileSearchModel::class.java)
        }
    }
    private val viewModel: ProfileSearchModel? by viewModelLazy
    /**
     * The cast fails with ClassCastException if the navigation API returns any other service type.
     */
    private val newsServiceLazy: Lazy<MdNewsService> = lazy {
        NewsNavApi.api.getNewsService().get() as MdNewsService
    }
    private val newsService: MdNewsService by newsServiceLazy
    private var searchType: String? = null
    private var memberId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_search_articles
    }

    override fun initDataBinding() {
        mBinding.run {
            lifecycleOwner = this@ProfileSearchArticlesFragment
        }
    }

    override fun initObserver() {
        // Only the list matching searchType is observed, so updates to the other list never
        // rebuild this screen.
        if (searchType == "3") {
            viewModel?.tweets?.observe(
                this,
                Observer<ArrayList<SearchArticle>> { searchTweets: ArrayList<SearchArticle>? ->
                    mBinding.epoxy.requestModelBuild()
                }
            )
        } else {
            viewModel?.articles?.observe(
                this,
                Observer<ArrayList<SearchArticle>> { articles: ArrayList<SearchArticle>? ->
                    mBinding.epoxy.requestModelBuild()
                }
            )
        }
    }

    override fun initParams(bundle: Bundle?) {
        // With no bundle, memberId stays null and loadArticles returns without requesting
        // anything.
        if (bundle == null) {
            return
        }
        // A missing type defaults to "1", which takes the articles path.
        searchType = bundle.getString("type", "1")
        memberId = bundle.getString("member_id", "")
    }

    override fun initViews() {
        mBinding.smartLayout.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
        mBinding.smartLayout.setEnableRefresh(false)
        mBinding.smartLayout.setEnableLoadMore(true)
        mBinding.smartLayout.setOnLoadMoreListener { loadArticles() }
        // Scroll steps under 10 px are ignored. For example, a move from 100 to 105 keeps the
        // keyboard, while a move from 100 to 120 hides it.
        mBinding.epoxy.setOnScrollChangeListener { view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (abs(scrollY - oldScrollY) < 10) {
                return@setOnScrollChangeListener
            }
            if (KeyboardUtils.isKeyboardVisible(activity)) {
                KeyboardUtils.hideSoftInput(activity)
            }
        }
        mBinding.epoxy.withModels {
            // A null keyword becomes "", which suppresses the empty view below.
            val keyWord = viewModel?.keyword?.value ?: ""
            var data: ArrayList<SearchArticle>? = null
            data = if (searchType == "3") {
                viewModel?.tweets?.value
            } else {
                viewModel?.articles?.value
            }
            // The empty view appears only after a real search: keyword "abc" with an empty or null
            // list shows it, but keyword "" with no data shows nothing.
            if (keyWord.isNotEmpty() && (data == null || data.isEmpty())) {
                val emptyViewModel = CommonEmptyViewModel()
                emptyViewModel.idWithText("profile_search_articles")
                emptyViewModel.setEmptyTextId(R.string.comment_search_empty)
                emptyViewModel.setEmptyBottonTextId(
                    R.string.comment_search_empty_msg
                )
                emptyViewModel.setEmptyImageId(R.mipmap.common_list_empty)
                emptyViewModel.setSpaceVisiable(false)
                add(emptyViewModel)
                return@withModels
            }
            if (data != null) {
                // Each result gets a row whose Epoxy id is the item id, with the keyword passed in
                // for display.
                for (item in data.toMutableList()) {
                    val articleViewModel =
                        ProfileSearchArticlesViewModel_()
                    articleViewModel.id(item!!.id)
                    articleViewModel.key(keyWord)
                    articleViewModel.article(item)
                    // showLoading receives whether the article is already marked in the current
                    // news domain.
                    articleViewModel.showLoading(newsService.isArticleMarked(item.id, newsService.getNewsDomain()))
                    // A click opens the topic detail and the news page, then asks the view model
                    // to remove that item from the list chosen by searchType.
                    articleViewModel.onClick { article: SearchArticle? ->
                        RouterTable.openTopicDetail(item.id, "").start()
                        newsService.openNewsWithType(item.id, newsService.getNewsDomain())
                        viewModel?.removeItem(searchType, article!!)
                    }
                    add(articleViewModel)
                }
            }
        }
    }

    private fun loadArticles() {
        // Without a member id, no page is requested.
        val memberId = memberId ?: return
        val keyword = viewModel?.keyword?.value ?: ""
        // The callback's flag is true on the last page, which switches the footer to its
        // no-more-data state; otherwise it only stops the loading spinner.
        val callback: (Boolean) -> Unit = { isLast ->
            if (isLast) {
                mBinding.smartLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding.smartLayout.finishLoadMore()
            }
        }
        if (searchType == "3") {
            viewModel?.loadMoreTweets(memberId, keyword, callback)
        } else {
            viewModel?.loadMoreArticles(memberId, keyword, callback)
        }
    }

    /**
     * The background colour is read again because initViews set it only once, from the skin active
     * at that time.
     */
    override fun applySkin() {
        super.applySkin()
        mBinding.smartLayout.setBackgroundColor(
            SkinCompatResources.getColor(
                context, R.color.front_bg_color_1
            )
        )
    }
}
