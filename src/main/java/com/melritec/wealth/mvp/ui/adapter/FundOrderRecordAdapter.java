/*
 * Binds a grouped list of fund orders under month headers, showing the current month's header as
 * the localized "this month" label. Each row shows the fund name, the order time, an amount chosen
 * by action, the colored action text and the status. BUY uses the rise color and the order amount,
 * and SELL uses the fall color and prefers positive sale proceeds. Tapping a row opens the fund
 * order detail page with the order's id, action, name, amount, units and counter id.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.global.entity.FundOrderDetail;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.wealth.R;
import com.melritec.wealth.adapter.BaseSortDataAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FundOrderRecordAdapter extends BaseSortDataAdapter<FundOrderDetail> {

    private final String mMonthNowString;
    private final String mMonthNow;
    private final Context mContext;
    /**
     * Supplies the rise and fall colors used for the action text.
     */
    private final AccountService accountService =
            RouterTable.INSTANCE.openAccountService().getService();

    public FundOrderRecordAdapter(Context context) {
        super(context);
        this.mContext = context;
        mMonthNowString = context.getResources().getString(R.string.wealth_this_month);
        // Uses the core_time_style10 pattern for the current-month key; a header is relabeled only
        // if its title equals this string.
        mMonthNow = DateUtils.formatDate(System.currentTimeMillis(), context.getResources().getString(R.string.core_time_style10));
    }

    @Override
    protected void bindHeaderViewHolder(BaseViewHolder holder, String title) {
        if (!TextUtils.isEmpty(title) && title.equals(mMonthNow)) {
            title = mMonthNowString;
        }
        holder.setText(R.id.wealth_tv_record_head_time, title);
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.wealth_item_fund_order_record;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.wealth_item_fund_record_head;
    }

    @Override
    public void bindChildViewHolder(BaseViewHolder holder, final FundOrderDetail item, boolean
            isLast) {
        holder.setText(R.id.tv_name, item.getFund_name());

        String orderTime = DateUtils.formatDate(item.getCreated_at(),
                mContext.getResources().getString(R.string.wealth_fund_order_record_create_time));

        // The formatted time is split at its first space: the part before it goes through
        // formatDatePart and the rest, space included, is appended unchanged; with no space the
        // string is shown as formatted.
        int index = orderTime.indexOf(" ");
        if (index > -1) {
            orderTime = DateUtils.formatDatePart(orderTime.substring(0, index)) + orderTime.substring(index);
        }

        holder.setText(R.id.tv_time, orderTime);
        holder.setVisible(R.id.tv_amount, true);

        TextView tvAction = (TextView) holder.get(R.id.tv_action);

        String action = item.getAction();
        // Action is compared case-insensitively. Any other action shows "--" as the amount and
        // the default action color.
        if ("BUY".equalsIgnoreCase(action)) {
            //买入实付
            holder.setText(R.id.tv_amount, HoldUtils.formatValueWithUnit(item.getCurrency(),
                    HoldUtils.toFormattedDecimal(item.getAmount())));
            tvAction.setTextColor(accountService.getRiseColor());
            // Runs after the formatted text is set, so an empty or exactly "0" raw amount replaces
            // it with "--".
            adapterEmptyAmount(holder, item.getAmount());
        } else if ("SELL".equalsIgnoreCase(action)) {
            //售出收入
            if (NumberUtils.parseDouble(item.getSale_proceeds()) > 0) {
                holder.setText(R.id.tv_amount, HoldUtils.formatValueWithUnit(item.getCurrency(),
                        HoldUtils.toFormattedDecimal(item.getSale_proceeds())));
                adapterEmptyAmount(holder, item.getSale_proceeds());
            } else {
                holder.setText(R.id.tv_amount, HoldUtils.formatValueWithUnit(item.getCurrency(),
                        HoldUtils.toFormattedDecimal(item.getAmount())));
                adapterEmptyAmount(holder, item.getAmount());
            }
            tvAction.setTextColor(accountService.getFallColor());
        } else {
            holder.setText(R.id.tv_amount, "--");
            tvAction.setTextColor(accountService.getRiseColor());
        }

        tvAction.setText(item.getActionStr(mContext));
        TextViewHelper.setBoldStroke(tvAction);
        holder.setText(R.id.tv_status, getStatusStr(item));

        //record to the detail page
        holder.get(R.id.rootContainer).setOnClickListener(v -> {
            RouterTable.INSTANCE.openFundOrderDetail(String.valueOf(item.getId()), item.getAction(), item.getFund_name(), item.getAmount(), item.getUnits(), item.getCounter_id(), "").navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Only an empty string or the exact text "0" counts as empty; a value such as "0.00" keeps its
     * formatted text.
     */
    private void adapterEmptyAmount(BaseViewHolder holder, String amount) {
        if (TextUtils.isEmpty(amount) || "0".equals(amount)) {
            holder.setText(R.id.tv_amount, "--");
        }
    }

    /**
     * Falls back to the shared placeholder string when the order's state description is empty or
     * null.
     */
    private String getStatusStr(FundOrderDetail orderInfo) {
        if (!TextUtils.isEmpty(orderInfo.getState_desc())) {
            return orderInfo.getState_desc();
        } else {
            return mContext.getString(R.string.common_text_placeholder);
        }
    }
}
