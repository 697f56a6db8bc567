/*
 * Shows a list of conditional orders and lets the user delete one. convert fills a recycled
 * ConditionViewHolder from an OrderCondition: the name with its market code, and buy or sell in
 * the account's rise or fall color. It also fills the status, quantity, the trigger and price
 * fields chosen by event type, the validity date with time zone text, and the trigger time for
 * some statuses. The delete button opens a confirm dialog, the confirm calls deleteOrderRule, and
 * on success DeleteResultCallback removes the row from the adapter's data.
 */
package com.melritec.mdtrade.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.AmountFormatUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.mdtrade.data.api.TradeService2;
import com.melritec.mdtrade.data.entity.OrderCondition;
import com.melritec.trade.R;
import com.melritec.trade.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.option.ServiceLocator;

import skin.support.content.res.SkinCompatResources;

public class ConditionListAdapter extends BaseQuickAdapter<OrderCondition, ConditionListAdapter.ConditionViewHolder> {
    /**
     * Supplies the rise and fall colors for the buy or sell label.
     */
    private final AccountService accountService;
    private MarketConfigureService marketConfigureService;

    public ConditionListAdapter(@Nullable List<OrderCondition> data) {
        super(R.layout.market_item_condition_list, data);
        accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        marketConfigureService = ServiceLocator.instance.configureService().get();
    }

    @Override
    protected void convert(@NonNull ConditionViewHolder helper, OrderCondition item) {
        String code = StockMarketUtils.getMarketCode(item.counter_id);
        String symbol = StockMarketUtils.getCodeOnly(item.counter_id);
        // For example, name "Acme", symbol "ABC" and market code "XY" give "Acme ABC.XY".
        helper.stockNameTv.setText(String.format("%s %s.%s", item.name, symbol, code));

        // action 1 shows buy in the rise color; every other value shows sell in the fall color.
        helper.directionTv.setTextColor(item.action == 1 ? accountService.getRiseColor() : accountService.getFallColor());
        helper.directionTv.setText(item.action == 1 ? R.string.common_buy : R.string.common_sell);
        //action status
        helper.directionActionTv.setText(CommonConst.CONDITION_ORDER_STATUS.getStatusRes(item.status));
        // The color is resolved through the skin resources, so it follows the active skin.
        helper.directionActionTv.setTextColor(SkinCompatResources.getColor(mContext, OrderCondition.getStatusColor(item.status)));

        helper.countTv.setText(item.submit_quantity);

        //trigger
        if (item.trend == 1) {
            helper.triggerTv.setText(R.string.market_condition_list_trigger_up);
        } else {
            helper.triggerTv.setText(R.string.market_condition_list_trigger_down);
        }
        helper.triggerPriceTv.setText(AmountFormatUtils.formatAutoScale(item.trigger_price));

        Context context = helper.itemView.getContext();
        //period
        if (!TextUtils.isEmpty(item.gtd)) {
            String country = marketConfigureService.getCountryName(item.counter_id);
            if (!StringHelper2.isEmpty(country)) {
                // With a country name, the date is followed by the timezone format string filled
                // with that country.
                helper.periodTv.setText(String.format("%s %s",
                        DateUtils.convertFormat(item.gtd, "yyyy-MM-dd", "yyyy.MM.dd"),
                        String.format(context.getString(R.string.market_condition_list_timezone_format), country)));
            } else {
                String timeZoneText = context.getString(R.string.market_condition_list_timezone);
                String format = "%s %s";
                // When the generic timezone string is empty, the format drops to "%s", so the date
                // has no trailing space.
                if (TextUtils.isEmpty(timeZoneText)) {
                    format = "%s";
                }
                helper.periodTv.setText(String.format(format,
                        DateUtils.convertFormat(item.gtd, "yyyy-MM-dd", "yyyy.MM.dd"),
                        timeZoneText));
            }
        } else {
            helper.periodTv.setText("");
        }

        // Event names match case-insensitively. Limit-if-touched rows restore the layout's default
        // price title, because a trailing-stop row bound to the same view may have replaced it.
        if ("LimitIfTouched".equalsIgnoreCase(item.event)) {
            helper.typeTv.setText(R.string.market_condition_list_limit_if_touched);
            helper.priceInfoTitleTv.setText(helper.defaultPriceInfoTitle);

            //trigger
            if (item.trend == 1) {
                helper.triggerTv.setText(R.string.market_condition_list_trigger_up);
            } else {
                helper.triggerTv.setText(R.string.market_condition_list_trigger_down);
            }
            helper.triggerPriceTv.setText(AmountFormatUtils.formatAutoScale(item.trigger_price));
            helper.orderPriceTv.setText(AmountFormatUtils.formatAutoScale(item.submit_price));
        } else if ("TailingStopLimitPriceAmt".equalsIgnoreCase(item.event)) {
            helper.typeTv.setText(R.string.common_order_tslpamt);
            //trigger
            helper.triggerTv.setText(R.string.market_fall_rate_over);
            helper.triggerPriceTv.setText(item.tailing_amount);
            helper.priceInfoTitleTv.setText(R.string.market_place_order_price_diff);
            helper.orderPriceTv.setText(item.limit_offset);
        } else {
            helper.typeTv.setText("");
        }

        //action time
        if (item.status == 4 || item.status == 6) {
            StringBuilder time = new StringBuilder();
            time.append(DateUtils.formatDay(NumberUtils.toLong(item.trigger_at) * 1000L)).append("\n").append(DateUtils.formatTime(NumberUtils.toLong(item.trigger_at) * 1000L));
            helper.triggerTimeTv.setText(time.toString());
            helper.triggerTimeTv.setVisibility(View.VISIBLE);
            helper.triggerTimeInfoTv.setVisibility(View.VISIBLE);
        } else {
            helper.triggerTimeTv.setVisibility(View.GONE);
            helper.triggerTimeInfoTv.setVisibility(View.GONE);
        }


        // Set on every bind so the listener captures this row's item, replacing the one left from
        // the view's previous item.
        helper.getView(R.id.market_condition_list_delete).setOnClickListener(v -> onDeleteClick(context, item, helper, v));

    }

    @SensorsDataInstrumented
    private void onDeleteClick(Context context, OrderCondition item, ConditionViewHolder helper, View view) {
        showDeleteConfirm(context, item, helper.getAdapterPosition());
        LbTrackerManager.reportBehaviorDefault("70016", 5);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows nothing when the context is not a FragmentActivity, since the dialog needs its
     * fragment manager. The left button only dismisses; the right one deletes.
     */
    private void showDeleteConfirm(Context context, final OrderCondition ocond, final int position) {
        if (context instanceof FragmentActivity) {
            CommonDialog commonDialog = CommonDialog.create(context.getString(R.string.comm_tips_title), context.getString(R.string.market_condition_list_delete));
            commonDialog.setDismissLeftBtn(R.string.comm_cancel);
            commonDialog.setRightBtn(context.getString(R.string.common_delete), v -> deleteCondition(commonDialog, ocond, position, v));
            commonDialog.show(((FragmentActivity) context).getSupportFragmentManager());
        }
    }

    @SensorsDataInstrumented
    private void deleteCondition(CommonDialog commonDialog, OrderCondition ocond, int position, View v) {
        // The dialog closes before the request starts, so it does not stay open waiting for the
        // network result.
        commonDialog.dismiss();

        // The callback removes the deleted order's current row, not the position captured on click.
        TradeService2.TradeServiceCompanion.getApi8().deleteOrderRule(ocond.id).enqueue(new DeleteResultCallback(this, position, ocond));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Keeps the item and its click-time position until the response arrives, with the adapter held
     * as an explicit field of this static class.
     */
    static class DeleteResultCallback implements RequestCallback2<Object> {

        final ConditionListAdapter adapter;
        final int position;
        final OrderCondition order;

        DeleteResultCallback(ConditionListAdapter adapter, int position, OrderCondition order) {

            this.adapter = adapter;
            this.position = position;
            this.order = order;
        }

        @Override
        public void onReqFailed(int code, String msg) {
            // Shows the server message as a toast and leaves the list untouched.
            ToastUtils.showTopToastText(msg);
        }

        @Override
        public void onReqSuccess(Object o) {
            // indexOf matches by equals. If the order is no longer in the data, the index is -1,
            // nothing is removed, and the success toast still shows. The stored position is used
            // only when order is null, and the range check rejects a position that is out of
            // range.
            int index = order != null ? adapter.getData().indexOf(order) : position;
            if (index >= 0 && index < adapter.getData().size()) {
                adapter.getData().remove(index);
                // notifyItemRemoved updates just that row instead of redrawing the whole list.
                adapter.notifyItemRemoved(index);
            }
            ToastUtils.showTopToastSimpleRes(R.string.common_delete_success);
        }
    }

    public static class ConditionViewHolder extends BaseViewHolder {
        @BindView(R2.id.market_tv_condition_stock_name)
        TextView stockNameTv;
        @BindView(R2.id.market_tv_condition_direction)
        TextView directionTv;
        @BindView(R2.id.market_tv_condition_direction_action)
        TextView directionActionTv;
        @BindView(R2.id.market_condition_list_type)
        TextView typeTv;
        @BindView(R2.id.market_condition_list_count)
        TextView countTv;
        @BindView(R2.id.market_condition_list_period)
        TextView periodTv;
        @BindView(R2.id.market_condition_list_trigger_info)
        TextView triggerTv;
        @BindView(R2.id.market_condition_list_trigger_price)
        TextView triggerPriceTv;
        @BindView(R2.id.market_condition_price_info)
        TextView priceInfoTitleTv;
        @BindView(R2.id.market_condition_list_order_price)
        TextView orderPriceTv;
        @BindView(R2.id.market_condition_list_action_time)
        TextView triggerTimeTv;
        @BindView(R2.id.market_condition_list_action_time_info)
        TextView triggerTimeInfoTv;
        /**
         * Holds the title text from the layout, read right after binding because priceInfoTitleTv
         * is null before ButterKnife.bind runs.
         */
        final CharSequence defaultPriceInfoTitle;

        public ConditionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultPriceInfoTitle = priceInfoTitleTv.getText();
        }
    }

}
