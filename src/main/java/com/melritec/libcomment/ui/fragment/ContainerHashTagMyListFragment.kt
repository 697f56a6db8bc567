/*
 * Shows the user's own list of containers as a pull-to-refresh Epoxy list, built from the state of
 * `MyContainerViewModel`. `initParams` reads the action type from the arguments that `newInstance`
 * stores. Each time the state changes, `invalidate` rebuilds every row. When the list is empty, it
 * shows either an empty tip or an error with retry. Rows report exposure when they become visible,
 * and on click they report the click and pass the container to `CommentNavigator`.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.util.HashtagTracker
import com.melritec.common.base.MBaseFragment
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragContainerHashTagMyListBinding
import com.melritec.libcomment.ui.view.container.ContainerItemViewModel
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.viewmodel.MyContainerViewModel
import epoxy.emptyView
import epoxy.errorView

/**
 * 我的话题列表
 */
class ContainerHashTagMyListFragment :
    MBaseFragment<FragContainerHashTagMyListBinding>(),
    MavericksView {

    /* 跳转形式，默认 open */
    private var actionType = "open"

    /**
     * Scoped to this fragment, and its state is what `invalidate` renders.
     */
    private val viewModel: MyContainerViewModel by fragmentViewModel()

    override fun getLayoutId(): Int = R.layout.frag_container_hash_tag_my_list

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // A missing bundle or key falls back to "open", the same default that `newInstance` uses.
        actionType = bundle?.getString(ARG_ACTION) ?: "open"
    }

    override fun initViews() {
        // Only pull-down refresh is enabled, and it reloads the whole list through
        // `loadContainers`.
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.refresh.setOnRefreshListener {
            viewModel.loadContainers()
        }

        val epoxyVisibilityTracker = EpoxyVisibilityTracker()
        // Attaching the tracker to the list is what makes the row visibility listeners fire, so
        // exposure reporting depends on it.
        epoxyVisibilityTracker.attach(mBinding.ervMyList)
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            mBinding.refresh.finishRefresh()
            mBinding.ervMyList.withModels {
                if (state.subjects.isEmpty()) {
                    // An empty list shows the tip only after a successful request and a retry view
                    // only after a failed one; any other request state renders nothing.
                    when (state.dataRequest) {
                        is Success<*> -> emptyView(errorStringRes = R.string.comment_hashtag_list_my_empty_tip)
                        is Fail<*> -> errorView {
                            viewModel.loadContainers()
                        }
                        else -> {}
                    }
                } else {
                    state.subjects.forEach { item ->
                        ContainerItemViewModel().apply {
                            // The model id joins the container id and title, so a changed title
                            // yields a different model id.
                            id("container_" + item.id + "_" + item.title)
                            setContainerData(item)
                            setActionType(actionType)
                            setContainerClickListener {
                                navigateToContainer(item)
                            }
                            setVisibilityStateChangedListener { _, _, visibilityState ->
                                // 0: 可见时上报曝光
                                if (visibilityState == 0) {
                                    HashtagTracker.trackExposure(item, "话题聚合页", "我的话题")
                                }
                            }
                        }.also { add(it) }
                    }
                }
            }
        }
    }

    private fun navigateToContainer(container: Container) {
        HashtagTracker.trackClick(container, "话题聚合页", "我的话题")
        // The callback closes the host activity; `CommentNavigator` decides when to invoke it for
        // the given action type.
        CommentNavigator.handleActionWithCallback(actionType, container) {
            activity?.finish()
        }
    }

    companion object {
        /**
         * The action type goes into the arguments bundle under `ARG_ACTION`, where `initParams`
         * reads it back.
         */
        fun newInstance(actionType: String = "open") = ContainerHashTagMyListFragment().apply {
            arguments = bundleOf(ARG_ACTION to actionType)
        }

        const val ARG_ACTION = "actionType"
    }
}
