/*
 * Shows a bottom sheet with an optional title, two optional content blocks, a close icon and one
 * confirm button. The setters only store values in fields and return the dialog for chaining.
 * initView reads those fields once, so they must be set before the view is built, and later setter
 * calls do not change what is on screen. The button's text color comes from the account service,
 * and tapping either the button or the icon dismisses the sheet.
 */
package com.melritec.common.uiLib.dialog

import android.content.res.Resources
import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melritec.common.R
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import global.longbridge.libpierui.button.RoundButton

class BottomTipDialog : BaseBottomSheetDialog<IPresenter<*>>(false, true, 0) {
    private var titleText: String? = null
    private var content1Text: String? = null
    private var content2Text: CharSequence? = null
    private var knowClickListener: View.OnClickListener? = null
    private var buttonText: String? = null
    /**
     * This value goes straight to the icon's visibility, so it should be one of View.VISIBLE,
     * View.INVISIBLE or View.GONE.
     */
    private var cancelVisibility: Int = View.VISIBLE
    private val accountService = RouterTable.openAccountService().serviceHolder().getService() as AccountService

    /**
     * Each lookup runs on first access and casts the result to a non-null type, so touching these
     * before the fragment has a view throws instead of returning null.
     */
    private val titleView by lazy { view?.findViewById<TextView>(R.id.title) as TextView }
    private val cancelIcon by lazy { view?.findViewById<ImageView>(R.id.img_cancel) as ImageView }
    private val knowButton by lazy { view?.findViewById<RoundButton>(R.id.btn_know) as RoundButton }
    private val content1View by lazy { view?.findViewById<TextView>(R.id.content1) as TextView }
    private val content2View by lazy { view?.findViewById<TextView>(R.id.content2) as TextView }
    private val lineView by lazy { view?.findViewById<View>(R.id.line) as View }

    override fun getResourceId(): Int {
        return R.layout.common_bottom_tip_dialog
    }

    fun setCancelVisibility(visibility: Int): BottomTipDialog {
        cancelVisibility = visibility
        return this
    }

    fun setButtonText(text: String): BottomTipDialog {
        buttonText = text
        return this
    }

    fun setTitleText(text: String): BottomTipDialog {
        this.titleText = text
        return this
    }

    fun setContent1Text(text: String): BottomTipDialog {
        this.content1Text = text
        return this
    }

    fun setContent2Text(text: CharSequence): BottomTipDialog {
        this.content2Text = text
        return this
    }

    /**
     * Unlike the other setters, this one returns nothing, so it cannot sit in the middle of a
     * setter chain.
     */
    fun setKnowClickListener(btnKnowClickListener: View.OnClickListener?) {
        knowClickListener = btnKnowClickListener
    }

    override fun initView() {
        boldTitle()
        cancelIcon.setOnClickListener {
            dismiss()
        }
        val resources: Resources? = context?.resources
        // The button's text color depends on whether the account service reports dark mode.
        val textColor = if (accountService.isDarkMode()) {
            resources?.getColor(R.color.text_color_1)
        } else {
            resources?.getColor(R.color.text_color_1_night)
        }
        textColor?.let { knowButton.setTextColor(it) }

        // When no text was set, the button keeps the text from the layout.
        if (buttonText != null) {
            knowButton.text = buttonText
        }
        // The caller's listener runs before the dialog closes, and the dialog still closes when no
        // listener was given.
        knowButton.setOnClickListener {
            knowClickListener?.onClick(it)
            dismiss()
        }
        // An empty title is treated the same as a missing one, and both remove the view from
        // layout.
        if (titleText.isNullOrEmpty()) {
            titleView.visibility = View.GONE
        } else {
            titleView.text = titleText
            titleView.visibility = View.VISIBLE
        }
        if (content1Text.isNullOrEmpty()) {
            content1View.visibility = View.GONE
        } else {
            content1View.text = content1Text
            content1View.visibility = View.VISIBLE
        }
        if (content2Text.isNullOrEmpty()) {
            content2View.visibility = View.GONE
        } else {
            content2View.text = content2Text
            // The link movement method lets clickable spans inside the CharSequence respond to
            // taps, which plain text in content1 does not need.
            content2View.movementMethod = LinkMovementMethod.getInstance()
            content2View.visibility = View.VISIBLE
        }
        // The divider shows only when both content blocks are visible. For example, with content1
        // set and content2 empty, the divider is gone.
        lineView.visibility =
            if (content1Text.isNullOrEmpty() || content2Text.isNullOrEmpty()) View.GONE else View.VISIBLE
        cancelIcon.visibility = cancelVisibility
    }

    /**
     * Drawing both fill and a 1.2-pixel stroke thickens the glyphs, so the title looks bold
     * without a bold typeface.
     */
    private fun boldTitle() {
        titleView.paint?.run {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 1.2f
        }
    }
}
