/*
 * A cancellable dialog that shows an order-rejection guide with a title, content and up to two
 * buttons. newInstance() stores the guide fields in the arguments bundle and sets the button
 * labels. initContainerView() reads the bundle back, wires the left button to dismiss and wires
 * the right button to open the guide's URL. The dialog closes after opening the URL only when the
 * page opener reports success.
 */
package com.melritec.mdtrade.widget.normal

import android.os.Bundle
import android.view.View
import com.melritec.common.global.entity.OrderRejectGuideContent
import com.melritec.common.router.PageOpener
import com.melritec.common.uiLib.dialog.CommonDialog

class OrderRejectGuideDialog : CommonDialog() {

    companion object{

        private const val PRIMARY_BUTTON_KEY = "primary_button"

        private const val SECONDARY_BUTTON_KEY = "secondary_button"

        private const val URL_KEY = "url"

        private const val BOTTOM_MARGIN = 20


        fun newInstance(content: OrderRejectGuideContent): OrderRejectGuideDialog {
            return OrderRejectGuideDialog().apply {
                // The button labels and the URL are kept in arguments so initContainerView() can
                // read them back later.
                arguments = Bundle().apply {
                    putString(CommonDialog.KEY_TITLE, content.title)
                    putCharSequence(CommonDialog.KEY_CONTENT, content.content)
                    putBoolean(CommonDialog.KEY_CAN_CANCEL, true)
                    putString(PRIMARY_BUTTON_KEY, content.primary_button)
                    putString(SECONDARY_BUTTON_KEY,content.secondary_button)
                    putString(URL_KEY,content.url)
                }
                setBottomMargin(BOTTOM_MARGIN)
                setLeftBtn(content.secondary_button)
                setRightBtn(content.primary_button)
            }
        }
    }

    private fun openUrl(url: String?) {
        val context = context ?: return
        val finalUrl = url
        // A null or blank URL does nothing and leaves the dialog open.
        if (finalUrl.isNullOrBlank()) {
            return
        }
        val isSuccess = PageOpener.openUrl(context, finalUrl)
        if (isSuccess) {
            dismiss()//关闭弹窗
        }
    }

    override fun initContainerView(contentView: View?) {
        super.initContainerView(contentView)
        val args = (arguments ?: return)
        val secondaryButton = args.getString(SECONDARY_BUTTON_KEY)
        val primaryButton = args.getString(PRIMARY_BUTTON_KEY)
        val url = args.getString(URL_KEY)

        // A blank label gets no click handler here.
        if (!secondaryButton.isNullOrBlank()) {
            setLeftBtn(secondaryButton) {
                dismiss()
            }
        }

        if (!primaryButton.isNullOrBlank()) {
            setRightBtn(primaryButton) {
                openUrl(url)
            }
        }
    }
}
