/*
 * Shows a bottom sheet with a fixed grid of colour swatches and reports the colour the user taps
 * through a callback, then closes. `newInstance` puts the current colour and an initial colour
 * into the arguments. `onViewCreated` matches both against the palette to preselect a swatch. When
 * the initial colour is not in the palette, it shows that colour as a separate swatch that can
 * also be picked. Selection lives in each `ColorPalette.selected` flag plus `selectedIndex`; the
 * click handlers update both and the adapter redraws from the flags.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.utils.ColorUtil
import com.melritec.common.utils.ColorUtil.ensureHashPrefix
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.ColorPickerDialog.Companion.ColorPalette
import com.melritec.market.util.ChartColorHelper
import java.util.Locale

class ColorPickerDialog : BottomSheetDialogFragment() {

    /**
     * Held only in this field and set by `newInstance`; when null, a pick still closes the sheet
     * but reports nothing.
     */
    private var colorCallback: ((String) -> Unit)? = null
    /**
     * Index in `palette` of the highlighted swatch, or -1 when none is highlighted, including
     * after the separate initial-colour swatch is chosen.
     */
    private var selectedIndex = -1




    /**
     * 18 hex strings without '#', shown in list order in a 6-column grid, so three full rows. The
     * same list is handed to the adapter, so changing an entry's `selected` flag and notifying
     * that position redraws it.
     */
    private val palette = mutableListOf(
        ColorPalette("FF4040"),
        ColorPalette("FF7240"),
        ColorPalette("FFC700"),
        ColorPalette("95C123"),
        ColorPalette("28C2ED"),
        ColorPalette("477DFF"),
        ColorPalette("FF477F"),


        ColorPalette("FF922D"),
        ColorPalette("FFBB53"),
        ColorPalette("2AD390"),
        ColorPalette("37A0FF"),
        ColorPalette("7F5CFF"),
        ColorPalette("FC6EBC"),


        ColorPalette("D858FF"),
        ColorPalette("FFA500"),
        ColorPalette("078D79"),
        ColorPalette("808080"),
        ColorPalette("000000")
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in `onCreate` so the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val parent = super.onCreateView(inflater, container, savedInstanceState)
        // The picker layout is returned as the sheet's whole content.
        return inflater.inflate(R.layout.market_stock_color_picker_dialog, container, false) as View
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if ((dialog is BottomSheetDialog)) {
            val behavior = dialog.behavior
            // Forces the sheet fully open so the whole grid shows without dragging.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Missing arguments become empty strings; both indices stay -1 unless the loop below finds
        // a palette match.
        var  indicatorColor = arguments?.getString(KEY_INDICATOR_COLOR) ?: ""
        var indicatorInitColor = arguments?.getString(KEY_INDICATOR_INIT_COLOR)?:""
        var indicatorInitColorIndex = -1
        var indicatorColorIndex = -1

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener{
            dismiss()
        }
        val selectedColor = view.findViewById<View>(R.id.v_selected_color)
        val flSColor = view.findViewById<View>(R.id.fl_selected_color)
        val tvChoosed = view.findViewById<View>(R.id.tv_choosed)

        view.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_color_list)


        val colorList = mutableListOf<ColorPalette>()

        val gridLayoutManager = GridLayoutManager(context, 6)
        recyclerView.layoutManager = gridLayoutManager;

        val colorAdapter = ColorPaletteAdapter()
        colorAdapter.setNewData(palette)
        recyclerView.adapter = colorAdapter


        // This listener reads `indicatorInitColorIndex`, which the loop below assigns after the
        // listener is created. The lambda captures the local variable itself, so taps see the
        // matched value.
        colorAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                try {
                    if (selectedIndex != position && selectedIndex >= 0) {
                        palette[selectedIndex].selected = false
                        colorAdapter.notifyItemChanged(selectedIndex)
                    }
                    palette[position].selected = true
                    colorAdapter.notifyItemChanged(position)
                    // Only when the initial colour is off-palette: the separate swatch is redrawn
                    // without the inset, since a grid colour is now chosen.
                    if (indicatorInitColorIndex < 0 && !TextUtils.isEmpty(indicatorInitColor)) {
                        selectedColor.visibility = View.VISIBLE
                        flSColor.visibility = View.VISIBLE
                        updateBorder(false, selectedColor)
                        selectedColor.background = ShapeDrawables.createStrokedDrawable(
                            Color.parseColor((ChartColorHelper.normalizeColor(indicatorInitColor)).ensureHashPrefix()),
                            4.intDpToPx()
                        )
                    }

                    // Reports the palette string as stored, for example "FF4040", with no '#'.
                    colorCallback?.invoke(palette[position].color)


                    selectedIndex = position
                    dismiss()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
        try {
            for ((index, value) in palette.withIndex()) {
                // Both sides are lowercased and passed through `ensureHashPrefix` the same way, so
                // "ff4040" matches palette entry "FF4040" despite the case.
                if (TextUtils.equals((value.color.lowercase(Locale.ROOT)).ensureHashPrefix(), (indicatorInitColor.lowercase(
                        Locale.ROOT)).ensureHashPrefix())) { // default color
                    indicatorInitColorIndex = index
                }
                if (TextUtils.equals((value.color.lowercase(Locale.ROOT)).ensureHashPrefix(), (indicatorColor.lowercase(
                        Locale.ROOT)).ensureHashPrefix())) { // used color
                    indicatorColorIndex = index
                }
            }



            // The extra swatch and its label start hidden and are shown only in the off-palette
            // case below.
            tvChoosed.visibility = View.GONE
            flSColor.visibility = View.GONE
            selectedColor.visibility = View.GONE

            // Preselects the swatch for the colour currently in use, for example "477DFF" giving
            // index 5.
            if (indicatorColorIndex >= 0) {
                selectedIndex = indicatorColorIndex
                palette[indicatorColorIndex].selected = true
                colorAdapter.notifyItemChanged(indicatorColorIndex)
            }

            // 初始颜色不在色板中时，单独显示该颜色
            if (indicatorInitColorIndex < 0 && indicatorInitColor.length > 0) {
                tvChoosed.visibility = View.VISIBLE
                flSColor.visibility = View.VISIBLE
                selectedColor.visibility = View.VISIBLE

                // The inset margin marks the swatch as selected. The separate swatch gets no inset
                // when a palette colour is in use, and gets the inset when the initial colour is
                // itself the one in use.
                if (indicatorColorIndex >= 0) { // 当前使用色板中的颜色
                    updateBorder(false, selectedColor)
                    selectedColor.background = ShapeDrawables.createStrokedDrawable(
                        Color.parseColor((ChartColorHelper.normalizeColor(indicatorInitColor)).ensureHashPrefix()),
                        4.intDpToPx()
                    )
                } else {
                    updateBorder(true, selectedColor)
                    selectedColor.background = ShapeDrawables.createStrokedDrawable(
                        Color.parseColor((ChartColorHelper.normalizeColor(indicatorInitColor)).ensureHashPrefix()),
                        4.intDpToPx()
                    )

                }
            }


            // Views that are GONE take no clicks, so this fires only when the off-palette swatch
            // is shown.
            flSColor.setOnClickListener {
                if (selectedIndex >= 0 ) {

                    // Clears the grid highlight so only the separate swatch reads as selected.
                    palette[selectedIndex].selected = false
                    colorAdapter.notifyItemChanged(selectedIndex)
                }
                updateBorder(true, selectedColor)
                selectedColor.background = ShapeDrawables.createStrokedDrawable(
                    Color.parseColor((ChartColorHelper.normalizeColor(indicatorInitColor)).ensureHashPrefix()),
                    4.intDpToPx()
                )
                // Returns the initial colour exactly as passed in, not the normalized form used
                // for drawing.
                colorCallback?.invoke(indicatorInitColor)
                // -1 records that no palette swatch is selected.
                selectedIndex =-1
                dismiss()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Shows selection by insetting `colorRect` by `4.toPx()` on every side, or no margin when not
     * selected. This matches the rule used for grid items in `bindColor`.
     */
    private fun updateBorder(isSelected: Boolean, colorRect: View) {
        val linearParams = colorRect.layoutParams  as ViewGroup.MarginLayoutParams

        val margin = if (isSelected) 4.toPx() else 0

        linearParams.setMargins(margin, margin, margin, margin)
        // The params are reassigned so the view requests a new layout with the changed margins.
        colorRect.layoutParams = linearParams;
    }

    /**
     * Caches the swatch view and its container from `market_stock_color_picker_item` for
     * `bindColor`.
     */
    class ColorPaletteViewHolder(view: View) : BaseViewHolder(view) {
        private var colorView: View = view.findViewById(R.id.v_color_in_list)
        private var container: View = view.findViewById(R.id.fl_color_in_list)

        /**
         * Draws one swatch from its entry: margin from `selected`, and a stroked drawable filled
         * with the parsed colour. A parse failure is printed and leaves the previous look.
         */
        fun bindColor(color: ColorPalette) {
            try {
                val linearParams = colorView.layoutParams as ViewGroup.MarginLayoutParams
                val margin = if (color.selected)  4.toPx() else 0
                linearParams.setMargins(margin, margin, margin, margin)
                colorView.layoutParams = linearParams;
                colorView.background = ShapeDrawables.createStrokedDrawable(
                    Color.parseColor((color.color).ensureHashPrefix()),
                    4.intDpToPx()
                )
            } catch (ex : Exception){
                ex.printStackTrace()
            }
        }
    }


    class ColorPaletteAdapter() :
        BaseQuickAdapter<ColorPalette, ColorPaletteViewHolder>(R.layout.market_stock_color_picker_item) {
        /**
         * Called for each bound position with that `palette` entry, so a `notifyItemChanged` call
         * re-runs `bindColor` with the updated flag.
         */
        override fun convert(viewHolder: ColorPaletteViewHolder, color: ColorPalette) {
            viewHolder.bindColor(color)
        }
    }



    companion object {
        const val KEY_INDICATOR_COLOR = "indicator_color"
        const val KEY_INDICATOR_INIT_COLOR = "indicator_init_color"

        /**
         * `color` is a hex string without '#'. `selected` is mutable and drives the inset shown by
         * `bindColor`.
         */
        data class ColorPalette(val color: String, var selected: Boolean = false)


        /**
         * `color` is the colour in use and `initColor` the one offered as the separate swatch when
         * off-palette. Both travel in the arguments; the callback is stored directly on the
         * instance.
         */
        fun newInstance(
            color: String,
            initColor: String,
            colorCallback: (String) -> Unit
        ): ColorPickerDialog {
            val bundle = Bundle()
            bundle.putString(KEY_INDICATOR_COLOR, color)
            bundle.putString(KEY_INDICATOR_INIT_COLOR, initColor)

            val rlt = ColorPickerDialog()
            rlt.colorCallback = colorCallback
            rlt.arguments = bundle
            return rlt
        }
    }

}
