/*
 * Binds recommended-stock rows that show a follow toggle, market value, currency and follower
 * count, with an optional share mode. On every bind, the follow state comes from
 * WatchListManagerService. A tap starts a FollowStockTask whose callback adjusts the item's
 * watch_count locally and rebinds the row. When isShare is true, rows do not open stock detail and
 * get a solid rounded background. The divider guideline is placed last, based on the length of the
 * market value text written earlier in the same bind.
 */
package com.melritec.market.mvvm.adapter

import android.annotation.SuppressLint
import android.view.View
import app.watchlist.WatchListRouter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.widget.CommonToggleImageButton
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.ItemRecommendStockBinding
import com.melritec.market.mvp.agent.FollowStockTask
import com.melritec.market.mvvm.entity.RecommendStockBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.watchlist.export.router.WatchListManagerService
import common.view.widget.BooleanResultCallback
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder

class RecommendStockAdapter(
    mutableList: MutableList<RecommendStockBean>? = null,
    var isShare: Boolean = false
) : BaseBindingAdapter<ItemRecommendStockBinding, RecommendStockBean>(mutableList) {

    private val watchListManager: WatchListManagerService =
        WatchListRouter.instance.getManagerService().get() as WatchListManagerService

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_recommend_stock

    @SuppressLint("SetTextI18n")
    override fun onBindItem(
        binding: ItemRecommendStockBinding?,
        item: RecommendStockBean?,
        position: Int,
        holder: BaseViewHolder
    ) {
        binding?.item = item
        // The checked state is recomputed from the watch list on every bind. This is what lets
        // notifyItemChanged in the task callbacks reset or update the toggle.
        binding?.followButton?.setCheck(watchListManager.hasCounter(item?.counter_id))
        binding?.followButton?.setOnClickListener { view ->
            if (item?.counter_id.isNullOrEmpty()) return@setOnClickListener
            // holder.layoutPosition is read when the tap happens, so the callbacks refresh the row
            // at its position at click time, not at bind time.
            toggleFollow(binding.followButton, item?.counter_id ?: "", item?.name, holder.layoutPosition, item)
        }
        StockDetailUtils.setMarketValueUndetermined(
            binding?.followCountText, binding?.unitText, item?.market_cap?.toDoubleOrDefault() ?: 0.0
        )
        // The currency label is hidden when market_cap is null or empty; in that case a null
        // market_cap was already passed as 0.0 above.
        binding?.currencyText?.visibility =
            if (item?.market_cap.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.totalText?.text =
            mContext.resources.getString(R.string.stock_follow_count, item?.watch_count)
        binding?.rootLayout?.setOnClickListener { view ->
            if (!isShare) StockDetailUtils.openStockDetail(item?.counter_id)
        }
        if (isShare) {
            binding?.rootLayout?.background = ShapeDrawables.createSolidDrawableDirect(
                SkinCompatResources.getSkinResId(AppContextHolder.getContext(), R.color.front_bg_color),
                12f,
                0,
                0f
            )
        }
        // Longer market value text moves the guideline further right
        binding?.followCountText?.text?.let {
            // This reads the text set by setMarketValueUndetermined, so it must stay after that
            // call. For example, a five-character value gives 0.7 and an eight-character value
            // gives 0.8.
            when {
                it.length <= 4 -> binding.dividerGuideline.setGuidelinePercent(0.6F)
                it.length == 5 -> binding.dividerGuideline.setGuidelinePercent(0.7F)
                it.length == 6 -> binding.dividerGuideline.setGuidelinePercent(0.75F)
                else -> binding.dividerGuideline.setGuidelinePercent(0.8F)
            }
        }
    }

    private fun toggleFollow(
        checkbox: CommonToggleImageButton, counterId: String,
        name: String?, pos: Int, item: RecommendStockBean?
    ) {
        // The spinner stays up until the task calls back in onFailure or onResult.
        checkbox.setLoadingVisible(true)
        val task = FollowStockTask(
            mCounterId = counterId,
            mListener = object : BooleanResultCallback {
                override fun onFailure() {
                    checkbox.setLoadingVisible(false)
                    // Rebinding resets the toggle to the watch list's current state.
                    notifyItemChanged(pos)
                }

                override fun onResult(followed: Boolean) {
                    checkbox.setLoadingVisible(false)
                    var watchCount = 0
                    item?.let {
                        // A null or empty watch_count counts as 0, and the count then moves by
                        // one. For example, "12" followed becomes "13" and "12" unfollowed becomes
                        // "11", while "0" unfollowed stays "0".
                        if (!it.watch_count.isNullOrEmpty()) watchCount = it.watch_count!!.parseIntOrZero()
                        if (followed) {
                            watchCount++
                        } else if (watchCount > 0) {
                            watchCount--
                        }
                        it.watch_count = watchCount.toString()
                    }
                    // Rebinding redraws totalText with the new watch_count and sets the toggle
                    // from the watch list.
                    notifyItemChanged(pos)
                }
            }
        )
        // A checked toggle calls onDismiss on the task. An unchecked one calls onStockNameChanged
        // with the stock name.
        if (checkbox.isChecked()) {
            task.onDismiss()
        } else {
            task.onStockNameChanged(name)
        }
    }
}
