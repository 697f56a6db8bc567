/*
 * Shows a dialog that lists the drawing tools, grouped as DrawShapeRegistry.getGroups() returns
 * them, under a DrawToolbarHeader header. createInstance stores the orientation flag and counter
 * id in the arguments. onCreate reads them and picks the bottom-sheet or right-sheet style.
 * onCreateView inflates the layout, wires the list through initView and makes the window
 * transparent and full width. Picking a tool records the click with the counter id, dismisses the
 * dialog and then posts a DrawTypeEvent on the default EventBus.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.draw

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ll.chart.compat.ChartDimens
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.utils.DrawShapeUtils

import events.DrawTypeEvent

import org.greenrobot.eventbus.EventBus

import java.util.Locale

class StockDetailDrawTypeDialog : DialogFragment() {

    companion object {

        const val KEY_IS_HORIZONTAL = "is_horizontal"
        const val KEY_COUNTER_ID = "COUNTER_ID"

        const val VALUE_ZERO = 0

        const val VALUE_ONE = 1

        const val VALUE_TWO = 2

        @JvmStatic
        fun createInstance(isHorizontal: Boolean = false, counterId: String): StockDetailDrawTypeDialog {
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_HORIZONTAL, isHorizontal)
            bundle.putString(KEY_COUNTER_ID, counterId)
            val fragment = StockDetailDrawTypeDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreate. The click callback reads it only when a tool is tapped, which is after
     * onCreate has run.
     */
    private lateinit var counterId: String
    private lateinit var recyclerView: RecyclerView
    private var drawTypeAdapter: StockDetailDrawTypeAdapter? = null
    private var headerHolder: DrawToolbarHeader? = null

    private fun initView(view: View) {

        view.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Tracking runs first, then dismissal, then the event is posted, so the listener receives
        // the chosen tool after the dialog has been asked to close.
        drawTypeAdapter = StockDetailDrawTypeAdapter(DrawShapeRegistry.getGroups()) { drawType ->
            val itemName = drawType?.let {
                // The title is resolved in Simplified Chinese whatever the UI language, so the
                // same tool is tracked under the same name in every locale.
                LanguageUtils.getLocalizedString(context, it.titleResID, Locale.SIMPLIFIED_CHINESE.language)
            }
            DrawShapeUtils.trackDrawClick(itemName, counterId)
            dismiss()
            EventBus.getDefault().post(drawType?.let { DrawTypeEvent(it) })
        }
        val head = LayoutInflater.from(context)
            .inflate(R.layout.market_stock_detail_draw_type_dialog_header, null, false)
        // The holder is kept in a field, and it gets this fragment as well as the header view. The
        // header is added to the adapter before the adapter is attached.
        headerHolder = DrawToolbarHeader(head, this)
        drawTypeAdapter?.setHeaderView(head)
        recyclerView.adapter = drawTypeAdapter

        // The list height is fixed to the screen height minus 188dp. For example, on a 2000px
        // screen at density 3, the height is 2000 - 564 = 1436px.
        recyclerView.layoutParams.height = ChartDimens.getScreenHeight(context) - DensityUtils.dpToPx(188.0f)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to the bottom-sheet style and an empty counter id.
        val isHorization = arguments?.getBoolean(KEY_IS_HORIZONTAL, false) ?: false
        counterId = arguments?.getString(KEY_COUNTER_ID, "") ?: ""
        if (!isHorization) {
            setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
        } else {
            setStyle(STYLE_NO_TITLE, R.style.right_sheet_dialog_style)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View? = inflater.inflate(R.layout.market_stock_detail_draw_type_dialog, container)
        initView(view!!)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window is placed at the bottom even when the right-sheet style was chosen.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        // The window attributes are read, changed and written back. If there is no dialog or
        // window, the view is returned and none of these changes is applied.
        val layoutParams = dialog?.window?.attributes
        layoutParams?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            verticalMargin = 0.0f
        } ?: return view
        dialog?.window?.setAttributes(layoutParams)
        return view
    }
}
