/*
 * Shows one row per global index with its last price and percent change, and flashes the row when
 * a live update changes the price. onBindItem maps each counter to its current row binding, and
 * refreshCounter uses that map to redraw a single row with animation through updateItem.
 * updateItem reads the cached quote and colors text and backgrounds by the change against the
 * previous close. It keeps the last shown price per counter and a per-counter animation start
 * time, which it uses to pick the flash color and to drop updates.
 */
package com.melritec.market.mvvm.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.collection.ArrayMap
import appcontext.AppContextHolder
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.Stock
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemGlobalIndexBinding
import com.melritec.market.mvvm.entity.GlobalIndexItemData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import global.melritec.libpierui.adapter.BaseBindingAdapter
import kotlin.math.min
import skin.support.content.res.SkinCompatResources

/**
 * An itemLimit of -1 shows every item; any other value caps the row count.
 */
class GlobalIndexAdapter constructor(
        data: ArrayList<GlobalIndexItemData>? = ArrayList(),
        val itemLimit: Int = -1) :
        BaseBindingAdapter<MarketItemGlobalIndexBinding, GlobalIndexItemData>(data) {
    private val accountService: AccountService =
            RouterTable.openAccountService().navigate().getService() as AccountService

    /**
     * Counter id to the row binding currently showing it, so updates can find their row.
     */
    private val bindingsByCounter = ArrayMap<String, MarketItemGlobalIndexBinding?>()
    /**
     * Last price drawn per counter; the baseline that later updates compare against to decide
     * whether to animate.
     */
    private val lastPriceMap = ArrayMap<String?, String?>()
    /**
     * Start time of the running flash per counter; null or absent when no flash is running.
     */
    private val timestampMap = ArrayMap<String?, Long?>()
    /**
     * When true, onBindItem sends no exposure events.
     */
    private var indexShowed: Boolean = false
    // 价格动画执行时间
    private val animateDuration: Long = 600

    fun setIndexShowed(indexShowed: Boolean) {
        this.indexShowed = indexShowed
    }

    /**
     * Redraws only a counter whose row is currently bound, with animation allowed; other counters
     * are ignored.
     */
    fun refreshCounter(counterId: String?) {
        val item: MarketItemGlobalIndexBinding? = bindingsByCounter[counterId]
        item?.let {
            updateItem(item, counterId, true)
        }
    }

    override fun getItemCount(): Int {
        // For example, a limit of 4 with 10 items gives 4, and with 3 items gives 3.
        return if (itemLimit == -1) {
            super.getItemCount()
        } else {
            min(itemLimit, super.getItemCount())
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.market_item_global_index
    }

    override fun onBindItem(binding: MarketItemGlobalIndexBinding?,
                            itemData: GlobalIndexItemData?, position: Int, holder: BaseViewHolder?) {
        if (itemData == null) {
            return
        }

        // Keeps the latest binding per counter so refreshCounter can update a row without
        // rebinding; a recycled view is unmapped from its previous counter first.
        bindingsByCounter.values.removeAll { it === binding }
        bindingsByCounter[itemData.counter_id] = binding
        binding?.tvName?.text = itemData.name
        // Reports exposure at most once per item, because isShow is set on the item itself, and
        // only if the row is at least partly on screen; the !! throws when binding is null.
        if (!indexShowed && !itemData.isShow && isViewVisible(binding?.root!!)) {
            itemData.isShow = true
            LbTrackerManager.reportExposureWithValue("70013", 4, itemData.name)
        }

        // Draws without animation, but still stores the price as the baseline for the next live
        // update.
        updateItem(binding, itemData.counter_id, false)

        binding?.root?.setOnClickListener { onItemClick(itemData, it) }
    }

    /**
     * Picks the background from the sign of num: zero is neutral; when isFinished() is true a rise
     * is green and a fall red, otherwise the colors are swapped.
     */
    private fun pickBackground(num: Double): Int {
        return if (num > 0) {
            if (accountService.isFinished()) {
                R.drawable.market_shape_global_index_green_bg
            } else {
                R.drawable.market_shape_global_index_red_bg
            }
        } else if (num == 0.0) {
            R.drawable.market_shape_global_index_normal_bg
        } else {
            if (accountService.isFinished()) {
                R.drawable.market_shape_global_index_red_bg
            } else {
                R.drawable.market_shape_global_index_green_bg
            }
        }
    }

    /**
     * Same color choice as pickBackground, and anim selects the brighter high variant that is used
     * during the flash.
     */
    private fun pickCover(num: Double, anim: Boolean): Int {
        return if (num > 0) {
            if (accountService.isFinished()) {
                if (anim) {
                    R.drawable.market_shape_global_index_high_green_cover
                } else {
                    R.drawable.market_shape_global_index_green_cover
                }
            } else {
                if (anim) {
                    R.drawable.market_shape_global_index_high_red_cover
                } else {
                    R.drawable.market_shape_global_index_red_cover
                }
            }
        } else if (num == 0.0) {
            R.drawable.market_shape_global_index_normal_cover
        } else {
            if (accountService.isFinished()) {
                if (anim) {
                    R.drawable.market_shape_global_index_high_red_cover
                } else {
                    R.drawable.market_shape_global_index_red_cover
                }
            } else {
                if (anim) {
                    R.drawable.market_shape_global_index_high_green_cover
                } else {
                    R.drawable.market_shape_global_index_green_cover
                }
            }
        }
    }

    /**
     * A rise uses the account's rise color, a fall its fall color, and zero uses the skin's
     * text_color_2.
     */
    private fun pickTextColor(num: Double): Int {
        return if (num > 0) {
            accountService.getRiseColor()
        } else if (num == 0.0) {
            SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_2)
        } else {
            accountService.getFallColor()
        }
    }

    private fun isViewVisible(view: View): Boolean {
        val rect = Rect()
        return view.getLocalVisibleRect(rect)
    }

    /**
     * The drop check below applies to every call, binds included. For example, with a flash
     * started at t=1000 ms, an update at 1200 ms (200 ≤ 300) goes through, while one at 1400 ms
     * (400 > 300) is dropped until the flash ends and clears the time.
     */
    private fun updateItem(binding: MarketItemGlobalIndexBinding?, counterId: String?, needAnimator: Boolean) {
        if (TextUtils.isEmpty(counterId) || binding == null) {
            return
        }
        //动画开始超过一半时长后到达的更新直接丢弃
        var lastReceiveTime = timestampMap[counterId]
        if (lastReceiveTime != null && System.currentTimeMillis() - lastReceiveTime > animateDuration / 2) {
            LogUtils2.log("UpdateIndexMap", "丢掉")
            return
        }

        val detail: Stock? = QuoteDataCenter.getInstance().getCachedStock(counterId)
        detail?.let {
            // diff is measured against the previous close and sets the text color and the resting
            // backgrounds; rate is diff divided by prev_close.
            val diff = DecimalUtils.subtractStrings(it.last_done, it.prev_close)
            val rate = DecimalUtils.divideStrings(diff.toString(), it.prev_close)
            val percent = StockMarketUtils.formatSignedPercent2(rate)
            binding.tvPrice.text = it.last_done
            binding.tvChange.text = percent
            // Rows whose trade status is special keep the neutral backgrounds, but their text is
            // still colored by diff.
            val isSpecial = StockMarketUtils.isSpecialStatus(it.trade_status)
            val isNormal = !isSpecial

            val textColor: Int = pickTextColor(diff)
            binding.tvPrice.setTextColor(textColor)
            binding.tvChange.setTextColor(textColor)

            // Animates only for live refreshes, and only when a baseline price exists and the
            // parsed price actually changed.
            if (needAnimator && !TextUtils.isEmpty(lastPriceMap[counterId]) && NumberUtils.parseDouble(lastPriceMap[counterId]) != NumberUtils.parseDouble(it.last_done)) {
                // The flash color follows the tick direction, not the day change. With prev_close
                // 100, baseline 106 and now 105, cacheDiff is -1 and the flash uses falling
                // colors, then settles on rising colors because diff is +5.
                val cacheDiff = NumberUtils.parseDouble(it.last_done) - NumberUtils.parseDouble(lastPriceMap[counterId])
                //设置上张icon
                val bgRes = pickBackground(cacheDiff)
                val normalBg = R.drawable.market_shape_global_index_normal_bg
                // The root background goes through the skin's getTargetResId, while the cover is
                // set with the raw resource id.
                binding.root?.setBackgroundResource(SkinCompatResources.getTargetResId(mContext, if (isNormal) bgRes else normalBg))

                val coverNormalBg = R.drawable.market_shape_global_index_normal_cover
                val coverRes = pickCover(cacheDiff, true)
                binding.viewCover.setBackgroundResource(if (isNormal) coverRes else coverNormalBg)

                //有变化则有动画
                val valueAnimator = ValueAnimator.ofInt(64, 255, 64).apply {
                    interpolator = LinearInterpolator()
                    duration = animateDuration
                    addUpdateListener { anim ->
                        binding.viewCover.background.alpha = anim.animatedValue as Int
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        // Restores full alpha and the resting non-highlight cover and background
                        // from diff. Clearing the time lets later updates through.
                        override fun onAnimationEnd(animation: Animator) {
                            binding.viewCover.background?.alpha = 255
                            binding.viewCover.setBackgroundResource(
                                    if (isNormal) pickCover(diff, false) else coverNormalBg
                            )
                            binding.root?.setBackgroundResource(SkinCompatResources.getTargetResId(mContext,
                                    if (isNormal) pickBackground(diff) else normalBg))
                            timestampMap[counterId] = null
                        }

                        // A cancel restores the same final state as a normal end, so the row is
                        // never left showing the highlight.
                        override fun onAnimationCancel(animation: Animator) {
                            binding.viewCover.background?.alpha = 255
                            binding.viewCover.setBackgroundResource(
                                    if (isNormal) pickCover(diff, false) else coverNormalBg
                            )
                            binding.root?.setBackgroundResource(SkinCompatResources.getTargetResId(
                                    mContext,
                                    if (isNormal) pickBackground(diff) else normalBg))
                            timestampMap[counterId] = null
                        }

                        // Recorded here rather than at creation; the drop check in updateItem
                        // measures from this moment.
                        override fun onAnimationStart(animation: Animator) {
                            timestampMap[counterId] = System.currentTimeMillis()
                        }
                    })

                    start()
                }
            } else {
                //无变化则无动画
                val bgRes = pickBackground(diff)
                val normalBg = R.drawable.market_shape_global_index_normal_bg
                binding.root?.setBackgroundResource(SkinCompatResources.getTargetResId(mContext, if (isNormal) bgRes else normalBg))

                val coverNormalBg = R.drawable.market_shape_global_index_normal_cover
                val coverRes = pickCover(diff, false)
                binding.viewCover.setBackgroundResource(if (isNormal) coverRes else coverNormalBg)
            }
            // Saved whether or not a flash ran, so the next refresh compares against this price.
            lastPriceMap[counterId] = it.last_done
        }
                ?: run {
                    binding.tvPrice.setText(R.string.common_text_placeholder)
                    binding.tvChange.setText(R.string.common_text_placeholder)
                    val textColor: Int = pickTextColor(0.0)
                    binding.tvPrice.setTextColor(textColor)
                    binding.tvChange.setTextColor(textColor)
                    binding.root.setBackgroundResource(SkinCompatResources.getTargetResId(mContext, R.drawable.market_shape_global_index_normal_bg))
                    binding.viewCover.setBackgroundResource(R.drawable.market_shape_global_index_normal_cover)
                }
    }

    companion object {
        /**
         * Reports the click, then opens stock detail with a list holding only this counter.
         */
        @SensorsDataInstrumented
        private fun onItemClick(data: GlobalIndexItemData, view: View) {
            LbTrackerManager.reportBehaviorWithDetail("70013", 5, data.counter_id)
            val ids = ArrayList<String>()
            ids.add(data.counter_id)
            RouterTable.openStockDetail(0, ids).navigate()

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }
}
