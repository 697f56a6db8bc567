/*
 * A bottom-sheet confirmation dialog set up through chained setters, whose stored values initView
 * copies into the layout's views, so values set after initView are not applied. The confirm button
 * may require a ticked agreement checkbox before it marks the dialog confirmed and then either
 * runs the caller's listener or dismisses. The dismiss overrides and the dialog's own dismiss
 * listener all funnel into notifyCancel, which fires the cancel callback at most once and only
 * while the dialog is unconfirmed.
 */
package com.melritec.common.uiLib.dialog

import android.content.DialogInterface
import android.graphics.Paint
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.common.R
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.DensityUtils
import global.longbridge.libpierui.button.RoundButton

class BottomConfirmDialog : BaseBottomSheetDialog<IPresenter<*>>(false, true, 0) {
    private var titleText: String? = null
    private var contentText: CharSequence? = null
    private var agreementText: CharSequence? = null
    private var confirmText: String? = null
    private var confirmClickListener: View.OnClickListener? = null
    private var closeText: String? = null
    private var cancelListener: DialogInterface.OnCancelListener? = null
    /**
     * Set only by a confirm click that passes the agreement check; once true, notifyCancel no
     * longer fires the cancel callback.
     */
    private var confirmed: Boolean = false
    private var hideCancel: Boolean = false
    private var showClose: Boolean = false
    private var autoAdjust: Boolean = false // 根据底部区域高度调整内容区底部内边距
    private val accountService = RouterTable.openAccountService().route().provide() as AccountService

    /**
     * Each view is looked up from the fragment's root on first read; reading one before the view
     * exists throws, because the null result is cast to a non-null type.
     */
    private val titleView by lazy { view?.findViewById<TextView>(R.id.title) as TextView }
    private val cancelImage by lazy { view?.findViewById<View>(R.id.img_cancel) as View }
    private val confirmButton by lazy { view?.findViewById<RoundButton>(R.id.btn_confirm) as RoundButton }
    private val closeButton by lazy { view?.findViewById<RoundButton>(R.id.btn_close) as RoundButton }
    private val buttonsLayout by lazy { view?.findViewById<LinearLayout>(R.id.ll_btns) as LinearLayout }
    private val contentView by lazy { view?.findViewById<TextView>(R.id.content1) as TextView }
    private val agreementLayout by lazy { view?.findViewById<View>(R.id.ll_agreement) as View }
    private val checkBox by lazy { view?.findViewById<CheckBox>(R.id.checkbox) as CheckBox }
    private val agreementLabel by lazy { view?.findViewById<TextView>(R.id.tv_agreement_label) as TextView }
    private val contentRoot by lazy { view?.findViewById<View>(R.id.content_root) as View }
    /**
     * When false, onCloseClick skips the checkbox check even while the agreement row is shown.
     */
    private var agreementRequired = true

    override fun getResourceId(): Int = R.layout.common_bottom_confirm_dialog

    override fun initView() {
        titleView.setThickText()
        cancelImage.setOnClickListener { dismissOnCancelClick(it) }
        closeButton.setOnClickListener { dismissOnConfirmClick(it) }
        // The text colour depends on the account's dark-mode state and is applied only when a
        // context is attached.
        context?.resources?.getColor(if (accountService.isDarkMode()) R.color.text_color_1 else R.color.text_color_1_night)?.let {
            confirmButton.setTextColor(it)
        }
        // The confirm button runs onCloseClick, which holds the agreement check, while the close
        // button simply dismisses.
        confirmButton.setOnClickListener { onCloseClick(it) }
        titleText?.let {
            if (it.isNotEmpty()) {
                titleView.text = it
            }
        }
        if (!contentText.isNullOrEmpty()) {
            contentView.text = contentText
            contentView.visibility = View.VISIBLE
            // Link handling is enabled only for Spannable content, so that clickable spans respond
            // to taps.
            if (contentText is Spannable) {
                contentView.movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            contentView.visibility = View.GONE
        }
        // This visibility is the state that onCloseClick and isAgreementSatisfied test, so blank
        // agreement text also removes the checkbox requirement.
        if (!agreementText.isNullOrBlank()) {
            agreementLayout.visibility = View.VISIBLE
            agreementLabel.text = agreementText
            agreementLabel.movementMethod = LinkMovementMethod.getInstance()
        } else {
            agreementLayout.visibility = View.GONE
        }

        confirmText?.let {
            if (it.isNotBlank()) {
                confirmButton.text = it
            }
        }
        closeText?.let {
            if (it.isNotBlank()) {
                closeButton.text = it
            }
        }
        if (hideCancel) {
            cancelImage.visibility = View.GONE
        }
        if (showClose) {
            closeButton.visibility = View.VISIBLE
        }
        // The middle divider appears only when both buttons end up visible; otherwise the close
        // button keeps the visibility set in the layout.
        if (closeButton.visibility == View.VISIBLE && confirmButton.visibility == View.VISIBLE) {
            buttonsLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }
        // Swipe-away or outside-touch dismissals reach notifyCancel through this listener.
        dialog?.setOnDismissListener {
            notifyCancel()
        }
        if (autoAdjust) {
            // Bottom padding equals the bottom area's height plus 20dp, applied only within
            // 0..120dp; a larger value leaves the previous padding in place.
            view?.findViewById<View>(R.id.dialog_bottom)?.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                val newPadding = v.height + DensityUtils.dpToPx(20f)
                // For example, a 60dp bottom area gives 80dp of padding, which is applied; a 110dp
                // area gives 130dp, which exceeds the cap and is skipped.
                if (newPadding <= DensityUtils.dpToPx(120f) && newPadding >= 0) {
                    contentRoot.setPadding(contentRoot.paddingLeft, contentRoot.paddingTop, contentRoot.paddingRight, newPadding)
                }
            }
        }
    }

    fun setTitleText(text: String): BottomConfirmDialog {
        titleText = text
        return this
    }

    fun setContentText(text: CharSequence): BottomConfirmDialog {
        contentText = text
        return this
    }

    fun setAgreementText(text: CharSequence): BottomConfirmDialog {
        agreementText = text
        return this
    }

    /**
     * A null text keeps the layout's label; a null listener makes a passing confirm click dismiss
     * the dialog.
     */
    fun setConfirmButton(btnTxt: String?, btnClickListener: View.OnClickListener?): BottomConfirmDialog {
        confirmText = btnTxt
        confirmClickListener = btnClickListener
        return this
    }

    fun disableAgreementRequirement(): BottomConfirmDialog {
        agreementRequired = false
        return this
    }

    /**
     * True when the agreement row is hidden or its box is ticked; agreementRequired is not
     * consulted here.
     */
    fun isAgreementSatisfied(): Boolean = agreementLayout.visibility != View.VISIBLE || checkBox.isChecked

    /**
     * Also forces the close button to be shown when initView runs.
     */
    fun setCloseButton(btnTxt: String?): BottomConfirmDialog{
        closeText = btnTxt
        showClose = true
        return this
    }

    fun setCancelCallback(l: DialogInterface.OnCancelListener): BottomConfirmDialog {
        cancelListener = l
        return this
    }

    /**
     * The default is true, so a bare call hides the cancel icon.
     */
    fun setHideCancel (hide: Boolean = true) : BottomConfirmDialog {
        hideCancel = hide
        return this
    }

    fun setAutoAdjust (auto: Boolean) : BottomConfirmDialog {
        autoAdjust = auto
        return this
    }

    /**
     * notifyCancel runs before the base dismissal so that programmatic dismissals also report
     * cancellation.
     */
    override fun dismiss() {
        notifyCancel()
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        notifyCancel()
        super.dismissAllowingStateLoss()
    }

    /**
     * The field is cleared before the call, so the callback fires once even when a dismiss
     * override and the dismiss listener both reach here for one dismissal.
     */
    private fun notifyCancel() {
        if (!confirmed) {
            val l = cancelListener
            cancelListener = null
            l?.onCancel(dialog)
        }
    }

    private fun TextView.setThickText() {
        // Filling and stroking the glyphs with a 1.2px stroke thickens the title as a faux bold.
        this.paint?.style = Paint.Style.FILL_AND_STROKE
        this.paint?.strokeWidth = 1.2f
    }

    private fun dismissOnCancelClick(view : View) {
        dismiss()
    }

    private fun dismissOnConfirmClick(view: View) {
        dismiss()
    }

    // 确认按钮：协议区域可见时需先勾选协议
    private fun onCloseClick(view: View) {
        if (agreementRequired && agreementLayout.visibility == View.VISIBLE && !checkBox.isChecked) {
            ToastUtils.showToast(getString(R.string.common_agree_agreement))
            return
        }
        // Set before dismissing or calling the listener, so the dismissal that follows does not
        // report a cancel; when a listener is set, the dialog stays open until that listener
        // closes it.
        confirmed = true
        if (confirmClickListener == null) {
            this.dismissAllowingStateLoss()
        } else {
            confirmClickListener?.onClick(view)
        }
    }
}
