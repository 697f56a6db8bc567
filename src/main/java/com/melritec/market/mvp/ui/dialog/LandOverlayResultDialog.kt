/*
 * A landscape dialog that hosts a StockOverlayResultView in a transparent window half the screen
 * wide, full height and anchored to the right. newInstance stores the stock id, name and currency
 * in the arguments bundle, onCreate copies them into fields, and initView then hands them to the
 * result view. The dialog registers itself as the view's finish listener, so onFinish dismisses
 * and then notifies the optional OverlayDismissListener. The close button only dismisses and does
 * not notify.
 */
package com.melritec.market.mvp.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.melritec.libplayer.util.ScreenUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.view.StockOverlayResultView

import skin.support.content.res.SkinCompatResources
import helper.ViewHelper

class LandOverlayResultDialog : DialogFragment(), StockOverlayResultView.OverlayFinishListener {


    companion object {

        const val KEY_COUNTER_ID = "COUNTER_ID"
        const val KEY_NAME = "NAME"
        const val KEY_CURRENCY = "CURRENCY"

        @JvmStatic
        fun newInstance(counterId: String, name: String, currency: String): LandOverlayResultDialog {
            // Values go through arguments rather than fields so they are restored when the
            // fragment is recreated.
            return LandOverlayResultDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_COUNTER_ID, counterId)
                    putString(KEY_NAME, name)
                    putString(KEY_CURRENCY, currency)
                }
            }
        }
    }

    /**
     * These stay empty if the fragment was created without arguments.
     */
    private var counterId: String = ""
    private var stockName: String = ""
    private var currency: String = ""

    /**
     * These are assigned in onCreateView and initView, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRootVg: LinearLayout
    private lateinit var periodTv: TextView
    private lateinit var closeButton: ImageView
    private lateinit var mStockOverlayResultView: StockOverlayResultView

    private var dismissListener: OverlayDismissListener? = null
    fun setDismissListener(listener: OverlayDismissListener) {
        this.dismissListener = listener
    }

    interface OverlayDismissListener {
        fun onDismiss()
    }

    /**
     * The result view calls this when it finishes: the dialog is dismissed first, then the
     * listener is told, if one was set.
     */
    override fun onFinish() {
        dismiss()
        this.dismissListener?.onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The default only covers a missing key, so the elvis operator also turns an
            // explicitly stored null into an empty string.
            counterId = getString(KEY_COUNTER_ID, "") ?: ""
            stockName = getString(KEY_NAME, "") ?: ""
            currency = getString(KEY_CURRENCY, "") ?: ""
        }
        // This runs in onCreate, before the dialog is built, so the no-title style and theme apply
        // to it.
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    // 窗口占屏幕一半宽度，靠右显示
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window is resized here because the dialog exists by this point; for example, a 2400
        // px wide screen gives a width of 1200.
        dialog?.run {
            window?.run {
                // A ColorDrawable of 0 is fully transparent, so only the root layout's skinned
                // background is visible.
                setBackgroundDrawable(ColorDrawable(0))
                decorView.setBackgroundColor(0)
                attributes = attributes?.apply {
                    width = (ScreenUtils.getScreenWidth(context) / 2f).toInt()
                    height = ScreenUtils.getScreenHeight(context)
                    gravity = Gravity.RIGHT
                }
            }
        }
        val view = inflater.inflate(R.layout.market_overlay_land_result_popup, container, false)
        mRootVg = view.findViewById(com.melritec.market.R.id.id_period_bg_view)
        mRootVg.setBackgroundResource(SkinCompatResources.getTargetResId(context, com.melritec.market.R.drawable.common_land_right_dialog_bg))
        initView(view)
        return view
    }

    private fun initView(view: View) {
        periodTv = view.findViewById(com.melritec.market.R.id.dialog_period_tv)
        ViewHelper.applyTextStyle(periodTv)
        periodTv.setTextColor(SkinCompatResources.getColor(periodTv.context, R.color.text_color_1))

        closeButton = view.findViewById(com.melritec.market.R.id.dialog_period_close_iv)
        closeButton.setImageResource(SkinCompatResources.getTargetResId(closeButton.context, R.mipmap.icon_period_close))
        // Unlike onFinish, this path never calls dismissListener.
        closeButton.setOnClickListener { this@LandOverlayResultDialog.dismiss() }

        mStockOverlayResultView = view.findViewById(com.melritec.market.R.id.id_overlay_result)
        mStockOverlayResultView.apply {
            setLandscape(true)
            updateMarginBottom()
            // The fields were filled in onCreate, which runs before onCreateView, so the view
            // receives the real values here.
            setStockInfo(counterId, stockName, currency)
            setOverlayFinishListener(this@LandOverlayResultDialog)
        }
    }

}
