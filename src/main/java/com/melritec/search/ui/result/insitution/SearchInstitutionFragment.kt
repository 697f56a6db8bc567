/*
 * Lists institution search results as user-style rows that load more as the user scrolls. All data
 * comes from the activity-scoped GlobalSearchViewModel. Each emission of the institution list is
 * mapped to SearchUserModels and handed to the Epoxy controller through ResumeTask.post. Status
 * emissions decide whether more pages remain, and load-more asks the view model for the next page.
 * Clicks open the user profile, and visibility reports exposure at most once per id. initObserver
 * and initViews read the lateinit fields set in initDataBinding, so it must run first.
 */
package com.melritec.search.ui.result.insitution

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.base.MBaseFragment
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.track.TrackUtils
import com.melritec.search.R
import com.melritec.search.databinding.FragNormalListBinding
import com.melritec.search.epoxy.EmptySimpleEpoxyController
import com.melritec.search.ui.result.all.SearchAllFragment
import com.melritec.search.ui.result.user.SearchUserModel
import com.melritec.search.viewmodel.GlobalSearchViewModel

class SearchInstitutionFragment : MBaseFragment<FragNormalListBinding>() {

    /**
     * The tracker is created on first use, when initViews attaches it to the list.
     */
    private val visibilityTracker: EpoxyVisibilityTracker by lazy {
        EpoxyVisibilityTracker()
    }

    private lateinit var mResumeTask: SearchAllFragment.ResumeTask
    private lateinit var model: GlobalSearchViewModel
    private lateinit var epoxyController: EmptySimpleEpoxyController

    override fun getLayoutId(): Int {
        return R.layout.frag_normal_list
    }

    override fun initDataBinding() {
        mResumeTask = SearchAllFragment.ResumeTask(this)
        model = getActivityViewModel(GlobalSearchViewModel::class.java)
        epoxyController = EmptySimpleEpoxyController()
        epoxyController.setEmptyLayout(mBinding.rvList.context, R.layout.empty_search_result)

        // The callback returns true only when a keyword is present; TextUtils.isEmpty counts null
        // as empty.
        epoxyController.preShowEmptyCallBack = {
            !TextUtils.isEmpty(model.searchKeyword.value)
        }
    }

    override fun initObserver() {
        // The index is the row position, and getOrNull yields null if the current list has no such
        // index.
        val itemClickCallback = BaseCallbacks.ValueCallback2<Int> { index ->
            val item = model.institutionList.value?.getOrNull(index)

            if (item != null) {
                UserProfileNavigator.openUser(requireContext(), item.getUser())
            }
        }

        // Ids already reported, so each item is tracked once
        val visibilityReportCaSet = LinkedHashSet<String>()

        val visibilityChangeCallback = BaseCallbacks.ValueCallback2<Int> { index ->
            val item = model.institutionList.value?.getOrNull(index)

            // Items with a null id share the key "", so only the first of them is reported.
            if (item != null && !visibilityReportCaSet.contains(item.id ?: "")) {
                // The position is reported 1-based, so index 0 is sent as "1"; the second argument
                // is "1" only while the initial load is running.
                TrackUtils.reportSearchResultExposure(
                    model.searchKeyword.value,
                    if (model.initialLoading.value == true) "1" else "0",
                    "机构追踪",
                    "机构追踪",
                    item.id,
                    item.title,
                    "${index + 1}",
                    model.currentTabDescription,
                    model.sessionId,
                )

                visibilityReportCaSet.add(item.id ?: "")
            }
        }

        // Every emission rebuilds the whole model list, and finishing load-more stops the loading
        // indicator.
        model.institutionList.observe(this, Observer { list ->
            mBinding?.refreshLayout?.finishLoadMore()

            val models = list.mapIndexed { position, searchInstitution ->
                val itemModel = SearchUserModel()
                // The institution id is the Epoxy model id, so Epoxy can diff rows across
                // emissions.
                itemModel.id(searchInstitution.id)
                itemModel.item(searchInstitution.getUser())
                itemModel.position(position)
                // The keyword is captured when the models are built, so it changes only with the
                // next emission.
                itemModel.keyWord(model.searchKeyword.value ?: "")
                itemModel.itemClickListenner(itemClickCallback)
                itemModel.visivilityChangeed(visibilityChangeCallback)

                return@mapIndexed itemModel
            }

            // setModels runs through the ResumeTask post instead of directly in the observer.
            mResumeTask.post {
                epoxyController.setModels(models)
            }
        })

        model.institutionStatus.observe(this, Observer { status ->
            mBinding?.refreshLayout?.finishLoadMore()
            // A true status marks that no more data remains, so the layout stops offering
            // load-more.
            mBinding?.refreshLayout?.setNoMoreData(status)
        })
    }

    override fun initViews() {
        visibilityTracker.attach(mBinding.rvList)
        mBinding.rvList.setAdapter(epoxyController.adapter)
        // Only load-more is enabled, and pull-to-refresh is turned off.
        mBinding?.refreshLayout?.setEnableLoadMore(true)
        mBinding?.refreshLayout?.setEnableRefresh(false)
        mBinding?.refreshLayout?.setOnLoadMoreListener {
            // This continues paging from the current results.
            model.loadMoreInstitutionsFromCurrent()
        }
    }
}
