/*
 * Shows a full-screen detail dialog for one badge, which newInstance passes in as a Parcelable
 * argument. onCreateView sets up the window, and onViewCreated reads the badge back, binds its
 * views and starts loading the member's social profile through the activity-scoped view model. The
 * wear button sends the new wear state through that view model and rebinds itself when the call
 * succeeds. The share icon opens a child share dialog with the badge and the loaded profile. Both
 * dismiss and onCancel report to the optional DismissCallback.
 */
package com.melritec.libcomment.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.base.DismissCallback
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.global.entity.User
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ActivityUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.track.TrackEvents
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentProfileBadgeNewDialogBinding
import com.melritec.libcomment.ui.activity.ProfileMedalActivity
import com.melritec.libcomment.viewmodel.ProfileMedalViewModule
import helper.ViewHelper
import global.longbridge.libpierui.button.RoundButton

/**
 * 勋章详情弹窗
 */
class ProfileBadgeNewDialog : DialogFragment() {
    /**
     * The view model is scoped to the host activity, not to this dialog, so its state outlives the
     * dialog; it is lazy and first touched in onViewCreated, and the cast throws if no activity is
     * attached at that point.
     */
    private val viewModel: ProfileMedalViewModule by lazy {
        ViewModelProvider(activity as FragmentActivity)[ProfileMedalViewModule::class.java]
    }

    private lateinit var mBinding: CommentProfileBadgeNewDialogBinding

    /**
     * Resolved through the router when the fragment is constructed; the cast fails if the provider
     * returns a different type.
     */
    private val accountService: AccountService = RouterTable.openAccountService().provider().get() as AccountService

    // 勋章实体
    private var badgeItem: BadgeItem? = null
    /**
     * Set only through setDismissListener and never saved, so a dialog recreated by the system has
     * no listener.
     */
    private var dismissListener: DismissCallback? = null

    // 用户实体
    private var user: User? = null
    override fun getTheme(): Int {
        return R.style.ProfileBadgeDialogTheme
    }

    companion object Factory {
        const val BADGE_ENTITY_KEY = "badge_entity"

        /**
         * Build the dialog only through this factory, so the badge sits under BADGE_ENTITY_KEY,
         * where onViewCreated and onSaveInstanceState look for it.
         */
        fun newInstance(badgeItem: BadgeItem): ProfileBadgeNewDialog {
            val dialog = ProfileBadgeNewDialog()
            val bundle = Bundle()
            bundle.putParcelable(BADGE_ENTITY_KEY, badgeItem)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CommentProfileBadgeNewDialogBinding.inflate(inflater, container, false)
        // 去掉标题栏
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A touch outside cancels the dialog, which goes through onCancel rather than the dismiss
        // override.
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
            // 设置弹窗入场和出场动画
            setWindowAnimations(R.style.ProfileBadgeDialog_In_Out)
            // Removing the decor padding and setting both sizes to MATCH_PARENT makes the layout
            // fill the screen; the changed attributes take effect only once they are assigned back
            // to the window.
            decorView.setPadding(0, 0, 0, 0)
            val attr = attributes
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            attr.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = attr
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The badge is null when the factory was bypassed, and then the name, description and icon
        // bind as empty.
        badgeItem = arguments?.getParcelable(BADGE_ENTITY_KEY)
        bindViews()
        // The loaded profile lands in memberSocialProfile, which showShareDialog reads later; the
        // member id may be null here.
        viewModel.loadMemberSocial(accountService.getMemberId(), this)
        ViewHelper.applyTextStyle(mBinding.tvName)
        mBinding.ivShare.setOnClickListener {
            showShareDialog()
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun bindViews() {
        ImageLoader2.loadImage(mBinding.ivBadge, badgeItem?.light_icon ?: "")
        // Posting to the decor view delays playback until the window's view has been attached and
        // laid out.
        dialog?.window?.decorView?.post { playBadgeAnimation(mBinding) }
        ViewHelper.applyTextStyle(mBinding.tvLight)
        val name = badgeItem?.name ?: ""
        val mark = badgeItem?.value ?: ""
        // A name "Star" with value "3" shows "Star 3"; when both are missing, the text is a single
        // space.
        mBinding.tvName.text = "$name $mark"
        mBinding.tvNameDec.text = badgeItem?.description
        mBinding.btnLeft.setOnClickListener {
            onMedalListClick()
        }
        mBinding.btnRight.bindWearButton(this, badgeItem?.member_badge_id, badgeItem?.wear)
    }

    private fun playBadgeAnimation(binding: CommentProfileBadgeNewDialogBinding) {
        binding.lottie.playAnimation()
    }

    /**
     * Nothing happens when there is no logged-in member id or the dialog is detached.
     */
    private fun onMedalListClick() {
        val memberId = accountService.getMemberId()
        if (memberId == null) {
            return
        }
        activity?.let { activity ->
            ProfileMedalActivity.start(activity, memberId)
        }
    }

    /**
     * Wear 1 shows the worn label, and a click sends 0; null or any other value shows the wear
     * label, and a click sends 1. On success the button rebinds with the new state, which replaces
     * the click listener. The isAdded check keeps resources from being read after detach. On
     * failure, or with a null memberBadgeId, nothing changes.
     */
    private fun RoundButton.bindWearButton(fragment: ProfileBadgeNewDialog, memberBadgeId: String?, wear: Int?) {
        if (wear != null && wear == 1) {
            setText(fragment.resources.getString(R.string.comment_badges_dialog_btn_weared))
            setOnClickListener {
                if (memberBadgeId != null) {
                    fragment.viewModel.setBadgeWear(memberBadgeId, 0) { success ->
                        if (success) {
                            ToastUtils.showTopToastSimpleRes(R.string.comment_badges_dialog_btn_unwear_success)
                            if (fragment.isAdded) {
                                bindWearButton(fragment, memberBadgeId, 0)
                            }
                        }
                    }
                }
            }
        } else {
            setText(fragment.resources.getString(R.string.comment_badges_dialog_btn_wear))
            setOnClickListener {
                if (memberBadgeId != null) {
                    fragment.viewModel.setBadgeWear(memberBadgeId, 1) { success ->
                        if (success) {
                            ToastUtils.showTopToastSimpleRes(R.string.comment_badges_dialog_btn_wear_success)
                            if (fragment.isAdded) {
                                bindWearButton(fragment, memberBadgeId, 1)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The user is cached on first use from the latest profile value; it can still be null if the
     * load has not finished, and the share dialog then gets no profile.
     */
    fun showShareDialog() {
        if (!ActivityUtils.isActivityAlive(context)) return
        if (user == null) {
            user = viewModel.memberSocialProfile.value
        }
        ProfileBadgeShareDialog.Factory.newInstance(
            badgeItem, user
        )
            .show(childFragmentManager)
        TrackEvents.trackShareClick("勋章分享", "勋章分享", null, "勋章", "我的勋章墙-任何勋章-分享")
    }

    /**
     * Dismissals that go through this override notify the listener; a cancel by an outside touch
     * or back press does not go through here, so onCancel tells the listener instead.
     */
    override fun dismiss() {
        super.dismiss()
        dismissListener?.onDismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissListener?.onDismiss()
    }

    fun setDismissListener(onDialogDismissListener: DismissCallback?) {
        dismissListener = onDialogDismissListener
    }

    /**
     * The current badge is written back into arguments so that a recreated fragment finds it under
     * the same key; if arguments are null, nothing is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        arguments?.apply {
            putParcelable(BADGE_ENTITY_KEY, badgeItem)
        }
    }

    /**
     * A null manager is ignored, and the tag is fixed, so callers can look up this dialog by it.
     */
    fun show(manager: FragmentManager?) {
        if (manager == null) return
        super.show(manager, "ProfileBadgeNewDialog")
    }
}
