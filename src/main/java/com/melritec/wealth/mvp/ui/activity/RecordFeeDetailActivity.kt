/*
 * Shows a fund record's detail screen, adding a fee breakdown when a reference number is supplied.
 * The companion's start puts the record and reference number into the intent, and initParams reads
 * them back under the same keys. initViews binds the record to the detail view, then requests
 * charging details and fills two fee sections, the related security and the total fee from the
 * response. initViews reads mBinding, so initContentView must have run before it.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import wealth.api.WealthApi
import callback.RequestCallback2

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.mvp.IPresenter
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity
import com.melritec.wealth.databinding.WealthActivityRecordDetailFeeBinding
import com.melritec.wealth.mvp.model.entity.ChargingItemSummary
import com.melritec.wealth.mvp.model.entity.FundRecord
import com.melritec.wealth.mvp.ui.adapter.RecordFeeAdapter

@Route(path = "/wealth/record_fee_detail", group = "wealth")
class RecordFeeDetailActivity : TokenInvalidWatcherBaseActivity<IPresenter<*>>() {

    /**
     * Reading this before initContentView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: WealthActivityRecordDetailFeeBinding
    var record: FundRecord? = null
    var refNo: String? = null
    override fun getLayoutId(): Int = R.layout.wealth_activity_record_detail_fee

    override fun initContentView() {
        mBinding = WealthActivityRecordDetailFeeBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun initParams() {
        // The keys here must match the ones start writes; a missing extra leaves the field null.
        record = intent?.getParcelableExtra<FundRecord>("FundRecord")
        refNo = intent?.getStringExtra("refNo")
    }

    override fun initViews() {
        mBinding.recordDetailView.record = record
        // The remark row is hidden on every visit, whatever the record holds.
        mBinding.recordDetailView.getRemarkItemView()?.visibility = View.GONE
        // Fee breakdown is only fetched when a reference number was passed in
        if (!TextUtils.isEmpty(refNo)) {
            // The isEmpty check above excludes null, so the non-null assertion on refNo holds
            // here.
            WealthApi.instance.getChargingDetails(refNo!!)
                    .bindLifecycle(this)
                    .enqueue(object : RequestCallback2<ChargingItemSummary> {
                        // A failed request changes no view, so no fee data is shown.
                        override fun onReqFailed(code: Int, message: String?) {
                        }

                        override fun onReqSuccess(result: ChargingItemSummary?) {
                            // A null result also leaves every view as it was.
                            if (result == null) {
                                return
                            }
                            // Each fee section's title, list and divider switch together. For
                            // example, an empty lb_charging_items list with two third-party items
                            // shows only the third-party section.
                            if (CollectionUtils.isEmpty(result.lb_charging_items)) {
                                mBinding.tvLbChargingTitle.visibility = View.GONE
                                mBinding.rvLbCharging.visibility = View.GONE
                                mBinding.lineLbCharging.visibility = View.GONE
                            } else {
                                mBinding.tvLbChargingTitle.visibility = View.VISIBLE
                                mBinding.rvLbCharging.visibility = View.VISIBLE
                                mBinding.lineLbCharging.visibility = View.VISIBLE
                                mBinding.rvLbCharging.adapter = RecordFeeAdapter(result.lb_charging_items)
                            }
                            if (CollectionUtils.isEmpty(result.third_party_charging_items)) {
                                mBinding.tvThirdChargingTitle.visibility = View.GONE
                                mBinding.rvThirdPartyCharging.visibility = View.GONE
                                mBinding.lineThirdCharging.visibility = View.GONE
                            } else {
                                mBinding.tvThirdChargingTitle.visibility = View.VISIBLE
                                mBinding.rvThirdPartyCharging.visibility = View.VISIBLE
                                mBinding.lineThirdCharging.visibility = View.VISIBLE
                                mBinding.rvThirdPartyCharging.adapter = RecordFeeAdapter(result.third_party_charging_items)
                            }
                            // The related-stock row and the total fee are shown on every non-null
                            // response, even when both fee lists are empty.
                            mBinding.recordDetailView.getRelateStockItemView()?.visibility = View.VISIBLE
                            mBinding.recordDetailView.getRelateStockItemView()?.setInfoText(result.security_name)
                            mBinding.itemTotalFee.visibility = View.VISIBLE
                            mBinding.itemTotalFee.setInfoText(result.total_charging_amount)
                        }

                    })
        }
    }

    companion object {
        /**
         * Passing a null refNo opens the screen with the record only, because initViews then skips
         * the charging request.
         */
        fun start(context: Context, labelItem: FundRecord, refNo: String?) {
            val intent = Intent(context, RecordFeeDetailActivity::class.java)
            intent.putExtra("FundRecord", labelItem)
            intent.putExtra("refNo", refNo)
            context.startActivity(intent)
        }
    }
}
