/*
 * Renders the detail of one fund record and, on request, its interest breakdown. Assigning record
 * re-renders every row through updateUi. checkInterest then reads the same record, fetches
 * interest details for four transaction types and hands them to updateInterestUI, which picks a
 * margin or plain adapter for the list. It must be called after record is set, otherwise it does
 * nothing. The remark and related-stock rows are exposed so the caller can fill them.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import wealth.api.WealthApi
import callback.RequestCallback3
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthLayoutGeneralRecordDetailBinding
import com.melritec.wealth.mvp.model.entity.FundRecord
import com.melritec.wealth.mvp.model.entity.InterestDetailList
import helper.ViewHelper
import kotlin.collections.emptyList

class GeneralRecordDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding: WealthLayoutGeneralRecordDetailBinding =
        WealthLayoutGeneralRecordDetailBinding.inflate(LayoutInflater.from(context),this)

    /**
     * Every assignment, null included, re-renders the whole view.
     */
    var record: FundRecord? = null
        set(value) {
            field = value
            updateUi()
        }

    init {
        orientation = VERTICAL
    }

    /**
     * Shows the interest title and divider when the day is cut or details exist, and chooses
     * header and adapter by isMargin. Nothing here hides the title, divider or day-cut row again,
     * so they stay shown across later calls.
     */
    private fun updateInterestUI(data: InterestDetailList, isMargin: Boolean) {
        // A null details list is handled as empty, which hides both headers and the list.
        val details = data.details ?: emptyList()
        if (data.isDayCutting || details.isNotEmpty()) {
            mBinding.interestDivider.isVisible = true
            mBinding.interestTitle.isVisible = true
            if (data.isDayCutting) {
                mBinding.dayCut.isVisible = true
            }
        }

        if (details.isEmpty()) {
            mBinding.groupHeader.isVisible = false
            mBinding.groupHeader2.isVisible = false
            mBinding.list.isVisible = false
        } else {
            if (isMargin) {
                mBinding.groupHeader.isVisible = true
                mBinding.groupHeader2.isVisible = false
            } else {
                mBinding.groupHeader.isVisible = false
                mBinding.groupHeader2.isVisible = true
            }
            mBinding.list.isVisible = true
            mBinding.list.adapter =
                if (isMargin) InterestMarginAdapter(details) else InterestDetailAdapter(details)
        }
    }

    private fun updateUi() {
        mBinding.wealthDepositAmount.text = HoldUtils.toFormattedDecimal(record?.amount)
        mBinding.wealthDepositType.text = "${record?.type_name}(${record?.currency})"
        // The remark row allows five lines with 5dp vertical padding and, like the related-stock
        // row, aligns its value to the end.
        mBinding.remark.infoTextView.maxLines = 5
        mBinding.remark.infoTextView.setPadding(0, DensityUtils.dp2px(5f), 0, DensityUtils.dp2px(5f))
        mBinding.remark.setInfoText(record?.description)
        mBinding.remark.infoTextView.gravity = Gravity.END
        mBinding.relateStock.infoTextView.gravity = Gravity.END
        record?.let { fundRecord ->
            val timeInMillis = fundRecord.detail_created_at
            /**
             * The date row is only set when a record exists; Chinese uses DateUtils.FULL_PATTERN,
             * other languages use DateUtils.formatFull.
             */
            val date = if (LanguageUtils.isChinese()) {
                DateUtils.format(timeInMillis, DateUtils.FULL_PATTERN)
            } else {
                DateUtils.formatFull(timeInMillis)
            }
            mBinding.createDateTime.setInfoText(date)
        }
        // Direction comes from the sign of the parsed amount: "250.00" reads as in, "-30" as out,
        // and zero shows "--".
        val notNullAmount = NumberUtils.parseDouble(record?.amount)
        when {
            notNullAmount > 0 -> {
                mBinding.flowDirection.setInfoText(context.getString(R.string.wealth_fund_filter_in))
            }
            notNullAmount < 0 -> {
                mBinding.flowDirection.setInfoText(context.getString(R.string.wealth_fund_filter_out))
            }
            else -> {
                mBinding.flowDirection.setInfoText("--")
            }

        }

        // Short frozen cash records hide time, stock and direction, and show a fixed description
        // instead. A later record of another type gets time and direction back and loses the
        // description; the stock row is shown by the caller once it has the stock's name.
        if ("SHORT_FROZEN_CASH_TYPE" == record?.detail_type) {
            mBinding.relateStock.isVisible = false
            mBinding.createDateTime.isVisible = false
            mBinding.flowDirection.isVisible = false
            mBinding.description.isVisible = true
            mBinding.description.text = context.getString(R.string.wealth_item_short_hold_frozen_description)
        } else {
            mBinding.createDateTime.isVisible = true
            mBinding.description.isVisible = false
        }
        // Applied after the frozen branch, so hideFlowDirection can hide the direction row. A
        // frozen record keeps it hidden.
        mBinding.flowDirection.isGone =
            record?.hideFlowDirection == true || "SHORT_FROZEN_CASH_TYPE" == record?.detail_type
    }

    fun checkInterest(lifecycleOwner: LifecycleOwner) {
        record?.let {
            var isMargin = false
            /**
             * Only these four types have interest details; LINTDR and LINTDRAP are treated as
             * margin, SSINTDR and SSINTDRAP as not. The group is shown before the request is sent,
             * so it stays visible even if the request fails.
             */
            when (it.tx_type) {
                "LINTDR", "SSINTDR" -> {
                    ViewHelper.show(mBinding.groupInterest)
                    isMargin = it.tx_type == "LINTDR"
                }
                "SSINTDRAP", "LINTDRAP" -> {
                    ViewHelper.show(mBinding.groupInterest)
                    isMargin = it.tx_type == "LINTDRAP"
                }
                else -> {
                    // Any other type returns from checkInterest itself, leaving the interest group
                    // as it was and sending no request.
                    return
                }
            }
            /**
             * The request is bound to lifecycleOwner. isMargin is captured by the callback, and a
             * null result or a failure leaves the interest rows unfilled.
             */
            WealthApi.instance.getFrozenDetail(it.ref_no, it.tx_type)
                .bindLifecycle(lifecycleOwner)
                .enqueue(object : RequestCallback3<InterestDetailList?> {
                    override fun onReqSuccess(result: InterestDetailList?) {
                        result?.let {
                            updateInterestUI(result, isMargin)
                        }
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                    }
                })
        }
    }

    fun getRelateStockItemView(): CommonListItemView? {
        return mBinding.relateStock
    }

    fun getRemarkItemView(): CommonListItemView? {
        return mBinding.remark
    }
}
