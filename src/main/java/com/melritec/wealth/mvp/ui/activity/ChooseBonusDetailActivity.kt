/*
 * Lets the user choose how a dividend is paid out: all cash, all stock, or a mix split by a typed
 * share amount. The bonus comes in as an intent extra set by start. initViews decides which of the
 * three option rows show. Every option click checks one box and calls updateUi, which rebuilds the
 * earnings texts, the confirm button state and isWaiting. A mix needs a server calculation first,
 * whose result is kept in mixChooseBean. Confirming opens a dialog, then sends the choice; on
 * success the success screen opens and this one finishes.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.FBaseActivity
import com.melritec.common.dialog.InputBottomDialog
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ToastUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthActivityChooseBonusDetailBinding
import com.melritec.wealth.mvp.model.entity.BonusChoose
import com.melritec.wealth.mvp.model.entity.BonusChooseCalc
import com.melritec.wealth.mvp.model.entity.StockBonus
import com.melritec.wealth.mvp.model.entity.StockBonusCashEvent
import global.longbridge.libpierui.dialog.AlertBottomSheetDialog
import callback.RequestCallback2
import watcher.SimpleTextWatcher
import wealth.api.WealthApi
import appcontext.AppContextHolder

/**
 * Des: dividend detail
 */
@Route(group = "wealth", path = "/wealth/choose/bonus_detail")
class ChooseBonusDetailActivity : FBaseActivity<IPresenter<*>>() {

    /**
     * Bound in initParams, which must run before initViews and any listener, because every UI call
     * goes through it.
     */
    lateinit var mBinding: WealthActivityChooseBonusDetailBinding

    /**
     * Bonus read from the intent extra; null when started without one.
     */
    private var mStockBonus: StockBonus? = null
    /**
     * Cash event used by the mix calculation and the mix submit; the currency picker never changes
     * it.
     */
    private var mDefaultCashEvent: StockBonusCashEvent? = null
    /**
     * Starts equal to the default and follows the currency picker; it drives the cash earnings
     * text and the cash event id sent on confirm.
     */
    private var mSelectCashEvent: StockBonusCashEvent? = null
    /**
     * Resolved through the router when the activity is built; only the account id is read from it,
     * at submit time.
     */
    private val mAccountService =
        RouterTable.openAccountService().build().navigation() as AccountService

    /**
     * Earnings texts rebuilt by updateUi; doSelect reuses the one matching the checked box in both
     * the confirm and success messages, so each stays empty until updateUi fills it.
     */
    private var cashBonusTxt = ""
    private var stockBonusTxt = ""
    private var mixBonusTxt = ""
    /**
     * Result of the last successful mix calculation; while null, clicking the mix row opens the
     * amount dialog.
     */
    private var mixChooseBean: BonusChooseCalc? = null

    /**
     * Starts true and is recomputed in every updateUi; while true the mix row is hidden and mix
     * clicks never open the amount dialog.
     */
    private var isWaiting = true

    override fun initParams() {
        // The key must match the one written by start.
        mStockBonus = intent.getParcelableExtra("extra_name_1")
        // The layout is inflated through view binding here, which is why getLayoutId returns 0.
        mBinding = WealthActivityChooseBonusDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.getRoot())
    }

    override fun getLayoutId(): Int = 0

    override fun needCheckTradeToken(): Boolean {
        return true
    }

    override fun initViews() {
        setOnclick()
        // Clicks are wired before this check, so they exist even without a bonus; updateUi and
        // doSelect both tolerate a null bonus.
        if (mStockBonus == null) {
            return
        }
        // With cash events, cash is preselected and the stock and mix rows hide only when there is
        // no scrip event. Without cash events, stock is preselected and the cash and mix rows are
        // hidden.
        if (!CollectionUtils.isEmpty(mStockBonus!!.cash_event)) {
            mDefaultCashEvent = mStockBonus!!.getDefaultCashEvent()
            mSelectCashEvent = mDefaultCashEvent
            mBinding.cbCash.setChecked(true)
            if (mStockBonus!!.scrip_event == null) {
                mBinding.layoutStock.setVisibility(View.GONE)
                mBinding.dividerMix.setVisibility(View.GONE)
                mBinding.layoutMix.setVisibility(View.GONE)
            }
        } else {
            mBinding.cbCash.setChecked(false)
            mBinding.cbStock.setChecked(true)
            mBinding.layoutCash.setVisibility(View.GONE)
            mBinding.dividerMix.setVisibility(View.GONE)
            mBinding.layoutMix.setVisibility(View.GONE)
        }
        // This first updateUi fills the texts and sets isWaiting before any mix click reads it.
        updateUi()
        if (LanguageUtils.isEnglish()) {
            mBinding.progressView.setTextSize(DensityUtils.dp2px(10f))
        }
        mBinding.progressView.setProgress(
            mStockBonus!!.getProgress(),
            4,
            mStockBonus!!.getProgressTitles(),
            mStockBonus!!.getProgressDates()
        )
    }

    /**
     * Each option's listener checks its own box, unchecks the other two and calls updateUi, so
     * after any click exactly one box is checked. It is attached to the box and to the row's texts
     * so the whole row responds.
     */
    private fun setOnclick() {
        val cashClick = View.OnClickListener {
            mBinding.cbCash.setChecked(true)
            mBinding.cbStock.setChecked(false)
            mBinding.cbMix.setChecked(false)
            updateUi()
        }

        mBinding.cbCash.setOnClickListener(cashClick)
        mBinding.tvCashTitle.setOnClickListener(cashClick)
        mBinding.tvCashEarnings.setOnClickListener(cashClick)
        mBinding.tvCashDesc.setOnClickListener(cashClick)


        val stockClick = View.OnClickListener {
            mBinding.cbCash.setChecked(false)
            mBinding.cbStock.setChecked(true)
            mBinding.cbMix.setChecked(false)
            updateUi()

        }
        mBinding.cbStock.setOnClickListener(stockClick)
        mBinding.tvStockTitle.setOnClickListener(stockClick)
        mBinding.tvStockEarnings.setOnClickListener(stockClick)
        mBinding.btnConfirm.setOnClickListener(View.OnClickListener {
            doSelect()

        })

        mBinding.tvSelectCurrency.setOnClickListener {
            if (mStockBonus == null || CollectionUtils.isEmpty(mStockBonus!!.cash_event)) {
                return@setOnClickListener
            }
            val builder = AlertBottomSheetDialog.Builder(this)

            val dialog = builder.setTitle(getString(R.string.wealth_select_yield_currency))
            // One item per cash event in list order, so the clicked position indexes cash_event
            // directly. English shows only the display name; other languages append the currency
            // code.
            for (cashEvent in mStockBonus!!.cash_event!!) {
                dialog.addTextItem(
                    if (LanguageUtils.isEnglish()) CurrencyManager.getInstance().getDisplayName(cashEvent.currency) else CurrencyManager.getInstance().getDisplayName(
                        cashEvent.currency
                    ) + " " + cashEvent.currency
                )
            }
            dialog.createWithItemClickListener { _, _, position ->
                mSelectCashEvent = mStockBonus!!.cash_event!![position]
                updateUi()
            }.show(supportFragmentManager)

        }
        // Selects mix and refreshes first, so isWaiting is current. It opens the amount dialog
        // only when is_apply is true and nothing waits: always from the modify text, from the
        // other parts only while no calculation exists.
        val mixClick = View.OnClickListener {
            mBinding.cbCash.setChecked(false)
            mBinding.cbStock.setChecked(false)
            mBinding.cbMix.setChecked(true)
            updateUi()
            if (mStockBonus?.is_apply != true || isWaiting) {
                return@OnClickListener
            }

            if (it.id == R.id.tv_mix_modify || mixChooseBean == null) {
                showAmountInputDialog()
            }
        }
        mBinding.cbMix.setOnClickListener(mixClick)
        mBinding.tvMixTitle.setOnClickListener(mixClick)
        mBinding.tvMixEarnings.setOnClickListener(mixClick)
        mBinding.tvMixModify.setOnClickListener(mixClick)


    }


    /**
     * Amounts at or below 0 select all cash; amounts at or above the payable stock count select
     * all stock and show a tip. Anything between goes to the server for a split. With 100 payable:
     * 0 gives cash, 100 or 150 gives stock, 40 starts the calculation.
     */
    private fun handleInputAmount(amount: String) {
        val amountD = NumberUtils.parseDouble(amount)
        val stockPayableD = NumberUtils.parseDouble(mStockBonus?.scrip_event?.stock_payable)

        if (amountD <= 0.0) {
            mBinding.cbCash.performClick()
        } else if (amountD >= stockPayableD) {
            mBinding.cbStock.performClick()
            ToastUtils.showDToastRes(R.string.wealth_tip_choose_stock)
        } else {
            showProgress("")
            // Sends the amount with the scrip event's surplus value and exchange price, the
            // default cash event's surplus value and the original quantity.
            WealthApi.instance.calculateBonusChoose(
                mStockBonus!!.ann_id!!,
                amount,
                mStockBonus!!.scrip_event!!.surplus_value,
                mStockBonus!!.scrip_event!!.exchange_price,
                mDefaultCashEvent?.surplus_value,
                mStockBonus!!.origin_quantity
            )
                .bindLifecycle(this)
                .enqueue(object : RequestCallback2<BonusChooseCalc> {
                    override fun onReqSuccess(response: BonusChooseCalc) {
                        dismissProgress()
                        // updateUi treats a chooseAmount above 0 as a usable mix: "12" gives 12.0
                        // and enables confirm, while "0" leaves it disabled.
                        response.chooseAmount = NumberUtils.parseDouble(response.divided_stock_quantity)
                        mixChooseBean = response
                        updateUi()
                    }

                    // On failure mixChooseBean keeps its earlier value, so a previous split stays
                    // shown.
                    override fun onReqFailed(errorCode: Int, errorMsg: String) {
                        dismissProgress()
                        ToastUtils.showToast(errorMsg)
                    }
                })
        }

    }

    /**
     * Number-only input whose hint carries the payable stock count as the upper bound; the
     * confirmed text goes to handleInputAmount.
     */
    private fun showAmountInputDialog() {

        val dialog = InputBottomDialog.create(
            getString(R.string.wealth_choose_stock_amount),
            getString(
                R.string.wealth_choose_hint_input,
                mStockBonus?.scrip_event?.stock_payable ?: ""
            )
        )
        dialog.setInputType2(InputType.TYPE_CLASS_NUMBER)
        dialog.setConfirmListener {
            handleInputAmount(it)
        }
        dialog.setTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {

            }
        })
        dialog.show(supportFragmentManager, "dividend_input")
    }

    private fun doSelect() {
        if (mStockBonus == null) {
            return
        }
        // Stock needs a scrip event id; cash and mix both need the selected cash event's id,
        // otherwise nothing happens.
        var eventId = if (mBinding.cbStock.isChecked) mStockBonus!!.scrip_event?.event_id else mSelectCashEvent?.event_id
        if (TextUtils.isEmpty(eventId)) {
            return
        }

        val chooseResultTip =
            if (mBinding.cbStock.isChecked) getString(R.string.wealth_choose_all_stock) else if (mBinding.cbCash.isChecked) getString(
                R.string.wealth_choose_all_cash
            ) else getString(R.string.wealth_choose_all_mix)
        val chooseIncomeTip =
            if (mBinding.cbStock.isChecked) stockBonusTxt else if (mBinding.cbCash.isChecked) cashBonusTxt else mixBonusTxt

        // When the income text equals the to-be-confirmed string, it is lowercased to fit inside
        // the sentence.
        val confirmDialog =
            CommonDialog.create(
                "",
                String.format(
                    getString(R.string.wealth_choose_bonus_confirm_tip_s),
                    chooseResultTip,
                    if (AppContextHolder.getContext().getString(R.string.wealth_to_be_confirmed) == chooseIncomeTip) (chooseIncomeTip as String).lowercase() else chooseIncomeTip
                )
            )
        confirmDialog.setDismissLeftBtn(R.string.comm_cancel)
        // Mix sends event id "0" with two entries: the scrip event with the stock quantity, and
        // the default cash event with the cash quantity. Cash and stock send their own event id
        // with an empty list. Mix without a result reopens the amount dialog instead of sending.
        confirmDialog.setRightBtn(R.string.comm_confirm) {
            confirmDialog.dismiss()
            val list = ArrayList<BonusChoose>()
            if (mBinding.cbMix.isChecked) {
                if (mixChooseBean == null) {
                    showAmountInputDialog()
                    return@setRightBtn
                }
                eventId = "0"
                list.add(
                    BonusChoose(
                        mStockBonus!!.scrip_event!!.event_id!!, mixChooseBean!!.stock_choices_quantity!!
                    )
                )
                list.add(BonusChoose(mDefaultCashEvent!!.event_id!!, mixChooseBean!!.cash_choices_quantity!!))
            } else if (mBinding.cbCash.isChecked) {
                eventId = mSelectCashEvent!!.event_id

            } else {
                eventId = mStockBonus!!.scrip_event!!.event_id!!
            }

            WealthApi.instance
                .chooseBonus(mStockBonus!!.ann_id, eventId, list, mAccountService.getAccountId())
                .withLoading().bindLifecycle(this)
                .enqueue(object : RequestCallback2<Any> {
                    override fun onReqSuccess(response: Any?) {
                        // Reuses the texts captured when the confirm dialog was built, plus the
                        // payable date. The screen then finishes, so back does not return here.
                        val chooseSuccessTip =
                            String.format(
                                getString(R.string.wealth_choose_bonus_confirm_tip2_s),
                                chooseResultTip,
                                chooseIncomeTip,
                                mStockBonus?.getShowPayableDate()
                            )
                        ChooseBonusSuccessActivity.start(
                            this@ChooseBonusDetailActivity,
                            chooseSuccessTip
                        )
                        finish()
                    }

                    override fun onReqFailed(errorCode: Int, errorMsg: String?) {
                        ToastUtils.showErrorToast(errorMsg)
                    }
                })
        }
        confirmDialog.show(this)
    }

    private fun updateUi() {
        // A missing bonus or cash event list counts as no currencies; the picker shows only with
        // more than one currency.
        mBinding.tvSelectCurrency.visibility = if ((mBinding.cbCash.isChecked && (mStockBonus?.cash_event?.size ?: 0) > 1)) View.VISIBLE else View.GONE
        // English joins label and value with a colon, other languages with a space.
        val space = if (LanguageUtils.isEnglish()) ": " else " "
        if (mSelectCashEvent != null) {
            // Refreshed only when a cash event is selected; otherwise cashBonusTxt keeps its
            // earlier value.
            cashBonusTxt = mSelectCashEvent!!.getAmountShow()
            mBinding.tvCashEarnings.setText(getString(R.string.wealth_expected_earnings_cash) + space + cashBonusTxt)
            mBinding.tvSelectCurrency.setText(getString(R.string.wealth_select_yield_currency) + " " + mSelectCashEvent?.currency)
        }


        stockBonusTxt = mStockBonus?.scrip_event?.getBonusResultShowWithName() ?: ""
        mBinding.tvStockEarnings.text = getString(R.string.wealth_expected_earnings) + space + stockBonusTxt
        // True only after a calculation returned a positive stock quantity.
        val isMix = (mixChooseBean?.chooseAmount ?: 0.0) > 0

        // Waiting on either the selected cash event or the scrip event hides the mix earnings here
        // and the whole mix row at the end of this method.
        isWaiting = mSelectCashEvent?.isWaiting() == true || mStockBonus?.scrip_event?.isWaiting() == true
        // Enabled only when is_apply is true, and for mix only once isMix holds.
        mBinding.btnConfirm.setEnabled(mStockBonus?.is_apply == true && (!mBinding.cbMix.isChecked || isMix))

        mBinding.tvMixEarnings.visibility = if (isMix && !isWaiting) View.VISIBLE else View.GONE
        if (isMix && mixChooseBean != null) {
            mixBonusTxt = mStockBonus!!.getMixDividedShow(
                mixChooseBean!!.divided_stock_quantity!!,
                mixChooseBean!!.divided_cash_amount!!,
                mDefaultCashEvent!!.currency!!,
                true
            )

            mBinding.tvMixEarnings.text = getString(R.string.wealth_expected_earnings) + space + mixBonusTxt
        }
        updateRightsInfoView()
        if (isWaiting) {
            mBinding.layoutMix.visibility = View.GONE
        }
    }

    /**
     * Cash passes the selected cash event; stock and mix both pass the scrip event.
     */
    private fun updateRightsInfoView() {
        if (mBinding.cbCash.isChecked) {
            mBinding.bonusRightsInfoView.setData(mStockBonus, mSelectCashEvent, null)
        } else {
            mBinding.bonusRightsInfoView.setData(mStockBonus, null, mStockBonus?.scrip_event)
        }
    }

    companion object {
        /**
         * function start activity
         */
        fun start(context: Context, stockBonus: StockBonus?) {
            // The bonus goes under the key initParams reads; a null bonus is allowed and leaves
            // the screen mostly empty.
            val intent = Intent(context, ChooseBonusDetailActivity::class.java)
            intent.putExtra("extra_name_1", stockBonus)
            context.startActivity(intent)
        }
    }

}
