/*
 * Shows one order row and refills it through bind for each list position. bind reads the
 * counter-name flag, line style and shortcut manager, so their setters must run before it. The row
 * stores the bound order in currentOrder, and the click handler and the counter-line check both
 * read that field. bind sets the status icon, the action text and colour, and the optional counter
 * title and separator. It then sizes the quick price widget, fills the quantity text and shortcut
 * bar, and sets up the left timeline view. A click hides the quick-price keyboard. It then either
 * records a shortcut or opens the order's detail page.
 */
package com.melritec.mdtrade.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import appcontext.AppContextHolder
import app.trade.deal.DealInputRulesFactory
import helper.ViewHelper
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.mdtrade.keyboard.QuickPriceKeyBoardUtils
import com.melritec.mdtrade.manager.OrderShortcutManager
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.mdtrade.widget.quick.OrderQuickPriceMinusPlusView
import com.melritec.mdtrade.widget.quick.QuickPriceStore
import com.melritec.trade.R
import skin.support.content.res.SkinCompatResources
import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setVisibleOrGone

class CommonStockTodayOrder constructor(context: Context?, attrs: AttributeSet?) :
        LinearLayout(context, attrs) {
    /**
     * Each view is looked up lazily on first access. The init block inflates the layout before any
     * of them is read.
     */
    private val ivOrderStatus: ImageView by lazyFindView(R.id.iv_order_status)
    private val counterLine: View by lazyFindView( R.id.view_counter_line)
    private val tvCounterName: TextView by lazyFindView(R.id.tv_counter_name)
    private val tvAction: TextView by lazyFindView(R.id.tv_action)
    private val tvDealQty: TextView by lazyFindView(R.id.tv_deal_qty)
    private val actionLayout: LinearLayout by lazyFindView(R.id.ll_action)
    private val lineView: LeftAdditionOrderLineView by lazyFindView(R.id.line_view)
    val quickPriceMinusPlusView: OrderQuickPriceMinusPlusView by lazyFindView(R.id.quick_minus_plus_view)

    /**
     * Both colours are read once from the account service in init. In bind, action 1 takes
     * primaryActionColor and every other action, or null, takes secondaryActionColor.
     */
    private val primaryActionColor: Int
    private val secondaryActionColor: Int
    private var currentOrder: OrderCompose? = null
    private var showCounterName = false
    private var shortCutManager: OrderShortcutManager? = null
    var keyBoardUtils: QuickPriceKeyBoardUtils? = null
    private var lineStyle: Int = -1
    var accountService: AccountService = RouterTable.openAccountService().get() as AccountService

    init {
        View.inflate(context, R.layout.market_item_stock_order, this)
        val service = RouterTable.openAccountService().get() as AccountService
        primaryActionColor = service.getRiseColor()
        secondaryActionColor = service.getFallColor()
        ViewHelper.resetTextSize(tvCounterName)
        setOnClickListener { view: View ->
            keyBoardUtils?.hideKeyboard()
            currentOrder?.run {
                // An order that has visible action buttons is handed to the shortcut manager.
                // Nothing happens if no manager is set. Any other order opens its detail page with
                // the account and id fields of currentOrder.
                if (OrderUtils.hasVisibleActions(getButton_control(), order_type, isTriggered())) {
                    shortCutManager?.recordPostShortCut(this)
                } else {
                    RouterTable.openOrderDetail(getAccount_channel(), getOrg_id(), getAaid(), getId(), isAttach()).navigate()
                }
            }
        }
    }

    /**
     * Returns false when names are off or the row is first, and true when this row shows a title.
     * For a leg or attach row it returns false. Otherwise it looks at the row before currentOrder
     * in list, found by indexOf, and shows the line if that row is a leg or attach. Example: for
     * [leg, plain], the plain row without a title gets a line.
     */
    private fun shouldShowCounterLine(isFirstPos: Boolean, list: List<OrderCompose>?): Boolean {
        if (!showCounterName || isFirstPos) return false
        return if (shouldShowCounterName(currentOrder)) {
            true
        } else if(currentOrder?.isLeg() == true||currentOrder?.isAttach()==true) {
            false
        } else {
            list?.getOrNull(list.indexOf(currentOrder).minus(1))?.let { listOrder ->
                listOrder.isLeg() ||listOrder.isAttach()
            }?:false
        }
    }

    /**
     * A title needs showCounterName and either the order's needShowTitle flag or a main-leg order.
     */
    private fun shouldShowCounterName(order: OrderCompose?) =
            if (showCounterName) {
                order?.order?.needShowTitle == true || order?.isMainLegOrder() == true
            } else {
                false
            }

    /**
     * priceHolder and modifyOrderingHolder are passed straight into QuickPriceStore, so the quick
     * price widget reads and writes the caller's maps. currentOrder is set first because the
     * helper checks and the click handler read it.
     */
    fun bind(
            item: OrderCompose,
            isFirstPos: Boolean,
            list: List<OrderCompose>?,
            priceHolder: HashMap<String, Double>,
            modifyOrderingHolder: HashMap<String, Boolean>
    ) {
        currentOrder = item
        quickPriceMinusPlusView.dataCallBack = QuickPriceStore(currentOrder, priceHolder, modifyOrderingHolder)
        val iconRes: Int
        // Leg rows use one fixed leg icon, centred. All other rows use the status icon, cropped to
        // fill.
        if (item.isLeg()) {
            iconRes = R.mipmap.trade_option_leg_status
            ivOrderStatus.scaleType= ImageView.ScaleType.CENTER
        } else {
            iconRes = OrderUtils.getStatusIconRes(item.status)
            ivOrderStatus.scaleType= ImageView.ScaleType.CENTER_CROP
        }
        ivOrderStatus.setImageResource(iconRes)

        tvAction.text = item.getActionDescribe()?.let { resId -> context.getString(resId) }

        tvAction.setTextColor(
                if (item.getAction()?.let { it == 1 } == true)
                    primaryActionColor
                else
                    secondaryActionColor
        )

        tvCounterName.apply {
            // There are three title sources. A main-leg order shows its strategy's combine code.
            // An option counter gets the composed title passed to highlightStockName. Anything
            // else shows the order name.
            if (shouldShowCounterName(currentOrder)) {
                visibility = View.VISIBLE
                if (currentOrder?.isMainLegOrder() ==true){
                    text = item.getOptionLegStrategy()?.combine_code
                } else if (StockMarketUtils.isOp(currentOrder?.getCounterId()) ) {
                    //期权标题:代码 到期日 行权价 方向
                    var contractDirection = CommonConst.OPTION_CONTRACT_DIRECTION.getDisplayName(item.order?.contract_direction)
                    // The string template joins code, the due date from substringFrom at index 2,
                    // strike price and direction, each separated by a space.
                    var title = "${item.order?.code} ${StringHelper2.substringFrom( item.order?.contract_due_date,2)} ${item.order?.strike_price} $contractDirection"
                    TradeDisplayUtils.highlightStockName(title,this)
                }else{
                    text = currentOrder?.getName()
                }
            } else {
                visibility = View.GONE
            }
        }

        // This runs after currentOrder is assigned, since shouldShowCounterLine reads it.
        counterLine.setVisibleOrGone( shouldShowCounterLine(isFirstPos, list))

        // When the callback gets true, the price text is centred. When it gets false, the text is
        // start-aligned and vertically centred.
        quickPriceMinusPlusView.showQuickModifyCallBack = (object : (Boolean)->Unit{
            override fun invoke(p1: Boolean) {
                if(p1){
                    quickPriceMinusPlusView.tvPrice?.gravity= Gravity.CENTER
                }else{
                    quickPriceMinusPlusView.tvPrice?.gravity= Gravity.START or Gravity.CENTER_VERTICAL
                }
            }
        }

        )

        quickPriceMinusPlusView.layoutParams.let {
            // Widths are 168 dp for legs, 114 dp when canModifyItem returns true, and 112 dp
            // otherwise, including a null result. Assigning layoutParams back makes the new width
            // take effect.
            it.width= when {
                item.isLeg() -> {
                    168.intDpToPx()
                }
                OrderUtils.canModifyItem(item) == true -> {
                    114.intDpToPx()
                }
                else -> {
                    112.intDpToPx()
                }
            }.toInt()
            quickPriceMinusPlusView.layoutParams=it
        }
        // The width is set before the widget receives its data.
        quickPriceMinusPlusView.setQuickModifyData(item)

        val qty = AmountFormatUtils.formatTrimmed(item.quantity)
        // Legs show the quantity inside the unit string of their counter's input rules. Other
        // orders show the label and "executed/quantity". They add " @price" when the order is not
        // a main leg and the executed price parses above zero. Example: 100 executed of 300 at
        // 12.5 gives "label 100/300 @12.5".
        tvDealQty.text = if (item.isLeg()) {
            AppContextHolder.getAppContext().getString(
                    DealInputRulesFactory.forCounter(item.leg_order?.counter_id).unitRes,
                    qty
            )
        } else {
            val dealedQty = AmountFormatUtils.formatTrimmed(item.executed_qty)
            val price = if (!item.isMainLegOrder() && NumberUtils.parseDouble(item.executed_price) > 0.0) " @${item.executed_price}" else ""
            AppContextHolder.getAppContext().getString(R.string.market_order_deal_qty) + " $dealedQty/$qty" + price
        }
        shortCutManager?.bindShortcutBar(this.actionLayout, item)

        // Legs and inactive orders get text_color_3. Only active non-leg orders get text_color_1.
        if (item.isLeg())
            tvDealQty.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
        else if (OrderUtils.isActiveStatus(item.status))
            tvDealQty.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        else
            tvDealQty.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))

        // A negative lineStyle hides the timeline. Otherwise the dot anchor moves down to 24 dp
        // when the quantity text spans more than one line, and sits at 20 dp when it does not.
        if (lineStyle >= 0) {
            setAllVisible(lineView)
            lineView.setStyle(lineStyle)
            if (tvDealQty.lineCount > 1) {
                lineView.setAnchorYMargin(24.intDpToPx())
            } else {
                lineView.setAnchorYMargin(20.intDpToPx())
            }
        } else {
            setAllGone(lineView)
        }
    }

    /**
     * The setters below only store values, which the next bind uses.
     */
    fun setLineStyle(style: Int) {
        lineStyle = style
    }

    fun setShortCutStatus(shortCutManager: OrderShortcutManager?) {
        this.shortCutManager = shortCutManager
    }

    fun setShowCounterName(show: Boolean) {
        showCounterName = show
    }
}
