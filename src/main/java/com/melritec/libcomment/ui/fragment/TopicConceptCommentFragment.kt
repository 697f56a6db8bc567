/*
 * Shows a filterable list of concept-topic articles for a target id and type from the routing
 * arguments, with the list held in a Mavericks view model's state. initParams passes the target to
 * the view model, and initViews wires a popup filter. A filter choice changes the article type in
 * state and starts a reload. buildModels2 turns the state's list into Epoxy models. Reload and
 * load-more requests either go through the SmartRefreshLayout or call fetchArticles directly, and
 * the loadingMore flag picks the path in some of them.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.android.mdcomment.export.inter.ActionListener
import com.melritec.android.mdcomment.export.inter.ArticleView
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.mvvm.BaseMvRxListFragment
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.common.utils.LiveEventBusUtils
import androidx.lifecycle.Observer
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragTopicConceptCommentBinding
import com.melritec.libcomment.util.addTopSpace
import com.melritec.libcomment.util.buildArticleModels
import com.melritec.libcomment.viewmodel.TopicConceptCommentState
import com.melritec.libcomment.viewmodel.TopicConceptCommentViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import appcontext.AppContextHolder

@Route(path = "/community/comment_topic_concept_fragment")
class TopicConceptCommentFragment : BaseMvRxListFragment<TopicConceptCommentState, FragTopicConceptCommentBinding>(), MavericksView, ArticleView {

    @JvmField
    @Autowired(name = "target_type")
    var targetType: String? = null

    @JvmField
    @Autowired(name = "target_id")
    var targetId: String? = null

    private val viewModel by fragmentViewModel(TopicConceptCommentViewModel::class)
    private var selectedFilterIndex = 0

    /**
     * Index 0 is the only entry built with true as its third argument, which matches
     * selectedFilterIndex's starting value of 0.
     */
    private val filterItems by lazy {
        AppContextHolder.getContext().resources
            .getStringArray(R.array.concept_topic_filter)
            .mapIndexed { index, s -> PopupListItemBean(s, index, index == 0) }
    }

    /**
     * Despite its name, this is the flag that setRefreshEnabled stores and isRefreshEnabled
     * returns. It starts false, so finishRefresh calls fetchArticles directly until it is enabled.
     */
    private var loadingMore = false
    override fun getStateViewModel(): RequestViewModel<TopicConceptCommentState> {
        return viewModel
    }

    override fun initViews() {
        super.initViews()
        // This must run once the view exists, because the observer is bound to viewLifecycleOwner.
        observeTopicVoteChanges()

        mBinding.topicTypeFilter.setItems(filterItems, selectedFilterIndex)
        // The label is read from the same index given to setItems, so the text matches the
        // preselected entry.
        mBinding.topicTypeFilter.text = filterItems[selectedFilterIndex].displayStr
        mBinding.topicTypeFilter.setOnClickListener {
            mBinding.topicTypeFilter.showPopupSelector {
                selectedFilterIndex = it
                mBinding.topicTypeFilter.text = filterItems[selectedFilterIndex].displayStr
                // Filter position 1 maps to article type 1, position 2 to type 5, anything else to 0
                if (it == 1) {
                    setArticleType(1)
                } else if (it == 2) {
                    setArticleType(5)
                } else {
                    setArticleType(0)
                }
            }
        }
    }

    /**
     * Vote changes posted on the bus are merged into the current state, and the observer is bound
     * to this fragment's view lifecycle owner.
     */
    private fun observeTopicVoteChanges() {
        LiveEventBusUtils
            .observeAnyEvent<TopicVoteDisRunWrapper>(viewLifecycleOwner, "topic_vote_changed", Observer {
                viewModel.applyVoteDisRun(it)
            })
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // A missing bundle or key gives an empty string, and this replaces any value already
        // injected through Autowired. setTarget therefore always receives non-null strings.
        targetType = bundle?.getString("target_type") ?: ""
        targetId = bundle?.getString("target_id") ?: ""
        // The target is handed over here so that fetches started later by the view model have it.
        viewModel.setTarget(targetId, targetType)
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_topic_concept_comment
    }

    override fun getRefreshLayout(): SmartRefreshLayout? =
        mBinding?.refreshLayout

    /**
     * The state is read synchronously; getDisplayMode returns this same articleType.
     */
    override fun getArticleType(): Int {
        return withState(viewModel) {
            it.articleType
        }
    }

    override fun refreshData() {
        viewModel.fetchArticles()
    }

    override fun scrollToPosition(position: Int, smooth: Boolean) {
        if (smooth) {
            mBinding.commentList.smoothScrollToPosition(position)
        } else {
            mBinding.commentList.scrollToPosition(position)
        }
    }

    /**
     * If load-more is enabled, the layout's load-more is triggered. Otherwise fetchArticles(true)
     * is called directly, which is the same call onLoadMore makes.
     */
    override fun startRefresh() {
        if (isLoadMoreEnabled()) {
            mBinding.refreshLayout.autoLoadMore()
        } else {
            viewModel.fetchArticles(true)
        }
    }

    /**
     * If the flag is on, the layout's pull refresh is triggered. Otherwise fetchArticles is called
     * without the true argument that the load-more paths pass.
     */
    override fun finishRefresh() {
        if (isRefreshEnabled()) {
            mBinding.refreshLayout.autoRefresh()
        } else {
            viewModel.fetchArticles()
        }
    }

    /**
     * Spacers go only between items. For three articles a, b and c, the models are concept-a,
     * space(1), concept-b, space(2), concept-c. Each model id is "concept-" plus the article id,
     * so articles sharing an id would share a model id.
     */
    override fun buildModels2(controller: EpoxyController) {
        withState(viewModel) { state ->
            state.list.forEachIndexed { index, article ->
                if (index != 0) {
                    controller.addTopSpace(index)
                }
                controller.buildArticleModels("concept-${article.id}", article, position = index, sourceId = "HotConcept")
            }
        }
    }

    override fun getRecyclerView(): EpoxyRecyclerView =
        mBinding.commentList

    /**
     * When true, pull refresh is switched on and started on the layout; when false, fetchArticles
     * is called directly. setArticleType always passes true.
     */
    override fun setAnimationEnabled(showAnimation: Boolean) {
        if (showAnimation) {
            mBinding?.refreshLayout?.setEnableRefresh(true)
            mBinding?.refreshLayout?.autoRefresh()
        } else {
            viewModel.fetchArticles()
        }
    }

    override fun setRefreshEnabled(enable: Boolean) {
        loadingMore = enable
    }

    override fun isRefreshEnabled(): Boolean {
        return loadingMore
    }

    override fun onLoadMore() {
        viewModel.fetchArticles(true)
    }

    override fun getDisplayMode(): Int {
        return withState(viewModel) { it.articleType }
    }

    /**
     * The type is only set and a reload started when the type actually changes. For example,
     * picking filter position 2 requests type 5, and if the state already holds 5, nothing
     * happens.
     */
    override fun setArticleType(articleType: Int) {
        withState(viewModel) {
            if (it.articleType != articleType) {
                viewModel.setArticleType(articleType)
                setAnimationEnabled(true)
            }
        }
    }

    override fun setActionListener(listener: ActionListener?) {
    }

    /** The concept's feed has no themed parts. */
    override fun setThemeColor(color: Int) {
    }

    /**
     * Only the load-more indicator is finished here; a running pull refresh is left as it is.
     */
    override fun resetRefresh() {
        mBinding?.refreshLayout?.finishLoadMore()
    }

}
