/*
 * Shows a bottom-sheet dialog with an open-account button and a close icon. onCreate sets the
 * no-title style before any view exists, then onCreateView inflates the layout and passes it to
 * initView, which colors the button and wires both clicks. The button opens a web page whose
 * address is read from the config key hkbmp, then closes the dialog.
 */
package com.melritec.watchlist.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.webview.LBJsApi
import com.melritec.watchlist.R

import skin.support.content.res.SkinCompatResources

class BmpTipDialog : BottomSheetDialogFragment() {

    fun initView(view: View?) {
        val tvOpen: View? = view?.findViewById(R.id.tv_open_account)
        // All eight radius values are 22dp, so every corner of the button background is rounded
        // the same, in the skin-aware color text_color_1.
        tvOpen?.background = ShapeDrawables.createCornerRadiiDrawable(
                SkinCompatResources.getColor(context, R.color.text_color_1), floatArrayOf(intDpToPx(22),
                intDpToPx(22), intDpToPx(22), intDpToPx(22), intDpToPx(22), intDpToPx(22),
                intDpToPx(22), intDpToPx(22)))
        tvOpen?.setOnClickListener { onOpenAccountClick() }
        val closeView:View? = view?.findViewById(R.id.iv_close)
        closeView?.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, or the no-title style and
        // theme are not applied.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.layout_bmp_dialog, container)
        // initView runs on the inflated view before it is returned, so both click listeners are in
        // place when the sheet first shows.
        initView(v)
        return v
    }

    private fun onOpenAccountClick() {
        // Navigation is requested first and the dialog is dismissed after it.
        RouterTable.openWebviewApi(ConfigManager.getInstance().getStringConfig("hkbmp"), LBJsApi::class.java).navigate()
        dismiss()
    }
}
