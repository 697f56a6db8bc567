/*
 * Shows a full-screen dialog for one badge, either as a badge-wall entry or as a badge detail
 * card. Factory.create packs the badge, show type, self flag and optional user into the arguments
 * bundle. onViewCreated reads them back, picks one of the two bind methods and then fills the user
 * header. For the viewer's own granted badges, the left button toggles wearing through the
 * activity-scoped view model and rebinds itself, and the right button opens the share dialog.
 * Showing the dialog and each button action are reported to PortaiTracker, labelled by the show
 * type.
 */
package com.melritec.libcomment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import helper.ViewHelper
import com.melritec.android.mdcomment.export.util.PortaiTracker
import com.melritec.common.base.DismissCallback
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.global.entity.MemberSocialProfile
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.utils.ActivityUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.track.TrackEvents
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DateUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentProfileBadgeDialogBinding
import com.melritec.libcomment.databinding.CommentProfileBadgeDialogContentNormalBinding
import com.melritec.libcomment.ui.activity.ProfileMedalActivity
import com.melritec.libcomment.viewmodel.ProfileMedalViewModule
import global.longbridge.libpierui.button.RoundButton
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class ProfileBadgeDialog : DialogFragment() {

    /**
     * Resolved on first use, not at construction, because activity is only set once the fragment
     * is attached; scoping to the activity shares one ProfileMedalViewModule with other fragments
     * of that activity.
     */
    private val viewModel = lazy {
        ViewModelProvider(activity as FragmentActivity).get(ProfileMedalViewModule::class.java)
    }
    private var dismissListener: DismissCallback? = null
    private var binding: CommentProfileBadgeDialogBinding? = null
    private var user: User? = null
    private var badgeItem: BadgeItem? = null
    /**
     * Holds a PopupStyle ordinal, not the enum, and stays null until onViewCreated reads the
     * arguments.
     */
    private var showType: Int? = null
    private var isSelf: Boolean = false

    /**
     * Only the LIGHT ordinal gets the first tracking label; every other style, and a null
     * showType, gets the second.
     */
    private fun getShowTypeLabel(): String {
        return if (showType == PopupStyle.LIGHT.ordinal) {
            "系统弹出"
        } else {
            "手动触发"
        }
    }
    companion object Factory {
        const val ARG_BADGE_ENTITY = "badge_entity"
        const val ARG_BADGE_SHOW_TYPE = "badge_show_type"
        const val ARG_BADGE_IS_SELF = "badge_is_self"
        const val ARG_BADGE_PROFILE = "badge_profile"

        /**
         * The profile is stored only when non-null, so a dialog created without one has a null
         * user and falls back to the view model's memberSocialProfile in onViewCreated.
         */
        fun create(
            badgeItem: BadgeItem,
            showType: PopupStyle,
            isSelf: Boolean,
            profile: User? = null,
        ): ProfileBadgeDialog {
            val profileBadgeDialog = ProfileBadgeDialog()
            val bundle = Bundle().apply {
                putParcelable(ARG_BADGE_ENTITY, badgeItem)
                profile?.let { putParcelable(ARG_BADGE_PROFILE, it) }
                // Stored as an ordinal, so the comparisons in getShowTypeLabel and onViewCreated
                // are only correct while both sides use the same PopupStyle order.
                putInt(ARG_BADGE_SHOW_TYPE, showType.ordinal)
                putBoolean(ARG_BADGE_IS_SELF, isSelf)
            }
            profileBadgeDialog.arguments = bundle
            return profileBadgeDialog
        }
    }

    /**
     * Only wear == 1 counts as worn; null or any other value shows the wear text. On success the
     * button rebinds with the flipped value. For example, wear=1 shows the worn text, a click
     * sends setBadgeWear(id, 0), and the rebind with 0 makes the next click send 1. With a null
     * member_badge_id a click is only tracked and sends no request.
     */
    private fun bindWearButton(btnLeft: RoundButton,  member_badge_id: String?, wear: Int?) {
        if (wear == 1) {
            btnLeft.text = resources.getString(R.string.comment_badges_dialog_btn_weared)
            btnLeft.setOnClickListener {
                PortaiTracker.trackBadgePopup(badgeItem?.name ?:"","取消佩戴",getShowTypeLabel())
                member_badge_id?.let { badgeId ->
                    viewModel.value.setBadgeWear(badgeId, 0) {
                        if (it) {
                            ToastUtils.showTopToastSimpleRes(com.melritec.libcomment.R.string.comment_badges_dialog_btn_unwear_success)
                            // The callback can arrive after the dialog is gone, and resources
                            // cannot be read from a detached fragment, so the button is rebound
                            // only while added.
                            if (isAdded) {
                                bindWearButton(btnLeft, badgeId, 0)
                            }
                        }
                    }
                }
            }

        } else {
            btnLeft.text = resources.getString(R.string.comment_badges_dialog_btn_wear)
            btnLeft.setOnClickListener {
                PortaiTracker.trackBadgePopup(badgeItem?.name ?:"","佩戴",getShowTypeLabel())
                member_badge_id?.let { badgeId ->
                    viewModel.value.setBadgeWear(badgeId, 1) {
                        if (it) {
                            ToastUtils.showTopToastSimpleRes(com.melritec.libcomment.R.string.comment_badges_dialog_btn_wear_success)
                            if (isAdded) {
                                bindWearButton(btnLeft, badgeId, 1)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Wall mode always uses the lit icon, hides the right button and turns the left button into a
     * link to the user's medal wall, worded for self or for another member.
     */
    private fun bindBadgeWall() {
        badgeItem?.let {
            binding?.let { dialogBinding ->
                dialogBinding.outerContainer.removeAllViews()
                val contentBinding = CommentProfileBadgeDialogContentNormalBinding.inflate(
                    LayoutInflater.from(dialogBinding.outerContainer.context),
                    dialogBinding.outerContainer,
                    false
                )
                dialogBinding.outerContainer.addView(contentBinding.root)
                it.granted_at?.let { time ->
                    val toLongOrZero = time.toLongOrZero()
                    // A grant time that converts to 0 is shown as an empty date inside the
                    // template rather than as a formatted zero time.
                    var grantTime = if(toLongOrZero == 0L) "" else DateUtils.formatTime(toLongOrZero)
                    dialogBinding.time.text = resources.getString(R.string.comment_badges_dialog_get_time, grantTime)
                }
                val icon = it.light_icon
                ImageLoader2.loadImage(contentBinding.ivBadge, icon ?: "")
                dialogBinding.name.text = "${it.name ?: ""} ${it.value ?: ""}"
                dialogBinding.nameDec.text = it.description
                dialogBinding.btnsLayout.setVisibleOrGone(true)
                dialogBinding.btnRight.setVisibleOrGone(false)
                dialogBinding.btnLeft.setVisibleOrGone(true)
                dialogBinding.btnLeft.text = resources.getString(
                    if (isSelf) {
                    R.string.comment_badges_dialog_btn_me_wall
                    } else {
                        R.string.comment_badges_dialog_btn_who_wall
                    }
                )
                dialogBinding.btnLeft.setOnClickListener {
                    // user is read at click time, so this picks up the view-model fallback applied
                    // in onViewCreated; a missing member_id makes the click do nothing.
                    user?.member_id?.let {
                        activity?.let { act-> ProfileMedalActivity.start(act,it) }
                    }
                }
            }
        }
    }

    private fun bindBadgeDetail() {
        badgeItem?.let {
            binding?.let { dialogBinding ->
                dialogBinding.outerContainer.removeAllViews()
                val contentBinding = CommentProfileBadgeDialogContentNormalBinding.inflate(
                    LayoutInflater.from(dialogBinding.outerContainer.context),
                    dialogBinding.outerContainer,
                    false
                )
                dialogBinding.outerContainer.addView(contentBinding.root)
                // An ungranted badge shows progress, e.g. current_value 3 and value 10 give
                // "3/10", but only when granted_at is non-null.
                if(!it.isGranted()) {
                    it.granted_at?.let { _ ->
                        dialogBinding.time.text = resources.getString(
                            R.string.comment_badges_dialog_unget,
                            "${it.current_value ?: 0}/${it.value ?: 0}"
                        )
                    }
                } else {
                    it.granted_at?.let { time ->
                        val toLongOrZero = time.toLongOrZero()
                        var grantTime = if(toLongOrZero == 0L) "" else DateUtils.formatTime(toLongOrZero)
                        dialogBinding.time.text = resources.getString(R.string.comment_badges_dialog_get_time, grantTime)
                    }
                }
                // A granted badge shows its light icon and an ungranted one its dark icon.
                val icon = if (it.isGranted()) it.light_icon else it.dark_icon
                ImageLoader2.loadImage(contentBinding.ivBadge, icon ?: "")
                dialogBinding.name.text = "${it.name ?: ""} ${it.value ?: ""}"
                dialogBinding.nameDec.text = it.description
                // Only the owner gets buttons: share is always on the right, and the left wear
                // toggle appears only for granted badges.
                if (isSelf) {
                    dialogBinding.btnsLayout.setVisibleOrGone(true)
                    dialogBinding.btnRight.text = resources.getString(R.string.comment_share)
                    dialogBinding.btnRight.setOnClickListener { showShareDialog() }

                    if (it.isGranted()) {
                        bindWearButton(
                            dialogBinding.btnLeft,
                            it.member_badge_id,
                            it.wear
                        )
                    } else {

                        dialogBinding.btnLeft.setVisibleOrGone(false)
                    }
                } else {
                    // For other members the button row and bottom background are hidden, and the
                    // centre background is swapped for a different skin-aware drawable.
                    dialogBinding.btnsLayout.setVisibleOrGone(false)
                    dialogBinding.bgBottom.setVisibleOrGone(false)
                    dialogBinding.bgCenter.background = SkinCompatResources.getDrawable(context, com.melritec.libcomment.R.drawable.comment_profile_badge_dialog_center_bg_radius)
                }
            }
        }
    }

    /**
     * Returns early when the hosting activity is no longer alive. The share dialog is shown in
     * childFragmentManager, so it belongs to this dialog.
     */
    fun showShareDialog() {
        if (!ActivityUtils.isActivityAlive(context)) return
        PortaiTracker.trackBadgePopup(badgeItem?.name ?:"","分享",getShowTypeLabel())
        // Same fallback as in onViewCreated, so the share dialog gets the view model's profile
        // when no user was passed in.
        if (user == null) {
            user = viewModel.value.memberSocialProfile.value
        }

        ProfileBadgeShareDialog.newInstance(badgeItem, user).show(childFragmentManager)
        TrackEvents.trackShareClick(
            "勋章分享",
            "勋章分享",
            null,
            "勋章",
            "我的勋章墙-任何勋章-分享",
        )
    }


    /**
     * The listener runs after the framework dismiss and only when this method is called, as the
     * close icon does.
     */
    override fun dismiss() {
        super.dismiss()
        dismissListener?.onDismiss()
    }

    fun setDismissListener(onDialogDismissListener: DismissCallback?) {
        this.dismissListener = onDialogDismissListener
    }

    override fun getTheme(): Int {
        return R.style.ProfileBadgeDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = CommentProfileBadgeDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        // The transparent, padding-free, match-parent window lets the layout draw its own
        // full-screen backdrop and card.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(R.color.transparent)
            window.setWindowAnimations(R.style.ProfileBadgeDialog_In_Out)
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = params
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read before the bind calls below, because those read badgeItem,
        // showType and isSelf.
        badgeItem = arguments?.getParcelable(ARG_BADGE_ENTITY)
        user = arguments?.getParcelable(ARG_BADGE_PROFILE)
        showType = arguments?.getInt(ARG_BADGE_SHOW_TYPE)
        isSelf = arguments?.getBoolean(ARG_BADGE_IS_SELF) ?: false

        // Only LOOK_BADGE_WALL selects wall mode; any other show type, including a missing one,
        // gets the detail layout.
        if (showType == PopupStyle.LOOK_BADGE_WALL.ordinal) {
            bindBadgeWall()
        } else {
            bindBadgeDetail()
        }


        // Runs after binding, which is fine, because the bind methods read user only inside click
        // listeners.
        if (user == null) {
            user = viewModel.value.memberSocialProfile.value
        }
        binding?.let {
            ViewHelper.applyTextStyle(it.userName)
            ViewHelper.applyTextStyle(it.name)
            it.userAvatar.setUserDataWithStroke(user)
            // A MemberSocialProfile's nickname takes priority, with the plain user name used
            // otherwise or when the nickname is null.
            it.userName.text = (user as? MemberSocialProfile)?.nickname ?: user?.name
            it.closeIcon.setOnClickListener {
                dismiss()
            }
        }
        PortaiTracker.trackBadgePopup(badgeItem?.name ?:"","展示",getShowTypeLabel())
    }


    /**
     * Writes the current badgeItem back into the arguments so a recreated fragment reads it again
     * in onViewCreated; the other fields come from the original arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        arguments?.apply {
            putParcelable(ARG_BADGE_ENTITY, badgeItem)
        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * A null manager is ignored; every instance uses the same fixed tag.
     */
    fun show(manager: FragmentManager?) {
        if (manager == null)
            return
        super.show(manager, "ProfileBadgeDialog")
    }

    override fun onPause() {
        super.onPause()
    }
}
