/*
 * Shows a paged list of previously viewed items, optionally filtered by the targetType argument.
 * Loading goes through CommentViewHistoryViewModel.loadHistory. Its resources LiveData triggers an
 * Epoxy model rebuild, and hasResources ends the refresh or load-more state of the refresh layout.
 * The first load runs once, on the first onResume; later loads come from pull-to-refresh and
 * load-more. A "view_history_clear" event clears the view model's list, and the observer on
 * resources then rebuilds the models.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.epoxy.SplitLineViewModel
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragCommonArticleListBinding
import com.melritec.libcomment.util.addPostItem
import com.melritec.libcomment.util.addTopicArticle
import com.melritec.libcomment.util.addTopicDivider
import com.melritec.libcomment.viewmodel.CommentViewHistoryViewModel
import emptyview.addEmptyViewDefaultsWithTitle

/**
 * 描述：浏览过的
 */
class CommentViewHistoryFragment : MBaseFragment<FragCommonArticleListBinding>() {

    /**
     * Scoped to this fragment through ViewModelProvider, so the loaded list lives as long as the
     * fragment's view model store.
     */
    private val viewModel: CommentViewHistoryViewModel by lazy {
        ViewModelProvider(this).get(CommentViewHistoryViewModel::class.java)
    }
    /**
     * A null value is passed to loadHistory unchanged.
     */
    private var targetType:String? = null

    companion object {
        private const val TARGET_TYPE_KEY ="targetType"
        fun newInstance(targetType: String?): CommentViewHistoryFragment {
            val fragment = CommentViewHistoryFragment()
            val bundle = Bundle()
            bundle.putString(TARGET_TYPE_KEY, targetType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_common_article_list
    }

    override fun initDataBinding() {

    }

    override fun initParams(bundle: Bundle?) {
        // Reads the fragment's arguments directly instead of the bundle parameter.
        targetType = arguments?.getString(TARGET_TYPE_KEY)
    }
    override fun initViews() {
        mBinding.refreshLayout.run {
            setOnRefreshListener { loadData(isRefresh = true) }
            setOnLoadMoreListener { loadData(isRefresh = false) }
        }
        mBinding.ervList.withModels model@ {
            // No models are built until a first value is posted; a posted empty list shows the
            // empty view instead.
            val list = viewModel.resources.value ?: return@model
            if (list.isEmpty()) {
                this@model.addEmptyViewDefaultsWithTitle(
                    R.string.comment_view_history_empty,
                    null
                )
                return@model
            }
            // Applied to the top, start and end of each topic's bottom line.
            val margin = 20.toPx()
            // Positions index the full list, so skipped entries still use up an index; for
            // example, a topic at index 3 gets the line id "3_bottom_line".
            for ((position, history) in list.withIndex()) {
                // Entries without a target are skipped, and targets that are neither topic nor
                // post add no models.
                val target = history.target ?: continue
                when {
                    target.isTopic() -> {
                        this@model.addTopicDivider(position)
                        this@model.addTopicArticle(target, position)
                        this@model.add(SplitLineViewModel().apply {
                            id("${position}_bottom_line")
                            setLayoutMarginTop(margin)
                            setLayoutMarginStart(margin)
                            setLayoutMarginEnd(margin)
                        })
                    }
                    target.isPost() -> {
                        this@model.addPostItem(target, isPostList = true)
                    }
                }
            }
        }
    }

    override fun initObserver() {
        // Clearing the history anywhere in the app empties this list. The observer is tied to the
        // fragment's own lifecycle.
        LiveEventBusUtils.observeEvent(this as LifecycleOwner, "view_history_clear", Boolean::class.javaObjectType) {
                viewModel.clearResources()
            }
        // Every new value rebuilds all models from the current list.
        viewModel.resources.observe(this) {
            mBinding.ervList.requestModelBuild()
        }
        // The refresh state always ends; false marks the end of paging, so load-more stops being
        // offered.
        viewModel.hasResources.observe(this) { hasResources ->
            mBinding.refreshLayout.finishRefresh()
            if (hasResources!!) {
                mBinding.refreshLayout.finishLoadMore()
            } else {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Guards the initial load so that coming back to the fragment does not reload the list.
     */
    private var dataLoaded = false
    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            dataLoaded = true
           loadData(true)
        }
    }

    /**
     * Shared by the first load and both refresh-layout listeners; the flag and filter go to the
     * view model unchanged.
     */
    private fun loadData(isRefresh: Boolean) {
        viewModel.loadHistory(isRefresh,targetType)
    }
}
