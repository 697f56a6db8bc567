/*
 * Binds a grouped list of deposit/withdraw records, where each group has a time header and each
 * child row shows account, state, date, currency and amount. A header whose text matches the
 * current month, worked out once in init, shows a localized "this month" label instead. Row taps
 * are passed to withDrawOnItemClick. The cancel button starts a cancel flow whose callback marks
 * the record as state 3 and redraws the list.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import helper.ViewHelper
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.AmountFormatter
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.adapter.BaseSortDataAdapter
import com.melritec.wealth.mvp.model.entity.DepositWithDrawRecord
import com.melritec.wealth.service.RecordCancelHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.melritec.libpierui.widget.SwipeItemLayout
import skin.support.content.res.SkinCompatResources

class WithdrawListAdapterNew internal constructor(context: Context) :
        BaseSortDataAdapter<DepositWithDrawRecord>(context) {
    private var mMonthNow: String
    private var mMonthNowString: String
    var colorFail: Int
    var colorGray: Int
    /**
     * The owner sets this to receive the tapped record; if it is null, the tap is still tracked
     * but nothing else happens.
     */
    var withDrawOnItemClick: ((depositWithDrawRecord: DepositWithDrawRecord) -> Unit)? = null

    override fun bindHeaderViewHolder(holder: BaseViewHolder?, time: String?) {
        // A null or empty time is shown unchanged; only an exact match with mMonthNow, the current
        // month in core_time_style7 format, is replaced by the "this month" label.
        val dateTittle = if (TextUtils.isEmpty(time) || time != mMonthNow) time else mMonthNowString
        ViewHelper.setBoldText(holder!!.get(R.id.wealth_tv_record_head_time) as TextView)
        holder.setText(R.id.wealth_tv_record_head_time, dateTittle)
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.wealth_item_deposit_record
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.wealth_item_fund_record_head
    }

    override fun bindChildViewHolder(holder: BaseViewHolder?, data: DepositWithDrawRecord?, isLastChild: Boolean) {
        if (data == null || holder == null) {
            return
        }
        (holder.get(R.id.swipe_layout) as SwipeItemLayout).isSwipeEnable = data.state == 0
        (holder.get(R.id.swipe_layout) as SwipeItemLayout).setOnClickListener { view ->
            withDrawOnItemClick?.invoke(data)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        val date = DateUtils.formatDate(data.createdAt)
        val typeStr = data.getStateString(mContext)
        (holder.get(R.id.tv_account) as TextView).text = data.getDisplayAccount(mContext)
        (holder.get(R.id.tv_status) as TextView).text = typeStr
        // States 2 and 6 share the fail color, and all other states use the color the record
        // supplies.
        if (data.state == 2 || data.state == 6) {
            (holder.get(R.id.tv_status) as TextView).setTextColor(colorFail)
        } else {
            (holder.get(R.id.tv_status) as TextView).setTextColor(data.getStateColor(mContext))
        }
        (holder.get(R.id.tv_date) as TextView).text = date
        (holder.get(R.id.tv_currency) as TextView).text = CurrencyManager.getInstance().getDisplayName(data.currency)
        (holder.get(R.id.tv_amount) as TextView).text = AmountFormatter.formatNegative(NumberUtils.toBigDecimal(data.amount))

        (holder.get(R.id.wealth_deposit_record_cancel) as TextView).setOnClickListener { view ->
            run {
                LbTrackerManager.reportBehaviorDefault("30017", 1)
                // mContext must be a FragmentActivity for this cast to succeed. The callback sets
                // state 3 locally and redraws, which also turns off swiping for this row because
                // its state is no longer 0.
                RecordCancelHelper.INSTANCE.cancelDepositRecord((mContext as FragmentActivity).supportFragmentManager, data, {
                    data.state = 3
                    notifyDataSetChanged()
                }, RecordCancelHelper.CancelSource.SOURCE_WITHDRAW_LIST)
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }

    init {
        // This is computed only at construction, so the "this month" label follows the month in
        // which the adapter was created.
        mMonthNow = DateUtils.longToDateStr(System.currentTimeMillis(),
                context.resources.getString(R.string.core_time_style7))
        mMonthNowString = context.resources.getString(R.string.wealth_this_month)
        colorFail = SkinCompatResources.getColor(context, R.color.common_color_failed_tips)
        colorGray = SkinCompatResources.getColor(context, R.color.common_color_level_2)
    }
}
