/*
 * A bottom sheet that follows a stock group share and carries a share-list JSON string back to its
 * parent fragment when the user confirms. The string arrives through the primary constructor. When
 * the framework recreates the fragment through the no-argument constructor, onCreate falls back to
 * the copy written in onSaveInstanceState. onViewCreated wires the close and confirm views, then
 * applies skin colors. Confirm posts an EventDelivery into a view model scoped to the parent
 * fragment and dismisses.
 */
package com.melritec.market.mvp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.market.R
import com.melritec.market.mvvm.viewmodel.EventDelivery
import com.melritec.market.mvvm.viewmodel.EventDeliveryViewModel
import com.melritec.market.mvvm.viewmodel.StockGroupViewEvent
import global.longbridge.libpierui.button.RoundButton
import skin.support.SkinCompatManager
import skin.support.widget.SkinCompatSupportable

class StockGroupShareSuccessTipDialog(private var shareListJsonStr: String?) : BottomSheetDialogFragment(), SkinCompatSupportable {

    /**
     * Used when the fragment is recreated; the JSON string stays null until onCreate reads it from
     * the saved state.
     */
    constructor() : this(null)

    /**
     * Resolved lazily from the fragment's root view. If it is first read before onCreateView
     * returns, null is cached for the lifetime of the fragment.
     */
    private val closeView by lazy { view?.findViewById<View>(R.id.iv_stock_list_share_close) }
    private val confirmButton by lazy { view?.findViewById<RoundButton>(R.id.rb_stock_list_share_confirm) }
    /**
     * Shared with the parent fragment, which receives the confirm event through the same
     * EventDeliveryViewModel. requireParentFragment throws if this dialog is not shown as a child
     * of a fragment.
     */
    private val eventViewModel: EventDeliveryViewModel by lazy {
        ViewModelProvider(requireParentFragment()
        ).get(EventDeliveryViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeView?.setOnClickListener(::onCloseClick)
        confirmButton?.setOnClickListener(::onConfirmClick)
        applySkin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style2)
        // Saved state is read only when the constructor gave nothing, so a value passed in wins.
        if (shareListJsonStr == null) {
            shareListJsonStr = savedInstanceState?.getString("shareListJsonStr")
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_stock_group_share_success_tip, container)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("shareListJsonStr", shareListJsonStr)
        super.onSaveInstanceState(outState)
    }

    private fun onCloseClick(v: View) {
        this.dismiss()
    }

    private fun onConfirmClick(v: View) {
        // The JSON string may still be null here if neither the constructor nor the saved state
        // supplied one.
        eventViewModel.events.value = EventDelivery(StockGroupViewEvent.StockGroupShareSuccessConfirm, shareListJsonStr)
        dismiss()
    }


    override fun applySkin() {
        // Picks one of two color pairs for the confirm button from the skin manager's night-mode
        // flag. onViewCreated also calls it, so the colors are set on first display.
        if (SkinCompatManager.getInstance().isNightMode()) {
            confirmButton?.setBgColor(ResourcesCompat.getColor(resources, R.color.front_bg_color_1, context?.theme))
            confirmButton?.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color_1, context?.theme))
        } else {
            confirmButton?.setBgColor(ResourcesCompat.getColor(resources, R.color.front_bg_color_1_night, context?.theme))
            confirmButton?.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color_1_night, context?.theme))
        }
    }
}
