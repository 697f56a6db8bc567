/*
 * Hosts a dialog fragment where the user sets a nickname and an avatar; getLayoutId returns 0, and
 * the screen's content is that dialog. initViews posts showUserUpdateInfoDialog onto the decor
 * view. The dialog's listener routes a submitted nickname to an updateProfile request, an avatar
 * edit to the inherited picker, and a dismissal to finish. Avatar results reported by the base
 * class are pushed back into the dialog through updateAvatar. NickNameUpdateCallback stores the
 * new nickname, clears the account service's member, notifies listeners and closes the activity
 * when the request succeeds.
 */
package com.melritec.account.mvp.ui.activity

import android.net.Uri
import android.os.Bundle
import app.account.api.AccountApi
import callback.RequestCallback2
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.account.AccountManager
import com.melritec.account.AgreementManager
import com.melritec.account.DefaultAvatarManager
import com.melritec.account.R
import com.melritec.account.mvp.ui.fragment.UserUpdateInfoDialogFragment
import com.melritec.common.global.entity.ChangQiaoAvatar
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ActivityUtils2
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ToastUtils

@Route(path = "/guide/updateUserInfo")
class UserUpdateInfoGuideActivity:BaseAvatarSelectActivity(){
    private lateinit var userUpdateInfoDialog: UserUpdateInfoDialogFragment


    override fun initParams(){
        DefaultAvatarManager.ensureAvatarsLoaded()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initViews(){
        // Posting to the decor view defers the fragment transaction until the view's message queue
        // runs, which is after the current initialisation steps return.
        window.decorView.post { showUserUpdateInfoDialog() }
    }

    override fun getControlValue(): String {
        return ""
    }

    override fun getPageId(): String {
        return ""
    }

    // Intentionally empty: this host activity does not fit system windows.
    override fun setFitsSystemWindows() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs ahead of super.onCreate, so whatever it applies to this activity is in place before
        // the base class sets itself up.
        ActivityUtils2.beforeCreate(this)
        super.onCreate(savedInstanceState)
    }

    private fun showUserUpdateInfoDialog() {
        // By the time the posted runnable runs, the activity may already be torn down; in that
        // case no dialog is created or shown.
        if (supportFragmentManager.isDestroyed) return
        // The avatar callbacks below read this lateinit field, so they depend on this method
        // having run first.
        userUpdateInfoDialog = UserUpdateInfoDialogFragment()
        userUpdateInfoDialog.setActionListener(object : UserUpdateInfoDialogFragment.ActionListener {
            override fun onNickNameSubmitted(nickName: String) {
                submitNickname(nickName)
            }

            override fun onAvatarEditRequested() {
                showAvatarPicker()
            }

            override fun onDismiss() {
                // Closing the dialog ends the whole activity, because the dialog is the only thing
                // this screen shows.
                finish()
            }
        })
        userUpdateInfoDialog.show(supportFragmentManager, "UserUpdateInfoDialogFragment")
    }

    private fun submitNickname(nickName: String) {
        // Both branches of NickNameUpdateCallback dismiss this progress indicator.
        showProgress(R.string.account_nick_committing)
        // Only the nickname is sent, with null for the second profile field; the request is bound
        // to this activity's lifecycle.
        AccountApi.api.updateProfile(nickName, null).bindLifecycle(this).enqueue(NickNameUpdateCallback(nickName, this))
    }

    override fun onAvatarUploaded(avatar: Uri) {
        avatar ?: return
        // The dialog receives the uploaded image's Uri as a string, together with the member's
        // certification flag.
        userUpdateInfoDialog.updateAvatar(avatar.toString(), AccountManager.isMemberCertified())
    }

    override fun onAvatarUpdated() {
        // Refetches member info so the account data reflects the saved avatar.
        AccountManager.getInstance().fetchMemberInfo(this, null)
    }

    override fun onAvatarCommitted(avatar: ChangQiaoAvatar?) {
        avatar ?: return
        userUpdateInfoDialog.updateAvatar(avatar!!.value, AccountManager.isMemberCertified())
    }

    /**
     * Holds the nickname it was created with, so the stored value matches what was sent even if
     * the dialog changes later.
     */
    class NickNameUpdateCallback(private val nickName: String, private val activity: UserUpdateInfoGuideActivity) :
        RequestCallback2<Any> {
        override fun onReqSuccess(result: Any?) {
            ToastUtils.showTopToastSimpleRes(R.string.account_modify_success)
            AccountManager.setNickname(nickName)
            // Once a change succeeds, the nickname is flagged as no longer modifiable.
            AccountManager.setCanNickModified(false)
            RouterTable.openAccountService().serviceHolder().get().run {
                (this as AccountService).setMember(null)
            }
            activity.dismissProgress()
            AgreementManager.fetchMemberSocial()
            // Other screens subscribed to this key learn that the avatar or nickname changed.
            LiveEventBusUtils.postEvent("user_update_avatar_nickname", true)
            activity.finish()
        }

        override fun onReqFailed(code: Int, message: String) {
            activity.dismissProgress()
            ToastUtils.showToast(message)
        }
    }

}
