/*
 * Displays the user results of the global search as an Epoxy list that only supports loading more,
 * with all data held in the activity-scoped GlobalSearchViewModel. initDataBinding has to run
 * before initObserver and initViews, because both read the lateinit model and epoxyController that
 * it sets. Each userList emission is rebuilt into one SearchUserModel per user. Every model
 * carries the shared click and visibility callbacks, and the batch is handed to mResumeTask.
 * Scrolling to the end calls loadMoreUsersFromCurrent, and userStatus later closes the load-more
 * state and marks whether more data exists.
 */
package com.melritec.search.ui.result.user

import android.text.TextUtils
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.base.MBaseFragment
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.LogUtils2
import com.melritec.search.R
import com.melritec.search.databinding.FragNormalListBinding
import com.melritec.search.epoxy.EmptySimpleEpoxyController
import com.melritec.search.ui.result.all.SearchAllFragment
import com.melritec.search.viewmodel.GlobalSearchViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SearchUserFragment: MBaseFragment<FragNormalListBinding>() {
    private lateinit var model: GlobalSearchViewModel
    private val visibilityTracker by lazy { EpoxyVisibilityTracker() }

    private lateinit var epoxyController: EmptySimpleEpoxyController

    private lateinit var mResumeTask: SearchAllFragment.ResumeTask
    override fun getLayoutId(): Int {
        return R.layout.frag_normal_list
    }

    override fun initDataBinding() {
        mResumeTask = SearchAllFragment.ResumeTask(this)
        model = getActivityViewModel(GlobalSearchViewModel::class.java)
        epoxyController = EmptySimpleEpoxyController()
        epoxyController.setEmptyLayout(mBinding.rvList.context, R.layout.empty_search_result)
        // The callback returns false for a null or empty keyword, for example before anything has
        // been searched.
        epoxyController.preShowEmptyCallBack = { !TextUtils.isEmpty(model.searchKeyword.value) }
    }

    override fun initObserver() {
        val itemClickListnner = object : BaseCallbacks.ValueCallback2<Int> {
            override fun onValue(o: Int) {
                // The position is an index into the current userList, so a null list or an index
                // past its end makes the click do nothing.
                val user = model.userList.value?.getOrNull(o) ?: return
                UserProfileNavigator.openUser(requireContext(), user)
                val extras = HashMap<String, String>()
                extras["source"] = "all"
                LbTrackerManager.reportBehaviorMap(
                    "10008", 27, user.id, extras)

                CommunityTracker.trackFollowKolClick("搜索用户", o, user.name, user.member_id)
            }
        }
        // Fires when an item becomes VISIBLE and reports a search exposure at most once per
        // non-null user id, for as long as this callback object lives.
        val visivilityChangeed = object : BaseCallbacks.ValueCallback2<Int> {
            // ids already reported, so each user is exposed only once
            private val reportUserIds = mutableSetOf<String>()

            override fun onValue(o: Int) {
                val temp = model.userList.value?.getOrNull(o) ?: return
                if (reportUserIds.contains(temp.id)) return
                // isFirst is "1" while the initial load is still in progress, otherwise "0".
                val isFirst = if (model.initialLoading.value == true) "1" else "0"

                TrackReporter.reportSearchResultExposure(model.searchKeyword.value, isFirst, "用户", "用户",
                    temp.id, temp.nickname, (o+1).toString(), model.currentTabDescription, model.sessionId)
                reportUserIds.add(temp.id?:"")
            }
        }
        model.userList.observe(this){
            // Each new list ends any pending load-more spinner.
            mBinding?.refreshLayout?.finishLoadMore()
            LogUtils2.log("searchrefresh", "SearchUserFragment")
            val modes: MutableList<SearchUserModel> = mutableListOf()
            // The index becomes the model's position, which both callbacks use to look the user up
            // again in userList, so models must be rebuilt whenever the list changes; a null
            // keyword is passed as an empty string.
            it.forEachIndexed { index, searchUser ->
                SearchUserModel().apply {
                    id(searchUser.id)
                    item(searchUser)
                    position(index)
                    keyWord(model.searchKeyword.value?:"")
                    itemClickListenner(itemClickListnner)
                    visivilityChangeed(visivilityChangeed)
                    modes.add(this)
                }
            }
            mResumeTask.post { epoxyController.setModels(modes)  }
        }



        model.userStatus.observe(this){
            mBinding?.refreshLayout?.finishLoadMore()
            // When userStatus is true, no further load-more requests are made, and any emission
            // also ends a pending load-more.
            mBinding?.refreshLayout?.setNoMoreData(it)
        }
    }

    override fun initViews() {
        // The tracker delivers visibility changes to the item models, which drives the exposure
        // reporting above.
        visibilityTracker.attach(mBinding.rvList)
        mBinding.rvList.adapter = epoxyController.adapter
        mBinding.rvList.itemAnimator = null
        mBinding?.refreshLayout?.setEnableLoadMore(true)
        // Pull-to-refresh is off, so the only gesture is load-more, which is routed to onRefresh.
        mBinding?.refreshLayout?.setEnableRefresh(false)
        mBinding?.refreshLayout?.setOnLoadMoreListener { onRefresh(it) }
    }

    private fun onRefresh(it: RefreshLayout) {
        // Results arrive later through the userList and userStatus observers, not through this
        // call.
        model.loadMoreUsersFromCurrent()
    }
}
