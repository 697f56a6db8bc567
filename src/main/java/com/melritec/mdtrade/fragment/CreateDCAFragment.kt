/*
 * Keeps one plan form in the `detail` field and walks it through four steps. onCreate fills it
 * from the arguments, and initViews shows it. Each period choice rewrites the frequency, day and
 * label, then asks the server for the first trade date. The confirm button copies the amount and
 * financing switch into `detail` and opens the summary dialog, whose confirm sends either an
 * update or a create. A successful send opens the success page with the same `detail` and closes
 * the host activity, so every step reads and writes that one object.
 */
package com.melritec.mdtrade.fragment

import android.os.Bundle
import app.investment.InvestmentPeriod
import callback.RequestCallback2
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.TradePickerUtils
import com.melritec.common.utils.dca.CommonDcaDetail
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.data.entity.CalculateTradeDate
import com.melritec.mdtrade.data.entity.DCA_INVEST_FREQUENCY_FORTNIGHTLY
import com.melritec.mdtrade.data.entity.DCA_INVEST_FREQUENCY_MONTHLY
import com.melritec.mdtrade.data.entity.DCA_INVEST_FREQUENCY_WEEKLY
import com.melritec.mdtrade.data.entity.PlanItem
import com.melritec.mdtrade.data.entity.getRegularInvestmentStr
import com.melritec.mdtrade.dialogs.DcaCreateDetailConfirmDialog
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeFragmentCreateDcaBinding

/**
 * 定投创建（修改）表单：股票及其行情、定投周期、每期金额、是否允许融资，确认后提交，成功后打开创建成功页。
 * CreateDCAActivity (/trade/dca) hosts it with the plan being modified or the stock picked.
 */
class CreateDCAFragment : BaseDealFragment<TradeFragmentCreateDcaBinding>() {

    companion object {
        private const val DCA_CREATE_DETAIL_KEY = "currDcaCreateDetail"

        @JvmStatic
        fun create(detail: CommonDcaDetail?, counterId: String?): CreateDCAFragment {
            val bundle = Bundle()
            bundle.putParcelable(DCA_CREATE_DETAIL_KEY, detail)
            // The plan's own counter id wins; the caller's counterId is used only when the plan is
            // null or has none, e.g. create(null, "X") stores "X".
            bundle.putString(counterIdKey, if (detail?.counterId.isNullOrEmpty()) counterId else detail?.counterId)
            bundle.putString(nameKey, detail?.stockName)
            bundle.putBoolean(showTitleKey, true)
            val fragment = CreateDCAFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var detail = CommonDcaDetail()

    override fun getLayoutId(): Int {
        return R.layout.trade_fragment_create_dca
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no plan in the arguments the empty CommonDcaDetail stays, which makes this a new
        // plan; a plan passed in replaces it.
        arguments?.getParcelable<CommonDcaDetail>(DCA_CREATE_DETAIL_KEY)?.let { detail = it }
        if (detail.counterId.isNullOrEmpty()) {
            detail.counterId = dealInfo.counterId
        }
        // The currency is always derived from the counter id, overwriting whatever the passed plan
        // carried.
        detail.currency = StockMarketUtils.getCurrencyCode(detail.counterId)
    }

    override fun initViews() {
        super.initViews()
        mBinding.tvDcaCreateStockName.text = detail.stockName
        mBinding.tvDcaCreateStockCode.text = StockMarketUtils.getCodeOnly(detail.counterId)
        mBinding.tvCreateDcaCurrencyCode.text = detail.currency
        // For a modified plan the stored amount is prefilled; a new plan's is empty.
        mBinding.aetCreateDcaSum.setText(detail.amount)
        mBinding.btnAllowInvest.setCheckedSilent(detail.financeStatus)
        mBinding.btnRealCreateDca.setText(
            if (detail.isModify) R.string.dca_create_confirm_modify_dca
            else R.string.dca_create_confirm_creation_fixed_investment
        )
        if (detail.investFrequency.isNullOrEmpty()) {
            // A new plan starts on the picker's default period (weekly, Monday).
            val index = TradePickerUtils.DEFAULT_PERIOD_INDEX
            applyPeriod(TradePickerUtils.getPeriodOptions()[index], TradePickerUtils.getWeekAndDayOptions()[index].firstOrNull())
        } else {
            // An existing plan keeps its saved period text but still asks for the trade date
            // again, because rpsDate is not taken from the saved plan.
            mBinding.tvCreateDcaSelectPeriodResult.text = detail.period
            calculateTradeDate()
        }
    }

    override fun initTabViews() {
        mBinding.dcaDealQuotation.setWatcher(this)
        mBinding.dcaDealQuotation.setDealStockInterface(this)
        mBinding.dcaCreateCapitalAccountOption.setWatcher(this)
        mBinding.dcaCreateCapitalAccountOption.setDealStockInterface(this)
    }

    override fun initChartViews() {
    }

    override fun initViewListeners() {
        mBinding.mrbCreateDcaSelectPeriod.setOnClickListener { showPeriodPicker() }
        mBinding.btnRealCreateDca.setOnClickListener { showConfirmDialog() }
        onRefreshData(false)
    }

    /**
     * Turns the current frequency and day back into picker positions, so the picker opens on what
     * is already chosen.
     */
    private fun periodIndexes(): IntArray =
        TradePickerUtils.resolvePeriodIndexes(detail.investFrequency, detail.investDayOfWeek, detail.investDayOfMonth)

    private fun showPeriodPicker() {
        TradePickerUtils.showPeriodPicker(context, periodIndexes(), { _, _, _, _ -> },
            object : TradePickerUtils.OnPickerResultListener {
                override fun onClose() {
                }

                override fun onCancel() {
                }

                // Closing or cancelling the picker changes nothing; only a result with a first
                // option is applied.
                override fun onResult(selectedIndexes: IntArray?, firstOption: InvestmentPeriod?, secondOption: InvestmentPeriod?) {
                    firstOption?.let { applyPeriod(it, secondOption) }
                }
            })
    }

    /** The day is a weekday for weekly and fortnightly plans, a day of the month for monthly ones. */
    private fun applyPeriod(period: InvestmentPeriod, day: InvestmentPeriod?) {
        detail.investFrequency = period.apiKey
        // Fortnightly plans are handled like weekly ones and keep a weekday.
        val weekly = period.apiKey == DCA_INVEST_FREQUENCY_WEEKLY || period.apiKey == DCA_INVEST_FREQUENCY_FORTNIGHTLY
        // Only one of the two day fields is kept. For weekly with Monday, the day of week is
        // Monday's apiKey and the day of month becomes empty. Monthly is the reverse, and any
        // other frequency clears both.
        detail.investDayOfWeek = if (weekly) day?.apiKey else ""
        detail.investDayOfMonth = if (period.apiKey == DCA_INVEST_FREQUENCY_MONTHLY) day?.apiKey else ""
        // A PlanItem is built only to reuse its period label; it has no id and is not sent.
        detail.period = PlanItem(aaid = null, invest_frequency = detail.investFrequency,
            invest_day_of_week = detail.investDayOfWeek, invest_day_of_month = detail.investDayOfMonth).getRegularInvestmentStr()
        mBinding.tvCreateDcaSelectPeriodResult.text = detail.period
        calculateTradeDate()
    }

    /** The first investment date of the period chosen, shown on confirming and on the success page. */
    private fun calculateTradeDate() {
        TradeService2.api8.calculateDcaTradeDate(detail.counterId, detail.investFrequency,
            detail.investDayOfWeek, detail.investDayOfMonth)
            .bindLifecycle(this)
            .enqueue(object : RequestCallback2<CalculateTradeDate> {
                override fun onReqSuccess(result: CalculateTradeDate?) {
                    // The date is stored, not shown; the confirm dialog reads it later. Until this
                    // request answers, the dialog gets an empty date.
                    detail.rpsDate = result?.trade_date
                }

                override fun onReqFailed(code: Int, message: String?) {
                    // A failed request clears the date, so a date computed for an earlier period
                    // is not shown with the new one.
                    detail.rpsDate = null
                    ToastUtils.showErrorToast(message, activity)
                }
            })
    }

    private fun showConfirmDialog() {
        // The amount is read as typed, at confirm time; this form does not check it.
        detail.amount = mBinding.aetCreateDcaSum.text?.toString()
        detail.financeStatus = mBinding.btnAllowInvest.isChecked
        val dialog = DcaCreateDetailConfirmDialog(detail.isModify, detail.currency.orEmpty(),
            detail.stockName.orEmpty(), StockMarketUtils.getCodeOnly(detail.counterId).orEmpty(),
            detail.accountName.orEmpty(), detail.period.orEmpty(), detail.amount.orEmpty(),
            detail.financeStatus, detail.rpsDate.orEmpty())
        // Nothing is sent until the summary dialog is confirmed.
        dialog.onConfirm = { submit() }
        dialog.show(childFragmentManager)
    }

    private fun submit() {
        // A modification updates by planId, while a new plan is created by counterId. Both send
        // the same frequency, day and financing fields.
        val call = if (detail.isModify) {
            TradeService2.api8.updateDcaPlan(detail.planId, detail.amount, detail.investFrequency,
                detail.investDayOfWeek, detail.investDayOfMonth, detail.financeStatus)
        } else {
            TradeService2.api8.createDcaPlan(detail.counterId, detail.amount, detail.investFrequency,
                detail.investDayOfWeek, detail.investDayOfMonth, detail.financeStatus)
        }
        call.bindLifecycle(this).enqueue(object : RequestCallback2<PlanItem> {
            override fun onReqSuccess(result: PlanItem?) {
                // The returned plan id is kept for the success page; a null result or id leaves
                // the previous planId.
                result?.plan_id?.let { detail.planId = it }
                RouterTable.openDcaCreateSuccess(detail).navigate()
                // The host activity closes only after the success page has been opened.
                activity?.finish()
            }

            override fun onReqFailed(code: Int, message: String?) {
                // On failure the form stays open with its values, so the user can confirm again.
                ToastUtils.showErrorToast(message, activity)
            }
        })
    }
}
