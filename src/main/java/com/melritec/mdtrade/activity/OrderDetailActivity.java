/*
 * Shows one order's details. On each resume the activity registers as an OrderManager listener and
 * calls loadOrderDetail, whose success stores the OrderCompose and its current Order; renderOrder
 * then rebuilds the list items, addition view, history list, cancel and modify buttons, and quote
 * price layout. Autowired fields are injected before initParams fills the gaps from raw intent
 * extras, and loadOrderDetail falls back to CapitalAccountHelper for any empty account channel,
 * org id or aaid. An update pushed for the same order id triggers a reload, and a failure shows a
 * dialog, a toast or a retryable error view.
 */
package com.melritec.mdtrade.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.android.mdtrade.export.entity.Order;
import com.melritec.android.mdtrade.export.entity.OrderCompose;
import com.melritec.android.mdtrade.export.inter.OrderListCallback;
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper;
import com.melritec.android.mdtrade.export.service.TradeOrderRouter;
import com.melritec.common.global.entity.ButtonControl;
import com.melritec.common.global.entity.OrderDetailHistory;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ClickThrottle;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.trackdata.TrackDataUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.TrackLogData;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.mdtrade.adapter.OrderDetailAdapter;
import com.melritec.mdtrade.data.api.TradeService2;
import com.melritec.mdtrade.data.respository.OrderDetailItemBuilder;
import com.melritec.mdtrade.manager.OrderManager;
import com.melritec.mdtrade.utils.OrderUtils;
import com.melritec.mdtrade.widget.order.OrderAdditionOrMainTypeView;
import com.melritec.mdtrade.widget.order.OrderDataErrorView;
import com.melritec.mdtrade.widget.order.OrderDetailQuoteTopView;
import com.melritec.mdtrade.widget.order.OrderFeesListView;
import com.melritec.mdtrade.widget.order.OrderHistoryView;
import com.melritec.trade.R;
import com.melritec.trade.R2;
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.button.RoundButton;

import java.util.ArrayList;
import java.util.List;

import app.option.ServiceLocator;
import callback.RequestCallback2;

/**
 * 订单详情界面
 */
@Route(path = "/trade/order_detail")
public class OrderDetailActivity extends TokenInvalidWatcherBaseActivity implements OrderListCallback {

    /**
     * These keys are only read in initParams, which uses them to fill fields the autowired route
     * keys left empty; KEY_IS_ATTACHED uses the same string as the autowired name.
     */
    private static final String KEY_ACCOUNT_CHANNEL = "accountChannel";
    private static final String KEY_ORDER_ID = "orderId";
    private static final String KEY_COUNTER_ID = "counterId";
    private static final String KEY_IS_ATTACHED = "is_attached";
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.rv_detail)
    RecyclerView mRvDetail;
    @BindView(R2.id.btn_cancel)
    RoundButton mBtnCancel;
    @BindView(R2.id.btn_modify)
    RoundButton mBtnModify;
    @BindView(R2.id.order_fees_list)
    OrderFeesListView orderFeesView;
    @BindView(R2.id.order_addition_view)
    OrderAdditionOrMainTypeView orderAdditionView;
    @BindView(R2.id.order_history_view)
    OrderHistoryView orderHistoryView;
    @BindView(R2.id.ll_buttons)
    LinearLayout llButtons;
    @BindView(R2.id.order_data_error_view)
    OrderDataErrorView errorView;
    @BindView(R2.id.quote_top_view)
    OrderDetailQuoteTopView quoteTopView;
    @BindView(R2.id.tv_order_detail_title)
    TextView tvOrderDetailTitle;
    /**
     * 订单渠道
     */
    @Autowired(name = "account_channel")
    public String accountChannel;
    /**
     * 机构 id
     */
    @Autowired(name = "org_id")
    public String orgId;
    @Autowired(name = "aaid")
    public String aaid;
    @Autowired(name = "id")
    public String orderId;
    /**
     * counterId is not autowired. initParams takes it from the intent, and a successful load sets
     * it from the response only while it is still empty, so later loads never replace it.
     */
    public String counterId;
    @Autowired(name = "is_attached")
    public boolean isAttached;
    @Autowired(name = "from_order_id")
    public String fromOrderId;
    /**
     * orderCompose and order stay null until the first non-null success; the cancel and modify
     * clicks pass orderCompose on even when it is still null.
     */
    private OrderCompose orderCompose;
    private Order order;
    private OrderDetailAdapter detailAdapter;
    /**
     * Each render replaces this reference with a freshly built list and hands that list to the
     * adapter through replaceData.
     */
    private List<MultiItemEntity> detailItems = new ArrayList<>();
    /**
     * Final list that renderOrder clears and refills each time, so the history view always
     * receives this same instance.
     */
    private final List<OrderDetailHistory> orderHistories = new ArrayList<>();

    private final MarketConfigureService marketConfigureService = ServiceLocator
            .instance
            .configureService()
            .get();

    /**
     * 初始化多类型适配器
     */
    private void initAdapter() {
        // The items are built with no order yet, so the adapter exists before the first response.
        // renderOrder later swaps in items built from the loaded order.
        detailItems = OrderDetailItemBuilder.INSTANCE.buildItems(this, null, isAttached);
        detailAdapter = new OrderDetailAdapter(detailItems);
        mRvDetail.setAdapter(detailAdapter);

    }

    /**
     * 更新最新价头部信息
     */
    private void updateQuoteTop(OrderCompose orderCompose) {
        // The null guard lets bindCounterId call this before any order has loaded.
        if (orderCompose == null) {
            return;
        }
        quoteTopView.setOrder(orderCompose);
    }

    /**
     * 关闭当前页面
     */
    private void closeActivity() {
        finish();
    }

    /**
     * 点击「前往订单列表」
     */
    @SensorsDataInstrumented
    private void onGoToOrderListClick(CommonDialog dialog, View v) {
        dialog.dismiss();
        // The close is delayed by 500 ms, so this activity finishes only after the order list
        // navigation below has been started.
        TaskExecutor.postDelayed(this::closeActivity, 500L);
        // 前往订单列表
        RouterTable.INSTANCE.openOrderList().navigate();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The visibility of each button is decided first, and then the container. Example: cancel
     * VISIBLE and modify GONE leaves the container VISIBLE, while cancel GONE and modify GONE hide
     * it.
     */
    private void updateButtons(Order order) {
        updateCancelButton(order);
        updateModifyButton(order);
        //按钮都不显示 则隐藏整个按钮容器
        if (mBtnCancel.getVisibility() != View.VISIBLE && mBtnModify.getVisibility() != View.VISIBLE) {
            llButtons.setVisibility(View.GONE);
            return;
        }
        llButtons.setVisibility(View.VISIBLE);
    }

    private void updateCancelButton(Order order) {
        // Visibility and enabled state come from separate checks, so the button can be shown but
        // disabled when hasVisibleActions is true and canWithdraw is false.
        if (OrderUtils.Companion.hasVisibleActions(order.getButton_control(), order.getOrder_type(), order.isTriggered())) {
            mBtnCancel.setVisibility(View.VISIBLE);
        } else {
            mBtnCancel.setVisibility(View.GONE);
        }
        if (OrderUtils.Companion.canWithdraw(OrderDetailActivity.this.order.getButton_control())) {
            mBtnCancel.setEnabled(true);
        } else {
            mBtnCancel.setEnabled(false);
        }
    }

    /**
     * Each identifier falls back to the current capital account only when it is empty. The
     * fallback is written back into the field, so later reloads reuse it.
     */
    private void loadOrderDetail() {
        if (StringHelper2.isEmpty(accountChannel)) {
            accountChannel = CapitalAccountHelper.getInstance().getAccountChannel();
        }
        if (StringHelper2.isEmpty(orgId)) {
            orgId = CapitalAccountHelper.getInstance().getOrgId();
        }
        if (StringHelper2.isEmpty(aaid)) {
            aaid = CapitalAccountHelper.getInstance().getCurrentAaid();
        }
        TradeService2.TradeServiceCompanion.getApi8().getOrderDetail(orderId, orderId, accountChannel, orgId, aaid, isAttached)
                .bindLifecycle(OrderDetailActivity.this)
                .request(new RequestCallback2<OrderCompose>() {
                    @Override
                    public void onReqSuccess(OrderCompose orderCompose) {
                        // Any success hides the error view. A null body then leaves the previously
                        // rendered order on screen.
                        errorView.setVisibility(View.GONE);
                        if (orderCompose == null) {
                            return;
                        }
                        OrderDetailActivity.this.orderCompose = orderCompose;
                        OrderDetailActivity.this.order = orderCompose.getCurrentOrder();
                        if (orderHistoryView != null) {
                            orderHistoryView.setMainOrder(OrderDetailActivity.this.orderCompose);
                        }
                        // On the first load that takes counterId from the response, the order is
                        // rendered here and again inside bindCounterId, which also refreshes the
                        // quote top now that orderCompose is set.
                        renderOrder(OrderDetailActivity.this.order);
                        orderFeesView.setData(OrderDetailActivity.this.order);
                        if (TextUtils.isEmpty(counterId)) {
                            counterId = OrderDetailActivity.this.orderCompose.getCounterId();
                            bindCounterId(counterId);
                        }
                        // bindCounter runs on every success, whether counterId came from the
                        // intent or from the response.
                        quoteTopView.bindCounter(counterId);

                    }

                    @Override
                    public void onTrackLog(TrackLogData trackLogData, OrderCompose response) {
                        if (trackLogData == null) {
                            return;
                        }
                        RequestCallback2.super.onTrackLog(trackLogData, response);
                        StringBuilder uploadData = new StringBuilder();
                        if (response != null) {
                            ButtonControl buttonControl = response.getButton_control();
                            uploadData.append("oi:").append(response.getId()).append(" ");
                            uploadData.append("ss:").append(response.getStatus());
                            if (buttonControl != null) {
                                uploadData.append(" bc:{")
                                        .append("wd:")
                                        .append(buttonControl.getWithdraw())
                                        .append("-rc:")
                                        .append(buttonControl.getReplace())
                                        .append("}")
                                        .append(" ");
                            }
                        }
                        trackLogData.setResponseUploadData(uploadData.toString());
                        TrackDataUtils.upload(trackLogData);
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        // Code 601004 opens the not-found dialog and leaves the error view as it
                        // was. Code 602023 hides the error view and shows a toast. Any other code
                        // shows the error view, whose button retries the load (wired in
                        // initViews).
                        if (601004 == code) {
                            showOrderNotFoundDialog();
                            return;
                        }
                        if (code == 602023) {
                            errorView.setVisibility(View.GONE);
                            ToastUtils.showDToastRes(R.string.trade_order_the_order_cannot_be_found);
                        } else {
                            errorView.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    /**
     * Empty ids are skipped. Otherwise the counter is set on the quote view before the top and the
     * order are refreshed; both refreshes return early on null, so this is safe to call from
     * initViews before data arrives.
     */
    private void bindCounterId(String counterId) {
        if (TextUtils.isEmpty(counterId)) {
            return;
        }
        quoteTopView.setCounterId(counterId);
        updateQuoteTop(orderCompose);
        renderOrder(order);
    }

    private void updateModifyButton(Order order) {
        if (OrderUtils.Companion.canModifyOrder(order)) {
            // An attached order that passes canModifyOrder shows the button only while its status
            // equals "NotActivate", ignoring case; any other status hides it.
            if (isAttached && !"NotActivate".equalsIgnoreCase(order.getStatus())) {
                mBtnModify.setVisibility(View.GONE);
            } else {
                mBtnModify.setVisibility(View.VISIBLE);
            }
        } else {
            mBtnModify.setVisibility(View.GONE);
        }
        // The enabled state is set independently of visibility, so a visible modify button can
        // still be disabled.
        if (OrderUtils.Companion.isModifyVisible(order.getButton_control(), order.getOrder_type(), order.isTriggered())) {
            mBtnModify.setEnabled(true);
        } else {
            mBtnModify.setEnabled(false);
        }
    }

    private void renderOrder(Order order) {
        if (order == null) {
            return;
        }
        detailItems.clear();
        // The account channel gets the same empty-value fallback as loadOrderDetail before the
        // items are built.
        if (StringHelper2.isEmpty(accountChannel)) {
            accountChannel = CapitalAccountHelper.getInstance().getAccountChannel();
        }
        List<MultiItemEntity> newDetailItems = OrderDetailItemBuilder.INSTANCE.buildItems(this, order, isAttached);
        detailItems = newDetailItems;
        // The adapter is created in initViews, and the builder result is checked for null before
        // it replaces the adapter data.
        if (detailAdapter != null && newDetailItems != null) {
            detailAdapter.replaceData(newDetailItems);
        }
        orderAdditionView.bindOrderCompose(isAttached, orderCompose, fromOrderId);
        // 订单历史
        orderHistories.clear();
        // A null or empty history leaves the list cleared, so the history view is set to an empty
        // list rather than keeping old entries.
        if (!CollectionUtils.isEmpty(order.getOrder_histories())) {
            orderHistories.addAll(order.getOrder_histories());
        }
        if (orderHistoryView != null) {
            orderHistoryView.setData(orderHistories);
        }
        updateButtons(order);
        // The price layout is visible exactly when isFinalStatus reports true for the order
        // status.
        quoteTopView.setPriceLayoutVisible(OrderUtils.Companion.isFinalStatus(order.getStatus()));
    }

    private void showOrderNotFoundDialog() {
        CommonDialog commonDialog = CommonDialog.createCancelable("", getString(R.string.wealth_order_not_found), false);
        // The left button closes this screen and opens the order list; the right button only
        // dismisses the dialog. Both buttons record the click for tracking.
        commonDialog.setLeftBtn(getString(R.string.wealth_order_goto_order_list), v -> onGoToOrderListClick(commonDialog, v));
        commonDialog.setRightBtn(getString(R.string.comm_confirm), v -> {
            commonDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        commonDialog.show(getSupportFragmentManager());
    }

    @Override
    public void onOrderUpdated(Order order) {
        String orderId = order.getId();
        // Pushes for other orders, or with an empty id, are ignored; the id match ignores case.
        if (!TextUtils.isEmpty(orderId) && orderId.equalsIgnoreCase(this.orderId)) {
            loadOrderDetail();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_activity_order_detail;
    }

    @Override
    protected void initParams() {
        // Legacy extras fill orderId and accountChannel only when autowiring left them empty.
        // counterId is always taken from the intent, and isAttached is overwritten by the extra
        // with a default of false.
        if (TextUtils.isEmpty(orderId)) {
            orderId = getIntent().getStringExtra(KEY_ORDER_ID);
        }
        counterId = getIntent().getStringExtra(KEY_COUNTER_ID);

        if (TextUtils.isEmpty(accountChannel)) {
            accountChannel = getIntent().getStringExtra(KEY_ACCOUNT_CHANNEL);
        }
        isAttached = getIntent().getBooleanExtra(KEY_IS_ATTACHED, false);
    }

    @Override
    protected void initViews() {
        // The retry button on the error view reruns the same request.
        errorView.getDataCommonRb().setOnClickListener(v -> {
            loadOrderDetail();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initAdapter();
        // At this point orderCompose and order are null, so this only sets the counter on the
        // quote view.
        bindCounterId(counterId);
        if (isAttached) {
            tvOrderDetailTitle.setText(R.string.trade_attached_order_details);
        } else {
            tvOrderDetailTitle.setText(R.string.wealth_order_detail_title);
        }
    }

    @Override
    public boolean isCleanSaveStateWhenSizeLarge() {
        return true;
    }

    @OnClick(R2.id.btn_cancel)
    public void onCancelClick() {
        // Repeated taps within ClickThrottle's window are ignored; the dialog receives the last
        // loaded orderCompose.
        if (!ClickThrottle.isFastClick()) {
            OrderUtils.Companion.showCancelConfirmDialog(this, orderCompose, null);
        }
    }

    @OnClick(R2.id.btn_modify)
    public void onModifyClick() {
        // Same throttle as cancel; the modify route is opened with the current orderCompose.
        if (!ClickThrottle.isFastClick()) {
            TradeOrderRouter.api.modifyOrder(orderCompose).navigate();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The listener is removed on pause and added again on resume, so pushed updates are
        // handled only while the screen is in the foreground.
        OrderManager.getInstance().removeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        OrderManager.getInstance().addListener(this, this);
        // Every return to the foreground reloads the order, so the details reflect changes made
        // while the screen was away.
        loadOrderDetail();
    }
}
