/*
 * Shows a vertical Epoxy list of hashtag containers grouped under headers, next to a category menu
 * whose tabs mirror the view model's groups. The menu and the list stay in sync both ways: tapping
 * a tab scrolls the list to that group, and scrolling the list checks the tab of the group that
 * owns the first visible row. Mavericks state changes call invalidate, which asks the controller
 * to rebuild models from the hot group, then the regular groups, then the followed group. The
 * first build with a non-empty hot group jumps to it once. Tapping a container tracks the click
 * and passes the container to the navigator with this fragment's action type, and the navigator's
 * callback finishes the activity.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.withState
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.util.HashtagTracker
import com.melritec.android.mdnews.export.entity.BaseTabData
import com.melritec.common.base.MBaseFragment
import com.melritec.common.uiLib.epoxy.CommonEmptyItemViewModel
import com.melritec.common.utils.RecyclerViewLocationUtil
import com.melritec.common.utils.track.EventTracker
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragContainerHashTagFindListBinding
import com.melritec.libcomment.ui.view.container.ContainerHeaderItemViewModel
import com.melritec.libcomment.ui.view.container.ContainerItemViewModel
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.viewmodel.HashtagViewModel

class ContainerHashTagFindListFragment :
    MBaseFragment<FragContainerHashTagFindListBinding>(), MavericksView {
    private val viewModel: HashtagViewModel by fragmentViewModel()
    private val containerController = ContainerController()
    private val locationUtilDelegate by lazy { RecyclerViewLocationUtil() }
    /**
     * Guards the one-time jump to the hot group so later model rebuilds do not pull the user back.
     * It is never reset, so the jump happens once per fragment instance.
     */
    private var initialScrollDone = false
    /**
     * Passed to every item model and to the navigator. It is replaced in initParams from the
     * arguments.
     */
    private var actionType: String = "open"

    companion object {
        /**
         * Stores the action type under the "actionType" key, which initParams reads back, so both
         * places must use the same key.
         */
        fun newInstance(actionType: String = "open"): ContainerHashTagFindListFragment {
            return ContainerHashTagFindListFragment().also {
                it.arguments = bundleOf("actionType" to actionType)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_container_hash_tag_find_list
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // A missing bundle or a missing key falls back to "open", the same default that
        // newInstance uses.
        actionType = bundle?.getString("actionType") ?: "open"
    }

    override fun initViews() {
        mBinding.ervHashtag.setController(containerController)
        mBinding.ervHashtag.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Ignores scroll callbacks fired while the list is idle, so only drags and
                // animated scrolls move the tab selection.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                val position = findFirstVisibleItemPosition(recyclerView)
                if (position == -1) {
                    return
                }
                // Header and item models both carry their group id, so whichever row is on top
                // maps to one tab. Other rows, such as the empty view, give null, and selectTab
                // ignores null.
                val groupId = when (val model =
                    containerController.adapter.getModelAtPosition(position)) {
                    is ContainerHeaderItemViewModel -> model.groupId
                    is ContainerItemViewModel -> model.groupId
                    else -> null
                }
                selectTab(groupId)
            }
        })
        EpoxyVisibilityTracker().attach(mBinding.ervHashtag)
        // Each new groups list rebuilds the menu. A tab's index equals its group's index in this
        // list, and selectTab relies on that.
        viewModel.groups.observe(this) { list ->
            val tabTitles = list.map { BaseTabData().also { data -> data.title = it.title } }
            // Preselects the last group whose id is "lb_hashtag_top", or the first tab when none
            // matches. For example, ids [a, lb_hashtag_top, b] select index 1.
            var selectPosition = list.indexOfLast { it.id == "lb_hashtag_top" }
            if (selectPosition == -1) {
                selectPosition = 0
            }
            mBinding.categoryMenu.setItemsWith(tabTitles.map { it.title }, selectPosition) {
                // A tab click maps back to groups by title, not by index. Every group with that
                // title triggers a scroll, and each one with a non-empty title_cn also sends a
                // category click event.
                val title = tabTitles[it].title
                viewModel.groups.value?.forEach { group ->
                    if (group.title == title) {
                        scrollToGroup(group.id)
                        if (!TextUtils.isEmpty(group.title_cn)) {
                            EventTracker.trackCommunityElementClick("category", group.title_cn, null, null)
                        }
                    }
                }
            }
        }
        mBinding.categoryMenu.setTitle(getString(R.string.comment_hashtag_category))
    }


    /**
     * Runs on each state change. buildModels reads the state itself, so this only has to request a
     * rebuild.
     */
    override fun invalidate() {
        withState(viewModel) {
            mBinding.ervHashtag.requestModelBuild()
        }
    }

    private fun findFirstVisibleItemPosition(recyclerView: RecyclerView): Int {
        // The list must use a LinearLayoutManager, or this cast throws.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        layoutManager.orientation = RecyclerView.VERTICAL
        // 第一个可见的item位置
        val position = layoutManager.findFirstVisibleItemPosition()
        // Out-of-range positions, including the -1 returned when nothing is visible, become -1 so
        // the scroll listener stops.
        if (position < 0 || position >= layoutManager.itemCount) {
            return -1
        }
        return position
    }

    private fun scrollToGroup(groupId: String?) {
        // Null or empty ids do nothing.
        if (groupId.isNullOrEmpty()) return
        val models = containerController.adapter.copyOfModels
        models.forEachIndexed { index, model ->
            if (model is ContainerHeaderItemViewModel && model.groupId == groupId) {
                // 滚动到分组标题的下一项
                val position = if (index + 1 >= models.size) models.size - 1 else index + 1
                locationUtilDelegate.scrollToItem(position, mBinding.ervHashtag)
            }
        }
    }

    private fun selectTab(groupId: String?) {
        if (groupId == null) return
        val groups = viewModel.groups.value ?: return
        // Checks the tab at the matching group's index. Ids missing from groups leave the
        // selection unchanged. The hot and followed groups come from separate state fields, so
        // their ids select a tab only if the same id also appears in groups.
        groups.forEachIndexed { index, group ->
            if (groupId == group.id) {
                mBinding.categoryMenu.setCheckedPosition(index)
            }
        }
    }

    /**
     * Adds models in a fixed order: hot group, regular groups, followed group. Item ids combine
     * group id, container id and title, so the same container listed in two groups still gets two
     * distinct ids.
     */
    private inner class ContainerController : EpoxyController() {
        override fun buildModels() {
            withState(viewModel) { state ->
                if (CollectionUtils.isEmpty(state.groups)) {
                    // When there are no groups, the empty view is shown only while the request is
                    // not in the Loading state; the hot and followed sections are skipped as well.
                    if (state.dataRequest !is Loading) {
                        CommonEmptyItemViewModel().apply {
                            id("commonEmptyItemView-topic")
                            padding(R.string.common_no_data)
                            paddingDp(DensityUtils.dp2px(40f))
                            layoutRes(DensityUtils.dp2px(40f))
                        }.also { add(it) }
                    }
                    return@withState
                }
                // Only the hot group sets this id, so the initial jump happens only when the hot
                // group has subjects.
                var initialGroupId: String? = null
                state.hotGroup?.apply {
                    if (!CollectionUtils.isEmpty(subjects)) {
                        if (initialGroupId == null) {
                            initialGroupId = id
                        }
                        // A group's header is added only when it has subjects. A group with an
                        // empty or null subjects list adds no rows at all.
                        ContainerHeaderItemViewModel().apply {
                            id("header_$id")
                            setGroupId(id)
                            setTitle(title)
                        }.also { add(it) }
                    }
                    subjects?.forEach { container ->
                        ContainerItemViewModel().apply {
                            id("container_${id}_${container.id}_${container.title}")
                            setGroupId(id)
                            setContainerData(container)
                            setActionType("$actionType")
                            setContainerClickListener { v ->
                                // 点击容器
                                this@ContainerController.openContainer(container)
                            }
                            setBindListener { _, _, position ->
                                // 曝光容器
                                if (position == 0) {
                                    HashtagTracker.trackExposure(
                                        container,
                                        "话题聚合页",
                                        "发现话题"
                                    )
                                }
                            }
                        }.also { add(it) }
                    }
                }
                // Regular groups are added in list order, which is the same order as the menu
                // tabs.
                state.groups.forEach { group ->
                    if (!CollectionUtils.isEmpty(group.subjects)) {
                        ContainerHeaderItemViewModel().apply {
                            id("header_${group.id}")
                            setGroupId(group.id)
                            setTitle(group.title)
                        }.also { add(it) }
                    }
                    group.subjects?.forEach { container ->
                        ContainerItemViewModel().apply {
                            id("container_${group.id}_${container.id}_${container.title}")
                            setGroupId(group.id)
                            setContainerData(container)
                            setActionType("$actionType")
                            setContainerClickListener { v ->
                                // 点击容器
                                this@ContainerController.openContainer(container)
                            }
                            setBindListener { _, _, position ->
                                // 曝光容器
                                if (position == 0) {
                                    HashtagTracker.trackExposure(
                                        container,
                                        "话题聚合页",
                                        "发现话题"
                                    )
                                }
                            }
                        }.also { add(it) }
                    }
                }
                // The followed group is added last and never sets initialGroupId.
                state.myFollowGroup?.apply {
                    if (!CollectionUtils.isEmpty(subjects)) {
                        ContainerHeaderItemViewModel().apply {
                            id("header_$id")
                            setGroupId(id)
                            setTitle(title)
                        }.also { add(it) }
                    }
                    subjects?.forEach { container ->
                        ContainerItemViewModel().apply {
                            id("container_${id}_${container.id}_${container.title}")
                            setGroupId(id)
                            setContainerData(container)
                            setActionType("$actionType")
                            setContainerClickListener { v ->
                                // 点击容器
                                this@ContainerController.openContainer(container)
                            }
                            setBindListener { _, _, position ->
                                // 曝光容器
                                if (position == 0) {
                                    HashtagTracker.trackExposure(
                                        container,
                                        "话题聚合页",
                                        "发现话题"
                                    )
                                }
                            }
                        }.also { add(it) }
                    }
                }
                // The flag is set before posting, so rebuilds that happen before the post runs do
                // not queue a second jump. Posting runs the jump after this build returns, when
                // scrollToGroup reads the adapter's models.
                initialGroupId?.run {
                    if (!initialScrollDone) {
                        initialScrollDone = true
                        mBinding.ervHashtag.postDelayed({ scrollAndSelectGroup(this) }, 5)
                    }
                }
            }
        }

        /**
         * The click is tracked before navigation. The callback goes through activity?, so it does
         * nothing if the fragment is no longer attached.
         */
        private fun openContainer(container: Container) {
            HashtagTracker.trackClick(container, "话题聚合页", "发现话题")
            CommentNavigator.handleActionWithCallback(actionType, container) {
                activity?.finish()
            }
        }

        /**
         * Moves the list and checks the tab together for the initial jump, when no user scroll has
         * set the tab yet.
         */
        private fun scrollAndSelectGroup(groupId: String) {
            scrollToGroup(groupId)
            selectTab(groupId)
        }
    }
}
