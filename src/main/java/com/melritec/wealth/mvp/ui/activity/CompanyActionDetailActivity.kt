/*
 * Shows one corporate action item, handed over as a Parcelable extra, and lets the user apply for
 * it or cancel it. initParams reads the extra and inflates the view binding, and it finishes the
 * screen when there is no item. initViews then branches twice: first on state "UNSELECT" (quantity
 * input and apply button) versus any other state (status block, quantities and fee), then on
 * isRights for titles and labels. Applying asks the server for the subscribe fee, then opens
 * CompanyActionApplyDialog with a copy of the item that carries the quantity and fee. Cancelling
 * passes a trade token check and a cancel request, marks the item REVOKED, posts it on the event
 * bus and closes the screen.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.view.View
import wealth.api.WealthApi
import callback.RequestCallback3
import com.google.gson.Gson
import com.melritec.common.base.FBaseActivity
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.utils.LabelParseUtils
import com.melritec.common.utils.TokenCheckListener
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.TradeCheckHelper
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DimenUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthActivityCompanyActionDetailBinding
import com.melritec.wealth.mvp.model.entity.CompanyAction
import com.melritec.wealth.mvp.ui.dialog.CompanyActionApplyDialog
import app.events.EventBusHelper
import app.events.EventMessage
import java.math.BigDecimal
import unnamed.setTimeThrottledClickListener

/**
 * Description : 公司行动详情
 */
@BindEventBus
class CompanyActionDetailActivity : FBaseActivity<IPresenter<*>>() {
    companion object {
        /**
         * Stores the item under "extra_name_1", the key initParams reads back; a null item makes
         * the new screen finish at once.
         */
        fun start(context: Context, item: CompanyAction?) {
            val intent = Intent(context, CompanyActionDetailActivity::class.java)
            intent.putExtra("extra_name_1", item)
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: WealthActivityCompanyActionDetailBinding
    private var mData: CompanyAction? = null

    /**
     * Sends the raw text of the amount field to the fee calculation; on success it copies
     * choices_quantity, fee_amount and currency onto an item and shows the dialog synchronously
     * with showNow, so the dialog is attached before this callback returns.
     */
    private fun btnApply(item: CompanyAction, amount: String) {
        showProgress("")
        WealthApi.instance.calculateSubscribeFee(item.ann_id, amount).bindLifecycle(this).enqueue(object : RequestCallback3<String> {
            override fun onReqFailed(code: Int, message: String?) {
                dismissProgress()
                ToastUtils.showToast(message)
            }

            override fun onReqSuccess(result: String?) {
                dismissProgress()

                val obj = JsonUtils.toJSONObject(result)
                result?.let {
                    // Deep copy through Gson; the original item is used if copying fails
                    val action = try {
                        val gson = Gson()
                        gson.fromJson(gson.toJson(item), CompanyAction::class.java)!!
                    } catch (e: Exception) {
                        item
                    }
                    CompanyActionApplyDialog.newInstance(
                            action.apply {
                                choices_quantity = amount
                                fee_amount = obj.getString("fee_amount")
                                fee_currency = obj.getString("currency")
                            })
                            .showNow(supportFragmentManager, "action_apply")
                }
            }

        })
    }

    /**
     * Cancels by order_id. On success it changes state on the same instance the screen holds,
     * posts that instance so other listeners see it as REVOKED, and finishes.
     */
    fun btnCancel(item: CompanyAction) {
        showProgress("")
        WealthApi.instance.cancelCorporateAction(item.order_id).bindLifecycle(this).enqueue(object : RequestCallback3<String> {
            override fun onReqFailed(code: Int, message: String?) {
                dismissProgress()
                ToastUtils.showToast(message)
            }

            override fun onReqSuccess(result: String?) {
                dismissProgress()
                item.state = "REVOKED"
                EventBusHelper.post(EventMessage(item))
                ToastUtils.showMessageToastRes(R.string.common_cancel_success)
                finish()
            }

        })
    }

    /**
     * Sets the apply button and the colour of the max-amount text from the typed amount. With max
     * "1000", input "1500" disables the button and turns the max text red, while "500" enables it.
     * With a blank max there is no cap, so only amounts above zero enable the button, and "0"
     * leaves it disabled.
     */
    private fun checkAmountInput(item: CompanyAction, input: String) {
        var enable = true

        val amount = NumberUtils.parseBigDecimal(input)
        val maxAmount = NumberUtils.parseBigDecimal(item.max_subscribe_quantity)
        if (!item.max_subscribe_quantity.isNullOrBlank() && amount > maxAmount) {
            enable = false
        }
        mBinding.rbApply.isEnabled = enable && amount > BigDecimal.ZERO

        mBinding.tvMaxAmount.setTextColor(if (enable) getColor(R.color.text_color_2) else Color.parseColor("#FF4040"))

    }

    /**
     * Applies the arrays in the order visible, gone, invisible, so a view listed in more than one
     * ends with the last state; null arrays and null entries are skipped.
     */
    private fun visibleViews(show: Array<View?>? = null, gone: Array<View?>? = null, invisible: Array<View?>? = null) {
        show?.forEach {
            it?.visibility = View.VISIBLE
        }
        gone?.forEach {
            it?.visibility = View.GONE
        }
        invisible?.forEachIndexed { index, view ->
            view?.visibility = View.INVISIBLE
        }
    }

    /**
     * Zero because the content view comes from the binding set in initParams, not from a layout
     * id.
     */
    override fun getLayoutId(): Int = 0

    override fun initParams() {
        // Key must match the one written by start().
        mData = intent.getParcelableExtra("extra_name_1")

        mBinding = WealthActivityCompanyActionDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.getRoot())

        // finish() does not stop the remaining setup from running, which is why initViews returns
        // early on a null mData.
        if (mData == null) {
            finish()
        }
    }

    override fun initViews() {
        val item = mData ?: return
        mBinding.tvStockName.text = String.format("%s(%s)", item.counter_name, item.counter_code)
        mBinding.tvPrice.text = if (item.price.isNullOrBlank()) "--" else "${item.price} ${item.currency}"
        mBinding.tvEndTime.text = DateUtils.formatDateTime(item.end_time)
        // distribute_date is a string holding a long timestamp; the formatted value is reused in
        // the status date line below.
        val distributeDate = DateUtils.formatDate(NumberUtils.parseLong(item.distribute_date))
        mBinding.tvDistributeDate.text = distributeDate
        // Fills the input with max_subscribe_quantity, or with equity_holding when there is no
        // max. setText fires the watcher below, which runs checkAmountInput.
        mBinding.btnMax.setOnClickListener {
            val max = item.max_subscribe_quantity
            val input = if (max.isNullOrEmpty()) {
                item.equity_holding
            } else {
                item.max_subscribe_quantity
            }

            mBinding.amountInput.editText.setText(input)
        }

        // The unchosen state shows holdings and the input; every other state shows the status
        // block and the chosen, distributed and fee rows instead.
        if (item.state == "UNSELECT") {
            visibleViews(arrayOf(mBinding.tvHoldingLabel, mBinding.tvHolding, mBinding.layoutInput),
                    arrayOf(mBinding.groupStatus, mBinding.tvChoiceQuantityLabel, mBinding.tvChoiceQuantity, mBinding.tvDistributeQuantityLabel, mBinding.tvDistributeQuantity, mBinding.tvFeeLabel, mBinding.tvFee), null)

            mBinding.tvHolding.text = "${item.equity_holding} ${getString(R.string.common_stock_unit2)}"

            if (item.max_subscribe_quantity.isNullOrBlank()) {
                mBinding.tvMaxAmount.visibility = View.GONE
            } else {
                mBinding.tvMaxAmount.visibility = View.VISIBLE
                mBinding.tvMaxAmount.text = "${getString(R.string.common_label_max_apply_amount)}: ${item.max_subscribe_quantity} ${getString(R.string.common_stock_unit2)}"
            }

            // The type and the key listener together admit digits only, so no sign, decimal point
            // or separator can reach checkAmountInput.
            mBinding.amountInput.getEditText().inputType = InputType.TYPE_CLASS_NUMBER
            mBinding.amountInput.getEditText().keyListener = DigitsKeyListener.getInstance("0123456789")
            mBinding.amountInput.getEditText().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // Removes one leading zero per pass and writes the result back, which fires this
                // watcher again. "007" becomes "07", then "7", then stops because nothing changes;
                // "0" becomes "" and stops there.
                override fun afterTextChanged(s: Editable) {
                    val content = s.toString().trim()
                    val input = if (content.startsWith("0")) content.replaceFirst("0", "") else content
                    checkAmountInput(item, input)
                    if (input != content) {
                        mBinding.amountInput.getEditText().setText(input)
                    }
                }
            })
        } else {

            mBinding.tvStatus.text = item.getStatusString()
            // The date label says paid only once the item is DISTRIBUTED; otherwise it shows the
            // expected payable date.
            if (item.state == "DISTRIBUTED") {
                mBinding.tvStatusDate.text = getText(R.string.wealth_payment_date).toString() + " " + distributeDate
            } else {
                mBinding.tvStatusDate.text = getText(R.string.wealth_maybe_payable_date).toString() + " " + distributeDate
            }
            mBinding.ivStatus.setImageResource(
                    when (item.state) {
                        "DISTRIBUTED" -> R.mipmap.ic_progress_done
                        "REVOKED" -> R.mipmap.ic_progress_cancel
                        else -> R.mipmap.ic_progress_inprogress
                    })

            visibleViews(arrayOf(mBinding.groupStatus, mBinding.tvChoiceQuantityLabel, mBinding.tvChoiceQuantity, mBinding.tvDistributeQuantityLabel, mBinding.tvDistributeQuantity, mBinding.tvFeeLabel, mBinding.tvFee),
                    arrayOf(mBinding.tvHoldingLabel, mBinding.tvHolding, mBinding.layoutInput), null)

            mBinding.tvChoiceQuantity.text = "${item.choices_quantity} ${getString(R.string.common_stock_unit2)}"
            // Distributed quantity and fee rows are hidden entirely when the value is blank,
            // rather than showing an empty figure.
            if (item.distribute_quantity.isNullOrBlank()) {
                mBinding.tvDistributeQuantityLabel.visibility = View.GONE
                mBinding.tvDistributeQuantity.visibility = View.GONE
            } else {
                mBinding.tvDistributeQuantity.text = "${item.distribute_quantity} ${getString(R.string.common_stock_unit2)}"
            }
            if (item.fee_amount.isNullOrBlank()) {
                mBinding.tvFeeLabel.visibility = View.GONE
                mBinding.tvFee.visibility = View.GONE
            } else {
                mBinding.tvFee.text = "${item.fee_amount} ${item.currency}"
            }
        }

        if (LanguageUtils.isLongTextLanguage()) {
            mBinding.progressView.textSize = DimenUtils.dp2px(10f)
        }
        mBinding.progressView.setProgress(item.getProgress(), 4, item.getFlowTitles(), item.getFlowDates())

        // Rights issues and tender offers share one layout; only titles and labels differ, and the
        // title changes once the item has left the unchosen state.
        if (item.isRights()) {
            mBinding.titleBar.titleBarTitle.setText(R.string.wealth_company_action_rights_apply)
            if (item.state != "UNSELECT") {
                mBinding.titleBar.titleBarTitle.setText(R.string.wealth_company_action_detail_apply_title)
            }
            mBinding.tvActionType.setText(R.string.wealth_company_action_rights)
            if (item.isExcessRights()) {
                mBinding.tvActionType.setText(R.string.wealth_company_action_excess_rights)
            }
            mBinding.tvPriceLabel.setText(R.string.wealth_company_action_rights_price)
            mBinding.tvEndTimeLabel.setText(R.string.wealth_rights_end_time)
            mBinding.tvDistributeDateLabel.setText(R.string.wealth_company_action_distribute_date)
            mBinding.tvAmountLabel.setText(R.string.common_label_apply_amount)
        } else {
            mBinding.titleBar.titleBarTitle.setText(R.string.wealth_company_action_offer_accept)
            if (item.state != "UNSELECT") {
                mBinding.titleBar.titleBarTitle.setText(R.string.wealth_company_action_detail_offer_title)
            }
            mBinding.tvActionType.setText(R.string.wealth_company_action_tender_offer)
            mBinding.tvPriceLabel.setText(R.string.wealth_company_action_offer_price)
            mBinding.tvEndTimeLabel.setText(R.string.wealth_end_time)
            mBinding.tvDistributeDateLabel.setText(R.string.wealth_payment_date)
            // For offers the date label ends up depending on state, as the status line does above.
            if (item.state == "DISTRIBUTED") {
                mBinding.tvDistributeDateLabel.setText(R.string.wealth_payment_date)
            } else {
                mBinding.tvDistributeDateLabel.setText(R.string.wealth_maybe_payable_date)
            }
            mBinding.tvAmountLabel.setText(R.string.wealth_company_action_offer_amount)
        }
        // Tip text comes from the localized config under a key chosen by action kind. It is
        // rendered as HTML, with LinkMovementMethod so that its links can be clicked.
        var tip = ConfigManager.getInstance().getLocalizedText(if (item.isRights()) "assets_corporate_action_rights_tip" else "assets_corporate_action_offer_tip")
        if (tip.isNullOrBlank()) {
            mBinding.tvTipTitle.visibility = View.GONE
            mBinding.tvTip.visibility = View.GONE
        } else {
            mBinding.tvTipTitle.visibility = View.VISIBLE
            mBinding.tvTip.visibility = View.VISIBLE
            mBinding.tvTip.text = LabelParseUtils.parseHtml(context, tip)
            mBinding.tvTip.movementMethod = LinkMovementMethod.getInstance()
        }

        // Starts disabled. In the unchosen state only checkAmountInput, run from the text watcher,
        // can enable it; the PROCESSING branch enables it directly for cancelling.
        mBinding.rbApply.isEnabled = false

        // Past the end time no action button is offered in any state.
        if (item.isOverEndTime()) {
            mBinding.rbApply.visibility = View.GONE
        } else {
            when (item.state) {
                "UNSELECT" -> {
                    // The one-second throttle keeps a double tap from sending two fee requests and
                    // opening two dialogs.
                    mBinding.rbApply.setTimeThrottledClickListener(1000L) {
                        btnApply(item, mBinding.amountInput.editText.text.toString())
                    }
                }
                "PROCESSING" -> {
                    mBinding.rbApply.textView.setText(R.string.common_cancel_label)
                    mBinding.rbApply.isEnabled = true
                    mBinding.rbApply.setTimeThrottledClickListener(1000L) {
                        // The cancel request runs only after the trade token check reports
                        // success; on failure nothing happens.
                        TradeCheckHelper.checkWithActivity(this, object : TokenCheckListener {
                            override fun onTokenChecked(success: Boolean) {
                                if (success) btnCancel(item)
                            }
                        }, false)
                    }
                }
                else -> {
                    mBinding.rbApply.visibility = View.GONE
                }
            }
        }
    }

    override fun needCheckTradeToken(): Boolean = true

    /**
     * Any CompanyAction event closes this screen, including the one btnCancel posts.
     */
    override fun receiveEvent(event: EventMessage<*>?) {
        if (event != null && event.value is CompanyAction) {
            finish()
        }
    }
}
