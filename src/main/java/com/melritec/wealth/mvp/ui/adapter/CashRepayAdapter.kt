/*
 * Renders a list of per-currency cash amounts awaiting repayment, where each row can be expanded
 * to show its financing, interest, lending, management-fee and custody-fee breakdown, plus a note
 * about in-progress currency exchanges and money market fund redemptions. Expansion state lives in
 * selectedCurrency, keyed by currency code, and each tap on a row toggles it and rebinds the whole
 * list. Exchange totals, frozen MMF entries and the currency support list arrive through the three
 * setters; the first two refresh the list. Tapping repay runs doRepay, which collects candidate
 * exchanges, requests quotes, groups the results and picks a dialog, falling back to
 * showDepositCashDialog when nothing can be exchanged.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.collection.ArrayMap
import callback.RequestCallback3
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.base.FBaseActivity
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CashBalance
import com.melritec.common.global.entity.CurrencyExchangeBean
import com.melritec.common.global.entity.CurrencyExchangeList
import com.melritec.common.global.entity.CurrencyExchangeMix
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthItemCashBalanceRepayBinding
import com.melritec.wealth.mvp.model.entity.ConvertCount
import com.melritec.wealth.mvp.model.entity.CurrencySupportInfo
import com.melritec.wealth.mvp.model.entity.MMFFrozen
import com.melritec.wealth.mvp.ui.dialog.CashRefundContinueDialog
import com.melritec.wealth.mvp.ui.dialog.CashRefundDialog
import com.melritec.wealth.mvp.ui.dialog.CurrencyRepayDialog
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.CurrencyExchangeUtils
import com.melritec.wealth.util.WealthTracker
import global.melritec.libpierui.adapter.BaseBindingAdapter
import java.util.Collections
import kotlin.math.abs
import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setThrottledClickListenerWithDefaults

class CashRepayAdapter(data: List<CashBalance>) :
    BaseBindingAdapter<WealthItemCashBalanceRepayBinding, CashBalance>(data) {

    /**
     * Currency codes of expanded rows; keyed by currency rather than position, so expansion
     * follows the currency across rebinds and is not cleared when data changes.
     */
    val selectedCurrency = mutableSetOf<String>()
    /**
     * Resolved once at construction; isExpanded picks debt versus deficit titles, and
     * isOptionEnabled decides both the support list passed to the exchange lookup and which repay
     * dialog appears.
     */
    val accountService = RouterTable.openAccountService().navigation().getProvider().get() as AccountService
    /**
     * Pending exchange totals keyed by currency code; stays null until setConvertCounts is called,
     * and until then no exchange amount is shown.
     */
    private var mConvertCounts: Map<String, ConvertCount>? = null
    private var mLbCurrencySupportList: List<CurrencySupportInfo>? = null
    /**
     * Replaced wholesale by setMMFFrozenList; only read while binding rows.
     */
    private val mmfFrozenList = mutableListOf<MMFFrozen>()

    override fun onBindItem(
        binding: WealthItemCashBalanceRepayBinding, item: CashBalance?,
        position: Int, holder: BaseViewHolder
    ) {
        // A null item returns early, so the recycled view keeps whatever it showed before.
        item ?: return
        val currency = item.currency
        // Captured at bind time; the click listeners below use this snapshot, so they rely on
        // notifyDataSetChanged to rebind with the new state.
        val expand = selectedCurrency.contains(currency)
        binding.tvCurrency.text = CurrencyManager.getInstance().getDisplayName(currency)
        binding.tvRepay.text = AmountFormatUtils.formatAmount(item.repayment_amount ?: "")
        if (expand) {
            binding.upDownIndicator.setImageResource(R.mipmap.wealth_icon_cash_balance_up_arrow)
            // Each breakdown line hides itself when its amount parses to zero, so an expanded row
            // may show fewer than five lines.
            updateItem(binding.tvFinancingTitle, binding.tvFinancing, item.financing_amount)
            updateItem(
                binding.tvFinancingInterestTitle,
                binding.tvFinancingInterest,
                item.financing_interest
            )
            updateItem(binding.tvLendingTitle, binding.tvLending, item.security_lending_interest)
            updateItem(
                binding.tvManagementFeeTitle,
                binding.tvManagement,
                item.portfolio_management_fee
            )
            updateItem(binding.tvVaCustodyFeeTitle, binding.tvVaCustodyFee, item.va_custody_fee)

            // Runs after updateItem, so it only changes the two titles' text while their
            // visibility stays decided by the amounts.
            if (accountService.isExpanded()) {
                binding.tvFinancingTitle.setText(R.string.wealth_debt_amount)
                binding.tvFinancingInterestTitle.setText(R.string.wealth_debt_interest)
            } else {
                binding.tvFinancingTitle.setText(R.string.wealth_deficit_amount)
                binding.tvFinancingInterestTitle.setText(R.string.wealth_deficit_interest)
            }
        } else {
            binding.upDownIndicator.setImageResource(R.mipmap.wealth_icon_cash_balance_down_arrow)
            setAllGone(
                binding.tvFinancing,
                binding.tvFinancingTitle,
                binding.tvFinancingInterest,
                binding.tvFinancingInterestTitle,
                binding.tvLending,
                binding.tvLendingTitle,
                binding.tvManagement,
                binding.tvManagementFeeTitle,
                binding.tvVaCustodyFee,
                binding.tvVaCustodyFeeTitle
            )
        }
        // Hides the divider under the last row; itemCount is read at bind time, so a full rebind
        // keeps this correct when the list size changes.
        binding.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

        binding.rootContainer.setThrottledClickListenerWithDefaults {
            if (expand) {
                selectedCurrency.remove(currency)
                trackExpand(currency, false)
            } else {
                selectedCurrency.add(currency)
                trackExpand(currency, true)
            }
            // Full refresh rather than a single-item update, so every row, including its divider
            // and arrow, is rebound with the new expansion state.
            notifyDataSetChanged()
        }
        // The feature flag is read on every bind, so the repay button follows the current config
        // value.
        if (ConfigManager.getInstance().isFeatureEnabled("assets_cash_offset")) {
            binding.btnRepay.visibility = View.VISIBLE
        } else {
            binding.btnRepay.visibility = View.GONE
        }

        binding.btnRepay.setThrottledClickListenerWithDefaults {
            // The context is cast to Activity, but doRepay only acts when it is an FBaseActivity.
            doRepay(binding.btnRepay.context as Activity, item, expand)
        }

        val ongoingAmount: String? = mConvertCounts?.get(currency)?.total_amount
        // Only the first entry for this currency with hasAmount set is used.
        val mmfFrozen = mmfFrozenList.firstOrNull { it.currency == currency && it.hasAmount }
        val mmfRedeemInProgress: String? = mmfFrozen?.redemption_amount
        val currencyName = CurrencyManager.getInstance().getDisplayName(currency)
        val fxAmountDouble = NumberUtils.parseDouble(ongoingAmount)
        // The note is shown when the exchange total is positive or a redemption amount exists, and
        // never while the amount view is blurred. Example: total "120.5" plus redemption "30" uses
        // the combined text, redemption alone uses the MMF text, and a positive total alone uses
        // the exchange text.
        if ((fxAmountDouble > 0.0 || mmfRedeemInProgress != null) && !binding.tvRepay.isWealthBlur) {
            binding.tvOngoing.visibility = View.VISIBLE
            binding.tvOngoing.text = when {
                fxAmountDouble > 0.0 && mmfRedeemInProgress != null -> mContext.getString(
                    R.string.wealth_exchange_mmf_amount,
                    HoldUtils.toFormattedDecimal(ongoingAmount),
                    HoldUtils.toFormattedDecimal(mmfRedeemInProgress),
                    currencyName
                )
                mmfRedeemInProgress != null -> mContext.getString(
                    R.string.wealth_mmf_frozen_amount,
                    HoldUtils.toFormattedDecimal(mmfRedeemInProgress),
                    currencyName
                )
                else -> mContext.getString(
                    R.string.wealth_cash_exchange_amount,
                    HoldUtils.toFormattedDecimal(ongoingAmount),
                    currencyName
                )
            }
        } else {
            binding.tvOngoing.visibility = View.GONE
        }
    }

    /**
     * Starts the repay flow: it collects exchangeable currencies asynchronously, requests quotes,
     * groups the returned beans and shows a repay, continue or deposit dialog depending on what
     * came back.
     */
    fun doRepay(activity: Activity, item: CashBalance, isExpand: Boolean) {
        LbTrackerManager.reportBehaviorDefault("30000", 32)
        if (activity is FBaseActivity<*>) {
            val currency = item.currency
            val availableConvertAmount = WealthDataManager.getInstance().getCashBalanceUsd(item)
            // abs turns an owed, negative balance into a positive amount before formatting, for
            // example -250.5 becomes 250.5.
            val originAmount = HoldUtils.formatNullableNumber(abs(availableConvertAmount))

            // The callback gets a success flag, the other-currency exchange beans, the MMF beans
            // and a flag for the case where only MMF can cover the amount.
            CurrencyExchangeUtils.collectExchangeLists(
                currency,
                originAmount,
                if (accountService.isOptionEnabled()) null else mLbCurrencySupportList
            ) { result, others, mmf, mmfOnly ->
                if (!result || others.isNullOrEmpty() && mmf.isNullOrEmpty() && !mmfOnly) {
                    showDepositCashDialog(activity)
                    return@collectExchangeLists
                }

                // When only MMF is available, the continue dialog opens directly with mmfOthers
                // set and no quote request is made.
                if (mmfOnly && others.isNullOrEmpty()) {
                    CashRefundContinueDialog(mContext, currency, originAmount, WealthDataManager.getInstance().utData, null, mmfOthers = true, continueRepay = false).Build().show()
                    return@collectExchangeLists
                }


                val exchangeMaps = ArrayList<CurrencyExchangeBean>()
                exchangeMaps.addAll(others)
                // MMF beans join the quote request only when mmfOnly is false; when it is true,
                // only the other-currency beans are quoted.
                if (!mmfOnly) {
                    exchangeMaps.addAll(mmf)
                }
                // The progress indicator is dismissed in both the failure and the success
                // callback.
                activity.showProgress("")
                CurrencyManager.getInstance().requestCurrencyExchange(exchangeMaps, activity, object : RequestCallback3<CurrencyExchangeList?> {
                    override fun onReqFailed(errorCode: Int, message: String) {
                        activity.dismissProgress()
                        ToastUtils.showToast(message)
                    }

                    override fun onReqSuccess(dataBeanList: CurrencyExchangeList?) {
                        activity.dismissProgress()
                        // A null or empty result ends the flow silently, without any dialog.
                        dataBeanList ?: return
                        if (dataBeanList.result == null || dataBeanList.result?.size == 0) {
                            return
                        }
                        val list = mutableListOf<CurrencyExchangeMix>()
                        val mmfList = mutableListOf<CurrencyExchangeMix>()

                        // each exchange consists of three consecutive beans
                        dataBeanList.result?.let {
                            // Groups of three beans make one exchange, labelled by the first
                            // bean's key and from_currency, and keys starting with "mmf" go to
                            // mmfList. For example, six beans give two groups, starting at indexes
                            // 0 and 3.
                            var i = 0
                            while (i < it.size) {
                                val item = CurrencyExchangeMix(it[i].key, it[i].from_currency, it[i], it[i + 1], it[i + 2])
                                if (it[i].key.startsWith("mmf")) {
                                    mmfList.add(item)
                                } else {
                                    list.add(item)
                                }
                                i += 3
                            }
                        }

                        // Emptiness is recorded before sorting; the sort does not change sizes, so
                        // the flags stay valid.
                        val isFxEmpty = list.isEmpty()
                        val isMxmEmpty = mmfList.isEmpty()

                        // Sorts by toAmount, largest first, so list[0] is the exchange giving the
                        // biggest converted amount; for amounts 80 and 150, the 150 group comes
                        // first.
                        Collections.sort(list) { o1, o2 ->

                            //计算降序
                            java.lang.Double.compare(NumberUtils.parseDouble(o2.toAmount), NumberUtils.parseDouble(o1.toAmount))

                        }

                        // Option-enabled accounts get a bottom sheet listing every FX group, with
                        // MMF groups left out; nothing is shown when there are no FX groups.
                        if (accountService.isOptionEnabled()) {
                            if (!CollectionUtils.isEmpty(list)) {
                                val dialog: BaseBottomSheetDialogFragment = CurrencyRepayDialog.newInstance(activity, currency, originAmount, list)
                                dialog.show(activity.supportFragmentManager, "repay")
                            }
                            return
                        }
                        // Otherwise the order of preference is the largest FX group, then the
                        // first MMF group, and finally the deposit prompt.
                        if (!isFxEmpty) { //还款
                            CashRefundDialog(mContext, currency, originAmount, list[0]).Build().show()
                        } else if (!isMxmEmpty) {
                            CashRefundContinueDialog(mContext, currency, originAmount, WealthDataManager.getInstance().utData, mmfList[0], mmfOthers = false, continueRepay = false)
                                .Build().show()
                        } else {
                            showDepositCashDialog(activity)
                        }
                    }
                })
            }
            // Tracking is reported only from a collapsed row, and it runs right after the lookup
            // starts, without waiting for its callback.
            if (!isExpand) {
                val additionalInfo = ArrayMap<String, String>()
                additionalInfo["currency_code"] = item.currency
                additionalInfo["cash_amount"] = item.balance
                additionalInfo["yuetong_amount"] = originAmount
                // Uses the signed value, while yuetong_amount holds the formatted absolute value.
                additionalInfo["total_amount"] = availableConvertAmount.toString()
                LbTrackerManager.reportBehaviorMap(
                    "30000", 19, "ALL",  additionalInfo)
            }
        }
    }

    /**
     * When the primary capital is missing or is the main account, this uses deposit wording with a
     * button that opens the deposit web page; otherwise it uses transfer wording and leaves only
     * the dismiss button.
     */
    fun showDepositCashDialog(activity: Activity) {
        if (activity is FBaseActivity<*>) {
            val capitalItem = accountService.getPrimaryCapital()
            val isCash = capitalItem == null || capitalItem.isMainAccount
            val operateString = if (isCash) {
                R.string.wealth_fund_deposit
            } else {
                R.string.wealth_fund_transfer
            }
            val operate = mContext.getString(operateString)
            val sell = mContext.getString(R.string.wealth_sell_stocks)
            val content = mContext.getString(R.string.wealth_cash_poor_desc, operate, sell)
            val ssb = SpannableString(content)
            val styleSpanOperate = StyleSpan(Typeface.BOLD)
            val styleSpanSell = StyleSpan(Typeface.BOLD)
            // Bolds the first occurrence of each phrase and skips the span when indexOf returns
            // -1.
            val beginSpanOperate = content.indexOf(operate)
            if (beginSpanOperate > -1) {
                ssb.setSpan(styleSpanOperate, beginSpanOperate, beginSpanOperate + operate.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            val beginSpanSell = content.indexOf(sell)
            if (beginSpanSell > -1) {
                ssb.setSpan(styleSpanSell, beginSpanSell, beginSpanSell + sell.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // Assigned to CommonDialog's shared field before createWithSpannable is called, so the
            // order of these two statements matters.
            CommonDialog.spannableContent = ssb
            val dialog = CommonDialog.createWithSpannable(
                mContext.getString(R.string.wealth_cash_poor), mContext.getString(R.string.wealth_cash_poor_desc), false, true
            )
            dialog.setDismissLeftBtn(if (isCash) R.string.comm_cancel else R.string.common_i_know)

            if (isCash) {
                dialog.setRightBtn(R.string.wealth_mmf_account_continue_deposit) {
                    RouterTable.openWebview(CommonConst.WebUrlConfig.depositUrl).navigation()
                    dialog.dismiss()
                }
            }
            dialog.setContentGravity(Gravity.LEFT)
            dialog.show(activity.supportFragmentManager)
        }
    }

    private fun trackExpand(currency: String, isExpand: Boolean) {
        // The tracked label is the currency code plus a suffix marking expand or collapse, for
        // example a USD code followed by the expand suffix.
        val endText = if (isExpand) {
            "_${"展开"}"
        } else {
            "_${"收起"}"
        }
        WealthTracker.trackAssetClick("现金_待还款明细", "$currency$endText", "", "", "lb_account_cash_home", "")

    }

    /**
     * An amount that parses to zero hides both label and value; for example "0.00" is hidden while
     * "12.3" is shown formatted.
     */
    private fun updateItem(label: TextView, value: TextView, amountString: String?) {
        if (NumberUtils.parseDouble(amountString) == 0.0) {
            setAllGone(label, value)
        } else {
            setAllVisible(label, value)
            value.text = AmountFormatUtils.formatAmount(amountString ?: "")
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.wealth_item_cash_balance_repay
    }

    /**
     * Replaces the map and rebinds so the exchange notes update at once.
     */
    fun setConvertCounts(convertCounts: Map<String, ConvertCount>?) {
        this.mConvertCounts = convertCounts
        notifyDataSetChanged()
    }

    /**
     * Does not rebind; the list is only read on the next repay tap.
     */
    fun setLbCurrencySupportList(currencySupportList: List<CurrencySupportInfo>?) {
        this.mLbCurrencySupportList = currencySupportList
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * affect the rows; null or empty input clears the list.
     */
    fun setMMFFrozenList(list: List<MMFFrozen>?) {
        mmfFrozenList.clear()
        if (list?.isNotEmpty() == true) {
            mmfFrozenList.addAll(list)
        }
        notifyDataSetChanged()
    }
}
