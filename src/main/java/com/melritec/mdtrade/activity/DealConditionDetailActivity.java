/*
 * Shows one conditional order's details and lets the user delete it. The order comes first from
 * the copy passed in the intent, then from a server fetch by order id. initParams reads both
 * extras, and initViews binds the passed copy at once and requests a fresh one. bindCondition
 * redraws every field from whichever copy is current. A spinner covers the wait only when no copy
 * was passed, and deleting goes through a confirmation dialog that hands the id back to the
 * opening screen on success.
 */
package com.melritec.mdtrade.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import callback.RequestCallback2;

import app.option.ServiceLocator;

import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.AmountFormatUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.mdtrade.data.api.TradeService2;
import com.melritec.mdtrade.data.entity.OrderCondition;
import com.melritec.mdtrade.data.entity.ReOrderCondition;
import com.melritec.trade.R;
import com.melritec.trade.R2;

import skin.support.content.res.SkinCompatResources;

public class DealConditionDetailActivity extends FBaseActivity {
    /**
     * Intent keys written by start and read back in initParams; the order condition travels as a
     * Parcelable.
     */
    public static final String EXTRA_ORDER_ID = "order_id";
    public static final String EXTRA_ORDER_CONDITION = "order_condition";
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.market_condition_currency)
    TextView marketConditionCurrency;
    @BindView(R2.id.ll_action_time)
    LinearLayout llActionTime;
    @BindView(R2.id.market_condition_set_time)
    TextView marketConditionSetTime;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;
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
    @BindView(R2.id.market_condition_list_trigger_price)
    TextView triggerPriceTv;
    @BindView(R2.id.market_condition_price_info)
    TextView priceInfoTitleTv;
    @BindView(R2.id.market_condition_list_order_price)
    TextView orderPriceTv;
    @BindView(R2.id.market_condition_list_action_time)
    TextView triggerTimeTv;

    /**
     * Defaults to empty, but initParams replaces it with the intent value, which is null when the
     * extra is missing; the value is sent as it is to the fetch in initViews.
     */
    private String orderId = "";
    /**
     * Holds the copy currently shown: the intent copy first, then the engine part of the server
     * reply. It stays null until one of them arrives.
     */
    private OrderCondition orderCondition;
    /**
     * Both services are looked up once when the activity is constructed. The account service
     * supplies the rise and fall colors, and the configure service supplies the country name for
     * the time-zone label.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().getProvider().getService();
    private MarketConfigureService marketConfigureService = ServiceLocator.instance.configureService().get();

    /**
     * Packs the order id and the condition object into the intent under the two keys above before
     * opening the screen.
     */
    public static void start(Context context, String orderId, OrderCondition orderCondition) {
        Intent intent = new Intent(context, DealConditionDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_ORDER_CONDITION, orderCondition);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_deal_condition_detail;
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra(EXTRA_ORDER_ID);
            // getParcelableExtra returns null when the extra is absent, and initViews treats that
            // as the cue to show a spinner.
            orderCondition = intent.getParcelableExtra(EXTRA_ORDER_CONDITION);
        }
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
        });
        // Binds the passed copy right away so the screen is filled before the network reply;
        // bindCondition ignores a null copy.
        bindCondition(orderCondition);
        if (orderCondition == null) {
            showProgress();
        }
        // The fetch runs even when a copy was passed, so the screen is always redrawn with server
        // data once it answers; both callbacks call dismissProgress.
        TradeService2.TradeServiceCompanion.getApi8().getReOrderCondition(orderId)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<ReOrderCondition>() {
                    @Override
                    public void onReqSuccess(ReOrderCondition result) {
                        dismissProgress();
                        // A null reply leaves the current display untouched. Otherwise the engine
                        // object replaces the field, so later binds and the delete button use it.
                        if (result != null) {
                            orderCondition = result.getEngine();
                            bindCondition(orderCondition);
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                        dismissProgress();
                        ToastUtils.showTopToastText(message);
                    }
                });
    }

    /**
     * After a successful delete, the removed id is returned to the caller as "delete_id" with
     * RESULT_OK before the screen closes. On failure the spinner is hidden and the screen stays
     * open, and the error message is shown.
     */
    private void showDeleteConfirm(Context context, OrderCondition condition) {
        // The right button deletes, and the left one only closes the dialog.
        CommonDialog commonDialog = CommonDialog.create(context.getString(R.string.comm_tips_title), context.getString(R.string.market_condition_list_delete));
        commonDialog.setDismissLeftBtn(R.string.comm_cancel);
        commonDialog.setRightBtn(context.getString(R.string.common_delete), v -> {
            // The dialog is closed before the request starts, so only the spinner shows during the
            // call.
            commonDialog.dismiss();
            showProgress();
            // condition is the object captured when the delete button was last bound, so it is the
            // server copy once the fetch has landed.
            TradeService2.TradeServiceCompanion.getApi8().deleteOrderRule(condition.id)
                    .enqueue(new RequestCallback2<Object>() {
                        @Override
                        public void onReqSuccess(Object result) {
                            dismissProgress();
                            Intent intent = new Intent();
                            intent.putExtra("delete_id", condition.id);
                            setResult(RESULT_OK, intent);
                            ToastUtils.showTopToastSimpleRes(R.string.common_delete_success);
                            finish();
                        }

                        @Override
                        public void onReqFailed(int code, String message) {
                            dismissProgress();
                            ToastUtils.showTopToastText(message);
                        }
                    });
        });
        commonDialog.show(getSupportFragmentManager());
    }

    /**
     * Fills every label from one condition and rebinds the delete button. It is called again after
     * the fetch, so each label it sets is overwritten in place. Null input returns early and keeps
     * what was shown.
     */
    private void bindCondition(OrderCondition condition) {
        if (condition == null) {
            return;
        }
        // The market code is derived from counter_id and fed back into buildCode, so the name line
        // reads as name, space, code, dot, market.
        String market = StockMarketUtils.getMarketCode(condition.counter_id);
        String code = StockMarketUtils.buildCode(condition.counter_id, market, condition.code);
        stockNameTv.setText(String.format("%s %s.%s", condition.name, code, market));

        // Action 1 is shown as buy in the rise color; any other value is shown as sell in the fall
        // color.
        directionTv.setTextColor(condition.action == 1 ? accountService.getRiseColor() : accountService.getFallColor());
        directionTv.setText(condition.action == 1 ? R.string.common_buy : R.string.common_sell);
        directionActionTv.setText(CommonConst.CONDITION_ORDER_STATUS.getStatusRes(condition.status));
        directionActionTv.setTextColor(SkinCompatResources.getColor(getContext(), OrderCondition.getStatusColor(condition.status)));

        // submit_quantity is shown exactly as it arrives, with no number formatting.
        countTv.setText(condition.submit_quantity);
        // An empty or null gtd blanks the validity period. Otherwise the date is rewritten from
        // yyyy-MM-dd to yyyy.MM.dd and followed by a time-zone label.
        if (!TextUtils.isEmpty(condition.gtd)) {
            String zoneTimeName = marketConfigureService.getCountryName(orderCondition.counter_id);
            // With a country name, the label comes from a format string filled with that name;
            // without one, a fixed tip string is used instead.
            if (!StringHelper2.isEmpty(zoneTimeName)) {
                periodTv.setText(String.format("%s %s", DateUtils.convertFormat(condition.gtd, "yyyy-MM-dd", "yyyy.MM.dd"), String.format(getContext().getString(R.string.market_condition_list_timezone_format), zoneTimeName)));
            } else {
                String tips = getContext().getString(R.string.market_condition_list_timezone);
                // When the tip string is empty, the pattern drops to a single %s so no trailing
                // space is added; String.format ignores the unused second argument.
                periodTv.setText(String.format(TextUtils.isEmpty(tips) ? "%s" : "%s %s", DateUtils.convertFormat(condition.gtd, "yyyy-MM-dd", "yyyy.MM.dd"), tips));
            }
        } else {
            periodTv.setText("");
        }
        // created_at is read as seconds and scaled to milliseconds before formatting; for example,
        // "60" becomes 60000.
        marketConditionSetTime.setText(DateUtils.formatDateTime(NumberUtils.parseLong(condition.created_at) * 1000L));
        String currency = condition.trade_currency;
        // A missing currency becomes empty so the upper-casing and the concatenations below never
        // see null; for example, "usd" is shown as "USD".
        if (currency == null) {
            currency = "";
        }
        currency = currency.toUpperCase();
        marketConditionCurrency.setText(currency);

        // Event names are matched ignoring case. Only these two kinds fill the trigger and order
        // price lines; any other event blanks the type and leaves those lines as they were.
        if ("LimitIfTouched".equalsIgnoreCase(condition.event)) {
            typeTv.setText(R.string.market_condition_list_limit_if_touched);
            // Trend 1 picks the upward trigger label and any other value the downward one. The
            // line reads as label, space, formatted trigger price, space, currency.
            if (condition.trend == 1) {
                triggerPriceTv.setText(getString(R.string.market_condition_list_trigger_up).concat(" ").concat(AmountFormatUtils.formatAmount(condition.trigger_price)).concat(" ").concat(currency));
            } else {
                triggerPriceTv.setText(getString(R.string.market_condition_list_trigger_down).concat(" ").concat(AmountFormatUtils.formatAmount(condition.trigger_price)).concat(" ").concat(currency));
            }
            orderPriceTv.setText(AmountFormatUtils.formatAmount(condition.submit_price).concat(" ").concat(currency));
        } else if ("TailingStopLimitPriceAmt".equalsIgnoreCase(condition.event)) {
            typeTv.setText(R.string.common_order_tslpamt);
            triggerPriceTv.setText(getString(R.string.market_fall_rate_over).concat(" ").concat(AmountFormatUtils.formatAmount(condition.tailing_amount)).concat(" ").concat(currency));
            // Only this branch retitles the price row, to a price difference, and fills it with
            // limit_offset instead of a submit price; the trigger line here uses tailing_amount.
            priceInfoTitleTv.setText(R.string.market_place_order_price_diff);
            orderPriceTv.setText(AmountFormatUtils.formatAmount(condition.limit_offset).concat(" ").concat(currency));
        } else {
            typeTv.setText("");
        }
        // The trigger time row appears only for status codes 4 and 6. trigger_at, like created_at,
        // is seconds scaled to milliseconds.
        if (condition.status == 4 || condition.status == 6) {
            triggerTimeTv.setText(DateUtils.formatDateTime(NumberUtils.parseLong(condition.trigger_at) * 1000L));
            llActionTime.setVisibility(View.VISIBLE);
        } else {
            llActionTime.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind, so a delete targets the most recently bound
        // condition.
        tvDelete.setOnClickListener(v -> {
            showDeleteConfirm(getContext(), condition);
        });
    }
}
