/*
 * Shows one currency exchange record, fetched by the id that ARouter injects, and lets the user
 * copy its order number or cancel it. initViews wires the click handlers, starts loadData and
 * shows progress. The request callback hides progress, stores the record in mRecord and orderId,
 * and fills every view from it. The copy and cancel clicks read those two fields, so they do
 * nothing until a load has succeeded. After a successful cancel, the record is fetched again and
 * the shared ConvertCountCenter in DataStore is reloaded.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import wealth.api.WealthApi;
import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.dataCenter.DataStore;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.global.entity.Currency;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity;
import com.melritec.wealth.mvp.model.entity.ExchangeRecord;
import com.melritec.wealth.service.ConvertCountCenter;
import com.melritec.wealth.service.RecordCancelHelper;

import skin.support.content.res.SkinCompatResources;

@Route(path = "/fortune/currency_exchange/detail")
public class CurrencyExchangeRecordDetailActivity extends TokenInvalidWatcherBaseActivity {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;

    @BindView(R2.id.ll_order_num)
    LinearLayout llOrderNum;
    @BindView(R2.id.tv_wealth_exchange_order_num)
    TextView tvWealthExchangeOrderNum;
    @BindView(R2.id.item_wealth_exchange_created_time)
    TextView itemWealthExchangeCreatedTime;
    @BindView(R2.id.item_wealth_exchange_estimate_time_title)
    TextView itemWealthExchangeEstimateTimeTitle;
    @BindView(R2.id.item_wealth_exchange_estimate_time)
    TextView itemWealthExchangeEstimateTime;
    @BindView(R2.id.item_wealth_exchange_status)
    TextView tvExchangeStates;
    @BindView(R2.id.tv_wealth_exchange_count)
    TextView tvWealthExchangeCount;
    @BindView(R2.id.tv_wealth_exchange_detail_estimate_prefix)
    TextView tvEstimatePrefix;
    @BindView(R2.id.btn_cancel_exchange_record)
    View btnCancel;

    @BindView(R2.id.tv_wealth_exchange_count_from)
    TextView tvWealthExchangeCountFrom;
    @BindView(R2.id.tv_wealth_exchange_detail_estimate_prefix_from)
    TextView tvEstimatePrefixFrom;

    @BindView(R2.id.item_wealth_exchange_source)
    View tvExchangeSourceItem;
    @BindView(R2.id.tv_exchange_source)
    TextView tvExchangeSource;
    /**
     * Last record returned by a successful load. It stays null until then, which makes the cancel
     * click a no-op.
     */
    private ExchangeRecord mRecord;
    /**
     * Order number from the last loaded record. The copy click returns early while it is null or
     * empty.
     */
    private String orderId;

    /**
     * Record id, filled from the "id" intent extra by the ARouter injector before the views are
     * set up. loadData finishes the screen when it is empty.
     */
    @Autowired(name = "id")
    public String id;

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_activity_currency_exchange_record_detail;
    }

    @Override
    protected void initViews() {
        // The title bar's left button closes only this screen.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            CurrencyExchangeRecordDetailActivity.this.finish();
        });
        btnCancel.setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(
                R.color.front_bg_color,
                DensityUtils.dpToPx(50), 0, 0));
        // showProgress runs after loadData has subscribed, and it also runs when loadData has
        // already called finish because id was empty.
        loadData();
        showProgress();
        llOrderNum.setOnClickListener(v -> {
            if (TextUtils.isEmpty(orderId)) {
                return;
            }
            // Reports the click together with the order number, then puts the number on the
            // clipboard and confirms with a toast.
            LbTrackerManager.reportBehaviorWithDetail("30022", 5, orderId);
            StringHelper2.copyText(this, orderId);
            ToastUtils.showDToastRes(R.string.wealth_copy);

        });
    }

    /**
     * Separator placed between an amount and its currency name: nothing for right-to-left
     * languages, one space otherwise.
     */
    private String hasSpaceString() {
        return LanguageUtils.isRtl() ? "" : " ";
    }

    /**
     * Requests the record for id at the account level given by the open-account service. On
     * failure it shows the server message and hides progress, leaving every view and mRecord as
     * they were.
     */
    private void loadData() {
        // With an empty id the screen finishes and the request below is not sent.
        if (TextUtils.isEmpty(id)) {
            finish();
            return;
        }
        String level = RouterTable.INSTANCE.openAccountService().getService().getLevel();
        WealthApi.instance.getConvertDetail(level, id).subscribe(new RequestCallback2<ExchangeRecord>() {
            @Override
            public void onReqFailed(int code, String msg) {
                ToastUtils.showTopToastText(msg);
                dismissProgress();
            }

            @Override
            public void onReqSuccess(ExchangeRecord data) {
                dismissProgress();
                // A null payload leaves the screen showing whatever an earlier load put there.
                if (data == null) {
                    return;
                }
                // A non-zero parsed finish_amount means a final figure exists, and it replaces the
                // estimate. For example, "250.00" parses to 250.0, so from is "250.00" and
                // hasFinishAmount is true. A value that parses to 0 falls back to
                // getEstimateAmount.
                double finishAmount = NumberUtils.parseDouble(data.finish_amount);
                String fromAmount;
                String toAmount;
                boolean hasFinishAmount = false;
                if (finishAmount != 0) {
                    fromAmount = data.finish_amount;
                    toAmount = data.getAmount();
                    hasFinishAmount = true;
                } else {
                    fromAmount = data.getEstimateAmount();
                    toAmount = data.getAmount();
                }
                // Before the swap, the finished or estimated figure sits on the "from" side and
                // getAmount on the "to" side. In the forward direction they trade places, so the
                // estimate ends up on the "to" side, which matches the prefix visibility chosen
                // further down.
                if (data.isDirectionForward()) {
                    //正向转换
                    String exchangeTmp = fromAmount;
                    fromAmount = toAmount;
                    toAmount = exchangeTmp;
                }
                String realFromAmount = HoldUtils.formatNumericString(fromAmount);
                String realToAmount = HoldUtils.formatNumericString(toAmount);
                mRecord = data;
                orderId = data.getOrderId();
                tvWealthExchangeOrderNum.setText(orderId);
                String from = data.getFrom();
                // If either currency code is unknown to CurrencyManager, that amount view keeps
                // its earlier text instead of showing a bare number.
                Currency fromCurrency = CurrencyManager.getInstance().findCurrencyByCode(from);
                if (fromCurrency != null) {
                    tvWealthExchangeCountFrom.setText(realFromAmount + hasSpaceString() + fromCurrency.getName());
                }

                String to = data.getTo();
                Currency toCurrency = CurrencyManager.getInstance().findCurrencyByCode(to);
                if (toCurrency != null) {
                    tvWealthExchangeCount.setText(realToAmount + hasSpaceString() + toCurrency.getName());

                }
                itemWealthExchangeCreatedTime.setText(DateUtils.formatTime(data.getCreatedAt()));
                // While the exchange is in progress, the time row shows an expected time.
                // Otherwise it shows the last update time under the finish-time title.
                if (data.isInHand()) {
                    itemWealthExchangeEstimateTimeTitle.setText(
                            getString(R.string.wealth_exchange_estimate_time));
                    // finish_time is multiplied by 1000 before formatting, so it is held in
                    // seconds, while getCreatedAt and getUpdatedAt are passed to formatTime
                    // unchanged. A zero finish_time falls back to the text estimate from
                    // getEstimateTime.
                    if (data.finish_time != 0) {
                        itemWealthExchangeEstimateTime.setText(
                                DateUtils.formatTime(data.finish_time * 1000L));
                    } else {
                        itemWealthExchangeEstimateTime.setText(
                                getString(R.string.wealth_estimate_time,
                                        data.getEstimateTime()));
                    }


                } else {
                    itemWealthExchangeEstimateTimeTitle.setText(
                            getString(R.string.wealth_exchange_finish_time));
                    itemWealthExchangeEstimateTime.setText(
                            DateUtils.formatTime(data.getUpdatedAt()));
                }
                int failedColor = SkinCompatResources.getColor(CurrencyExchangeRecordDetailActivity.this,
                        R.color.common_color_failed_tips);
                int color = SkinCompatResources.getColor(CurrencyExchangeRecordDetailActivity.this,
                        R.color.text_color_2);
                // Only state 4 is drawn in the failed-tips colour. Every other state uses
                // text_color_2. Both colours go through the skin resources, so they follow the
                // active skin.
                tvExchangeStates.setTextColor(data.getState() == 4 ? failedColor : color);
                tvExchangeStates.setText(data.getStateString(CurrencyExchangeRecordDetailActivity.this));
                // The server decides whether cancelling is offered, and this is re-evaluated on
                // every reload, including the one after a cancel.
                btnCancel.setVisibility(data.isCan_cancel() ? View.VISIBLE : View.GONE);
                // The estimate prefix is shown only beside the side that holds an estimate: the
                // "to" count for forward records, the "from" count otherwise. Both are hidden once
                // a finish amount exists.
                if (hasFinishAmount) {
                    tvEstimatePrefix.setVisibility(View.GONE);
                    tvEstimatePrefixFrom.setVisibility(View.GONE);
                } else {
                    if (data.isDirectionForward()) {
                        tvEstimatePrefix.setVisibility(View.VISIBLE);
                        tvEstimatePrefixFrom.setVisibility(View.GONE);
                    } else {
                        tvEstimatePrefix.setVisibility(View.GONE);
                        tvEstimatePrefixFrom.setVisibility(View.VISIBLE);
                    }
                }
                tvExchangeSource.setText(data.getOrigin());
                // The whole source row is hidden when the origin is null or empty, not just its
                // text.
                tvExchangeSourceItem.setVisibility(TextUtils.isEmpty(data.getOrigin()) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Reports the tap even when no record is loaded yet. Only a loaded record is handed to
     * RecordCancelHelper, tagged as coming from the detail screen.
     */
    @OnClick(R2.id.btn_cancel_exchange_record)
    public void onCancelExchangeRecord() {
        LbTrackerManager.reportBehaviorDefault("30022", 6);
        if (mRecord != null) {
            RecordCancelHelper.INSTANCE
                    .cancelExchangeRecord(getSupportFragmentManager(), mRecord, new RecordCancelInterface() {
                        @Override
                        public void onCancelSuccess() {
                            // Re-fetches this record so its state, times and cancel button reflect
                            // the cancellation, then refreshes the shared conversion count so
                            // other screens see it.
                            loadData();
                            DataStore.getInstance().getOrCreate(ConvertCountCenter.class).reload();
                        }
                    }, RecordCancelHelper.CancelSource.SOURCE_EXCHANGE_DETAIL);
        }
    }
}
