package com.melritec.libcomment.dialog

import android.os.Bundle
import android.view.View
import com.melritec.common.uiLib.dialog.CommonDialog

class ProfileMedalSwitchRankDialog : CommonDialog() {

    /**
     * Puts the title at the start and shows the close icon on the common dialog layout.
     */
    override fun initContainerView(view: View?) {
        setTitleStart()
        setCloseIconVisable(true)
    }

    companion object Factory {
        /**
         * Packs the values under CommonDialog's own keys so the base class reads the title,
         * content and cancel flag.
         */
        fun newInstance(
            title: String?,
            content: CharSequence?,
            canCancel: Boolean
        ): ProfileMedalSwitchRankDialog {
            val dialog = ProfileMedalSwitchRankDialog()
            val bundle = Bundle()
            bundle.putString(CommonDialog.TITLE_KEY, title)
            bundle.putCharSequence(CommonDialog.CONTENT_KEY, content)
            bundle.putBoolean(CommonDialog.CAN_CANCEL_KEY, canCancel)
            dialog.arguments = bundle
            return dialog
        }
    }
}
