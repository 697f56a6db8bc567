/*
 * Shows a fixed list of users in a bottom sheet and keeps each row's follow flag in step with
 * follow changes posted on the EventBus. The users come in through the fragment arguments, along
 * with an optional top margin; newInstance packs them, and onViewCreated reads them back and
 * builds the list. The sheet listens on the bus from onCreate until onDestroy. Each successful
 * follow event swaps the matching user for an updated copy and asks the list to rebuild, and the
 * rebuild rereads the users field.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.replaceAt
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.libcomment.databinding.CommentFollowUserListBinding
import com.melritec.libcomment.ui.view.FollowUserItemViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FollowUserListBottomFragment : BaseBottomSheetDialogFragment() {

    companion object {
        private const val USERS_KEY = "users"
        private const val MARGIN_TOP_KEY = "margin_top"

        /**
         * marginTop defaults to 0, and a 0 is still applied as the top margin in initViews.
         */
        fun newInstance(users: List<User>, marginTop: Int = 0): FollowUserListBottomFragment {
            val fragment = FollowUserListBottomFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(USERS_KEY, ArrayList(users))
            bundle.putInt(MARGIN_TOP_KEY, marginTop)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mBinding: CommentFollowUserListBinding

    /**
     * Set only by initParams and updateFollowState. It stays null when the arguments carry no user
     * list, so the sheet shows no rows and ignores follow events.
     */
    private var users: List<User>? = null

    private var marginTop: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard stops a second register call, which EventBus rejects with an exception, if
        // this instance is already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CommentFollowUserListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onUserFollowChangeEvent(event: OnUserFollowChangeEvent) {
        // A failed follow request leaves the list as it is.
        if (!event.isSuccess) return
        updateFollowState(event.member_id, event.isFollowing)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initParams()
        initViews()
    }

    private fun updateFollowState(memberId: String, isFollowing: Boolean) {
        val userList = users ?: return
        // Users are matched by member_id only. With duplicate ids only the first is updated, and
        // an id not in the list (position -1) is ignored.
        val position = userList.indexOfFirst {
            memberId == it.member_id
        }
        if (position == -1) return

        // Copies the user through Gson so the list holds a new instance; falls back to the original on failure
        val user = try {
            Gson().let {
                it.fromJson(it.toJson(userList[position]), User::class.java)!!
            }
        } catch (e: Exception) {
            userList[position]
        }.apply {
            this.isFollowing = isFollowing
        }

        // The result of replaceAt becomes the new users list. The withModels block reads users
        // each time it runs, so the rebuild below shows the changed flag.
        users = userList.replaceAt(position, user)

        mBinding.userListView.requestModelBuild()
    }

    private fun initParams() {
        arguments?.getParcelableArrayList<User>(USERS_KEY)?.let {
            users = it
            // marginTop is read only when a user list exists, so without one it stays null and no
            // margin is set. getInt yields 0 when the key is missing.
            marginTop = arguments?.getInt(MARGIN_TOP_KEY)
        }
    }

    private fun initViews() = mBinding.run {
        closeHotArea.setOnClickListener {
            // Allowing state loss lets the tap close the sheet even after the fragment's state has
            // been saved.
            dismissAllowingStateLoss()
        }
        userListView.withModels {
            users?.forEach { user ->
                add(FollowUserItemViewModel().apply {
                    // The id joins member_id and name, for example "42-Ann", so a row keeps the
                    // same id across rebuilds.
                    idCharSequence("${user.member_id}-${user.name}")
                    setUser(user)
                    setFollowed(true)
                    setClickListener {
                        UserProfileNavigator.openUser(context, user)
                    }
                })
            }
        }

        marginTop?.let { margin ->
            root.layoutParams?.takeIf {
                it is ViewGroup.MarginLayoutParams
            }?.let {
                val params = it as ViewGroup.MarginLayoutParams
                params.topMargin = margin
                root.layoutParams = params
            }
        }

        return@run
    }
}
