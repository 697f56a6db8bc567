/*
 * Shows a bottom sheet with a stock list's cover, name, this-year change, stock count and
 * subscriber count, and reports a tap on the list to the parent fragment. The StockListInfo comes
 * from the constructor or, after recreation, from saved state under "shareList". Views are looked
 * up lazily from the inflated layout, so bindStockList and the click wiring run in onViewCreated,
 * once the view exists. Tapping the list area posts a StockListBriefView event with the list id to
 * a view model scoped to the parent fragment, then dismisses the sheet.
 */
package com.melritec.market.mvp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringUtils
import com.melritec.market.R
import com.melritec.market.mvvm.viewmodel.EventDelivery
import com.melritec.market.mvvm.viewmodel.EventDeliveryViewModel
import com.melritec.market.mvvm.viewmodel.StockGroupViewEvent
import global.longbridge.libpierui.widget.RoundImageView

/**
 * 股票列表简介弹窗
 */
class StockListBriefDialog @JvmOverloads constructor(private var stockListInfo: StockListInfo? = null) :
    BottomSheetDialogFragment() {

    /**
     * Scoped to the parent fragment, so the parent gets the posted events through the same
     * instance. requireParentFragment throws if this sheet is not hosted by a fragment.
     */
    private val eventViewModel: EventDeliveryViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(
            EventDeliveryViewModel::class.java
        )
    }

    /**
     * Each lazy keeps its first result, including null, so it must first be read after
     * onCreateView has returned a view.
     */
    private val closeView by lazy {
        view?.findViewById<View>(R.id.iv_stock_list_close)
    }

    private val stockListView by lazy {
        view?.findViewById<View>(R.id.view_stock_list)
    }

    private val imageView by lazy {
        view?.findViewById<RoundImageView>(R.id.iv_image_desc)
    }

    private val titleView by lazy {
        view?.findViewById<TextView>(R.id.tv_title)
    }

    private val changeView by lazy {
        view?.findViewById<TextView>(R.id.tv_year_stock_up_down)
    }

    private val stockCountView by lazy {
        view?.findViewById<TextView>(R.id.tv_stock_list_stock_count)
    }

    private val peopleCountView by lazy {
        view?.findViewById<TextView>(R.id.tv_stock_list_stock_people)
    }

    private val accountService by lazy {
        RouterTable.openAccountService().getRoute().getService() as AccountService
    }

    private fun bindStockList() {
        stockListInfo?.let {
            // An empty cover uses the local placeholder, and the isDarkMode() result picks the
            // night or day variant; Glide gets the same choice as its placeholder.
            if (StringUtils.isEmpty(it.cover) && imageView != null) {
                imageView?.setImageResource(
                    if (accountService.isDarkMode()) {
                        R.mipmap.bg_stockgroup_default_night
                    } else {
                        R.mipmap.bg_stockgroup_default
                    }
                )
            } else {
                Glide.with(requireContext()).asBitmap().load(it.cover).placeholder(if (accountService.isDarkMode()) {
                    R.mipmap.bg_stockgroup_default_night
                } else {
                    R.mipmap.bg_stockgroup_default
                }).into(imageView!!)
            }
            titleView?.text = it.name
            // A missing change counts as "0", so the text shows zero in the flat color.
            val this_year_chg = it.this_year_chg ?: "0"
            val yearChange = NumberUtils.parseDouble(this_year_chg)
            // For new users, a gain takes the rise color and a loss the fall color; for other
            // users the two colors are swapped. Zero always takes the flat color.
            if (accountService.isNewUser()) {
                if (yearChange > 0) {
                    changeView?.setTextColor(accountService.getRiseColor())
                } else if (yearChange < 0) {
                    changeView?.setTextColor(accountService.getFallColor())
                } else {
                    changeView?.setTextColor(accountService.getFlatColor())
                }
            } else {
                if (yearChange > 0)
                    changeView?.setTextColor(accountService.getFallColor())
                else if (yearChange < 0)
                    changeView?.setTextColor(accountService.getRiseColor())
                else
                    changeView?.setTextColor(accountService.getFlatColor())
            }
            // The value is a fraction scaled by 100. For example, 0.05 becomes 5.0 and gets a "+"
            // prefix, while -0.05 becomes -5.0 and already carries its minus sign. Zero gets no
            // sign.
            if (yearChange > 0) {
                changeView?.text = "+" + NumberUtils.formatDouble(yearChange * 100)
            } else {
                changeView?.text = NumberUtils.formatDouble(yearChange * 100)
            }
            stockCountView?.text = it.stocks_count.toString()
            peopleCountView?.text = it.subscribers_count.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style2)
        // After recreation, the no-argument constructor from @JvmOverloads leaves stockListInfo
        // null, so it is read back from the state that onSaveInstanceState stored.
        if (stockListInfo == null) {
            stockListInfo = savedInstanceState?.getParcelable("shareList")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_stock_list_brief, container)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same key that onCreate reads.
        outState.putParcelable("shareList", stockListInfo)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeView?.setOnClickListener {
            dismiss()   }
        // Runs here because the lazy view lookups need the inflated view.
        bindStockList()
        stockListView?.setOnClickListener {
            // Sends the list id so the parent can act on the tap; the sheet dismisses right after
            // posting.
            eventViewModel.events.value = EventDelivery(
                StockGroupViewEvent.StockListBriefView, stockListInfo?.id
            )
            dismiss()
        }
    }
}
