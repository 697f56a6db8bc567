/*
 * Shows a member's course list using an MvRx view model and Epoxy models. The member id comes from
 * the fragment arguments and is passed to ProfileCourseViewModel. initViews installs a transparent
 * refresh header and starts the first load. Pull-to-refresh calls loadCourses() and load-more
 * calls loadCourses(false). buildModels2 reads the current state and adds one item model per
 * course to the controller.
 */
package com.melritec.libcomment.ui.fragment

import android.graphics.Color
import android.os.Bundle

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.melritec.android.libui.relativelayout.TopRefreshHeader
import com.melritec.common.mvvm.BaseMvRxListFragment
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragProfileCourseBinding
import com.melritec.libcomment.ui.view.ProfileCourseItemViewModel
import com.melritec.libcomment.viewmodel.ProfileCourseViewModel
import com.melritec.libcomment.viewmodel.ProfileCourseViewState
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ProfileCourseFragment :
    BaseMvRxListFragment<ProfileCourseViewState, FragProfileCourseBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(memberId: String?) = ProfileCourseFragment().apply {
            // A null member id is stored as an empty string, so initParams always finds a non-null
            // value.
            arguments = Bundle().apply { putString("member_id", memberId ?: "") }
        }
    }

    private val viewModel: ProfileCourseViewModel by fragmentViewModel()

    override fun getStateViewModel(): RequestViewModel<ProfileCourseViewState> = viewModel

    override fun getRefreshLayout(): SmartRefreshLayout? = mBinding?.srlAble

    override fun getRecyclerView(): EpoxyRecyclerView = mBinding.rvProfileCourse

    override fun getLayoutId(): Int = R.layout.frag_profile_course


    override fun initParams(bundle: Bundle?) {
        // With no arguments, the member id is never set on the view model.
        bundle ?: return
        viewModel.setMemberId(bundle.getString("member_id") ?: "")
    }

    override fun initViews() {
        super.initViews()
        // The header's primary colour is made transparent before it is installed on the refresh
        // layout.
        val mRefreshHeader = TopRefreshHeader(context)
        mRefreshHeader.setPrimaryColor(Color.TRANSPARENT)
        mBinding.srlAble.setRefreshHeader(mRefreshHeader)
        viewModel.loadCourses()
    }

    override fun onLoadMore() {
        viewModel.loadCourses(false)
    }

    override fun refreshData() {
        viewModel.loadCourses()
    }

    override fun buildModels2(controller: EpoxyController) {

        // Each course becomes a ProfileCourseItemViewModel whose Epoxy id is the course id. Models
        // are added in list order.
        withState(viewModel) { state ->
            state.list.map { info ->
                ProfileCourseItemViewModel().id(info.id).courseInfo(info)
            }.forEach {
                controller.add(it)
            }
        }

    }
}
