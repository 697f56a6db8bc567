/*
 * Handles the reply to an intro update: success shows a confirmation toast, passes the intro to
 * AccountManager, dismisses the progress and finishes the activity, while failure toasts the
 * returned message and only dismisses the progress.
 */
package com.melritec.account.mvp.ui.activity

import callback.RequestCallback2
import com.melritec.account.AccountManager
import com.melritec.account.R
import com.melritec.common.utils.ToastUtils

class SubmitIntroCallback(private val intro: String, private val activity: UserIntroEditActivity) : RequestCallback2<Any> {
    override fun onReqSuccess(result: Any?) {
        ToastUtils.showToast(activity.getString(R.string.account_modify_success))
        AccountManager.setWatchGroupSortOrder(intro)
        activity.dismissProgress()
        activity.finish()
    }

    override fun onReqFailed(errorCode: Int, message: String) {
        ToastUtils.showToast(message)
        activity.dismissProgress()
    }
}
