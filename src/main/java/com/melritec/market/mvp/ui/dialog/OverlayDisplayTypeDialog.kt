/*
 * Shows a bottom sheet in portrait, or a right-hand half-screen panel in landscape, with a
 * three-column grid of K-line overlay types, and reports the one the user taps. newInstance4 packs
 * the stock id, current type, watch flag, overlay index and orientation into arguments. onCreate
 * reads them back, onCreateView sizes the window and inflates a layout, and initView binds the
 * views and builds the grid. The grid adapter and the click handler share the displayItems list,
 * which loadItems rebuilds from every KlineOverlayType. A tap passes the new type and the
 * unchanged arguments to the listener, then closes the dialog.
 */
package com.melritec.market.mvp.ui.dialog

import android.graphics.Color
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import helper.ViewHelper
import com.melritec.libplayer.util.ScreenUtils
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources

class OverlayDisplayTypeDialog : DialogFragment() {

    private lateinit var overlayRv: RecyclerView
    private lateinit var klineTypeTv: TextView
    private lateinit var closeIv: ImageView
    private lateinit var rootVg: LinearLayout

    /**
     * Filled from arguments in onCreate, each falling back to an empty string, false or 0 when its
     * key is missing; only klineType changes afterwards, on selection.
     */
    private var counterId = ""
    private var isWatch = false
    private var klineType = 0
    private var overlayStockIndex = 0
    private var isLand = false
    /**
     * Created in setupAdapter, so it is null before the view exists.
     */
    private var adapter: KlineDisplayItemAdapter? = null

    /**
     * Shared by reference with the adapter, so the position of a tapped cell indexes this list
     * directly.
     */
    private val displayItems = arrayListOf<OverlayOption>()
    /**
     * Held only in memory, not in arguments, so it must be set on each instance; when null, a tap
     * just closes the dialog.
     */
    private var listener: OnDisplayTypeSelectedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            counterId = getString(COUNTER_ID_KEY, "")
            isWatch = getBoolean(IS_WATCH_KEY, false)
            klineType = getInt(KLINE_OVERLAY_TYPE_KEY, 0)
            overlayStockIndex = getInt(OVERLAY_STOCK_INDEX_KEY, 0)
            isLand = getBoolean(IS_LAND_KEY, false)
        }
        // Called here because the style must be in place before the dialog is created, which
        // happens after onCreate.
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Skipped when the fragment has no dialog or window; otherwise the transparent backgrounds
        // let the skinned layout background set in initView show through.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setBackgroundColor(Color.TRANSPARENT)
            val lp = attributes
            if (lp != null) {
                // On a 1920-pixel-wide screen the landscape panel is 960 pixels wide and full
                // height, pinned to the right; portrait is full width, as tall as its content, and
                // pinned to the bottom.
                if (isLand) {
                    lp.width = (ScreenUtils.getScreenWidth(context) / 2f).toInt()
                    lp.height = ScreenUtils.getScreenHeight(context)
                    lp.gravity = Gravity.RIGHT
                } else {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    lp.verticalMargin = 0f
                    lp.gravity = Gravity.BOTTOM
                }
            }
            setAttributes(lp)

        }
        // Both layouts must define every view id that initView looks up.
        val view = inflater.inflate(
            if (isLand)
                R.layout.stock_overlay_kline_type_land_pop
            else
                R.layout.stock_overlay_kline_type_pop, container, false)
        initView(view)
        return view
    }

    private fun getDisplayTypes(): Array<OverlayTypeInfo> {
        // Every KlineOverlayType constant becomes one grid cell, in declaration order.
        return KlineOverlayType.values() as Array<OverlayTypeInfo>
    }

    private fun setupAdapter(currentKlineType: Int) {
        val span = GRID_SPAN_COUNT
        // With GRID_SPAN_COUNT of 3, items 0–2 fill the first row, 3–5 the second, and so on.
        val layoutManager = GridLayoutManager(requireContext(), span)
        overlayRv.layoutManager = layoutManager
        adapter = KlineDisplayItemAdapter(requireContext(), displayItems).apply {
            setOnItemClickListener { _, _, position ->
                onTypeSelected(displayItems[position])
            }
        }
        // Runs after the adapter is assigned, so its notify call reaches the new adapter before
        // the adapter is attached to the RecyclerView.
        loadItems(currentKlineType)
        overlayRv.adapter = adapter
    }

    private fun loadItems(currentOverlayType: Int) {
        displayItems.clear()
        val items = getDisplayTypes()
        // Each option holds its label, the skin-resolved icon id, its type id and whether it
        // matches currentOverlayType; with a current type of 2, only the entry whose typeId is 2
        // is flagged.
        displayItems.addAll(items.map {
            OverlayOption(resources.getString(it.resId), SkinCompatResources.getTargetResId(context,
              it.imgResId), it.typeId, currentOverlayType == it.typeId)
        })
        adapter?.notifyDataSetChanged()
    }


    /**
     * A null item does nothing. Otherwise the list is rebuilt to flag the new type, the listener
     * gets it with the original counterId, isWatch and overlayStockIndex, and the dialog closes.
     */
    private fun onTypeSelected(item: OverlayOption?) {
        item?.let {
            klineType = item.type
            loadItems(klineType)
            listener?.onDisplayTypeSelected(klineType, counterId, isWatch, overlayStockIndex)
            dismiss()
        }
    }

    private fun initView(root: View) {
        overlayRv = root.findViewById(R.id.id_overlay_rv)
        val bgV = root.findViewById<LinearLayout>(R.id.id_kline_type_bg_view)
        rootVg = bgV
        // The background and title colour are resolved through SkinCompatResources, so they follow
        // the active skin.
        bgV.setBackgroundResource(SkinCompatResources.getTargetResId(context,
            if (isLand) R.drawable.common_land_right_dialog_bg else R.drawable.common_bottom_dialog_bg))

        val tv = root.findViewById<TextView>(R.id.dialog_kline_type_tv)
        ViewHelper.resetTextSize(tv)
        tv.setTextColor(SkinCompatResources.getColor(requireContext(), R.color.text_color_1))
        klineTypeTv = tv

        val iv = root.findViewById<ImageView>(R.id.dialog_close_iv)
        iv.setImageResource(SkinCompatResources.getTargetResId(iv.context, R.mipmap.icon_period_close))
        iv.setOnClickListener {
            dismiss()
        }
        closeIv = iv
        // Runs last, once overlayRv is bound, and uses the type from the arguments as the initial
        // selection.
        setupAdapter(klineType)
    }

    interface OnDisplayTypeSelectedListener {
        fun onDisplayTypeSelected(type: Int, counterId: String, isWatch: Boolean, index: Int)
    }

    fun setOnDisplayTypeSelectedListener(listener: OnDisplayTypeSelectedListener) {
        this.listener = listener
    }

    companion object {
        const val COUNTER_ID_KEY = "COUNTER_ID"
        const val IS_LAND_KEY = "IS_LAND"
        const val IS_WATCH_KEY = "IS_WATCH"
        const val KLINE_OVERLAY_TYPE_KEY = "KLINE_OVERLAY_TYPE"
        const val OVERLAY_STOCK_INDEX_KEY = "OVERLAY_STOCK_INDEX"
        private const val GRID_SPAN_COUNT = 3

        @JvmStatic
        fun newInstance4(counterId: String,
                         klineType: Int,
                         isWatch: Boolean, overlayStockIndex: Int, isLand: Boolean): OverlayDisplayTypeDialog {
            // These keys match the ones read in onCreate; a mismatched key would silently fall
            // back to its default.
            return OverlayDisplayTypeDialog().apply {
                arguments = Bundle().apply {
                    putString(COUNTER_ID_KEY, counterId)
                    putInt(KLINE_OVERLAY_TYPE_KEY, klineType)
                    putBoolean(IS_WATCH_KEY, isWatch)
                    putInt(OVERLAY_STOCK_INDEX_KEY, overlayStockIndex)
                    putBoolean(IS_LAND_KEY, isLand)
                }
            }
        }
    }
}
