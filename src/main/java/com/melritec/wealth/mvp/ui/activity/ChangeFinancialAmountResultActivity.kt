/*
 * Shows the outcome of a credit-amount change. On start it asks WealthApi for the adjustment
 * review status of the current account channel, then fills the amount, time and status texts from
 * the reply. If the request fails, it falls back to the currency and amount read from the
 * launching intent in initParams, and treats error code 601001 as approved. setSuccessUi switches
 * between the approved and the under-review layout.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import callback.RequestCallback2
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DateUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.ActivityChangeFinancialAmountResultBinding
import com.melritec.wealth.mvp.model.entity.CreditApplyStatus
import skin.support.content.res.SkinCompatResources
import wealth.api.WealthApi

@Route(group = "wealth", path = "/wealth/change/financial_amount_result")
class ChangeFinancialAmountResultActivity : MBaseActivity<ActivityChangeFinancialAmountResultBinding>() {
    private var currency: String? = null
    private var amount: Double = 0.0


    companion object {
        const val ARG_CURRENCY = "currency"
        const val ARG_AMOUNT = "amount"

        /**
         * Passes the applied currency and amount so the screen can still show them when the status
         * request fails.
         */
        fun startActivity(context: Context, currency: String, applyAmount: Double) {
            context.startActivity(Intent(context, ChangeFinancialAmountResultActivity::class.java).apply {
                this.putExtra(ARG_CURRENCY, currency)
                this.putExtra(ARG_AMOUNT, applyAmount)
            })
        }

        /**
         * Launches with no extras, leaving currency null and amount 0.0, so a failed request only
         * updates the status texts.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ChangeFinancialAmountResultActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_financial_amount_result
    }

    override fun initDataBinding() {

    }

    override fun initParams() {
        currency = intent.getStringExtra(ARG_CURRENCY)
        amount = intent.getDoubleExtra(ARG_AMOUNT, 0.0)
    }

    override fun initViews() {
        val accountService = RouterTable.openAccountService().getService() as AccountService
        val channel = accountService.getAccountChannel()
        val call = WealthApi.instance.getCreditAdjustReviewStatus(channel)
        // The request is bound to this activity's lifecycle before it is queued.
        call.bindLifecycle(this).enqueue(object : RequestCallback2<CreditApplyStatus> {
            override fun onReqFailed(code: Int, message: String?) {
                // Currency, not amount, decides whether the fallback texts are filled. An amount
                // of 1500.0 is turned into the string "1500.0" before formatting.
                if (!TextUtils.isEmpty(currency)) {
                    mBinding.tvTime.text = DateUtils.formatDateTime(System.currentTimeMillis())

                    val value = HoldUtils.formatNumericString(amount.toString())
                    mBinding.tvAmount.text = "$value $currency"
                }
                setSuccessUi(code == 601001)
            }

            override fun onReqSuccess(result: CreditApplyStatus?) {
                // A null result skips the whole block, leaving the status and text views as the
                // layout defines them.
                result?.apply {
                    // review_status 2 selects the approved layout; any other value shows the
                    // under-review layout.
                    setSuccessUi(this.review_status == 2)
                    val value = HoldUtils.formatNumericString(this.after_credit_amount)
                    mBinding.tvAmount.text = "$value ${this.credit_currency}"
                    // apply_at is treated as seconds and multiplied by 1000 to get milliseconds,
                    // so 5 becomes 5000. When apply_at is null, the current time is shown instead.
                    mBinding.tvTime.text = DateUtils.formatDateTime(this@apply.apply_at?.let { it * 1000 } ?: System.currentTimeMillis())
                }
            }

        })

        mBinding.btnFinish.setOnClickListener {
            finish()
        }
        // The icon's drawable is tinted with the skin's text_color_1 and set back on the same
        // view.
        val drawable = mBinding.ivIcon.drawable
        drawable.setTint(SkinCompatResources.getColor(context, R.color.text_color_1))
        mBinding.ivIcon.setImageDrawable(drawable)

    }

    /**
     * Approved hides the reviewing layout and tip; otherwise they are shown together with the
     * submitted-status texts.
     */
    fun setSuccessUi(isSuccess: Boolean) {
        if (isSuccess) {
            mBinding.reviewingLayout.visibility = View.GONE
            mBinding.reviewingTip.visibility = View.GONE
            mBinding.tvStatus.setText(R.string.change_amount_success)
            mBinding.tvDesc.setText(R.string.wealth_credit_adjustment_approved)
        } else {
            mBinding.reviewingLayout.visibility = View.VISIBLE
            mBinding.reviewingTip.visibility = View.VISIBLE
            mBinding.tvStatus.setText(R.string.wealth_credit_adjustment_submitted)
            mBinding.tvDesc.setText(R.string.change_amount_des)
        }
    }

}
