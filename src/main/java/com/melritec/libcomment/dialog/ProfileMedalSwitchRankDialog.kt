/*
 * Builds a CommonDialog with a start-aligned title and a visible close icon, taking its title,
 * content and cancelability from arguments.
 */
package com.melritec.libcomment.dialog

import android.os.Bundle
import android.view.View
import com.melritec.common.uiLib.dialog.CommonDialog

class ProfileMedalSwitchRankDialog : CommonDialog() {

    override fun initContainerView(view: View?) {
        setTitleStart()
        setCloseIconVisable(true)
    }

    companion object Factory {
        /**
         * The values go under CommonDialog's own keys so the base class can read them.
         */
        fun newInstance(
            title: String?,
            content: CharSequence?,
            canCancel: Boolean
        ): ProfileMedalSwitchRankDialog {
            val dialog = ProfileMedalSwitchRankDialog()
            val bundle = Bundle()
            bundle.putString(CommonDialog.KEY_TITLE, title)
            bundle.putCharSequence(CommonDialog.KEY_CONTENT, content)
            bundle.putBoolean(CommonDialog.KEY_CAN_CANCEL, canCancel)
            dialog.arguments = bundle
            return dialog
        }
    }
}
