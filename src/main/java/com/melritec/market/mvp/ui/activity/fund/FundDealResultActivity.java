/*
 * Shows the outcome of a fund order. initViews picks one of three paths: a pending sticky
 * FundOrderEvent, an order id from the extras, or a submitting state that turns into a "check
 * later" message after ten seconds. loadOrderDetail fetches the order, and its success callback
 * fills the shared fields and drives the status text, the key-value rows, the schedule view and
 * the bottom buttons. Withdrawing goes from the title bar to a confirmation dialog, then face
 * verification, then the withdraw request, and reloads the detail on success. The timeout
 * runnable, the sticky event and the EventBus registration are cleared in onDestroy.
 */
package com.melritec.market.mvp.ui.activity.fund;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.FundOrderDetail;
import com.melritec.common.global.entity.FundOrderDetailPackage;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.utils.QiyukfHelper;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.track.TrackReporter;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.ui.widget.fund.FundDealResultKeyValueView;
import com.melritec.market.mvp.ui.widget.fund.FundScheduleView;
import com.melritec.market.mvp.ui.widget.fund.FundWithdrawView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.events.EventBusHelper;

import callback.RequestCallback2;

import event2.FundOrderEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

import app.wealth.event.RecordChangeEvent;

@Route(path = "/fund/order_detail")
public class FundDealResultActivity extends FBaseTrackActivity {
    @BindView(R2.id.tv_title)
    CustomTitleBar mCustomTitleBar;
    @BindView(R2.id.iv_status)
    ImageView mIvStatus;
    @BindView(R2.id.tv_status)
    TextView mStatusTv;
    @BindView(R2.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R2.id.view_name)
    FundDealResultKeyValueView viewName;
    @BindView(R2.id.group_items_view)
    LinearLayout groupItemsView;
    @BindView(R2.id.fund_schedule)
    FundScheduleView fundScheduleView;
    @BindView(R2.id.fl_operation)
    View flOperation;
    @BindView(R2.id.tv_operation)
    TextView tvOperation;
    @BindView(R2.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R2.id.tv_cutoff_tip)
    TextView tvCutoffTip;
    /**
     * Both services are resolved when the activity instance is constructed; accountService
     * supplies the channel for every detail request.
     */
    private final TradeService tradeService = RouterTable.INSTANCE.openTradeService().get();
    private AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    /**
     * Null until the first successful detail response, so the click handlers null-check it before
     * reporting its id.
     */
    private FundOrderDetail orderDetail;

    /**
     * The generated injector fills these from the extras, and each initializer is kept when an
     * extra is missing. A loaded detail later overwrites orderId, counterId, fundName, amount,
     * units and action.
     */
    @Autowired(name = "order_id")
    public String orderId = "";
    /**
     * When non-empty, this overrides orderId in initParams, so "id" wins over "order_id".
     */
    @Autowired(name = "id")
    public String requestId = "";
    @Autowired(name = "action")
    public String action = "";
    @Autowired(name = "name")
    public String fundName = "";
    @Autowired(name = "amount")
    public String amount = "";
    @Autowired(name = "unit")
    public String units = "";
    @Autowired(name = "counter_id")
    public String counterId = "";
    /**
     * Only the exact string "1" counts as set. It shows the bottom operation bar, hides the back
     * button, and is one condition for the auto-invest entry.
     */
    @Autowired(name = "isNewOrder")
    public String isNewOrder = "";

    /**
     * Posted on the title bar with a ten-second delay when there is nothing to load. Passing null
     * makes the timeout state show the default text.
     */
    private final Runnable timeoutRunnable = () -> showTimeoutState(null);
    /**
     * Set only from a loaded detail and handed to the withdraw dialog; it stays empty before that.
     */
    private String currency = "";
    /**
     * Set once the auto-invest entry takes the left button, so a rejected order's support link
     * goes to the right button instead.
     */
    private boolean aipShown = false;

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_fund_deal_result;
    }

    @Override
    protected void initParams() {
        // Example: order_id "A" with id "B" gives orderId "B"; an empty id keeps "A".
        if (!TextUtils.isEmpty(requestId)) {
            orderId = requestId;
        }
    }

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    public String getPageId() {
        // The same page id is the first argument of every behavior report sent from this page.
        return "70007";
    }

    @Override
    protected void initViews() {
        FundOrderEvent event = null;
        try {
            // removeStickyEvent returns and clears the pending event, so it is handled only here.
            // Any Throwable leaves event null, and the other two paths are tried.
            event = EventBus.getDefault().removeStickyEvent(FundOrderEvent.class);
        } catch (Throwable ignore) {
        }

        // Registration stays live so that a submit event posted after this point still reaches
        // onFundOrderEvent. The isRegistered guard prevents EventBus from throwing on a
        // second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // All three buttons just close the page until showAipOperation or showRejectedOperation
        // replace their listeners after a detail load.
        mCustomTitleBar.getTitleBarLeftBtn().setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        tvOperation.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvRightBtn.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        TextViewHelper.setBoldStroke(tvOperation);
        TextViewHelper.setBoldStroke(tvRightBtn);

        // For a new order, the bottom bar stands in for the back button as the way out.
        if ("1".equals(isNewOrder)) {
            flOperation.setVisibility(View.VISIBLE);
            mCustomTitleBar.getTitleBarLeftBtn().setVisibility(View.GONE);
        } else {
            flOperation.setVisibility(View.GONE);
            mCustomTitleBar.getTitleBarLeftBtn().setVisibility(View.VISIBLE);
        }
        // Order of preference: the pending event, then the order id, then the submitting state
        // with its timeout.
        if (event != null) {
            onFundOrderEvent(event);
        } else if (!StringHelper2.isEmpty(orderId)) {
            loadOrderDetail(orderId);
        } else {
            showSubmitting();
            //既无提交事件也无订单号：先显示提交中，超时后提示稍后查看。
            mCustomTitleBar.postDelayed(timeoutRunnable, 10 * 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the callback first keeps the timeout from updating views after destruction.
        mCustomTitleBar.removeCallbacks(timeoutRunnable);
        super.onDestroy();
        // Clearing again drops an event posted while this page was open, so the next instance's
        // initViews does not pick it up.
        EventBus.getDefault().removeStickyEvent(FundOrderEvent.class);
        // The guard is needed because showTimeoutState may already have unregistered this page.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFundOrderEvent(FundOrderEvent event) {
        // Any event cancels the pending timeout, whether it reports success or failure.
        mCustomTitleBar.removeCallbacks(timeoutRunnable);
        if (event.getSuccess()) {
            // A success carries the order id used for the detail request; a failure shows its
            // message, or the default text when the message is empty.
            loadOrderDetail(event.getId());
        } else {
            showTimeoutState(event.getMessage());
        }
    }

    /**
     * 加载订单详情
     */
    private void loadOrderDetail(String id) {
        // Both callbacks hide the spinner again; a success with no order leaves the status text as
        // it was.
        setLoading(true);
        MarketApi2.instance.getOrderDetail(accountService.getAccountChannel(), id).bindLifecycle(this).request(new RequestCallback2<FundOrderDetailPackage>() {
            @Override
            public void onReqSuccess(FundOrderDetailPackage detailPackage) {
                setLoading(false);
                // A null package or a null order changes nothing beyond hiding the spinner.
                if (detailPackage != null && detailPackage.getOrder() != null) {
                    orderDetail = detailPackage.getOrder();
                    // The server's values replace the extras, so the withdraw dialog, the reload
                    // after a withdraw and the page name all use them.
                    orderId = String.valueOf(orderDetail.getId());
                    counterId = orderDetail.getCounter_id();
                    fundName = orderDetail.getFund_name();
                    amount = orderDetail.getAmount();
                    units = orderDetail.getUnits();
                    currency = orderDetail.getCurrency();
                    action = orderDetail.getAction();
                    mStatusTv.setText(getStateDesc(orderDetail));
                    // The single name row from the submitting state is hidden, because the detail
                    // rows come from keywords.
                    viewName.setVisibility(View.GONE);
                    // This must run before showOrderDetailItems, since it sets aipShown, which
                    // showRejectedOperation reads to choose a button.
                    showAipOperation(counterId);
                    showOrderDetailItems(orderDetail, detailPackage.getKeywords());
                    showSchedule(orderDetail, detailPackage.getStages());
                }
            }

            @Override
            public void onReqFailed(int errorCode, String message) {
                setLoading(false);
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * 交易下单已提交
     */
    private void showSubmitting() {
        // Only BUY or SELL, in any case, set the title, status and name row; any other action
        // shows the spinner over the previous text.
        setLoading(true);
        if ("BUY".equalsIgnoreCase(action)) {
            setPageTitle(R.string.market_fund_buy);
            mStatusTv.setText(R.string.market_fund_submiting_buyin);
            viewName.setKeyValue(getString(R.string.market_fund_name), fundName, true);
        } else if ("SELL".equalsIgnoreCase(action)) {
            setPageTitle(R.string.market_fund_sell);
            mStatusTv.setText(R.string.market_fund_submiting_sellout);
            viewName.setKeyValue(getString(R.string.market_fund_name), fundName, true);
        }
    }

    /**
     * 点击撤单。
     */
    View.OnClickListener withdrawListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // Behavior code 1 is sent on opening the dialog, 2 on confirming and 3 on cancelling.
            // The id is empty before any detail has loaded.
            LbTrackerManager.reportBehaviorWithDetail("70007", 1,
                    orderDetail != null ? String.valueOf(orderDetail.getId()) : "");
            TrackReporter.INSTANCE.reportClick("pub_order_button", "withdraw",
                    orderDetail != null ? String.valueOf(orderDetail.getCounter_id()) : "", null);
            FundWithdrawView fundWithdrawView = new FundWithdrawView();
            Bundle bundle = new Bundle();
            // units travels under the key "share"; the other keys match their fields.
            bundle.putString("share", units);
            bundle.putString("name", fundName);
            bundle.putString("action", action);
            bundle.putString("amount", amount);
            bundle.putString("currency", currency);
            fundWithdrawView.setArguments(bundle);
            fundWithdrawView.setListener(new FundWithdrawView.WithdrawListener() {
                @Override
                public void onWithdraw() {
                    LbTrackerManager.reportBehaviorWithDetail("70007", 2,
                            orderDetail != null ? String.valueOf(orderDetail.getId()) : "");
                    // The withdraw request is sent only from the verification success callback.
                    tradeService.showFaceVerify(getSupportFragmentManager(), new TradeService.VerifyCallback() {
                        @Override
                        public void onSuccess() {
                            setLoading(true);
                            // If the action is neither BUY nor SELL, the old status text stays
                            // while the spinner shows.
                            if (action.equalsIgnoreCase("BUY")) {
                                mStatusTv.setText(R.string.market_fund_submiting_buy_withdraw);
                            } else if (action.equalsIgnoreCase("SELL")) {
                                mStatusTv.setText(R.string.market_fund_submiting_sell_withdraw);
                            }
                            MarketApi2.instance.withdrawOrder(String.valueOf(orderId)).bindLifecycle(FundDealResultActivity.this).request(new RequestCallback2<Object>() {
                                @Override
                                public void onReqFailed(int errorCode, String message) {
                                    // On failure the spinner hides and the message is logged, with
                                    // the previous status text left in place.
                                    setLoading(false);
                                    LogUtils2.showMessage(message);
                                }

                                @Override
                                public void onReqSuccess(Object target) {
                                    //发event更新
                                    EventBusHelper.post(new RecordChangeEvent(""));
                                    // Reloading shows the order's new state after the
                                    // record-change event is posted; the wealth refresh follows.
                                    loadOrderDetail(String.valueOf(orderId));
                                    //同时刷新资金
                                    WealthService wealthService = RouterTable.INSTANCE.openWealthService().get();
                                    wealthService.refreshWealth();
                                }
                            });
                        }
                    });
                }

                @Override
                public void onCancel() {
                    LbTrackerManager.reportBehaviorWithDetail("70007", 3,
                            orderDetail != null ? String.valueOf(orderDetail.getId()) : "");
                }
            });
            // The dialog is shown in the support fragment manager under its class name as tag.
            fundWithdrawView.show(getSupportFragmentManager(), FundWithdrawView.class.getSimpleName());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * 订单详情
     */
    private void showOrderDetailItems(FundOrderDetail orderDetail, List<FundOrderDetailPackage.OrderItem> keywords) {
        // Once a detail loads, the title switches from buy or sell to the detail title.
        setPageTitle(R.string.market_fund_order_result_detail);
        showRejectedOperation(orderDetail);
        // The right title button offers withdraw only while the order is withdrawable. Otherwise
        // its text and listener are cleared, so a reload after a withdraw removes it.
        if (orderDetail.isWithdrawable()) {
            mCustomTitleBar.getTitleBarRightBtn().setText(R.string.market_withdraw_order);
            mCustomTitleBar.getTitleBarRightBtn().setOnClickListener(withdrawListener);
        } else {
            mCustomTitleBar.getTitleBarRightBtn().setText("");
            mCustomTitleBar.getTitleBarRightBtn().setOnClickListener(null);
        }
        // Failed takes precedence over done, and any other state shows the waiting icon.
        if (orderDetail.isFailed()) {
            mIvStatus.setImageResource(R.mipmap.market_fund_order_result_timeout);
        } else if (orderDetail.isDone()) {
            mIvStatus.setImageResource(R.mipmap.market_fund_order_result_success);
        } else {
            mIvStatus.setImageResource(R.mipmap.market_fund_order_submit_wait);
        }
        //其他信息
        groupItemsView.removeAllViews();
        // Rows are rebuilt on each load, so a reload never duplicates them.
        groupItemsView.setVisibility(CollectionUtils.isEmpty(keywords) ? View.GONE : View.VISIBLE);
        if (CollectionUtils.isEmpty(keywords)) {
            return;
        }
        // Seeding with the first item's group means no divider appears before the first row.
        String group = keywords.get(0).getGroup();

        int dp6 = DimenUtils.dp2px(6f);
        for (FundOrderDetailPackage.OrderItem item : keywords) {
            // A divider is added whenever an item's group differs from the previous one. For
            // example, groups A, A, B, A give dividers before the third and fourth rows.
            if (!group.equals(item.getGroup())) {
                View view = new View(this);
                view.setBackgroundColor(getColor(R.color.line_color));
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(0.5f));
                layoutParams.topMargin = dp6;
                layoutParams.bottomMargin = dp6;
                groupItemsView.addView(view, layoutParams);
            }
            FundDealResultKeyValueView view = new FundDealResultKeyValueView(this, null);
            view.setPadding(0, DimenUtils.dp2px(6f), 0, DimenUtils.dp2px(6f));
            view.setKeyValue(item.getTitle(), item.getContent(), item.isWrap());
            groupItemsView.addView(view);
            group = item.getGroup();
        }
    }

    /**
     * 到投中公募加定投运营位。
     */
    private void showAipOperation(String counterId) {
        // 适用场景安排，下单成功，链接点击进入定投流水的新加的，不包含已有订单列表的跳进来的。
        if ("1".equals(isNewOrder) &&
                "BUY".equalsIgnoreCase(action) &&
                !TextUtils.isEmpty(counterId) &&
                ConfigManager.getInstance().isFeatureEnabled("fund_order_auto_invest") &&
                orderDetail.isPublicFund() &&
                !counterId.startsWith("PE")) {
            // All six conditions above hold here. Non-BUY orders, orders not flagged new, empty or
            // "PE"-prefixed counter ids, a disabled feature flag and non-public funds all skip the
            // entry.
            aipShown = true;
            flOperation.setVisibility(View.VISIBLE);
            tvOperation.setText(R.string.market_fund_aip_add);
            tvOperation.setOnClickListener(v -> {
                // The web page URL is the auto-invest pattern filled with the URL-encoded counter
                // id.
                String url = String.format(CommonConst.WebUrlConfig.aipNewEditUrl, Uri.encode(counterId));
                RouterTable.INSTANCE.openWebviewApi(url, LBJsApi.class).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvRightBtn.setText(R.string.comm_done);
            tvRightBtn.setVisibility(View.VISIBLE);
            // The right button becomes a done button that closes the page.
            tvRightBtn.setOnClickListener(view -> closeOnClick(view));
        }
    }

    /**
     * 被拒绝时候显示联系客服。
     */
    private void showRejectedOperation(FundOrderDetail orderDetail) {
        // This applies only to the exact state "Rejected" when isLongPortLoggedIn is true. The
        // back button is shown again even on a new-order layout.
        if (orderDetail != null && "Rejected".equals(orderDetail.getState()) && isLongPortLoggedIn()) {
            flOperation.setVisibility(View.VISIBLE);
            // If the auto-invest entry already holds the left button, support goes on the right
            // one; otherwise it replaces the left button's close action.
            if (aipShown) {
                tvRightBtn.setOnClickListener(contractServiceListener);
                tvRightBtn.setText(R.string.common_contract_service);
            } else {
                tvOperation.setOnClickListener(contractServiceListener);
                tvOperation.setText(R.string.common_contract_service);
            }
            mCustomTitleBar.getTitleBarLeftBtn().setVisibility(View.VISIBLE);
        }
    }

    View.OnClickListener contractServiceListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // Behavior code 5 is reported on every click, but support opens only if the check
            // still passes at click time.
            LbTrackerManager.reportBehaviorWithDetail("70007", 5,
                    orderDetail != null ? String.valueOf(orderDetail.getId()) : "");
            if (isLongPortLoggedIn()) {
                QiyukfHelper.openSupport(getContext());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @SensorsDataInstrumented
    private void closeOnClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * @param resId 标题
     */
    private void setPageTitle(@StringRes int resId) {
        mCustomTitleBar.getTitleBarTitle().setText(resId);
    }

    /**
     * @param loading 是否显示loading
     */
    private void setLoading(boolean loading) {
        // Loading swaps the status icon for the spinner and shows 14sp secondary-colour text; the
        // other branch restores the icon with 16sp primary-colour text.
        if (loading) {
            pbLoading.setVisibility(View.VISIBLE);
            mIvStatus.setVisibility(View.GONE);
            mStatusTv.setTextSize(14f);
            mStatusTv.setTextColor(SkinCompatResources.getColor(this, R.color.text_color_2));
        } else {
            pbLoading.setVisibility(View.GONE);
            mIvStatus.setVisibility(View.VISIBLE);
            mStatusTv.setTextSize(16f);
            mStatusTv.setTextColor(SkinCompatResources.getColor(this, R.color.text_color_1));
        }
    }

    /**
     * 展示超过限定时间没有收到阻塞的响应或者venus回推过来失败。
     */
    private void showTimeoutState(String message) {
        // After unregistering, a late order event can no longer replace the timeout state.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        setLoading(false);
        mIvStatus.setImageResource(R.mipmap.market_fund_order_result_timeout);
        mStatusTv.setText(TextUtils.isEmpty(message) ? getString(R.string.market_fund_check_order_result_later) : message);
    }

    /**
     * 状态描述
     */
    private String getStateDesc(FundOrderDetail orderDetail) {
        String stateDesc = orderDetail.getState_desc();
        // An empty or null description shows the common placeholder instead.
        return TextUtils.isEmpty(stateDesc) ? getString(R.string.common_text_placeholder) : stateDesc;
    }

    /**
     * 订单进度阶段与截止提示
     */
    private void showSchedule(FundOrderDetail orderDetail, List<FundOrderDetailPackage.ScheduleStage> schedules) {
        // A null schedules list binds no stages; the cutoff tip is still shown.
        if (orderDetail == null) {
            return;
        }
        // Stages are cleared before binding, so reloads do not stack them.
        fundScheduleView.clearStages();
        fundScheduleView.setVisibility(CollectionUtils.isEmpty(schedules) ? View.GONE : View.VISIBLE);
        int i = 0;
        if (schedules != null) {
            for (FundOrderDetailPackage.ScheduleStage scheduleStage : schedules) {
                i++;
                // The flag is true for every stage but the last; for example, three stages give
                // true, true, false.
                fundScheduleView.bindStage(scheduleStage, i < schedules.size());
            }
        }
        // The tip hides when the T description is empty and otherwise shows that text.
        if (TextUtils.isEmpty(orderDetail.getT_description())) {
            tvCutoffTip.setVisibility(View.GONE);
        } else {
            tvCutoffTip.setText(orderDetail.getT_description());
            tvCutoffTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getScreenUrl() {
        return getSensorPageName();
    }

    @Override
    public String getSensorPageName() {
        // With no counter id, the base page name is used. Ids starting with "PE" give the private
        // name and all others the public one.
        if (TextUtils.isEmpty(counterId)) {
            return super.getSensorPageName();
        } else {
            if (counterId.startsWith("PE")) {
                return "lb_fund_pri_order";
            }
            return "lb_fund_pub_order";
        }
    }

    /**
     * 检查是否登录了LongPort
     */
    private boolean isLongPortLoggedIn() {
        // The service is looked up on each call, and the result is its privacy-accepted flag.
        LongPortService longPortService = RouterTable.INSTANCE.openLongPortService().get();
        return longPortService.isPrivacyAccepted();
    }
}
