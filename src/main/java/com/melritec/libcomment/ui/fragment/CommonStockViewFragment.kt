/*
 * Shows a refreshable, pageable list of securities for one target, given by type, id and name in
 * the fragment arguments. initParams hands the type and id to the view model before initViews
 * triggers the first load. Every state change reruns invalidate, which stops the refresh and
 * load-more indicators once the request settles and rebuilds the list rows. Separate observers
 * switch the no-more-data flag and post the total over EventBus.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import com.melritec.android.mdcomment.export.event.ContainerAccountStockEvent
import com.melritec.common.base.MBaseFragment
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragCommonStockViewBinding
import com.melritec.libcomment.ui.view.TopicStockItemViewModel
import com.melritec.libcomment.viewmodel.CommonStockViewModel
import com.melritec.libcomment.viewmodel.CommonStockViewState
import org.greenrobot.eventbus.EventBus

class CommonStockViewFragment : MBaseFragment<FragCommonStockViewBinding>(),MavericksView {

    /**
     * Not part of the view model state; it is copied into every row model in invalidate and is
     * null when the argument is missing.
     */
    private var targetName : String? = null
    private val viewModel : CommonStockViewModel by fragmentViewModel(CommonStockViewModel::class)

    override fun getLayoutId(): Int = R.layout.frag_common_stock_view

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initParams(bundle: Bundle?) {
        // Without arguments setTarget is never called; a missing type or id is passed on as an
        // empty string instead.
        bundle?:return
        val targetType = bundle.getString("target_type") ?: ""
        val targetId = bundle.getString("target_id") ?: ""
        targetName = bundle.getString("target_name")
        viewModel.setTarget(targetType,targetId)
    }

    override fun initViews() {
        viewModel.loadViews()

        mBinding.srlRefresh.setOnRefreshListener{
            viewModel.loadViews()
        }

        mBinding.srlRefresh.setOnLoadMoreListener{
            // Refresh calls loadViews with no argument, while load-more passes false.
            viewModel.loadViews(false)
        }
    }

    override fun initObserver() {
        // An empty "visited" cursor means there is nothing more to load
        viewModel.onEach(CommonStockViewState::visited, UniqueOnly("visited")){
            // Skips touching the binding while the fragment is not attached.
            if (!isDetached && isAdded) {
                mBinding.srlRefresh.setNoMoreData(it.isNullOrEmpty())
            }
        }

        // Each new total is broadcast as a ContainerAccountStockEvent for listeners outside this
        // fragment.
        viewModel.onEach(CommonStockViewState::total, UniqueOnly("total")){
            if (!isDetached && isAdded) {
                EventBus.getDefault().post(ContainerAccountStockEvent(it))
            }
        }
    }

    override fun invalidate() = withState(viewModel){
        // Both indicators are stopped on either outcome, whichever gesture started the request;
        // while the request is pending they keep spinning.
        if (it.dataRequest is Success || it.dataRequest is Fail) {
            mBinding.srlRefresh.finishRefresh()
            mBinding.srlRefresh.finishLoadMore()
        }

        mBinding.rvRecord.withModels {
            it.topicSecurities.forEachIndexed { index, topicSecurity ->
                val counterId = topicSecurity.counter_id
                val trends = topicSecurity.security_trends
                TopicStockItemViewModel().apply {
                    // For example, counter id "A1" at index 2 with 4 trends gives "A1_2_4", or
                    // "A1_2_0" when trends are null, so a row's id changes when it moves or its
                    // trend count changes.
                    id(counterId + "_" + index + "_" + (trends?.size?:0))
                    targetType(it.targetType)
                    targetId(it.targetId)
                    targetName(targetName)
                    counterId(topicSecurity.counter_id)
                    securityTrends(topicSecurity.security_trends)
                    topicCount(topicSecurity.year_topics_count)
                    lastTopicDesc(topicSecurity.last_topic_description)
                }.addTo(this)
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(targetType: String,targetId : String,targetName : String? = "--") = CommonStockViewFragment().apply {
            val bundle = Bundle()
            bundle.putString("target_type", targetType)
            bundle.putString("target_id",targetId)
            bundle.putString("target_name",targetName)
            arguments = bundle
        }
    }
}
