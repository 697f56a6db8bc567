/*
 * Shows a bottom sheet with a live-room member's name, certification, description, avatar and
 * follow button, and tells the listener whether the user closed it or flipped back. initView binds
 * the layout, then initDataBinding fills in the name, wires the two buttons and calls
 * loadMemberSocial. Its model callback copies profile fields onto the shared user and calls
 * refreshUserInfo, which renders them and the follow state. A follow tap goes through the comment
 * service; on success it marks the user followed, redraws the button and posts the user on
 * EventBus.
 */
package com.melritec.market.mvp.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.global.entity.User
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.market.R
import com.melritec.market.databinding.DialogLiveTradingMemberInfoBinding
import com.melritec.market.mvp.model.LiveTradingChatModel
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import org.greenrobot.eventbus.EventBus
import follow.OnFollowResultListener

/**
 * Description：直播间成员信息
 */
class LiveTradingMemberInfoDialog(var user: User?, var hasBack: Boolean = false, var listener: (Boolean) -> Unit) : BaseBottomSheetDialog<IPresenter<*>>() {

    /**
     * Stays null until initView binds the view, so every UI access uses ?. and does nothing before
     * then.
     */
    private var binding: DialogLiveTradingMemberInfoBinding? = null
    /**
     * Set in initDataBinding before loadMemberSocial runs; while it is null, loadMemberSocial
     * requests nothing.
     */
    private var chatModel: LiveTradingChatModel? = null
    override fun getResourceId(): Int {
        return R.layout.dialog_live_trading_member_info
    }

    override fun initView() {
        view?.let {
            binding = DataBindingUtil.bind(it)
            initDataBinding()
        }
    }

    private fun loadMemberSocial(memberId: String?) {
        // The same loading view is passed to the model call below.
        binding?.loadingView?.let { it.isVisible = true }
        chatModel?.getLiveTradingMemberInfo(binding?.loadingView, memberId) {
            // Only these three profile fields are copied, and they are written onto the User
            // object passed in by the caller; with a null user nothing is copied.
            user?.scopes = it.profile?.scopes
            user?.cert_scopes = it.profile?.cert_scopes
            user?.description = it.profile?.description
            refreshUserInfo()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initDataBinding() {
        // The host context must be a ViewModelStoreOwner or this cast throws, so the model is
        // scoped to that owner rather than to this dialog.
        chatModel = ViewModelProvider((context as ViewModelStoreOwner)).get(LiveTradingChatModel::class.java)
        binding?.tvName?.text = user?.name
        binding?.tvCancel?.setOnClickListener {
            // false means the sheet was simply closed; the back button reports true.
            listener.invoke(false)
            dismiss()
        }
        binding?.ivFlipBack?.setOnClickListener {
            listener.invoke(true)
            dismiss()
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        binding?.ivFlipBack?.visibility = if (hasBack) View.VISIBLE else View.INVISIBLE
        loadMemberSocial(user?.member_id)
    }

    private fun refreshUserInfo() {
        // A null or empty certification name hides the label; otherwise it shows the auth prefix
        // followed by the name.
        if (user?.cert_scopes?.cert_Info?.name.isNullOrEmpty()) {
            binding?.tvAuthInfo?.visibility = View.GONE
        } else {
            binding?.tvAuthInfo?.visibility = View.VISIBLE
            binding?.tvAuthInfo?.text = "${context?.getString(R.string.live_trading_member_auth)}${user?.cert_scopes?.cert_Info?.name
                    ?: context?.getString(
                            R.string.market_not_available)}"
        }
        StockDetailUtils.setTextWithColor(binding?.tvMemberInfo, user?.description)
        binding?.userAvatarView?.let { it.setUserData(user) }
        // The click listener is set again on every refresh and reads user when tapped.
        binding?.tvFollow?.setOnClickListener {
            user?.let { user ->
                binding?.tvFollow?.setLoading(true)
                (MdCommentApi.instance.getCommentService().get() as CommentService).loadUserInfo(user.member_id, object : OnFollowResultListener {
                    override fun onFollowResult(memberId: String, success: Boolean, isFollowing: Boolean) {
                        // A failed result leaves the follow state unchanged, but loading is
                        // cleared in both cases.
                        if (success) {
                            user.follow()
                            refreshFollowState(user)
                            EventBus.getDefault().post(user)
                        }
                        binding?.tvFollow?.setLoading(false)
                    }
                })
            }
        }
        refreshFollowState(user)
    }

    private fun refreshFollowState(user: User?) {
        // No follow button for a missing user or for the viewer's own profile.
        if (user == null || user.isSelf) {
            binding?.tvFollow?.isVisible = false
            return
        }
        when {
            // Mutual follow is checked first and gets its own icon and text.
            user.isFollowEachOther() -> {
                binding?.tvFollow?.setDrawables(R.mipmap.icon_eachother, 0, 0, 0)
                binding?.tvFollow?.setSelectText(context?.getString(R.string.live_trading_member_follow_eachother))
            }
            else -> {
                binding?.tvFollow?.setSelectText(context?.getString(R.string.comment_followed))
                // The add icon appears only while not following.
                binding?.tvFollow?.setDrawables(if (!user.isFollowing()) R.mipmap.icon_add_follow else 0, 0, 0, 0)
            }
        }
        binding?.tvFollow?.isVisible = true
        // The check state decides whether the button shows its selected text.
        binding?.tvFollow?.setCheckState(user.isFollowing())
    }

    override fun onStart() {
        super.onStart()
        // Let the sheet wrap its content and open fully expanded
        val dialog = dialog as BottomSheetDialog?
        if (dialog != null) {
            // design_bottom_sheet is the Material container that holds this dialog's content.
            val bottomSheet = dialog.delegate?.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
            bottomSheet?.run {
                val behavior = BottomSheetBehavior.from(this)
                val layoutParams = layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun isProgressShowing(): Boolean {
        return false
    }
}
