/*
 * Shows one member's lives in an Epoxy recycler inside a pull-to-refresh layout that also loads
 * more pages. newInstance stores the member id in the arguments, initParams reads it back, and
 * initViews starts an automatic refresh that calls loadData(true) and
 * ProfileLiveListModel.loadLives. The lives LiveData rebuilds the item models, and loadState ends
 * the refresh, marks the end of paging or shows an empty placeholder. Clicking an item passes that
 * live to updateBooked.
 */
package com.melritec.libcomment.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import com.melritec.android.libui.relativelayout.TopRefreshHeader
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.uiLib.epoxy.CommonEmptyViewModel
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragmentProfileLiveListBinding
import com.melritec.libcomment.ui.view.ProfileLiveItemViewModel
import com.melritec.libcomment.viewmodel.LoadState
import com.melritec.libcomment.viewmodel.ProfileLiveListModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import skin.support.content.res.SkinCompatResources

class ProfileLiveListFragment : MBaseFragment<FragmentProfileLiveListBinding>() {
    /**
     * Resolved lazily on first access through getFragmentViewModel, so the observers and loadData
     * share one model instance.
     */
    private val listModel by lazy { getFragmentViewModel(ProfileLiveListModel::class.java) }
    var memberId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_live_list
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initObserver() {
        super.initObserver()
        // An empty or null list keeps the current models and only stops the refresh indicator. The
        // placeholder is added later, by the loadState observer.
        listModel.lives.observe(this, Observer { lives ->
            if (!lives.isNullOrEmpty()) {
                mBinding.recyclerView.withModels {
                    for (live in lives) {
                        ProfileLiveItemViewModel().apply {
                            id(live.id.toString())
                            // The booked state is part of the model so it rebinds when booking changes
                            setPosition(live.isBooked().hashCode())
                            setLive(live)
                            setOnLiveClickListener {
                                // The clicked live is passed straight to the view model, which is
                                // expected to update lives and trigger another rebuild here.
                                listModel.updateBooked(it!!)
                            }
                            this@withModels.add(this)
                        }
                    }
                }
            } else {
                mBinding.refreshLayout.refreshAndFinish()
            }
        })
        listModel.loadState.observe(this, Observer { loadState ->
            when (loadState) {
                // Error and Idle are handled the same way: stop the refresh or load-more
                // indicator, then show the placeholder if nothing is loaded.
                LoadState.Error -> {
                    mBinding.refreshLayout.refreshAndFinish()
                    showEmptyStateIfNeeded()
                }
                LoadState.Idle -> {
                    mBinding.refreshLayout.refreshAndFinish()
                    showEmptyStateIfNeeded()
                }
                LoadState.Completed -> {
                    // This turns off further load-more requests instead of finishing the
                    // indicator, so paging stops once the model reports completion.
                    mBinding.refreshLayout.setNoMoreData(true)
                    showEmptyStateIfNeeded()
                }
                else -> {

                }
            }

        })
    }

    override fun initParams(bundle: Bundle?) {
        // With no bundle, memberId stays null and loadData requests nothing.
        if (bundle != null) {
            memberId = bundle.getString("member_id")
        }
    }

    override fun initViews() {
        applyBackgroundColor()
        val header = TopRefreshHeader(context)
        header.setPrimaryColor(Color.TRANSPARENT)
        mBinding.refreshLayout.setRefreshHeader(header)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }
        })
        // Fires onRefresh, so the first page loads as soon as the views exist.
        mBinding.refreshLayout.autoRefresh()

    }

    /**
     * isRefresh true reloads from the start; false asks for the next page.
     */
    fun loadData(isRefresh: Boolean) {
        memberId?.let {
            listModel.loadLives(it, isRefresh)

        }
    }

    private fun applyBackgroundColor() {
        mBinding.refreshLayout.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
    }

    private fun showEmptyStateIfNeeded() {
        val items = listModel.lives.value
        // The placeholder replaces all models and uses a fixed id, so repeated calls keep a single
        // empty item.
        if (items.isNullOrEmpty()) {
            mBinding.recyclerView.withModels {
                CommonEmptyViewModel().apply {
                    id("liveEmptyItemView")
                    setEmptyTextId(R.string.common_no_data)
                    setEmptyImageId(R.mipmap.common_list_empty)
                    this@withModels.add(this)
                }
            }
        }
    }

    override fun applySkin() {
        super.applySkin()
        // Applies the background again so it picks up the color of the newly applied skin.
        applyBackgroundColor()
    }

    companion object {
        @JvmStatic
        fun newInstance(memberId: String): ProfileLiveListFragment {
            return ProfileLiveListFragment().apply {
                arguments = Bundle().apply {
                    putString("member_id", memberId)
                }
            }
        }
    }
}
