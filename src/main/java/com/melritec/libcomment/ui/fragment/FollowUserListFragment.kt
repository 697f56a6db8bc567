/*
 * Lists the followers or followings of one member on a pull-to-refresh page, loading pages through
 * FollowUserListViewModel. initParams reads the member type, follow type and id from the
 * arguments. initViews wires refresh and load-more to loadData and starts an automatic refresh.
 * initObserver routes loadingState to onLoadingChanged, which closes the refresh indicators and
 * rebuilds the list from the view model's userList, errorState and emptyState. Follow changes from
 * the bus update the view model and, on a following list, are posted again as a
 * FollowUserChangeEvent.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.base.MBaseFragment
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.User
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FrgFollowUserListBinding
import com.melritec.libcomment.entity.event.FollowUserChangeEvent
import com.melritec.libcomment.ui.view.FollowUserItemViewModel
import com.melritec.libcomment.viewmodel.FollowUserListViewModel
import emptyview.addEmptyViewDefaultsWithTitle
import emptyview.addErrorViewDefaults
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@BindEventBus
class FollowUserListFragment : MBaseFragment<FrgFollowUserListBinding>() {

    companion object {
        /**
         * initParams reads the three strings back under the same keys.
         */
        fun newInstance(memberType: String, followType: String, followId: String): FollowUserListFragment {
            return FollowUserListFragment().apply {
                arguments = Bundle().also {
                    it.putString("memberType", memberType)
                    it.putString("followType", followType)
                    it.putString("followId", followId)
                }
            }
        }
    }

    private var memberType: String = User.TYPE_MEMBER
    private var followType: String = User.TYPE_FOLLOWERS
    private var followId: String = ""
    /**
     * Created on first use and scoped to this fragment through ViewModelProvider(this).
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(FollowUserListViewModel::class.java)
    }


    private fun onLoadingChanged(loading: Boolean) {
        // Work happens only when the state is true; false updates are skipped.
        if (!loading) return

        mBinding.refreshLayout.finishRefresh()
        // A true emptyState means there is no further page, so load-more is closed with the
        // no-more-data footer instead of staying open.
        if (viewModel.emptyState.value == true) mBinding.refreshLayout.finishLoadMoreWithNoMoreData() else mBinding.refreshLayout.finishLoadMore()
        // When there is no user list yet, the indicators are closed but the list is not rebuilt.
        val users = viewModel.userList.value ?: return
        mBinding.recyclerView.withModels {
            // An empty list shows the error view when errorState is true. Otherwise it shows an
            // empty view whose title depends on followType. Tapping either one reloads from a
            // refresh.
            if (users.isEmpty()) {
                val onEmptyVCLickListener = View.OnClickListener {
                    loadData(true)
                }
                if (viewModel.errorState.value == true) {
                    addErrorViewDefaults(onClickListener = onEmptyVCLickListener)
                } else {
                    addEmptyViewDefaultsWithTitle(
                            titleRes = if (followType == User.TYPE_FOLLOWERS) R.string.comment_follow_no_followers else R.string.comment_follow_no_following,
                            onClickListener = onEmptyVCLickListener)
                }
            } else {
                // position is the row's index in userList and is passed to both tracking calls.
                users.forEachIndexed { position, user ->
                    FollowUserItemViewModel().apply {
                        idCharSequence("${user.member_id}-${user.name}")
                        setUser(user)
                        setFollowed(true)
                        setClickListener {
                            UserProfileNavigator.openUser(context, user)
                            // The source is "following-list" only for TYPE_FOLLOWING; every other
                            // followType is reported as "follower-list".
                            CommunityTracker.trackFollowKolClick(
                                    if (followType == User.TYPE_FOLLOWING) "following-list" else "follower-list",
                                    position,
                                    user.name,
                                    user.member_id
                            )
                        }
                        setFollowChangeListener {
                            CommunityTracker.trackFollowKolDetailed(
                                if (followType == User.TYPE_FOLLOWING) "following-list" else "follower-list",
                                user.name,
                                user.member_id,
                                it!!,
                                position
                            )
                        }
                    }.also {
                        add(it)
                    }
                }
            }
        }
    }

    override fun getSensorPageName(): String = "lb_community_follower_list"

    override fun getLayoutId(): Int = R.layout.frg_follow_user_list

    override fun initDataBinding() {
        // Lets the binding observe LiveData within this fragment's lifecycle.
        mBinding.setLifecycleOwner(this)
    }

    override fun initObserver() {
        viewModel.loadingState.observe(this) { onLoadingChanged(it) }
    }

    override fun initParams(args: Bundle?) {
        args ?: return

        // Each value falls back to its field default when the key is absent. A null bundle leaves
        // all three defaults in place.
        memberType = args.getString("memberType") ?: User.TYPE_MEMBER
        followType = args.getString("followType") ?: User.TYPE_FOLLOWERS
        followId = args.getString("followId") ?: ""
    }

    override fun initViews() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }

        })
        // Starts a refresh after 400 ms with a 300 ms animation. Because animationOnly is false,
        // it calls onRefresh, so the first load happens without a pull.
        mBinding.refreshLayout.autoRefresh(400, 300, 1f, false)
    }

    @Subscribe
    fun onUserFollowChangeEvent(event: OnUserFollowChangeEvent) {
        if (!event.isSuccess) return
        // Only successful changes reach the view model, which applies them to its own list by
        // member id.
        viewModel.updateFollowState(event.member_id, event.isFollowing)
        if (followType == User.TYPE_FOLLOWING) {
            // The event is posted again only on a following list, carrying the new follow flag and
            // the follow type.
            EventBus.getDefault().post(FollowUserChangeEvent(event.isFollowing, followType))
        }
    }

    private fun loadData(isRefresh: Boolean = true) {
        // isRefresh is true for pull-to-refresh and the empty or error retry, and false for
        // load-more.
        viewModel.fetchFollowUsers(memberType, followType, followId, isRefresh)
    }
}
