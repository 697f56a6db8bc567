/*
 * Shows a full-screen list of users passed in through the launching intent, with the current user
 * sorted first and a follow button on each row. `start` packs a title and user list into the
 * intent, `initParams` reads them back into the shared `users` list, and `initViews` attaches the
 * adapter that renders that same list. A follow tap shows a spinner, calls `ArticleActions`,
 * broadcasts the result on `EventBus`, and redraws the row when the result reports following.
 * Closing plays a slide-out animation.
 */
package com.melritec.libcomment.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.User
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.common.utils.ActivityUtils2
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ActLongArticleAllRewardUserBinding
import com.melritec.libcomment.util.ArticleActions
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import ui.drawable.DrawableHelper

@Route(path = "/community/comment/reward_user_list")
class LAllRewardUserActivity : MBaseActivity<ActLongArticleAllRewardUserBinding>() {

    /**
     * The adapter is built over this same list instance, so rows come from `initParams` adding
     * into it, not from replacing the list.
     */
    private val users: MutableList<User> = mutableListOf()
    private var title = ""

    companion object {
        /**
         * Launches the screen. The extra keys "title" and "users" must match the ones `initParams`
         * reads.
         */
        fun start(
                context: Context,
                title: String,
                users: List<User>
        ) {
            val intent = Intent(context, LAllRewardUserActivity::class.java)
            intent.putExtra("title", title)
            // The list is copied into an `ArrayList` because `putParcelableArrayListExtra` only
            // accepts that type.
            intent.putParcelableArrayListExtra("users", ArrayList(users))
            context.startActivity(intent)
        }
    }

    private val adapter =
            object : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_view_user, users) {
                // `item` is nullable. A null item gets empty name and description text and a
                // hidden follow button, and its follow tap does nothing.
                override fun convert(helper: BaseViewHolder, item: User?) {
                    val avatarView = helper.getView<UserAvatarView>(R.id.view_avatar)
                    avatarView.setUserData(item)
                    helper.setText(R.id.tv_user_name, item?.name ?: "")
                    helper.setText(R.id.tv_user_desc, item?.description ?: "")
                    updateFollowState(helper, item)

                    val layFollow = helper.getView<View>(R.id.rl_follow)
                    val tvFollow = helper.getView<TextView>(R.id.tv_follow)
                    val progress = helper.getView<ProgressBar>(R.id.follow_progress)

                    // The click listener captures this row's `helper` and `item`, so the callback
                    // redraws whichever row it was bound for.
                    layFollow.setOnClickListener {
                        if (item == null) return@setOnClickListener
                        tvFollow.isVisible = false
                        progress.isVisible = true

                        // The spinner replaces the label until the callback runs. The callback
                        // restores both views whatever the result was.
                        ArticleActions.INSTANCE.followUser(item.member_id) { memberId, isFollowing, isOperationSuccess ->
                            tvFollow.isVisible = true
                            progress.isVisible = false
                            // The event carries the follow result and whether the operation
                            // succeeded, so any subscriber can sync its own view.
                            EventBus.getDefault().post(
                                    OnUserFollowChangeEvent(
                                            memberId,
                                            isFollowing,
                                            isOperationSuccess
                                    )
                            )
                            // Only a result that reports following changes the row. An unfollow or
                            // failed result leaves the previous button state on screen.
                            if (isFollowing) {
                                item.follow()
                                updateFollowState(helper, item)
                            }
                        }
                    }

                    helper.itemView.setOnClickListener {
                        // `member_id` is passed through as is, so a null item passes a null id.
                        UserProfileNavigator.openMember(getContext(), item?.member_id)
                    }
                }

                // The branch order decides the label. Self hides the button, and mutual is checked
                // before plain following. For example, a user with both `isFollowEachOther` and
                // `isFollowing` true shows the mutual label and icon, not "followed".
                private fun updateFollowState(helper: BaseViewHolder, item: User?) {
                    val layFollow = helper.getView<View>(R.id.rl_follow)
                    val tvFollow = helper.getView<TextView>(R.id.tv_follow)
                    when {
                        // The `is Boolean` test is false when `item` is null, so a null item skips
                        // every branch until `else`.
                        item?.isSelf is Boolean && item.isSelf -> {
                            layFollow.isVisible = false
                        }
                        item?.isFollowEachOther is Boolean && item.isFollowEachOther -> {
                            layFollow.isVisible = true
                            layFollow.background = SkinCompatResources.getDrawable(
                                    getContext(),
                                    R.drawable.sp_rect_front_bg_color_r15
                            )
                            tvFollow.setTextColor(
                                    SkinCompatResources.getColor(
                                            getContext(),
                                            R.color.text_color_3
                                    )
                            )
                            // Only the mutual state sets a left icon. The other states clear it
                            // with zeros, because the recycled views would otherwise keep it.
                            tvFollow.setCompoundDrawablesWithIntrinsicBounds(
                                    SkinCompatResources.getResId(
                                            getContext(), R.mipmap.ic_global_mutual
                                    ), 0, 0, 0
                            )
                            tvFollow.setText(R.string.comment_follow_each_other)
                        }
                        item?.isFollowing is Boolean && item.isFollowing -> {
                            layFollow.isVisible = true
                            layFollow.background = SkinCompatResources.getDrawable(
                                    getContext(),
                                    R.drawable.sp_rect_front_bg_color_r15
                            )
                            tvFollow.setTextColor(
                                    SkinCompatResources.getColor(
                                            getContext(),
                                            R.color.text_color_3
                                    )
                            )
                            tvFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            tvFollow.setText(R.string.comment_followed)
                        }
                        // A user who is not followed gets the outlined brand-colour button
                        // inviting a follow.
                        item?.isFollowing is Boolean && item.isFollowing.not() -> {
                            layFollow.isVisible = true
                            layFollow.background = SkinCompatResources.getDrawable(
                                    getContext(),
                                    R.drawable.sp_rect_ff5000_width2_r999
                            )
                            tvFollow.setTextColor(
                                    SkinCompatResources.getColor(
                                            getContext(),
                                            R.color.common_color_new_brand
                                    )
                            )
                            tvFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            tvFollow.setText(R.string.comment_follow)
                        }
                        else -> layFollow.isVisible = false
                    }
                }
            }

    override fun getLayoutId(): Int {
        return R.layout.act_long_article_all_reward_user
    }

    override fun initParams() {
        // A missing title extra becomes an empty string rather than null.
        title = intent?.getStringExtra("title").orEmpty()
        val user = intent?.getParcelableArrayListExtra<User>("users")
        // A missing or empty list leaves `users` empty, so only the footer is shown.
        if (user != null && user.size > 0) {
            // Sorting with `sortedWith` is stable, so users other than self keep the order they
            // were passed in.
            users.addAll(user.sortedWith(SelfFirstComparator()))
        }
    }

    override fun initViews() {
        mBinding.headerLayout.background = DrawableHelper.createStatusBarShadowDrawable(this)
        mBinding.tvTitle.text = title
        mBinding.ivClose.setOnClickListener {
            finish()
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(getContext())
        mBinding.recyclerView.adapter = adapter
        // The footer is added after the adapter is attached. `notifyDataSetChanged` then draws the
        // rows already placed in `users`.
        adapter.addFooterView(createFooterView())
        adapter.notifyDataSetChanged()
    }

    private fun createFooterView(): View {
        val footerView: View =
                LayoutInflater.from(getContext())
                        .inflate(R.layout.common_list_tail_with_transparent, null)
        footerView.setBackgroundColor(
                SkinCompatResources.getColor(
                        getContext(),
                        R.color.front_bg_color_1
                )
        )
        return footerView
    }

    override fun initDataBinding() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar setup runs before the base `onCreate`. Swipe-back is turned off only
        // after the base setup has finished.
        ActivityUtils2.setupStatusBar(this)
        super.onCreate(savedInstanceState)
        setSwipeBackEnable(false)
    }

    override fun finish() {
        super.finish()
        // The exit animation is set right after `finish` so it applies to this closing transition.
        overridePendingTransition(R.anim.slide_silent_from_bottom, R.anim.slide_out_from_bottom)
    }

    // Orders the current user before everyone else.
    private class SelfFirstComparator : Comparator<User> {
        /**
         * The arguments are reversed so that `true` sorts before `false`. For o1 as self and o2
         * not, `compareValues(false, true)` is negative, so o1 comes first.
         */
        override fun compare(
                o1: User,
                o2: User
        ) = compareValues(o2.isSelf, o1.isSelf)
    }
}
