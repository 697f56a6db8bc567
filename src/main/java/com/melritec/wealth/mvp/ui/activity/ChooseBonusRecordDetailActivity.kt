/*
 * Shows the detail of one dividend-choice record, a StockBonus handed over by start as a
 * Parcelable extra under "extra_name_1". initParams reads that extra and inflates the view
 * binding, and initViews then fills the title, status, earnings label, payment date, bonus info,
 * chosen type, chosen result and a four-step progress view from the record. The value of
 * choose_rights picks the cash, scrip or mixed wording throughout. If the extra is missing,
 * mStockBonus stays null and initViews leaves every view as inflated.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.FBaseActivity
import com.melritec.common.mvp.IPresenter
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthActivityChooseBonusRecordDetailBinding
import com.melritec.wealth.mvp.model.entity.StockBonus

@Route(
        path = "/wealth/choose/bonus_record_detail",
        group = "wealth"
)
class ChooseBonusRecordDetailActivity : FBaseActivity<IPresenter<*>>() {

    lateinit var mBinding: WealthActivityChooseBonusRecordDetailBinding
    var mStockBonus: StockBonus? = null

    /**
     * Returns 0 because the content view comes from the view binding set in initParams.
     */
    override fun getLayoutId(): Int = 0

    override fun initParams() {
        // The key must match the one written in start; a missing extra leaves this null.
        mStockBonus = intent.getParcelableExtra<StockBonus>("extra_name_1")
        // mBinding is lateinit, so initViews may only run after this assignment.
        mBinding = WealthActivityChooseBonusRecordDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initViews() {
        mStockBonus?.apply {
            mBinding.titleBar.titleBarTitle.text = getShowName()
            // A record that is not distributed gets the expected-earnings label, with a separate
            // cash wording when choose_rights is "CashDividend".
            if (isDistributed()) {
                mBinding.tvStatus.text = getString(R.string.common_status_distributed)
                mBinding.ivStatus.setImageResource(R.mipmap.wealth_state_distribute)
                mBinding.tvEarningsTitle.text = getString(R.string.wealth_earnings)
            } else {
                mBinding.tvStatus.text = getString(R.string.wealth_stay_out)
                mBinding.ivStatus.setImageResource(R.mipmap.wealth_state_undistribute)
                mBinding.tvEarningsTitle.text = if (choose_rights != "CashDividend")
                    getString(R.string.wealth_expected_earnings)
                else
                    getString(R.string.wealth_expected_earnings_cash)
            }
            mBinding.tvPaymentDate.text = String.format("%s %s", getString(R.string.wealth_payment_date), getShowPayableDate())
            // bonusInfoView gets the user's cash event for "CashDividend" and the scrip event for
            // every other value, including "ScripAndCash"; the unused argument is passed as null.
            if (choose_rights == "CashDividend") {
                mBinding.bonusInfoView.setData(this, getUserChooseCashEvent(), null)
            } else {
                mBinding.bonusInfoView.setData(this, null, this.scrip_event)
            }
            // Any value other than the two scrip cases falls to the all-cash text; for
            // "ScripAndCash" the text is null when scrip_event is null.
            mBinding.tvChooseType.text = when (choose_rights) {
                "ScripDividend" -> getString(R.string.wealth_choose_all_stock)
                "ScripAndCash" -> scrip_event?.getShowNameWithDivUnit(true)
                else -> getString(R.string.wealth_choose_all_cash)
            }
            mBinding.tvChooseResult.text = when (choose_rights) {
                "ScripDividend" -> getUserChooseStockResultShow()
                "ScripAndCash" -> {
                    // The mixed result requires a first cash event and a scrip stock_payable, each
                    // with amount and currency; any of them being null throws NullPointerException
                    // here.
                    val event = cash_event!![0]!!
                    getMixDividedShow(scrip_event!!.stock_payable!!, event.amount!!,
                                      event.currency!!, false)
                }
                else -> getUserChooseCashEvent()?.getAmountShow()
            }
            // Languages with large text get a 10dp label size, converted to pixels, so the step
            // labels fit.
            if (LanguageUtils.isLargeTextLanguage()) {
                mBinding.progressView.setTextSize(DensityUtils.dipToPx(10f))
            }
            // The 4 is the number of steps drawn; the titles and dates come from the record.
            mBinding.progressView.setProgress(getProgress(), 4, getProgressTitles(), getProgressDates())
        }
    }

    override fun needCheckTradeToken(): Boolean = true

    companion object {
        /**
         * Start activity.
         *
         * @param context the context.
         */
        fun start(context: Context, stockBonus: StockBonus?) {
            // A null stockBonus still starts the screen, which then stays unfilled.
            val starter = Intent(context, ChooseBonusRecordDetailActivity::class.java)
            starter.putExtra("extra_name_1", stockBonus)
            context.startActivity(starter)
        }
    }
}
