/*
 * Shows a share list's articles in an Epoxy list inside a pull-to-refresh layout, with a floating
 * button that opens the share list editor. The data lives in a view model shared with the
 * activity: initParams fetches it, initViews wires observers, the model builder and the button,
 * and the first onResume shows a skeleton and starts loading. Each list emission hides the
 * skeleton, rebuilds the models and ends any refresh or load-more. Event bus messages about
 * created, deleted, voted or liked articles go to the view model, which updates the list.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.core.uitls.stutusbar.StatusBarUtils2
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentFragmentShareListDetailCommentBinding
import com.melritec.libcomment.ui.view.CommentListEmptyViewModel
import com.melritec.libcomment.util.RichEditLauncher
import com.melritec.libcomment.util.addArticleModels
import com.melritec.libcomment.util.addTopicDivider
import com.melritec.libcomment.viewmodel.ShareListDetailViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.visibleOrGone

class ShareListDetailCommentFragment :
    MBaseFragment<CommentFragmentShareListDetailCommentBinding>() {
    /**
     * Null until initParams runs, so every use goes through a safe call.
     */
    private var viewModel: ShareListDetailViewModel? = null
    /**
     * Keeps the skeleton and the first load to the first onResume only, so returning to the
     * fragment does not reload.
     */
    private var loadRequested = false
    private var floatingButton: ImageView? = null
    /**
     * The button sits on the activity's decor view, outside this fragment's view. This observer
     * shows it only while the fragment is resumed, then detaches it and drops the reference on
     * destroy.
     */
    private val floatingButtonObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            floatingButton?.visibleOrGone(true)
        }

        override fun onPause(owner: LifecycleOwner) {
            floatingButton?.visibleOrGone(false)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            floatingButton?.let { (it.parent as? ViewGroup)?.removeView(it) }
            floatingButton = null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.comment_fragment_share_list_detail_comment
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initParams(bundle: Bundle?) {
        // Scoped to the activity, so other fragments of the same activity see the same articles
        // and share list id.
        viewModel = getActivityViewModelProvider(getActivity())[ShareListDetailViewModel::class.java]
    }

    override fun initViews() {
        observeViewModel()
        mBinding.refreshLayout.isNestedScrollingEnabled = false
        // Load-more passes true, while refresh passes false, the same value used for the first
        // load in onResume.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel?.loadArticles(true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel?.loadArticles(false)
            }
        })
        mBinding.rvEpoxy.withModels {
            // With no value yet, the builder adds no models, so the empty view appears only after
            // a load delivers an empty list.
            val data = viewModel?.articlesLiveData?.value ?: return@withModels
            if (data.isEmpty()) {
                // Empty view
                add(CommentListEmptyViewModel().apply {
                    id("article_empty_to_create")
                    emptyTip(R.string.comment_first_add_topic)
                })
            } else {
                add(SpaceViewModel().apply {
                    id("shareListDetailCommentsTop-space")
                    spaceDecoration(LayoutSize(-1, intDpToPx(20).toInt()))
                })
                // A divider goes before every article except the first; three articles give ids
                // sharelist_0 to sharelist_2 and dividers at 1 and 2. Ids follow the position, so
                // inserting an article shifts them.
                data.forEachIndexed { i, article ->
                    if (i != 0) {
                        addTopicDivider(i)
                    }
                    addArticleModels(
                        "sharelist_$i",
                        article,
                        position = i,
                        sourceId = viewModel?.shareListId ?: ""
                    )
                }
            }
        }
        addFloatingButton()


    }

    private fun addFloatingButton() {
        // The button is added to the activity's decor view, not the fragment layout, so it floats
        // over the whole screen; it is replaced when the view is rebuilt and removed on destroy.
        val decorView = activity.window.decorView as FrameLayout
        // Removes a button left from an earlier view, so a rebuilt view never stacks two buttons.
        floatingButton?.let { (it.parent as? ViewGroup)?.removeView(it) }
        floatingButton = ImageView(requireContext()).apply {
            setImageResource(R.mipmap.ic_comment_press_new)
            setOnClickListener {
                shareList()
            }
            // Starts hidden; the lifecycle observer shows it on resume.
            visibleOrGone(false)
        }
        val size = toPx(48)
        val layoutParams = FrameLayout.LayoutParams(size, size).apply {
            gravity = Gravity.END or Gravity.BOTTOM
            marginEnd = toPx(20)
            bottomMargin = toPx(32)
            // From Android 15 on, apps draw behind the navigation bar by default, so its height is
            // added to keep the button above it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                bottomMargin += StatusBarUtils2.getNavigationBarHeight(activity)
            }

        }
        decorView.addView(floatingButton, layoutParams)
        // Adding the same observer instance again is ignored by the lifecycle registry, so a
        // rebuilt view does not register it twice.
        lifecycle.addObserver(floatingButtonObserver)
    }

    override fun onResume() {
        super.onResume()
        if (!loadRequested) {
            SkeletonHelper.showSkeleton(
                mBinding.frameLayout,
                R.layout.comment_dynamic_news_list_skeleton
            )
            viewModel?.loadArticles(false)
            loadRequested = true
        }
    }

    private fun observeViewModel() {
        viewModel?.articlesLiveData?.observe(this) { list ->
            SkeletonHelper.hideSkeleton(mBinding.frameLayout)
            mBinding.rvEpoxy.requestModelBuild()
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
        viewModel?.hasMoreLiveData?.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
        }
        viewModel?.enabledLiveData?.observe(this) {
            mBinding.refreshLayout.setEnableRefresh(it!!)
        }
        LiveEventBus.get("topic_create", Article::class.java).observe(this) {
            viewModel?.addArticle(it)
        }
        LiveEventBus.get("topic_delete", String::class.java).observe(this) { articleId ->
            if (!TextUtils.isEmpty(articleId)){
                viewModel?.removeArticle(articleId)
            }

        }
        LiveEventBus.get("topic_vote_changed", TopicVoteDisRunWrapper::class.java).observe(this) {
            viewModel?.updateVote(it)
        }
        LiveEventBus.get("article_like", LikeToggleResultWrapper::class.java).observe(this) {
            viewModel?.updateArticleLiked(
                it.target_id ?: "",
                it.isLiked,
                it.likeCount()
            )
        }
    }

    private fun shareList() {
        // Without a share list id the editor is not opened.
        val shareListId = viewModel?.shareListId ?: return
        RichEditLauncher.openShareListEditor(
            activity,
            shareListId,
            "Sharelist", "",
            viewModel?.detailLiveData?.value?.sharelist
        )
    }
}
