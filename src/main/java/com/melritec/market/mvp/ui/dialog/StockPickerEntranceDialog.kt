/*
 * A bottom sheet listing feature entrances for one stock in a two-column grid. The caller chains
 * configure to hand over the counter id, location name and entries before showing it; these sit in
 * plain fields. onCreateView inflates the view binding, then onViewCreated calls initView, which
 * fills the title and counter label and binds the grid, where tapping an item opens that entry's
 * router and closes the sheet.
 */
package com.melritec.market.mvp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import helper.ViewHelper
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.PageOpener
import com.melritec.common.utils.GridSpaceItemDecoration
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockEntranceDialogBinding
import com.melritec.market.mvvm.entity.GroupEntranceEntry

class StockPickerEntranceDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding: MarketStockEntranceDialogBinding
    private var counterId: String? = null
    private var locationName: String? = null
    private var entries: List<GroupEntranceEntry>? = null
    private val itemDecoration = GridSpaceItemDecoration(2, 12.toPx(), 12.toPx())

    private fun initView() {
        ViewHelper.resetTextSize(binding.title)
        binding.title.text = getString(R.string.market_entrance_more_data_about_feature, locationName)
        binding.imgCancel.setOnClickListener {
            dismiss()
        }
        // The label joins the market prefix and code from StockMarketUtils with a dot, in the form
        // prefix.code.
        binding.tvCounter.text = String.format("%s.%s",
                StockMarketUtils.getMarketPrefix(counterId),
                StockMarketUtils.getMarketCode(counterId))
        binding.ervList.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        // The decoration is a field that outlives each view, so it is removed before being added
        // to avoid stacking the same spacing twice if initView runs again.
        itemDecoration.setSpanCount(2)
        binding.ervList.removeItemDecoration(itemDecoration)
        binding.ervList.addItemDecoration(itemDecoration)
        val adapter = GroupEntranceAdapter(entries)
        binding.ervList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            PageOpener.openCurrentPageUrl(entries?.get(position)?.router)
            dismiss()
        }
    }

    fun configure(counterId: String?, locationName: String?, entries: List<GroupEntranceEntry>?): StockPickerEntranceDialog {
        this.counterId = counterId
        this.locationName = locationName
        this.entries = entries
        return this
    }

    override fun fitMelriTecStyle(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MarketStockEntranceDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }
}
