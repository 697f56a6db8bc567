/*
 * Shows an order notification with up to two text lines and three of its own buttons, which
 * replace the base dialog's button bar. setContents can be called before or after the view is
 * built. It always stores the strings but updates the views only once initContainerView has found
 * them, and initContainerView then replays the stored strings. The first two buttons run the
 * caller's listener if one is set and otherwise dismiss. The third button always dismisses,
 * allowing state loss.
 */
package com.melritec.mdtrade.dialogs

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.trade.R
import helper.ViewHelper
import global.longbridge.libpierui.button.RoundButton

class OrderTransformDialog : BaseDialog() {
    private var content1: String? = null
    private var content2: String? = null

    /**
     * Stays null until initContainerView, and setContents uses this to tell whether the view
     * exists yet.
     */
    private var content1View: TextView? = null
    private var content2View: TextView? = null

    var onPrimaryClick: View.OnClickListener? = null
    var onSecondaryClick: View.OnClickListener? = null

    override fun getContentLayoutResId(): Int {
        return R.layout.trade_dialog_order_transform
    }

    fun setContents(
        content1: String?,
        content2: String?
    ) {
        this.content1 = content1
        this.content2 = content2
        // Only the first view is checked; the second is found in the same step, so both are
        // assumed present together.
        if (content1View != null) {
            // A null or empty string hides its line instead of showing blank space.
            if (!TextUtils.isEmpty(content1)) {
                content1View?.visibility = View.VISIBLE
                content1View?.text = content1
            } else {
                content1View?.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(content2)) {
                content2View?.visibility = View.VISIBLE
                content2View?.text = content2
            } else {
                content2View?.visibility = View.GONE
            }
        }
    }

    override fun preInit() {
        setTitle(getString(R.string.order_notification))
        // Empty labels for the base buttons, whose whole bar is hidden in initContainerView.
        setLeftBtn("")
        setRightBtn("")
    }

    override fun initContainerView(view: View?) {
        super.initContainerView(view)
        content1View = view?.findViewById(R.id.tv_content1)
        content2View = view?.findViewById(R.id.tv_content2)
        ViewHelper.setupTextView(content2View)
        // Hides the base dialog's button row, since rb_1 to rb_3 take its place.
        llBtnContent.visibility = View.GONE
        val button1 = view?.findViewById<RoundButton>(R.id.rb_1)
        val button2 = view?.findViewById<RoundButton>(R.id.rb_2)
        val button3 = view?.findViewById<RoundButton>(R.id.rb_3)
        button3?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        button1?.setOnClickListener {
            // When a listener is set, the dialog is not dismissed here, so the listener must close
            // it if needed.
            if (onPrimaryClick != null) {
                onPrimaryClick?.onClick(it)
            } else {
                dismiss()
            }
        }
        button2?.setOnClickListener {
            if (onSecondaryClick != null) {
                onSecondaryClick?.onClick(it)
            } else {
                dismiss()
            }
        }
        // Applies any text stored by setContents before the views existed.
        setContents(content1, content2)
        setContentContainerNoMargin()
    }


}
