/*
 * A bottom sheet asking the user to confirm sharing a stock group; on confirm, the StockGroup goes
 * back to the parent fragment as a StockGroupShareConfirm event. @JvmOverloads supplies the
 * no-argument constructor the framework uses on recreation. In that case onCreate reads the group
 * back from the Parcelable stored in onSaveInstanceState. Once the view exists, the close and
 * confirm views get listeners and the button takes its skin colors.
 */
package com.melritec.market.mvp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.global.entity.StockGroup
import com.melritec.market.R
import com.melritec.market.mvvm.viewmodel.EventDelivery
import com.melritec.market.mvvm.viewmodel.EventDeliveryViewModel
import com.melritec.market.mvvm.viewmodel.StockGroupViewEvent
import global.longbridge.libpierui.button.RoundButton
import skin.support.SkinCompatManager
import skin.support.widget.SkinCompatSupportable

class StockGroupShareTipDialog @JvmOverloads constructor(private var stockGroup: StockGroup? = null): BottomSheetDialogFragment(), SkinCompatSupportable {

    /**
     * Lazy lookups against the inflated view. Reading them before the view exists would cache
     * null, and every later ?. call would do nothing.
     */
    private val closeView by lazy { view?.findViewById<View>(R.id.iv_stock_list_share_close) }
    private val confirmButton by lazy { view?.findViewById<RoundButton>(R.id.rb_stock_list_share_confirm) }
    /**
     * Scoped to the parent fragment, so that fragment observes the confirm event;
     * requireParentFragment throws when there is no parent fragment.
     */
    private val eventViewModel: EventDeliveryViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(EventDeliveryViewModel::class.java)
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
        // Only fills a missing group, so a group handed to the constructor takes precedence over
        // saved state.
        if (stockGroup == null) {
            stockGroup = savedInstanceState?.getParcelable("stockGroup")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_stock_group_share_tip, container)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written under the same key that onCreate reads. A null group is stored as null and
        // restores as null.
        outState.putParcelable("stockGroup", stockGroup)
        super.onSaveInstanceState(outState)
    }

    private fun onCloseClick(v: View) {
        this.dismiss()
    }

    private fun onConfirmClick(v: View) {
        // The event carries the group, possibly null, and the dialog closes right after posting.
        eventViewModel.events.value = EventDelivery(StockGroupViewEvent.StockGroupShareConfirm, stockGroup)
        dismiss()
    }


    override fun applySkin() {
        // The color pair depends on the skin manager's night-mode flag and is resolved against the
        // current context theme.
        if (SkinCompatManager.getInstance().isNightMode()) {
            confirmButton?.setBgColor(ResourcesCompat.getColor(resources, R.color.front_bg_color_1, context?.theme))
            confirmButton?.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color_1, context?.theme))
        } else {
            confirmButton?.setBgColor(ResourcesCompat.getColor(resources, R.color.front_bg_color_1_night, context?.theme))
            confirmButton?.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color_1_night, context?.theme))
        }
    }
}
