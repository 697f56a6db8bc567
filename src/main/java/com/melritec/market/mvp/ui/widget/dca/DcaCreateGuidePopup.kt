/*
 * Shows a guide bubble below an anchor view that ignores touches and focus, then closes itself
 * after five seconds through a coroutine on the main scope that the class itself is. Construction
 * inflates the layout and sets up the window. showGuide shows it only when the host Activity is
 * alive and the anchor is attached, and records in MarketPreferences that the guide was shown.
 * Both the dismiss override and the dismiss listener cancel the scope, so a pending close timer
 * stops once the window is gone.
 */
package com.melritec.market.mvp.ui.widget.dca

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.core.uitls.LogUtils2
import com.melritec.market.R
import com.melritec.market.config.MarketPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DcaCreateGuidePopup @JvmOverloads constructor(private val mContext: Context) : PopupWindow(mContext), CoroutineScope by MainScope() {

    companion object{
        private const val TAG = "DcaCreateGuidePopup:"
    }

    init {
        setupPopup(mContext)
        setOnDismissListener {
            this.cancel()
        }
    }

    private fun setupPopup(context: Context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.view_dca_create_guide_pop, null)
        // With touch and focus off, taps pass through to whatever is underneath, so the guide
        // never blocks the screen.
        this.isTouchable = false
        this.isFocusable = false
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.isOutsideTouchable = false
        this.update()
    }

    fun showGuide(anchorView: View?) {
        // The context must be an Activity; any other Context type makes this cast throw.
        if (!(mContext as Activity).isFinishing && !mContext.isDestroyed) {
            LogUtils2.logWithTag(TAG, "real startShow: ")
            anchorView?.let {
                if (anchorView.isAttachedToWindow) {
                    // Places the popup 17dp to the right of the anchor's left edge and 90dp up
                    // from its bottom edge.
                    showAsDropDown(anchorView, intDpToPx(17).toInt(), -intDpToPx(90).toInt())
                    MarketPreferences.setDcaCreateGuidePopupShow(true)
                    // Runs on the main dispatcher, so dismiss() is called on the UI thread after
                    // 5000 ms.
                    launch {
                        delay(5000)
                        dismiss()
                    }
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        cancel()
    }
}
