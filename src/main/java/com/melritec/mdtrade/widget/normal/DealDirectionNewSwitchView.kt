/*
 * Shows a buy/sell toggle on the quick trade screen: two labels sit over a background image tinted
 * with the account's rise colour for buy or its fall colour for sell, and the image slides under
 * the chosen side. initViews captures the deal info from the driver, and the click handlers call
 * setOrderAction with 1 for buy or 2 for sell. updateSelection redraws from orderAction on init,
 * skin changes, counter selection and order type changes. refreshVisibility shows the view for the
 * target channel and otherwise follows DealCellConfig. After onDealReady, every emission of the
 * view model's order action live data reaches the watcher as an order type change.
 */
package com.melritec.mdtrade.widget.normal

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.CollectionUtils
import com.melritec.trade.R
import deal.config.DealCellConfig
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

/**
 * 快速交易界面买入、卖出切换控件
 */
open class DealDirectionNewSwitchView : DealStockBaseView {
    /**
     * Supplies the rise and fall colours used to tint the two selection drawables below.
     */
    private val accountService: AccountService = RouterTable.openAccountService().get() as AccountService
    private val tvBuy by bindView<TextView>(R.id.tvBuy)
    private val tvSell by bindView<TextView>(R.id.tvSell)
    private val ivSelectBg by bindView<ImageView>(R.id.ivSelectBg)
    private val rlRoot by bindView<RelativeLayout>(R.id.rl_root)
    /**
     * Width of one button in px. The background slides by this amount to reach the sell side, and
     * the root is twice as wide.
     */
    private var switchBtnWidth = 0f
    /**
     * Set once in initViews from the driver; while it is null, updateSelection draws nothing.
     */
    private var dealInfo: DealInfoBean? = null
    /**
     * Both drawables come from the same shape and are tinted once, when the view is created.
     */
    private val buyDrawable = CollectionUtils.tintDrawable(AppContextHolder.getContext().getDrawable(R.drawable.market_shape_brand_corners_5), accountService.getRiseColor())
    private val sellDrawable = CollectionUtils.tintDrawable(AppContextHolder.getContext().getDrawable(R.drawable.market_shape_brand_corners_5), accountService.getFallColor())


    /**
     * The width starts from the switch_btn_width2 dimension and is overridden by the styled
     * attribute. The title is shown by default.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.market_deal_direction_switch, this, true)
        val array = context.obtainStyledAttributes(attrs, R.styleable.DealDirectionNewSwitchView)
        switchBtnWidth = AppContextHolder.getContext().resources.getDimension(R.dimen.switch_btn_width2)
        switchBtnWidth = array.getDimension(R.styleable.DealDirectionNewSwitchView_switch_btn_width, switchBtnWidth)
        var showTitle = array.getBoolean(R.styleable.DealDirectionNewSwitchView_show_title, true)
        array.recycle()

        // Only a width different from the default resizes the children. For example, a 60px button
        // makes the background and both labels 60px wide and the root 120px.
        if (switchBtnWidth != AppContextHolder.getContext().resources.getDimension(R.dimen.switch_btn_width2)) {
            var lp = ivSelectBg.layoutParams
            var lpBuy = tvBuy.layoutParams
            var lpSell = tvSell.layoutParams
            var lpRoot = rlRoot.layoutParams
            lp.width = switchBtnWidth.toInt()
            lpBuy.width = switchBtnWidth.toInt()
            lpSell.width = switchBtnWidth.toInt()
            lpRoot.width = (switchBtnWidth*2).toInt()
            ivSelectBg.layoutParams = lp
            tvBuy.layoutParams = lpBuy
            tvSell.layoutParams=lpSell
            rlRoot.layoutParams=lpRoot
        }



       findViewById<TextView>(R.id.tv_title)?.let {
           it.setVisibleOrGone(showTitle)
       }



    }

    /**
     * The background returns to translationX 0, under the buy label.
     */
    private fun showBuySelected() {
        ivSelectBg.setImageDrawable(buyDrawable)
        animateSelectBg(ivSelectBg, 0)
        tvBuy.typeface = Typeface.DEFAULT_BOLD
        tvSell.typeface = Typeface.DEFAULT
        tvSell.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        tvBuy.setTextColor(SkinCompatResources.getColor(context, R.color.environment_text_color_2))
    }

    /**
     * The background moves by one button width, which puts it under the sell label.
     */
    private fun showSellSelected() {
        ivSelectBg.setImageDrawable(sellDrawable)
        animateSelectBg(ivSelectBg, switchBtnWidth.toInt())
        tvSell.typeface = Typeface.DEFAULT_BOLD
        tvBuy.typeface = Typeface.DEFAULT
        tvBuy.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        tvSell.setTextColor(SkinCompatResources.getColor(context, R.color.environment_text_color_2))
    }

    /**
     * The animation targets an absolute translationX over 200 ms, so repeating a call for the side
     * already selected leaves the background in place.
     */
    private fun animateSelectBg(views: View, distance: Int) {
        val translationHander = ObjectAnimator.ofFloat(views, "translationX", distance.toFloat())
        AnimatorSet().apply {
            play(translationHander)
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    override fun onDealReady(stockDealViewModel: StockDealViewModel?, lifecycleOwner: LifecycleOwner) {
        super.onDealReady(stockDealViewModel, lifecycleOwner)
        // Observing starts only here, so order action changes before the deal is ready are not
        // forwarded.
        stockDealViewModel?.orderActionLive?.observe(lifecycleOwner, Observer {
            watcher?.onOrderTypeChanged(false)
        })
    }

    fun updateSelection() {
        // 1 draws buy and 2 draws sell. Any other value, or no deal info, leaves the current
        // drawing unchanged.
        if (dealInfo != null && 1 == dealInfo!!.orderAction) {
            showBuySelected()
        } else if (dealInfo != null && 2 == dealInfo!!.orderAction) {
            showSellSelected()
        }
    }

    open fun refreshVisibility(refreshAll: Boolean) {
        if (CapitalAccountHelper.getInstance().isTargetChannel) {
            visibility = View.VISIBLE
        } else {
            // DealCellConfig is asked, by deal type and this class's simple name, whether the cell
            // exists; it defaults to visible.
            this.setVisibleOrGone(DealCellConfig.hasCellOrDefault(dealInfo?.dealType, DealDirectionNewSwitchView::class.java.simpleName, true))
        }

    }

    override fun applySkin() {
        super.applySkin()
        updateSelection()
    }

    override fun onRefreshRequested(isReQuote: Boolean) {
        refreshVisibility(isReQuote)

    }

    fun getMAccountService(): AccountService {
        return accountService
    }

    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        refreshVisibility(true)
        updateSelection()
    }

    override fun initViews() {
        val model = dealInterface.driver!!
        dealInfo = model.dealInfo
        // Tapping the side that is already selected, or any tap while an order is being modified,
        // does nothing. Otherwise the driver changes the action and the click is tracked.
        tvBuy.setOnClickListener {
            dealInfo?.let {
                if (1 == it.orderAction) {
                    return@setOnClickListener
                }
            }
            if (dealInterface.isOrderModifiable) return@setOnClickListener
            model.setOrderAction(1)
            watcher?.trackClick("买入按钮")
        }

        tvSell.setOnClickListener {
            dealInfo?.let {
                if (2 == it.orderAction) {
                    return@setOnClickListener
                }
            }
            if (dealInterface.isOrderModifiable) return@setOnClickListener
            model.setOrderAction(2)
            watcher?.trackClick("卖出按钮")
        }
        if (dealInterface.isOrderModifiable){
            // Dims the toggle, since both handlers ignore taps while the order is being modified.
            alpha = 0.3f
        }
        updateSelection()
        refreshVisibility(true)
    }

    override fun onOrderTypeChanged(changeByOrderType: Boolean) {
        updateSelection()
        // The reported label is 买入 for action 1, 卖出 for action 2, and empty otherwise.
        LbTrackerManager.reportBehaviorWithDetail("70000",18,if (dealInfo?.let{1==it.orderAction}==true) "买入" else if (dealInfo?.let{2==it.orderAction}==true) "卖出" else "");

    }

    override fun onManualChanged(isChangeByManual: Boolean) {
        // Passes the inverse of the manual flag, matching the other views' onManualChanged.
        refreshVisibility(!isChangeByManual)
    }
}
