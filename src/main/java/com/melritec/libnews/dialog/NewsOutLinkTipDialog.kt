/*
 * Shows a bottom sheet with a title, a close icon and a confirm button, held at a fixed height.
 * Views are looked up lazily from the inflated layout, initView wires the buttons, and onStart
 * sizes the sheet once the dialog exists. A caller may register a listener with
 * setKnowClickListener before the button is tapped, and that listener runs before the sheet
 * closes.
 */
package com.melritec.libnews.dialog

import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.core.uitls.DensityUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import global.longbridge.libpierui.button.RoundButton
import com.melritec.libnews.R

class NewsOutLinkTipDialog : BaseBottomSheetDialog<IPresenter<*>>() {
    private val accountService = RouterTable.openAccountService().navigate().get() as AccountService
    /**
     * Each lookup runs on first access and casts its result, so it must happen after the view is
     * created, or the cast of a null view throws.
     */
    private val titleLazy: Lazy<TextView> = lazy {
        view?.findViewById<TextView>(R.id.title) as TextView
    }
    private val cancelLazy: Lazy<View> = lazy {
        view?.findViewById<View>(R.id.img_cancel) as View
    }
    private val knowLazy: Lazy<RoundButton> = lazy {
        view?.findViewById<RoundButton>(R.id.btn_know) as RoundButton
    }
    private var knowClickListener: View.OnClickListener? = null

    private val knowButton: RoundButton
        get() = knowLazy.value

    private val cancelView: View
        get() = cancelLazy.value

    private val titleView: TextView
        get() = titleLazy.value

    fun setKnowClickListener(btnKnowClickListener: View.OnClickListener?) {
        this.knowClickListener = btnKnowClickListener
    }

    override fun getResourceId(): Int {
        return R.layout.news_dialog_out_link_tip
    }

    override fun initView() {
        boldenTitle()
        cancelView.setOnClickListener {
            onCloseClick(it)
        }
        (
            if (accountService.isDarkMode) context?.resources?.getColor(R.color.text_color_1)
            else context?.resources?.getColor(R.color.text_color_1_night)
        )?.let { knowButton.setTextColor(it) }
        knowButton.setOnClickListener {
            onKnowClick(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // This requests 360dp; at a density of 3, for example, that is 1080px, which
        // applyPeekHeight cuts down to the screen height on a shorter screen.
        applyPeekHeight(DensityUtils.dpToPx(360f))
    }

    private fun applyPeekHeight(initialHeight: Int) {
        var height = initialHeight
        // A height of zero or less leaves the sheet unchanged.
        if (height > 0) {
            if (height > DensityUtils.getScreenHeight(context)) {
                height = DensityUtils.getScreenHeight(context)
            }
            val rootView =
                (dialog as BottomSheetDialog?)?.delegate?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (rootView != null) {
                val mBehavior = BottomSheetBehavior.from(rootView)
                val layoutParams = rootView.layoutParams as CoordinatorLayout.LayoutParams
                // Height and peek height get the same value, and the sheet starts expanded and
                // cannot be hidden by a drag, so it stays at exactly that size.
                layoutParams.height = height
                mBehavior.run {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    peekHeight = height
                    isHideable = false
                }
            }
        }
    }

    fun boldenTitle() {
        titleView.paint?.run {
            style = Paint.Style.FILL_AND_STROKE
            // Filling and stroking the glyph outlines with a 1.2px stroke thickens the title text.
            strokeWidth = .8f * 1.5f
        }
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onKnowClick(view: View) {
        // The caller's listener runs first, while the dialog is still showing.
        knowClickListener?.onClick(view)
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
