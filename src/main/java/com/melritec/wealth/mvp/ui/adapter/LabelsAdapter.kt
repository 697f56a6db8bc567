/*
 * Binds each cash label item into a row showing its trimmed title, its amount formatted with its
 * symbol, an optional date line and its remark, and turns a tap on the row into a record detail
 * page. The click handler copies the item's fields into a new FundRecord and hands it to
 * RecordRouter.openRecordDetail with the adapter's context. The constructor's label only affects
 * that record's hideFlowDirection flag.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthItemLabelsBinding
import com.melritec.wealth.mvp.model.entity.CashLabelListItem
import com.melritec.wealth.mvp.model.entity.FundRecord
import com.melritec.wealth.util.RecordRouter

import global.melritec.libpierui.adapter.BaseBindingAdapter

import unnamed.setThrottledClickListenerWithDefaults

class LabelsAdapter(data: MutableList<CashLabelListItem>, private val label: String?) :
    BaseBindingAdapter<WealthItemLabelsBinding, CashLabelListItem>(data) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.wealth_item_labels
    }

    override fun onBindItem(
        binding: WealthItemLabelsBinding?,
        item: CashLabelListItem?,
        position: Int,
        holder: BaseViewHolder?
    ) {
        // trimStart drops only leading whitespace; trailing spaces stay in the title.
        binding?.title?.text = item?.title?.trimStart()
        val amount = HoldUtils.toFormattedDecimal(item?.amount)
        binding?.amount?.text = HoldUtils.formatValueWithUnit(item?.symbol,amount)
        // The timestamp is treated as seconds, and a null or non-positive value hides the date
        // line; a value of 5 becomes 5000 milliseconds for the formatters.
        if ((item?.timestamp ?: 0L) > 0) {
            binding?.tvLeft?.visibility = View.VISIBLE
            // English uses formatDateTime with DATE_TIME_FORMAT, and every other language uses
            // formatDefaultDate.
            binding?.tvLeft?.text = if (LanguageUtils.isEnglish()) DateUtils.formatDateTime((item?.timestamp ?: 0L) * 1000, DateUtils.DATE_TIME_FORMAT) else DateUtils.formatDefaultDate((item?.timestamp ?: 0L) * 1000)
        } else {
            binding?.tvLeft?.visibility = View.GONE
        }
        // A null remark sets an empty string, so a recycled row never keeps the previous item's
        // status text.
        binding?.tvStatus?.text = item?.remark ?: ""

        binding?.root?.setThrottledClickListenerWithDefaults {
            if (item == null) return@setThrottledClickListenerWithDefaults
            val fundRecord = FundRecord()
            fundRecord.amount = item.amount
            fundRecord.type_name = item.title
            fundRecord.detail_created_at = item.timestamp
            // The remark wins when it is non-empty; a null or empty remark falls back to desc.
            fundRecord.description =
                if (!TextUtils.isEmpty(item.remark)) item.remark else item.desc
            fundRecord.currency = item.symbol
            fundRecord.redirect_page_v2 = item.redirectPage
            fundRecord.detail_type = item.detail_type
            fundRecord.tx_type = item.biz_code
            fundRecord.account_type = item.account_type
            fundRecord.ref_no = item.ref_no
            // True only when label is exactly "Frozen"; a null label gives false.
            fundRecord.hideFlowDirection = label == "Frozen"
            RecordRouter.openRecordDetail(
                mContext,
                fundRecord
            )
        }
    }
}
