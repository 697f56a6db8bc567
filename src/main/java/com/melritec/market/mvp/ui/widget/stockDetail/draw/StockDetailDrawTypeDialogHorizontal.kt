/*
 * Shows the drawing shape groups in a dialog and turns a tap on a shape into an event. newInstance
 * packs an orientation flag and a counter id into the arguments. onCreate reads them back and
 * picks the right-side or bottom sheet style, then onCreateView sizes the window and builds the
 * list with a header. Picking an item tracks the click with the shape's title and the counter id,
 * closes the dialog, and posts a DrawTypeEvent on the default EventBus.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.draw

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.libplayer.util.ScreenUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.utils.DrawShapeUtils
import events.DrawTypeEvent
import org.greenrobot.eventbus.EventBus
import java.util.Locale

@Suppress("DEPRECATION")
class StockDetailDrawTypeDialogHorizontal : DialogFragment() {

    private lateinit var recyclerView: RecyclerView
    private var adapter: StockDetailDrawTypeAdapter? = null
    /**
     * Set in onCreate from the arguments, with an empty string when it is absent; the item click
     * tracking reads it, so onCreate must have run before any item is tapped.
     */
    private lateinit var counterId: String

    private var headerView: DrawToolbarHeader? = null

    companion object {
        const val KEY_IS_HORIZONTAL = "is_horizontal"
        const val KEY_COUNTER_ID = "COUNTER_ID"


        /**
         * Keeps the settings in the fragment arguments rather than in fields, so they are still
         * there when the fragment manager recreates the dialog.
         */
        @JvmStatic
        fun newInstance(
                isHorizontal: Boolean = false,
                counterId: String
        ): StockDetailDrawTypeDialogHorizontal {
            return StockDetailDrawTypeDialogHorizontal().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_IS_HORIZONTAL, isHorizontal)
                    putString(KEY_COUNTER_ID, counterId)
                }
            }
        }
    }

    private fun initView(mContentView: View) {
        mContentView.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }


        recyclerView = mContentView.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)

        // The adapter is built from the registry's groups, and the header is added above them once
        // the adapter exists.
        val listData = DrawShapeRegistry.getGroups()
        adapter = StockDetailDrawTypeAdapter(listData, itemCallback = {
            // The shape title is always tracked in Simplified Chinese
            val n = context.let { c -> it?.titleResID?.let { str -> LanguageUtils.getString(c, str, Locale.SIMPLIFIED_CHINESE.language) } }
            DrawShapeUtils.trackDrawClick(n, counterId)
            dismiss()
            EventBus.getDefault().post(it?.let { t -> DrawTypeEvent(t) })
        })

        val headerContentView = LayoutInflater.from(context).inflate(R.layout.market_stock_detail_draw_type_dialog_header, null, false)
        headerView = DrawToolbarHeader(headerContentView, this)

        adapter?.setHeaderView(headerContentView)

        recyclerView.adapter = adapter


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or key falls back to false, which selects the bottom sheet
        // style.
        val showRight = arguments?.getBoolean(KEY_IS_HORIZONTAL, false) ?: false
        counterId = arguments?.getString(KEY_COUNTER_ID, "") ?: ""
        if (showRight) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.right_sheet_dialog_style);
        } else {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style);
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        // Whatever style onCreate picked, the window is set here to half the screen width, the
        // full screen height and right gravity.
        val params = dialog?.window?.attributes
        params?.width = ScreenUtils.getScreenWidth(context) / 2
        params?.height = ScreenUtils.getScreenHeight(context)
        params?.gravity = Gravity.RIGHT
        dialog?.window?.attributes = params

        // initView has to run after inflation because it finds the close button and the list
        // inside this view.
        val mContentView: View = inflater.inflate(R.layout.market_stock_detail_draw_type_dialog_horizontal, container)
        initView(mContentView)

        return mContentView
    }


}
