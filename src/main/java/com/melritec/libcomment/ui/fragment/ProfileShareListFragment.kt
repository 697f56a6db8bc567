/*
 * Shows one member's shared stock lists in a pull-to-refresh, load-more list backed by
 * ProfileShareListModel. The refresh layout's listener sets the refresh flag and calls loadData,
 * which passes the member id and that flag to the view model. The view model's shareLists LiveData
 * rebuilds the recycler models. Its loadState ends the refresh and decides whether the empty
 * placeholder appears. Delete events from LiveEventBus go to the view model by id. The member id
 * must come through create's arguments; without it loadData sends no request.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.libui.relativelayout.TopRefreshHeader
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.uiLib.epoxy.CommonEmptyViewModel
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragmentProfileShareListBinding
import com.melritec.libcomment.entity.event.ShareListDeleteEvent
import com.melritec.libcomment.ui.view.ProfileShareListItemViewModel
import com.melritec.libcomment.viewmodel.LoadState
import com.melritec.libcomment.viewmodel.ProfileShareListModel
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources

class ProfileShareListFragment : MBaseFragment<FragmentProfileShareListBinding>() {
    private val viewModel by lazy { getFragmentViewModel(ProfileShareListModel::class.java) }
    
    /**
     * Filled from the "member_id" argument in initParams; while it is null, loadData does nothing.
     */
    var memberId: String? = null
    /**
     * True for pull-to-refresh and false for load-more; the listener sets it before every loadData
     * call, and it is passed on to loadShareLists.
     */
    var refresh = true

    companion object {
        @JvmStatic
        fun create(memberId: String): ProfileShareListFragment {
            val fragment = ProfileShareListFragment()
            val bundle = Bundle().apply {
                // This key must match the one read in initParams.
                putString("member_id", memberId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
    
    override fun getLayoutId(): Int = R.layout.fragment_profile_share_list

    override fun initParams(bundle: Bundle?) {
        if (bundle == null) return
        memberId = bundle.getString("member_id")
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initViews() {
        mBinding.refreshLayout.setBackgroundColor(
            SkinCompatResources.getColor(
                context,
                R.color.front_bg_color_1
            )
        )
        
        val topHeader = TopRefreshHeader(context)
        topHeader.setPrimaryColor(
            0
        )
        mBinding.refreshLayout.setRefreshHeader(topHeader)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refresh = false
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh = true
                loadData()
            }
        })
        
        // Unregister first so the fragment is never registered twice
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
        // The refresh layout's autoRefresh fires onRefresh, so the first load takes the same path
        // as a manual pull, with refresh set to true.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun initObserver() {
        super.initObserver()
        
        viewModel.shareLists.observe(this, { shareList ->
            updateShareLists(shareList)
        })
        
        viewModel.loadState.observe(this, { state ->
            when (state) {
                LoadState.Completed -> {
                    // Completed turns off further load-more; the placeholder is added only if the
                    // list is still empty.
                    mBinding.refreshLayout.setNoMoreData(true)
                    showEmptyState()
                }
                LoadState.Error, LoadState.Idle -> {
                    // Error and Idle are handled the same way, and the empty check runs after the
                    // layout is finished.
                    mBinding.refreshLayout.refreshAndFinish()
                    showEmptyState()
                }
                else -> {}
            }
        })
        
        LiveEventBus.get("share_list_delete", ShareListDeleteEvent::class.java)
            .observe(this, Observer<ShareListDeleteEvent> { event ->
                handleShareDelete(event)
            })
    }
    
    private fun updateShareLists(list: java.util.ArrayList<StockListInfo>?) {
        // A null or empty result leaves the current models in place; the empty placeholder comes
        // from showEmptyState through loadState.
        if (list.isNullOrEmpty()) {
            mBinding.refreshLayout.refreshAndFinish()
            return
        }
        
        val space = toPx(12)
        // Each emission replaces the whole model set. Every entry gets a 12dp spacer with an
        // index-based id, then its item keyed by the entry's id, so three entries give six models.
        mBinding.recyclerView.withModels { 
            list.forEachIndexed { index, shareListInfo ->
                add(SpaceViewModel().apply { 
                    id("sharelists_space_$index")
                    spaceDecoration(LayoutSize(0, space))
                })
                add(ProfileShareListItemViewModel().apply { 
                    id(shareListInfo.id)
                    setStockListInfo(shareListInfo)
                })
            }
        }
    }
    
    private fun handleShareDelete(event: ShareListDeleteEvent) {
        // Events without an id are ignored.
        event.id?.let {
            viewModel.removeShareList(it)
        }
    }
    
    private fun showEmptyState() {
        // Returns early when entries exist, so the placeholder never replaces a loaded list.
        if (viewModel.shareLists.value?.isNotEmpty() == true) {
            return
        }
        
        mBinding.recyclerView.withModels {
            add(CommonEmptyViewModel().apply {
                id("sharelistEmptyItemView")
                setEmptyTextId(R.string.market_hot_stock_group_empty)
                setEmptyImageId(R.mipmap.common_list_empty)
            })
        }
    }

    fun loadData() {
        memberId?.let {
            viewModel.loadShareLists(it, refresh)
        }
    }

    override fun applySkin() {
        super.applySkin()
        // applySkin may be called before the binding exists, so the recolor runs only when it is
        // set.
        if (mBinding != null) {
            mBinding.refreshLayout.setBackgroundColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.front_bg_color_1
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this)
    }
}
