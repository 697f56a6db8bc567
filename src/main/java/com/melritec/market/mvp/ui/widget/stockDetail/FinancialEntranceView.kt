/*
 * Shows a skinnable block with a rotating strip of tips and a title that opens a picker dialog.
 * update clears the flipper, then hides the whole view if both lists are null or empty. Otherwise
 * it shows the view and passes the tips to showTips and the entries to showEntries. Each of those
 * hides its own part when its list is empty. Flipping starts only when there is more than one tip,
 * and it stops on detach.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.common.kotlin.extends_.loadImage
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.market.databinding.MarketItemFinanceEntranceViewBinding
import com.melritec.market.databinding.MarketItemStockPickerEntranceViewBinding
import com.melritec.market.mvp.ui.dialog.StockPickerEntranceDialog
import com.melritec.market.mvvm.entity.GroupEntranceEntry
import com.melritec.market.mvvm.entity.GroupEntranceTip
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone
import helper.ViewHelper

class FinancialEntranceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinCompatConstraintLayout(context, attrs) {

    /**
     * Looked up once when the view is built; its dark-mode flag is read again each time tips are
     * shown.
     */
    private val accountService = RouterTable.openAccountService().route().get() as AccountService

    private val binding =
        MarketItemFinanceEntranceViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
            ViewHelper.applyTextStyle(title)
        }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the automatic rotation once the view leaves the window.
        binding.viewFlipper.stopFlipping()
    }

    fun update(
        counterId: String,
        indicatorName: String,
        tips: List<GroupEntranceTip>?,
        entries: List<GroupEntranceEntry>?
    ) {
        // Clearing first keeps repeated update calls from adding to old tips; this runs even when
        // the view is then hidden.
        binding.viewFlipper.removeAllViews()
        //隐藏
        if (tips.isNullOrEmpty() && entries.isNullOrEmpty()) {
            setVisibleOrGone(false)
            return
        }
        //展示
        setVisibleOrGone(true)

        showTips(tips)
        showEntries(counterId, indicatorName, entries)
    }

    private fun showTips(tips: List<GroupEntranceTip>?) {
        if (tips.isNullOrEmpty()) {
            binding.viewFlipper.setVisibleOrGone(false)
        } else {
            binding.viewFlipper.setVisibleOrGone(true)
            tips.forEach { item ->
                val innerBinding = MarketItemStockPickerEntranceViewBinding.inflate(
                    LayoutInflater.from(context),
                    binding.viewFlipper, false
                )

                //加载图标
                val icon = if (accountService.isDarkMode()) item.dark_icon else item.light_icon
                // The icon comes from the light or dark field of each tip, chosen by the current
                // dark-mode flag.
                innerBinding.searchIcon.loadImage(icon)

                ViewHelper.applyTextStyle(innerBinding.descriptionView)
                innerBinding.descriptionView.text = item.text
                innerBinding.root.setOnClickListener {
                    PageOpener.openCurrentPageUrl(item.router)
                }
                binding.viewFlipper.addView(innerBinding.root)
            }
            // For example, three tips rotate, while a single tip stays still.
            if (tips.size > 1) {
                binding.viewFlipper.startFlipping()
            }
        }
    }

    private fun showEntries(counterId: String, indicatorName: String, entries: List<GroupEntranceEntry>?) {
        if (entries.isNullOrEmpty()) {
            binding.title.setVisibleOrGone(false)
        } else {
            binding.title.setVisibleOrGone(true)
            // The listener keeps the counterId, indicatorName and entries from this call; a later
            // update replaces it.
            binding.title.setOnClickListener {
                StockPickerEntranceDialog().configure(counterId, indicatorName, entries).show(context)
            }
        }
    }
}
