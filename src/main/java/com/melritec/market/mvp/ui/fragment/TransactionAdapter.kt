/*
 * Binds trade rows for one counter: each row shows a cached formatted amount, a cached time label,
 * an order price coloured against a market-chosen reference price, and a direction icon and
 * colour. Gradients, their flash animators and tinted icons are built once from the counter's
 * market and the account's user and dark-mode flags, and every row shares them. A row flashes its
 * direction gradient once when its autoPoint is at or past the view model's latest sequence id.
 * The trade is then marked so later binds do not replay the flash.
 */
package com.melritec.market.mvp.ui.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.collection.LruCache
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import binding2.BindingAdapters
import uihelper.scaleXY
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.market.R
import com.melritec.market.databinding.TransationItemBinding
import com.melritec.market.mvp.model.entity.Trade
import com.melritec.market.mvvm.adapter.AmountBindingAdapter
import com.melritec.market.mvvm.viewmodel.TransactionViewModel
import com.melritec.market.util.QuotePriceSelector
import app.quote.SecurityInfoProvider
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources

class TransactionAdapter(
    val mContext: Context,
    mutableList: MutableList<Trade>,
    val isHorizontal: Boolean,
    val counterId: String,
    val clickListener: View.OnClickListener,
    val model: TransactionViewModel,
    val iBaseSecurityInfoProvide: SecurityInfoProvider
) : BaseBindingAdapter<TransationItemBinding, Trade>(mutableList) {
    /**
     * Fetched in init before initDrawables runs, because initDrawables reads its isNewUser and
     * isDarkMode flags.
     */
    var accountService: AccountService
    /**
     * Set from isOslMarketCounter for the counter. It selects the gradient resource family, hides
     * the direction icon and adds a right margin to the price.
     */
    private var isRedUp = false
    private var upGradient: Drawable? = null
    private var downGradient: Drawable? = null
    private var normalGradient: Drawable? = null
    /**
     * Three alpha animators, indexed 0 up, 1 down and 2 normal. Each pulses its gradient from 0 to
     * 255 and back to 0 over 600 ms.
     */
    private var gradientAnimators: Array<ObjectAnimator?>? = null

    private var upIcon: Drawable? = null
    private var downIcon: Drawable? = null
    private var normalIcon: Drawable? = null

    /**
     * Holds up to 128 formatted amounts keyed by amount and precision, so rebinding a row skips
     * formatVolume.
     */
    private val amountTextCache = LruCache<String, String>(128)
    private val timestampLabelCache: TimestampLabelCache

    /**
     * The order matters here: accountService must be assigned before initDrawables reads it.
     */
    init {
        accountService = ((RouterTable.openAccountService()).get()) as AccountService
        initDrawables()
        timestampLabelCache = TimestampLabelCache(mContext, counterId)
    }

    /**
     * Runs once per created row, scaling the three text views before any data is bound.
     */
    override fun onCreateBindItem(binding: TransationItemBinding?) {
        super.onCreateBindItem(binding)
        binding?.tvPrice?.scaleXY()
        binding?.tvOrderPrice?.scaleXY()
        binding?.tvTime?.scaleXY()
    }

    override fun onBindItem(
        binding: TransationItemBinding?,
        item: Trade,
        position: Int,
        holder: BaseViewHolder?
    ) {
        holder?.itemView?.setOnClickListener(clickListener)
        val color: Int
        var animator: ObjectAnimator? = null
        // Under isRedUp the icon is gone and tvPrice gets a 2dp right margin. The cast requires
        // tvPrice's parent to be a FrameLayout.
        if (isRedUp) {
            binding?.ivDirection?.visibility = View.GONE
            val param =
                (binding?.tvPrice?.layoutParams) as FrameLayout.LayoutParams
            param.setMargins(0, 0, DensityUtils.dp2px(2f), 0)
            binding?.tvPrice?.layoutParams = param
        } else {
            binding?.ivDirection?.visibility = View.VISIBLE
        }
        // Precision comes from the view model per counter and is part of the cache key, so a
        // precision change creates new entries. For example, amount 1500 with precision 2 is keyed
        // "1500_2".
        val precision = model.getAmountPrecision(counterId)
        // 缓存key：金额_精度
        val amountKey = item.amount.toString() + "_" + precision
        // 取缓存，没有就算然后缓存起来
        var formattedAmount = amountTextCache[amountKey]
        if (formattedAmount == null) {
            formattedAmount =
                AmountBindingAdapter.formatVolume(
                    item.amount,
                    precision
                )
            amountTextCache.put(amountKey, formattedAmount)
        }
        binding?.tvPrice?.text = formattedAmount
        binding?.vm = item
        // 时间格式化缓存
        val cachedTime = timestampLabelCache.getCachedLabel(item.timestamp)
        // A hit writes only when the text differs. On a miss the label is formatted into tvTime
        // and read back, and only non-empty text is cached, so an empty result is formatted again
        // on the next bind.
        if (cachedTime != null) {
            TextViewHelper.setTextIfChanged(binding?.tvTime, cachedTime)
        } else {
            AmountBindingAdapter.setDateText(
                binding?.tvTime, item.timestamp, timestampLabelCache.dateFormat, counterId, false
            )
            val textTime = binding?.tvTime?.text
            if (!textTime.isNullOrEmpty()) {
                timestampLabelCache.cacheLabel(item.timestamp, binding?.tvTime?.text ?: "")
            }
        }
        // 色
        val change =
            model.counterNames[counterId]?.value
        // The colour is applied only when counterNames holds a non-empty value for the counter,
        // and binding must be non-null here. It uses item price minus the reference price
        // QuotePriceSelector picks from session, trade status, previous close, last done and
        // overnight previous close.
        if (!TextUtils.isEmpty(change)) {
            BindingAdapters.applyStockColor(
                binding!!.tvOrderPrice, (NumberUtils.parseDouble(item.price
                ) - QuotePriceSelector.pickPriceByMarket(
                    item.trade_session,
                    iBaseSecurityInfoProvide.tradeStatus,
                    iBaseSecurityInfoProvide.preClose,
                    iBaseSecurityInfoProvide.lastDone,
                    iBaseSecurityInfoProvide.getOvernightPrevClose()
                )).toString(), isRedUp
            )
        }
        // Direction 0 gets the theme colour and neutral icon, and 2 gets the background colour and
        // up icon. Any other value, including 1, gets the selected colour and down icon.
        if (item.direction === 0) {
            color = accountService.getThemeColor(isRedUp)
            binding?.ivDirection?.setImageDrawable(normalIcon)
        } else if (item.direction === 2) {
            color = accountService.getBackgroundColor(isRedUp)
            binding?.ivDirection?.setImageDrawable(upIcon)
        } else {
            color = accountService.getSelectedColor(isRedUp)
            binding?.ivDirection?.setImageDrawable(downIcon)
        }
        binding?.tvPrice?.setTextColor(color)

        // Falls back to 0 when the view model has no sequence id for this counter.
        val maxSequenceId = model.lastSequenceIds[counterId] ?: 0L

        // Clears any view animation left on a recycled row before deciding on a new flash.
        holder?.itemView?.clearAnimation()
        val sequenceId: Long = maxSequenceId - 1
        // With a max sequence id of 100, sequenceId is 99, so autoPoint 100 flashes and 99 does
        // not. isOutShowAnimate stops a rebound row from flashing again.
        if (sequenceId < item.autoPoint && !item.isOutShowAnimate) {
            val background: Drawable?
            if (item.direction === 2) {
                background = upGradient
                animator = gradientAnimators?.get(0)
            } else if (item.direction === 1) {
                background = downGradient
                animator = gradientAnimators?.get(1)
            } else {
                background = normalGradient
                animator = gradientAnimators?.get(2)
            }
            // The trade is marked only when a gradient exists, so a missing drawable leaves it
            // eligible on later binds.
            if (background != null) {
                holder?.itemView?.background = background
                animator?.start()
                item.isOutShowAnimate = true
            }
        }

    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.transation_item
    }

    /**
     * Rebuilds gradients, animators and icon tints from the current account flags. Calling it
     * again replaces the animator array with new animators.
     */
    fun initDrawables() {
        // isRedUp is set only here, so it reflects the counter as of the last call.
        isRedUp = StockMarketUtils.isOslMarketCounter(counterId)
        if (isRedUp) {
            upGradient = ContextCompat.getDrawable(
                mContext!!,
                SkinCompatResources.getTargetResId(
                    mContext,
                    if (accountService.isNewUser)
                        R.drawable.market_stock_gradient_red_va
                    else
                        R.drawable.market_stock_gradient_green_va
                )
            )
        } else {
            // 上涨颜色
            upGradient =
                ContextCompat.getDrawable(
                    mContext!!,
                    SkinCompatResources.getTargetResId(
                        mContext,
                        if (accountService.isNewUser)
                            R.drawable.market_order_book_gradient_red
                        else
                            R.drawable.market_order_book_gradient_green
                    )
                )
        }

        // The down gradient mirrors the up choice: new users get the green resource and others the
        // red, within the same isRedUp resource family.
        if (isRedUp) {
            // 下跌颜色
            downGradient = ContextCompat.getDrawable(
                mContext!!,
                SkinCompatResources.getTargetResId(
                    mContext,
                    if (accountService.isNewUser)
                        R.drawable.market_stock_gradient_green_va
                    else
                        R.drawable.market_stock_gradient_red_va
                )
            )
        } else {
            // 下跌颜色
            downGradient =
                ContextCompat.getDrawable(
                    mContext!!,
                    SkinCompatResources.getTargetResId(
                        mContext,
                        if (accountService.isNewUser)
                            R.drawable.market_order_book_gradient_green
                        else
                            R.drawable.market_order_book_gradient_red
                    )
                )
        }
        normalGradient = ContextCompat.getDrawable(
            mContext!!,
            SkinCompatResources.getTargetResId(mContext, R.drawable.gradient_trade_normal_bg)
        )

        // Each animator targets the alpha of one gradient instance that all rows share, so rows
        // showing the same gradient pulse together.
        gradientAnimators = arrayOfNulls(3)

        gradientAnimators!![0] = ObjectAnimator.ofInt(
            upGradient,
            "alpha",
            0, 0xff, 0
        ).setDuration(600)
        gradientAnimators!![1] = ObjectAnimator.ofInt(
            downGradient,
            "alpha",
            0, 0xff, 0
        ).setDuration(600)
        gradientAnimators!![2] = ObjectAnimator.ofInt(
            normalGradient,
            "alpha",
            0, 0xff, 0
        ).setDuration(600)

        upIcon = SkinCompatResources.getDrawable(mContext, R.mipmap.icon_transaction_up)
        downIcon = SkinCompatResources.getDrawable(mContext, R.mipmap.icon_transaction_down)
        normalIcon = SkinCompatResources.getDrawable(mContext, R.mipmap.icon_transaction_normal)

        // The up and down icon tints swap between two fixed colours by isNewUser, and the neutral
        // icon gets a fixed tint. isDarkMode chooses which palette of the two is used.
        if (accountService.isDarkMode) {
            val upColor =
                if (accountService.isNewUser) "#b73d05" else "#048771"
            val downColor =
                if (!accountService.isNewUser) "#b73d05" else "#048771"
            val evenColor = "#424b52"
            upIcon?.setTint(Color.parseColor(upColor))
            downIcon?.setTint(Color.parseColor(downColor))
            normalIcon?.setTint(Color.parseColor(evenColor))
        } else {
            val upColor =
                if (accountService.isNewUser) "#ff844c" else "#4cceb8"
            val downColor =
                if (!accountService.isNewUser) "#ff844c" else "#4cceb8"
            val evenColor = "#c2c7cc"
            upIcon?.setTint(Color.parseColor(upColor))
            downIcon?.setTint(Color.parseColor(downColor))
            normalIcon?.setTint(Color.parseColor(evenColor))
        }
    }
}
