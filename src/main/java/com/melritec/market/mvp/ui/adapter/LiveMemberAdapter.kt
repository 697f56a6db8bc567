/*
 * Binds a list of users into rows that show an avatar and a follow button. The button is hidden
 * for the viewer's own entry or a null item. Tapping it puts the button into a loading state and
 * calls the comment service's loadUserInfo with a FollowResultCallback. That callback holds the
 * row's binding, user, adapter and position. On success it updates the user through follow() and
 * asks the adapter to rebind that position, so onBindItem redraws the button from the user's
 * flags.
 */
package com.melritec.market.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.global.entity.User
import com.melritec.market.R
import com.melritec.market.databinding.ItemLiveMemberListBinding
import follow.OnFollowResultListener
import global.melritec.libpierui.adapter.BaseBindingAdapter

class LiveMemberAdapter(data: MutableList<User>) : BaseBindingAdapter<ItemLiveMemberListBinding, User>(data) {

    /**
     * The position comes from holder.adapterPosition when the click happens, not from bind time,
     * so the row refreshed later is where the item sits at the moment of the tap.
     */
    private fun onFollowClick(binding: ItemLiveMemberListBinding?, item: User?, holder: BaseViewHolder) {
        requestFollow(binding, item, holder.adapterPosition)
    }

    /**
     * 请求关注/取消关注
     *
     * @param binding 当前binding
     * @param item 用户实体
     * @param position 位置
     */

    private fun requestFollow(binding: ItemLiveMemberListBinding?, item: User?, position: Int) {
        // A null item does nothing, and the button is not put into loading.
        item?.let {
            // Loading stays on until FollowResultCallback turns it off.
            binding?.followButton?.setLoading(true)
            (MdCommentApi.instance.getCommentService().get() as CommentService).loadUserInfo(it.member_id, FollowResultCallback(binding, it, this, position))
        }
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_live_member_list

    override fun onBindItem(binding: ItemLiveMemberListBinding?, item: User?, position: Int, holder: BaseViewHolder) {
        binding?.item = item
        binding?.avatarView?.setUserData(item)
        // GONE is set explicitly because a recycled row may still have the button visible from an
        // earlier user.
        if (item == null || item.isSelf) {
            binding?.followButton?.visibility = View.GONE
        } else {
            //展示关注按钮
            binding?.followButton?.setDrawables(if (item.isFollowEachOther) R.mipmap.icon_eachother else 0, 0, 0, 0)
            binding?.followButton?.setSelectText(if (item.isFollowEachOther) mContext.getString(R.string.live_trading_member_follow_eachother) else mContext.getString(R.string.comment_followed))
            binding?.followButton?.visibility = View.VISIBLE
            binding?.followButton?.setCheckState(item.isFollowing)
            // The listener is reset on each bind so it captures the current item and holder
            // instead of those of a recycled row.
            binding?.followButton?.setOnClickListener { onFollowClick(binding, item, holder) }
        }
    }

    /**
     * 关注结果回调
     */
    private class FollowResultCallback(val binding: ItemLiveMemberListBinding?, val user: User, val adapter: LiveMemberAdapter, val position: Int) : OnFollowResultListener {
        override fun onFollowResult(memberId: String, success: Boolean, isFollowing: Boolean) {
            // Loading is cleared whether or not the request succeeded. On failure the user and the
            // row are left unchanged.
            binding?.followButton?.setLoading(false)
            if (success) {
                user.follow()
                // The user was changed in place, so rebinding this position re-reads its follow
                // flags in onBindItem.
                adapter.notifyItemChanged(position)
            }
        }
    }
}
