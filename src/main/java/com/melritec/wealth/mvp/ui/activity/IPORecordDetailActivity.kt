/*
 * Shows one IPO subscription order, fetched by the order id passed through ARouter, and lets the
 * user withdraw it, read a payment explanation or share the result. initViews binds the views and
 * starts loadData, whose successful response is stored in mIPORecordDetail and drawn by
 * processData; a null or failed response leaves the screen as it was. The withdraw, share and
 * payment-tip actions all read the stored record and do nothing until a load has succeeded.
 * Withdrawing runs a confirm dialog, then a token check, then the withdraw request, and either
 * outcome reloads the record so the screen follows the server's state.
 */
package com.melritec.wealth.mvp.ui.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.IPOHolding
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.uiLib.share.ThirdShareIPOWinView
import com.melritec.common.utils.LiveInputHelper
import com.melritec.common.utils.TokenCheckListener
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity
import com.melritec.wealth.databinding.WealthActivityIpoRecordDetailBinding
import com.melritec.wealth.mvp.model.entity.IPORecordDetail
import com.melritec.wealth.mvp.ui.dialog.IPOOrderWithdrawConfirmDialog
import com.melritec.wealth.mvp.widget.IPORecordItemView
import com.melritec.wealth.mvp.widget.WealthIPOTimelineView
import callback.RequestCallback2
import global.longbridge.libpierui.button.RoundButton
import kotlin.jvm.JvmField
import java.math.BigDecimal
import java.math.RoundingMode
import wealth.api.WealthApi

/**
 * IPO 认购记录详情
 */
@Route(group = "wealth", path = "/ipo/record/detail")
class IPORecordDetailActivity : TokenInvalidWatcherBaseActivity<IPresenter<*>>() {
    /**
     * Assigned in initContentView; initViews reads every child view from it, so the binding must
     * exist before views are initialised.
     */
    lateinit var mBinding: WealthActivityIpoRecordDetailBinding

    /**
     * View references are copied from mBinding in initViews; they are lateinit, so touching one
     * before initViews throws UninitializedPropertyAccessException.
     */
    private lateinit var mCustomTitleBar: CustomTitleBar
    private lateinit var mViewTimeLine: WealthIPOTimelineView
    private lateinit var mViewStatus: TextView
    private lateinit var mViewWithdraw: TextView
    private lateinit var mViewIPOStatus: TextView
    private lateinit var mViewPayContainer: View
    private lateinit var mViewPay: TextView
    private lateinit var mViewPayTitle: TextView
    private lateinit var mViewName: IPORecordItemView
    private lateinit var mViewMethod: IPORecordItemView
    private lateinit var mViewSubQty: IPORecordItemView
    private lateinit var mViewSubAmount: IPORecordItemView
    private lateinit var mViewCash: IPORecordItemView
    private lateinit var mViewFinance: IPORecordItemView
    private lateinit var mViewFee: IPORecordItemView
    private lateinit var mViewTotalAmount: IPORecordItemView
    private lateinit var mViewBorrowFinancing: IPORecordItemView
    private lateinit var mViewInterest: IPORecordItemView
    private lateinit var mRbStatus: RoundButton
    /**
     * Last record loaded successfully; it stays null until the first response arrives and is
     * replaced on every reload.
     */
    private var mIPORecordDetail: IPORecordDetail? = null

    @Autowired(name = "id")
    @JvmField
    var mOrderId = ""

    override fun getLayoutId(): Int {
        return R.layout.wealth_activity_ipo_record_detail
    }

    /**
     * Same page id that doWithdraw passes to the behaviour tracker.
     */
    override fun getPageId(): String? {
        return "70010"
    }

    override fun initContentView() {
        // The binding's root becomes the content view, and every view field below is taken from
        // this binding.
        mBinding = WealthActivityIpoRecordDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun initParams() {
    }

    override fun initViews() {
        mCustomTitleBar = mBinding.customTitleBar
        mCustomTitleBar.titleBarLeftBtn.setOnClickListener {
            finish()
        }
        mCustomTitleBar.titleBarRightBtn.setOnClickListener {
            share()
        }
        mViewTimeLine = mBinding.viewTimeline
        mViewStatus = mBinding.tvStatus
        mViewWithdraw = mBinding.tvWithdraw
        mViewIPOStatus = mBinding.tvIpoStatus
        mViewPayContainer = mBinding.layoutPay
        mViewPay = mBinding.tvPay
        mViewPayTitle = mBinding.tvPayTitle
        // setContentBold and setTextSize return an IPORecordItemView, which lets styling and
        // assignment be chained in one expression.
        mViewName = mBinding.itemName.setContentBold()
        mViewMethod = mBinding.itemMethod
        mViewSubQty = mBinding.itemSubQty.setContentBold()
        mViewSubAmount = mBinding.itemSubAmount.setContentBold()
        mViewCash = mBinding.itemCash.setTextSize(12f)
        mViewBorrowFinancing = mBinding.itemBorrowFinancing.setTextSize(12f)
        mViewFinance = mBinding.itemFinance.setTextSize(12f)
        mViewFee = mBinding.itemFee.setContentBold()
        mViewTotalAmount = mBinding.itemTotalAmount.setContentBold().setTitleBold().setTextSize(16f)
        mViewInterest = mBinding.itemInterest
        mRbStatus = mBinding.rbStatus
        // Starts the first fetch; the record only exists after its callback, so the share button
        // below does nothing until then.
        loadData()
        mRbStatus.setOnClickListener {
            share()
        }
    }

    /**
     * Withdrawal runs only when LiveInputHelper reports a successful token check; a failed check
     * ends without any message.
     */
    private fun checkTokenAndWithdraw() {
        LiveInputHelper.checkWithActivity(this, object : TokenCheckListener {
            override fun onTokenChecked(success: Boolean) {
                if (success) doWithdraw()
            }
        })
    }

    private fun doWithdraw() {
        // Without a loaded record there is no id to withdraw, so the call does nothing.
        mIPORecordDetail?.let {
            WealthApi.instance.withdrawIpo(it.id).subscribe(object : RequestCallback2<String> {
                override fun onReqFailed(code: Int, message: String?) {
                    ToastUtils.showTopToastSimpleRes(R.string.wealth_ipo_record_withdraw_fail)
                    // Reloading after a failure as well keeps the withdraw button and status text
                    // in step with the server instead of leaving stale state.
                    loadData()
                }

                override fun onReqSuccess(result: String?) {
                    ToastUtils.showTopToastSimpleRes(R.string.wealth_ipo_record_withdraw_success)
                    loadData()
                }
            })
            // The tracking event is sent whatever the withdraw outcome, so it counts attempts
            // rather than successes.
            val map = HashMap<String, String>()
            map.put("order_id", mIPORecordDetail?.id ?: "")
            LbTrackerManager.reportBehaviorMap("70010", 1, "", map)
        }
    }

    private fun loadData() {
        // Without an order id there is nothing to fetch and the screen stays unfilled.
        if (mOrderId.isBlank()) return
        WealthApi.instance.getIpoDetail(mOrderId).subscribe(object : RequestCallback2<IPORecordDetail> {
            // Failures are ignored: the previous record and display remain unchanged.
            override fun onReqFailed(code: Int, message: String?) {
            }

            override fun onReqSuccess(result: IPORecordDetail?) {
                result?.let {
                    mIPORecordDetail = it
                    processData(it)
                }
            }
        })
    }

    /**
     * Draws every field from one record and is rerun on each reload, so the branches below set
     * visibility both ways to undo what the previous render showed.
     */
    @SuppressLint("StringFormatMatches")
    private fun processData(data: IPORecordDetail) {
        val currencyName = CurrencyManager.getInstance().getCurrencyName(data.currency)
        mViewInterest.setTip(getString(R.string.wealth_ipo_record_detail_interest), resources.getString(R.string.wealth_ipo_record_interest_tip, currencyName, currencyName))
        // Borrow and financing interest are combined by DecimalUtils.addStrings and rounded up to
        // two places; for example 1.231 and 2 give 3.231, shown as 3.24.
        mViewInterest.setData(R.string.wealth_ipo_record_detail_interest, resources.getString(R.string.wealth_ipo_record_detail_finance_interest, HoldUtils.formatCachedDecimal(NumberUtils.toBigDecimal(DecimalUtils.addStrings(data.borrow_interest, data.financing_interest).toString()).setScale(2, RoundingMode.CEILING)), data.currency))
        mViewInterest.setTextColor(R.color.common_color_level_2)

        mViewTimeLine.setData(data.timeline)
        //认购状态
        mViewStatus.text = CommonConst.IPO_RECORD_STATUS.getStatusText(this, data.status, HoldUtils.toFormattedDecimal(data.lot_win_qty))

        //名称
        mViewName.setData(R.string.wealth_ipo_record_detail_name, data.name + " (" + data.code + "." + data.market + ")")

        //认购股数
        mViewSubQty.setData(R.string.wealth_ipo_record_detail_sub_qty, resources.getString(R.string.wealth_ipo_record_detail_qty_unit, HoldUtils.toFormattedDecimal(data.sub_qty)))

        //认购金额
        mViewSubAmount.setData(R.string.wealth_ipo_record_detail_sub_amount, "" + HoldUtils.toFormattedDecimal(data.sub_amount) + " ${data.currency}")

        //手续费
        mViewFee.setData(R.string.wealth_ipo_record_detail_fee, "" + HoldUtils.toFormattedDecimal(data.sub_fee) + " ${data.currency}")

        //总金额
        val sub = NumberUtils.toBigDecimal(data.sub_amount)
        val fee = NumberUtils.toBigDecimal(data.sub_fee)
        // Total is subscription amount plus fee; for example 10000 and 50.5 give 10050.5 before
        // formatting.
        val totoal = sub.add(fee)
        mViewTotalAmount.setData(R.string.wealth_ipo_record_detail_total_amount, HoldUtils.toFormattedDecimal(totoal.toString()) + " ${data.currency}")

        //现金
        mViewCash.setVisibility(View.VISIBLE)
        mViewBorrowFinancing.setVisibility(View.VISIBLE)
        mViewCash.setTextColor(R.color.common_color_level_2)
        mViewBorrowFinancing.setTextColor(R.color.common_color_level_2)
        // Cash part is the subscription amount minus the financing and borrow amounts; for example
        // 10000 - 9000 - 0 gives 1000.
        val cash = NumberUtils.toBigDecimal(data.sub_amount).subtract(NumberUtils.toBigDecimal(data.financing_amount)).subtract(NumberUtils.toBigDecimal(data.borrow_amount))
        // The row title uses the currency name looked up from the upper-cased currency code plus a
        // suffix string, while the interest row looks up the code as given.
        mViewCash.setData(CurrencyManager.getInstance().getCurrencyName(data.currency.uppercase()) + context.getString(R.string.wealth_currency_amount2), HoldUtils.toFormattedDecimal(cash.toString()) + " ${data.currency}")
        mViewBorrowFinancing.setData(R.string.wealth_ipo_borrow_financing_estimate, HoldUtils.toFormattedDecimal(data.borrow_amount) + " ${data.currency}")
        // Statuses 3 and 4 show the same show-off label, 5 shows the to-share label, and any other
        // status hides the button; every visible case calls share().
        when(data.status) {
            "3"->{
                mRbStatus.setVisibility(View.VISIBLE)
                mRbStatus.setText(getString(R.string.wealth_show_off))
            }
            "4" ->{
                mRbStatus.setVisibility(View.VISIBLE)
                mRbStatus.setText(getString(R.string.wealth_show_off))
            }
            "5" ->{
                mRbStatus.setVisibility(View.VISIBLE)
                mRbStatus.setText(getString(R.string.wealth_to_share))
            }
            else ->{
                mRbStatus.setVisibility(View.GONE)
            }
        }

        //资金方式
        val method = when (data.method) {
            1 -> {
                mViewFinance.setVisibility(View.VISIBLE)
                mViewFinance.setData(R.string.wealth_ipo_record_detail_finance, HoldUtils.toFormattedDecimal(data.financing_amount) + " ${data.currency}")
                mViewFinance.setTextColor(R.color.common_color_level_2)
                getString(R.string.wealth_ipo_record_detail_method_finance)
            }
            2 -> {
                mViewFinance.setVisibility(View.GONE)
                getString(R.string.wealth_ipo_record_detail_method_cash)
            }
            3 -> {
                mViewFinance.setVisibility(View.VISIBLE)
                mViewFinance.setData(R.string.wealth_ipo_record_detail_finance, HoldUtils.toFormattedDecimal(data.financing_amount) + " ${data.currency}")
                mViewFinance.setTextColor(R.color.common_color_level_2)
                getString(R.string.wealth_ipo_record_detail_method_finance)
            }
            else -> {
                mViewFinance.setVisibility(View.GONE)
                getString(R.string.wealth_ipo_record_detail_method_cash)
            }
        }
        mViewMethod.setData(R.string.wealth_ipo_record_detail_method, method)

        //可撤销
        if (data.withdrawable) {
            mViewWithdraw.setVisibility(View.VISIBLE)
            mViewWithdraw.setOnClickListener {
                showWithdrawConfirm()
            }
        } else {
            mViewWithdraw.setVisibility(View.GONE)
        }

        //IPO 状态
        when (data.ipo_status) {
            1 -> {
                mViewIPOStatus.setVisibility(View.VISIBLE)
                mViewIPOStatus.setText(R.string.wealth_ipo_status_delay)
                mViewIPOStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.wealth_ic_ipo_status_delay, 0, 0, 0)
            }
            2 -> {
                mViewIPOStatus.setVisibility(View.VISIBLE)
                mViewIPOStatus.setText(R.string.wealth_ipo_status_stop)
                mViewIPOStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.wealth_ic_ipo_status_stop, 0, 0, 0)
            }
            else -> {
                mViewIPOStatus.setVisibility(View.GONE)
            }
        }

        //待支付
        val needToPay = NumberUtils.toBigDecimal(data.need_to_pay).setScale(2, RoundingMode.CEILING)
        if (BigDecimal.ZERO.compareTo(needToPay) == 0) {
            mViewPayContainer.setVisibility(View.GONE)
        } else {
            mViewPayContainer.setVisibility(View.VISIBLE)
            // The rounded amount and the currency are joined without a space before going into the
            // format string.
            val format = resources.getString(R.string.wealth_ipo_record_pay_amount, "$needToPay${data.currency}")
            mViewPay.text = format
            mViewPay.setOnClickListener {
                showNeedPayTip()
            }
            mViewPayTitle.setOnClickListener {
                showNeedPayTip()
            }
        }

        //分享
        //中签数量为0且状态不为3时隐藏分享按钮
        mCustomTitleBar.titleBarRightBtn.visibility = if (NumberUtils.parseQuantity(data.lot_win_qty) <= 0 && "3" != data.status
        ) View.GONE else View.VISIBLE
    }

    /**
     * Builds the share payload from the stored record; the share value is IPO price times won
     * quantity, for example 10.5 × 1000 = 10500, followed by the currency. The title-bar button
     * that calls this is hidden when the won quantity is zero or less and the status is not 3, for
     * example won 0 with status 5, but shown for won 0 with status 3.
     */
    private fun share() {
        mIPORecordDetail?.let { it ->
            val stock = ThirdShareIPOWinView.IPOWinStock()
            stock.code = it.code
            stock.name = it.name

            stock.amount = it.lot_win_qty
            stock.status = it.status
            val ipoPrice = NumberUtils.toBigDecimal(it.ipo_price)
            val shareValue = HoldUtils.formatCachedDecimal(ipoPrice.multiply(NumberUtils.toBigDecimal(it.lot_win_qty)))
            stock.value = shareValue + " ${it.currency}"
            stock.subQty = it.sub_qty
            stock.market = it.market

            val holding = IPOHolding()
            holding.init(stock)
            // 按服务类型取对应的路由服务
            val provider = when (GlobalCommentService::class.java) {
                AccountService::class.java -> RouterTable.openAccountService().build().navigation()
                GlobalCommentService::class.java -> RouterTable.openGlobalCommentService().build().navigation()
                NewsService::class.java -> RouterTable.openNewsService().build().navigation()
                WealthService::class.java -> RouterTable.openWealthService().build().navigation()
                WealthDataService::class.java -> RouterTable.openWealthDataService().build().navigation()
                MarketService::class.java -> RouterTable.openMarketService().build().navigation()
                FollowAgentService::class.java -> RouterTable.openFollowAgentService().build().navigation()
                FollowService::class.java -> RouterTable.openFollowService().build().navigation()
                else -> throw IllegalArgumentException(GlobalCommentService::class.java.name + " is not supported!")
            }
            (provider as GlobalCommentService).shareIpoHolding(holding)
        }
    }

    private fun showNeedPayTip() {
        // A missing explanation falls back to an empty string, and the dialog has a single dismiss
        // button.
        val explanation = mIPORecordDetail?.explanation ?: ""
        val dialog = CommonDialog.create("", explanation)
        dialog.setDismissRightBtn(R.string.common_i_know)
        dialog.show(supportFragmentManager)
    }

    private fun showWithdrawConfirm() {
        // The confirm dialog repeats the name, quantity and amount formats used in processData, so
        // it matches the rows on screen.
        mIPORecordDetail?.let { detail ->
            val name = "${detail.name} (${detail.code}.${detail.market})"
            val qty = getString(R.string.wealth_ipo_record_detail_qty_unit, HoldUtils.toFormattedDecimal(detail.sub_qty))
            val amount = "${HoldUtils.toFormattedDecimal(detail.sub_amount)} ${detail.currency}"
            val dialog = IPOOrderWithdrawConfirmDialog(name, qty, amount)
            dialog.setLeftBtn(R.string.comm_cancel) {
                dialog.dismiss()
            }
            dialog.setRightBtn(R.string.comm_confirm) {
                // Confirm hands off to the token check and dismisses straight away; the withdraw
                // request and its toast come later from the callbacks.
                checkTokenAndWithdraw()
                dialog.dismiss()
            }
            dialog.show(supportFragmentManager, "confirm")
        }
    }
}
