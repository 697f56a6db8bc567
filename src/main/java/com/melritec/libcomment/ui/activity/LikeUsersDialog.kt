/*
 * Shows, in a full-height bottom sheet, the users who liked a target, with pull-to-refresh, paging
 * and a follow button on each row. The title, target type and target id arrive in the arguments
 * bundle built by newInstance, and the type and id are also written to the saved state and read
 * back from it. When the view is created, the fields are filled, the list and refresh listeners
 * are wired and the activity-scoped view model is observed, and then a first refresh load starts.
 * Each emitted user list replaces the adapter data, and a has-users flag closes the refresh and
 * load-more spinners. A follow tap calls followUser, then posts the change on the default EventBus
 * and redraws that row.
 */
package com.melritec.libcomment.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.User
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentFragmentLikeUsersBinding
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.viewmodel.CommentLikeUsersViewModel
import org.greenrobot.eventbus.EventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper

class LikeUsersDialog : BaseBottomSheetDialogFragment() {
    private var title: String? = null
    /**
     * These fields are filled from the arguments in initParams; only the type and id go into the
     * saved state, and they are taken from there only when the arguments left them blank.
     */
    private var targetType: String? = null
    private var targetId: String? = null

    /**
     * The view model is keyed to the host activity rather than this fragment, so its instance and
     * loaded list are shared with anything else in that activity that asks for this class, and it
     * outlives the dialog.
     */
    private val viewModelLazy: kotlin.Lazy<CommentLikeUsersViewModel> = kotlin.lazy {
        ViewModelProvider(
            activity as FragmentActivity
        ).get(
            CommentLikeUsersViewModel::class.java
        )
    }

    companion object {
        /**
         * Null values are stored as null in the arguments and are read back as null by initParams.
         */
        fun newInstance(
            title: String?,
            targetType: String?,
            targetId: String?
        ): LikeUsersDialog {
            val fragment = LikeUsersDialog()
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_TARGET_TYPE, targetType)
            args.putString(KEY_TARGET_ID, targetId)
            fragment.arguments = args
            return fragment
        }

        /**
         * The same keys name both the arguments and the saved-state entries, so restoreState reads
         * saved values under the names that newInstance wrote.
         */
        private const val KEY_TITLE = "title"
        private const val KEY_TARGET_TYPE = "target_type"
        private const val KEY_TARGET_ID = "target_id"
    }

    /**
     * Assigned in onCreateView; reading it before then throws, because the property is lateinit.
     */
    private lateinit var mBinding: CommentFragmentLikeUsersBinding

    private fun resolveViewModel(): CommentLikeUsersViewModel {
        return viewModelLazy.value
    }

    private fun observeData() {
       // Each emitted list replaces the whole adapter content, on refresh and on load more alike,
       // so the rows shown are exactly the last emitted list.
       resolveViewModel().likeUsers.observe(this) {
           adapter.setNewData(it)
       }
        // The refresh header is closed on every emission; false also marks the footer as having no
        // more data, while true only ends the current load.
        resolveViewModel().hasUsers.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            if (it) {
                mBinding.refreshLayout.finishLoadMore()
            } else {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
            // A saved value fills a field only where the arguments left it null or empty. For
            // example, arguments with id "a" keep "a" even if the saved bundle holds another id.
            if (targetId.isNullOrEmpty()) {
                targetId = getString(KEY_TARGET_ID)
            }
            if (targetType.isNullOrEmpty()) {
                targetType = getString(KEY_TARGET_TYPE)
            }
        }
    }

    private fun initParams() {
        // This runs before restoreState, which depends on these fields being set first.
        title = arguments?.getString(KEY_TITLE)
        targetType = arguments?.getString(KEY_TARGET_TYPE)
        targetId = arguments?.getString(KEY_TARGET_ID)
    }

    private fun initView() {
        ViewHelper.resetTextSize(mBinding.titleText)
        mBinding.titleText.text = title
        mBinding.closeLayout.setOnClickListener {
            // Allowing state loss lets the close tap still dismiss the sheet after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
        mBinding.recyclerView.adapter = adapter
        // Refresh passes true and load more passes false as the first argument; a null type or id
        // is sent as an empty string.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                resolveViewModel().loadLikeUsers(false, targetType ?: "", targetId ?: "")
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                resolveViewModel().loadLikeUsers(true, targetType ?: "", targetId ?: "")
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CommentFragmentLikeUsersBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TARGET_ID, targetId)
        outState.putString(KEY_TARGET_TYPE, targetType)
    }

    override fun onStart() {
        super.onStart()
        disableDraggable()
        dialog?.let {
            // design_bottom_sheet is the sheet container inside the dialog. Setting its height in
            // onStart, once the dialog exists, makes the sheet fill the available height instead
            // of wrapping its content.
            val bottomSheetInternal = it.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheetInternal.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first, then saved state fills any gaps, then views and observers are
        // set up, and the first refresh load comes last.
        initParams()
        restoreState(savedInstanceState)
        initView()
        observeData()
        resolveViewModel().loadLikeUsers(true, targetType ?: "", targetId ?: "")
    }

    /**
     * The adapter starts with no data; a null user row shows empty name and description text.
     */
    private val adapter = object : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_view_user, null) {
        override fun convert(helper: BaseViewHolder, item: User?) {
            val avatarView = helper.getView<UserAvatarView>(R.id.view_avatar)
            avatarView.setUserAvatar(item)
            helper.setText(R.id.tv_user_name, item?.name ?: "")
            helper.setText(R.id.tv_user_desc, item?.description ?: "")
            updateFollowButton(helper, item)
            // A new listener is set each time the row is bound, so it acts on the item bound last;
            // a null item makes the tap do nothing.
            helper.getView<View>(R.id.rl_follow).setOnClickListener {
                if (item == null) {
                    return@setOnClickListener
                }
                val followView = helper.getView<TextView>(R.id.tv_follow)
                val followProgress =  helper.getView<ProgressBar>(R.id.follow_progress)
                // The label is swapped for a progress bar until followUser calls back.
                followView.visibility = View.GONE
                followProgress.visibility = View.VISIBLE
                ArticleActions.INSTANCE.followUser(item.member_id) { memberId, follow, once ->
                    followView.visibility = View.VISIBLE
                    followProgress.visibility = View.GONE
                    // The callback's values are posted for any subscribers, whether follow is true
                    // or false.
                    EventBus.getDefault().post(OnUserFollowChangeEvent(memberId, follow, once))
                    //更新一下界面
                    if (follow) {
                        // Only a true follow redraws the row; on false the button keeps the state
                        // it had before the tap, with its label visible again.
                        item.follow()
                        updateFollowButton(helper, item)
                    }
                }
            }
            helper.itemView.setOnClickListener {
                // When the item is null, a null member id is passed on as is.
                UserProfileNavigator.openMember(this@LikeUsersDialog.context, item?.member_id)
            }
        }

        // The branches are checked in order and the first match wins. A self user is hidden even
        // if the follow flags are set, and a mutual user gets the mutual icon and text rather than
        // the plain followed style.
        private fun updateFollowButton(helper: BaseViewHolder, item: User?) {
            val followContainer = helper.getView<View>(R.id.rl_follow)
            val followView = helper.getView<TextView>(R.id.tv_follow)
            when {
                item != null && item.isSelf -> {
                    //不展示
                    followContainer.visibility = View.GONE
                }
                item != null && item.isFollowEachOther -> {
                    //展示互相关注
                    followContainer.visibility = View.VISIBLE
                    // Colours and drawables are fetched through SkinCompatResources so that the
                    // current skin applies.
                    followContainer.background = SkinCompatResources.getDrawable(this@LikeUsersDialog.context, R.drawable.sp_rect_front_bg_color_r15)
                    followView.setTextColor(SkinCompatResources.getColor(this@LikeUsersDialog.context, R.color.text_color_3))
                    followView.setCompoundDrawablesWithIntrinsicBounds(SkinCompatResources.getTargetResId(this@LikeUsersDialog.context, R.mipmap.ic_global_mutual), 0, 0, 0)
                    followView.setText(R.string.comment_follow_each_other)
                }
                item != null && item.isFollowing -> {
                    //展示已关注
                    followContainer.visibility = View.VISIBLE
                    followContainer.background = SkinCompatResources.getDrawable(this@LikeUsersDialog.context, R.drawable.sp_rect_front_bg_color_r15)
                    followView.setTextColor(SkinCompatResources.getColor(this@LikeUsersDialog.context, R.color.text_color_3))
                    followView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    followView.setText(R.string.comment_followed)
                }
                item != null && !item.isFollowing -> {
                    //展示关注
                    followContainer.visibility = View.VISIBLE
                    followContainer.background = SkinCompatResources.getDrawable(this@LikeUsersDialog.context, R.drawable.sp_rect_ff5000_width2_r999)
                    followView.setTextColor(SkinCompatResources.getColor(this@LikeUsersDialog.context, R.color.common_color_new_brand))
                    followView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    followView.setText(R.string.comment_follow)
                }
                else -> {
                    // This branch is reached only for a null item, because the two branches above
                    // cover every non-null user through isFollowing.
                    followContainer.visibility = View.GONE
                }
            }
        }
    }
}
