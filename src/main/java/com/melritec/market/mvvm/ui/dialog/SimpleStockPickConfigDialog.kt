/*
 * Shows one screener theme in a bottom sheet, with its name as a bold title and its description
 * below. onCreate picks a day or night style from the account service's dark-mode flag before any
 * view exists. onViewCreated then fills the lazily found views. The cancel image and the button
 * both only dismiss the sheet.
 */
package com.melritec.market.mvvm.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import helper.ViewHelper

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.mvvm.entity.ScreenerTheme

import global.longbridge.libpierui.button.RoundButton

import kotlin.jvm.JvmOverloads

class SimpleStockPickConfigDialog @JvmOverloads constructor(private val screenerTheme: ScreenerTheme? = null)
    : BottomSheetDialogFragment() {

    /**
     * Resolved once per instance through the router; the cast throws ClassCastException if the
     * provider returns another type.
     */
    private val accountService = RouterTable.openAccountService().provider().get() as AccountService

    /**
     * Each lazy lookup caches its first result, including null, so these fields must first be read
     * after onCreateView has set the view, as initView does from onViewCreated.
     */
    private val titleView by lazy { view?.findViewById<TextView>(R.id.title) }

    private val descriptionView by lazy { view?.findViewById<TextView>(R.id.tv_dec2) }

    private val cancelImage by lazy { view?.findViewById<ImageView>(R.id.img_cancel) }

    private val knowButton by lazy { view?.findViewById<RoundButton>(R.id.btn_know) }

    private fun initView() {

        titleView?.let { ViewHelper.applyBoldStyle(it) }

        titleView?.text = screenerTheme?.name
        descriptionView?.text = screenerTheme?.description

        cancelImage?.setOnClickListener {
            dismiss()
        }

        // The dark-mode flag picks the text colour, matching the style choice in onCreate, so the
        // button colour must change together with that style.
        val color = if (accountService.isDarkMode()) {
            resources.getColor(com.melritec.common.R.color.text_color_1)
        } else {
            resources.getColor(com.melritec.common.R.color.text_color_1_night)
        }
        knowButton?.setTextColor(color)
        knowButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, if (accountService.isDarkMode()) R.style.simple_stock_picker_dialog_style_night else R.style.simple_stock_picker_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.market_dialog_simple_stock_pick_config, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
