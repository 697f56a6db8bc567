/*
 * Shows a StockOverlayListView for picking a stock. In portrait it is a bottom sheet as tall as
 * the screen minus the system bars; in landscape it is a right-hand half-screen panel. newInstance
 * stores the orientation, stock id, name, currency and two compare ids in arguments. onCreate
 * restores them, onCreateView sizes the window and inflates one of two layouts, and initView
 * configures the embedded list view. The list view calls back into this dialog through
 * StockActionListener, and onAddStock forwards the chosen BaseStock to the OnStockSelectedListener
 * and closes the dialog.
 */
package com.melritec.market.mvp.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.melritec.common.global.entity.BaseStock
import com.melritec.core.uitls.DensityUtils
import helper.ViewHelper
import com.melritec.libplayer.util.ScreenUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.adapter.overlay.OverlayStockAdapter
import com.melritec.market.mvp.ui.widget.view.StockOverlayListView
import skin.support.content.res.SkinCompatResources

/**
 * Implements StockActionListener so the list view can report picks straight to the dialog; only
 * onAddStock is overridden here.
 */
class OverlayListDialog : DialogFragment(), OverlayStockAdapter.StockActionListener {

    private lateinit var overlayListView: StockOverlayListView
    /**
     * Filled from arguments in onCreate, each defaulting to an empty string or false, and passed
     * unchanged to the list view.
     */
    private var counterId = ""
    private var name = ""
    private var currency = ""
    private var firstCompareId = ""
    private var secondCompareId = ""
    private var isLand: Boolean = false
    private lateinit var closeIv: ImageView
    private lateinit var periodTv: TextView

    private lateinit var rootVg: LinearLayout
    /**
     * Held only in memory; if it was never set, a pick just dismisses the dialog.
     */
    private var listener: OnStockSelectedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            counterId = getString(COUNTER_ID_KEY, "")
            name = getString(NAME_KEY, "")
            currency = getString(CURRENCY_KEY, "")
            isLand = getBoolean(IS_HORIZONTAL_KEY, false)
            firstCompareId = getString(FIRST_COMPARE_ID_KEY, "")
            secondCompareId = getString(SECOND_COMPARE_ID_KEY, "")
        }
        // Called before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view: View? = null
        val dialog = dialog
        // Both null checks skip this styling when there is no dialog or window; the transparent
        // backgrounds let the skinned bgV drawable show through.
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.decorView?.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        // Landscape takes half the screen width and the full height, pinned to the right edge; for
        // example, a 2400-pixel-wide screen gives a 1200-pixel panel.
        if (isLand) {
            val window = dialog?.window
            if (window != null) {
                val attributes = dialog?.window?.attributes
                if (attributes != null) {
                    attributes.width = ((ScreenUtils.getScreenWidth(context) / 2f).toInt())
                    attributes.height = ScreenUtils.getScreenHeight(context)
                    attributes.gravity = Gravity.RIGHT
                }
                // The edited attributes take effect only once they are assigned back to the
                // window.
                window.attributes = attributes
            }

            view = inflater.inflate(R.layout.market_overlay_land_list_popup, container, false)

            // Both layouts must provide id_period_bg_view and every id read in initView, because
            // initView runs for either one.
            val bgV = view.findViewById<LinearLayout>(R.id.id_period_bg_view)
            rootVg = bgV
            bgV.setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.common_land_right_dialog_bg))
        } else {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setGravity(Gravity.BOTTOM)
            //竖屏状态设置dialog的高度
            val contentHeight = ScreenUtils.getScreenHeight(context) - DensityUtils.getNavigationBarHeight(activity) - DensityUtils.getStatusBarHeight(activity)
            // With a 2340-pixel screen, a 132-pixel navigation bar and a 72-pixel status bar, the
            // sheet is 2136 pixels tall and full width.
            val window = dialog?.window
            if (window != null) {
                val attributes = dialog?.window?.attributes
                if (attributes != null) {
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                    attributes.height = contentHeight
                    attributes.verticalMargin = 0f
                }
                window.attributes = attributes
            }
            view = inflater.inflate(R.layout.market_overlay_list_popup, container, false)
            val bgV = view.findViewById<LinearLayout>(R.id.id_period_bg_view)
            rootVg = bgV
            // Portrait uses its own bottom-sheet background, separate from the landscape one,
            // resolved for the active skin.
            bgV.setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.common_portrait_bottom_dialog_bg))

        }
        // view is non-null here because both branches inflate a layout.
        initView(view)
        return view
    }

    private fun initView(v: View) {
        periodTv = v.findViewById(R.id.dialog_period_tv)
        ViewHelper.resetTextSize(periodTv)
        closeIv = v.findViewById(R.id.dialog_period_close_iv)
        periodTv.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))

        closeIv.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.icon_period_close))
        closeIv.setOnClickListener {
            dismiss()
        }
        overlayListView = v.findViewById(R.id.id_overlay_list)
        // The dialog registers itself as the click listener, so picks in the list reach
        // onAddStock.
        overlayListView.mOverlayClickListener = this
        overlayListView.setLandscape(isLand)
        overlayListView.setStockInfo(counterId, name, currency, firstCompareId, secondCompareId)
        // The reload runs last, after the listener, orientation and stock ids have been set on the
        // view.
        overlayListView.reloadWatchStocks()
    }

    fun setOnStockSelectedListener(listener: OnStockSelectedListener) {
        this.listener = listener
    }

    /**
     * The listener is notified before dismiss, so the host receives the stock before the dialog
     * closes.
     */
    override fun onAddStock(stock: BaseStock) {
        listener?.onStockSelected(stock)
        dismiss()
    }

    interface OnStockSelectedListener {
        fun onStockSelected(item: BaseStock)
    }

    companion object {
        const val COUNTER_ID_KEY = "COUNTER_ID"
        const val IS_HORIZONTAL_KEY = "IS_HORIZONTAL"
        const val NAME_KEY = "NAME"
        const val CURRENCY_KEY = "CURRENCY"
        const val FIRST_COMPARE_ID_KEY = "FIRST_COMPARE_ID"
        const val SECOND_COMPARE_ID_KEY = "SECOND_COMPARE_ID"

        /**
         * These keys match the ones read in onCreate; both compare ids are stored as given, even
         * when empty.
         */
        @JvmStatic
        fun newInstance(isLand: Boolean,
                        counterId: String,
                        name: String,
                        currency: String,
                        firstCompareId: String,
                        secondCompareId: String): OverlayListDialog {
            return OverlayListDialog().apply {
                arguments = Bundle().apply {
                    putString(COUNTER_ID_KEY, counterId)
                    putString(NAME_KEY, name)
                    putString(CURRENCY_KEY, currency)
                    putBoolean(IS_HORIZONTAL_KEY, isLand)
                    putString(FIRST_COMPARE_ID_KEY, firstCompareId)
                    putString(SECOND_COMPARE_ID_KEY, secondCompareId)
                }
            }
        }
    }
}
