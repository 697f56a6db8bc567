/*
 * A bottom-anchored dialog with two vertical lists, one for search results and one for watched
 * stocks, each backed by an OverlayStockAdapter that starts empty. Callers build it through
 * newInstance, which stores the counter id, kline type and option flag in the arguments bundle,
 * and onCreate reads them back. onCreateView first turns the dialog window transparent, full-width
 * and content-high at the bottom, then inflates the layout, and initView wires the close icon and
 * both lists.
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
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.market.R
import com.melritec.market.mvp.ui.adapter.overlay.OverlayStockAdapter
import skin.support.content.res.SkinCompatResources

class StockOverlayDialog : DialogFragment() {
    private var counterId: String = ""
    private var klineType = 0
    private var isOption = false
    private var searchResultAdapter: OverlayStockAdapter? = null
    private var watchStockAdapter: OverlayStockAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString with a default still returns a nullable type, so the elvis keeps counterId
            // non-null; a missing bundle leaves the defaults of empty string, 0 and false.
            counterId = it.getString(COUNTER_ID_KEY,"") ?: ""
            klineType = it.getInt(KLINE_TYPE_KEY, 0)
            isOption = it.getBoolean(IS_OPTION_KEY, false)
        }
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate rather than onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog already exists when onCreateView runs, so its window can be adjusted here;
        // every call is null-safe in case no dialog is attached.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//没有背景
        dialog?.window?.setGravity(Gravity.BOTTOM);
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        // The attributes are copied out, edited and assigned back, and it is the reassignment that
        // applies the full width and content-driven height to the window.
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.verticalMargin = 0F
        dialog?.window?.attributes = params

        val root: View = inflater.inflate(R.layout.market_stock_detail_more_kline_popup, container, false)
        initView(root)
        return root
    }



    private fun initView(root: View) {
        root.findViewById<ImageView>(R.id.dialog_period_close_iv).let {
            // The icon is resolved through the skin library so the active skin's variant of the
            // close image is shown.
            it.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.icon_period_close))
            it.setOnClickListener {
                dismiss()
            }
        }

        val searchResultListView: RecyclerView = root.findViewById(R.id.rv_stock_search_result)
        searchResultListView.layoutManager = LinearLayoutManager(context)
        // Both adapters start with an empty list and an empty string, so content must be pushed
        // later through the adapter fields.
        searchResultAdapter = OverlayStockAdapter(mutableListOf(), context, "")
        searchResultListView.adapter = searchResultAdapter

        val watchListView: RecyclerView = root.findViewById(R.id.rv_watch_stock)
        watchListView.layoutManager = LinearLayoutManager(context)
        watchStockAdapter = OverlayStockAdapter(mutableListOf(), context, "")
        watchListView.adapter = watchStockAdapter
    }

    companion object {
        const val COUNTER_ID_KEY = "COUNTER_ID"
        const val KLINE_TYPE_KEY = "KLINE_TYPE"
        const val IS_OPTION_KEY = "IS_OPTION"
        @JvmStatic
        fun newInstance(counterId: String, klineType: Int, isOption: Boolean) =
                StockOverlayDialog().apply {
                    arguments = Bundle().apply {
                        putString(COUNTER_ID_KEY, counterId)
                        putInt(KLINE_TYPE_KEY, klineType)
                        putBoolean(IS_OPTION_KEY, isOption)
                    }
                }
    }
}
