/*
 * Shows a paged list of users for the share id passed through the route parameter "id".
 * Pull-to-refresh and load-more both call loadData, which asks the view model to load a page. The
 * view model's followers and emptyState LiveData close the refresh indicators, and followers also
 * rebuilds the list. Follow changes arriving on the event bus are forwarded to the view model.
 */
package com.melritec.libcomment.ui.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.empty.addEmptyViewFull
import com.melritec.common.base.MBaseActivity
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.User
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentActivityShareListFollowersBinding
import com.melritec.libcomment.ui.view.FollowUserItemViewModel
import com.melritec.libcomment.viewmodel.ShareListFollowersViewModel
import org.greenrobot.eventbus.Subscribe

@BindEventBus
@Route(path = "/community/sharelist/followers")
class ShareListFollowersActivity : MBaseActivity<CommentActivityShareListFollowersBinding>() {

    @Autowired(name = "id")
    @JvmField
    var shareId: String? = null

    /**
     * Fetched once on first use; ViewModelProvider returns the same instance for this activity
     * across configuration changes.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(ShareListFollowersViewModel::class.java)
    }
    private fun getViewModel(): ShareListFollowersViewModel = viewModelLazy.value

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initViews() {
        mBinding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }

        observeViewModel()
        // Runs after the observers are registered, so the first result is rendered.
        loadData(true)
    }

    private fun observeViewModel() {
        getViewModel().followers.observe(this) {
            // Both are finished because either a refresh or a load-more may be the pending
            // request.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            bindUsers(it)
        }
        getViewModel().emptyState.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // Only true marks the end of paging, switching the footer to its no-more-data state.
            if (it!!) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun bindUsers(items: List<User>?) {
        // Rebuilds the whole model list from items on every emission. The id joins member_id and
        // name, so a user with the same pair keeps the same row identity.
        mBinding.rvUserList.withModels {
            if (!items.isNullOrEmpty()) {
                for (user in items) {
                    FollowUserItemViewModel().also { vm ->
                        vm.id(user.member_id + "-" + user.name)
                        vm.setUser(user)
                        // Every row starts in the followed state.
                        vm.setFollowed(true)
                        vm.setClickListener { view: View ->
                            UserProfileNavigator.openUser(context, user)
                        }
                        add(vm)
                    }
                }
            } else {
                // Clicking the empty view retries the load
                addEmptyViewFull(desc = R.string.comment_follow_no_followers, buttonClickListener = View.OnClickListener {
                    loadData(true)
                })
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        // Without a share id no request is made.
        shareId?.let {
            getViewModel().loadFollowers(it, isRefresh)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.comment_activity_share_list_followers
    }

    @Subscribe
    fun onUserFollowChangeEvent(event: OnUserFollowChangeEvent) {
        // Only successful follow changes update the view model.
        if (!event.isSuccess) {
            return
        }
        getViewModel().updateFollowing(event.member_id, event.isFollowing)
    }
}
